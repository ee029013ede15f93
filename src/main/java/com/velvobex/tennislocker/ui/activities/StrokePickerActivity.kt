/*
 * Shows a list of video strokes loaded through VideoAnalysisViewModel and returns the tapped one
 * to the calling activity as its result. onCreate sets up injection, the view model, the toolbar,
 * the adapter and pull-to-refresh. onResume and every refresh gesture call loadStrokes, which
 * observes the view model's data and shows or hides the progress bar and refresh spinner according
 * to its status. StrokeAdapter compares lists by id and name, and its click lambda finishes the
 * activity with the chosen stroke.
 */
package com.velvobex.tennislocker.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.appcompat.app.AppCompatActivity
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.VideoStroke
import com.velvobex.tennislocker.ui.viewmodels.VideoAnalysisViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject

class StrokePickerActivity : AppCompatActivity() {

    lateinit var videoAnalysisViewModel: VideoAnalysisViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    lateinit var strokeAdapter: StrokeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before the view model lookup below, because that lookup reads the
        // injected lateinit viewModelFactory and would throw if it were still unset.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_stroke_picker)

        // The provider is scoped to this activity, so the same view model instance is kept across
        // configuration changes.
        videoAnalysisViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(VideoAnalysisViewModel::class.java)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.title = getString(R.string.add_a_stroke)

        strokeAdapter = StrokeAdapter {
            val returnIntent = Intent()
            // The caller reads the stroke back under EXTRA_STROKE.
            returnIntent.putExtra(EXTRA_STROKE, it)
            // The result is set before finish so the caller gets RESULT_OK with the stroke;
            // leaving through Up sets nothing, so the caller gets the default RESULT_CANCELED.
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        findViewById<RecyclerView>(R.id.list_stroke).adapter = strokeAdapter

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            loadStrokes()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // Loads on every return to the foreground, so the list is fetched again each time the
        // picker becomes visible.
        loadStrokes()
    }

    fun loadStrokes() {
        // Each call adds an observer to the LiveData that loadStrokeList returns. The observer is
        // bound to this activity's lifecycle.
        videoAnalysisViewModel.loadStrokeList()
            .observe(this, Observer {
                when (it.status) {
                    Status.LOADING -> {
                        findViewById<ProgressBar>(R.id.progress).setVisible(true)
                    }
                    Status.SUCCESS -> {
                        findViewById<ProgressBar>(R.id.progress).setVisible(false)
                        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing =
                            false
                        // On a success with null data, the list already shown stays as it is.
                        it.data?.let {
                            strokeAdapter.submitList(it)
                        }
                    }
                    else -> {
                        // Every other status, such as an error, hides both indicators and leaves
                        // the current list unchanged.
                        findViewById<ProgressBar>(R.id.progress).setVisible(false)
                        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing =
                            false
                    }
                }
            })
    }

    companion object {
        const val EXTRA_STROKE = "extra_stroke"
    }

    class StrokeAdapter(val itemItemClick: (VideoStroke) -> Unit) :
        ListAdapter<VideoStroke, StrokeViewHolder>(object : DiffUtil.ItemCallback<VideoStroke>() {
            /**
             * Rows match by id, and the contents check also compares the name. For example, id 3
             * renamed from "Serve" to "Kick serve" counts as the same row with changed contents,
             * so that row is rebound in place.
             */
            override fun areItemsTheSame(
                oldItem: VideoStroke,
                newItem: VideoStroke
            ): Boolean =
                oldItem.getId() == newItem.getId()

            override fun areContentsTheSame(
                oldItem: VideoStroke,
                newItem: VideoStroke
            ): Boolean =
                oldItem.getId() == newItem.getId() && oldItem.getName() == newItem.getName()
        }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StrokeViewHolder {
            return StrokeViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_stroke,
                    parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: StrokeViewHolder, position: Int) {
            holder.bindData(getItem(position))
            holder.itemView.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, because
                // rows can shift after binding. NO_POSITION means the holder no longer maps to an
                // item, so the click is ignored.
                val currentPosition = holder.adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    itemItemClick(getItem(currentPosition))
                }
            }
        }


    }

    class StrokeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bindData(data: VideoStroke) {
            itemView.findViewById<AppCompatTextView>(R.id.tv_stroke_name).text = data.getName()
        }
    }
}
