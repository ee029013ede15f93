package com.velvobex.androidchat.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates a fragment's data-binding layout and binds its view model to the layout's variable,
 * with the fragment's view lifecycle as the binding's lifecycle owner. Shared by the chat's
 * fragment, dialog and bottom-sheet bases.
 */
internal fun <T : ViewDataBinding> Fragment.inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    layoutId: Int
): T = DataBindingUtil.inflate(inflater, layoutId, container, false)

internal fun Fragment.bindViewModel(binding: ViewDataBinding, bindingVariable: Int, viewModel: BaseViewModel) {
    binding.setVariable(bindingVariable, viewModel)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.executePendingBindings()
}

internal fun Fragment.findNavControllerOrNull() =
    try {
        androidx.navigation.fragment.NavHostFragment.findNavController(this)
    } catch (e: IllegalStateException) {
        null
    }
