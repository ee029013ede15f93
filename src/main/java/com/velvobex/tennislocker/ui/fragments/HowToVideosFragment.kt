/*
 * Shows a list of how-to videos loaded through LookupViewModel and switches among a progress bar,
 * an error message and the list as the load status changes. onCreateView inflates the layout and
 * binds its views. onViewCreated then attaches the adapter and starts observing, so the views and
 * the adapter exist before any result arrives. On success the adapter takes the video list and
 * redraws every row. Each row shows a title, a formatted date and a preview image, and its play
 * button opens PlayerActivity with the video's direct link.
 */
package com.velvobex.tennislocker.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.ThirdPartyVideo
import com.velvobex.tennislocker.ui.activities.PlayerActivity
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.util.Util
import com.squareup.picasso.Picasso
import javax.inject.Inject

class HowToVideosFragment : Fragment(), Injectable {
	@BindView(R.id.rv_videos)
	lateinit var rvVideos: RecyclerView

	@BindView(R.id.progressBar)
	lateinit var progressBar: ProgressBar

	@BindView(R.id.tv_something_wrong)
	lateinit var tvSomethingWrong: TextView

	@Inject
	lateinit var viewModelFactory: ViewModelFactory

	private lateinit var adapter: HowToVideoAdapter

	private lateinit var lookupViewModel: LookupViewModel

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		// attachToParent is false because the fragment manager adds the returned view to the
		// container itself.
		val view = inflater.inflate(R.layout.fragment_how_to_videos, container, false)
		ButterKnife.bind(this, view)
		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		adapter = HowToVideoAdapter(LayoutInflater.from(view.context))
		rvVideos.adapter = adapter
		rvVideos.layoutManager = LinearLayoutManager(
			view.context,
			RecyclerView.VERTICAL,
			false,
		)

		// The factory is injected before this point, and the view model it builds is scoped to
		// this fragment.
		lookupViewModel = ViewModelProviders.of(this, viewModelFactory).get(LookupViewModel::class.java)
		lookupViewModel.loadHowToVideos().observe(this, Observer {
			when (it?.status) {
				Status.SUCCESS -> {
					// A success that carries no data returns early and leaves the screen as it
					// was, for example still showing the progress bar from an earlier LOADING.
					val videos = it.data ?: return@Observer

					adapter.videos = videos
					progressBar.visibility = View.GONE
					tvSomethingWrong.visibility = View.GONE
					rvVideos.visibility = View.VISIBLE
				}

				Status.LOADING -> {
					progressBar.visibility = View.VISIBLE
					tvSomethingWrong.visibility = View.GONE
					rvVideos.visibility = View.GONE
				}

				else -> {
					progressBar.visibility = View.GONE
					tvSomethingWrong.visibility = View.VISIBLE
					rvVideos.visibility = View.GONE
				}
			}
		})
	}

	class HowToVideoAdapter(val layoutInflater: LayoutInflater) : RecyclerView.Adapter<HowToVideoAdapter.ViewHolder>() {
		private val _playbackObservers = ArrayList<ViewHolder>()

		/**
		 * Reading returns a copy, so a caller cannot change the adapter's backing list. Writing
		 * replaces the whole contents and redraws every row.
		 */
		var videos: List<ThirdPartyVideo>
			get() = _videos.toList()
			set(value) {
				_videos.clear()
				_videos.addAll(value)
				notifyDataSetChanged()
			}

		/**
		 * The backing list is what getItemCount and onBindViewHolder read directly.
		 */
		private val _videos = ArrayList<ThirdPartyVideo>()

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
			return ViewHolder(layoutInflater.inflate(R.layout.item_how_to_video, parent, false)).also(_playbackObservers::add)
		}

		override fun getItemCount(): Int {
			return _videos.size
		}

		override fun onBindViewHolder(holder: ViewHolder, position: Int) {
			holder.bind(_videos[position])
		}

		override fun onViewRecycled(holder: ViewHolder) {
			// Clearing the row when it is recycled keeps the next bind from briefly showing the
			// previous video's image or reacting to the old click target.
			holder.unbind()
		}

		class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

			@BindView(R.id.tv_video_title)
			lateinit var tvVideoTitle: TextView

			@BindView(R.id.tv_video_date)
			lateinit var tvVideoDate: TextView

			@BindView(R.id.video_preview)
			lateinit var videoPreview: ImageView

			@BindView(R.id.bt_play_video)
			lateinit var btPlayVideo: ImageButton

			init {
				// Binding in init fills the lateinit view fields before bind or unbind can touch
				// them.
				ButterKnife.bind(this, itemView)
			}

			fun unbind() {
				tvVideoTitle.text = null
				tvVideoDate.text = null
				btPlayVideo.setOnClickListener(null)
				videoPreview.setImageBitmap(null)
			}

			fun bind(item: ThirdPartyVideo) {
				tvVideoTitle.text = item.title
				tvVideoDate.text = Util.Formatting.formatFullDate(item.createdAt)

				// Picasso loads the preview image asynchronously, so the image can appear after
				// the text.
				Picasso.get().load(item.imageLink).into(videoPreview)

				btPlayVideo.setOnClickListener {
					// The context is taken from the row's view at click time, and that context
					// launches PlayerActivity.
					val context = itemView.context
					context.startActivity(
						PlayerActivity.startIntent(
							context,
							Uri.parse(item.directLink),
						),
					)
				}
			}
		}
	}
}
