package com.lornetix.ui.adapter

import androidx.annotation.ColorRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.TabBottom

/** 页码指示点：选中的一页用给定颜色，其余为灰色 */
class TabBottomAdapter(list: MutableList<TabBottom>, @ColorRes private val color: Int) :
    BaseQuickAdapter<TabBottom, BaseViewHolder>(R.layout.item_tab_bottom, list) {

    private var selected = 0

    fun setSelected(position: Int) {
        selected = position
    }

    /** One dot for each id (the unfinished orders' ids). */
    fun setList(ids: List<String?>) = setList(ids.map { TabBottom() })

    override fun convert(holder: BaseViewHolder, item: TabBottom) {
        holder.setBackgroundResource(R.id.view_selected, if (getItemPosition(item) == selected) color else R.color.gray)
    }
}
