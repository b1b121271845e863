package com.lornetix.model

/** 微信收款码 */
class WeChatRQInfo
