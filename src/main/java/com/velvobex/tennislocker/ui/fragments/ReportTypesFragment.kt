/*
 * Shows the report types in a list, and a tap on a row opens the reports screen with the chosen
 * type passed as a parcelable. The types come from LookupViewModel, and the progress, empty, error
 * and list views are switched by the resource status. The facility comes from the cache for the
 * logged user or, if there is none, is loaded by facility id and then published through
 * facilityViewModel.facility. For an ITA facility the last "parents" type is removed. Either the
 * list or the facility can arrive first, so both observers apply that filter.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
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
import com.velvobex.tennislocker.models.LoggedUser
import com.velvobex.tennislocker.models.ReportType
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import javax.inject.Inject

class ReportTypesFragment : Fragment(), Injectable {
    /**
     * Looks up the NavController that hosts this fragment, so it only works while the fragment is
     * attached.
     */
    fun navController(): NavController = NavHostFragment.findNavController(this@ReportTypesFragment)

    class ReportTypesAdapter(private val layoutInflater: LayoutInflater,
                             private val onReportTypeClick: (ReportType) -> Unit) : RecyclerView.Adapter<ReportTypesAdapter.ViewHolder>() {
        // The adapter keeps its own list, filled by setReportTypes, and never shares it with
        // callers.
        private val _reportTypes = ArrayList<ReportType>()

        // Replaces the whole contents and redraws every row; the elements are copied, so later
        // changes to the caller's list don't reach the adapter.
        fun setReportTypes(value: List<ReportType>) {
            _reportTypes.clear()
            _reportTypes.addAll(value)
            notifyDataSetChanged()
        }

        // Returns a copy, so callers such as the facility observer can filter it and pass it back
        // through setReportTypes without touching the backing list.
        fun getReportTypes(): List<ReportType> {
            return _reportTypes.toList()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = layoutInflater.inflate(R.layout.item_report_type, parent, false)
            return ViewHolder(view)
        }

        override fun getItemCount(): Int {
            return _reportTypes.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val reportType = _reportTypes[position]

            // Holders are recycled, so the listener is set again on every bind to report the item
            // now shown in that row.
            holder.itemView.setOnClickListener {
                onReportTypeClick(reportType)
            }

            holder.bind(reportType)
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            init {
                ButterKnife.bind(this, itemView)
            }

            @BindView(R.id.lbl_title)
            lateinit var tvReportTypeName: TextView

            @BindView(R.id.img_illustration)
            lateinit var imgIllustration: ImageView

            fun bind(reportType: ReportType) {
                tvReportTypeName.text = reportType.typeName
                // For example, typeId 1 gives the coaches icon, 2 gives the parents icon, and any
                // other id, such as 0 or 3, gives the players icon.
                imgIllustration.setImageResource(when (reportType.typeId) {
                    1L -> R.drawable.icon_coaches
                    2L -> R.drawable.icon_parents
                    else -> R.drawable.icon_players
                })
            }
        }
    }

    @BindView(R.id.lbl_title)
    lateinit var lblTitle: TextView

    @BindView(R.id.rv_report_types)
    lateinit var rvReportTypes: RecyclerView

    @BindView(R.id.tv_no_data_to_show)
    lateinit var tvNoDataToShow: TextView

    @BindView(R.id.progress)
    lateinit var progress: ProgressBar

    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var loggedUser: LoggedUser

    private lateinit var lookupViewModel: LookupViewModel
    private lateinit var facilityViewModel: FacilityViewModel
    /**
     * Stays false until a facility is observed; the report-types observer reads it at the moment
     * each SUCCESS arrives.
     */
    private var isITA: Boolean = false
    private lateinit var adapter: ReportTypesAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_report_types, container, false)

        ButterKnife.bind(this, view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both view models are scoped to this fragment, and viewModelFactory must already be
        // injected at this point.
        lookupViewModel = ViewModelProviders.of(this, viewModelFactory).get(LookupViewModel::class.java)
        facilityViewModel = ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)

        val layoutInflater = LayoutInflater.from(view.context)
        val onReportTypeClick = { reportType: ReportType ->
            val bundle = Bundle().apply {
                putParcelable("extra-report-type", reportType)
            }
            navController().navigate(R.id.reportsFragment, bundle)
        }

        adapter = ReportTypesAdapter(layoutInflater, onReportTypeClick)
        rvReportTypes.adapter = adapter
        rvReportTypes.layoutManager = LinearLayoutManager(view.context)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the bound
        // views are never touched after that.
        lookupViewModel.loadReportTypes().observe(viewLifecycleOwner, Observer { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // Null data is treated as an empty list, which shows the no-data message and
                    // hides the list.
                    val list = resource.data?.toMutableList() ?: mutableListOf()

                    // ITA facilities don't show the parents report type
                    if (isITA) {
                        // Only the last type whose lowercased name contains "parents" is removed:
                        // [Coaches, Parents, Players] becomes [Coaches, Players], and if two names
                        // match, the first one stays.
                        val indexToRemove = list.indexOfLast { it.typeName.lowercase().contains("parents") }

                        if (indexToRemove != -1) {
                            list.removeAt(indexToRemove)
                        }
                    }

                    adapter.setReportTypes(list)

                    progress.visibility = View.GONE
                    tvNoDataToShow.visibility =
                            if (list.isEmpty()) View.VISIBLE
                            else View.GONE
                    tvSomethingWrong.visibility = View.GONE
                    rvReportTypes.visibility =  if (list.isEmpty()) View.GONE else View.VISIBLE
                }
                // While loading, only the progress bar is visible.
                Status.LOADING -> {
                    progress.visibility = View.VISIBLE
                    tvNoDataToShow.visibility = View.GONE
                    tvSomethingWrong.visibility = View.GONE
                    rvReportTypes.visibility =  View.GONE
                }
                else -> {
                    progress.visibility = View.GONE
                    tvNoDataToShow.visibility = View.GONE
                    tvSomethingWrong.visibility = View.VISIBLE
                    rvReportTypes.visibility =  View.GONE
                }
            }
        })

        facilityViewModel.facility.observe(viewLifecycleOwner, Observer { facility ->
            if (facility != null) {
                // The flag is stored even when the list hasn't loaded yet, so the SUCCESS branch
                // can filter it later.
                isITA = facility.isITA

                if (isITA) {
                    // An empty adapter means the list hasn't arrived yet, and the SUCCESS branch
                    // will apply the filter instead.
                    if (adapter.getReportTypes().isNotEmpty()) {
                        val indexToRemove = adapter.getReportTypes().indexOfLast { it.typeName.lowercase().contains("parents") }
                        val list = adapter.getReportTypes().toMutableList()

                        if (indexToRemove != -1) {
                            list.removeAt(indexToRemove)
                        }

                        adapter.setReportTypes(list)
                    }
                }
            }
        })

        // Use the cached facility when there is one, otherwise load it by id
        facilityViewModel.getFacilityCache(loggedUser.userId).observe(viewLifecycleOwner, Observer { facilityCache ->
            if (facilityCache == null) {
                // Only a SUCCESS result is published; while loading or on failure the facility
                // stays unset, so isITA keeps its last value.
                facilityViewModel.getFacilityById(loggedUser.facilityId).observe(viewLifecycleOwner, Observer {
                    if (it.status == Status.SUCCESS) {
                        facilityViewModel.facility.value = it.data
                    }
                })
            } else {
                // A cached facility is published directly, which triggers the facility observer
                // above.
                facilityViewModel.facility.value = facilityCache
            }
        })
    }
}
