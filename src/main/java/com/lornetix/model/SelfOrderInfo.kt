package com.lornetix.model

/** 包车自建订单 */
class SelfOrderInfo
