package com.lornetix.ui.activity

import com.lepin.common.base.viewmodel.BaseViewModel
import com.lornetix.base.AppActivity
import com.lornetix.databinding.ActivityLoginBinding

/**
 * Hosts the login flow (nav_graph_login): phone, SMS code, password.
 */
class LoginActivity : AppActivity<ActivityLoginBinding, BaseViewModel>() {

    override fun initialize() {
    }
}
