/*
 * Inflates the subclass's data-binding layout and binds its view model under the given variable
 * id, with the view's lifecycle as owner. Dagger fills the factory and injector fields in
 * onAttach, before any of this runs. Child fragments that inject themselves get this sheet's
 * androidInjector through HasAndroidInjector. Subclasses supply layoutId, bindingVariable and
 * viewModel, and viewModel is first read in onViewCreated, well after injection.
 */
package com.velvobex.tennislocker.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A bottom sheet on a data-binding layout. It injects itself in onAttach and hands its own Android
 * injector to its child fragments.
 */
abstract class BaseBottomSheetDialogFragment<T : ViewDataBinding, V : BaseViewModel2> : BottomSheetDialogFragment(),
        HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    abstract val viewModel: V

    abstract val layoutId: Int

    abstract val bindingVariable: Int

    lateinit var viewDataBinding: T
        private set

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so both fields are set before onCreate, where
        // restored child fragments attach and ask for androidInjector.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setVariable ignores an id the layout does not declare, so a wrong bindingVariable leaves
        // the layout without its view model and raises no error.
        viewDataBinding.setVariable(bindingVariable, viewModel)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.executePendingBindings()
    }
}
