/*
 * Turns order-type code strings into labels for a small tag list.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R

class HitchOrderTypeAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_demanded, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Codes "1" and "2" have their own labels. Every other code, including empty, falls to the
        // third label.
        var string = when (item) {
            "1" -> "拼车"
            "2" -> "独享"
            else -> "舒适拼"
        }
        holder.setText(R.id.tv_tip,string)


    }
}
