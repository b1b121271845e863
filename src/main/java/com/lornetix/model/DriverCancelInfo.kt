package com.lornetix.model

/** 司机取消订单信息 */
class DriverCancelInfo
