package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R

/** Cancel reasons, one of which can be picked by tapping it; [checkedReason] is the picked one. */
class CancelReasonsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cancel_reason) {

    private var checked = -1

    val checkedReason: String?
        get() = data.getOrNull(checked)

    init {
        setOnItemClickListener { _, _, position ->
            checked = position
            notifyDataSetChanged()
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_reason, item)
        holder.getView<android.view.View>(R.id.tv_reason).isSelected = holder.layoutPosition == checked
    }
}
