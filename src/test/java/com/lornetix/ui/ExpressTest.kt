package com.lornetix.ui

import com.lornetix.R
import com.lornetix.testing.Platform
import com.lornetix.testing.Screens
import com.lornetix.testing.Session
import com.lornetix.ui.activity.MainActivity
import com.lornetix.ui.dialog.HealthySignDialog
import com.lornetix.ui.fragment.express.ExpressAssistantFragment
import com.lornetix.ui.fragment.express.ReservationFormFragment
import com.lornetix.ui.fragment.main.ExpressDriverFragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lepin.common.ext.mmkvEncode
import com.lornetix.ext.navi
import com.lornetix.service.SocketService
import com.lornetix.ui.fragment.express.ExpressTravelFragment
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.View
import com.lornetix.service.RecordService
import com.lornetix.util.Caches
import com.lornetix.app.DriverApp
import platform.CharterTrip
import platform.Course
import platform.Order

@RunWith(RobolectricTestRunner::class)
class ExpressTest {

    private val server = Platform.server

    private fun home(main: MainActivity) = Screens.fragment(main, R.id.main_container) as ExpressDriverFragment

    private fun shown(view: View) = view.isShown && view.width > 0

    /** A fresh app process: activities that earlier tests left started would count as visible. */
    private fun noActivityStarted() = listOf("started", "stopped").forEach {
        DriverApp::class.java.getDeclaredField(it).apply { isAccessible = true }.setInt(null, 0)
    }

    @Test
    fun goingOnAndOffDuty() {
        noActivityStarted()
        val players = mutableListOf<ShadowMediaPlayer>()
        fun played() = players.map { it.sourceResId }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        val main = Session.driverHome("13700000001")
        val home = home(main)
        Platform.waitFor { shown(home.binding.btnWorkStatus) && home.binding.btnWorkStatus.text == "上班" }
        Screens.tap(home.binding.btnWorkStatus)
        Platform.waitFor { server.db.driver("13700000001")!!.onDuty && shown(home.binding.btnRest) }
        assertTrue(server.db.driver("13700000001")!!.onDuty)
        assertEquals(listOf("听单中", "休班"), listOf(home.binding.tvWorking, home.binding.btnRest).flatMap { Screens.texts(it) })
        assertFalse(home.binding.btnWorkStatus.isShown)

        // on duty in the background: the alert plays, as for the taxi home
        Session.controller.pause().stop()
        Screens.idle()
        assertEquals(R.raw.background_run, played().last())
        Session.controller.start().resume()
        Screens.idle(600)

        Screens.tap(home.binding.btnRest)
        Platform.waitFor { !server.db.driver("13700000001")!!.onDuty && shown(home.binding.btnWorkStatus) }
        assertFalse(server.db.driver("13700000001")!!.onDuty)
        assertEquals("上班", home.binding.btnWorkStatus.text.toString())
        Screens.idle(400)
        assertFalse(home.binding.btnRest.isShown)
        assertFalse(home.binding.tvWorking.isShown)

        // off duty: no alert
        players.clear()
        Session.controller.pause().stop()
        Screens.idle()
        assertFalse(R.raw.background_run in played())
    }

    @Test
    fun cancellingTheHealthSignGivesTheDutyButtonBack() {
        val main = Session.driverHome("13700000008") { it.healthSign = "1" }
        val home = home(main)
        Platform.waitFor { shown(home.binding.btnWorkStatus) && home.binding.btnWorkStatus.text == "上班" }
        Screens.tap(home.binding.btnWorkStatus)
        Platform.waitFor { home.childFragmentManager.fragments.any { it is HealthySignDialog } }
        val sign = home.childFragmentManager.fragments.filterIsInstance<HealthySignDialog>().single()
        Screens.tap(sign.binding.btnNo)
        assertEquals("上班", home.binding.btnWorkStatus.text.toString())
        assertTrue(home.binding.btnWorkStatus.isEnabled)
        assertFalse(server.db.driver("13700000008")!!.onDuty)
    }

