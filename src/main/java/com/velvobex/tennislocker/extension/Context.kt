package com.velvobex.tennislocker.extension

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.R
import timber.log.Timber
import java.io.File

/**
 * A message dialog: the positive button (OK when no text is given) runs [actionConfirm]; a negative
 * button is shown only with [buttonNegativeText] and runs [actionCancel]. Both close the dialog.
 */
fun Context.showCustomDialog(
        title: String? = null,
        message: String? = null,
        buttonPositiveText: String? = null,
        buttonNegativeText: String? = null,
        actionConfirm: (() -> Unit)? = null,
        actionCancel: (() -> Unit)? = null,
        cancelable: Boolean = true
): AlertDialog {
    val builder = AlertDialog.Builder(this)
            .setCancelable(cancelable)
            .setPositiveButton(buttonPositiveText ?: getString(android.R.string.ok)) { _, _ -> actionConfirm?.invoke() }
    title?.let { builder.setTitle(it) }
    message?.let { builder.setMessage(it) }
    buttonNegativeText?.let { builder.setNegativeButton(it) { _, _ -> actionCancel?.invoke() } }
    return builder.show()
}

/** [Context.showCustomDialog] from a fragment, on its context. */
fun Fragment.showCustomDialog(
        title: String? = null,
        message: String? = null,
        buttonPositiveText: String? = null,
        buttonNegativeText: String? = null,
        actionConfirm: (() -> Unit)? = null,
        actionCancel: (() -> Unit)? = null,
        cancelable: Boolean = true
): AlertDialog = requireContext().showCustomDialog(title, message, buttonPositiveText, buttonNegativeText,
        actionConfirm, actionCancel, cancelable)

/** [Context.showCustomDialog] on the given context. */
@JvmName("showCustomDialogOn")
fun showCustomDialog(
        context: Context,
        title: String? = null,
        message: String? = null,
        buttonPositiveText: String? = null,
        buttonNegativeText: String? = null,
        actionConfirm: (() -> Unit)? = null,
        actionCancel: (() -> Unit)? = null,
        cancelable: Boolean = true
): AlertDialog = context.showCustomDialog(title, message, buttonPositiveText, buttonNegativeText,
        actionConfirm, actionCancel, cancelable)

/**
 * Asks the app to log out: MainActivity listens for this local broadcast and runs its logout.
 */
fun Context.callActionLogout() {
    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Constants.Action.ACTION_LOG_OUT))
}

private fun Context.startOrLog(intent: Intent) {
    try {
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No app for %s", intent)
    }
}

/** Opens the mail app with a new message to [email]. */
fun Context.composeEmail(email: String) {
    startOrLog(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_EMAIL, arrayOf(email)))
}

/** Opens the dialer with [phoneNumber]; a blank number does nothing. */
fun Context.dialPhoneNumber(phoneNumber: String?) {
    if (phoneNumber.isNullOrBlank()) return
    startOrLog(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}

/** Shows [address] in the maps app (a geo search), from where directions start. */
fun Context.directLocation(address: String) {
    startOrLog(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))
}

/** Opens [url] in the browser; a bare host gets "http://" in front. */
fun Context.openWebsiteUrl(url: String) {
    val full = if (url.startsWith("http://", true) || url.startsWith("https://", true)) url else "http://$url"
    startOrLog(Intent(Intent.ACTION_VIEW, Uri.parse(full)))
}

/** Height in px of the theme's action bar (0 when the theme defines none). */
fun Context.getActionBarSize(): Int {
    val value = TypedValue()
    return if (theme.resolveAttribute(R.attr.actionBarSize, value, true)) {
        TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
    } else {
        0
    }
}

/** Height in px of the system navigation bar, 0 where the system reports none. */
fun Context.getNavigationBarHeight(): Int {
    val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/**
 * Where frame [index] of the video at [videoPath] is extracted to: a file in the cache's
 * "extract" folder named after the video and the index.
 */
fun Context.getExtractTempPath(videoPath: String, index: Int): String {
    val dir = File(cacheDir, "extract").apply { mkdirs() }
    return File(dir, "${File(videoPath).nameWithoutExtension}_$index.png").absolutePath
}

/** Offers the video at [uri] to the apps that can share videos. */
fun Context.shareVideo(uri: Uri) {
    val send = Intent(Intent.ACTION_SEND)
            .setType("video/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startOrLog(Intent.createChooser(send, getString(R.string.share_video)))
}
