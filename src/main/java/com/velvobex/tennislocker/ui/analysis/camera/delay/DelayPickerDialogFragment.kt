/*
 * Shows delay choices in a bottom sheet and hands the tapped one back through pickerCallback.
 * onViewCreated builds the RecyclerView and adapter and starts observing the view model's delays.
 * onActivityCreated then seeds the view model with the current delay from the arguments and asks
 * it to load the items. Each emitted list resizes the RecyclerView to fit its rows before the list
 * goes to the adapter. Tapping a row invokes the callback, if one is set, and dismisses the sheet.
 */
package com.velvobex.tennislocker.ui.analysis.camera.delay

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvobex.coachapp.lib.utils.autoCleared
import com.velvobex.tennislocker.BR
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseBottomSheetDialogFragment
import com.velvobex.tennislocker.binding.FragmentDataBindingComponent
import com.velvobex.tennislocker.databinding.FragmentDelayPickerBinding
import com.velvobex.tennislocker.ui.analysis.model.DelayItem
import com.velvobex.tennislocker.ui.camera.delay.DelayPickerAdapter
import com.velvobex.tennislocker.ui.camera.delay.DelayPickerViewModel

class DelayPickerDialogFragment :
    BaseBottomSheetDialogFragment<FragmentDelayPickerBinding, DelayPickerViewModel>() {
    override val bindingVariable: Int
        get() = BR.vm
    override val layoutId: Int
        get() = R.layout.fragment_delay_picker

    override val viewModel: DelayPickerViewModel by viewModels {
        viewModelFactory
    }
    private var delayPickerAdapter by autoCleared<DelayPickerAdapter>()
    private var bindingComponent =
        FragmentDataBindingComponent(this)
    /**
     * The caller sets this after creating the fragment. When it is null, a tap only dismisses the
     * sheet.
     */
    var pickerCallback: ((DelayItem) -> Unit)? = null

    /**
     * This runs after onViewCreated, so the delays observer is already attached when getDelayItems
     * is called.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With no arguments, currentDelayed keeps whatever value the view model already holds.
        arguments?.let {
            val args = DelayPickerDialogFragmentArgs.fromBundle(it)
            viewModel.currentDelayed.value = args.currentDelayItem
        }

        viewModel.getDelayItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built for each view, so its click lambda always targets the current
        // dialog.
        delayPickerAdapter = DelayPickerAdapter(
            dataBindingComponent = bindingComponent,
            actionClickItem = {
                pickerCallback?.invoke(it)
                dismiss()
            }
        )
        this.viewDataBinding.delays.run {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            // With nested scrolling off, the list does not pass its scrolls to a scrolling parent
            // such as the sheet.
            isNestedScrollingEnabled = false
            addItemDecoration(
                DividerItemDecoration(
                    activity,
                    DividerItemDecoration.VERTICAL
                )
            )
            adapter = delayPickerAdapter
        }
        subscriberUI()
    }


    /**
     * Observing with viewLifecycleOwner ties updates to the view, so requireView() is valid
     * whenever this block runs.
     */
    private fun subscriberUI() {
        viewModel.delays.observe(viewLifecycleOwner) {
            // Size the list to fit every row plus its divider
            val params: ViewGroup.LayoutParams = requireView().findViewById<RecyclerView>(R.id.delays).layoutParams
            // The height is row count × (dp_56 + dp_1) pixels. If those resolve to 168 and 3 px,
            // five items give 5 × 171 = 855 px. An empty list gives height 0.
            params.height = it.size * (resources.getDimensionPixelSize(R.dimen.dp_56) + resources.getDimensionPixelSize(
                R.dimen.dp_1))
            requireView().findViewById<RecyclerView>(R.id.delays).layoutParams = params
            delayPickerAdapter.submitList(it)
        }
    }

    companion object {
        /**
         * This is the fragment-manager tag used by show(FragmentManager).
         */
        private const val TAG = "DelayPickerDialogFragment"

        /**
         * The bundle should be one produced by DelayPickerDialogFragmentArgs.toBundle so that
         * fromBundle can read it.
         */
        fun newInstance(bundle: Bundle): DelayPickerDialogFragment {
            val frag = DelayPickerDialogFragment()
            frag.arguments = bundle
            return frag
        }
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }
}