    @Test
    fun anUnapprovedDriversTapEndsOnThePlatformsMessage() {
        val main = Session.driverHome("13700000007") { it.authStatus = 1 }
        val token = server.db.driver("13700000007")!!.token
        val home = home(main)
        Platform.waitFor { shown(home.binding.btnWorkStatus) && home.binding.btnWorkStatus.text == "上班" }
        Screens.tap(home.binding.btnWorkStatus)
        Platform.waitFor { ShadowToast.getTextOfLatestToast() == "司机未认证，无法上班" }
        repeat(40) { Screens.idle(25); Thread.sleep(25) }  // time for further rounds, if any
        assertEquals("司机未认证，无法上班", ShadowToast.getTextOfLatestToast())
        assertEquals(1, server.received("driver/isCarVerify").count { it.token == token })
        assertEquals(1, server.received("driver/brickMoving").count { it.token == token })
        assertFalse(server.db.driver("13700000007")!!.onDuty)
        assertEquals("上班", home.binding.btnWorkStatus.text.toString())
    }

    @Test
    fun todaysIncomeAndTheUnfinishedOrdersAreShown() {
        val main = Session.driverHome("13700000002") { driver ->
            driver.onDuty = true
            server.db.orders += Order(id = "paid-1", status = 400, driverId = driver.userId, totalFee = 36.5, finishTime = System.currentTimeMillis())
            server.db.orders += Order(id = "open-1", status = 210, driverId = driver.userId, startLocation = "机场T2")
            server.db.orders += Order(id = "charter-1", businessId = "5", status = 200, driverId = driver.userId, totalFee = 900.0)
            server.db.charter.trips += CharterTrip("charter-1", productType = 2, productCount = "3")
            server.db.courses += Course(title = "安全驾驶", content = "夜间行车注意事项")
            // arrived, not yet paid: today's unsettled income
            server.db.orders += Order(id = "unpaid-1", status = 301, driverId = driver.userId, totalFee = 20.0, finishTime = System.currentTimeMillis())
        }
        val home = home(main)
        // the list follows the duty state: a refresh once it is known, as on every return to the home
        Platform.waitFor { home.binding.btnWorkStatus.text == "休班" }
        home.onPause()
        home.onResume()
        Platform.waitFor { home.binding.rvExpressOrder.adapter?.itemCount == 2 && home.binding.tvMoney.text.startsWith("今日收入") }
        assertEquals("今日收入 36.50 元", home.binding.tvMoney.text.toString())
        assertNotNull(home.binding.tvMoney.compoundDrawables[0])  // the unsettled mark
        assertEquals(2, home.binding.rvExpressOrder.adapter?.itemCount)
        Platform.waitFor { home.binding.rvCharteredOrder.adapter?.itemCount == 1 && home.binding.rvStudy.adapter?.itemCount == 1 }
        Screens.idle()
        assertTrue(Screens.texts(home.binding.rvCharteredOrder).toString(), "3天" in Screens.texts(home.binding.rvCharteredOrder))
        assertTrue(Screens.texts(home.binding.rvStudy).toString(), "夜间行车注意事项" in Screens.texts(home.binding.rvStudy))
    }

    @Test
    fun theOrderModeIsSavedAndReadBackAndBothOrderKindsCannotBeOff() {
        val main = Session.driverHome("13700000003")
        Screens.tap(home(main).binding.btnMode)
        Screens.idle(500)
        val mode = Screens.fragment(main, R.id.main_container) as ExpressAssistantFragment
        Platform.waitFor { mode.viewModel.getDriverModelConfig.value != null }
        assertTrue(mode.binding.switchRealtime.isOpened)
        Screens.tap(mode.binding.switchRealtime)
        Screens.tap(mode.binding.switchReservation)
        Screens.tap(mode.binding.btnSave)
        Screens.idle()
        assertEquals("实时单、预约单不能同时关闭", ShadowToast.getTextOfLatestToast())
        assertTrue(server.received("driver/modelConfig").isEmpty())

        Screens.tap(mode.binding.switchReservation)
        Screens.tap(mode.binding.switchAirport)
        Screens.idle(600)
        Screens.tap(mode.binding.btnSave)
        Platform.waitFor { mode.viewModel.modelConfig.value != null }
        val saved = server.db.driver("13700000003")!!.expressMode
        assertEquals("2", saved["realTimeSwitch"])
        assertEquals("1", saved["futureTimeSwitch"])
        assertEquals("2", saved["planeListenSwitch"])

        Platform.waitFor { Screens.fragment(main, R.id.main_container) is ExpressDriverFragment }
        Screens.tap(home(main).binding.btnMode)
        Screens.idle(500)
        val again = Screens.fragment(main, R.id.main_container) as ExpressAssistantFragment
        Platform.waitFor { again.viewModel.getDriverModelConfig.value != null }
        assertFalse(again.binding.switchRealtime.isOpened)
        assertFalse(again.binding.switchAirport.isOpened)
    }

