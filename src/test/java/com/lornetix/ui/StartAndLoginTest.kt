package com.lornetix.ui

import android.app.Activity
import com.lornetix.R
import com.lornetix.testing.Platform
import com.lornetix.testing.Screens
import com.lornetix.ui.activity.GuideActivity
import com.lornetix.ui.activity.LauncherActivity
import com.lornetix.ui.activity.LoginActivity
import com.lornetix.ui.activity.MainActivity
import com.lornetix.ui.fragment.login.LoginFragment
import com.lornetix.ui.fragment.login.PasswordFragment
import com.lornetix.ui.fragment.login.VerifyFragment
import com.lornetix.ui.fragment.main.ExpressDriverFragment
import com.lornetix.ui.fragment.main.TouristModeFragment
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
        guide.binding.btnAgree.performClick()
        Screens.idle()
        return Screens.next(guide) as MainActivity
    }

    private fun openLogin(phone: String): LoginActivity {
        val tourist = Screens.fragment(reachTouristHome(), R.id.main_container) as TouristModeFragment
        tourist.binding.btnLogin.performClick()
        val login = Screens.next(tourist.requireActivity()) as LoginActivity
        val phoneStep = Screens.fragment(login, R.id.login_container) as LoginFragment
        phoneStep.binding.etPhone.setText(phone)
        phoneStep.binding.btnNext.performClick()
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

    @Test
    fun aKnownPhoneAndPasswordLandOnTheDriverHomeWithTheSessionStored() {
        server.db.drivers += Driver("13900000003", "right-pass3", realName = "李师傅")
        val login = openLogin("13900000003")
        val password = Screens.fragment(login, R.id.login_container) as PasswordFragment
        password.binding.etPassword.setText("right-pass3")
        password.binding.btnLogin.performClick()
        var main: Activity? = null
        Platform.waitFor { main = Screens.next(login); main != null }
        assertTrue(Screens.fragment(main!!, R.id.main_container) is ExpressDriverFragment)
        assertEquals(server.db.driver("13900000003")?.token, Caches.accessToken)
        assertEquals(server.db.driver("13900000003")?.userId, Caches.userId)
        assertEquals("13900000003", Caches.userPhone)
        assertEquals("4", Caches.driverInfo?.driverBusinessType)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndStays() {
        server.db.drivers += Driver("13900000001", "right-pass1")
        val login = openLogin("13900000001")
        val password = Screens.fragment(login, R.id.login_container) as PasswordFragment
        password.binding.etPassword.setText("wrong-pass1")
        password.binding.btnLogin.performClick()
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
        password.binding.btnLogin.performClick()
        var main: Activity? = null
        Platform.waitFor { main = Screens.next(login); main != null }
        assertEquals(1, main!!.intent.getIntExtra("authStatus", 99))
        assertTrue(Screens.fragment(main!!, R.id.main_container) is TouristModeFragment)
        assertEquals("newpass123", server.db.driver("13900000002")?.password)
        assertTrue(Caches.accessToken!!.isNotEmpty())
    }
}
