/*
 * Shows a bottom sheet of actions for one player and sends each tap either to a navigation
 * destination or to an activity or follow-up dialog. The player must come from the arguments
 * bundle that newInstance builds. onCreate reads the player from that bundle, onCreateView binds
 * the views, and onViewCreated sets the labels and click listeners. The completion callback lives
 * only in a field set by newInstance and is not saved in the arguments. A dialog recreated by the
 * system therefore has no callback, and the deactivate action falls back to a no-op.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.ui.activities.AddOrUpdateCoachNoteActivity
import com.velvobex.tennislocker.ui.fragments.CreateGoalFragment
import com.velvobex.tennislocker.ui.fragments.PlayerSelectListFragment

class PlayerQuickActionsDialog : BottomSheetDialogFragment(),View.OnClickListener {

    @BindView(R.id.tv_give_eval)
    lateinit var btGiveEval: TextView
    @BindView(R.id.tv_take_fitness_test)
    lateinit var btTakeFitnessTest: TextView
    @BindView(R.id.tv_assign_goal)
    lateinit var btAssignGoal: TextView
    @BindView(R.id.tv_add_notes)
    lateinit var btAddNotes: TextView
    @BindView(R.id.tv_share_a_file)
    lateinit var btShareAFile: TextView
    @BindView(R.id.tv_resend_invite)
    lateinit var btResendInvite: TextView
    @BindView(R.id.tv_update_profile)
    lateinit var btUpdateProfile: TextView
    @BindView(R.id.tv_player_name)
    lateinit var tvPlayerName: TextView
    @BindView(R.id.tv_deactivate)
    lateinit var btDeactive: TextView

    private lateinit var player: Player
    /**
     * Set only by newInstance and never restored, so onClick checks isInitialized before reading
     * it.
     */
    lateinit var mOnCompleted: () -> Unit

    companion object {
        const val EXTRA_PLAYER = "extra-player"

        @JvmStatic
        fun newInstance(player: Player, onCompleted: () -> Unit): PlayerQuickActionsDialog =
            PlayerQuickActionsDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(EXTRA_PLAYER, player)
                }
            mOnCompleted= onCompleted
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws when the arguments are missing or hold no player, so creating the dialog without
        // newInstance fails here.
        val mPlayer = arguments?.getParcelable<Player>(EXTRA_PLAYER)
            ?: throw  IllegalArgumentException("${PlayerQuickActionsDialog::class.java.signers} didn't receive a player")


        player = mPlayer

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_player_quick_actions, container, false)
        // Fills the @BindView fields from this view; they are lateinit, so reading any of them
        // before this call throws.
        ButterKnife.bind(this,view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvPlayerName.text = getString(R.string.format_fullname, player.firstName,player.lastName)
        btGiveEval.setOnClickListener(this);
        btTakeFitnessTest.setOnClickListener(this);
        btAssignGoal.setOnClickListener(this);
        btAddNotes.setOnClickListener(this);
        btShareAFile.setOnClickListener(this);
        btUpdateProfile.setOnClickListener(this);
        // Admin-created accounts have no invitation to resend
        if (player.email != null && player.email!!.contains(getString(R.string.admin_email),false)) {
            btResendInvite.setVisible(false)
        }
        btResendInvite.setOnClickListener(this);
        btDeactive.setOnClickListener(this);

        // One view acts as a toggle: red "deactivate" for active players and green "activate"
        // otherwise, and both open PlayerDeactivateDialog in onClick.
        if (player.isActive){
            btDeactive.setText(getString(R.string.deactivate_player));
            btDeactive.setTextColor(ContextCompat.getColor(context!!, R.color.red));
        }else{
            btDeactive.setText(getString(R.string.activate_player));
            btDeactive.setTextColor(ContextCompat.getColor(context!!, R.color.green));
        }



    }

    override fun onClick(v: View?) {
        // Navigation cases yield a destination id, while cases that handle the tap themselves
        // yield null, so only the former reach the navigate block below.
        val destId = when(v?.id) {
            R.id.tv_give_eval -> R.id.giveEvalFragment
            R.id.tv_take_fitness_test -> R.id.fitnessTestFlow
            R.id.tv_assign_goal -> R.id.createGoalFragment
            R.id.tv_add_notes -> {

                val intent = Intent(requireContext(), AddOrUpdateCoachNoteActivity::class.java)
                intent.putExtra(AddOrUpdateCoachNoteActivity.EXTRA_PLAYER, player)
                startActivity(intent)
                null
            }
            R.id.tv_share_a_file -> R.id.shareFilesFlow
            R.id.tv_update_profile -> R.id.playerProfileFragment
            R.id.tv_resend_invite ->  {
                // Closes this sheet and opens the invitation dialog for the same player on the
                // same fragment manager.
                dismiss()
                val sendInvitationFragmentDialog = SendInvitationFragmentDialog.newInstance(player, false)
                sendInvitationFragmentDialog.show(requireFragmentManager(), "dialog")
                null
            }
            R.id.tv_deactivate -> {
                dismiss()
                // An empty lambda stands in when the field was never set, avoiding
                // UninitializedPropertyAccessException after recreation.
                val onCompleted: () -> Unit = if (::mOnCompleted.isInitialized) mOnCompleted else ({})
                if (player.isActive) {
                    PlayerDeactivateDialog.newInstance(player, onCompleted ).show(requireFragmentManager(), PlayerDeactivateDialog::class.java.name)

                }else{

                    PlayerDeactivateDialog.newInstance(player, onCompleted ).show(requireFragmentManager(), PlayerDeactivateDialog::class.java.name)
                }
                null
            }
            else -> null
        }

        destId?.let{
            val bundle = Bundle()
            // The player is stored under several keys so each destination finds it where it looks:
            // a one-item list for the select-list screen, the goal fragment's single-player key,
            // and this dialog's own key. "extra-show-menu" is true for every destination.
            bundle.putParcelableArrayList(PlayerSelectListFragment.EXTRA_SELECTED_PLAYERS, arrayListOf(player))
            bundle.putParcelable(CreateGoalFragment.EXTRA_SELECTED_PLAYER, player)
            bundle.putParcelable(EXTRA_PLAYER, player)
            bundle.putBoolean("extra-show-menu",true)
            navController().navigate(it, bundle)
            // The sheet closes only after navigation has been requested.
            dismiss()
        }
    }

    /**
     * Looks up the NavController that hosts this fragment; onClick uses it only for id-based
     * destinations.
     */
    fun navController(): NavController = NavHostFragment.findNavController(this)
}