    @Test
    fun theGrabHallListsNearbyOrdersAndGrabsOne() {
        val main = Session.driverHome("13700000004")
        server.db.orders += Order(id = "hall-1", startLocation = "会展中心", endLocation = "火车东站", totalFee = 48.0)
        home(main).findNavController().navigate(R.id.reservationFormFragment)
        Screens.idle(500)
        val hall = Screens.fragment(main, R.id.main_container) as ReservationFormFragment
        val list = hall.binding.rvAppointment
        Platform.waitFor { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null }
        val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { Screens.texts(it).contains("会展中心") }
        Screens.tap(row.findViewById<android.view.View>(R.id.btn_info)!!)
        Platform.waitFor { server.db.order("hall-1")!!.status == 200 }
        assertEquals(server.db.driver("13700000004")!!.userId, server.db.order("hall-1")!!.driverId)
    }

    @Test
    fun aPushedGrabSuccessOpensTheTrip() {
        val main = Session.driverHome("13700000005")
        Robolectric.setupService(SocketService::class.java)
        Platform.waitFor { server.socketCount("13700000005") == 1 }
        server.db.orders += Order(id = "push-1", startLocation = "体育中心", endLocation = "白云机场")
        home(main).findNavController().navigate(R.id.reservationFormFragment)
        Screens.idle(500)
        val hall = Screens.fragment(main, R.id.main_container) as ReservationFormFragment
        Platform.waitFor { hall.viewModel.getNearOrderList.value != null }
        hall.viewModel.expressGrabOrder("push-1")
        Platform.waitFor { Screens.fragment(main, R.id.main_container) is ExpressTravelFragment }
        val trip = Screens.fragment(main, R.id.main_container) as ExpressTravelFragment
        assertEquals("push-1", trip.orderId)
        Platform.waitFor { trip.binding.btnNext.text == "出发去接乘客" }
        assertEquals("体育中心", trip.binding.tvStart.text.toString())
    }

    @Test
    fun eachSwipeAdvancesTheTrip() {
        val main = Session.driverHome("13700000006") { driver ->
            server.db.orders += Order(id = "trip-1", status = 200, driverId = driver.userId, startLocation = "西湖",
                startPoint = "120.1551,30.2741", endLocation = "东站", endPoint = "120.2100,30.2900", totalFee = 30.0)
        }
        home(main).navi(R.id.expressTravelFragment, bundleOf("orderId" to "trip-1"))
        Screens.idle(500)
        val trip = Screens.fragment(main, R.id.main_container) as ExpressTravelFragment
        val order = server.db.order("trip-1")!!
        Platform.waitFor { trip.binding.btnNext.text == "出发去接乘客" }

        // at the start point, then at the end point: no "too far" question
        mmkvEncode("lastLocation", "30.2741,120.1551")
        for ((status, label) in listOf(210 to "到达上车地点", 220 to "乘客已上车", 300 to "到达目的地")) {
            Screens.tap(trip.binding.btnNext)
            Platform.waitFor { order.status == status && trip.binding.btnNext.text == label }
            assertEquals(status, order.status)
            if (status == 220) mmkvEncode("lastLocation", "30.2900,120.2100")
        }
        assertEquals("trip-1", Caches.inTripOrderId)  // recorded since the passenger got in
        val app = RuntimeEnvironment.getApplication()
        Screens.tap(trip.binding.btnNext)
        Platform.waitFor { order.status == 301 && Caches.inTripOrderId == null }
        assertEquals(301, order.status)
        // the recording stopped, and the finished trip is not recorded again at the next start
        assertEquals(RecordService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
        assertNull(Caches.inTripOrderId)
        assertNull(Caches.inTripOrderType)
    }
}
