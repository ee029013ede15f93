/*
 * Generates a Dagger-Android injector for the upload service. The service must call the injector
 * itself to receive its dependencies.
 */
package com.velvobex.androidchat.di.builder

import com.velvobex.androidchat.service.FirestorageUploadService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuildersModule {

    @ContributesAndroidInjector
    abstract fun contributeFirestorageUploadService(): FirestorageUploadService
}
