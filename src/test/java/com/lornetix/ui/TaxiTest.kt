package com.lornetix.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.lornetix.R
import com.lornetix.testing.Platform
import com.lornetix.testing.Screens
import com.lornetix.testing.Session
import com.lornetix.ui.activity.MainActivity
import com.lepin.common.ext.mmkvEncode
import com.lornetix.service.RecordService
import com.lornetix.socket.netty.MessageManager
import com.lornetix.service.SocketService
import com.lornetix.util.Caches
import com.iflytek.cloud.SpeechSynthesizer
import com.lornetix.ui.fragment.main.TaxiDriverFragment
import com.lornetix.ui.fragment.taxi.ReservationGrabTaxiFragment
import com.lornetix.ui.fragment.taxi.OrderAreaFragment
import com.lornetix.ui.fragment.express.ExpressAssistantFragment
import com.lornetix.ui.dialog.ContentDialog
import com.lornetix.ui.dialog.TaxiCancelDialog
import com.lornetix.ui.fragment.taxi.TaxiBillFragment
import com.lornetix.ui.fragment.taxi.TaxiMessageIMDetailsFragment
import com.lornetix.ui.fragment.taxi.TaxiOrderDetailsFragment
import com.lornetix.ui.fragment.taxi.TaxiTravelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import platform.Order
import platform.Region

@RunWith(RobolectricTestRunner::class)
class TaxiTest {

    private val server = Platform.server

