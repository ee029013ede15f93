/*
 * Lets Dagger inject VideoAnalyticUploadService through a generated Android injector.
 */
package com.velvobex.tennislocker.di.modules

import com.velvobex.tennislocker.service.VideoAnalyticUploadService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceModule {

    @ContributesAndroidInjector
    abstract fun contributeVideoAnalyticUploadServiceInjector(): VideoAnalyticUploadService
}
