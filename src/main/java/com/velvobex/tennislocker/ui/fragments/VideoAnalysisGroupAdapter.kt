/*
 * Shows video analysis items grouped by period in a RecyclerView, where each group row holds its
 * own grid of videos. Callers hand a full list to submitList, which keeps it in originList and
 * rebuilds filteredList through filterData. Row count and binding read filteredList rather than
 * the ListAdapter's own list, so every change must pass through filterData or a notify call to
 * reach the screen. Selection state lives on the item objects in originList, and filtered groups
 * hold references to those same objects, so getSelectedVideoItem sees picks made in any filtered
 * view.
 */
package com.velvobex.tennislocker.ui.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.GroupVideoAnalysis
import com.velvobex.tennislocker.models.VideoAnalysisFilterFrom
import com.velvobex.tennislocker.models.VideoAnalysisFilterType
import com.velvobex.tennislocker.models.VideoAnalysisItem

/**
 * Whether a video counts as sent or received is decided by comparing its createdById against
 * parentId when isParentLogin is true, and against playerId otherwise. onItemVideoClick is passed
 * down to every group's grid adapter.
 */
class VideoAnalysisGroupAdapter(
    val context: Context,
    val isParentLogin: Boolean = false,
    val parentId: Long,
    val playerId: Long,
    val shouldShowCoachName: Boolean = false,
    val onItemVideoClick: (VideoAnalysisItem) -> Unit
) : ListAdapter<GroupVideoAnalysis, VideoAnalysisGroupAdapter.VideoAnalysisGroupViewHolder>(
    object : DiffUtil.ItemCallback<GroupVideoAnalysis>() {
        /**
         * Two groups are the same row when their groupdId values match.
         */
        override fun areItemsTheSame(
            oldItem: GroupVideoAnalysis,
            newItem: GroupVideoAnalysis
        ): Boolean {
            return oldItem.groupdId == newItem.groupdId
        }

        /**
         * Only groupdId and period are compared, so DiffUtil treats a group whose videos change
         * but whose id and period stay the same as unchanged. Redraws after filtering come from
         * notifyDataSetChanged instead.
         */
        override fun areContentsTheSame(
            oldItem: GroupVideoAnalysis,
            newItem: GroupVideoAnalysis
        ): Boolean {
            return oldItem.groupdId == newItem.groupdId
                    && oldItem.period == newItem.period
        }
    }
) {
    // Every grid adapter receives these ids on bind, and assigning a new list redraws all rows so
    // the grids pick it up.
    var remoteIdSavedInLocal: List<Long> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Holds the unfiltered groups as last submitted, and is the source for filtering and for
    // selection.
    val originList: MutableList<GroupVideoAnalysis> = mutableListOf()

    // Holds the groups on screen and is rebuilt in place by filterData. It is also the list object
    // handed to super.submitList, so getItemCount and onBindViewHolder index it directly.
    val filteredList: MutableList<GroupVideoAnalysis> = mutableListOf()

    // Receives the number of groups, not videos, left after each filterData pass.
    var onFilterCompleted: ((Int) -> Unit)? = null

    // Assigning a filter rebuilds filteredList at once, before the redraw.
    var filter: VideoAnalysisApplyFilter = VideoAnalysisApplyFilter()
        set(value) {
            field = value
            filterData()
            notifyDataSetChanged()
        }

    // Every bind passes this flag into the group's grid adapter, so the notify call switches all
    // visible grids to the new mode.
    var isMultiSelectMode: Boolean = false
        set(value) {
            field = value
            // Leaving multi-select clears every selection
            if (!value) {
                // Walks originList rather than filteredList, so videos hidden by the current
                // filter are deselected too.
                for (group in originList) {
                    for (video in group.videoAnalysisItems) {
                        video.isSelected = false
                    }
                }
            }
            notifyDataSetChanged()
        }

    // Collects selected videos across all groups in group order, including videos the current
    // filter hides.
    fun getSelectedVideoItem(): List<VideoAnalysisItem> {
        val videos = mutableListOf<VideoAnalysisItem>()
        for (group in originList) {
            videos.addAll(group.videoAnalysisItems.filter { it.isSelected })
        }
        return videos
    }

    // Rebuilds filteredList from originList using the current filter
    fun filterData() {
        // Each branch clears filteredList, then adds a copy of each non-empty group that keeps
        // only its matching videos. A video must pass a type-and-stroke step first and then a
        // source step, and groups with no match are dropped.
        when (filter.filterType) {
            VideoAnalysisFilterType.RAW -> {
                filteredList.clear()
                for (group in originList) {
                    if (!group.videoAnalysisItems.isNullOrEmpty()) {
                        var filteredItems = group.videoAnalysisItems.filter {
                            // RAW keeps only videos whose analyzedFlag is false. A null stroke
                            // filter, or one whose id is -1, lets every stroke through; otherwise
                            // the filter's name must equal the video's stroke.
                            it.analyzedFlag == false
                                    && (filter.videoStroke == null ||
                                    filter.videoStroke?.getId() == -1L ||
                                    filter.videoStroke?.getName() == it.stroke)
                        }
                        filteredItems = filteredItems.filter {
                            // SENT keeps unanalyzed videos created by the logged-in account,
                            // RECEIVED keeps videos created by anyone else, and any other
                            // filterFrom keeps them all. For example, with a parent login and
                            // parentId 7, a video with createdById 7 counts as sent and one with 9
                            // counts as received.
                            when (filter.filterFrom) {
                                VideoAnalysisFilterFrom.SENT -> {
                                    if (isParentLogin) it.createdById == parentId && it.analyzedFlag == false
                                    else it.createdById == playerId && it.analyzedFlag == false
                                }
                                VideoAnalysisFilterFrom.RECEIVED -> {
                                    if (isParentLogin) it.createdById != parentId
                                    else it.createdById != playerId
                                }
                                else -> {
                                    true
                                }
                            }
                        }
                        if (filteredItems.isNotEmpty()) {
                            // The copy reuses groupdId and period, so DiffUtil pairs it with the
                            // group of the same id. Setting isExpand to true reopens any group the
                            // user had collapsed each time a filter pass runs.
                            filteredList.add(
                                GroupVideoAnalysis(
                                    groupdId = group.groupdId,
                                    period = group.period,
                                    videoAnalysisItems = filteredItems,
                                    isExpand = true
                                )
                            )
                        }
                    }
                }
            }
            VideoAnalysisFilterType.ANALYSED -> {
                filteredList.clear()
                for (group in originList) {
                    if (!group.videoAnalysisItems.isNullOrEmpty()) {
                        var filteredItems = group.videoAnalysisItems.filter {
                            // ANALYSED keeps only videos whose analyzedFlag is true, using the
                            // same stroke rule as RAW.
                            it.analyzedFlag == true
                                    && (filter.videoStroke == null ||
                                    filter.videoStroke?.getId() == -1L ||
                                    filter.videoStroke?.getName() == it.stroke)
                        }
                        filteredItems = filteredItems.filter {
                            when (filter.filterFrom) {
                                VideoAnalysisFilterFrom.SENT -> {
                                    // In this branch SENT matches nothing, so ANALYSED combined
                                    // with SENT leaves filteredList empty and onFilterCompleted
                                    // receives 0.
                                    false
                                }
                                VideoAnalysisFilterFrom.RECEIVED -> {
                                    if (isParentLogin) it.createdById != parentId
                                    else it.createdById != playerId
                                }
                                else -> {
                                    true
                                }
                            }
                        }
                        if (filteredItems.isNotEmpty()) {
                            filteredList.add(
                                GroupVideoAnalysis(
                                    groupdId = group.groupdId,
                                    period = group.period,
                                    videoAnalysisItems = filteredItems,
                                    isExpand = true
                                )
                            )
                        }
                    }
                }
            }
            VideoAnalysisFilterType.ALL -> {
                filteredList.clear()
                for (group in originList) {
                    if (!group.videoAnalysisItems.isNullOrEmpty()) {
                        // ALL applies only the stroke rule, so both analyzed and unanalyzed videos
                        // pass this step.
                        var filteredItems = group.videoAnalysisItems.filter {
                            (filter.videoStroke == null ||
                                    filter.videoStroke?.getId() == -1L ||
                                    filter.videoStroke?.getName() == it.stroke)
                        }
                        filteredItems = filteredItems.filter {
                            when (filter.filterFrom) {
                                VideoAnalysisFilterFrom.SENT -> {
                                    // SENT here still requires analyzedFlag to be false, so ALL
                                    // with SENT yields the same videos as RAW with SENT.
                                    if (isParentLogin) it.createdById == parentId && it.analyzedFlag == false
                                    else it.createdById == playerId && it.analyzedFlag == false
                                }
                                VideoAnalysisFilterFrom.RECEIVED -> {
                                    if (isParentLogin) it.createdById != parentId
                                    else it.createdById != playerId
                                }
                                else -> {
                                    true
                                }
                            }
                        }
                        if (filteredItems.isNotEmpty()) {
                            filteredList.add(
                                GroupVideoAnalysis(
                                    groupdId = group.groupdId,
                                    period = group.period,
                                    videoAnalysisItems = filteredItems,
                                    isExpand = true
                                )
                            )
                        }
                    }
                }
            }
        }

        // The group count is reported before the redraw.
        onFilterCompleted?.invoke(filteredList.size)
        notifyDataSetChanged()
    }

    // Counts filteredList directly instead of the ListAdapter's current list.
    override fun getItemCount(): Int {
        return filteredList.size
    }

    // A null list clears originList, which leaves filteredList empty. filterData runs before
    // super.submitList, so the list handed over is already filtered. Because the same filteredList
    // object is passed every time, later rebuilds reach the screen through filterData's notify
    // call.
    override fun submitList(list: MutableList<GroupVideoAnalysis>?) {
        originList.clear()
        if (list != null) {
            originList.addAll(list)
        }
        filterData()
        super.submitList(filteredList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoAnalysisGroupViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_video_expandable, parent, false)
        return VideoAnalysisGroupViewHolder(itemView)
    }

    // Binding hands the group every flag and callback that its grid adapter needs.
    override fun onBindViewHolder(holder: VideoAnalysisGroupViewHolder, position: Int) {
        holder.bind(
            filteredList[position], isParentLogin,
            parentId, playerId, remoteIdSavedInLocal, isMultiSelectMode, shouldShowCoachName, onItemVideoClick
        )
        // A header tap flips isExpand on the filteredList group and rebinds only that row. The
        // flag lives on the filtered copy, so the next filter pass replaces it with a new group
        // that is expanded.
        holder.itemView.findViewById<RelativeLayout>(R.id.ly_header).setOnClickListener {
            filteredList[position].isExpand = !filteredList[position].isExpand
            notifyItemChanged(position)
        }
    }

    class VideoAnalysisGroupViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            data: GroupVideoAnalysis,
            isParentLogin: Boolean,
            parentId: Long,
            playerId: Long,
            remoteIdSavedInLocal: List<Long>,
            isMultiSelect: Boolean,
            shouldShowCoachName: Boolean,
            onItemVideoClick: (VideoAnalysisItem) -> Unit
        ) {
            // A new VideoAnalysisAdapter is built on every bind, so the grid keeps no adapter
            // state from one bind to the next. The selection mode is set before the list is
            // submitted.
            val gridItemAdapter = VideoAnalysisAdapter(shouldShowCoachName, isParentLogin, parentId, playerId, remoteIdSavedInLocal, onItemVideoClick)
            gridItemAdapter.isMultiSelectMode = isMultiSelect
            gridItemAdapter.submitList(data.videoAnalysisItems.toMutableList())
            itemView.findViewById<RecyclerView>(R.id.grid_videos).adapter = gridItemAdapter
            // A collapsed group hides its grid with GONE, so the row shrinks to just its header.
            if (data.isExpand) itemView.findViewById<RecyclerView>(R.id.grid_videos).visibility = View.VISIBLE
            else itemView.findViewById<RecyclerView>(R.id.grid_videos).visibility = View.GONE
            // The arrow sits at 0 degrees when the group is expanded and at 180 when it is
            // collapsed.
            itemView.findViewById<ImageView>(R.id.image_expand).rotation = if (data.isExpand) 0f else 180f
            itemView.findViewById<AppCompatTextView>(R.id.header_title).text = data.period
        }
    }

    class NoDataViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)
}
