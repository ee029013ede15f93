/*
 * Shows photo files as RecyclerView items, can narrow them by a title query, and shows at most MIN
 * of them while collapsed. submitList keeps the full list in files and a copy in filterFiles.
 * PhotoFilters rebuilds filterFiles from files, and both the item count and binding read
 * filterFiles. A tap goes to onItemSelected when one is given.
 */
package com.velvobex.tennislocker.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.di.modules.GlideApp
import com.velvobex.tennislocker.extension.loadFromUrl
import com.velvobex.tennislocker.extension.setVisible
import com.velvobex.tennislocker.models.TennisLockerFile

import kotlinx.android.synthetic.main.custom_photo_item.view.*

class PhotoAdapter(val onItemSelected: ((TennisLockerFile) -> Unit)?) :
    RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>(),
    Filterable {

    // This is the full list from the last submitList. Queries always search this list, not the
    // current matches.
    var files: List<TennisLockerFile> = emptyList()
        private set

    private var filterFiles = mutableListOf<TennisLockerFile>()
    override fun getFilter(): PhotoFilters {
        return PhotoFilters(this)
    }

    var expanded: Boolean = false
    private val MIN: Int = 6 // max number of items to display when collapsed

    // Builds matches into a new list, and publishResults swaps it into filterFiles. The match is
    // a case-insensitive title search, and a file with a null title never matches a non-empty
    // query.
    inner class PhotoFilters(private val photoAdapter: PhotoAdapter) : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val matches = mutableListOf<TennisLockerFile>()
            val filterResults = FilterResults()
            if (constraint.isNullOrEmpty()) {
                matches.addAll(files)
            } else {
                matches.addAll(files.filter { it.title?.contains(constraint.toString(), true) ?: false })
            }
            filterResults.values = matches
            filterResults.count = matches.size
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            (results?.values as? MutableList<TennisLockerFile>)?.let { filterFiles = it }
            photoAdapter.notifyDataSetChanged()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.custom_photo_item, parent, false)
        return PhotoViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Collapsed with 10 matches, the adapter shows 6 rows. When expanded, or with 6 or fewer
        // matches, it shows them all. Changing expanded needs a separate redraw.
        return if (expanded || filterFiles.size <= MIN) {
            filterFiles.size
        } else {
            MIN
        }
    }

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        holder.bind(filterFiles[position])
    }

    fun submitList(data: List<TennisLockerFile>) {
        files = data
        // The list is copied so the visible list is separate from files. Any earlier query is
        // dropped until the filter runs again.
        filterFiles = data.toMutableList()
        notifyDataSetChanged()
    }

    inner class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(file: TennisLockerFile) {
            file.fileUrl?.also {
                // The spinner stays visible until the image loader's callback hides it.
                itemView.progress.setVisible(true)
                itemView.photo_item_image.loadFromUrl(
                    url = it,
                ) {
                    itemView.progress.setVisible(false)
                }
            } ?: run {
                // With no URL, any pending Glide load on this view is cleared and the image is
                // emptied. This way a recycled row cannot show the previous file's photo, and a
                // late load cannot fill it in.
                itemView.progress.setVisible(false)
                GlideApp.with(itemView).clear(itemView.photo_item_image)
                itemView.photo_item_image.setImageDrawable(null)
            }

            itemView.setOnClickListener {
                onItemSelected?.invoke(file)
            }
        }
    }

}
