package com.lornetix.ui.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToMonthDaysHMS
import com.lornetix.model.FeedbackInfo

/** 服务进度：每条反馈的分类、内容、处理状态；点“查看进度”看详情 */
class ServiceScheduleAdapter(list: MutableList<FeedbackInfo>) :
    BaseQuickAdapter<FeedbackInfo, BaseViewHolder>(R.layout.item_service_schedule, list) {

    init {
        addChildClickViewIds(R.id.btn_details)
    }

    override fun convert(holder: BaseViewHolder, item: FeedbackInfo) {
        holder.setText(R.id.tv_type, item.orderTypeName)
        holder.setText(R.id.tv_content, item.workContent)
        holder.setText(R.id.tv_status, when (item.workStatus) { 2 -> "已完成"; 1 -> "处理中"; else -> "待处理" })
        holder.setText(R.id.tv_time, item.createTime?.let { stampToMonthDaysHMS(it) } ?: "")
    }
}
