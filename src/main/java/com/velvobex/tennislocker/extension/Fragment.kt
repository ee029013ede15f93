/*
 * Helpers for fragments and activities that run work off the main thread, relay LiveData statuses,
 * build slide navigation options, show toasts, hide the keyboard and build modal dialogs. Dialog
 * builders only create and configure a dialog; the caller must call show() on it. The confirmation
 * and alert dialogs dismiss themselves before running the callback. Several helpers dereference
 * activity or context with !!, so they must be called while the fragment is attached.
 */
package com.velvobex.tennislocker.extension

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.velvobex.coachapp.lib.extension.hideKeyboard
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.Resource
import com.velvobex.tennislocker.Status
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

//Use generic Type system to pass in any function and return the value from that function
fun<T> executeTask(function: () -> T, result: ((T) -> Unit)? = null) {
    // defer makes function() run at subscription time on the new thread, not on the calling thread
    // while the chain is built; an exception it throws goes to the error handler below instead of
    // escaping to the caller.
    Observable.defer { Observable.just(function()) }
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            // Runs on the main thread because of observeOn, so the callback may touch views.
            result?.invoke(it)
        }, {
            // Failures are only printed; result is not invoked, so a caller waiting for it gets no
            // signal.
            it.printStackTrace()
        })
}

/**
 * The fragment itself is the lifecycle owner, so observation stops when the fragment is destroyed;
 * function is invoked once, right away.
 */
fun<T> Fragment.executeTaskLiveDataSimple(function: () -> (LiveData<Resource<T>>), result: ((Resource<T>) -> Unit)? = null) {
    function.invoke().observe(this, Observer {
        // Each emission becomes a new Resource: only SUCCESS carries data, while LOADING and ERROR
        // pass on the status alone, so an ERROR emission that holds data reaches result without
        // it.
        when (it.status) {
            Status.LOADING -> {
                result?.invoke(Resource(Status.LOADING))
            }
            Status.SUCCESS -> {
                result?.invoke(Resource(Status.SUCCESS, it.data))
            }
            Status.ERROR -> {
                result?.invoke(Resource(Status.ERROR))
            }
            else -> {}
        }
    })
}

/**
 * activity!! throws if the fragment is detached. The dialog cannot be closed by back or an outside
 * touch, and its transparent window lets the layout's own background show through.
 */
fun Fragment.createLoadingDialog(): AlertDialog {
    val builder = AlertDialog.Builder(activity!!)
    builder.setView(R.layout.progress_dialog)
    val dialog = builder.setCancelable(false).create()
    dialog.setCanceledOnTouchOutside(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
}

/**
 *  Slide animations; when isPopAll is set, pops the back stack up to the nav graph
 */
fun navOption(isPopAll : Boolean = false) = navOptions {
    // Pop animations mirror the forward ones, so going back slides the old screen in from the
    // left.
    anim {
        enter = R.anim.slide_in_right
        exit = R.anim.slide_out_left
        popEnter = R.anim.slide_in_left
        popExit = R.anim.slide_out_right

    }
    // popUpTo without inclusive pops every destination above nav_graph but keeps the graph itself;
    // launchSingleTop avoids stacking a second copy of a destination that is already on top.
    if(isPopAll) {
        launchSingleTop	= true
        popUpTo(R.id.nav_graph) {}
    }
}

fun Fragment.createVideoProcessing(): AlertDialog {
    // Same setup as createLoadingDialog, but requireContext throws IllegalStateException instead
    // of an NPE when detached.
    val builder = AlertDialog.Builder(requireContext())
    builder.setView(R.layout.dialog_video_processing)
    val dialog = builder.setCancelable(false).create()
    dialog.setCanceledOnTouchOutside(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    return dialog
}

// Extension function to hide keyboard from fragment
fun Fragment.hideKeyboard() {
    // Does nothing unless the activity exists and has a focused view.
    activity?.currentFocus?.let { it.hideKeyboard() }
}

// Extension function to show Toast
fun Fragment.showToast(content: String?, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, content, duration).show()
}

// Extension function to show Toast
fun Activity.showToast(content: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this@showToast, content, duration).show()
}

