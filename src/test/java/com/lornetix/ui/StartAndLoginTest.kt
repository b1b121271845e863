package com.lornetix.ui

import android.app.Activity
import com.lornetix.R
import com.lornetix.model.DriverInfo
import com.lornetix.testing.Platform
import com.lornetix.testing.Screens
import com.lornetix.ui.activity.GuideActivity
import com.lornetix.ui.activity.LauncherActivity
import com.lornetix.ui.activity.LoginActivity
import com.lornetix.ui.activity.MainActivity
import com.lornetix.ui.fragment.login.LoginFragment
import com.lornetix.ui.fragment.login.PasswordFragment
import com.lornetix.ui.fragment.login.VerifyFragment
import com.lornetix.ui.adapter.ModuleAdapter
import com.lornetix.ui.dialog.BottomAlertDialog
import com.lornetix.ui.fragment.main.ExpressDriverFragment
import com.lornetix.ui.fragment.main.TouristModeFragment
import com.lornetix.ui.fragment.setting.SettingsFragment
import com.lornetix.ui.fragment.user.UserFragment
import com.lornetix.util.Caches
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import platform.Driver

@RunWith(RobolectricTestRunner::class)
class StartAndLoginTest {

    private val server = Platform.server

    /** First start: launcher → guide → agree → tourist home. */
    private fun reachTouristHome(): MainActivity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        Screens.idle(1600)
        val guide = Screens.next(launcher) as GuideActivity
        Screens.tap(guide.binding.btnAgree)
        Screens.idle()
        return Screens.next(guide) as MainActivity
    }

    private fun openLogin(phone: String): LoginActivity {
        val tourist = Screens.fragment(reachTouristHome(), R.id.main_container) as TouristModeFragment
        Screens.tap(tourist.binding.btnLogin)
        val login = Screens.next(tourist.requireActivity()) as LoginActivity
        val phoneStep = Screens.fragment(login, R.id.login_container) as LoginFragment
        phoneStep.binding.etPhone.setText(phone)
        Screens.tap(phoneStep.binding.btnNext)
        Platform.waitFor { Screens.fragment(login, R.id.login_container) !is LoginFragment }
        return login
    }

    @Test
    fun firstStartShowsTheGuideAndAgreeingLeadsToTheTouristHome() {
        val main = reachTouristHome()
        assertTrue(Caches.isAgreementGranted)
        assertTrue(Screens.fragment(main, R.id.main_container) is TouristModeFragment)
        assertTrue("登录/注册" in Screens.texts(main))
    }

    private fun logIn(phone: String, password: String): Activity {
        val login = openLogin(phone)
        val step = Screens.fragment(login, R.id.login_container) as PasswordFragment
        step.binding.etPassword.setText(password)
        Screens.tap(step.binding.btnLogin)
        var main: Activity? = null
        Platform.waitFor { main = Screens.next(login); main != null }
        return main!!
    }

    @Test
    fun aKnownPhoneAndPasswordLandOnTheDriverHomeWithTheSessionStored() {
        server.db.drivers += Driver("13900000003", "right-pass3", realName = "李师傅")
        val main = logIn("13900000003", "right-pass3")
        assertTrue(Screens.fragment(main, R.id.main_container) is ExpressDriverFragment)
        assertEquals(server.db.driver("13900000003")?.token, Caches.accessToken)
        assertEquals(server.db.driver("13900000003")?.userId, Caches.userId)
        assertEquals("13900000003", Caches.userPhone)
        assertEquals("4", Caches.driverInfo?.driverBusinessType)
    }

    @Test
    fun logoutFromTheSettingsReturnsToTheTouristHome() {
        server.db.drivers += Driver("13900000004", "right-pass4")
        val main = logIn("13900000004", "right-pass4")
        Screens.tap((Screens.fragment(main, R.id.main_container) as ExpressDriverFragment).binding.btnMenu)
        Screens.idle(500)
        val user = Screens.fragment(main, R.id.main_container) as UserFragment
        val modules = user.binding.rvModule
        val settings = (0 until modules.adapter!!.itemCount).first { (modules.adapter as ModuleAdapter).data[it].title == "设置" }
        Screens.tap(modules.findViewHolderForAdapterPosition(settings)!!.itemView)
        Screens.idle(500)
        val settingsScreen = Screens.fragment(main, R.id.main_container) as SettingsFragment
        Screens.tap(settingsScreen.binding.btnLogout)
        Screens.idle()
        val confirm = settingsScreen.childFragmentManager.fragments.filterIsInstance<BottomAlertDialog>().single()
        Screens.tap(confirm.binding.btnConfirm)
        Screens.idle()
        val tourist = Screens.next(settingsScreen.requireActivity())!!
        assertEquals(1, tourist.intent.getIntExtra("authStatus", 99))
        assertTrue(Screens.fragment(tourist, R.id.main_container) is TouristModeFragment)
        assertEquals(null, Caches.accessToken)
    }

    @Test
    fun aStoredSessionThePlatformRefusesStillLeavesTheSplash() {
        Caches.isAgreementGranted = true
        Caches.accessToken = "token-the-platform-no-longer-knows"
        Caches.userId = "1"
        Caches.driverInfo = DriverInfo(driverBusinessType = "4")
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        Screens.idle(1600)
        var main: Activity? = null
        Platform.waitFor { main = Screens.next(launcher); main != null }
        assertTrue(main is MainActivity)
        assertTrue(launcher.isFinishing)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStays() {
        server.db.drivers += Driver("13900000001", "right-pass1")
        val login = openLogin("13900000001")
        val password = Screens.fragment(login, R.id.login_container) as PasswordFragment
        password.binding.etPassword.setText("wrong-pass1")
        Screens.tap(password.binding.btnLogin)
        Platform.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        assertTrue(Screens.fragment(login, R.id.login_container) is PasswordFragment)
        assertEquals(null, Caches.accessToken)
    }

    @Test
    fun aNewPhoneRegistersWithTheSmsCodeAndWaitsForApprovalOnTheTouristHome() {
        val login = openLogin("13900000002")
        val verify = Screens.fragment(login, R.id.login_container) as VerifyFragment
        verify.binding.verifyCode.setText(server.lastCode("13900000002", 1))
        Platform.waitFor { Screens.fragment(login, R.id.login_container) is PasswordFragment }
        val password = Screens.fragment(login, R.id.login_container) as PasswordFragment
        password.binding.etPassword.setText("newpass123")
        Screens.tap(password.binding.btnLogin)
        var main: Activity? = null
        Platform.waitFor { main = Screens.next(login); main != null }
        assertEquals(1, main!!.intent.getIntExtra("authStatus", 99))
        assertTrue(Screens.fragment(main!!, R.id.main_container) is TouristModeFragment)
        assertEquals("newpass123", server.db.driver("13900000002")?.password)
        assertTrue(Caches.accessToken!!.isNotEmpty())
    }
}
