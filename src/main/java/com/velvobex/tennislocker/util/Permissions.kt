package com.velvobex.tennislocker.util

import android.Manifest
import android.os.Build

/**
 * The permissions needed to read the user's photos and videos: the media permissions from Android
 * 13 on, external storage before.
 */
fun getStoragePermission(): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

/** [getStoragePermission] for this device. */
val storagePermission: Array<String>
    @JvmName("storagePermissions") get() = getStoragePermission()
