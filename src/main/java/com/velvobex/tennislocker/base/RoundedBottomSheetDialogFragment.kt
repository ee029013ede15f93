/*
 * Inflates the subclass's layout under the rounded bottom sheet theme, binds its ButterKnife views
 * and unbinds them when the view is destroyed. Dagger injection is opt-in: only a sheet that
 * implements Injectable is injected, so any other sheet must not rely on injected fields.
 */
package com.velvobex.tennislocker.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.ButterKnife
import butterknife.Unbinder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.di.Injectable
import dagger.android.support.AndroidSupportInjection

/**
 * A bottom sheet with rounded top corners showing [layoutId] with its ButterKnife views bound. A
 * sheet marked Injectable is injected when it attaches.
 */
abstract class RoundedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract val layoutId: Int

    private var unbinder: Unbinder? = null

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onAttach(context: Context) {
        if (this is Injectable) {
            // This runs before super.onAttach, so the fields are set before onCreate. The class
            // needs an injector bound for it, or this call throws.
            AndroidSupportInjection.inject(this)
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId, container, false)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onDestroyView() {
        unbinder?.unbind()
        // The reference is nulled so that a later onDestroyView does not unbind the same views a
        // second time.
        unbinder = null
        super.onDestroyView()
    }
}
