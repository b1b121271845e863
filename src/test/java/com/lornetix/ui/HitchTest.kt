package com.lornetix.ui

import com.lornetix.R
import com.lornetix.testing.Platform
import com.lornetix.testing.Screens
import com.lornetix.testing.Session
import com.lornetix.ui.activity.MainActivity
import com.lornetix.ui.fragment.main.ExpressDriverFragment
import com.lornetix.ui.fragment.main.HitchDriverFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HitchTest {

    private val server = Platform.server

    private fun screen(main: MainActivity) = Screens.fragment(main, R.id.main_container)

    /** The hitch home, reached from the express home's hitch button. */
    private fun hitchHome(phone: String, seed: (platform.Driver) -> Unit = {}): Pair<MainActivity, HitchDriverFragment> {
        val main = Session.driverHome(phone, businessTypes = "1,4") { it.onDuty = true; seed(it) }
        val express = screen(main) as ExpressDriverFragment
        Platform.waitFor { express.binding.btnWorkStatus.text == "休班" } // on duty: the halls are open
        express.binding.btnHitch.performClick()
        Platform.waitFor { screen(main) is HitchDriverFragment }
        Screens.idle(500)
        return main to screen(main) as HitchDriverFragment
    }

    @Test
    fun listeningForAssignedOrdersIsSwitchedOnAndOff() {
        val (_, home) = hitchHome("13600000001")
        val driver = server.db.driver("13600000001")!!
        Platform.waitFor { home.binding.btnClick.text.startsWith("点击听单") }
        home.binding.btnClick.performClick()
        Platform.waitFor { home.binding.btnClick.text == "接单中，点击结束接单" }
        assertTrue(driver.userId in server.db.hitch.listening)

        Screens.idle(600)
        home.binding.btnClick.performClick()
        Platform.waitFor { home.binding.btnClick.text.startsWith("点击听单") }
        assertFalse(driver.userId in server.db.hitch.listening)
    }
}