// Extension function to get NavOptions for Fragment Transition
fun Fragment.getNavOptionsDefault(): NavOptions {
    // Both enter and exit use left-slide animations and no pop animations are set.
    return NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_left)
        .setExitAnim(R.anim.slide_out_left)
        .build()
}

// Extension function to show Toast by string resource
fun Fragment.showToast(content: Int, duration: Int = Toast.LENGTH_SHORT) {
    // context!! throws if the fragment is detached, before any toast is made.
    Toast.makeText(context, context!!.getString(content), duration).show()
}

fun Fragment.createConfirmationDialog(titleRes: Int, subtitleRes: Int, confirmButton: Int,
    cancelButton: Int,
    confirmationCallback: (() -> Unit)): Dialog {
    val dialog = Dialog(activity!!)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_confirm)
    dialog.findViewById<TextView>(R.id.title).setText(titleRes)
    dialog.findViewById<TextView>(R.id.subtitle).setText(subtitleRes)
    dialog.findViewById<AppCompatButton>(R.id.btn_confirm).setText(confirmButton)
    dialog.findViewById<AppCompatButton>(R.id.btn_cancel).setText(cancelButton)
    dialog.findViewById<AppCompatButton>(R.id.btn_cancel).setOnClickListener {
        dialog.dismiss()
    }

    // The dialog is already dismissed when the callback runs.
    dialog.findViewById<AppCompatButton>(R.id.btn_confirm).setOnClickListener {
        dialog.dismiss()
        confirmationCallback.invoke()
    }


    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    // Set after setContentView so the window wraps the inflated layout.
    dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)

    // With both flags off, only the buttons can close the dialog.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)

    return dialog
}

fun Fragment.createAlertDialog(titleRes: Int, subtitleRes: Int, confirmButton: Int, buttonBackgroundColorRes : Int, buttonTextColorRes : Int,
    confirmationCallback: () -> Unit): Dialog{
    // Resolves the three string resources and delegates to the String overload.
    val titleText = getString(titleRes)
    val subtitleText = getString(subtitleRes)
    val confirmButtonText = getString(confirmButton)
    return createAlertDialog(titleText, subtitleText,confirmButtonText,buttonBackgroundColorRes,buttonTextColorRes,confirmationCallback)
}

fun Fragment.createAlertDialog(titleText: String, subtitleText: String, confirmButton: String, buttonBackgroundColorRes : Int, buttonTextColorRes : Int,
    confirmationCallback: () -> Unit): Dialog {
    val dialog = Dialog(activity!!)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(R.layout.dialog_alert)

    dialog.findViewById<TextView>(R.id.alert_title).setText(titleText)
    dialog.findViewById<TextView>(R.id.alert_subtitle).setText(subtitleText)

    val textColor = ContextCompat.getColor(activity!!, buttonTextColorRes)
    val buttonColor = ContextCompat.getColor(activity!!, buttonBackgroundColorRes)

    // Recolors the badge background in place by drawable type; a drawable of any other type keeps
    // its color.
    val drawable = dialog.findViewById<TextView>(R.id.view_exclamation).background
    if(drawable is ShapeDrawable){
        drawable.paint.color = buttonColor
    }else if (drawable is GradientDrawable) {
        drawable.setColor(buttonColor)
    }else if(drawable is ColorDrawable) {
        drawable.color = buttonColor
    }

    dialog.findViewById<TextView>(R.id.view_exclamation).setTextColor(textColor)
    dialog.findViewById<TextView>(R.id.view_exclamation).background = drawable
    // The accept button gets the badge color as its background, while the text color is applied
    // only to the badge.
    dialog.findViewById<AppCompatButton>(R.id.btn_accept).setBackgroundColor(buttonColor)
    dialog.findViewById<AppCompatButton>(R.id.btn_accept).setText(confirmButton)
    dialog.findViewById<AppCompatButton>(R.id.btn_accept).setOnClickListener {
        dialog.dismiss()
        confirmationCallback.invoke()
    }

    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    return dialog
}

fun Fragment.createAlertDialog(titleRes: Int, subtitleRes: Int, confirmButton: Int,
    confirmationCallback: () -> Unit): Dialog{
    // Defaults: light_yellow button and badge background with black badge text.
    return createAlertDialog(titleRes, subtitleRes,confirmButton,R.color.light_yellow,R.color.black,confirmationCallback)
}
