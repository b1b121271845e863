/*
 * Holds login request fields; appVersion and phoneModel are read from the shared appViewModel each
 * time an instance is constructed without them.
 */
package com.lornetix.model.params

import com.lornetix.app.appViewModel

data class LoginParams(
    var loginType: Int = 1,
    var password: String? = null,
    var phone: String? = null,
    var userType: Int = 1,
    var appVersion: String = appViewModel.appVersionName,
    var phoneModel: String = appViewModel.phoneModel,
    var tenantId: String? = "47"
)
