/*
 * Shows a bottom sheet for choosing a player status, a sort field and direction, a players group
 * and a present-players-only switch, starting from an existing filter. onCreate reads the filter,
 * the group list and four visibility flags from the arguments that newInstance writes.
 * onViewCreated wires every control, then replays the filter's current values through performClick
 * so the highlights match it. Sort and switch choices are written into appliedFilter at once.
 * Status and group are copied into it only when apply is pressed, and the filter then goes to the
 * listener before the sheet closes.
 */
package com.velvobex.tennislocker.ui.dialogs.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.AppliedPlayersFilter
import com.velvobex.tennislocker.AppliedPlayersFilter.PlayerSortBy
import com.velvobex.tennislocker.AppliedPlayersFilter.PlayerSortType
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.PlayerStatus
import com.velvobex.tennislocker.models.PlayersGroup
import com.velvobex.tennislocker.ui.TennisLockerSpinnerAdapter

class PlayerSelectFilterDialogFragment : BottomSheetDialogFragment() {

    /**
     * Filled by ButterKnife.bind in onCreateView; reading any of these bound views before that
     * throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.sp_available_groups)
    lateinit var spAvailableGroups: Spinner

    @BindView(R.id.bt_acive_player)
    lateinit var btActivePlayer: TextView

    @BindView(R.id.bt_my_players)
    lateinit var btMyPlayers: TextView

    @BindView(R.id.bt_inactive_players)
    lateinit var btInactivePlayers: TextView

    @BindView(R.id.bt_apply_filter)
    lateinit var btApplyFilter: Button

    @BindView(R.id.lbl_status)
    lateinit var lblStatus: TextView

    @BindView(R.id.layout_player_status)
    lateinit var layoutStatus: View

    /**
     * Holds the status picked with the three status buttons, kept apart from appliedFilter until
     * apply is pressed, so closing the sheet another way leaves appliedFilter.status untouched.
     */
    private var selectedResult: PlayerStatus = PlayerStatus.ACTIVE

    /**
     * onCreate reassigns all four flags from the arguments, so values set on the instance before
     * onCreate runs are replaced.
     */
    var showPlayerStatus = false
    var showSort = false
    var showPresentPlayerOnly = false
    var showInActiveStatus = false

    /**
     * Set by the caller; when null, pressing apply only dismisses the sheet and neither status nor
     * group is copied into appliedFilter.
     */
    var onFilterAppliedListener: OnFilterAppliedListener? = null

    /**
     * Read to preselect the controls and also mutated by the sort buttons, the switch and apply,
     * so the listener receives this same object.
     */
    lateinit var appliedFilter: AppliedPlayersFilter
    lateinit var groups: List<PlayersGroup>

