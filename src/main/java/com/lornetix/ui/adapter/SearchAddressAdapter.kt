/*
 * Shows search results as a title plus a full address, with a check mark on the single selected
 * row. The selection index set through setPosition decides which row is checked.
 */
package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.domain.PoiInfo

class SearchAddressAdapter : BaseQuickAdapter<PoiInfo, BaseViewHolder>(R.layout.item_search_address) {

    /**
     * Index of the selected row. It starts at 0, so the first result begins as selected.
     */
    private var mposition: Int = 0

    fun setPosition(position: Int) {
        mposition = position
        // Every row is redrawn so the previously selected row loses its mark.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PoiInfo) {
        // The parts are joined with no separator.
        val address = item.province + item.city + item.district + item.address
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_address, address)
        // The checked flag is written back into each item during binding, so the data mirrors the
        // current selection.
        if (mposition == holder.position) {
            item.checked = true
            holder.setGone(R.id.iv_selected,false)
            holder.setImageResource(R.id.iv_selected, R.mipmap.ic_round_checked)
        } else {
            item.checked = false
            holder.setGone(R.id.iv_selected,true)
        }
    }
}
