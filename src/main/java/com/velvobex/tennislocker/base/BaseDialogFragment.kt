/*
 * Inflates the subclass's layout through data binding and, once the view exists, binds the view
 * model under bindingVariable. DaggerDialogFragment injects viewModelFactory in onAttach, before
 * either step. viewDataBinding throws if read before onCreateView has run.
 */
package com.velvobex.tennislocker.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject

/**
 * An injected dialog on a data-binding layout: [layoutId] is inflated and [viewModel] bound to the
 * [bindingVariable] of its binding.
 */
abstract class BaseDialogFragment<T : ViewDataBinding, V : BaseViewModel2> : DaggerDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract val viewModel: V

    abstract val layoutId: Int

    abstract val bindingVariable: Int

    lateinit var viewDataBinding: T
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.setVariable(bindingVariable, viewModel)
        // The view lifecycle is used rather than the fragment's, so LiveData read by the layout
        // stops updating once the view is destroyed, even while the dialog fragment itself lives
        // on.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.executePendingBindings()
    }
}
