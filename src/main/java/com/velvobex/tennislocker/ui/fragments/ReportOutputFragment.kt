/*
 * Shows the rows of one report in a searchable list, with a timeframe filter for reports that take
 * a days parameter. The report and its type arrive as parcelable arguments read in onCreate.
 * onViewCreated builds the view models and the nested adapter, then loadReports picks the plain or
 * time-based output from ReportViewModel, observes it, and switches between the progress, empty,
 * error and list views by status. The adapter keeps the full rows and the search terms and
 * recomputes the filtered rows whenever either is set. It then passes the filtered list back
 * through a callback so the fragment can show the empty message, and tapping a row opens a profile
 * chosen by the report type id.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.Report
import com.velvobex.tennislocker.models.ReportOutputItem
import com.velvobex.tennislocker.models.ReportTimeframe
import com.velvobex.tennislocker.models.ReportType
import com.velvobex.tennislocker.ui.activities.CoachProfileActivity
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.custom.transformations.CircleTransformation
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.ui.viewmodels.ReportViewModel
import com.velvobex.tennislocker.util.Util
import com.squareup.picasso.Picasso

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class ReportOutputFragment : Fragment(), Injectable {

    /**
     * Set in onCreate from the arguments, which throws if either is missing, so later methods read
     * these without checks.
     */
    private lateinit var report: Report
    private lateinit var reportType: ReportType

    private lateinit var reportViewModel: ReportViewModel
    private lateinit var playerViewModel: PlayerViewModel
    private lateinit var adapter: ReportOutputAdapter
    /**
     * The LiveData that loadReports last observed, kept so its observers can be removed before the
     * next load is observed.
     */
    private var currentReportOutput: LiveData<*>? = null

    /**
     * Starts at one week, is replaced by the filter dialog's result, and is read by loadReports
     * only when the report has a days parameter.
     */
    var appliedFilter = ReportsOutputFilterDialog.AppliedFilter(ReportTimeframe.WEEK)

    /**
     * Filled by injection, as the fragment is Injectable; it must be set before onViewCreated,
     * which uses it to build both view models.
     */
    @Inject
    lateinit var viewModelFactory : ViewModelFactory

    /**
     * These views are bound in onCreateView and are touched by the observers set up in
     * onViewCreated and loadReports, so those observers only work after binding.
     */
    @BindView(R.id.rv_reports)
    lateinit var rvReports: RecyclerView
    @BindView(R.id.progress)
    lateinit var progress: ProgressBar
    @BindView(R.id.tv_no_data_to_show)
    lateinit var tvNoDataToShow: TextView
    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView
    @BindView(R.id.tv_filter_banner)
    lateinit var tvFilterBanner: TextView

    companion object {
        const val EXTRA_REPORT = "extra-report"
        const val EXTRA_REPORT_TYPE= "extra-report_type"

        /**
         * Stores both values under the keys that onCreate reads back; a fragment created without
         * these arguments throws in onCreate.
         */
        @JvmStatic
        fun newInstance(report: Report, reportType: ReportType) = ReportOutputFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_REPORT, report)
                putParcelable(EXTRA_REPORT_TYPE, reportType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reportExtra = arguments?.getParcelable<Report>(EXTRA_REPORT)
        report = reportExtra ?: throw IllegalArgumentException("ReportsFragment didn't receive a report")
        val reportTypeExtra = arguments?.getParcelable<ReportType>(EXTRA_REPORT_TYPE)
        reportType = reportTypeExtra ?: throw IllegalArgumentException("ReportsFragment didn't receive a report type")
        // Needed so that onCreateOptionsMenu is called and the search and filter actions appear.
        setHasOptionsMenu(true)
    }

    /**
     * Runs on every resume, so the title is set again whenever the fragment returns to the
     * foreground; nothing happens if the host isn't a MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (context as? MainActivity)?.title = reportType.typeName
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Time-based reports get their own menu resource; the cast below needs a SearchView action
        // view on action_search_player in whichever menu is inflated.
        if (!report.hasDaysParameter) {
            inflater.inflate(R.menu.reports, menu);
        } else {
            inflater.inflate(R.menu.reports_timebased, menu);
        }

        val searchItem = menu.findItem(R.id.action_search_player)
        val searchView = searchItem?.actionView as SearchView
        searchView.apply {
            setIconifiedByDefault(true)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // Returning true marks the submit as handled, while a null query returns false
                    // and leaves it to the SearchView's default handling.
                    Util.Misc.hideSoftKeyboard(view)
                    // The query is split on single spaces, so "ann lee" gives ["ann", "lee"]. Empty
                    // parts from repeated spaces are dropped.
                    return if (query != null) true.also {
                        this@ReportOutputFragment.adapter.filterQuery = query.trim().split(" ").filter { it.isNotEmpty() }
                    } else false
                }

                // Typing alone never changes the filter; only submitting does.
                override fun onQueryTextChange(newText: String?) = true
            })
        }
        searchItem.apply {
            MenuItemCompat.setOnActionExpandListener(searchItem, object : MenuItemCompat.OnActionExpandListener {
                override fun onMenuItemActionExpand(item: MenuItem?) = true

                // Collapsing the search action clears the terms, so the adapter shows every row
                // again.
                override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                    this@ReportOutputFragment.adapter.filterQuery = emptyList()
                    return true
                }
            })
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The dialog opens with the current filter; when it reports a change, the new filter
            // is stored and the report is loaded again, which swaps the observed LiveData.
            R.id.action_filter -> true.also {
                val filterDialog = ReportsOutputFilterDialog.newInstance(appliedFilter).apply {
                    onFilterChanged = object : ReportsOutputFilterDialog.OnTimeframeFilterChangedListener {
                        override fun onFilterChanged(appliedFilter: ReportsOutputFilterDialog.AppliedFilter) {
                            this@ReportOutputFragment.appliedFilter = appliedFilter
                            loadReports()
                        }
                    }
                }
                filterDialog.show(requireFragmentManager(), "dialog")
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun navController() = NavHostFragment.findNavController(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ButterKnife.bind fills the @BindView fields from this root, so they are ready by
        // onViewCreated.
        val root = inflater.inflate(R.layout.fragment_reports_output, container, false)
        ButterKnife.bind(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both view models are scoped to this fragment, so they outlive a recreated view as long
        // as the fragment itself lives.
        reportViewModel = ViewModelProviders.of(this, viewModelFactory)[ReportViewModel::class.java]
        playerViewModel = ViewModelProviders.of(this, viewModelFactory)[PlayerViewModel::class.java]

        // The first lambda handles row taps, and the second receives each filtered list the
        // adapter produces.
        adapter = ReportOutputAdapter(
            LayoutInflater.from(view.context),
            { reportOutputItem: ReportOutputItem ->
                // Report type ids: 1 = coaches, 2 = parents, 3 = players
                if (reportType.typeId == 1L) {
                    val i = Intent(view.context, CoachProfileActivity::class.java)
                    i.putExtra(CoachProfileActivity.EXTRA_COACH_ID, reportOutputItem.entityId)
                    startActivity(i)
                } else if (reportType.typeId == 2L) {
                    val directions = ReportOutputFragmentDirections.actionReportOutputFragmentToParentProfile(
                        reportOutputItem.entityId,
                        null
                    )
                    navController().navigate(directions)
                } else if (reportType.typeId == 3L) {
                    // A fresh LiveData is requested on each tap and observed with the fragment as
                    // owner; while it loads, the list is hidden behind the progress bar.
                    val playerResourceLiveData = playerViewModel.loadPlayerById(reportOutputItem.entityId)
                    playerResourceLiveData.observe(this@ReportOutputFragment, Observer {
                        when (it.status) {
                            Status.SUCCESS -> {
                                val bundle = Bundle().apply {
                                    // SUCCESS is treated as carrying a player; null data throws
                                    // here.
                                    putParcelable("extra-player", it.data!!)
                                }
                                navController().navigate(R.id.playerProfileFragment, bundle)
                                // The views are reset after navigating, so when this fragment's
                                // view is shown again the list is visible rather than the spinner.
                                progress.visibility = View.GONE
                                rvReports.visibility = View.VISIBLE
                                tvNoDataToShow.visibility = View.GONE
                                tvSomethingWrong.visibility = View.GONE
                            }
                            Status.LOADING -> {
                                progress.visibility = View.VISIBLE
                                rvReports.visibility = View.GONE
                                tvNoDataToShow.visibility = View.GONE
                                tvSomethingWrong.visibility = View.GONE
                            }
                            else -> {
                                progress.visibility = View.GONE
                                rvReports.visibility = View.VISIBLE
                                tvNoDataToShow.visibility = View.GONE
                                tvSomethingWrong.visibility = View.GONE
                                // Any status other than SUCCESS or LOADING counts as a failure:
                                // the list stays visible and a toast reports it.
                                Toast.makeText(view.context, R.string.something_went_bad_generic, Toast.LENGTH_LONG)
                                    .show()
                            }
                        }
                    })
                }
            },
            {
                // Called from filterReports each time the rows or terms change; an empty filtered
                // list, whether from no data or no match, shows the no-data message.
                if (it.isEmpty()) {
                    tvNoDataToShow.visibility = View.VISIBLE
                    rvReports.visibility = View.GONE
                } else {
                    tvNoDataToShow.visibility = View.GONE
                    rvReports.visibility = View.VISIBLE
                }
            }
        )
        rvReports.adapter = adapter
        rvReports.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        // Loads once per view creation; later loads come only from the filter dialog.
        loadReports()
    }

    private fun loadReports() {
        // The banner text and the data source are chosen together. A report without a days
        // parameter ignores the timeframe, while a time-based one passes the selected timeframe's
        // dayValue and names that timeframe in the banner.
        val reportOutputLiveData = if (!report.hasDaysParameter) {
            tvFilterBanner.text = Html.fromHtml(getString(R.string.filter_banner_reports, report.reportName))
            reportViewModel.getReportOutput(report)
        } else {
            tvFilterBanner.text = Html.fromHtml(
                getString(
                    R.string.filter_banner_reports_timebased,
                    getString(appliedFilter.selectedTimeframe.text),
                    report.reportName
                )
            )
            reportViewModel.getTimeBasedReportOutput(report, appliedFilter.selectedTimeframe.dayValue)
        }

        // Observers from the previous load are removed first, so a late result for the old
        // timeframe cannot overwrite the new one.
        currentReportOutput?.removeObservers(this)
        currentReportOutput = reportOutputLiveData
        reportOutputLiveData.observe(this, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    // A SUCCESS with null data is shown as an empty report.
                    val items = it.data ?: emptyList<ReportOutputItem>()
                    adapter.reports = items
                    progress.visibility = View.GONE
                    // These run after the adapter's onDataChange callback and decide visibility
                    // from the filtered rows, matching what the callback set.
                    tvNoDataToShow.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                    tvSomethingWrong.visibility = View.GONE
                    rvReports.visibility = if (adapter.itemCount == 0) View.GONE else View.VISIBLE
                }
                Status.LOADING -> {
                    progress.visibility = View.VISIBLE
                    tvNoDataToShow.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE
                    rvReports.visibility = View.GONE
                }
                else -> {
                    // Any other status shows the error text and hides both the list and the
                    // spinner.
                    progress.visibility = View.GONE
                    tvNoDataToShow.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                    rvReports.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Holds the full rows, the search terms and the filtered rows that the RecyclerView actually
     * shows; setting either rows or terms refilters and redraws the whole list.
     */
    class ReportOutputAdapter(
        private val layoutInflater: LayoutInflater,
        private val onClick: (ReportOutputItem) -> (Unit),
        private val onDataChange: (List<ReportOutputItem>) -> (Unit)
    ) : RecyclerView.Adapter<ReportOutputAdapter.ViewHolder>() {

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            @BindView(R.id.lbl_title)
            var tvReportTypeName: TextView? = null
            @BindView(R.id.img_illustration)
            var imgIllustration: ImageView? = null

            init {
                ButterKnife.bind(this, itemView)
            }

            fun bind(reportOutputItem: ReportOutputItem) {
                // The non-null assertions rely on the bindings made in init.
                tvReportTypeName!!.text = reportOutputItem.entityName

                // A null or blank URL shows the grey ball directly; otherwise Picasso loads a
                // circle-cropped picture, with the same ball shown while loading and on error.
                if (reportOutputItem.pictureUrl.isNullOrBlank()) {
                    imgIllustration!!.setImageResource(R.drawable.ic_tennis_ball_grey)
                } else {
                    Picasso.get().load(reportOutputItem.pictureUrl)
                        .transform(CircleTransformation())
                        .placeholder(R.drawable.ic_tennis_ball_grey)
                        .error(R.drawable.ic_tennis_ball_grey)
                        .into(imgIllustration!!)
                }
            }
        }

        /**
         * The getters below return copies, so changes only go through the setters, which keep
         * _filteredReports in step with the rows and terms.
         */
        private val _reports = mutableListOf<ReportOutputItem>()
        private val _filteredReports = mutableListOf<ReportOutputItem>()
        private val _filterQuery = mutableListOf<CharSequence>()

        var reports: List<ReportOutputItem>
            get() = _reports.toList()
            set(value) {
                _reports.run {
                    clear()
                    addAll(value)
                }
                filterReports()
                notifyDataSetChanged()
            }

        var filterQuery: List<CharSequence>
            get() = _filterQuery.toList()
            set(value) {
                _filterQuery.run {
                    clear()
                    addAll(value)
                }
                filterReports()
                notifyDataSetChanged()
            }

        private fun filterReports() {
            _filteredReports.clear()

            // With no terms, every row passes; otherwise a row passes if its name contains any one
            // term, so with ["ann", "lee"] both "Anna Smith" and "Bruce Lee" pass while "Tom Hart"
            // does not.
            if (_filterQuery.isEmpty()) {
                _filteredReports.addAll(_reports)
            } else {
                val filterResult = _reports.filter {
                    _filterQuery.any { filterQueryPart ->
                        // The name contains the query part anywhere, ignoring case
                        it.entityName.contains(filterQueryPart, true)
                    }
                }
                _filteredReports.addAll(filterResult)
            }

            // The callback receives the adapter's own filtered list, not a copy.
            onDataChange(_filteredReports)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(layoutInflater.inflate(R.layout.item_report_type, parent, false))

        /**
         * The count comes from the filtered rows, which is why the fragment reads itemCount rather
         * than the size of the data it set.
         */
        override fun getItemCount() = _filteredReports.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val report = _filteredReports[position]
            // The listener is set again on every bind and captures this position's row, so a
            // recycled view never opens the previous row's entity.
            holder.itemView.setOnClickListener { onClick(report) }
            holder.bind(report)
        }
    }
}
