package com.velvobex.tennislocker.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * [BaseListAdapterHeader] for a plain RecyclerView.Adapter that keeps its own rows.
 */
abstract class BaseAdapterHeader<VH : RecyclerView.ViewHolder>(context: Context) :
        RecyclerView.Adapter<VH>(), HeaderList {

    private val index = SectionIndex()

    override var sections by index::sections
    override var sectionsLiveData by index::sectionsLiveData
    override var sectionPositions by index::sectionPositions
    override var sectionHash by index::sectionHash

    init {
        index.observe(this) { getSectionsText() }
    }

    /** Calls addSectionText for each row, in row order, and returns the section titles. */
    abstract fun getSectionsText(): Array<out String?>

    /** Section [text] starts at [position] unless it started at an earlier row. */
    fun addSectionText(text: String, position: Int) = index.add(text, position)
}
