/*
 * Shows TennisLockerFile items in a RecyclerView, narrowed to one FileType. Setting availableFiles
 * copies the items into an internal list, and setting fileType changes the filter. Both setters
 * re-run filterFiles, which rebuilds filteredFiles and redraws every row. Each row hands its file
 * to a FilePreview through the holder, and a tap reports that file to onFileSelectedListener.
 */
package com.velvobex.tennislocker.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.TennisLockerFile
import com.velvobex.tennislocker.ui.views.FilePreview

class SharedFilesAdapter(context: Context) : RecyclerView.Adapter<SharedFilesAdapter.SharedFileViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    private var filteredFiles: List<TennisLockerFile> = emptyList()
    private val _availableFiles = mutableListOf<TennisLockerFile>()
    var fileType: FileType = FileType.ALL
        set(value) {
            field = value
            filterFiles()
        }
    /**
     * The getter returns the internal mutable list itself, because the setter fills
     * _availableFiles and never replaces the backing field.
     */
    var availableFiles: List<TennisLockerFile> = _availableFiles
        set(value) {
            _availableFiles.clear()
            _availableFiles.addAll(value)
            filterFiles()
        }

    var onFileSelectedListener: OnFileSelectedListener? = null

    private fun filterFiles() {
        filteredFiles = _availableFiles.filter {
            // ALL lets every file through. Any other type keeps only files whose type has the same
            // apiValue: with a list of five files, ALL shows five, and another type shows just its
            // matches.
            fileType == FileType.ALL || fileType.apiValue == it.fileType.apiValue
        }
        // The whole list is replaced with no per-item diff, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedFileViewHolder {
        val view = layoutInflater.inflate(R.layout.item_file, parent, false)
        return SharedFileViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filteredFiles.size
    }

    override fun onBindViewHolder(holder: SharedFileViewHolder, position: Int) {
        // The position indexes the filtered list, not availableFiles.
        val file = filteredFiles[position]
        holder.bindItem(file)
        holder.itemView.apply {
            // The listener is read at tap time, so one set after binding still gets the tap. The
            // file is the one captured at bind time.
            setOnClickListener {
                onFileSelectedListener?.onFileSelected(file)
            }
        }
    }

    override fun onViewRecycled(holder: SharedFileViewHolder) {
        // Clears the preview so a reused view does not keep showing its previous file.
        holder.bindItem(null)
    }

    interface OnFileSelectedListener {
        fun onFileSelected(file: TennisLockerFile)
    }

    class SharedFileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.file_preview)
        var filePreview: FilePreview? = null

        init {
            ButterKnife.bind(this, itemView)
        }

        /**
         * Throws if ButterKnife did not fill filePreview.
         */
        fun bindItem(item: TennisLockerFile?) {
            (filePreview ?: throw UninitializedPropertyAccessException("lateinit property filePreview has not been initialized"))
                    .tennisLockerFile = item
        }
    }

}