    /**
     * Both the filter and the group list are required: a missing one throws
     * IllegalArgumentException, which makes newInstance the expected way to build this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val filter = if (arguments != null) arguments!!.getParcelable<AppliedPlayersFilter>(EXTRA_APPLIED_FILTER) else null
        appliedFilter = filter ?: throw IllegalArgumentException("PlayerSelectFilterDialogFragment didn't receive a valid filter")
        val playersGroups = if (arguments != null) arguments!!.getParcelableArrayList<PlayersGroup>(EXTRA_PLAYER_GROUPS) else null
        groups = playersGroups ?: throw IllegalArgumentException("PlayerSelectFilterDialogFragment didn't receive a valid group list")
        showPlayerStatus = arguments?.getBoolean(EXTRA_SHOW_PLAYER_STATUS) ?: false
        showSort = arguments?.getBoolean(EXTRA_SHOW_SHOW_SORT) ?: true
        showPresentPlayerOnly = arguments?.getBoolean(EXTRA_SHOW_PRESENT_PLAYER_ONLY) ?: false
        showInActiveStatus = arguments?.getBoolean(EXTRA_SHOW_INACTIVE_STATUS) ?: true
    }

    /**
     * Binding here must come before onViewCreated, which uses the bound fields straight away.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_players_filter, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the label and the buttons are hidden; the status replay below still sets
        // selectedResult, and apply still writes it.
        if (!showPlayerStatus) {
            lblStatus.visibility = View.GONE
            layoutStatus.visibility = View.GONE
        }

        // Looks up the same id as btInactivePlayers; setVisible is given showInActiveStatus to
        // show or hide the button.
        val btInactivePlayersView = requireView().findViewById<AppCompatTextView>(R.id.bt_inactive_players)
        btInactivePlayersView.setVisible(showInActiveStatus)

        // Shared by the three status buttons so exactly one stays selected; any id other than the
        // first two falls to INACTIVE.
        val onClickListener = View.OnClickListener { v ->

            selectedResult = when (v.id) {
                R.id.bt_acive_player -> {
                    btActivePlayer.isSelected = true
                    btInactivePlayers.isSelected = false
                    btMyPlayers.isSelected = false
                    PlayerStatus.ACTIVE
                }
                R.id.bt_my_players -> {
                    btActivePlayer.isSelected = false
                    btInactivePlayers.isSelected = false
                    btMyPlayers.isSelected = true
                    PlayerStatus.MY_PLAYERS
                }
                else -> {
                    btActivePlayer.isSelected = false
                    btInactivePlayers.isSelected = true
                    btMyPlayers.isSelected = false
                    PlayerStatus.INACTIVE
                }
            }
        }

        btActivePlayer.setOnClickListener(onClickListener)
        btMyPlayers.setOnClickListener(onClickListener)
        btInactivePlayers.setOnClickListener(onClickListener)

        // Each sort-by button selects itself, clears the other three and writes its field into
        // appliedFilter immediately, not on apply.
        requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_alpha).setOnClickListener {
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_alpha).isSelected = true
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_sectional).isSelected = false
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_national).isSelected = false
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_UTR).isSelected = false
            appliedFilter.sortBy = PlayerSortBy.ALPHA
        }

        requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_sectional).setOnClickListener {
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_alpha).isSelected = false
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_sectional).isSelected = true
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_national).isSelected = false
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_UTR).isSelected = false
            appliedFilter.sortBy = PlayerSortBy.SECTIONAL
        }

        requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_national).setOnClickListener {
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_alpha).isSelected = false
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_sectional).isSelected = false
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_national).isSelected = true
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_UTR).isSelected = false
            appliedFilter.sortBy = PlayerSortBy.NATIONAL
        }

        requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_UTR).setOnClickListener {
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_alpha).isSelected = false
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_sectional).isSelected = false
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_national).isSelected = false
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_UTR).isSelected = true
            appliedFilter.sortBy = PlayerSortBy.UTR
        }

        // Ascending and descending act as a two-way toggle, writing sortType into appliedFilter at
        // click time.
        requireView().findViewById<AppCompatTextView>(R.id.bt_sort_asc).setOnClickListener {

            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_asc).isSelected = true
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_desc).isSelected = false
            appliedFilter.sortType = PlayerSortType.ASC
        }

        requireView().findViewById<AppCompatTextView>(R.id.bt_sort_desc).setOnClickListener {
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_asc).isSelected = false
            requireView().findViewById<AppCompatTextView>(R.id.bt_sort_desc).isSelected = true
            appliedFilter.sortType = PlayerSortType.DESC
        }


        // Must run after the listeners are attached, since performClick is what sets both the
        // highlight and selectedResult. For a status outside these three, no button is selected
        // and selectedResult keeps ACTIVE, so pressing apply stores ACTIVE.
        when (appliedFilter.status) {
            PlayerStatus.ACTIVE -> btActivePlayer.performClick()
            PlayerStatus.MY_PLAYERS -> btMyPlayers.performClick()
            PlayerStatus.INACTIVE -> btInactivePlayers.performClick()
            else -> {}
        }

        // Replaying a sort click writes the same sortBy back into appliedFilter, so the value is
        // unchanged but the matching button becomes highlighted.
        when (appliedFilter.sortBy) {
            PlayerSortBy.ALPHA -> requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_alpha).performClick()
            PlayerSortBy.SECTIONAL -> requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_sectional).performClick()
            PlayerSortBy.NATIONAL -> requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_national).performClick()
            PlayerSortBy.UTR -> requireView().findViewById<AppCompatTextView>(R.id.bt_sort_by_UTR).performClick()
            else -> {}
        }

        when (appliedFilter.sortType) {
            PlayerSortType.ASC -> requireView().findViewById<AppCompatTextView>(R.id.bt_sort_asc).performClick()
            PlayerSortType.DESC -> requireView().findViewById<AppCompatTextView>(R.id.bt_sort_desc).performClick()
            else -> {}
        }

        // Hidden only after the replay, so the filter's sort values are kept as they were and are
        // passed on unchanged when sorting is not offered.
        if (!showSort) {
            requireView().findViewById<TextView>(R.id.lbl_sort_by).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.lbl_sort_type).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ly_sort_by).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.ly_sort_type).visibility = View.GONE
        }

        // The checked state is set before the listener is attached, so this first assignment does
        // not go through the listener.
        requireView().findViewById<SwitchCompat>(R.id.switch_player_only).isChecked = appliedFilter.showPresentPlayerOnly
        requireView().findViewById<SwitchCompat>(R.id.switch_player_only).setOnCheckedChangeListener { _, isChecked ->
            appliedFilter.showPresentPlayerOnly = isChecked
        }

        val layoutShowPresentPlayerOnly = requireView().findViewById<RelativeLayout>(R.id.layout_show_present_player_only)
        // setVisible is given the showPresentPlayerOnly flag for this row; the switch's value is
        // still passed on with the filter either way.
        layoutShowPresentPlayerOnly.setVisible(showPresentPlayerOnly)

        // The spinner lists the groups in argument order, so a position in the spinner matches the
        // same index in groups.
        spAvailableGroups.adapter = TennisLockerSpinnerAdapter(view.context, R.layout.spinner_list_item, R.id.text, groups)
        // -1 when the applied group is not in the list
        val index = groups.indexOfFirst { playersGroup -> appliedFilter.group.groupId == playersGroup.groupId }
        // Groups are matched by groupId rather than by object, so a group with the same id but
        // other fields still selects that row; index is -1 when none matches.
        spAvailableGroups.setSelection(index)

        // selectedItem is cast safely, so when it is null or not a PlayersGroup the filter keeps
        // its previous group; dismiss runs whether or not a listener is set.
        btApplyFilter.setOnClickListener {
            onFilterAppliedListener?.let {
                appliedFilter.group = spAvailableGroups.selectedItem as? PlayersGroup ?: appliedFilter.group
                appliedFilter.status = selectedResult
                it.onFilterApplied(appliedFilter)
            }
            dismiss()
        }
    }

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    companion object {
        const val EXTRA_APPLIED_FILTER = "extra-applied-filter"
        const val EXTRA_PLAYER_GROUPS = "extra-player-groups"
        const val EXTRA_SHOW_PLAYER_STATUS = "extra-show-inactive"
        const val EXTRA_SHOW_SHOW_SORT = "extra-show-sort"
        const val EXTRA_SHOW_PRESENT_PLAYER_ONLY = "extra-show-present-player-only"
        const val EXTRA_SHOW_INACTIVE_STATUS = "extra-show-in-inactive-status"

        /**
         * By default the status section, the sort controls and the present-only row are hidden,
         * and the inactive button is shown; callers must pass true to reveal the others.
         */
        @JvmStatic
        fun newInstance(appliedFilter: AppliedPlayersFilter, groups: ArrayList<PlayersGroup>, showStatusPlayer: Boolean = false, showSort: Boolean = false, showPresentPlayerOnly: Boolean = false, showInActiveStatus: Boolean = true): PlayerSelectFilterDialogFragment {
            val dialogFragment = PlayerSelectFilterDialogFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_APPLIED_FILTER, appliedFilter)
            args.putParcelableArrayList(EXTRA_PLAYER_GROUPS, groups)
            args.putBoolean(EXTRA_SHOW_PLAYER_STATUS, showStatusPlayer)
            args.putBoolean(EXTRA_SHOW_SHOW_SORT, showSort)
            args.putBoolean(EXTRA_SHOW_PRESENT_PLAYER_ONLY, showPresentPlayerOnly)
            args.putBoolean(EXTRA_SHOW_INACTIVE_STATUS, showInActiveStatus)
            dialogFragment.arguments = args

            return dialogFragment
        }
    }

    /**
     * Called once per apply press with the appliedFilter instance this dialog has been editing,
     * right before the sheet is dismissed.
     */
    interface OnFilterAppliedListener {
        fun onFilterApplied(appliedFilter: AppliedPlayersFilter)
    }

}
