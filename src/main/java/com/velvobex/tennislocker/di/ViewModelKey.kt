/*
 * Map key annotation: a provider tagged @IntoMap and @ViewModelKey(X::class) lands under key X in
 * the class-to-provider map that ViewModelFactory receives. Dagger rejects duplicate keys, so each
 * class can be registered only once.
 */
package com.velvobex.tennislocker.di

import androidx.lifecycle.ViewModel
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import kotlin.reflect.KClass

/*
 * Example:
 *
 * @Provides @IntoMap
 * @ViewModelKey(FooViewModel::class)
 * fun provideFooViewModel(foo: Foo) : ViewModel {
 *     return FooViewModel(foo)
 * }
 */

@MustBeDocumented
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(val value: KClass<out ViewModel>)
