/*
 * Dagger map key annotation that keys a binding by a ViewModel class, so view model providers can
 * be gathered into one map.
 */
package com.velvobex.androidchat.di.annotation

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class ViewModelKey(val value : KClass<out ViewModel>)
