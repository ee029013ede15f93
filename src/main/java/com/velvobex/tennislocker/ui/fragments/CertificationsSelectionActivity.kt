/*
 * Lets the user pick certifications from a loaded list and hands the chosen ones back to the
 * screen that started it. The caller passes already-chosen certifications under
 * EXTRA_CERTIFICATIONS; when the lookup view model reports success, matching items get their
 * isSelected flag set and the list, section headers and scroll header are wired to a new adapter.
 * Tapping a row flips that item's flag on the shared model object, and the menu action collects
 * every flagged item and returns them under the same key with RESULT_OK. Loading and error states
 * only switch which of the progress bar, empty text, list and error text is visible.
 */
package com.velvobex.tennislocker.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.RecyclerHeadersDecoration
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.base.BaseAdapterHeader
import com.velvobex.tennislocker.base.OnScrollHeaderListener
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.CertificationFromLookup
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel

import dagger.android.AndroidInjection

import `in`.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView

import javax.inject.Inject

class CertificationsSelectionActivity : AppCompatActivity() {

    /**
     * These views are filled by ButterKnife.bind in onCreate and must not be touched before it
     * runs.
     */
    @BindView(R.id.pb_progress)
    lateinit var progress: ProgressBar
    @BindView(R.id.tv_no_data)
    lateinit var tvNoDataToShow: TextView
    @BindView(R.id.tv_error)
    lateinit var tvSomethingWrong: TextView
    @BindView(R.id.rv_added_certs)
    lateinit var rvCertifications: IndexFastScrollRecyclerView
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar;
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Set only on the first SUCCESS emission, so onOptionsItemSelected checks isInitialized before
     * reading it.
     */
    private lateinit var adapter: CertificationsAdapter
    private lateinit var lookupViewModel: LookupViewModel

    companion object {
        @JvmStatic
        val EXTRA_CERTIFICATIONS = "extra-certifications"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills viewModelFactory, which must be set before the ViewModelProviders call below uses
        // it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certifications_selection)
        // Binding needs the views from setContentView, so it must come after it.
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A missing extra becomes an empty list, so nothing starts out selected.
        val preSelectedCertifications = intent.getParcelableArrayListExtra<CertificationFromLookup>(EXTRA_CERTIFICATIONS)
                ?: ArrayList()

        lookupViewModel = ViewModelProviders.of(this, viewModelFactory).get(LookupViewModel::class.java)
        lookupViewModel.loadAvailableCertifications().observe(this, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    val certifications = resource?.data
                            ?: emptyList()
                    for (certification in certifications) {
                        // Matching uses contains, so it depends on how CertificationFromLookup
                        // defines equality, not on object identity.
                        if (preSelectedCertifications.contains(certification)) {
                            certification.isSelected = true
                        }
                    }
                    // The adapter holds the same list objects, so toggles made in it are what the
                    // menu action later filters.
                    adapter = CertificationsAdapter(
                            this,
                            LayoutInflater.from(this),
                            certifications
                    )
                    rvCertifications.adapter = adapter
                    rvCertifications.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    val dividerItemDecoration = RecyclerHeadersDecoration(adapter)

                    rvCertifications.addItemDecoration(dividerItemDecoration)
                    val header = findViewById<View>(R.id.tv_header_top) as TextView
                    rvCertifications.setOnScrollListener(OnScrollHeaderListener(this, header, rvCertifications, adapter))

                    progress.visibility = View.GONE
                    // An empty result shows the no-data text and hides the list; a non-empty one
                    // does the reverse.
                    tvNoDataToShow.visibility = if (certifications.isEmpty()) View.VISIBLE else View.GONE
                    rvCertifications.visibility = if (certifications.isEmpty()) View.GONE else View.VISIBLE
                    tvSomethingWrong.visibility = View.GONE
                }
                Status.LOADING -> {
                    progress.visibility = View.VISIBLE
                    tvNoDataToShow.visibility = View.GONE
                    rvCertifications.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE
                }
                else -> {
                    progress.visibility = View.GONE
                    tvNoDataToShow.visibility = View.GONE
                    rvCertifications.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                }
            }
        })


        // INDEX FAST SCROLL
        rvCertifications.setIndexBarColor(Constants.Style.indexbar_color)
        // The index bar styling is applied right away, independent of whether data has arrived.
        rvCertifications.setPreviewColor(Constants.Style.indexbar_preview_color)
        rvCertifications.setPreviewTextColor(Constants.Style.indexbar_preview_text_color)
        rvCertifications.setIndexBarTextColor(Constants.Style.indexbar_text_color)
        rvCertifications.setIndexbarMargin(30.toFloat())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.select_certifications, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Before the data has loaded this action does nothing here and falls through to the
        // superclass, as do other items such as the up button.
        if (item.itemId == R.id.action_set_certs && ::adapter.isInitialized) {
            val returnData = Intent()
            val selectedCerts = adapter.certifications.filter { it.isSelected }
            // Only items flagged during this session or preselected on load are returned, wrapped
            // in a new ArrayList.
            returnData.putExtra(EXTRA_CERTIFICATIONS, (ArrayList(selectedCerts)))
            setResult(Activity.RESULT_OK, returnData)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Selection state lives on the model objects, not in the adapter, so it survives row
     * recycling.
     */
    class CertificationsAdapter(
            val context: Context,
            private val layoutInflater: LayoutInflater,
            val certifications: List<CertificationFromLookup>
    ) :
            BaseAdapterHeader<CertificationsAdapter.ViewHolder>(context) {

        /**
         * Each item adds its uppercased first letter with its position; for names "pro" and
         * "Level" this adds "P" at 0 and "L" at 1.
         */
        override fun getSectionsText(): Array<String> {
            for (i in certifications.indices) {
                val firstLetter = certifications[i].certificationName.substring(0, 1).uppercase()
                addSectionText(firstLetter, i)
            }
            return sections.toTypedArray() // ArrayList to Array
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = layoutInflater.inflate(R.layout.item_included_certification, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount() = certifications.size


        /**
         * The click listener captures this row's certification, so each tap toggles exactly that
         * item.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val certification = certifications[position]
            holder.bindData(certification)
            holder.itemView.setOnClickListener {
                certification.isSelected = !certification.isSelected
                // Rebinding the whole list makes the checkmark drawable reflect the new flag.
                notifyDataSetChanged()
            }
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.tv_certification_name)

            fun bindData(certification: CertificationFromLookup) {
                title.text = certification.certificationName
                // The third slot is the right-hand drawable; 0 removes it, so unselected rows show
                // no icon.
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (certification.isSelected) R.drawable.ic_green_checkmark_plain else 0, 0)
            }
        }
    }
}
