package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToMonthDaysHMS
import com.lornetix.model.NewRewardList

/** 首页奖励活动卡片 */
class AwardAdapter(list: MutableList<NewRewardList>) : BaseQuickAdapter<NewRewardList, BaseViewHolder>(R.layout.item_award, list) {
    override fun convert(holder: BaseViewHolder, item: NewRewardList) {
        holder.setText(R.id.tv_award_type1, item.activeName)
        holder.setText(R.id.tv_progress, "进度:" + (item.progressDesc ?: ""))
        // Status "0" is a preview: it shows when the activity starts; any other status shows its end.
        if (item.activeStatus == "0") {
            holder.setText(R.id.tv_style, "预告")
            holder.setText(R.id.tv_award_time1, item.beginTime?.let { stampToMonthDaysHMS(it) + "开始" } ?: "")
        } else {
            holder.setText(R.id.tv_style, "进行中")
            holder.setText(R.id.tv_award_time1, item.endTime?.let { stampToMonthDaysHMS(it) + "截止" } ?: "")
        }
    }
}
