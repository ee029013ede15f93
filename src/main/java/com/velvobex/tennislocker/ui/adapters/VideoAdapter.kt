/*
 * Shows video files in a list that can be narrowed by a title search and collapsed to a few rows.
 * submitList stores the full list in files and a mutable copy in filterFiles. The filter from
 * getFilter reads files on each run and publishes a new list into filterFiles. getItemCount and
 * onBindViewHolder both read filterFiles. The expanded flag chooses between every filtered row and
 * at most MIN, and changing it redraws nothing on its own.
 */
package com.velvobex.tennislocker.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvobex.coachapp.lib.extension.tubeThumbnailUrl
import com.velvobex.coachapp.lib.utils.ThirdPartyVideoProvider
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.loadDuration
import com.velvobex.tennislocker.extension.loadFromUrl
import com.velvobex.tennislocker.extension.loadVimeoInfo
import com.velvobex.tennislocker.models.TennisLockerFile
import com.velvobex.tennislocker.util.Util

class VideoAdapter(val onItemSelected: ((item: TennisLockerFile) -> Unit)) :
    RecyclerView.Adapter<VideoAdapter.VideoViewHolder>(), Filterable {

    /**
     * Holds the full list from the last submitList. Each filter run starts from it, so an earlier
     * search never narrows a later one.
     */
    var files: List<TennisLockerFile> = listOf()
        private set

    /**
     * The rows actually displayed. This is a copy, separate from files, so replacing it during
     * filtering leaves the submitted data intact.
     */
    private var filterFiles: MutableList<TennisLockerFile> = mutableListOf()

    /**
     * While false, getItemCount caps the rows at MIN. Callers must notify the adapter after
     * changing it.
     */
    var expanded = false

    // Number of items shown while the list is collapsed
    private val MIN = 3

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The title is always set, but the thumbnail and duration are loaded only when fileUrl is
         * non-null.
         */
        fun bind(file: TennisLockerFile, position: Int) {
            itemView.findViewById<TextView>(R.id.video_item_title).text = file.title

            file.fileUrl?.let {
                // The thumbnail source depends on the link's provider. A Vimeo link goes through
                // loadVimeoInfo, and a YouTube link uses its derived thumbnail url. An
                // unrecognised link is loaded directly as the image url.
                when (Util.Misc.getVideoProviderForLink(it)) {
                    ThirdPartyVideoProvider.VIMEO -> {
                        itemView.findViewById<ImageView>(R.id.video_item_thumb).loadVimeoInfo(it)
                    }
                    ThirdPartyVideoProvider.YOUTUBE -> {
                        // No thumbnail is loaded when no thumbnail url can be derived from the
                        // link.
                        it.tubeThumbnailUrl()?.let { linkUrl ->
                            itemView.findViewById<ImageView>(R.id.video_item_thumb)
                                .loadFromUrl(linkUrl)
                        }
                    }
                    ThirdPartyVideoProvider.UNKNOWN -> {
                        itemView.findViewById<ImageView>(R.id.video_item_thumb)
                            .loadFromUrl(it)
                    }
                    else -> {}
                }
                // The duration is loaded from the link whatever its provider.
                itemView.findViewById<TextView>(R.id.video_item_duration).loadDuration(it)
            }

            itemView.setOnClickListener {
                onItemSelected?.invoke(file)
            }
        }
    }

    inner class VideoFilters(private val videoAdapter: VideoAdapter) : Filter() {

        /**
         * Matches titles as case-insensitive substrings, so "serve" matches "Kick Serve Drill". A
         * null or empty constraint keeps every file, and files without a title never match a
         * non-empty constraint.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filtered: MutableList<TennisLockerFile> = mutableListOf()
            val filterResults = FilterResults()
            if (constraint == null || constraint.isEmpty()) {
                filtered.addAll(files)
            } else {
                filtered.addAll(files.filter { it.title?.contains(constraint.toString(), true) ?: false })
            }
            filterResults.values = filtered
            filterResults.count = filtered.size
            return filterResults
        }

        /**
         * The adapter reads filterFiles, which is replaced here with the list built by
         * performFiltering.
         */
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            (results?.values as? MutableList<TennisLockerFile>)?.let { filterFiles = it }
            videoAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.custom_video_item, parent, false)
        return VideoViewHolder(view)
    }

    /**
     * With 5 filtered rows, expanded gives 5 and collapsed gives MIN, so 3. With 2 rows, both give
     * 2. The count never exceeds filterFiles.size.
     */
    override fun getItemCount(): Int {
        return if (expanded) {
            filterFiles.size
        } else if (filterFiles.size > MIN) {
            MIN
        } else {
            filterFiles.size
        }
    }

    /**
     * Replaces both lists and redraws every row, which drops any earlier filter result.
     */
    fun submitList(data: List<TennisLockerFile>) {
        this.files = data
        this.filterFiles = data.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // The position is always within filterFiles, because getItemCount never reports more rows
        // than it holds.
        holder.bind(filterFiles[position], position)
    }

    override fun getFilter(): VideoFilters {
        return VideoFilters(this)
    }
}
