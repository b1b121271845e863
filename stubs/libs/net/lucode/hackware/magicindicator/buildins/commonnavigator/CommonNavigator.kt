// Stand-in for MagicIndicator's CommonNavigator: the adapter's title views in a horizontal row (equal
// widths in adjust mode) with the adapter's indicator drawn over them; a tap selects a title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import net.lucode.hackware.magicindicator.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CommonNavigator(context: Context?) : FrameLayout(context!!), IPagerNavigator {
    var isAdjustMode = false
    private var currentAdapter: CommonNavigatorAdapter? = null
    var adapter: CommonNavigatorAdapter
        get() = currentAdapter!!
        set(value) {
            currentAdapter = value
            value.navigator = this
            build()
        }

    private val titles = LinearLayout(this.context)
    private var indicator: IPagerIndicator? = null
    private var selected = 0

    init {
        addView(titles, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    internal fun build() {
        titles.removeAllViews()
        (indicator as? View)?.let { removeView(it) }
        val adapter = currentAdapter ?: return
        for (i in 0 until adapter.getCount()) {
            val view = adapter.getTitleView(context, i) as View
            if (!view.hasOnClickListeners()) view.setOnClickListener { onPageSelected(i) }
            titles.addView(
                view,
                if (isAdjustMode) LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                else LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            )
        }
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
        if (titles.childCount > 0) onPageSelected(selected.coerceIn(0, titles.childCount - 1))
    }

    override fun onPageSelected(position: Int) {
        selected = position
        val count = titles.childCount
        for (i in 0 until count) {
            val title = titles.getChildAt(i) as IPagerTitleView
            if (i == position) title.onSelected(i, count) else title.onDeselected(i, count)
        }
        titles.getChildAt(position)?.let { indicator?.onPageSelected(it) }
    }
}
