/*
 * Shows a non-cancelable bottom sheet of save options for a recording action and hands the chosen
 * option back to whoever opened it. The caller passes the action in the arguments and a callback
 * through show. onViewCreated builds the adapter and list, then onActivityCreated copies the
 * action into the view model and starts observing its option list. Each emitted list resizes the
 * list and is submitted to the adapter. Tapping a row invokes the callback and dismisses; tapping
 * a row's info icon anchors a coach-mark hint to that row.
 */
package com.velvobex.tennislocker.ui.analysis.camera.action

import android.os.Bundle
import android.view.View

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
import com.velvobex.tennislocker.databinding.FragmentSaveOptionsBinding
import com.velvobex.tennislocker.ui.analysis.annotation.Option
import com.velvobex.tennislocker.ui.analysis.model.SaveOptionsItem
import com.velvobex.tennislocker.util.Util

class SaveOptionsDialogFragment : BaseBottomSheetDialogFragment<FragmentSaveOptionsBinding, SaveOptionsViewModel>() {
    companion object {
        private const val TAG = "SaveOptionsDialogFragment"

        fun newInstance(bundle: Bundle): SaveOptionsDialogFragment {
            return SaveOptionsDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Set by the show overload below; it stays null if the sheet is shown any other way.
     */
    private var callback: ((item: SaveOptionsItem) -> Unit)? = null

    override val bindingVariable: Int = BR.vm

    override val viewModel: SaveOptionsViewModel by viewModels { viewModelFactory }

    override val layoutId: Int = R.layout.fragment_save_options

    private var saveOptionsAdapter by autoCleared<SaveOptionsAdapter>()

    private var bindingComponent = FragmentDataBindingComponent(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close the sheet, so it closes when an option is
        // picked or when other code calls dismiss.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        saveOptionsAdapter = SaveOptionsAdapter(bindingComponent, {
            callback?.invoke(it)
            dismiss()
        }, { item, pos ->
            requireView().findViewById<RecyclerView>(R.id.save_options)
                .findViewHolderForAdapterPosition(pos)?.itemView?.let { itemView ->
                    val mShowcase = resources.getStringArray(R.array.va_import_showcase)

                    // Picks a hint string by index from the string array: ANALYSIS and
                    // ANALYSIS_QUICK share one entry, and any option not listed uses DISCARD's
                    // entry. If no view holder is found at pos, no hint is shown.
                    val message = when (item.option) {
                        Option.SAVE_LATTER -> mShowcase[0]
                        Option.ANALYSIS -> mShowcase[2]
                        Option.ASSOCIATE -> mShowcase[3]
                        Option.DISCARD -> mShowcase[4]
                        Option.ANALYSIS_QUICK -> mShowcase[2]
                        Option.SEND_TO_COACH -> mShowcase[5]
                        else -> mShowcase[4]
                    }
                    Util.Misc.showCoachMarkOnView2(
                        this@SaveOptionsDialogFragment.requireContext(),
                        itemView,
                        message,
                        onDismissListener = {
                        }
                    )
                }

        })
        viewDataBinding.saveOptions.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            adapter = saveOptionsAdapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            val args = SaveOptionsDialogFragmentArgs.fromBundle(it)
            // Set before subscriberUI runs, so the option list is observed only after the action
            // is known.
            viewModel.actionOption.value = args.recordAction
        }

        subscriberUI()
    }

    private fun subscriberUI() = viewModel.getOptions().observe(viewLifecycleOwner) {
        viewDataBinding.saveOptions.apply {
            layoutParams = layoutParams.apply {
                // Sizes the list to fit every row plus its divider; for example, four options with
                // a 56 px row and a 1 px divider give 4 × 57 = 228 px.
                height =
                    (it.size * (this@SaveOptionsDialogFragment.resources.getDimensionPixelSize(R.dimen.dp_56) + this@SaveOptionsDialogFragment.resources.getDimensionPixelSize(
                        R.dimen.dp_1
                    )))
            }
        }
        // The adapter already exists here because onViewCreated runs before onActivityCreated.
        saveOptionsAdapter.submitList(it)
    }

    fun show(fragmentManager: FragmentManager, actionClickItem: ((item: SaveOptionsItem) -> Unit)? = null) {
        // Stored before showing, so the first row tap already has it.
        callback = actionClickItem
        show(fragmentManager, TAG)
    }
}
