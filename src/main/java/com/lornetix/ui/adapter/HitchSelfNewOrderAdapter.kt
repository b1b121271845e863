/*
 * Adapter for new carpool orders in grab mode, using the assigned-order card layout.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R

/**
 * 拼车新订单抢单模块
 */
class HitchSelfNewOrderAdapter(data: MutableList<String>, private val isShowCheckButton: Boolean = true) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hitch_home_assign_order, data) {
    /**
     * Binds nothing, so rows show the layout's default content. `isShowCheckButton` is not read
     * here.
     */
    override fun convert(holder: BaseViewHolder, item: String) {

    }
}
