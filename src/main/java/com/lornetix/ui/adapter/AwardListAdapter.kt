package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToMonthDaysHMS
import com.lornetix.model.RewardDetailsModel

/**
 * 奖励列表；[status] 是所在标签页：1 进行中（显示截止时间），0 未开始（显示开始时间），2 历史记录（显示结束时间）
 */
class AwardListAdapter(list: MutableList<RewardDetailsModel>, private val status: Int) :
    BaseQuickAdapter<RewardDetailsModel, BaseViewHolder>(R.layout.item_award_list, list) {

    init {
        addChildClickViewIds(R.id.cl_item)
    }

    override fun convert(holder: BaseViewHolder, item: RewardDetailsModel) {
        holder.setText(R.id.tv_award_type, if (item.activeType == "免佣") "免佣" else "奖励")
        holder.setText(R.id.tv_award_name, item.activeName)
        holder.setText(R.id.tv_progress, item.progressDesc?.let { "进度:$it" } ?: "")
        holder.setText(R.id.tv_award_time, when (status) {
            0 -> item.beginTime?.let { stampToMonthDaysHMS(it) + "开始" }
            1 -> item.endTime?.let { stampToMonthDaysHMS(it) + "截止" }
            else -> item.endTime?.let { stampToMonthDaysHMS(it) + "已结束" }
        } ?: "")
    }
}
