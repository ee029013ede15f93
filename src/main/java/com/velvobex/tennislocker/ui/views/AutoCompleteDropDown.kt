/*
 * Makes an autocomplete field act as a drop-down. A click opens the suggestion list, and the list
 * may show with any amount of typed text, including none.
 */
package com.velvobex.tennislocker.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

open class AutoCompleteDropDown : AppCompatAutoCompleteTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun performClick(): Boolean {
        showDropDown()
        return super.performClick()
    }

    /**
     * Returning true drops the usual minimum count of typed characters, so an empty field still
     * filters and shows all suggestions.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }
}
