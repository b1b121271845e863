package com.lornetix.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lornetix.R
import com.lornetix.model.AccountBalanceInfo

/** 钱包明细：名目、时间、金额；整行可点（提现记录进详情） */
class AccountBalanceAdapter(list: ArrayList<AccountBalanceInfo>) :
    BaseQuickAdapter<AccountBalanceInfo, BaseViewHolder>(R.layout.item_account_balance, list) {
    init {
        addChildClickViewIds(R.id.rl_item)
    }

    override fun convert(holder: BaseViewHolder, item: AccountBalanceInfo) {
        holder.setText(R.id.tv_title, item.payTypeName)
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_money, item.amount)
    }
}
