/*
 * Lazily creates a single resultData holder for UserInfo, built once on first read.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.UserInfo

val personalUserInfo by lazy { resultData<UserInfo>() }
