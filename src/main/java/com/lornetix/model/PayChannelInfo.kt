package com.lornetix.model

/** 支付渠道 */
class PayChannelInfo
