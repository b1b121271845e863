/*
 * Lists accepted regions by name, each with a pass icon whose style depends on whether the region
 * matches.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.params.DriverAcceptRegionList

class OrderAreaListAdapter(list: MutableList<DriverAcceptRegionList>) :
    BaseQuickAdapter<DriverAcceptRegionList, BaseViewHolder>(R.layout.item_taxi_order_area, list) {

    override fun convert(holder: BaseViewHolder, item: DriverAcceptRegionList) {
        holder.setText(R.id.tv_area, item.regionName)
        // Only 0 gets the grey icon. Every other value of isMatchingRegion shows the regular pass
        // icon.
        if (item.isMatchingRegion == 0) {//不通过
            holder.setImageResource(R.id.cb_type, R.mipmap.ic_pass_gray)
        } else {
            holder.setImageResource(R.id.cb_type, R.mipmap.ic_pass)
        }
    }
}
