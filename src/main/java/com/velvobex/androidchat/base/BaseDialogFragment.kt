/*
 * Base for dialog fragments on a data-binding layout. DaggerDialogFragment injects the fields when
 * the fragment attaches. onCreateView inflates layoutId into viewDataBinding, and onViewCreated
 * binds viewModel to bindingVariable under the view's lifecycle. navController is looked up again
 * on each read.
 */
package com.velvobex.androidchat.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * A dialog fragment on a data-binding layout; the Android injector comes from
 * DaggerDialogFragment, the view-model factory is this class's own.
 */
abstract class BaseDialogFragment<T : ViewDataBinding, V : BaseViewModel> : DaggerDialogFragment() {

    /**
     * Filled when DaggerDialogFragment injects on attach; unset before then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract val viewModel: V

    abstract val layoutId: Int

    abstract val bindingVariable: Int

    lateinit var viewDataBinding: T
        private set

    /**
     * Null when the dialog is not inside a navigation host, because the lookup's
     * IllegalStateException is caught and turned into null.
     */
    val navController: NavController?
        get() = findNavControllerOrNull()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = inflateBinding(inflater, container, layoutId)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, since the binding's lifecycle owner is the view lifecycle.
        bindViewModel(viewDataBinding, bindingVariable, viewModel)
    }
}
