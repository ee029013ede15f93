package com.velvobex.tennislocker.base

import androidx.recyclerview.widget.RecyclerView
import com.velvobex.coachapp.lib.utils.LastValueLiveData

/**
 * The section titles of a list (its HeaderList part): each title with the position of the first
 * row it heads. The adapter rebuilds them through [rebuild] whenever its rows change.
 */
internal class SectionIndex : HeaderList {
    override var sections: ArrayList<String> = ArrayList()
    override var sectionsLiveData: LastValueLiveData<ArrayList<String>> = LastValueLiveData()
    override var sectionPositions: List<Int> = listOf()
    override var sectionHash: HashMap<Int, String> = HashMap()

    /** A title seen before (rows are sorted by it) only extends its section. */
    fun add(text: String, position: Int) {
        if (sections.contains(text)) return
        sections.add(text)
        sectionHash[position] = text
        sectionPositions = sectionPositions + position
    }

    fun rebuild(collect: () -> Unit) {
        sections = ArrayList()
        sectionHash = HashMap()
        sectionPositions = listOf()
        collect()
        sectionsLiveData.value = sections
    }

    /** Rebuilds on every change of the adapter's rows. */
    fun observe(adapter: RecyclerView.Adapter<*>, collect: () -> Unit) {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = rebuild(collect)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = rebuild(collect)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = rebuild(collect)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = rebuild(collect)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = rebuild(collect)
        })
    }
}
