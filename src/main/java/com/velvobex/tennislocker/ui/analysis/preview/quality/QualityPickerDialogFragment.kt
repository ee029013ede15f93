/*
 * Shows a bottom sheet where the user picks a video quality. The fragment's nav args feed the view
 * model: currentQuality is written to it, and support4K and facing are passed to getQualities. The
 * list comes back through viewModel.qualities, and the observer resizes the RecyclerView to fit
 * the items before submitting them to the adapter. When a row is tapped, the item goes to
 * pickerCallback and the sheet closes. The caller sets pickerCallback through setPickerCallback,
 * so if no callback is set, a pick only dismisses the sheet.
 */
package com.velvobex.tennislocker.ui.analysis.preview.quality

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.otaliastudios.cameraview.controls.Facing
import com.velvobex.coachapp.lib.utils.autoCleared
import com.velvobex.tennislocker.BR
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseBottomSheetDialogFragment
import com.velvobex.tennislocker.binding.FragmentDataBindingComponent
import com.velvobex.tennislocker.databinding.FragmentQualityPickerBinding
import com.velvobex.tennislocker.ui.analysis.model.QualityItem

class QualityPickerDialogFragment :
    BaseBottomSheetDialogFragment<FragmentQualityPickerBinding, QualityPickerViewModel>() {

    companion object {
        private const val TAG = "QualityPickerDialogFragment"

        fun newInstance(bundle: Bundle) = QualityPickerDialogFragment().apply {
            this.arguments = bundle
        }
    }

    // Picker Callback
    private var pickerCallback: ((selectedItem: QualityItem) -> Unit)? = null

    override val bindingVariable: Int
        get() = BR.viewModel
    override val viewModel: QualityPickerViewModel by viewModels {
        viewModelFactory
    }
    override val layoutId: Int
        get() = R.layout.fragment_quality_picker

    private var qualityPickerAdapter by autoCleared<QualityPickerAdapter>()
    private val bindingComponent = FragmentDataBindingComponent(this)

    val args: QualityPickerDialogFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.currentQuality.value = args.currentQuality
        // A facing of 0 selects the back camera, and any other value selects the front camera.
        viewModel.getQualities(args.support4K, if (args.facing == 0) Facing.BACK else Facing.FRONT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is built for each view, because the click handler is bound to this
        // fragment's callback and dismiss().
        qualityPickerAdapter =
            QualityPickerAdapter(
                bindingComponent,
            ) { item ->
                pickerCallback?.invoke(item)
                // The callback runs before dismiss(), so the caller receives the item while the
                // sheet is still attached.
                dismiss()
            }
        viewDataBinding.qualities.apply {
            layoutManager = LinearLayoutManager(activity)
            // The height is set by hand in subscriberUI, so a fixed size and no nested scrolling
            // let the sheet, not the list, decide the layout.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            addItemDecoration(
                DividerItemDecoration(
                    activity,
                    DividerItemDecoration.VERTICAL
                )
            )
            adapter = qualityPickerAdapter
        }
        subscriberUI()

    }

    private fun subscriberUI() {
        viewModel.qualities.observe(viewLifecycleOwner) {

            requireView().findViewById<RecyclerView>(R.id.qualities).apply {
                val layoutParam = this.layoutParams
                // The height is the item count times one row plus one divider. For example, three
                // qualities give 3 × (dp_56 + dp_1) pixels. An empty list gives a height of 0.
                layoutParam.height =
                    it.size * (resources.getDimensionPixelSize(R.dimen.dp_56) + resources.getDimensionPixelSize(
                        R.dimen.dp_1
                    ))
                this.layoutParams = layoutParam
            }

            // Submission happens after the resize, so the new height matches the list being shown.
            qualityPickerAdapter.submitList(it)
        }
    }


    fun getPickerCallback(): ((selectedItem: QualityItem) -> Unit)? {
        return pickerCallback
    }

    fun setPickerCallback(pickerCallback: ((selectedItem: QualityItem) -> Unit)?) {
        this.pickerCallback = pickerCallback
    }

    fun show(fragmentManager: FragmentManager) {
        // A fixed tag is used, so each show call adds the sheet under the same tag name.
        super.show(fragmentManager, TAG)
    }
}
