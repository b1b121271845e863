package com.lornetix.model.params

/** 取消订单 */
class OrderCancelParams
