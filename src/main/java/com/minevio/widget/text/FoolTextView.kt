package com.minevio.widget.text

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.minevio.widget.R

/**
 * A TextView drawn on a rounded solid background with an optional stroke, all read from the
 * FoolTextView attrs: android:background (a colour; any other background is kept as it is),
 * radius (all corners) or radius_top_start/top_end/bottom_start/bottom_end, strokeColor, strokeWidth.
 */
open class FoolTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.FoolTextView, defStyleAttr, 0)
        val bg = a.peekValue(R.styleable.FoolTextView_android_background)
        val solidColor = bg?.takeIf { it.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT }?.data
        val radius = a.getDimension(R.styleable.FoolTextView_radius, 0f)
        val topStart = a.getDimension(R.styleable.FoolTextView_radius_top_start, radius)
        val topEnd = a.getDimension(R.styleable.FoolTextView_radius_top_end, radius)
        val bottomStart = a.getDimension(R.styleable.FoolTextView_radius_bottom_start, radius)
        val bottomEnd = a.getDimension(R.styleable.FoolTextView_radius_bottom_end, radius)
        val strokeColor = a.getColor(R.styleable.FoolTextView_strokeColor, 0)
        val strokeWidth = a.getDimensionPixelSize(R.styleable.FoolTextView_strokeWidth, 0)
        a.recycle()

        if (solidColor != null || strokeWidth > 0) {
            background = GradientDrawable().apply {
                setColor(solidColor ?: 0)
                // start = left: the radii are read before any layout direction is resolved
                cornerRadii = floatArrayOf(topStart, topStart, topEnd, topEnd, bottomEnd, bottomEnd, bottomStart, bottomStart)
                if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
            }
        }
    }
}
