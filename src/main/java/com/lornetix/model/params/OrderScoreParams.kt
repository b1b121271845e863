package com.lornetix.model.params

/** 订单评价 */
class OrderScoreParams
