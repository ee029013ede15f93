/*
 * Shows the facility's courts as a sorted list, with loading, empty and error states. Each resume
 * asks FacilityViewModel.loadCourts for a Resource, and courtsObserver turns its status into the
 * visibility of the progress bar, the empty text, the error text and the list. On success it
 * writes the courts into facilityViewModel.courts. A second observer on that LiveData, set up in
 * onViewCreated, passes them to CourtsAdapter, which sorts and draws them. courtsObserver reads
 * facilityViewModel, so onViewCreated must have assigned it before the first resume.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.Court
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import javax.inject.Inject

/**
 * The facility's courts in court-number order; the add button opens the add-court form. The list
 * is reloaded on every resume, so a court just added shows on return.
 */
class ManageCourtsFragment : Fragment(), Injectable {

    /**
     * Injected before the view is built; onViewCreated uses it to get the FacilityViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.rv_courts)
    lateinit var rvCourts: RecyclerView

    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView

    @BindView(R.id.progress)
    lateinit var progressBar: ProgressBar

    private lateinit var facilityViewModel: FacilityViewModel
    private val courtsAdapter = CourtsAdapter()

    /**
     * A null resource, or any status other than LOADING and SUCCESS, falls to the error branch.
     * LOADING leaves the list's visibility alone, so rows already shown stay behind the spinner.
     */
    private val courtsObserver = Observer<Resource<List<Court>>> {
        when (it?.status) {
            Status.LOADING -> {
                tvNoData.visibility = View.GONE
                tvSomethingWrong.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                // Null data counts as an empty list, which shows the no-courts text instead of the
                // list.
                val courts = it.data ?: emptyList()
                progressBar.visibility = View.GONE
                tvSomethingWrong.visibility = View.GONE
                tvNoData.visibility = if (courts.isEmpty()) View.VISIBLE else View.GONE
                rvCourts.visibility = if (courts.isEmpty()) View.GONE else View.VISIBLE
                // The list goes to the view model, not straight to the adapter; the observer from
                // onViewCreated forwards it.
                facilityViewModel.courts.value = courts
            }
            else -> {
                progressBar.visibility = View.GONE
                tvNoData.visibility = View.GONE
                rvCourts.visibility = View.GONE
                tvSomethingWrong.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_manage_courts, container, false).also { ButterKnife.bind(this, it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the view model outlives a rebuilt view.
        facilityViewModel = ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)

        tvNoData.text = getString(R.string.no_courts)
        rvCourts.adapter = courtsAdapter
        rvCourts.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

        // Tied to the view's lifecycle, so the adapter gets lists only while the view exists; null
        // becomes an empty list.
        facilityViewModel.courts.observe(viewLifecycleOwner, Observer { courtsAdapter.submit(it ?: emptyList()) })

        view.findViewById<View>(R.id.bt_add).setOnClickListener {
            navController().navigate(ManageCourtsFragmentDirections.actionManageCourtsFragmentToAddCourtFragment())
        }
        activity?.title = getString(R.string.courts)
    }

    override fun onResume() {
        super.onResume()
        facilityViewModel.loadCourts().observe(this, courtsObserver)
    }

    fun navController(): NavController = NavHostFragment.findNavController(this)

    class CourtsAdapter : RecyclerView.Adapter<EntityViewHolder>() {
        private val courts = mutableListOf<Court>()

        /** Numbers sort as numbers ("2" before "10"); other court names after them by text. */
        fun submit(list: List<Court>) {
            courts.clear()
            // For example, " 3", "10", "B" and "a" sort as 3, 10, a, B: trimmed numbers compare as
            // ints, others all get Int.MAX_VALUE and then fall back to lowercase text.
            courts.addAll(list.sortedWith(compareBy({ it.courtNumber.trim().toIntOrNull() ?: Int.MAX_VALUE }, { it.courtNumber.lowercase() })))
            // There is no diffing here, so every row is redrawn.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = courts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            EntityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_manage_entity, parent, false))

        override fun onBindViewHolder(holder: EntityViewHolder, position: Int) {
            val court = courts[position]
            // The subtitle joins only the non-blank type and description, e.g. "Clay · Indoor"; if
            // both are blank it is empty and EntityViewHolder hides it.
            holder.bind(court.courtNumber, listOf(court.courtType, court.courtDescription).filter { it.isNotBlank() }.joinToString(" · "))
        }
    }
}
