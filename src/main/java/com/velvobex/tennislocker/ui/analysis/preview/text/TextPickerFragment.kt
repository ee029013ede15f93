/*
 * A bottom-docked dialog for typing text. It focuses the input and opens the keyboard once its
 * view exists. The Done button, or the IME Done or Go action, passes the input to textPicker with
 * true and then dismisses. Changes to the view model's text are passed to textPicker with false.
 * Callers set textPicker and dismissCallback, then call show(fragmentManager).
 */
package com.velvobex.tennislocker.ui.analysis.preview.text

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.velvobex.coachapp.lib.extension.hideKeyboard
import com.velvobex.tennislocker.BR
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseDialogFragment
import com.velvobex.tennislocker.databinding.FragmentTextPickerBinding
import com.velvobex.tennislocker.extension.showKeyboard

/**
 * Text picker dialog
 */
class TextPickerFragment : BaseDialogFragment<FragmentTextPickerBinding, TextPickerViewModel>() {

    private val viewModelLazy by viewModels<TextPickerViewModel> { viewModelFactory }
    override val layoutId = R.layout.fragment_text_picker
    override val viewModel: TextPickerViewModel get() = viewModelLazy
    override val bindingVariable: Int = BR.viewModel

    /**
     * The Boolean is true when the user confirms and false for text forwarded from the view model.
     */
    var textPicker: ((CharSequence, Boolean) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.apply {
            // The transparent window background removes the default dialog frame behind the
            // layout.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // This runs after the view exists, so viewLifecycleOwner is valid for observing.
        subscriberUI()
    }

    override fun onStart() {
        super.onStart()
        // The window spans the full width, wraps its content height and sits at the bottom of the
        // screen.
        dialog?.window?.let { window ->
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            val windowParams = window.attributes
            windowParams.gravity = Gravity.BOTTOM
            window.attributes = windowParams
        }
        // The back key and outside touches can't close the dialog, so only Done or the IME action
        // can.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.apply {
            // Posting the call, even with no delay, defers focus and the keyboard until the view
            // is attached.
            input.postDelayed({
                input.requestFocus()
                input.showKeyboard()
            }, SHOW_KEY_BOARD_DELAYED)
            done.setOnClickListener {
                textPicker?.invoke(input.text, true)
                dismiss()
            }
            // Returns true to consume Done and Go, and false so other actions keep their default
            // handling.
            input.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_GO) {
                    textPicker?.invoke(input.text, true)
                    input.hideKeyboard()
                    dismiss()
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * show dialog picker
     */
    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    companion object {
        private const val TAG = "TextPickerFragment"

        private const val SHOW_KEY_BOARD_DELAYED = 0L

        fun newInstance(): TextPickerFragment = TextPickerFragment()
    }

    /**
     * When the user confirms, textPicker has already run, so dismissCallback always comes after
     * it.
     */
    override fun dismiss() {
        super.dismiss()
        dismissCallback?.invoke()
    }

    private fun subscriberUI() {
        // Each value posted to the view model's text reaches the caller with the flag false.
        viewModel.text.observe(viewLifecycleOwner) { text ->
            textPicker?.invoke(text, false)
        }
    }
}
