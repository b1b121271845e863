package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.ProblemType

/** 反馈问题一级分类：单选标签，再点选中的一项即取消 */
class ReportTagTopAdapter(list: List<ProblemType>?) :
    BaseQuickAdapter<ProblemType, BaseViewHolder>(R.layout.item_report_style, list?.toMutableList()) {

    private var selected = -1

    /** Selects [position] (-1 clears); returns the selection, -1 when the tap cleared it. */
    fun select(position: Int): Int {
        selected = if (position == selected) -1 else position
        notifyDataSetChanged()
        return selected
    }

    override fun convert(holder: BaseViewHolder, item: ProblemType) {
        val checked = holder.layoutPosition == selected
        holder.setText(R.id.tv_tag, item.name)
            .setBackgroundResource(R.id.tv_tag, if (checked) R.color.themeColor else R.color.gray)
            .setTextColorRes(R.id.tv_tag, if (checked) R.color.white else R.color.black)
    }
}
