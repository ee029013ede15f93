/*
 * Adapts a list of items for a spinner, binding the selected view and the drop-down rows in the
 * same way. Each row is inflated from the given layout once, and a ViewHolder stored in its tag
 * caches the text view, so recycled rows skip the lookup. Items implementing
 * TennisLockerSpinnerItem supply a string resource or name and an optional leading drawable tinted
 * with the colour resolved at construction. Any other item shows its toString text.
 */
package com.velvobex.tennislocker.ui

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.TennisLockerSpinnerItem

class TennisLockerSpinnerAdapter<T>(
        context: Context,
        private val resource: Int,
        private val textViewResourceId: Int,
        objs: List<T> = mutableListOf(),
        tint: Int = R.color.black,
        val showLeadingDrawables: Boolean = true)
    : ArrayAdapter<T>(context, resource, textViewResourceId, objs) {

    val tintColor: Int
    val inflater: LayoutInflater

    init {
        // The colour resource id is resolved once here, so every bound row reuses the same colour
        // integer.
        tintColor = ContextCompat.getColor(context, tint)
        inflater = LayoutInflater.from(context)
    }

    /**
     * A recycled view must carry the ViewHolder set at inflation, because the tag is cast to
     * ViewHolder below.
     */
    override fun getView(position: Int, existingView: View?, parent: ViewGroup): View = (existingView ?: inflater.inflate(resource, parent, false).let {
        it.tag = ViewHolder(it, textViewResourceId)
        it
    }).apply {
        val item = getItem(position)
        val holder = (tag as ViewHolder)
        val textView = holder.textView
        if (item is TennisLockerSpinnerItem) {
            // A string resource of 0 means there is no resource, so the plain name is shown
            // instead.
            if (item.stringResource() == 0) {
                textView.text = item.stringName()
            } else {
                textView.setText(item.stringResource())
            }
            // Passing 0 clears the start drawable, which also removes one left over on a recycled
            // row.
            val drawableResource = if (showLeadingDrawables) item.drawableResource() else 0
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableResource, 0, 0, 0)
            val leftDrawableArray = textView.compoundDrawables
            for (drawable in leftDrawableArray)
                // Only the left slot is set, so the other entries are null and the safe call skips
                // them.
                drawable?.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        } else {
            textView.text = item?.toString()
        }
    }

    /**
     * This repeats the binding in getView so the collapsed spinner and its drop-down rows look
     * alike, and a change to one should be made to the other too.
     */
    override fun getDropDownView(position: Int, existingView: View?, parent: ViewGroup?): View = (existingView ?: inflater.inflate(resource, parent, false).let {
        it.tag = ViewHolder(it, textViewResourceId)
        it
    }).apply {
        val item = getItem(position)
        val holder = (tag as ViewHolder)
        val textView = holder.textView
        if (item is TennisLockerSpinnerItem) {
            if (item.stringResource() == 0) {
                textView.text = item.stringName()
            } else {
                textView.setText(item.stringResource())
            }
            val drawableResource = if (showLeadingDrawables) item.drawableResource() else 0
            textView.setCompoundDrawablesWithIntrinsicBounds(drawableResource, 0, 0, 0)
            val leftDrawableArray = textView.compoundDrawables
            for (drawable in leftDrawableArray)
                drawable?.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        } else {
            textView.text = item?.toString()
        }
    }

    /**
     * Holds the text view found by id in the inflated row, so the lookup happens once per row.
     */
    class ViewHolder(
            val itemView: View,
            textRes: Int) {
        val textView: TextView = itemView.findViewById(textRes)
    }
}
