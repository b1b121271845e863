package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToMonthDaysHMS
import com.lornetix.model.NewInviteList

/** 首页邀请有奖卡片 */
class InviteAdapter(list: MutableList<NewInviteList>) : BaseQuickAdapter<NewInviteList, BaseViewHolder>(R.layout.item_invite, list) {
    override fun convert(holder: BaseViewHolder, item: NewInviteList) {
        holder.setText(R.id.tv_award_name, item.activeName)
        holder.setText(R.id.tv_award_content, item.progressDesc)
        holder.setText(R.id.tv_award_time, item.endTime?.let { stampToMonthDaysHMS(it) + "截止" } ?: "")
    }
}
