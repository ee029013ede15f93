package com.velvobex.tennislocker.di.modules

import androidx.lifecycle.ViewModelProvider
import com.velvobex.tennislocker.di.ViewModelFactory
import dagger.Binds
import dagger.Module

/**
 * Base module of binding view model factory to its implementation
 */
@Module
abstract class BaseViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
