package com.lornetix.model

/** 微信支付 */
class WechatResult
