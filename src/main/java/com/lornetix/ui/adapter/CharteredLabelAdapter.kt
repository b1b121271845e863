package com.lornetix.ui.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.CharteredSerivceLabel

/** The chartered service labels (特色服务), each checked or not; like [CharteredDriverLabelAdapter]. */
class CharteredLabelAdapter : BaseQuickAdapter<CharteredSerivceLabel, BaseViewHolder>(R.layout.item_chartered_tag) {

    private var isEnabled = true

    init {
        addChildClickViewIds(R.id.cb_feature)
    }

    override fun convert(holder: BaseViewHolder, item: CharteredSerivceLabel) {
        holder.getView<CheckBox>(R.id.cb_feature).apply {
            text = item.name
            isChecked = item.isCheck
            isEnabled = this@CharteredLabelAdapter.isEnabled
        }
    }

    /** The labels can no longer be changed; takes effect on the next bind. */
    fun updateIsEnabled() {
        isEnabled = false
    }
}
