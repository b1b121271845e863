package com.lornetix.ext

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lornetix.R
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Fills the indicator with [titles], each [itemWidth] pixels wide, and a line under the selected
 * one. [onSelected] gets the tapped index, and 0 at once for the first tab.
 */
fun MagicIndicator.createNavigator(
    titles: List<String>,
    itemWidth: Int,
    @ColorRes selectedColor: Int = R.color.themeColor,
    onSelected: (Int) -> Unit
) {
    val helper = FragmentContainerHelper(this)
    val color = ContextCompat.getColor(context, selectedColor)
    val density = resources.displayMetrics.density
    navigator = CommonNavigator(context).apply {
        adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titles.size

            override fun getTitleView(context: Context, index: Int) = ColorTransitionPagerTitleView(context).apply {
                text = titles[index]
                width = itemWidth
                this.selectedColor = color
                normalColor = ContextCompat.getColor(context, R.color.black)
                setOnClickListener {
                    helper.handlePageSelected(index)
                    onSelected(index)
                }
            }

            override fun getIndicator(context: Context) = LinePagerIndicator(context).apply {
                mode = LinePagerIndicator.MODE_WRAP_CONTENT
                lineHeight = 3 * density
                roundRadius = lineHeight / 2
                setColors(color)
            }
        }
    }
    onSelected(0)
}

/** Spaces the items [horizontal] pixels apart side by side and [vertical] pixels apart in rows. */
fun RecyclerView.setSpacing(horizontal: Int, vertical: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.set(horizontal / 2, vertical / 2, horizontal / 2, vertical / 2)
        }
    })
}
