package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.ActivitiesOrder

/** 通知列表：标题、时间、摘要，未读的带红点 */
class MessageListAdapter(list: ArrayList<ActivitiesOrder>) :
    BaseQuickAdapter<ActivitiesOrder, BaseViewHolder>(R.layout.item_message_list, list) {

    override fun convert(holder: BaseViewHolder, item: ActivitiesOrder) {
        holder.setText(R.id.tv_title, item.noticeTitle)
        holder.setText(R.id.tv_time, item.publishTime)
        holder.setText(R.id.tv_content, item.describe?.takeIf { it.isNotEmpty() } ?: item.noticeContent)
        holder.setGone(R.id.tv_red, item.isRead != "0")
    }
}
