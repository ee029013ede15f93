/*
 * Provides the app-wide Firestore and FirebaseAuth singletons, and configures Firestore with
 * offline persistence before anything else gets the instance.
 */
package com.velvobex.tennislocker.di.modules

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Base Dagger module for firebase firestore services
 */
@Module
class BaseFirestoreModule {

    @Provides
    @Singleton
    fun providerFirebaseFirestore(): FirebaseFirestore {
        FirebaseFirestore.setLoggingEnabled(false)

        // With persistence on and CACHE_SIZE_UNLIMITED, the local cache is never evicted for size
        // and can grow without bound.
        val settings = FirebaseFirestoreSettings.Builder()
                .setPersistenceEnabled(true)
                .setCacheSizeBytes(FirebaseFirestoreSettings.CACHE_SIZE_UNLIMITED)
                .build()

        // Firestore accepts settings only before the instance is first used, so this must stay the
        // first access; @Singleton keeps this block from running twice.
        return FirebaseFirestore.getInstance().apply {
            firestoreSettings = settings
        }
    }

    @Provides
    @Singleton
    fun providerFirebaseAuth(): FirebaseAuth {
        return FirebaseAuth.getInstance()
    }
}
