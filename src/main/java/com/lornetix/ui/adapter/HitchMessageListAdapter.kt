/*
 * Binds the message conversation list, showing each sender's name, the time of the last message
 * and an unread dot.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.hitchConvert2PopularDate
import com.lornetix.model.MessageInfo

import java.util.Date

class HitchMessageListAdapter(data: MutableList<MessageInfo>?) :
    BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.item_message_im, data) {
    init {
        addChildClickViewIds(R.id.rl_item)
    }

    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        holder.setText(R.id.tv_name, item.nickName)
        //createTime
        val date = Date(item.createTime)
        val today =  date.hitchConvert2PopularDate()
        val start = String.format(today + "%tR", date)//转化格式
        holder.setText(R.id.tv_time, start)
        // The dot is hidden whenever `readFlag` is non-zero, so it shows only for 0.
        holder.setGone(R.id.tv_red, item.readFlag != 0 )

    }
}
