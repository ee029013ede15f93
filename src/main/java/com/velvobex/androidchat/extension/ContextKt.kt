/*
 * Stateless extension helpers on Context for the chat screens: dialogs and toasts, the soft
 * keyboard, clipboard copies, and reading a Uri's display name and MIME type. Others pass work to
 * other apps or to DownloadManager. Most act immediately, while showDialogLoading only builds a
 * dialog.
 */
package com.velvobex.androidchat.extension

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.webkit.URLUtil
import android.widget.Toast

import androidx.core.net.toUri
import androidx.fragment.app.Fragment

import com.velvobex.androidchat.R

import java.util.Locale
import java.util.UUID

/**
 * Null when no network is active.
 */
val Context.networkInfo: NetworkInfo?
    get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

fun Context.showDialog(
    title: String? = null,
    message: String? = null,
    cancelable: Boolean? = false,
    positiveMessage: String? = null,
    positiveAction: (() -> Unit)? = null,
    negativeMessage: String? = null,
    negativeAction: (() -> Unit)? = null
) {
    // A null title or message is left unset, and cancelable = null keeps the builder's default
    // rather than this function's false.
    val builder = AlertDialog.Builder(this)
    title?.let { builder.setTitle(it) }
    cancelable?.let { builder.setCancelable(it) }
    message?.let { builder.setMessage(it) }
    // The positive button is always added, falling back to the platform OK label.
    builder.setPositiveButton(
        positiveMessage ?: getString(android.R.string.ok)
    ) { _, _ ->
        positiveAction?.invoke()
    }
    // The negative button appears only when negativeMessage is given; negativeAction alone adds
    // nothing.
    negativeMessage?.let {
        builder.setNegativeButton(it) { dialog, which ->
            negativeAction?.invoke()
        }
    }
    builder.create().show()
}

fun Context.showSoftKeyboard(show: Boolean) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    if (show) {
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    } else {
        when (this) {
            is Activity -> {
                // The focused view supplies the window token to hide the keyboard from; a Context
                // that is not an Activity hides nothing.
                val view = currentFocus
                inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
            }
            is Fragment -> inputMethodManager.hideSoftInputFromWindow(
                activity?.currentFocus?.windowToken,
                0
            )
        }
    }
}

fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Context.copyText(text: String) {
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText(getString(R.string.module_feature_chat), text)
    clipboardManager.setPrimaryClip(clipData)
    showToast(getString(R.string.copied))
}

fun Context.getFileName(uri: Uri): String? {
    var result: String? = null
    // For content URIs, DISPLAY_NAME is read from the first row, and the cursor is closed in
    // finally even if reading throws.
    if (uri.scheme.equals("content")) {
        val cursor = contentResolver?.query(uri, null, null, null, null)
        try {
            if (cursor?.moveToFirst() == true) {
                result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        } finally {
            cursor?.close()
        }
    }
    // Fall back to the last path segment
    if (result == null) {
        result = uri.path
        // The path /storage/x/photo.jpg yields photo.jpg, a path with no slash is kept whole, and
        // a null path returns null.
        val cutt = result?.lastIndexOf('/') ?: -1
        if (cutt != -1) {
            result = result?.substring(cutt + 1)
        }
    }
    return result
}

fun Context.getMimeType(uri: Uri): String? {
    // Content URIs ask the resolver, while anything else is looked up by its lowercased URL
    // extension; an unknown extension gives null.
    return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        contentResolver.getType(uri)
    } else {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(fileExtension.lowercase(Locale.getDefault()))
    }
}

fun Context.openMap(lat: Double?, lng: Double?) {
    // For example, 1.5 and 2.0 give geo:1.5,2.0.
    val url = String.format(Locale.ENGLISH, "geo:" + lat + "," + lng)
    val intent = Intent(Intent.ACTION_VIEW, url.toUri())
    startActivity(intent)
}

fun Context.downloadUrl(url: String, fileName: String?) {
    // Invalid URLs return silently without queueing anything.
    if (!URLUtil.isValidUrl(url)) return
    val request = DownloadManager.Request(Uri.parse(url))
    request.setDestinationInExternalPublicDir(
        Environment.DIRECTORY_DOWNLOADS,
        fileName ?: UUID.randomUUID().toString()
    )
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
    val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    downloadManager.enqueue(request)
}

fun Context.openUrl(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, url.toUri())
    startActivity(intent)
}

fun Context.showDialogLoading(): androidx.appcompat.app.AlertDialog {
    // The dialog is returned unshown, so the caller must show it and later dismiss it, since
    // neither back nor outside touches cancel it.
    return androidx.appcompat.app.AlertDialog.Builder(this)
        .setView(R.layout.chat_progress_dialog)
        .setCancelable(false)
        .create().apply {
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
}

fun Context.dialPhoneNumber(phoneNumber: String?) {
    // Null or blank numbers start nothing; otherwise the dialer opens with the number filled in
    // but not called.
    if (phoneNumber.isNullOrBlank()) return
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
    startActivity(intent)
}
