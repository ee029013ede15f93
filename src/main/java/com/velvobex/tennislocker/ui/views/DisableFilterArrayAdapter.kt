/*
 * An ArrayAdapter whose filter ignores the typed text and always reports the whole items list. An
 * autocomplete view using it therefore shows every item whatever is typed.
 */
package com.velvobex.tennislocker.ui.views

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

class DisableFilterArrayAdapter<T>(
    context: Context,
    textViewResourceId: Int,
    var items: List<T>
) :
    ArrayAdapter<T>(context, textViewResourceId, items) {

    private val filter = NoFilter()
    override fun getFilter(): Filter {
        return filter
    }

    private inner class NoFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {
            val result = Filter.FilterResults()
            result.values = items
            result.count = items.size
            return result
        }

        override fun publishResults(constraint: CharSequence?, results: Filter.FilterResults) {
            // The results are not applied; the refresh only redraws the adapter's existing list.
            notifyDataSetChanged()
        }
    }

}
