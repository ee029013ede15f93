/*
 * A popup window that shows ten colour swatches and ten shape buttons and reports the user's
 * choice through optional callbacks. Construction inflates the layout, makes the popup focusable
 * and dismissable by an outside touch, and wires each swatch and shape view to its callback
 * followed by dismiss(). Callers pass colorPicked, shapePicked or both at construction. A null
 * callback means taps on that group only close the popup. updateColor can be called at any time
 * after construction to tint every shape icon with a chosen colour.
 */
package com.velvobex.tennislocker.ui.analysis.preview.other

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.PopupWindow

import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.extension.imageViewDrawableTintColor
import com.velvobex.tennislocker.ui.analysis.model.Shape

/**
 * Both callbacks default to null, so a caller can open the popup for colours only or for shapes
 * only.
 */
class OtherPickerDialog(val context: Context, val colorPicked: ((Int) -> Unit)?=null, val shapePicked: ((Shape.Type) -> Unit)?=null) :
    PopupWindow(context){
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.custom_mores, null);
        setContentView(contentView)
        // A non-null background lets the popup close on outside touches on older platform
        // versions, and the transparent colour keeps the layout's own look.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        // Focus lets the popup take key events such as back, which close it together with the
        // outside-touch setting.
        isFocusable = true
        contentView.apply {
            with(contentView){
                findViewById<ImageView>(R.id.color_1).setOnClickListener {
                    // The colour resource is resolved to an ARGB int at tap time, through the
                    // content view's resources, and only then passed to the callback. The popup
                    // closes after each pick, so one tap gives exactly one callback call. The
                    // other nine swatches follow the same pattern, each with its own colour
                    // resource.
                    colorPicked?.invoke(resources.getColor(R.color.color_red))
                    dismiss()
                }
                findViewById<ImageView>(R.id.color_2).setOnClickListener {
                    colorPicked?.invoke(resources.getColor(R.color.color_blue))
                    dismiss()
                }
                findViewById<ImageView>(R.id.color_3).setOnClickListener {
                    colorPicked?.invoke(resources.getColor(R.color.color_green))
                    dismiss()
                }
                findViewById<ImageView>(R.id.color_4).setOnClickListener {
                    colorPicked?.invoke(resources.getColor(R.color.color_yellow))
                    dismiss()
                }
                findViewById<ImageView>(R.id.color_5).setOnClickListener {
                    colorPicked?.invoke(resources.getColor(R.color.color_orange))
                    dismiss()
                }
                findViewById<ImageView>(R.id.color_6).setOnClickListener {
                    colorPicked?.invoke(resources.getColor(R.color.color_lime))
                    dismiss()
                }
                findViewById<ImageView>(R.id.color_7).setOnClickListener {
                    colorPicked?.invoke(resources.getColor(R.color.color_magenta))
                    dismiss()
                }
                findViewById<ImageView>(R.id.color_8).setOnClickListener {
                    colorPicked?.invoke(resources.getColor(R.color.color_purple))
                    dismiss()
                }
                findViewById<ImageView>(R.id.color_9).setOnClickListener {
                    colorPicked?.invoke(resources.getColor(R.color.color_teal))
                    dismiss()
                }
                findViewById<ImageView>(R.id.color_10).setOnClickListener {
                    colorPicked?.invoke(resources.getColor(R.color.color_white))
                    dismiss()
                }

                // Each shape view maps to one Shape.Type constant, and that value is passed on
                // unchanged.
                findViewById<ImageView>(R.id.shape_circle).setOnClickListener {
                    shapePicked?.invoke(Shape.Type.CIRCLE)
                    dismiss()
                }
                findViewById<ImageView>(R.id.shape_rectangle).setOnClickListener {
                    shapePicked?.invoke(Shape.Type.RECTANGLE)
                    dismiss()
                }
                findViewById<ImageView>(R.id.shape_arrow).setOnClickListener {
                    shapePicked?.invoke(Shape.Type.ARROW)
                    dismiss()
                }
                findViewById<ImageView>(R.id.shape_curved_arrow).setOnClickListener {
                    shapePicked?.invoke(Shape.Type.CURVE_ARROW)
                    dismiss()
                }
                findViewById<ImageView>(R.id.shape_line).setOnClickListener {
                    shapePicked?.invoke(Shape.Type.LINE)
                    dismiss()
                }
                findViewById<ImageView>(R.id.shape_stopwatch).setOnClickListener {
                    shapePicked?.invoke(Shape.Type.STOP_WATCH)
                    dismiss()
                }
                findViewById<ImageView>(R.id.shape_angle).setOnClickListener {
                    shapePicked?.invoke(Shape.Type.ANGLE)
                    dismiss()
                }
                // The view with the id shape_curve reports PATH. The curved-arrow view above
                // reports CURVE_ARROW.
                findViewById<ImageView>(R.id.shape_curve).setOnClickListener {
                    shapePicked?.invoke(Shape.Type.PATH)
                    dismiss()
                }
                findViewById<ImageView>(R.id.shape_text).setOnClickListener {
                    shapePicked?.invoke(Shape.Type.TEXT)
                    dismiss()
                }
                findViewById<ImageView>(R.id.shape_spotlight).setOnClickListener {
                    shapePicked?.invoke(Shape.Type.SPOTLIGHT)
                    dismiss()
                }
            }
        }
    }

    /**
     * Tints only the ten shape icons and leaves the colour swatches as they are, so the shape row
     * can preview the current colour. If currentColor is null, nothing changes and the icons keep
     * their previous tint. For example, passing the red int returned by a swatch tap makes all ten
     * shape icons red.
     */
    fun updateColor(currentColor: Int?) {
        // This is the view inflated and set in init, so the same ids looked up there are found
        // here.
        val contentView = this.contentView
        currentColor?.let {
            contentView.findViewById<ImageView>(R.id.shape_circle).imageViewDrawableTintColor(it)
            contentView.findViewById<ImageView>(R.id.shape_rectangle).imageViewDrawableTintColor(it)
            contentView.findViewById<ImageView>(R.id.shape_arrow).imageViewDrawableTintColor(it)
            contentView.findViewById<ImageView>(R.id.shape_curved_arrow).imageViewDrawableTintColor(it)
            contentView.findViewById<ImageView>(R.id.shape_line).imageViewDrawableTintColor(it)
            contentView.findViewById<ImageView>(R.id.shape_stopwatch).imageViewDrawableTintColor(it)
            contentView.findViewById<ImageView>(R.id.shape_angle).imageViewDrawableTintColor(it)
            contentView.findViewById<ImageView>(R.id.shape_curve).imageViewDrawableTintColor(it)
            contentView.findViewById<ImageView>(R.id.shape_text).imageViewDrawableTintColor(it)
            contentView.findViewById<ImageView>(R.id.shape_spotlight).imageViewDrawableTintColor(it)
        }
    }

}
