/*
 * Lists the facility's sessions and opens the add-session form from a row or the add button.
 * Loading starts in onResume. sessionsObserver turns each result into the progress, empty or error
 * state and copies a successful list into facilityViewModel.sessions. The observer set up in
 * onViewCreated passes that LiveData to the adapter, which sorts the rows. onViewCreated must
 * assign facilityViewModel before onResume runs, because both observers use it.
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
import com.velvobex.tennislocker.models.TennisLockerSession
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import javax.inject.Inject

/**
 * The facility's sessions, its groups' and those with no group, by group then session name. A row
 * opens the session in the add-session form for editing; the add button opens it empty.
 */
class ManageSessionsFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.rv_sessions)
    lateinit var rvSessions: RecyclerView

    @BindView(R.id.tv_something_wrong)
    lateinit var tvSomethingWrong: TextView

    @BindView(R.id.tv_no_data)
    lateinit var tvNoData: TextView

    @BindView(R.id.progress)
    lateinit var progressBar: ProgressBar

    private lateinit var facilityViewModel: FacilityViewModel
    /**
     * Built once per fragment instance, before any view exists; a tapped row's session goes to
     * openSession.
     */
    private val sessionsAdapter = SessionsAdapter { openSession(it) }

    /**
     * The LOADING branch leaves rvSessions as it was, so an earlier list stays on screen under the
     * progress bar.
     */
    private val sessionsObserver = Observer<Resource<List<TennisLockerSession>>> {
        when (it?.status) {
            Status.LOADING -> {
                tvNoData.visibility = View.GONE
                tvSomethingWrong.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                // Null data counts as an empty list, so the "no sessions" text shows instead of an
                // empty list.
                val sessions = it.data ?: emptyList()
                progressBar.visibility = View.GONE
                tvSomethingWrong.visibility = View.GONE
                tvNoData.visibility = if (sessions.isEmpty()) View.VISIBLE else View.GONE
                rvSessions.visibility = if (sessions.isEmpty()) View.GONE else View.VISIBLE
                // The adapter is fed only through this shared LiveData, whose observer (set in
                // onViewCreated) calls submit.
                facilityViewModel.sessions.value = sessions
            }
            else -> {
                progressBar.visibility = View.GONE
                tvNoData.visibility = View.GONE
                rvSessions.visibility = View.GONE
                tvSomethingWrong.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_manage_sessions, container, false).also { ButterKnife.bind(this, it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the load in onResume and the sessions LiveData use the same
        // instance.
        facilityViewModel = ViewModelProviders.of(this, viewModelFactory).get(FacilityViewModel::class.java)

        tvNoData.text = getString(R.string.no_sessions)
        rvSessions.adapter = sessionsAdapter
        rvSessions.layoutManager = LinearLayoutManager(view.context, RecyclerView.VERTICAL, false)

        // Uses viewLifecycleOwner so the adapter stops getting updates once the view is destroyed;
        // a null value clears the list.
        facilityViewModel.sessions.observe(viewLifecycleOwner, Observer { sessionsAdapter.submit(it ?: emptyList()) })

        view.findViewById<View>(R.id.bt_add).setOnClickListener { openSession(null) }
        activity?.title = getString(R.string.sessions)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the add-session form reloads the list; the
        // observer is tied to the fragment, not its view.
        facilityViewModel.loadAllFacilitySessions1().observe(this, sessionsObserver)
    }

    private fun openSession(session: TennisLockerSession?) {
        // The session goes as the navigation argument; null is sent for the add button.
        navController().navigate(ManageSessionsFragmentDirections.actionManageSessionsFragmentToAddSessionFragment(session))
    }

    fun navController(): NavController = NavHostFragment.findNavController(this)

    class SessionsAdapter(val onSessionClicked: (TennisLockerSession) -> Unit) : RecyclerView.Adapter<EntityViewHolder>() {
        private val sessions = mutableListOf<TennisLockerSession>()

        /** Keeps the sessions by group name, then session name, ignoring case. */
        fun submit(list: List<TennisLockerSession>) {
            sessions.clear()
            // The sort ignores case, e.g. groups "juniors" and "Adults" put the "Adults" sessions
            // first, and within a group "clay" comes before "Hard".
            sessions.addAll(list.sortedWith(compareBy({ it.groupName.lowercase() }, { it.name.lowercase() })))
            // The whole list is replaced, so every row is rebound.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = sessions.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            EntityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_manage_entity, parent, false))

        override fun onBindViewHolder(holder: EntityViewHolder, position: Int) {
            val session = sessions[position]
            // Either hour may be null, e.g. start 9 and end 11 give "9 - 11", only a start of 9
            // gives "9", and neither gives "".
            val hours = listOfNotNull(session.startHour, session.endHour).joinToString(" - ")
            // Blank parts are dropped before joining, e.g. group "Juniors" with hours "9 - 11"
            // gives "Juniors · 9 - 11", and no group and no hours gives "".
            holder.bind(session.name, listOf(session.groupName, hours).filter { it.isNotBlank() }.joinToString(" · "))
            // Set on each bind because recycled holders would otherwise open the session they
            // showed before.
            holder.itemView.setOnClickListener { onSessionClicked(session) }
        }
    }
}
