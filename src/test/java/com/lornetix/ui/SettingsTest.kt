package com.lornetix.ui

import androidx.navigation.fragment.NavHostFragment
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.model.DriverInfo
import com.lornetix.testing.Platform
import com.lornetix.testing.Screens
import com.lornetix.ui.activity.MainActivity
import com.lornetix.ui.dialog.BottomAlertDialog
import com.lornetix.ui.dialog.EditPhoneSuccessDialog
import com.lornetix.ui.dialog.SettingsEditPhoneDialog
import com.lornetix.ui.dialog.UnSubscribeDialog
import com.lornetix.ui.dialog.WithdrawalPhoneCodeDialog
import com.lornetix.ui.fragment.main.TouristModeFragment
import com.lornetix.ui.fragment.setting.EditPhoneFragment
import com.lornetix.ui.fragment.setting.SettingsFragment
import com.lornetix.util.Caches
import com.xuexiang.xupdate.easy.EasyUpdate
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import platform.AppVersion
import platform.Driver
import platform.Order
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private val server = Platform.server

    /** A signed-in driver on the settings page. */
    private fun settings(phone: String): SettingsFragment {
        val d = Driver(phone, "pass1234", realName = "赵师傅")
        server.db.drivers += d
        Caches.isAgreementGranted = true
        Caches.accessToken = server.signIn(phone)
        Caches.userId = d.userId
        Caches.userPhone = phone
        Caches.driverInfo = DriverInfo(driverBusinessType = d.businessTypes)
        (RuntimeEnvironment.getApplication() as DriverApp).delayInit() // location, which logging out stops
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.idle()
        (main.supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment).navController.navigate(R.id.settingsFragment)
        Screens.idle(500)
        return Screens.fragment(main, R.id.main_container) as SettingsFragment
    }

    private inline fun <reified T> dialog(screen: androidx.fragment.app.Fragment): T =
        screen.childFragmentManager.fragments.filterIsInstance<T>().last()

    /** Asks for an SMS code in the dialog and enters the one the platform sent. */
    private fun enterCode(dialog: WithdrawalPhoneCodeDialog, phone: String, type: Int) {
        Screens.tap(dialog.binding.tvGetcode)
        Platform.waitFor { server.lastCode(phone, type) != null }
        dialog.binding.etCode.setText(server.lastCode(phone, type))
        Screens.tap(dialog.binding.btnOk)
    }

    @Test
    fun aNewerVersionOnThePlatformIsOffered() {
        val screen = settings("13600000006")
        // MainActivity's start-up check is answered with the old version before the platform offers a new one
        @Suppress("UNCHECKED_CAST")
        val updates = (EasyUpdate::class.java.getDeclaredField("client\$delegate").apply { isAccessible = true }.get(null) as Lazy<OkHttpClient>).value.dispatcher
        Platform.waitFor { updates.runningCallsCount() == 0 }
        server.db.settings.latest = AppVersion(versionCode = 999, versionName = "9.9.9", modifyContent = "修复已知问题")
        try {
            val asked = server.received("update/checkVersion").size
            Screens.tap(screen.binding.rlVersionUpdate)
            Platform.waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
            assertEquals(asked + 1, server.received("update/checkVersion").size)
            assertTrue(ShadowAlertDialog.getLatestAlertDialog()!!.isShowing)
        } finally {
            server.db.settings.latest = AppVersion()
        }
    }

    @Test
    fun clearingTheCacheEmptiesTheCacheFolder() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "pictures/old.jpg")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        val screen = settings("13600000001")
        assertFalse(screen.binding.tvCacheSize.text.toString() == "0B")
        Screens.tap(screen.binding.rlClearCache)
        Screens.idle()
        Screens.tap(dialog<BottomAlertDialog>(screen).binding.btnConfirm)
        Screens.idle()
        assertFalse(file.exists())
        assertEquals("清除缓存成功", ShadowToast.getTextOfLatestToast())
        assertEquals("0B", screen.binding.tvCacheSize.text.toString())
    }

    @Test
    fun deletingTheAccountNeedsTheSmsCodeAndEndsOnTheTouristHome() {
        val phone = "13600000002"
        val screen = settings(phone)
        Screens.tap(screen.binding.rlUnsubscribe)
        Screens.idle()
        Screens.tap(dialog<UnSubscribeDialog>(screen).binding.btnOk)
        Screens.idle()
        enterCode(dialog(screen), phone, 7)
        var next: android.app.Activity? = null
        Platform.waitFor { next = Screens.next(screen.requireActivity()); next != null }
        assertNull(server.db.driver(phone))
        assertEquals(1, next!!.intent.getIntExtra("authStatus", 99))
        assertTrue(Screens.fragment(next!!, R.id.main_container) is TouristModeFragment)
        assertNull(Caches.accessToken)
    }

    @Test
    fun anAccountWithAnUnfinishedOrderIsNotDeleted() {
        val phone = "13600000003"
        val screen = settings(phone)
        server.db.orders += Order(businessId = "4", status = 220, driverId = server.db.driver(phone)!!.userId)
        Screens.tap(screen.binding.rlUnsubscribe)
        Screens.idle()
        Screens.tap(dialog<UnSubscribeDialog>(screen).binding.btnOk)
        Screens.idle()
        enterCode(dialog(screen), phone, 7)
        Platform.waitFor { ShadowToast.getTextOfLatestToast() == "您有未完成的订单，无法注销" }
        assertNotNull(server.db.driver(phone))
        assertNotNull(Caches.accessToken)
    }

    @Test
    fun theOrderPhoneIsChangedAfterBothNumbersAreVerified() {
        val phone = "13600000004"
        val newPhone = "13600000005"
        val screen = settings(phone)
        Screens.tap(screen.binding.rlEditPhone)
        Screens.idle(500)
        val edit = Screens.fragment(screen.requireActivity(), R.id.main_container) as EditPhoneFragment
        assertEquals("136∗∗∗∗0004", edit.binding.tvPhone.text.toString())
        Screens.tap(edit.binding.btnEdit)
        Screens.idle()
        enterCode(dialog(edit), phone, 4)
        Platform.waitFor { edit.childFragmentManager.fragments.any { it is SettingsEditPhoneDialog } }

        val change = dialog<SettingsEditPhoneDialog>(edit)
        change.binding.etPhone.setText(newPhone)
        Screens.tap(change.binding.tvGetcode)
        Platform.waitFor { server.lastCode(newPhone, 4) != null }
        change.binding.etCode.setText(server.lastCode(newPhone, 4))
        Screens.tap(change.binding.btnOk)
        Platform.waitFor { edit.childFragmentManager.fragments.any { it is EditPhoneSuccessDialog } }
        assertEquals(newPhone, server.db.drivers.single { it.userId == Caches.userId }.phone)

        Screens.tap(dialog<EditPhoneSuccessDialog>(edit).binding.btnOk)
        Screens.idle()
        val next = Screens.next(edit.requireActivity())!!
        assertEquals(1, next.intent.getIntExtra("authStatus", 99))
        assertNull(Caches.accessToken)
    }
}
