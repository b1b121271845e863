package com.lornetix.model.params

/** 健康打卡 */
class HealthySign
