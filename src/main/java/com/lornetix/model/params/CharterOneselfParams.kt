package com.lornetix.model.params

/** 包车自建订单 */
class CharterOneselfParams
