/*
 * Lists the reports of one report type and opens an output screen for the one the user taps. The
 * type comes from the fragment arguments in onCreate, before any view exists. The view model's
 * LiveData drives the progress, error, empty and list states. The adapter keeps the full report
 * list and a filtered copy. Search terms from the menu narrow that copy, and each refilter calls
 * back into the fragment to swap the empty label and the list. The adapter is created only in
 * onViewCreated, and the menu callbacks use it.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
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
import com.velvobex.tennislocker.models.ReportType
import com.velvobex.tennislocker.ui.activities.MainActivity
import com.velvobex.tennislocker.ui.viewmodels.ReportViewModel
import com.velvobex.tennislocker.util.Util

import javax.inject.Inject

class ReportsFragment : Fragment(), Injectable {

    companion object {
        const val EXTRA_REPORT_TYPE = "extra-report-type"

        /**
         * Packs the report type into the arguments so onCreate can read it back after the fragment
         * is recreated.
         */
        @JvmStatic
        fun newInstance(reportType: ReportType): ReportsFragment {
            val args = Bundle()
            args.putParcelable(EXTRA_REPORT_TYPE, reportType)
            val fragment = ReportsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var reportViewModel: ReportViewModel
    private lateinit var adapter: ReportAdapter
    private lateinit var reportType: ReportType

    @BindView(R.id.rv_reports)
    lateinit var rvReports: RecyclerView

    @BindView(R.id.tv_no_data_to_show)
    lateinit var tvNoDataToShow: TextView

    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    fun navController(): NavController = NavHostFragment.findNavController(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if there are no arguments or no type under the key; onResume and onViewCreated
        // depend on reportType being set here.
        reportType = arguments?.getParcelable(EXTRA_REPORT_TYPE)
            ?: throw java.lang.IllegalArgumentException("ReportsFragment didn't receive a report type")
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        (context as? MainActivity)?.title = reportType.typeName
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.reports, menu)

        val searchItem = menu.findItem(R.id.action_search_player)
        val searchView = searchItem?.actionView as SearchView
        searchView.setIconifiedByDefault(true)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                Util.Misc.hideSoftKeyboard(view)
                // Example: "  smith  open " trims to "smith  open", splits into ["smith", "",
                // "open"] and filters to ["smith", "open"], which becomes the filter. The result
                // is true when a query was given (submit handled) and false for a null query.
                return query?.trim()?.split(" ")?.filter { it.isNotEmpty() }?.let { adapter.filterQuery = it } != null
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }
        })

        MenuItemCompat.setOnActionExpandListener(searchItem, object : MenuItemCompat.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem?): Boolean {
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem?): Boolean {
                // Collapsing the search clears the terms, and an empty term list shows every
                // report again.
                adapter.filterQuery = listOf()
                return true
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_reports, container, false).also {
            // Binding happens here, so the @BindView fields are set before onViewCreated uses
            // them.
            ButterKnife.bind(this, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        reportViewModel = ViewModelProviders.of(this, viewModelFactory)[ReportViewModel::class.java]
        adapter =
            ReportAdapter(LayoutInflater.from(view.context), onDataChange = {
                if (it.isEmpty()) {
                    tvNoDataToShow.visibility = View.VISIBLE
                    rvReports.visibility = View.GONE
                } else {
                    tvNoDataToShow.visibility = View.GONE
                    rvReports.visibility = View.VISIBLE
                }
            }) {
                // A tap passes the chosen report and the current type to the output destination,
                // under the keys that screen reads.
                val bundle = Bundle()
                bundle.putParcelable("extra-report", it)
                bundle.putParcelable("extra-report_type", reportType)
                navController().navigate(R.id.reportOutputFragment, bundle)
            }
        rvReports.adapter = adapter
        rvReports.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        reportViewModel.getReportsByType(reportType)
            .observe(viewLifecycleOwner, Observer {
                when (it.status) {
                    Status.LOADING -> {
                        progress.visibility = View.VISIBLE
                        tvNoDataToShow.visibility = View.GONE
                        tvSomethingWrong.visibility = View.GONE
                        rvReports.visibility = View.GONE
                    }
                    Status.SUCCESS -> {
                        // Null data counts as an empty list; setting reports also reapplies any
                        // search terms still active.
                        val data = it.data ?: listOf()
                        adapter.reports = data
                        progress.visibility = View.GONE
                        tvNoDataToShow.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
                        tvSomethingWrong.visibility = View.GONE
                        rvReports.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
                    }
                    else -> {
                        progress.visibility = View.GONE
                        tvNoDataToShow.visibility = View.GONE
                        tvSomethingWrong.visibility = View.VISIBLE
                        rvReports.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * Holds the full list and the search terms and displays only the derived filtered list; the
     * row count and positions refer to that filtered list.
     */
    class ReportAdapter(
        private val layoutInflater: LayoutInflater,
        private val onDataChange: (List<Report>) -> Unit,
        private val onReportClick: (Report) -> Unit
    ) :
        RecyclerView.Adapter<ReportAdapter.ViewHolder>() {

        private val _reports: MutableList<Report> = arrayListOf()
        private val _filteredReports: MutableList<Report> = arrayListOf()
        /**
         * An empty term list means no filtering.
         */
        private val _filterQuery: MutableList<CharSequence> = arrayListOf()

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            @BindView(R.id.lbl_title)
            lateinit var tvReportTypeName: TextView

            init {
                ButterKnife.bind(this, itemView)
            }

            fun bind(report: Report) {
                tvReportTypeName.text = report.reportName
            }
        }

        var reports: List<Report>
            get() = _reports.toList()
            set(value) {
                _reports.clear()
                _reports.addAll(value)
                filterReports()
                notifyDataSetChanged()
            }

        var filterQuery: List<CharSequence>
            get() = _filterQuery.toList()
            set(value) {
                _filterQuery.clear()
                _filterQuery.addAll(value)
                filterReports()
                notifyDataSetChanged()
            }

        /**
         * Keeps a report if any term occurs in its name, ignoring case. Example: terms ["smi",
         * "xyz"] keep "Smith Report" and drop "Weekly Summary".
         */
        private fun filterReports() {
            _filteredReports.clear()
            if (_filterQuery.isEmpty()) _filteredReports.addAll(_reports)
            else _filteredReports.addAll(_reports.filter { report ->
                _filterQuery.any { report.reportName.contains(it, ignoreCase = true) }
            })
            // The callback gets the adapter's own backing list rather than a copy.
            onDataChange(_filteredReports)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = layoutInflater.inflate(R.layout.item_report, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return _filteredReports.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val report = _filteredReports[position]
            // Holders are recycled, so the listener is set again on each bind and captures the
            // report for this position.
            holder.itemView.setOnClickListener { onReportClick(report) }
            holder.bind(report)
        }
    }
}
