/*
 * Gives data binding a FragmentBindingAdapters tied to one fragment; it is created once per
 * component and returned by the getter.
 */
package com.velvobex.tennislocker.binding

import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment

/**
 * A Data Binding Component implementation for fragments.
 */
class FragmentDataBindingComponent(fragment: Fragment) : DataBindingComponent {
    private val adapter = FragmentBindingAdapters(fragment)

    fun getFragmentBindingAdapters(): FragmentBindingAdapters = adapter
}
