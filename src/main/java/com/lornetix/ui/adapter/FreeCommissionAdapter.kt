/*
 * Shows reward activities with a name, a progress line and a colored status badge. An activeStatus
 * of "0" marks a preview, showing the start time and a blue badge. Any other status counts as in
 * progress, showing the end time and a red badge. Taps on the whole item are reported as child
 * clicks.
 */
package com.lornetix.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.ext.stampToMonthDaysHMS
import com.lornetix.model.NewRewardList

class FreeCommissionAdapter(list: MutableList<NewRewardList>) : BaseQuickAdapter<NewRewardList, BaseViewHolder>(R.layout.item_award,list){
    init {
        addChildClickViewIds(R.id.cl_item)
    }
    override fun convert(holder: BaseViewHolder, item: NewRewardList) {
        holder.setText(R.id.tv_award_type1,item?.activeName.toString())
        holder.setText(R.id.tv_progress, "进度:" + item.progressDesc)
        // Compared as a string, so only "0" is a preview; a null status takes the in-progress
        // branch.
        if(item?.activeStatus == "0"){
            holder.setText(R.id.tv_style, "预告")
            holder.setText(R.id.tv_award_time1, (item?.beginTime?.stampToMonthDaysHMS()) + "开始")
            // Both branches set the badge text and tint, so a recycled row never keeps the other
            // state's badge.
            holder.getView<TextView>(R.id.tv_style).backgroundTintList = ColorStateList.valueOf(Color.parseColor("#0090FF"))
        } else {
            holder.setText(R.id.tv_style, "进行中")
            holder.setText(R.id.tv_award_time1, (item?.endTime?.stampToMonthDaysHMS()) + "截止")
            holder.getView<TextView>(R.id.tv_style).backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF5864"))
        }
    }
}
