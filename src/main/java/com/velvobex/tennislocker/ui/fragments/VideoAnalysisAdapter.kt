/*
 * Shows video analysis items as grid cells in a RecyclerView, using DiffUtil on videoAnalysisId
 * and a few display fields to work out updates. Each bind fills the cell from one item and the
 * adapter-wide flags passed in the constructor. Clicks depend on isMultiSelectMode: while it is
 * on, a click flips the item's isSelected and redraws that row, and otherwise it calls
 * onItemVideoClick. Turning the mode on or off redraws every row, because the selection badge only
 * appears in multi-select mode.
 */
package com.velvobex.tennislocker.ui.fragments

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.VideoAnalysisItem
import com.velvobex.tennislocker.models.enums.VideoOfflineStatus
import com.velvobex.tennislocker.util.toTimeString
import java.util.Calendar

class VideoAnalysisAdapter(
    val shouldShowCoachName: Boolean = false,
    val isParentLogin: Boolean,
    val parentId: Long,
    val playerId: Long,
    val remoteIdSaved: List<Long>,
    val onItemVideoClick: (videoAnalysisItem: VideoAnalysisItem) -> Unit,
) :
    ListAdapter<VideoAnalysisItem, VideoAnalysisAdapter.VideoAnalysisViewHolder>(
        object : DiffUtil.ItemCallback<VideoAnalysisItem>() {
            /**
             * Rows are matched by videoAnalysisId alone, so an item whose other fields change is
             * updated in place instead of being removed and inserted.
             */
            override fun areItemsTheSame(
                oldItem: VideoAnalysisItem,
                newItem: VideoAnalysisItem,
            ): Boolean {
                return oldItem.videoAnalysisId == newItem.videoAnalysisId
            }

            override fun areContentsTheSame(
                oldItem: VideoAnalysisItem,
                newItem: VideoAnalysisItem,
            ): Boolean {
                // isSelected is not compared here, so a change in selection reaches the screen
                // only through the notify calls in this adapter.
                return oldItem.videoAnalysisId == newItem.videoAnalysisId && oldItem.analyzedFlag == newItem.analyzedFlag &&
                        oldItem.firebaseThumbnailUrl == newItem.firebaseThumbnailUrl &&
                        oldItem.createdDate == newItem.createdDate &&
                        oldItem.videoStatus == newItem.videoStatus
            }
        }) {


    // Holds the list last passed to submitList. Binding and selection toggling index into the
    // adapter's current list instead.
    var listData: MutableList<VideoAnalysisItem> = arrayListOf()

    var isMultiSelectMode = false
        set(value) {
            field = value
            // Every visible row has to rebind, because bind shows the selection badge only when
            // this flag is on.
            notifyDataSetChanged()
        }

    override fun submitList(list: MutableList<VideoAnalysisItem>?) {
        // A null list is replaced with an empty one, so listData is never null and submitting null
        // clears the grid.
        listData = list ?: mutableListOf()
        super.submitList(listData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoAnalysisViewHolder {
        return VideoAnalysisViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_video_grid,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: VideoAnalysisViewHolder, position: Int) {
        holder.bind(
            getItem(position),
            isParentLogin,
            parentId,
            playerId,
            remoteIdSaved,
            isMultiSelectMode,
            shouldShowCoachName
        )
        // The listener is set again on each bind, and it reads the position when the click
        // happens, so a row that has moved since it was bound still acts on the correct item.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the row is being removed or has not been laid out yet, so the
            // click is ignored.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            if (isMultiSelectMode) {
                // The item object is changed in place and then redrawn with notifyItemChanged,
                // without submitting a new list.
                getItem(currentPosition).isSelected = !getItem(currentPosition).isSelected
                notifyItemChanged(currentPosition)

            } else {
                onItemVideoClick(getItem(currentPosition))
            }

        }
    }

    class VideoAnalysisViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(
            data: VideoAnalysisItem,
            isParentLogin: Boolean,
            parentId: Long,
            playerId: Long,
            remoteIdSaved: List<Long>,
            shouldShowMultiSelect: Boolean,
            shouldShowCoachName: Boolean,
        ) {
            // The inbox icon is hidden only when authorType is exactly "Coach", and it is shown
            // for every other value, including null.
            view.findViewById<AppCompatImageView>(R.id.image_inbox).setVisible(
                data.authorType != "Coach"
            )

            // When analyzedFlag is null, the analysed label keeps whatever visibility it had from
            // the item previously bound to this recycled view.
            data.analyzedFlag?.let { value ->
                view.findViewById<AppCompatTextView>(R.id.tv_analysed).setVisible(value, true)
            }

            view.findViewById<AppCompatTextView>(R.id.tv_stroke_type).text = data.stroke
            // shouldShowCoachName applies to the whole adapter, so every row shows either its
            // creator or its player name.
            view.findViewById<AppCompatTextView>(R.id.tv_player_name).text =
                if (shouldShowCoachName) data.createdBy else data.playerName

            view.findViewById<ImageView>(R.id.image_type_local).setVisible(data.hasLocalVideo())
            // The badge needs both multi-select mode and the item's own flag, so selections stay
            // hidden in normal mode.
            view.findViewById<ImageView>(R.id.image_selected).setVisible(shouldShowMultiSelect && data.isSelected)

            // Items that are not remote load their thumbnail from localUriPath, and their status
            // icon shows either uploading or offline.
            if (!data.isRemoteVideo()) {
                Glide.with(view.context).load(Uri.parse(data.localUriPath))
                    .placeholder(R.drawable.ic_no_avatar).error(R.drawable.ic_no_avatar)
                    .into(view.findViewById(R.id.image_thumnail))

                if (data.videoStatus == VideoOfflineStatus.UPLOADING.value) {
                    view.findViewById<ImageView>(R.id.image_type).setImageResource(R.drawable.ic_cloud_upload)
                } else {
                    view.findViewById<ImageView>(R.id.image_type).setImageResource(R.drawable.ic_cloud_off)
                }

            } else {
                // Remote items load their thumbnail from firebaseThumbnailUrl, and they always get
                // the same status icon.
                Glide.with(view.context).load(data.firebaseThumbnailUrl)
                    .placeholder(R.drawable.ic_no_avatar).error(R.drawable.ic_no_avatar)
                    .into(view.findViewById(R.id.image_thumnail))

                view.findViewById<ImageView>(R.id.image_type)
                    .setImageResource(R.drawable.ic_cloud_don)
            }


            // The date when recording happened is preferred, with a fallback to the creation date.
            // If both are null, the text is set to null.
            val calenderShowDate: Calendar? = data.recordedDate ?: data.createdDate
            view.findViewById<AppCompatTextView>(R.id.tv_date_time).text =
                calenderShowDate?.toTimeString("MM/dd/yy, HH:mm")
        }
    }
}
