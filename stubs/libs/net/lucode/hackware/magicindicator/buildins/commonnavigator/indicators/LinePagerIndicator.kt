// Stand-in for MagicIndicator's LinePagerIndicator: a rounded line under the selected title
// (no scroll animation, so the interpolators are kept but not used).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import android.view.animation.Interpolator
import android.widget.TextView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    var mode = MODE_MATCH_EDGE
    var lineHeight = 0f
    var lineWidth = 0f
    var roundRadius = 0f
    var yOffset = 0f
    var startInterpolator: Interpolator? = null
    var endInterpolator: Interpolator? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var title: View? = null

    fun setColors(vararg colors: Int) {
        colors.firstOrNull()?.let { paint.color = it }
    }

    override fun onPageSelected(title: View) {
        this.title = title
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val title = title ?: return
        val width = if (mode == MODE_WRAP_CONTENT && title is TextView) title.paint.measureText(title.text.toString())
        else title.width.toFloat()
        val center = title.left + title.width / 2f
        val bottom = height - yOffset
        canvas.drawRoundRect(center - width / 2, bottom - lineHeight, center + width / 2, bottom, roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_WRAP_CONTENT = 1
    }
}
