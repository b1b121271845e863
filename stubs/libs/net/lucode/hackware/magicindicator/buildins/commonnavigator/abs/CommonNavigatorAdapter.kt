// Stand-in for MagicIndicator's CommonNavigatorAdapter, IPagerTitleView and IPagerIndicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs

import android.content.Context
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

abstract class CommonNavigatorAdapter {
    internal var navigator: CommonNavigator? = null

    abstract fun getCount(): Int

    abstract fun getTitleView(context: Context, index: Int): IPagerTitleView

    abstract fun getIndicator(context: Context): IPagerIndicator?

    fun notifyDataSetChanged() {
        navigator?.build()
    }
}

/** A title view (a View) that shows whether it is the selected one. */
interface IPagerTitleView {
    fun onSelected(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)
}

/** An indicator view drawn over the titles, under the selected [title]. */
interface IPagerIndicator {
    fun onPageSelected(title: View)
}
