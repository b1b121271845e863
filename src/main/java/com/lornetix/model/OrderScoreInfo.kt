package com.lornetix.model

/** 订单评价 */
class OrderScoreInfo
