// Stand-in for SwitchView (com.github.iielse.switchbutton): an on/off switch drawn as a track and a
// knob. A tap asks the listener (toggleToOn/toggleToOff, which sets isOpened), or flips it if none.
package com.github.iielse.switchbutton

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class SwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnStateChangedListener {
        fun toggleToOn(view: SwitchView?)

        fun toggleToOff(view: SwitchView?)
    }

    var isOpened = false
        set(value) {
            field = value
            invalidate()
        }
    private var listener: OnStateChangedListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        minimumHeight = (28 * resources.displayMetrics.density).toInt()
        setOnClickListener {
            val listener = listener
            when {
                listener == null -> isOpened = !isOpened
                isOpened -> listener.toggleToOff(this)
                else -> listener.toggleToOn(this)
            }
        }
    }

    fun setOnStateChangedListener(listener: OnStateChangedListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        val w = minOf(width.toFloat(), h * 1.8f)
        val r = h / 2
        paint.color = if (isOpened) Color.rgb(0x4C, 0xD9, 0x64) else Color.LTGRAY
        canvas.drawRoundRect(0f, 0f, w, h, r, r, paint)
        paint.color = Color.WHITE
        canvas.drawCircle(if (isOpened) w - r else r, r, r - 2, paint)
    }
}
