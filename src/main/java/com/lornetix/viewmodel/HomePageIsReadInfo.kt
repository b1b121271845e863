package com.lornetix.viewmodel

import com.lornetix.ext.resultData

/**
 * 首页通知已读
 */
val homePageIsReadInfo by lazy { resultData<Any?>() }
