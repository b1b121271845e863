package com.lornetix.model

/** 听单检测结果 */
class DetectionInfo
