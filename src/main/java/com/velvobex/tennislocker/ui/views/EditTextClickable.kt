/*
 * A non-editable autocomplete field that acts like a button. Gaining focus, a click or a context
 * click each call clickCallback when it is set. All three constructors install the same listeners,
 * so any change to that setup must be made in each of them.
 */
package com.velvobex.tennislocker.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.velvobex.tennislocker.extension.setEditable

class EditTextClickable : AppCompatAutoCompleteTextView {
    /**
     * Stays null until a caller sets it; every trigger does nothing then.
     */
    var clickCallback: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        this.setEditable(false)
        // Only gaining focus triggers the callback; losing focus does nothing.
        setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus)
                clickCallback?.invoke()
        }
        setOnClickListener {
            clickCallback?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.setEditable(false)
        setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus)
                clickCallback?.invoke()
        }
        setOnClickListener {
            clickCallback?.invoke()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.setEditable(false)
        setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus)
                clickCallback?.invoke()
        }
        setOnClickListener {
            clickCallback?.invoke()
        }
    }


    /**
     * Context clicks also run the callback, before the default handling and its result.
     */
    override fun performContextClick(): Boolean {
        clickCallback?.invoke()
        return super.performContextClick()
    }


}
