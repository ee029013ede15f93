/*
 * Base for bottom sheets that open at full screen height on a data-binding layout. Injection,
 * inflation and binding follow the same order as the plain bottom-sheet base: onAttach injects,
 * onCreateView inflates layoutId, and onViewCreated binds viewModel to bindingVariable.
 * onCreateDialog adds a show listener. When the dialog appears, that listener stretches the sheet
 * container to the parent's height and expands it fully. Once opened, the sheet never rests
 * half-open.
 */
package com.velvobex.androidchat.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A bottom sheet that opens expanded over the whole screen, on a data-binding layout. It
 * injects itself in onAttach and hands its own Android injector to its child fragments.
 */
abstract class BaseBottomSheetFullScreenDialogFragment<T : ViewDataBinding, V : BaseViewModel> : BottomSheetDialogFragment(),
    HasAndroidInjector {

    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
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
        // Injected before super.onAttach, so the fields are ready for every later step and for
        // child fragments that ask for androidInjector.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment's own dialog is a BottomSheetDialog, so the cast holds unless
        // a subclass returns another dialog type from a deeper override.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container exists only once the dialog is shown, so the resize is done in the
        // show listener rather than here.
        dialog.setOnShowListener {
            // Looks up the Material bottom-sheet container; if it is not found, the sheet keeps
            // its default size and state.
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
                sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
                BottomSheetBehavior.from(sheet).apply {
                    // With collapsing skipped, dragging the sheet down hides it instead of
                    // stopping at a peek height.
                    skipCollapsed = true
                    // Opens the sheet fully at once; otherwise it would start at its peek height
                    // even though it is as tall as the screen.
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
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
