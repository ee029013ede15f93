/*
 * A bottom sheet where the user picks a players group and then one of that group's sessions, and
 * the chosen pair is handed to a listener before the sheet closes. The groups come from the
 * fragment arguments. Each group selection asks PlayerViewModel for that group's sessions, and an
 * observer switches the session spinner, progress bar, error text and apply button according to
 * the load status. A filter applied earlier and passed in the arguments preselects its group at
 * once. Its session is preselected later, through pendingSetSession, when the sessions arrive.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.models.Session
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter
import com.velvobex.tennislocker.ui.viewmodels.CoachMarkViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import javax.inject.Inject

class TakeAttendanceFilterDialogFragment :
    BottomSheetDialogFragment(),
    Injectable {

    /**
     * Notified with the selected group and session when the filter is applied
     */
    interface OnFilterAppliedListener {
        fun onFilterApplied(appliedFilter: AppliedFilter)
    }

    /**
     * The group and the session are written back to back into one parcel, and CREATOR reads them
     * back in that same order, so changing the order on only one side would mix up the fields.
     */
    class AppliedFilter(val selectedGroup: PlayersGroup, val selectedSession: Session) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            selectedGroup.writeToParcel(parcel, flags)
            selectedSession.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AppliedFilter> = object : Parcelable.Creator<AppliedFilter> {
                override fun createFromParcel(parcel: Parcel): AppliedFilter {
                    return AppliedFilter(
                        PlayersGroup.CREATOR.createFromParcel(parcel),
                        Session.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<AppliedFilter?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Private
    private lateinit var coachMarkViewModel: CoachMarkViewModel
    private lateinit var playerViewModel: PlayerViewModel
    private lateinit var groups: ArrayList<PlayersGroup>
    /**
     * Set to true only when a previously applied filter's group is selected in onViewCreated. It
     * is cleared once a successful load with at least one session has restored that filter's
     * session, so later group changes do not reapply it.
     */
    private var pendingSetSession: Boolean = false

    // UI related
    @BindView(R.id.sp_available_groups)
    lateinit var spAvailableGroups: Spinner
    @BindView(R.id.sp_sessions)
    lateinit var spSessions: Spinner
    @BindView(R.id.pb_loading)
    lateinit var progress: ProgressBar
    @BindView(R.id.tv_error_message)
    lateinit var tvErrorMessage: TextView
    @BindView(R.id.bt_apply_filter)
    lateinit var btApplyFilter: Button

    /**
     * Called only from the apply button; if it is null, pressing apply still dismisses the sheet
     * but the selection goes nowhere.
     */
    var onAppliedFilterListener: OnFilterAppliedListener? = null

    companion object {

        private const val EXTRA_GROUPS = "extra-groups"
        private const val EXTRA_APPLIED_FILTER = "extra-applied-filter"

        /**
         * appliedFilter may be null, in which case no group or session is preselected and the
         * group spinner starts at its first item.
         */
        @JvmStatic
        fun newInstance(groups: ArrayList<PlayersGroup>, appliedFilter: AppliedFilter?): TakeAttendanceFilterDialogFragment {

            val fragment = TakeAttendanceFilterDialogFragment()
            val args = Bundle()
            args.putParcelableArrayList(EXTRA_GROUPS, groups)
            args.putParcelable(EXTRA_APPLIED_FILTER, appliedFilter)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails fast in onCreate when the groups argument is absent, since every later step reads
        // this list.
        groups = arguments?.getParcelableArrayList<PlayersGroup>(EXTRA_GROUPS) ?: throw IllegalArgumentException("TakeAttendanceFilterDialogFragment didn't receive a groups arg")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_take_attendance_filter, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Get our view models
        coachMarkViewModel = ViewModelProviders.of(this, viewModelFactory).get(CoachMarkViewModel::class.java)
        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)

        // Reload sessions whenever another group is picked
        spAvailableGroups.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            // Spinner also reports the initial or programmatic selection here, so setting the
            // adapter or calling setSelection below starts a session load as well.
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                val selectedGroup = parent.selectedItem as PlayersGroup
                loadSessionsForGroup(selectedGroup)
            }
        }

        // Every session change, including losing the selection, recomputes whether apply is
        // allowed.
        spSessions.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                validateSelection()
            }

            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                validateSelection()
            }
        }

        // Get previous state
        val appliedFilter =
            arguments?.getParcelable<AppliedFilter>(EXTRA_APPLIED_FILTER)
        val selectedGroup: PlayersGroup? = appliedFilter?.selectedGroup

        // Populate UI
        spAvailableGroups.adapter = TennisLockerSpinnerAdapter(view.context, R.layout.spinner_list_item, R.id.text, groups)
        // Inside run, this is the saved group, so the saved group is matched by groupId against
        // the groups from the arguments rather than by object identity.
        selectedGroup?.run {
            pendingSetSession = true
            val groupIndex: Int = groups.indexOfFirst { it.groupId == this.groupId }
            spAvailableGroups.setSelection(groupIndex)
        }

        // Setup button listener
        btApplyFilter.setOnClickListener {

            val group = spAvailableGroups.selectedItem as PlayersGroup
            val session = spSessions.selectedItem as Session

            onAppliedFilterListener?.onFilterApplied(AppliedFilter(group, session))
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The safe cast turns an empty or missing selection into null, which disables apply.
     */
    private fun validateSelection() {
        val session = spSessions.selectedItem as? Session
        btApplyFilter.isEnabled = session != null
    }

    private fun loadSessionsForGroup(group: PlayersGroup) {

        // Load sessions for selected group.
        playerViewModel.loadSessions(group.groupId).observe(this, Observer {
            // Drops results for any group that is no longer selected. For example, if the user
            // picks group A and then group B, a SUCCESS for A that arrives while B is selected
            // changes nothing.
            if ((spAvailableGroups.selectedItem as? PlayersGroup)?.groupId != group.groupId) return@Observer
            when (it?.status) {
                Status.SUCCESS -> {

                    // A success with null data is treated as an empty list, which leads to the
                    // no-session message below.
                    val data = it.data ?: emptyList<Session>()
                    spSessions.adapter = TennisLockerSpinnerAdapter(requireContext(), R.layout.spinner_list_item, R.id.text, data)
                    spSessions.visibility = View.VISIBLE
                    progress.visibility = View.GONE

                    if (data.isNotEmpty()) {
                        btApplyFilter.isEnabled = true

                        // Restore previous state
                        if (pendingSetSession) {
                            val appliedFilter =
                                arguments?.getParcelable<AppliedFilter>(EXTRA_APPLIED_FILTER)
                            // pendingSetSession is only set when a saved filter existed, so the
                            // non-null assertion holds on this path.
                            val selectedSession = appliedFilter!!.selectedSession
                            pendingSetSession = false
                            val sessionIndex = data.indexOfFirst { it.sessionId == selectedSession.sessionId }
                            // Matching by sessionId selects the saved session within the freshly
                            // loaded list. That selection then fires the session listener and
                            // re-validates apply.
                            spSessions.setSelection(sessionIndex)
                        }

                        tvErrorMessage.visibility = View.GONE

                    } else {
                        tvErrorMessage.text = getString(R.string.error_group_has_no_session)
                        tvErrorMessage.visibility = View.VISIBLE
                        btApplyFilter.isEnabled = false
                    }
                }

                // While loading, the session spinner is hidden and apply is disabled, so a stale
                // session from the previous group cannot be applied.
                Status.LOADING -> {
                    btApplyFilter.isEnabled = false
                    tvErrorMessage.visibility = View.GONE
                    progress.visibility = View.VISIBLE
                    spSessions.visibility = View.GONE
                }

                else -> {
                    // Covers the error status and a null resource alike: the spinner and progress
                    // bar are hidden and a retry message is shown.
                    tvErrorMessage.visibility = View.VISIBLE
                    tvErrorMessage.setText(R.string.error_retry_later)
                    btApplyFilter.isEnabled = false
                    spSessions.visibility = View.GONE
                    progress.visibility = View.GONE
                }
            }
        })
    }
}
