package com.lornetix.start

import android.app.Activity
import com.lornetix.R
import com.lornetix.testing.Platform
import com.lornetix.testing.Screens
import com.lornetix.ui.activity.GuideActivity
import com.lornetix.ui.activity.LauncherActivity
import com.lornetix.ui.activity.LoginActivity
import com.lornetix.ui.fragment.login.LoginFragment
import com.lornetix.ui.fragment.login.PasswordFragment
import com.lornetix.ui.fragment.main.ExpressDriverFragment
import com.lornetix.ui.fragment.main.TouristModeFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import platform.Driver

/**
 * The app's start, run the way Android runs it (README: "Start"): the platform stand-in on this
 * machine, DriverApp, LauncherActivity and its routing, then a driver logging in. Prints what each
 * screen shows. A runner, not a test.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    private fun show(activity: Activity, hostId: Int? = null) {
        val fragment = hostId?.let { Screens.fragment(activity, it) }
        println("== ${activity.javaClass.simpleName}${fragment?.let { " / " + it.javaClass.simpleName } ?: ""}")
        Screens.texts(activity).forEach { println("   $it") }
    }

    @Test
    fun start() {
        val server = Platform.server
        server.db.drivers += Driver("13800138000", "driver123", realName = "张师傅")
        println("Platform stand-in at ${server.baseUrl}; driver 13800138000 / driver123")

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        show(launcher)
        Screens.idle(1600)
        val guide = Screens.next(launcher) as GuideActivity
        show(guide)
        Screens.tap(guide.binding.btnAgree)
        Screens.idle()
        val main = Screens.next(guide)!!
        show(main, R.id.main_container)

        Screens.tap((Screens.fragment(main, R.id.main_container) as TouristModeFragment).binding.btnLogin)
        val login = Screens.next(main) as LoginActivity
        show(login, R.id.login_container)
        val phone = Screens.fragment(login, R.id.login_container) as LoginFragment
        phone.binding.etPhone.setText("13800138000")
        Screens.tap(phone.binding.btnNext)
        Platform.waitFor { Screens.fragment(login, R.id.login_container) is PasswordFragment }
        show(login, R.id.login_container)
        val password = Screens.fragment(login, R.id.login_container) as PasswordFragment
        password.binding.etPassword.setText("driver123")
        Screens.tap(password.binding.btnLogin)
        var home: Activity? = null
        Platform.waitFor { home = Screens.next(login); home != null }
        Screens.idle(500)
        // the home shows its duty button, income and business entries from the answers to its requests
        val express = Screens.fragment(home!!, R.id.main_container) as ExpressDriverFragment
        Platform.waitFor { with(express.viewModel) { listOf(businessInfo, driverBrickMovingStatus, driverBalanceTodayInfo, personalUserInfo).all { it.value != null } } }
        show(home!!, R.id.main_container)
    }
}
