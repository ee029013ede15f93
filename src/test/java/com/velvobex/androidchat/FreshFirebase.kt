package com.velvobex.androidchat

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Each test starts as a fresh app process does: no Firestore instance yet (so the app's own
 * BaseFirestoreModule is the first to set it up, whatever tests ran before in this JVM) and nobody
 * signed in to Firebase Auth, and no chat notification shown yet (the messaging service shares one
 * notification builder). The stand-ins keep their instance in a static field, which outlives one
 * test under Robolectric.
 */
object FreshFirebase {
    fun reset() {
        for (type in listOf(FirebaseFirestore::class.java, FirebaseAuth::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        com.velvobex.tennislocker.service.chat.GlobalNotificationBuilder.notificationCompatBuilderInstance = null
    }
}
