/*
 * Shows editable video items whose rows can be opened, deleted or shared through callbacks, and
 * marks the rows chosen by a selection tracker. The diff callback decides which rows changed and
 * gives a payload for the kind of change. createBinding wires the click and menu listeners once
 * per row view. bind then copies the tracker's selection into the item before handing it to the
 * binding. Until setTracker is called, bind leaves each item's selected flag as it was.
 */
package com.velvobex.tennislocker.ui.analysis

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.base.BaseRecyclerAdapter
import com.velvobex.tennislocker.databinding.CustomListVideoEditorItemBinding
import com.velvobex.tennislocker.ui.analysis.model.VideoItem

class ListVideosEditorAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private val actionClickItem: ((item: VideoItem) -> Unit)?,
    private val actionRemoveItem: ((item: VideoItem) -> Unit)?,
    private val actionShareVideoItem: ((item: VideoItem) -> Unit)?,
) : BaseRecyclerAdapter<VideoItem>(object : DiffUtil.ItemCallback<VideoItem>() {
    /**
     * Rows count as the same item when their ids match, even if other fields differ.
     */
    override fun areItemsTheSame(oldItem: VideoItem, newItem: VideoItem): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * The selected flag is checked on its own as well as through equality.
     */
    override fun areContentsTheSame(oldItem: VideoItem, newItem: VideoItem): Boolean {
        return oldItem == newItem && oldItem.selected == newItem.selected
    }

    /**
     * A selection change takes precedence, so an item whose selection and duration both changed
     * gets 1. The payload is 0 when neither differs.
     */
    override fun getChangePayload(oldItem: VideoItem, newItem: VideoItem): Any? {
        return when {
            oldItem.selected != newItem.selected -> 1
            oldItem.duration != newItem.duration -> 2
            else -> 0
        }
    }
}) {

    // Stays null until setTracker is called, and while it is null, bind skips the selection
    // lookup.
    private var tracker: SelectionTracker<Long>? = null

    init {
        // bind looks up selection with Long keys, and stable ids keep a key tied to the same item
        // across list updates.
        setHasStableIds(true)
    }

    fun setTracker(tracker: SelectionTracker<Long>) {
        this.tracker = tracker
    }

    override fun createBinding(parent: ViewGroup, viewType: Int?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<CustomListVideoEditorItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.custom_list_video_editor_item, parent, false, dataBindingComponent
        )

        // The listeners read binding.videoItem at click time, so a recycled row reports the item
        // it currently shows. Nothing fires before an item is bound.
        binding.rootView.setOnClickListener {
            binding.videoItem?.let { actionClickItem?.invoke(it) }
        }

        binding.videoItemFooter.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.delete -> {
                    binding.videoItem?.let { actionRemoveItem?.invoke(it) }
                }
                R.id.share -> {
                    binding.videoItem?.let { actionShareVideoItem?.invoke(it) }
                }
            }
            // Every menu click is reported as handled, including ids other than delete and share.
            return@setOnMenuItemClickListener true
        }

        return binding
    }

    override fun bind(binding: ViewDataBinding, item: VideoItem, position: Int?) {
        when (binding) {
            is CustomListVideoEditorItemBinding -> {
                tracker?.run {
                    // Selection is looked up by the row position as a Long key. Without a
                    // position, item.selected keeps its earlier value.
                    position?.let { item.selected = isSelected(position.toLong()) }
                }
                binding.videoItemFooter.run {
                    // Clearing first stops a reused row from getting the menu's entries added
                    // again on each bind.
                    menu?.clear()
                    inflateMenu(R.menu.menu_video_item)
                }
                // The item is set last, so the layout sees the selected value just computed.
                binding.videoItem = item
            }
        }
    }
}
