package com.velvobex.androidchat.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * A fragment on a data-binding layout: [layoutId] is inflated into [viewDataBinding] and
 * [viewModel] is set on the layout variable [bindingVariable].
 */
abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel> : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract val viewModel: V

    abstract val layoutId: Int

    abstract val bindingVariable: Int

    lateinit var viewDataBinding: T
        private set

    /**
     * Null while the fragment is not inside a navigation host (a child page or a dialog).
     */
    val navController: NavController?
        get() = findNavControllerOrNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screens that override onCreateOptionsMenu rely on the base to ask for a menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = inflateBinding(inflater, container, layoutId)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewModel(viewDataBinding, bindingVariable, viewModel)
    }
}
