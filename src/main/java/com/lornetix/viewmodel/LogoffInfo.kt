package com.lornetix.viewmodel

import com.lornetix.ext.resultData

/**
 * 注销
 */
val logoffInfo by lazy { resultData<String?>() }
