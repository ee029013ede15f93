/*
 * On each network-change broadcast this shows a toast, injects its repository, and hands
 * executeTask a query for local videos with UPLOADING status. In the result callback, a non-empty
 * list leads to a call to Util.Common.shouldShowServiveUploadVideo with the context.
 */
package com.velvobex.tennislocker.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import com.velvobex.tennislocker.data.local.pref.PrefHelper
import com.velvobex.tennislocker.data.repositories.VideoAnalyticRepo
import com.velvobex.tennislocker.extension.executeTask
import com.velvobex.tennislocker.models.enums.VideoOfflineStatus
import com.velvobex.tennislocker.util.Util
import dagger.android.AndroidInjection
import javax.inject.Inject

class NetworkBroadcast : BroadcastReceiver() {

    @Inject
    lateinit var videoAnalyticRepo: VideoAnalyticRepo

    override fun onReceive(context: Context, intent: Intent?) {
        Toast.makeText(context, "Network change", Toast.LENGTH_LONG).show()
        // This must run before the task lambda reads videoAnalyticRepo, because the lateinit field
        // is unset until injection.
        AndroidInjection.inject(this, context)
        val helper: PrefHelper = AppPrefs(context)
        executeTask({
            videoAnalyticRepo.getVideosLocalByStatus2(VideoOfflineStatus.UPLOADING)
        }, {
            if (it.isNotEmpty())
                Util.Common.shouldShowServiveUploadVideo(context)
        })
    }

}
