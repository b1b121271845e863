/*
 * Lists driver study items with a title, a description and a tag marking each as required or
 * optional; taps on the study button are reported as child clicks.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.ActivitiesOrder

class DriverStudyAdapter(list: MutableList<ActivitiesOrder>) : BaseQuickAdapter<ActivitiesOrder, BaseViewHolder>
    (R.layout.item_home_study,list){
    init {
        addChildClickViewIds(R.id.btn_study)
    }
    override fun convert(holder: BaseViewHolder, item: ActivitiesOrder) {
        holder.setText(R.id.tv_notification_title,item.title)
        // Only isForce 1 marks an item as required; null or any other value shows the optional
        // tag.
        if(item?.isForce == null||item?.isForce!=1){
            holder.setText(R.id.tv_tag,"选学")
        } else {
            holder.setText(R.id.tv_tag,"必学")
        }
        holder.setText(R.id.tv_notification_content,item?.describe)
    }

}
