/*
 * A GridLayout with no added behaviour; it supplies only the standard view constructors.
 */
package com.velvobex.tennislocker.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout

class CheckableCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridLayout(context, attrs)
