/*
 * Renders each save option as a data-bound list row and forwards taps to two optional callbacks.
 * The base adapter diffs submitted lists with the callback below. createBinding inflates a row and
 * wires the row tap once per view. bind attaches the item and re-wires the info-icon tap on every
 * rebind. Row taps report the item currently bound to the view, while info taps also report the
 * adapter position.
 */
package com.velvobex.tennislocker.ui.analysis.camera.action

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseRecyclerAdapter
import com.velvobex.tennislocker.databinding.CustomSaveOptionsItemBinding
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.ui.analysis.annotation.Option
import com.velvobex.tennislocker.ui.analysis.model.SaveOptionsItem

class SaveOptionsAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val actionClickItem: ((item: SaveOptionsItem) -> Unit)? = null,
    private val actionInforClick: ((item: SaveOptionsItem, position: Int) -> Unit)? = null,
) : BaseRecyclerAdapter<SaveOptionsItem>(object : DiffUtil.ItemCallback<SaveOptionsItem>() {
    /**
     * Items count as the same only when they are equal as whole objects.
     */
    override fun areItemsTheSame(oldItem: SaveOptionsItem, newItem: SaveOptionsItem): Boolean {
        return oldItem == newItem
    }

    /**
     * Contents are compared by title alone, so a change to any other field does not by itself mark
     * a row as changed.
     */
    override fun areContentsTheSame(oldItem: SaveOptionsItem, newItem: SaveOptionsItem): Boolean {
        return oldItem.title == newItem.title
    }
}) {
    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<CustomSaveOptionsItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.custom_save_options_item,
                    parent,
                    false,
                    dataBindingComponent
                ).apply {
                    // Reads saveOptions when the tap happens, so this one listener follows
                    // whichever item bind last set; a row with no bound item ignores the tap.
                    item.setOnClickListener {
                        saveOptions?.let {
                            actionClickItem?.invoke(it)
                        }
                    }
        }

        return binding
    }

    override fun bind(binding: ViewDataBinding, item: SaveOptionsItem, position: Int?) {
        if (binding is CustomSaveOptionsItemBinding) {
            binding.apply {
                saveOptions = item
                // The info icon is hidden for save and upload
                imvInfo.setVisible(item.option != Option.SAVE_AND_UPLOAD)
                imvInfo.setOnClickListener {
                    // A null position falls back to 0.
                    actionInforClick?.invoke(item, position ?: 0)
                }
            }
        }
    }
}
