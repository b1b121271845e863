package com.lornetix.model.params

/** 发起收款 */
class PayParams
