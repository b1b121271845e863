package com.lornetix.model.params

/** 修改产品价格 */
class ChangePrice
