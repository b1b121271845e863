package com.lornetix.model.params

/** 校验乘客手机尾号 */
class VerifyPhoneParams
