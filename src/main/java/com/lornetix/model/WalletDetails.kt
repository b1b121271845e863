/*
 * Immutable record of one wallet withdrawal: the receiving account and name, amounts, linked order
 * and transaction references, remark, audit status, and the times it was created, submitted,
 * audited and transferred.
 */
package com.lornetix.model

/**
 * Amounts, status and every timestamp are held as nullable strings with no defaults, so any
 * arithmetic, comparison or date handling needs the caller to parse them and to handle null first;
 * there are thirteen constructor arguments.
 */
data class WalletDetails(
        /**
         * 提现账号
         */
        val account: String?,
        /**
         * 提现账号名
         */
        val accountName: String?,
        /**
         * 提现金额
         */
        val withdrawAmount: String?,
        /**
         * 关联子订单
         */
        val detailOrderId: String?,
        /**
         * 关联交易
         */
        val outBizNo: String?,
        /**
         * 提现备注
         */
        val remark: String?,
        /**
         * 订单提现状态
         */
        val auditStatus: String?,
        /**
         * 审核时间
         */
        val auditTime: String?,
        /**
         * walletdetailsId
         */
        val id: String?,
        /**
         * 提现金额
         */
        val hitchWithdrawAmount: String?,
        /**
         * 创建时间
         */
        val createTime: String?,
        /**
         * 提现时间
         */
        val submitTime: String?,
        /**
         * 收款时间
         */
        val transferTime: String?
)
