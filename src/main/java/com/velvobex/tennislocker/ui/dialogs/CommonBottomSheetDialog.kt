/*
 * Shows a bottom sheet with an optional title, subtitle and right-hand icon button, and hosts a
 * caller-supplied fragment in its content container. Title and subtitle come from the arguments
 * built by newInstance. The right button and the content fragment are set through
 * setButtonRightFunction and setFragmentContent, which must be called before the view is created
 * because onViewCreated reads them once. Back presses pop the child fragment stack before the
 * sheet itself is dismissed.
 */
package com.velvobex.tennislocker.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.setVisible

class CommonBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val EXTRA_TILE = "extra_title"
        const val EXTRA_SUB_TILE = "extra_sub_title"

        /**
         * A null title or subtitle is stored as null and later hides its text view.
         */
        fun newInstance(title: String? = null, subTitle: String? = null): CommonBottomSheetDialog {
            val fragment = CommonBottomSheetDialog()
            val bundle = Bundle()
            bundle.putString(EXTRA_TILE, title)
            bundle.putString(EXTRA_SUB_TILE, subTitle)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * When arguments exist, onViewCreated overwrites these with the argument values, so a title
     * set directly on the property is replaced, even by null.
     */
    var title: String? = null
    var subTitle: String? = null
    /**
     * The button and content setup live only in these plain fields and are not saved, so a
     * recreated dialog shows no right button and no child fragment.
     */
    var shouldShowButtonRight: Boolean = false
    var iconBtnRight: Int = R.drawable.open_full_screen_grey
    var mOnclick: (() -> Unit)? = null
    var fragment: Fragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(
            R.layout.common_bottom_sheet_dialog,
            container,
            false
        )

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
    }

    /**
     * Turns the right button on with the given icon, which defaults to the grey full-screen
     * drawable.
     */
    fun setButtonRightFunction(icon: Int = R.drawable.open_full_screen_grey, onclick: () -> Unit) {
        this.iconBtnRight = icon
        this.shouldShowButtonRight = true
        this.mOnclick = onclick;
    }


    override fun onResume() {
        super.onResume()
        // Back key pops the child back stack first, then closes the dialog
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Acting only on ACTION_DOWN keeps one press from acting twice, while returning
                // true for both down and up replaces the dialog's default back handling. For
                // example, with two child entries, three presses pop, pop, then dismiss.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (childFragmentManager.backStackEntryCount >= 1) {
                        childFragmentManager.popBackStack()
                    } else {
                        dismiss()
                    }
                }
                true
            } else {
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            this.title = it.getString(EXTRA_TILE)
            this.subTitle = it.getString(EXTRA_SUB_TILE)
        }
        requireView().findViewById<AppCompatTextView>(R.id.tv_dialog_title).setVisible(!this.title.isNullOrEmpty())
        requireView().findViewById<AppCompatTextView>(R.id.tv_dialog_title).text = this.title
        requireView().findViewById<AppCompatTextView>(R.id.tv_dialog_sub_title).setVisible(!this.subTitle.isNullOrEmpty())
        requireView().findViewById<AppCompatTextView>(R.id.tv_dialog_sub_title).text = this.subTitle
        requireView().findViewById<AppCompatImageView>(R.id.btn_right).setVisible(shouldShowButtonRight)
        requireView().findViewById<AppCompatImageView>(R.id.btn_right).setImageResource(iconBtnRight)
        requireView().findViewById<AppCompatImageView>(R.id.btn_right).setOnClickListener {
            this.mOnclick?.invoke();
        }
        // The supplied fragment replaces whatever is in the container, and commitAllowingStateLoss
        // lets the transaction run even after state has been saved.
        fragment?.let {
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.dialog_shared_file_container, it)
                    .commitAllowingStateLoss()
        }

    }

    fun setFragmentContent(f: Fragment) {
        this.fragment = f;
    }

    override fun onStart() {
        super.onStart()
    }

    fun show(fragmentManager: FragmentManager?) {
        // A null manager shows nothing; otherwise the sheet is shown under a fixed tag.
        fragmentManager?.let {
            show(it, "CommonBottomSheetDialog")
        }
    }


}
