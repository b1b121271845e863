package com.lornetix.model.params

/** 里程照片 */
class OrderMileagePhotoParams
