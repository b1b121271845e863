package com.lornetix.model.params

/** 轨迹点上报 */
class PointParam
