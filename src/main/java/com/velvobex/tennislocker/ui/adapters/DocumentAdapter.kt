/*
 * Lists documents as clickable rows and supports title search through Android's Filterable.
 * submitList stores the full list in files and a working copy in filterFiles. The filter reads
 * files and publishes a new filterFiles, and rows are always bound from filterFiles. getItemCount
 * shows at most MIN rows until expanded is set, so the same filtered list can be shown collapsed
 * or in full.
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

import com.velvobex.coachapp.lib.extension.dateTimeToString
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.TennisLockerFile

class DocumentAdapter(
    val onItemSelected: ((
        item: TennisLockerFile
    ) -> Unit)? = null
) : RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder>(), Filterable {

    /**
     * Number of rows shown while the list is collapsed.
     */
    private val MIN = 3
    /**
     * Read by getItemCount; assigning it sends no notify, so the row count changes only on the
     * next refresh.
     */
    var expanded = false

    var files: List<TennisLockerFile> = listOf()
        private set

    private var filterFiles: MutableList<TennisLockerFile> = mutableListOf()

    /**
     * Each call builds a new filter tied to this adapter.
     */
    override fun getFilter(): DocumentFilters {
        return DocumentFilters(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.custom_document_item, parent, false)
        return DocumentViewHolder(view)
    }

    override fun getItemCount(): Int {
        // With 5 filtered files, collapsed shows 3 and expanded shows 5; with 2 files, collapsed
        // shows 2.
        return if (!expanded) {
            if (filterFiles.size > MIN)
                MIN
            else
                filterFiles.size
        } else {
            filterFiles.size
        }
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item = filterFiles[position]
        holder.bind(item, position)
    }

    inner class DocumentViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(file: TennisLockerFile, position: Int) {
            with(itemView) {
                findViewById<TextView>(R.id.document_item_title).text = file.title
                // A null createdDate gives null text, which leaves the date line empty.
                findViewById<TextView>(R.id.document_item_create_at).text =
                    file.createdDate?.dateTimeToString("EEE, MMM dd, yyyy")

                // icon thumb
                findViewById<ImageView>(R.id.document_item_thumb).setImageResource(R.drawable.ic_documents_blue)
                // Writes the icon id back onto the file model, so the record passed to
                // onItemSelected carries it.
                file.resourceIdRes = R.drawable.ic_documents_blue

                setOnClickListener {
                    onItemSelected?.invoke(file)
                }
            }

        }
    }

    fun submitList(data: List<TennisLockerFile>) {
        files = data
        // Stored as a separate copy so the filter can swap in its own list without touching files.
        filterFiles = data.toMutableList()
        notifyDataSetChanged()
    }


    inner class DocumentFilters(private val documentAdapter: DocumentAdapter) : Filter() {
        /**
         * Android runs this on a worker thread and publishResults on the main thread, so the list
         * the rows use changes only in publishResults.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Builds a new list from the full list. publishResults swaps it into filterFiles and
            // refreshes the view.
            val filtered = mutableListOf<TennisLockerFile>()
            val results = FilterResults()
            if (constraint == null || constraint.isEmpty()) {
                filtered.addAll(files)
            } else {
                filtered.addAll(
                    files.filter {
                        // Matching is a case-insensitive substring test on the title, so rep keeps
                        // Match Report. Files with a null title never match a non-empty query.
                        it.title?.contains(constraint.toString(), true) == true
                    }
                )
            }
            results.values = filtered
            results.count = filtered.size
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            (results?.values as? MutableList<TennisLockerFile>)?.let { filterFiles = it }
            documentAdapter.notifyDataSetChanged()
        }
    }

}
