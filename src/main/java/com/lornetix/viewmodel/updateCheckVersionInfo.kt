/*
 * Gives a resultData holder typed to UpdateCheckVersion for the version-check result.
 */
package com.lornetix.viewmodel

import com.lornetix.ext.resultData
import com.lornetix.model.UpdateCheckVersion

fun updateCheckVersionInfo() = resultData<UpdateCheckVersion>()
