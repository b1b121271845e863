package com.lornetix.model

/** 热门订单 */
class HotOrderInfo
