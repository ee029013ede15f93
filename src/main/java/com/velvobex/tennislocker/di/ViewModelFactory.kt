/*
 * Creates ViewModels from Dagger's multibound map of providers. create first looks up the exact
 * class. If that fails, it takes the first entry whose key is a subclass of the requested class,
 * so asking for ViewModel::class returns whichever entry iteration reaches first. Unknown classes
 * throw IllegalArgumentException, and provider failures are rethrown wrapped in RuntimeException.
 */
package com.velvobex.tennislocker.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ViewModelFactory @Inject
constructor(private val creators: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator = creators[modelClass]

        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null)
            throw IllegalArgumentException("unknown model class $modelClass")

        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }

}
