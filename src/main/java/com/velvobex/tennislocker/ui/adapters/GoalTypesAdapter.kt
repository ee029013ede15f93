/*
 * Shows a single-choice list of areas of focus with an extra "all" row at the top, and tracks
 * which row is checked. `lastChecked` holds an adapter position, so a real entry sits one position
 * after its index in `types`. For example, with entries A, B and C, selecting B sets position 2,
 * and `getCurrentItem` reads `types[1]`. Both row types inflate the platform single-choice layout.
 */
package com.velvobex.tennislocker.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.models.AreaOfFocus

class GoalTypesAdapter : RecyclerView.Adapter<GoalTypesAdapter.GoalTypeViewHolder>() {
    private var TYPE_ALL = 0
    private val TYPE_CONTENT = 1
    private var types = mutableListOf<AreaOfFocus>()
    /**
     * Adapter position of the checked row; 0 means the "all" row.
     */
    private var lastChecked = 0

    fun selection(areaOfFocus: AreaOfFocus) {
        // Matching is by id; if no entry matches, the current selection stays as it is.
        for (i in types.indices) {
            if (areaOfFocus.id == types[i].id) {
                // position 0 is the "all" entry
                lastChecked = i + 1
                notifyDataSetChanged()
                break
            }
        }
    }

    fun submitList(data: List<AreaOfFocus>) {
        types.clear()
        types.addAll(data)
        notifyDataSetChanged()
    }

    fun getCurrentItem(): AreaOfFocus {
        return if (lastChecked == 0) {
            // The "all" row has no entry in `types`, so it is reported as a focus with id 0 and
            // empty text.
            AreaOfFocus(0, "")
        } else {
            types[lastChecked - 1]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalTypeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false)
        return GoalTypeViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_ALL else TYPE_CONTENT
    }

    override fun getItemCount(): Int {
        // The extra row is the "all" entry, so an empty list still shows one row.
        return types.size + 1
    }

    override fun onBindViewHolder(holder: GoalTypeViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class GoalTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int) {
            with(itemView.findViewById<CheckedTextView>(android.R.id.text1)) {
                isChecked = position == lastChecked
                setCheckMarkDrawable(R.drawable.custom_check_mark)
                text = if (position == 0) {
                    resources.getString(R.string.all)
                } else {
                    types[position - 1].text
                }
                setOnClickListener {
                    // Stores the clicked row's position and then redraws every row, so that the
                    // row checked before is unchecked.
                    lastChecked = position
                    notifyDataSetChanged()
                }
            }
        }
    }
}
