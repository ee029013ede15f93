/*
 * Installs an on-demand module through Play Core's SplitInstallManager and shows its progress in a
 * dialog the user cannot cancel. initializeFeature builds the dialog, starts the install and
 * stores the returned session id. The listener is registered in onResume and removed in onPause.
 * It ignores updates from other sessions and drives the progress dialog, an error dialog, the
 * user-confirmation intent or the success signal. Updates arrive only while the listener is
 * registered, so onResume must run between initializeFeature and completion for the caller to see
 * progress or success.
 */
package com.velvobex.tennislocker.ui.features.helper

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import com.velvobex.coachapp.lib.utils.SingleLiveData
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.showCustomDialog

/**
 * Installs feature modules through Play Core and shows the download progress in a dialog.
 */

class FeatureHelperImpl(private val activity: Activity) : FeatureHelper {

  /**
   * Created on first use, with the activity as its context.
   */
  private val splitInstallManager: SplitInstallManager by lazy {
    SplitInstallManagerFactory.create(activity)
  }
  /**
   * Stays 0 until startInstall succeeds and is replaced by each later successful start.
   */
  private var sessionId: Int = 0

  private var progress: ProgressBar? = null
  private var message: TextView? = null
  private var progressDialog: AlertDialog? = null

  /**
   * One instance is returned by every initializeFeature call, so observers from earlier calls also
   * receive later successes.
   */
  private val installSuccess = SingleLiveData<Any?>()

  // Only reacts to updates of the session started in initializeFeature
  private val listener = SplitInstallStateUpdatedListener { state ->
    if (state.sessionId() == sessionId) {
      state.moduleNames().joinToString(" - ")
      when (state.status()) {
        SplitInstallSessionStatus.CANCELING -> {
        }
        SplitInstallSessionStatus.CANCELED -> {
        }
        SplitInstallSessionStatus.DOWNLOADED -> {
        }
        SplitInstallSessionStatus.DOWNLOADING -> {
          displayLoadingState(
              state, String.format(
              activity.getString(R.string.module_downloading_msg),
              activity.getString(R.string.chat_feature)
          )
          )
        }
        SplitInstallSessionStatus.FAILED -> {
          // The progress dialog is dismissed first so the error dialog is not shown behind it.
          progressDialog?.dismiss()
          activity.showCustomDialog(
              message = String.format(
              activity.getString(R.string.module_install_error_msg),
              state.errorCode(),
              activity.getString(R.string.chat_feature)
          )
          )
        }
        SplitInstallSessionStatus.INSTALLED -> {
          // Success is signalled before the dialog is dismissed.
          installSuccess.call()
          progressDialog?.dismiss()
        }
        SplitInstallSessionStatus.INSTALLING -> {
          displayLoadingState(
              state, String.format(
              activity.getString(R.string.module_installing_msg),
              activity.getString(R.string.chat_feature)
          )
          )
        }
        SplitInstallSessionStatus.UNKNOWN -> {
        }
        SplitInstallSessionStatus.PENDING -> {
        }
        SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> {
          // Launches the Play-supplied confirmation flow with no fill-in intent and no flag
          // changes.
          activity.startIntentSender(state.resolutionIntent()?.intentSender, null, 0, 0, 0)
        }
      }
    }
  }

  override fun checkFeatureInstalled(featureName: String): Boolean {
    // Matches the exact module name, for example VIDEO_EDITOR_MODULE_NAME "videoEditor".
    return splitInstallManager.installedModules.contains(featureName)
  }

  override fun initializeFeature(featureName: String): SingleLiveData<Any?> {
    // Each call inflates a fresh view and replaces the progress, message and dialog fields, so the
    // listener only updates the newest dialog.
    val progressDialogView = LayoutInflater.from(activity)
        .inflate(R.layout.custom_module_download_progress, null)

    progress = progressDialogView?.findViewById(R.id.progress)
    message = progressDialogView?.findViewById(R.id.message)
    // The dialog cannot be cancelled, so it closes only on FAILED, INSTALLED or a failed start.
    progressDialog = AlertDialog.Builder(activity)
        .setCancelable(false)
        .setView(progressDialogView)
        .create()

    val request = SplitInstallRequest
        .newBuilder()
        .addModule(featureName)
        .build()

    // The dialog is not shown here. It first appears on a DOWNLOADING or INSTALLING update. The
    // session id arrives asynchronously, and until then updates fail the id check.
    splitInstallManager.startInstall(request).addOnSuccessListener { sessionId = it }
        .addOnFailureListener {
          progressDialog?.dismiss()
          activity.showCustomDialog(
              message = String.format(
              activity.getString(R.string.module_install_error_msg),
              activity.getString(R.string.chat_feature)
          )
          )
        }

    // Returns at once, before the install finishes.
    return installSuccess
  }

  override fun onResume() {
    splitInstallManager.registerListener(listener)
  }

  override fun onPause() {
    splitInstallManager.unregisterListener(listener)
  }

  /**
   * Shows the dialog if it is hidden, then updates its text and progress bar.
   */
  private fun displayLoadingState(state: SplitInstallSessionState, msg: String) {
    progressDialog?.let {
      if (!it.isShowing) it.show()
    }
    message?.text = msg
    progress?.let {
      // Byte counts are Long and are converted with toInt. For example, 5,000,000 of 20,000,000
      // bytes fills a quarter of the bar.
      it.max = state.totalBytesToDownload().toInt()
      it.progress = state.bytesDownloaded().toInt()
    }
  }
}
