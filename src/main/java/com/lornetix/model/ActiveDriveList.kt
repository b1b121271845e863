package com.lornetix.model

/** 活动司机 */
class ActiveDriveList
