package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.ActivitiesOrder

class VideoStudyListAdapter(mList: MutableList<ActivitiesOrder>) :
    BaseQuickAdapter<ActivitiesOrder, BaseViewHolder>(R.layout.item_video_study_list, mList) {
    /**
     * Binds one study item with its title, description, forced tag and completion state.
     */
    override fun convert(holder: BaseViewHolder, item: ActivitiesOrder) {

        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.describe)

        // Exactly one tag is made visible and the other is hidden, so a recycled row
        // never keeps the tag of the item it showed before.
        if (item.isForce() == 1) {
            //是否强制（0否，1是）
            holder.setVisible(R.id.tv_tag_yes, true)
            holder.setVisible(R.id.tv_tag_no, false)
        } else {
            holder.setVisible(R.id.tv_tag_no, true)
            holder.setVisible(R.id.tv_tag_yes, false)
        }

        // Only state 1 counts as completed; any other value shows "未完成".
        if (item.state == 1) {
            holder.setText(
                R.id.tv_type,
                "已完成"
            )
        } else {
            holder.setText(R.id.tv_type, "未完成")
        }
    }
}
