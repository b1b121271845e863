package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R

/** Cancel (or reassignment) reasons; a tap checks one, [checkedReason] is the one checked. */
class CancelReasonsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cancel_reason) {

    private var checked = -1

    val checkedReason: String? get() = data.getOrNull(checked)

    init {
        setOnItemClickListener { _, _, position ->
            checked = position
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_reason, item)
        holder.setVisible(R.id.iv_check, holder.adapterPosition == checked)
    }
}
