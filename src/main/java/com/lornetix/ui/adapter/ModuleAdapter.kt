package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.domain.ModuleInfo

/** The personal centre's function grid: icon over title. */
class ModuleAdapter(list: MutableList<ModuleInfo>) : BaseQuickAdapter<ModuleInfo, BaseViewHolder>
    (R.layout.item_module, list) {
    override fun convert(holder: BaseViewHolder, item: ModuleInfo) {
        holder.setImageResource(R.id.iv_img, item.icon)
        holder.setText(R.id.tv_module, item.title)
    }
}
