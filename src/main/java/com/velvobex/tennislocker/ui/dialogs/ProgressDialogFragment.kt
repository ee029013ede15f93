/*
 * Shows a blocking AlertDialog with the dialog_progress layout; it cannot be cancelled by the
 * user, so the caller must dismiss it.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.velvobex.tennislocker.R

class ProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setCancelable(false)
                .setView(R.layout.dialog_progress)
        return dialogBuilder.create()
    }

}
