/*
 * Lists file links with a title, a URL and a website thumbnail, can narrow them by a title query,
 * and by default shows only the first few. submitList stores the full list in files and a copy in
 * filterFiles. The filter from getFilter rebuilds filterFiles from files, and every row count and
 * bind reads filterFiles, capped by expanded and MIN.
 */
package com.velvobex.tennislocker.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.loadFromWebsite
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.TennisLockerFile

import kotlinx.android.synthetic.main.custom_link_item.view.*

class LinkAdapter(val onItemSelected: ((TennisLockerFile) -> Unit)?) :
    RecyclerView.Adapter<LinkAdapter.LinkViewHolder>(),
    Filterable {

    // This is the complete list from the last submitList. Filtering always starts from this list,
    // never from the current matches.
    var files: List<TennisLockerFile> = emptyList()
        private set

    private var filterFiles = mutableListOf<TennisLockerFile>()

    override fun getFilter(): LinkFilters {
        return LinkFilters(this)
    }

    var expanded: Boolean = false
    private val MIN: Int = 3

    // Builds matches in a new list, which publishResults puts in filterFiles before redrawing. The match is
    // a case-insensitive title search, and a file with a null title never matches a non-empty
    // query.
    inner class LinkFilters(private val linkAdapter: LinkAdapter) : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterFiles = mutableListOf<TennisLockerFile>()
            val filterResults = FilterResults()
            if (constraint.isNullOrEmpty()) {
                filterFiles.addAll(files)
            } else {
                filterFiles.addAll(files.filter { it.title?.contains(constraint.toString(), true) ?: false })
            }
            filterResults.values = filterFiles
            filterResults.count = filterFiles.size

            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            linkAdapter.filterFiles = (results?.values as? MutableList<TennisLockerFile>) ?: return
            linkAdapter.notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_link_item, parent, false)
        return LinkViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Collapsed with 5 matches and MIN 3, the adapter shows 3 rows. When expanded, or with 3
        // or fewer matches, it shows all of them. Setting expanded does not redraw the list by
        // itself.
        return if (expanded || filterFiles.size <= MIN) {
            filterFiles.size
        } else {
            MIN
        }
    }

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        holder.bind(filterFiles[position])
    }

    fun submitList(data: List<TennisLockerFile>) {
        files = data
        // This resets the visible list to all files, so an earlier query no longer applies until
        // the filter runs again.
        filterFiles = data.toMutableList()
        notifyDataSetChanged()
    }

    inner class LinkViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(file: TennisLockerFile) {
            itemView.link_item_title.text = file.title
            itemView.link_item_url.text = file.fileUrl
            file.fileUrl?.also {
                // The spinner covers the thumbnail until the loader's callback hides it.
                itemView.progress.setVisible(true)
                itemView.link_item_thumb.loadFromWebsite(website = it) {
                    itemView.progress.setVisible(false)
                }
            }

            itemView.setOnClickListener {
                // A tap does nothing when no onItemSelected was given.
                onItemSelected?.invoke(file)
            }
        }
    }
}
