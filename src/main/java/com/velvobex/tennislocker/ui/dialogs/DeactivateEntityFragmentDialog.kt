/*
 * Shows a non-cancellable progress dialog while a player parent is marked inactive. The two
 * newInstance factories put the entity and a type tag into the arguments. onCreate reads the tag
 * and loads the matching Parcelable into a field. onCreateDialog builds the spinner alert and, for
 * the parent tag, starts the view model call. The dialog then closes from the result observer with
 * a success or error toast.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Status
import com.velvobex.tennislocker.di.Injectable
import com.velvobex.tennislocker.di.ViewModelFactory
import com.velvobex.tennislocker.models.Player
import com.velvobex.tennislocker.models.PlayerParent
import com.velvobex.tennislocker.ui.viewmodels.ParentViewModel
import com.velvobex.tennislocker.ui.viewmodels.PlayerViewModel
import javax.inject.Inject

class DeactivateEntityFragmentDialog : DialogFragment(), Injectable {
    companion object {
        /**
         * Type tags stored under EXTRA_ENTITY_TYPE; onCreate and onCreateDialog branch on them,
         * and any other value loads no entity and starts no request.
         */
        private const val ENTITY_PLAYER = 1
        private const val ENTITY_PARENT = 2
        /**
         * Both factories use this same key, so the type tag is the only way to know which
         * Parcelable class to read back.
         */
        private const val EXTRA_ENTITY = "extra-player"
        private const val EXTRA_ENTITY_TYPE = "extra-entity-type"
        @JvmStatic
        fun newInstance (player: Player): DeactivateEntityFragmentDialog {
            val dialog = DeactivateEntityFragmentDialog()
            val args = Bundle()
            args.putParcelable(EXTRA_ENTITY,player)
            args.putInt(EXTRA_ENTITY_TYPE, ENTITY_PLAYER)
            dialog.arguments = args
            return dialog
        }
        @JvmStatic
        fun newInstance (parent: PlayerParent): DeactivateEntityFragmentDialog {
            val dialog = DeactivateEntityFragmentDialog()
            val args = Bundle()
            args.putParcelable(EXTRA_ENTITY,parent)
            args.putInt(EXTRA_ENTITY_TYPE, ENTITY_PARENT)
            dialog.arguments = args
            return dialog
        }
    }

    private lateinit var parentViewModel: ParentViewModel
    private lateinit var playerViewModel: PlayerViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var parent: PlayerParent
    /**
     * The -1 matches neither tag until onCreate overwrites it. Bundle.getInt returns 0 for a
     * missing key, which also matches neither tag.
     */
    private var entityType = -1
    private var player: Player? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog built without the factories has no arguments and fails here, at creation.
        val arguments = this.arguments
            ?: throw IllegalArgumentException("SendInvitationFragmentDialog didn't receive an entity type")
        entityType = arguments.getInt(EXTRA_ENTITY_TYPE)
        if (entityType == ENTITY_PLAYER) {
            player = this.arguments?.getParcelable<Player>(EXTRA_ENTITY)
            player ?: throw IllegalArgumentException("SendInvitationFragmentDialog didn't receive a player")
        } else if (entityType == ENTITY_PARENT) {
            // parent is lateinit and is assigned only in this branch, so reading it under any
            // other tag throws UninitializedPropertyAccessException.
            parent = this.arguments?.getParcelable<PlayerParent>(EXTRA_ENTITY)
                ?: throw IllegalArgumentException("SendInvitationFragmentDialog didn't receive a player")
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        // Inflated with a null root because the AlertDialog supplies the container; the progress
        // view is forced visible.
        inflater.inflate(R.layout.progress, null, false).apply {
            visibility = View.VISIBLE
        }.let {
            // The dialog is not cancellable, so back and outside taps cannot close it; only the
            // result observer calls dismiss.
            builder.setView(it)
                .setTitle(R.string.deactivating_progress)
                .setCancelable(false)
        }
        when(entityType) {
            ENTITY_PLAYER -> {
            }
            ENTITY_PARENT -> {
                // The view model is scoped to this fragment and built through the injected
                // factory, which must already be set, since it is lateinit.
                parentViewModel = ViewModelProviders.of(this, viewModelFactory)[ParentViewModel::class.java]
                // Sends false to deactivate and observes the returned result with this fragment as
                // lifecycle owner.
                parentViewModel.setParentActive(parent,false)
                .observe(this) {
                    // LOADING keeps the dialog open. A null result or any status other than
                    // SUCCESS and LOADING takes the error path.
                    when(it?.status) {
                        Status.SUCCESS -> {
                            dismiss()
                            Toast.makeText(requireContext(), R.string.success_deactivating_parent, Toast.LENGTH_LONG).show()
                        }
                        Status.LOADING -> {}
                        else -> {
                            dismiss()
                            Toast.makeText(requireContext(), R.string.error_retry_later, Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
            else -> {}
        }

        // The dialog is returned at once; the observer dismisses it later when the result arrives.
        return builder.create()
    }
}
