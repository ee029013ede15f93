package com.velvobex.tennislocker.binding

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment

/**
 * Binding adapters that work with a fragment instance.
 */

@SuppressLint("RtlHardcoded")
class FragmentBindingAdapters constructor(val fragment: Fragment)
