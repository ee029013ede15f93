/*
 * Shows a bottom sheet of actions for one PlayerParent. newInstance stores the parent in the
 * fragment arguments, and onCreate reads it back before any view exists. onCreateView binds the
 * name label and three action labels, and onViewCreated fills in the name and sends every tap to
 * onClick. Each action closes the sheet. It then either navigates to the parent form with the
 * parent in a bundle or opens a deactivation or invitation dialog for the same parent.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.PlayerParent

class ParentQuickActionsDialog : BottomSheetDialogFragment(),View.OnClickListener{



    /**
     * Set in onCreate from the arguments. onViewCreated and onClick read it later, so it must be
     * assigned before the view is built.
     */
    private lateinit var parent: PlayerParent

    @BindView(R.id.tv_parent_name)
    lateinit var tvParentName: TextView

    @BindView(R.id.tv_update_profile)
    lateinit var btUpdateProfile: TextView

    @BindView(R.id.tv_resend_invite)
    lateinit var btResendInvite: TextView

    @BindView(R.id.tv_deactivate)
    lateinit var btDeactivate: TextView

    override fun onClick(v: View?) {
        when(v?.id) {


            R.id.tv_deactivate -> {
                dismiss()
                // The follow-up dialog is shown on the activity's fragment manager, not this
                // sheet's, so it does not depend on the sheet that was just dismissed. If the
                // activity is gone, nothing is shown.
                val dialog = DeactivateEntityFragmentDialog.newInstance(parent)
                activity?.supportFragmentManager?.let { dialog.show(it, "dialog") }
            }

            R.id.tv_update_profile -> {
                val bundle = Bundle()
                // Uses the same EXTRA_PARENT key as the arguments, so the destination reads the
                // parent the same way this sheet does.
                bundle.putParcelable(EXTRA_PARENT, parent)
                navController().navigate(R.id.addParentFragment, bundle)
                dismiss()
            }


            R.id.tv_resend_invite -> {
                dismiss()
                val dialog = SendInvitationFragmentDialog.newInstance(parent)
                activity?.supportFragmentManager?.let { dialog.show(it, "dialog") }
            }
        }
    }


    fun navController() = NavHostFragment.findNavController(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments or the parent are missing, so creating the sheet without
        // newInstance fails here instead of on a later tap.
        parent = arguments?.getParcelable(EXTRA_PARENT)
                ?: throw IllegalArgumentException("${ParentQuickActionsDialog::class.java.signers} didn't receive a player")
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_parent_quick_actions, container, false)
        // Binding has to happen here, before onViewCreated touches the bound labels.
        ButterKnife.bind(this,view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        tvParentName.text = getString(R.string.format_fullname,parent.firstName,parent.lastName)
        btUpdateProfile.setOnClickListener(this)
        btResendInvite.setOnClickListener(this)
        btDeactivate.setOnClickListener(this)
    }


    companion object {
        const val EXTRA_PARENT = "extra-parent"

        @JvmStatic
        fun newInstance(parent: PlayerParent): ParentQuickActionsDialog {
            val dialog = ParentQuickActionsDialog()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_PARENT,parent)
            dialog.arguments = bundle
            return dialog
        }
    }
}
