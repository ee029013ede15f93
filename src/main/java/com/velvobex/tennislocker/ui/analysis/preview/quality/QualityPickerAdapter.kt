/*
 * Shows the quality options as a list and keeps at most one of them marked as checked. The
 * selection is held in two places: the checked flag on each QualityItem, and two adapter fields
 * that remember the checked item and its row position. A click on an unchecked row clears the old
 * item's flag, redraws both rows and then reports the new item to actionClickItem. A row that is
 * already checked when it is bound becomes the tracked selection, so a later click can uncheck it.
 */
package com.velvobex.tennislocker.ui.analysis.preview.quality

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseRecyclerAdapter
import com.velvobex.tennislocker.databinding.CustomQualityItemBinding
import com.velvobex.tennislocker.ui.analysis.model.QualityItem

class QualityPickerAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val actionClickItem: ((item: QualityItem) -> Unit)? = null
) : BaseRecyclerAdapter<QualityItem>(object : DiffUtil.ItemCallback<QualityItem>() {
    /**
     * Items are matched by full equality, so two items whose content differs are treated as
     * different items.
     */
    override fun areItemsTheSame(
        oldItem: QualityItem,
        newItem: QualityItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: QualityItem,
        newItem: QualityItem
    ): Boolean {
        return oldItem == newItem
    }
}) {

    // This stays null until a pre-checked item is bound or a row is clicked.
    private var currentQualityPositionChecked: Int? = null
    private var currentQualityChecked: QualityItem? = null

    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.custom_quality_item,
            parent, false, dataBindingComponent
        )
    }

    override fun bind(
        binding: ViewDataBinding,
        item: QualityItem,
        position: Int?
    ) {
        (binding as? CustomQualityItemBinding)?.apply {
            qualityItem = item

            this.item.setOnClickListener {
                // Clicking the row that is already checked does nothing and does not call
                // actionClickItem.
                if (position != currentQualityPositionChecked) {
                    // The old item is changed in place and its row is redrawn. For example, with
                    // row 1 checked, a click on row 2 clears item 1, refreshes row 1, checks item
                    // 2, refreshes row 2 and passes item 2 to the callback.
                    currentQualityChecked?.checked = false
                    currentQualityPositionChecked?.let {
                        notifyItemChanged(it)
                    }
                    item.checked = true
                    currentQualityChecked = item
                    currentQualityPositionChecked = position
                    // If the position is null, the flag is still set but no row is redrawn.
                    position?.let {
                        notifyItemChanged(it)
                    }
                    actionClickItem?.invoke(item)
                }
            }

            // Only the first checked item bound while nothing is tracked is adopted, so a click
            // made earlier wins over a pre-checked item.
            if (item.checked && currentQualityChecked == null) {
                currentQualityChecked = item
                currentQualityPositionChecked = position
            }

        }
    }

}
