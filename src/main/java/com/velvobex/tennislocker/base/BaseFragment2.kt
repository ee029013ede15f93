/*
 * Follows the same inflate-then-bind flow as the dialog base, but the layout, binding variable and
 * view model come from abstract functions rather than properties. getLayoutId() is called in
 * onCreateView and the other two in onViewCreated. DaggerFragment injects viewModelFactory in
 * onAttach, earlier than both.
 */
package com.velvobex.tennislocker.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * An injected fragment on a data-binding layout: getLayoutId() is inflated and getViewModel() bound
 * to the getBindingVariable() variable of its binding.
 */
abstract class BaseFragment2<T : ViewDataBinding, V : BaseViewModel2> : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewDataBinding: T
        private set

    abstract fun getViewModel(): V

    abstract fun getLayoutId(): Int

    abstract fun getBindingVariable(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.setVariable(getBindingVariable(), getViewModel())
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        // The pending bindings run now, so the views hold view model values when onViewCreated
        // returns instead of on the next frame.
        viewDataBinding.executePendingBindings()
    }
}
