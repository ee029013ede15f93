package com.velvobex.androidchat.extension

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * The loading dialog of [android.content.Context.showDialogLoading], for a fragment's context.
 */
fun Fragment.showDialogLoading(): AlertDialog = requireContext().showDialogLoading()

/**
 * A message dialog with an OK (or [positiveBtn]) button and, when [negativeBtn] is given, a button
 * that only closes it.
 */
fun Fragment.showCustomDialog(
    title: String? = null,
    message: String? = null,
    positiveBtn: String? = null,
    positiveBtClick: (() -> Unit)? = null,
    negativeBtn: String? = null
) {
    context?.showDialog(
        title = title,
        message = message,
        positiveMessage = positiveBtn,
        positiveAction = positiveBtClick,
        negativeMessage = negativeBtn
    )
}
