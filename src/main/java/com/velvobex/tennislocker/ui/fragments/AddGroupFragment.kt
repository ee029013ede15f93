/*
 * Provides a form that creates a new players group or edits an existing one, depending on an edit
 * flag read from the navigation arguments. The group being edited, and the selected ball type and
 * lead coach, live in an activity-scoped GroupDetailsViewModel, so that state outlives this
 * fragment. A MediatorLiveData merges two loads, lead coaches and group ball types, and enables
 * the form and starts subscribeUI only after both drop-downs have adapters. saveGroup validates
 * the form, builds a PlayersGroup from the fields and the shared selections, and sends it to save
 * or update while switching between the form and a progress bar.
 */
package com.velvobex.tennislocker.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.textfield.TextInputEditText
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.Coach
import com.velvobex.tennislocker.models.CoachType
import com.velvobex.tennislocker.models.GroupBallType
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.viewmodels.FacilityViewModel
import com.velvobex.tennislocker.ui.viewmodels.GroupDetailsViewModel
import com.velvobex.tennislocker.ui.viewmodels.LookupViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import com.velvobex.tennislocker.ui.views.DisableFilterArrayAdapter
import com.velvobex.tennislocker.ui.views.EditTextClickable

import javax.inject.Inject

/**
 * viewModelFactory is injected and must be set before onViewCreated uses it to build all four view
 * models.
 */
class AddGroupFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @BindView(R.id.et_group_name) lateinit var etGroupName: TextInputEditText

    @BindView(R.id.et_group_description) lateinit var etGroupDescription: TextInputEditText

    @BindView(R.id.create_group_balltype) lateinit var spGroupBalls: EditTextClickable

    @BindView(R.id.create_group_leadcoach) lateinit var spLeadCoach: EditTextClickable

    @BindView(R.id.bt_create_group) lateinit var btCreateGroup: Button

    @BindView(R.id.tv_error_message) lateinit var tvErrorMessage: TextView

    @BindView(R.id.layout_root) lateinit var layoutRoot: View

    @BindView(R.id.progress_bar_root) lateinit var progressBar: ProgressBar

    /**
     * The controller is resolved on each call and is used to pop back after a successful save or a
     * failed load.
     */
    fun navController(): NavController = NavHostFragment.findNavController(this)

    /**
     * Scoped to the activity rather than to this fragment, so the group, ball type and lead coach
     * it holds are the same instances other screens of the activity read and write.
     */
    private lateinit var groupDetailsViewModel: GroupDetailsViewModel

    lateinit var lookupViewModel: LookupViewModel

    lateinit var facilityViewModel: FacilityViewModel

    lateinit var playerViewModel: PlayerViewModel

    /**
     * Stays false when the fragment has no arguments, so the screen defaults to creating a new
     * group.
     */
    private var isEdit: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_add_group, container, false)
        // Binding has to happen here, before onViewCreated and the click handler touch the bound
        // views.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.also {
            val args: AddGroupFragmentArgs = AddGroupFragmentArgs.fromBundle(it)
            isEdit = args.isEdit
        }
        activity?.run {
            // In edit mode the title is the current group's name, which may be null if the shared
            // view model has not loaded a group yet.
            groupDetailsViewModel = ViewModelProviders.of(this, viewModelFactory).get(GroupDetailsViewModel::class.java)
            setTitle(if(isEdit) groupDetailsViewModel.playersGroup.value?.groupName else getString(R.string.add_group))
        }
        lookupViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(
                LookupViewModel::class.java
            )
        facilityViewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        )[FacilityViewModel::class.java]

        playerViewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(PlayerViewModel::class.java)

        // Reports success only once both the coaches and the ball types have loaded
        val result = MediatorLiveData<Resource<Any>>()
        // Starting in LOADING keeps the form disabled until both sources below have reported.
        result.value = Resource(Status.LOADING)
        // On each SUCCESS the coach list becomes the drop-down adapter, and picking an item writes
        // that coach into the shared leadCoach.
        result.addSource(facilityViewModel.loadFacilityCoachesByType(CoachType.LEAD)) {
            when (it.status) {
                Status.SUCCESS -> {
                    val coaches = it.data ?: emptyList()
                    spLeadCoach.setAdapter(
                        DisableFilterArrayAdapter(
                            view.context,
                            android.R.layout.simple_list_item_1, coaches
                        )
                    )

                    spLeadCoach.setOnItemClickListener { _, _, position, _ ->
                        groupDetailsViewModel.leadCoach.value = spLeadCoach.adapter.getItem(position) as Coach
                    }

                    // The first coach is preselected so validation passes without a manual pick;
                    // in edit mode the playersGroup observer later replaces it with the group's
                    // own coach if one matches.
                    if ((spLeadCoach.adapter?.count ?: 0) > 0) {
                        groupDetailsViewModel.leadCoach.value = spLeadCoach.adapter.getItem(0) as Coach
                    }

                    // Whichever of the two loads finishes second emits SUCCESS. For example, if
                    // coaches arrive first, the ball adapter is still null and nothing is emitted;
                    // when ball types arrive, the coach adapter exists and result becomes SUCCESS.
                    if (spGroupBalls.adapter != null) {
                        result.value = Resource(Status.SUCCESS)
                    }
                }
                // An error from either source is enough to make the merged result ERROR, which
                // closes the screen.
                Status.ERROR -> result.value = Resource(Status.ERROR)
                Status.LOADING, Status.IDLE -> {}
            }
            // These callbacks are assigned on every emission of the coach source, whatever its
            // status, so both drop-downs open on click once that source has emitted at all.
            spGroupBalls.clickCallback = { spGroupBalls.showDropDown() }
            spLeadCoach.clickCallback = { spLeadCoach.showDropDown() }
        }

        result.addSource(lookupViewModel.loadGroupBallTypes()) {
            when (it.status) {
                Status.SUCCESS -> {
                    val ballTypes = it.data ?: emptyList()
                    spGroupBalls.setAdapter(
                        DisableFilterArrayAdapter(
                            view.context,
                            android.R.layout.simple_list_item_1, ballTypes
                        )
                    )

                    spGroupBalls.setOnItemClickListener { _, _, position, _ ->
                        groupDetailsViewModel.groupBall.value = spGroupBalls.adapter.getItem(position) as GroupBallType
                    }

                    // The first ball type is preselected, mirroring the coach branch above.
                    if ((spGroupBalls.adapter?.count ?: 0) > 0) {
                        groupDetailsViewModel.groupBall.value = spGroupBalls.adapter.getItem(0) as GroupBallType
                    }

                    // This is the counterpart of the check in the coach branch, so SUCCESS is
                    // emitted only when both adapters exist.
                    if (spLeadCoach.adapter != null) {
                        result.value = Resource(Status.SUCCESS)
                    }
                }
                Status.ERROR -> result.value = Resource(Status.ERROR)
                Status.LOADING, Status.IDLE -> {}
            }
        }

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed even
        // though the fragment may remain.
        result.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.SUCCESS -> {
                    saveEnabled(true)
                    subscribeUI()
                }
                Status.IDLE -> {}
                Status.LOADING -> saveEnabled(false)
                Status.ERROR -> {
                    Toast.makeText(
                        view.context,
                        R.string.error_retry_later,
                        Toast.LENGTH_LONG
                    ).show()
                    // Leaving the screen on a load error avoids showing a form whose drop-downs
                    // may have no items.
                    navController().popBackStack()
                }
            }
        })

        // In edit mode the same button is relabelled as Save.
        if(isEdit) {
            btCreateGroup.isEnabled = true
            btCreateGroup.text = getString(R.string.save)
        }
    }

    @OnClick(R.id.bt_create_group)
    fun saveGroup() {
        if(!validateInput()) return
        // Create mode always sends 0 for the id and facility. Edit mode takes them from the shared
        // group and falls back to 0 when no group is loaded.
        val groupId = if(isEdit) groupDetailsViewModel.playersGroup.value?.groupId ?: 0L else 0L
        val groupName = etGroupName.text.toString()
        val groupDescription = etGroupDescription.text.toString()
        val groupBall = groupDetailsViewModel.groupBall.value
        val leadCoach = groupDetailsViewModel.leadCoach.value
        val facilityId = if(isEdit) groupDetailsViewModel.playersGroup.value?.facilityId ?: 0L else 0L
        val createdDate = groupDetailsViewModel.playersGroup.value?.createdDate
        // validateInput has already rejected a null coach, so this block normally runs; if the
        // coach were null, nothing would be saved.
        leadCoach?.also {
            // In edit mode the creator and the male and female counts are copied from the stored
            // group so the update keeps them. The coach name is the first and last name joined by
            // one space.
            val newGroup = PlayersGroup(
                groupId,
                groupName,
                facilityId,
                createdDate,
                groupBallName = groupBall?.name ?: "",
                createdBy = if(isEdit) groupDetailsViewModel.playersGroup.value?.createdBy else null,
                maleCount = if(isEdit) groupDetailsViewModel.playersGroup.value?.maleCount ?: 0 else 0,
                femaleCount = if(isEdit) groupDetailsViewModel.playersGroup.value?.femaleCount ?: 0 else 0,
                description = groupDescription,
                coachId = leadCoach.id,
                leadCoachName = "${leadCoach.firstName} ${leadCoach.lastName}",
                groupBallTypeId = groupBall?.id ?: 0L
            )
            if(!isEdit) {
                // While saving, the form is hidden behind the progress bar; an error restores the
                // form so the user can retry, and success pops back.
                playerViewModel.saveNewGroup(newGroup).observe(this, Observer {
                    when (it.status) {
                        Status.SUCCESS -> {
                            Toast.makeText(requireContext(),
                                R.string.group_saved_successfully, Toast.LENGTH_LONG).show()
                            navController().popBackStack()
                        }
                        Status.ERROR -> {
                            layoutRoot.visibility = View.VISIBLE
                            progressBar.visibility = View.GONE
                            Toast.makeText(requireContext(),
                                R.string.error_retry_later,
                                Toast.LENGTH_LONG).show()
                        }
                        Status.IDLE -> {}
                        Status.LOADING -> {
                            layoutRoot.visibility = View.GONE
                            progressBar.visibility = View.VISIBLE
                        }
                    }
                })
            } else {
                playerViewModel.updateGroup(newGroup).observe(this, Observer {
                    when (it.status) {
                        Status.SUCCESS -> {
                            Toast.makeText(requireContext(),
                                R.string.group_saved_successfully, Toast.LENGTH_LONG).show()
                            // The edited group is written back into the activity-scoped view model
                            // before popping, so the previous screen sees the new values without
                            // reloading.
                            groupDetailsViewModel.setGroup(newGroup)
                            navController().popBackStack()
                        }
                        Status.ERROR -> {
                            layoutRoot.visibility = View.VISIBLE
                            progressBar.visibility = View.GONE
                            Toast.makeText(requireContext(),
                                R.string.error_retry_later,
                                Toast.LENGTH_LONG).show()
                        }
                        Status.IDLE -> {}
                        Status.LOADING -> {
                            layoutRoot.visibility = View.GONE
                            progressBar.visibility = View.VISIBLE
                        }
                    }
                })
            }

        }
    }

    /**
     * Called once both drop-downs are populated, so the adapter lookups in the playersGroup
     * observer find items.
     */
    private fun subscribeUI() {
        // The two selection observers keep the drop-down text in step with the shared selection,
        // whether it came from a click, a preselection or the edit-mode matching below.
        groupDetailsViewModel.groupBall.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<EditTextClickable>(R.id.create_group_balltype).setText(it.name)
            }
        })

        groupDetailsViewModel.leadCoach.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<EditTextClickable>(R.id.create_group_leadcoach)
                    .setText("${it.firstName} ${it.lastName}")
            }
        })

        // This updates a separate description label from the shared groupDescription value, not
        // the editable description field.
        groupDetailsViewModel.groupDescription.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.tv_group_description).text = it
        })

        // In create mode the stored group is ignored, so the form starts blank apart from the
        // preselected first items.
        groupDetailsViewModel.playersGroup.observe(viewLifecycleOwner, Observer {
            if (!isEdit) return@Observer

            val ballTypes = requireView().findViewById<EditTextClickable>(R.id.create_group_balltype)
                .adapter

            if(ballTypes != null) {
                // The scan stops at the first ball type whose id equals the stored one. If none
                // match, the first-item preselection from loading stays in place.
                for(i in 0 until ballTypes.count) {
                    val groupBallType = ballTypes.getItem(i) as GroupBallType
                    if(it.groupBallTypeId == groupBallType.id) {
                        groupDetailsViewModel.groupBall.value = groupBallType
                        break
                    }
                }
            }

            val leadCoaches = requireView().findViewById<EditTextClickable>(R.id.create_group_leadcoach)
                .adapter
            if(leadCoaches != null) {
                // The lead coach is matched the same way, by coach id.
                for(i in 0 until leadCoaches.count) {
                    val leadCoach = leadCoaches.getItem(i) as Coach
                    if(leadCoach.id == it.coachId) {
                        groupDetailsViewModel.leadCoach.value = leadCoach
                        break
                    }
                }
            }

            // The text fields are then overwritten with the stored names, so the displayed coach
            // and ball come from the saved group even when no adapter item matched.
            it?.let {
                requireView().findViewById<TextInputEditText>(R.id.et_group_name)
                    .setText(it.groupName)

                requireView().findViewById<TextInputEditText>(R.id.et_group_description)
                    .setText(it.description)

                requireView().findViewById<EditTextClickable>(R.id.create_group_leadcoach)
                    .setText(it.leadCoachName)

                requireView().findViewById<EditTextClickable>(R.id.create_group_balltype)
                    .setText(it.groupBallName)
            }


        })
    }

    /**
     * Checks run in a fixed order (name, then ball type, then lead coach), and only the first
     * failure is shown. A valid form sets the message to null, which clears any earlier error.
     */
    private fun validateInput(): Boolean {
        val groupName: String? = etGroupName.text?.toString()
        val groupBallType = groupDetailsViewModel.groupBall.value
        val leadCoach = groupDetailsViewModel.leadCoach.value

        val errorMessage = when {
            // A name made only of spaces counts as missing.
            groupName.isNullOrBlank() -> {
                getString(
                    R.string.error_required_field_format,
                    getString(R.string.group_name)
                )
            }
            groupBallType == null -> {
                getString(
                    R.string.error_required_field_format,
                    getString(R.string.group_ball_used)
                )
            }
            leadCoach == null -> {
                getString(
                    R.string.error_required_field_format,
                    getString(R.string.lead_coach)
                )
            }
            else -> null
        }

        tvErrorMessage.text = errorMessage

        return errorMessage == null
    }

    /**
     * Shows either the progress bar or the form, never both, and the button is enabled only
     * together with the form.
     */
    private fun saveEnabled(enable: Boolean) {
        progressBar.setVisible(!enable)
        requireView().findViewById<ConstraintLayout>(R.id.layout_root).setVisible(enable)
        btCreateGroup.isEnabled = enable
    }
}
