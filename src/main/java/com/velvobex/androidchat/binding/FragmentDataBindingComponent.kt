package com.velvobex.androidchat.binding

import androidx.databinding.DataBindingComponent
import androidx.fragment.app.Fragment

/**
 * A Data Binding Component implementation for fragments.
 */
class FragmentDataBindingComponent(fragment: Fragment) : DataBindingComponent {
    /**
     * Each component builds its own adapters bound to the fragment it is given.
     */
    val fragmentBindingAdapters = FragmentBindingAdapters(fragment)
}
