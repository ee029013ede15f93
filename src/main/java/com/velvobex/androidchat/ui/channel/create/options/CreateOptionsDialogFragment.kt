/*
 * Shows the create options in a bottom sheet. show() stores the caller's callback before showing
 * the sheet. Tapping a row passes that option's type to the callback and dismisses the sheet. The
 * list is set up in onViewCreated(), and the options observer starts in onActivityCreated(), after
 * the adapter it feeds exists.
 */
package com.velvobex.androidchat.ui.channel.create.options

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvobex.androidchat.BR
import com.velvobex.androidchat.R
import com.velvobex.androidchat.base.BaseBottomSheetDialogFragment
import com.velvobex.androidchat.binding.FragmentDataBindingComponent
import com.velvobex.androidchat.databinding.FragmentCreateOptionsBinding
import com.velvobex.androidchat.util.autoCleared

class CreateOptionsDialogFragment :
    BaseBottomSheetDialogFragment<FragmentCreateOptionsBinding, CreateOptionsViewModel>() {

    /**
     * This is set only by show(); when it is null, a tap just dismisses the sheet.
     */
    private var actionCreateCallback: ((type: Int) -> Unit)? = null

    override val bindingVariable: Int = BR.viewModel

    override val viewModel: CreateOptionsViewModel by viewModels { viewModelFactory }

    override val layoutId: Int = R.layout.fragment_create_options

    private var createOptionsAdapter: CreateOptionsAdapter by autoCleared()
    private var bindingComponent = FragmentDataBindingComponent(this)

    companion object {
        // Used as the fragment tag when show() adds the sheet.
        private const val TAG = "CreateOptionsDialogFragment"
        fun newInstance() = CreateOptionsDialogFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback runs before dismiss(), so the caller receives the type while the sheet is
        // still attached.
        createOptionsAdapter = CreateOptionsAdapter(bindingComponent) {
            actionCreateCallback?.invoke(it.type)
            dismiss()
        }
        viewDataBinding.createOptions.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            // This keeps the list from passing nested scrolls to the surrounding sheet, because
            // its height is sized to fit every row.
            isNestedScrollingEnabled = false
            addItemDecoration(
                DividerItemDecoration(
                    activity,
                    DividerItemDecoration.VERTICAL
                )
            )
            adapter = createOptionsAdapter
        }
    }

    /**
     * Observing starts after onViewCreated() has assigned createOptionsAdapter, which submitList()
     * needs.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        subscriberUI()
    }

    // Resizes the list to fit all options, then shows them
    private fun subscriberUI() = viewModel.options.observe(viewLifecycleOwner) {
        // The height is the row count times the sum of the dp_56 and dp_1 dimensions; two options
        // make it twice that sum, which fits each row plus its divider.
        viewDataBinding.createOptions.let { recyclerView ->
            recyclerView.layoutParams = recyclerView.layoutParams.also { layoutParams ->
                layoutParams.height =
                    it.size * ((resources.getDimensionPixelSize(R.dimen.dp_56) +
                        resources.getDimensionPixelSize(R.dimen.dp_1)))
            }
        }
        createOptionsAdapter.submitList(it)
    }

    fun show(fragmentManager: FragmentManager, callback: (type: Int) -> Unit) {
        actionCreateCallback = callback
        show(fragmentManager, CreateOptionsDialogFragment.TAG)
    }
}
