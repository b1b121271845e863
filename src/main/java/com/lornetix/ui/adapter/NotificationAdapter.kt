package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.ActivitiesOrder

/** 首页通告：点开看详情，关闭即标为已读 */
class NotificationAdapter(list: MutableList<ActivitiesOrder>) : BaseQuickAdapter<ActivitiesOrder, BaseViewHolder>(R.layout.item_notification, list) {
    init {
        addChildClickViewIds(R.id.btn_close, R.id.item_notification)
    }

    override fun convert(holder: BaseViewHolder, item: ActivitiesOrder) {
        holder.setText(R.id.tv_notification_title, item.noticeTitle)
        holder.setText(R.id.tv_describe, item.describe)
    }
}
