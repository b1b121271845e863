/*
 * Renders driver labels as checkboxes whose text and checked state come from each item, with
 * checkbox taps reported as child clicks. One adapter-wide flag decides whether the boxes accept
 * input.
 */
package com.lornetix.ui.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.CharteredDriverLabel

class CharteredDriverLabelAdapter : BaseQuickAdapter<CharteredDriverLabel, BaseViewHolder>(R.layout.item_feature){

    init {
        addChildClickViewIds(R.id.cb_feature)
    }

    /**
     * Copied onto every checkbox in convert; starts true.
     */
    private var isEnabled:Boolean = true

    override fun convert(holder: BaseViewHolder, item: CharteredDriverLabel) {
        holder.getView<CheckBox>(R.id.cb_feature).apply {
            text=item.name
            isChecked=item.isCheck
            isEnabled = this@CharteredDriverLabelAdapter.isEnabled
        }
    }

    /**
     * One-way switch: nothing here turns it back on, and rows already on screen change only when
     * they are bound again.
     */
    fun updateIsEnabled() {
        isEnabled = false
    }
}