    /**
     * A fresh app process: the screens earlier tests left open (never destroyed under Robolectric)
     * stay registered with the MessageManager singleton and would answer this test's pushes.
     */
    @Before
    fun freshProcess() {
        (MessageManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }
            .get(MessageManager.instance) as MutableList<*>).clear()
        MainActivity.setGrabFragment(null)
    }

    private fun home(main: MainActivity) = Screens.fragment(main, R.id.main_container) as TaxiDriverFragment

    @Test
    fun theTaxiHomeCountsTheOrdersToGrabAndGoesOnAndOffDuty() {
        val main = Session.driverHome("13600000001", businessTypes = "3") { driver ->
            driver.acceptRegions = mutableSetOf("330104")
            server.db.orders += taxiOrder("taxi-hall-1").apply { adCode = "330104" }
            server.db.orders += taxiOrder("taxi-hall-2").apply { adCode = "330104" }
            server.db.orders += taxiOrder("taxi-hall-3").apply { adCode = "330110" }
        }
        val home = home(main)
        Platform.waitFor { home.viewModel.driverBrickMovingStatus.value != null && home.binding.tvReservationNum.text == "2" }
        assertEquals("2", home.binding.tvReservationNum.text.toString())
        assertEquals(View.VISIBLE, home.binding.btnWorkStatus.visibility)

        Screens.tap(home.binding.btnWorkStatus)
        Platform.waitFor { server.db.driver("13600000001")!!.onDuty && home.binding.btnRest.visibility == View.VISIBLE }
        assertTrue(server.db.driver("13600000001")!!.onDuty)
        assertEquals(View.VISIBLE, home.binding.tvWorking.visibility)

        Screens.tap(home.binding.btnRest)
        Platform.waitFor { !server.db.driver("13600000001")!!.onDuty && home.binding.btnRest.visibility == View.GONE }
        assertFalse(server.db.driver("13600000001")!!.onDuty)
        assertEquals(View.GONE, home.binding.btnRest.visibility)

        // the regions the hall counts by: order mode → 接单区域 lists every region
        listOf("330104" to "江干区", "330110" to "余杭区", "330106" to "西湖区").forEach { (code, name) ->
            if (server.db.regions.none { it.regionCode == code }) server.db.regions += Region(code, name)
        }
        Screens.tap(home.binding.btnMode)
        Screens.idle(500)
        Screens.tap((Screens.fragment(main, R.id.main_container) as ExpressAssistantFragment).binding.btnRegion)
        Screens.idle(500)
        val rows = (Screens.fragment(main, R.id.main_container) as OrderAreaFragment).binding.rvList
        Platform.waitFor { rows.childCount == server.db.regions.size }
        assertEquals(server.db.regions.map { it.regionName }, Screens.texts(rows))
    }

    private fun taxiOrder(id: String, status: Int = 100, driverId: String? = null) = Order(id = id, businessId = "3", status = status,
        driverId = driverId, startLocation = "火车东站", startPoint = "120.2130,30.2910", endLocation = "西湖文化广场",
        endPoint = "120.1650,30.2770", totalFee = 32.0, passengerPhone = "13912345678", startPretime = System.currentTimeMillis())

    @Test
    fun aPushedTaxiOrderShowsTheGrabCardAndGrabbingItOpensTheTrip() {
        val main = Session.driverHome("13600000002", businessTypes = "3")
        server.db.orders += taxiOrder("taxi-push-1")
        val socket = Robolectric.setupService(SocketService::class.java)
        Platform.waitFor { server.socketCount("13600000002") == 1 }

        server.push("13600000002", 100, "3", "taxi-push-1", "您有新的出租车订单", 100)
        Platform.waitFor { Screens.fragment(main, R.id.main_container) is ReservationGrabTaxiFragment }
        Screens.idle(500)
        val card = Screens.fragment(main, R.id.main_container) as ReservationGrabTaxiFragment
        assertEquals("火车东站", card.binding.tvFrom.text.toString())
        assertEquals("西湖文化广场", card.binding.tvTo.text.toString())
        assertEquals("32.00元", card.binding.tvPrice.text.toString())

        Screens.tap(card.binding.btnConfirm)
        Platform.waitFor { Screens.fragment(main, R.id.main_container) is TaxiTravelFragment }
        assertEquals(server.db.driver("13600000002")!!.userId, server.db.order("taxi-push-1")!!.driverId)
        Screens.idle(500)
        val trip = Screens.fragment(main, R.id.main_container) as TaxiTravelFragment
        Platform.waitFor { trip.binding.btnNext.text == "出发去接乘客" }
        assertEquals("火车东站", trip.binding.tvStart.text.toString())
        socket.onDestroy()
    }

    @Test
    fun eachSwipeMovesTheTaxiTripOnUntilTheBillIsSent() {
        val main = Session.driverHome("13600000003", businessTypes = "3") { driver ->
            driver.onDuty = true
            server.db.orders += taxiOrder("taxi-trip-1", status = 200, driverId = driver.userId)
        }
        val home = home(main)
        val list = home.binding.rvExpressOrder
        Platform.waitFor { home.binding.tvWorking.visibility == View.VISIBLE && list.findViewHolderForAdapterPosition(0) != null }
        Screens.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        Screens.idle(500)
        val trip = Screens.fragment(main, R.id.main_container) as TaxiTravelFragment
        val order = server.db.order("taxi-trip-1")!!

        fun swipe(shows: String, to: Int) {
            Platform.waitFor { trip.binding.btnNext.text == shows }
            assertEquals(shows, trip.binding.btnNext.text.toString())
            Screens.tap(trip.binding.btnNext)
            Platform.waitFor { order.status == to }
            assertEquals(to, order.status)
        }
        swipe("出发去接乘客", 210)
        mmkvEncode("lastLocation", "30.2911,120.2131") // the driver is at the pick-up point
        swipe("到达上车地点", 220)
        swipe("乘客已上车", 300)
        Platform.waitFor { Caches.inTripOrderId == "taxi-trip-1" }
        assertEquals("taxi", Caches.inTripOrderType)
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }.toList()
        assertTrue(started.any { it.component?.className == RecordService::class.java.name && it.getStringExtra("orderId") == "taxi-trip-1" })
        mmkvEncode("lastLocation", "30.2771,120.1651") // and now at the destination
        swipe("到达目的地", 301)

        Platform.waitFor { Screens.fragment(main, R.id.main_container) is TaxiBillFragment }
        assertEquals(null, Caches.inTripOrderId)
        Screens.idle(500)
        val bill = Screens.fragment(main, R.id.main_container) as TaxiBillFragment
        assertEquals("32.00", bill.binding.etPrice.text.toString())
        bill.binding.etParking.setText("5")
        assertEquals("合计 37.00 元", bill.binding.tvContent.text.toString())
        Screens.tap(bill.binding.btnPay)
        Platform.waitFor { Screens.fragment(main, R.id.main_container) is TaxiDriverFragment }
        assertEquals(310, order.status)
        assertEquals(37.0, order.totalFee, 0.001)
    }

    /** The trip screen of an order already taken, opened the way the taxi home's order list does. */
    private fun tripOf(main: MainActivity, orderId: String): TaxiTravelFragment {
        home(main).findNavController().navigate(R.id.taxiTravelFragment, bundleOf("orderId" to orderId))
        Screens.idle(500)
        return Screens.fragment(main, R.id.main_container) as TaxiTravelFragment
    }

    @Test
    fun theOrderDetailsShowTheOrderAndACancelWithAReasonCancelsIt() {
        lateinit var order: Order
        val main = Session.driverHome("13600000004", businessTypes = "3") { driver ->
            order = taxiOrder("taxi-details-1", status = 210, driverId = driver.userId).also { server.db.orders += it }
        }
        val trip = tripOf(main, "taxi-details-1")
        Platform.waitFor { trip.binding.btnNext.text == "到达上车地点" }
        Screens.tap(trip.binding.moreButton)
        Screens.idle(500)
        val details = Screens.fragment(main, R.id.main_container) as TaxiOrderDetailsFragment
        Platform.waitFor { details.binding.tvStart.text.isNotEmpty() && details.binding.llCancel.visibility == View.VISIBLE }
        assertEquals("火车东站", details.binding.tvStart.text.toString())
        assertEquals("西湖文化广场", details.binding.tvEnd.text.toString())
        assertEquals("尾号5678", details.binding.tvNick.text.toString())
        assertEquals("今日还可取消${platform.TAXI_CANCELS_PER_DAY}次", details.binding.tvCancel.text.toString())

        Screens.tap(details.binding.btnCancel)
        Platform.waitFor { details.parentFragmentManager.findFragmentByTag("TaxiCancelDialog") != null }
        val dialog = details.parentFragmentManager.findFragmentByTag("TaxiCancelDialog") as TaxiCancelDialog
        val reasons = dialog.binding.rvReasons
        Platform.waitFor { reasons.findViewHolderForAdapterPosition(1) != null }
        Screens.tap(reasons.findViewHolderForAdapterPosition(1)!!.itemView)
        Screens.tap(dialog.binding.btnConfirm)

        Platform.waitFor { details.binding.tvCancelReason.text.isNotEmpty() }
        assertEquals(500, order.status)
        assertEquals(server.db.settings.cancelReasons[1], order.reason)
        assertEquals("已取消", details.binding.tvTip2.text.toString())
        assertEquals("司机取消", details.binding.tvCancelType.text.toString())
        assertEquals(server.db.settings.cancelReasons[1], details.binding.tvCancelReason.text.toString())
    }

    @Test
    fun aChatMessageToThePassengerIsSentAndShown() {
        val main = Session.driverHome("13600000005", businessTypes = "3") { driver ->
            server.db.orders += taxiOrder("taxi-chat-1", status = 210, driverId = driver.userId)
            server.db.messages += platform.Message(driverId = driver.userId, orderId = "taxi-chat-1", content = "我在东广场出口")
        }
        val trip = tripOf(main, "taxi-chat-1")
        // the unread message marks the chat button
        Platform.waitFor { shadowOf(trip.binding.btnSms.drawable).createdFromResId == R.mipmap.ic_taxi_im_red }
        assertEquals(R.mipmap.ic_taxi_im_red, shadowOf(trip.binding.btnSms.drawable).createdFromResId)
        Screens.tap(trip.binding.btnSms)
        Screens.idle(500)
        val chat = Screens.fragment(main, R.id.main_container) as TaxiMessageIMDetailsFragment
        val list = chat.binding.rvImList
        Platform.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertTrue(Screens.texts(list).contains("我在东广场出口"))
        assertTrue(server.db.messages.single { it.orderId == "taxi-chat-1" }.read)

        chat.binding.etContent.setText("好的，两分钟到")
        Screens.tap(chat.binding.btnSend)
        Platform.waitFor { list.findViewHolderForAdapterPosition(1) != null }
        val sent = server.db.messages.last { it.orderId == "taxi-chat-1" }
        assertEquals("好的，两分钟到", sent.content)
        assertTrue(sent.fromDriver)
        assertTrue(Screens.texts(list).contains("好的，两分钟到"))
        assertEquals("", chat.binding.etContent.text.toString())
    }

    @Test
    fun aRefusedPickUpGivesTheSlideBackForAnotherSwipe() {
        lateinit var order: Order
        val main = Session.driverHome("13600000031", businessTypes = "3") { driver ->
            order = taxiOrder("taxi-refused-1", status = 220, driverId = driver.userId).also { server.db.orders += it }
        }
        val trip = tripOf(main, "taxi-refused-1")
        Platform.waitFor { trip.binding.btnNext.text == "乘客已上车" }
        order.status = 210 // the server has not taken the arrival yet: it refuses the pick-up
        Screens.tap(trip.binding.btnNext)
        Platform.waitFor { ShadowToast.getTextOfLatestToast() == "订单状态已变更" }
        assertEquals("订单状态已变更", ShadowToast.getTextOfLatestToast())

        order.status = 220
        Screens.tap(trip.binding.btnNext)
        Platform.waitFor { order.status == 300 }
        assertEquals(300, order.status)
    }

    @Test
    fun aRotatedHomeAnnouncesAnOrderChangeOnce() {
        Session.driverHome("13600000032", businessTypes = "3")
        Session.controller.recreate()
        Screens.idle(500)
        val socket = Robolectric.setupService(SocketService::class.java)
        Platform.waitFor { server.socketCount("13600000032") == 1 }
        val spoken = "顶风车主,乘客已取消订单"
        val before = SpeechSynthesizer.spokenTexts.count { it == spoken }

        server.push("13600000032", 200, "3", "taxi-rotate-1", "乘客已取消订单", 500)
        Platform.waitFor { SpeechSynthesizer.spokenTexts.count { it == spoken } > before }
        assertEquals(before + 1, SpeechSynthesizer.spokenTexts.count { it == spoken })
        socket.onDestroy()
    }

    @Test
    fun farFromThePickUpPointArrivingIsAskedFirst() {
        lateinit var order: Order
        val main = Session.driverHome("13600000006", businessTypes = "3") { driver ->
            order = taxiOrder("taxi-far-1", status = 210, driverId = driver.userId).also { server.db.orders += it }
        }
        val trip = tripOf(main, "taxi-far-1")
        Platform.waitFor { trip.binding.btnNext.text == "到达上车地点" }
        mmkvEncode("lastLocation", "30.2000,120.1000") // about 14 km from the pick-up point

        fun ask(): ContentDialog {
            Screens.tap(trip.binding.btnNext)
            Screens.idle()
            return trip.childFragmentManager.findFragmentByTag("ContentDialog") as ContentDialog
        }
        val first = ask()
        assertEquals("距离起点过远，是否确认到达？", first.binding.tvContent.text.toString())
        Screens.tap(first.binding.btnCancel)
        Screens.idle(300)
        assertEquals(210, order.status)
        assertTrue(server.received("taxiOrder/arriveStart").none { it.body.toString().contains("taxi-far-1") })

        Screens.tap(ask().binding.btnConfirm)
        Platform.waitFor { order.status == 220 }
        assertEquals(220, order.status)
    }

    @Test
    fun aDriverCannotCancelMoreOrdersThanTheDailyLimit() {
        lateinit var order: Order
        val main = Session.driverHome("13600000007", businessTypes = "3") { driver ->
            repeat(platform.TAXI_CANCELS_PER_DAY) {
                server.db.orders += taxiOrder("taxi-cancelled-$it", status = 500, driverId = driver.userId)
                    .apply { cancelType = "2"; finishTime = System.currentTimeMillis() }
            }
            order = taxiOrder("taxi-limit-1", status = 200, driverId = driver.userId).also { server.db.orders += it }
        }
        home(main).findNavController().navigate(R.id.taxiOrderDetailsFragment,
            bundleOf("driverOrderId" to "taxi-limit-1", "title" to "订单详情", "back" to true))
        Screens.idle(500)
        val details = Screens.fragment(main, R.id.main_container) as TaxiOrderDetailsFragment
        Platform.waitFor { details.binding.llCancel.visibility == View.VISIBLE && details.binding.tvCancel.text.isNotEmpty() }
        assertEquals("今日还可取消0次", details.binding.tvCancel.text.toString())

        Screens.tap(details.binding.btnCancel)
        Platform.waitFor { details.parentFragmentManager.findFragmentByTag("TaxiCancelDialog") != null }
        val dialog = details.parentFragmentManager.findFragmentByTag("TaxiCancelDialog") as TaxiCancelDialog
        Platform.waitFor { dialog.binding.rvReasons.findViewHolderForAdapterPosition(0) != null }
        Screens.tap(dialog.binding.btnConfirm)
        Screens.idle()
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast())
        Screens.idle(600) // past the double-click guard
        Screens.tap(dialog.binding.rvReasons.findViewHolderForAdapterPosition(0)!!.itemView)
        Screens.tap(dialog.binding.btnConfirm)
        Platform.waitFor { ShadowToast.getTextOfLatestToast() == "今日取消次数已用完" }
        assertEquals("今日取消次数已用完", ShadowToast.getTextOfLatestToast())
        assertEquals(200, order.status)
        assertTrue(dialog.isAdded)
    }

    @Test
    fun aGrabWhoseResultNeverArrivesClosesTheCardAfterEightSeconds() {
        val main = Session.driverHome("13600000008", businessTypes = "3")
        server.db.orders += taxiOrder("taxi-wait-1")
        // the grab hall opens the card with the order's fields, as a push does
        home(main).findNavController().navigate(R.id.reservationGrabTaxiFragment, bundleOf("id" to "taxi-wait-1",
            "startPoint" to "120.2130,30.2910", "endPoint" to "120.1650,30.2770", "driverFee" to 32.0))
        Screens.idle(500)
        val card = Screens.fragment(main, R.id.main_container) as ReservationGrabTaxiFragment
        Screens.tap(card.binding.btnConfirm)
        Platform.waitFor { card.binding.llLoading.isShown }
        assertEquals(200, server.db.order("taxi-wait-1")!!.status) // taken, but no socket told the app

        Screens.idle(7_000)
        assertTrue(Screens.fragment(main, R.id.main_container) is ReservationGrabTaxiFragment)
        Screens.idle(1_500)
        assertTrue(Screens.fragment(main, R.id.main_container) is TaxiDriverFragment)
    }
}
