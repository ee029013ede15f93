/*
 * Shows delay choices through data binding and keeps one of them checked. Clicking a row moves the
 * check from the remembered item to the clicked one, redraws both rows and passes the item to the
 * optional callback. The remembered selection is first set during binding, from the first checked
 * item that gets bound.
 */
package com.velvobex.tennislocker.ui.camera.delay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseRecyclerAdapter
import com.velvobex.tennislocker.databinding.CustomDelayItemBinding
import com.velvobex.tennislocker.ui.analysis.model.DelayItem

class DelayPickerAdapter(private val dataBindingComponent: DataBindingComponent,
            private val actionClickItem: ((item: DelayItem) -> Unit?)? = null
) : BaseRecyclerAdapter<DelayItem>(object : DiffUtil.ItemCallback<DelayItem>() {
    override fun areItemsTheSame(oldItem: DelayItem, newItem: DelayItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: DelayItem, newItem: DelayItem): Boolean {
        return oldItem == newItem
    }
}) {

    // Item and adapter position of the current check. Both stay null until a checked item is bound
    // or a row is clicked.
    private var currentDelayChecked: DelayItem? = null
    private var currentDelayPositionChecked: Int? = null

    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        return DataBindingUtil.inflate<CustomDelayItemBinding>(LayoutInflater.from(parent.context),
                R.layout.custom_delay_item,
                parent,
                false,
                dataBindingComponent
        )
    }

    override fun bind(binding: ViewDataBinding, item: DelayItem, position: Int?) {
        if (binding is CustomDelayItemBinding) {
            binding.delayItem = item
            binding.item.setOnClickListener {
                // The position is captured when the row is bound. Tapping the row that is already
                // checked does nothing and does not invoke the callback.
                if (position != currentDelayPositionChecked) {
                    currentDelayChecked?.checked = false
                    currentDelayPositionChecked?.let {
                        notifyItemChanged(it)
                    }
                    item.checked = true
                    currentDelayChecked = item
                    currentDelayPositionChecked = position
                    position?.let {
                        notifyItemChanged(it)
                    }
                    actionClickItem?.invoke(item)
                }
            }
            if (item.checked) {
                // Only the first checked item bound is adopted, so a preselected row bound later
                // does not replace the remembered one.
                if (currentDelayChecked == null) {
                    currentDelayChecked = item
                    currentDelayPositionChecked = position
                }
            }
        }
    }
}
