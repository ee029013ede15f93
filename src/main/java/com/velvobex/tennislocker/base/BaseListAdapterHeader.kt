package com.velvobex.tennislocker.base

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A ListAdapter whose rows fall into titled sections (e.g. first letters of names). Subclasses
 * report them in [getSectionsText] through [addSectionText]; the sections are rebuilt after every
 * change of the rows and feed the header decoration and the floating header.
 */
abstract class BaseListAdapterHeader<T, VH : RecyclerView.ViewHolder>(
        context: Context,
        diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, VH>(diffCallback), HeaderList {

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
