package com.lornetix.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lornetix.R
import com.lornetix.model.HitchGrabDriverRule
import com.lornetix.model.OrderInfo
import com.lornetix.model.domain.PoiInfo
import com.lornetix.testing.Platform
import com.lornetix.testing.Screens
import com.lornetix.testing.Session
import com.lornetix.ui.activity.MainActivity
import com.lornetix.util.Caches
import com.lornetix.socket.netty.MessageManager
import com.lornetix.ui.dialog.NewHitchCancelDialog
import com.lornetix.ui.fragment.hitch.HitchMessageIMDetailsFragment
import com.lornetix.ui.fragment.hitch.HitchOneKeyOrderFragment
import com.lornetix.ui.fragment.hitch.HitchOrderDetailsFragment
import com.lornetix.ui.fragment.hitch.HitchOrderGrabbingFragment
import com.lornetix.ui.fragment.hitch.HitchSelfFragment
import com.lornetix.ui.fragment.hitch.HitchTravelFragment
import com.lornetix.ui.fragment.hitch.JoinHitchFragment
import com.lornetix.ui.fragment.hitch.SearchAddressFragment
import com.lornetix.ui.fragment.hitch.home.HitchHomeNearbyOrdersFragment
import com.lornetix.ui.fragment.hitch.home.HitchHomeScreenFragment
import com.lornetix.ui.fragment.main.ExpressDriverFragment
import com.lornetix.ui.fragment.main.HitchDriverFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import platform.GrabRule
import platform.Message
import platform.Order
import platform.Ride
import platform.hitchPassengerPays

@RunWith(RobolectricTestRunner::class)
class HitchTest {

    private val server = Platform.server

    private fun screen(main: MainActivity) = Screens.fragment(main, R.id.main_container)

    private inline fun <reified F : Fragment> shown(main: MainActivity): F {
        Platform.waitFor { screen(main) is F }
        Screens.idle(400)
        return screen(main) as F
    }

    /** A hitch driver (on duty) with the app open on the hitch home. */
    private fun hitchHome(phone: String, seed: (platform.Driver) -> Unit = {}): Pair<MainActivity, HitchDriverFragment> {
        val main = Session.driverHome(phone, businessTypes = "1,4") { it.onDuty = true; seed(it) }
        main.navHostFragment.navController.navigate(R.id.hitchDriverFragment)
        return main to shown(main)
    }

    /** An order of the hitch hall, from [start] to [end] ("city code/district code/city/district/place"). */
    private fun hitchOrder(start: String, end: String, price: Double, status: Int = 100, driverId: String? = null): Order {
        val (sc, sa, scn, san, sl) = start.split("/")
        val (ec, ea, ecn, ean, el) = end.split("/")
        val o = Order(businessId = "1", status = status, driverId = driverId, startLocation = sl, endLocation = el,
            startPoint = "120.15,30.27", endPoint = "121.47,31.23", cityCode = sc, adCode = sa, startCityName = scn,
            endCityName = ecn, totalFee = price, passengerPhone = "1390000" + (1000..9999).random(), startPretime = server.clock())
        server.db.orders += o
        server.db.hitch.rides[o.id] = Ride(endPretime = o.startPretime + 1_800_000, passengerNum = 2, startAdName = san,
            endCityCode = ec, endAdCode = ea, endAdName = ean, message = mutableListOf("可带宠物"))
        return o
    }

    /** Picks [name] on the first wheel of the open option picker and confirms it. */
    private fun pick(name: String) {
        val dialog = ShadowDialog.getLatestDialog()
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) }?.toList() ?: emptyList())
        val wheel = all(dialog.window!!.decorView).filterIsInstance<NumberPicker>().first()
        wheel.value = wheel.displayedValues.indexOf(name)
        Screens.tap(dialog.findViewById<View>(R.id.btn_confirm)!!)
        Screens.idle(600)
    }

    /** Confirms the time picker dialog that [host] shows (its first choice: the earliest time). */
    private fun confirmTimePicker(host: Fragment) {
        Screens.idle()
        val dialog = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        Screens.tap(dialog.requireView().findViewById<View>(R.id.btn_confirm)!!)
        Screens.idle(600)
    }

    /** The row of [list] at [index], scrolled into view. */
    private fun row(list: RecyclerView, index: Int): View {
        list.scrollToPosition(index)
        Platform.waitFor { list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** From a screen's address button: the search screen, a keyword, the result titled [title], OK. */
    private fun chooseAddress(main: MainActivity, button: View, keyword: String, title: String): SearchAddressFragment {
        Screens.tap(button)
        val search = shown<SearchAddressFragment>(main)
        search.binding.etExpressSearchAddress.setText(keyword)
        val list = search.binding.rvAddress
        Platform.waitFor { (0 until list.adapter!!.itemCount).any { title in Screens.texts(row(list, it)) } }
        Screens.tap(row(list, (0 until list.adapter!!.itemCount).first { title in Screens.texts(row(list, it)) }))
        Screens.tap(search.binding.btnOk)
        Screens.idle(600)
        return search
    }

    private fun seedPlaces() {
        PoiSearch.catalogue.clear()
        PoiSearch.catalogue += PoiItem("p1", LatLonPoint(30.2590, 120.1300), "西湖文化广场", "中山北路", null, "浙江省", "杭州市", "拱墅区", "0571", "330105")
        PoiSearch.catalogue += PoiItem("p2", LatLonPoint(30.2420, 120.1500), "西湖银泰", "延安路98号", null, "浙江省", "杭州市", "上城区", "0571", "330102")
        PoiSearch.catalogue += PoiItem("p3", LatLonPoint(31.2400, 121.4900), "外滩", "中山东一路", null, "上海市", "上海市", "黄浦区", "021", "310101")
    }

    @Test
    fun listeningForAssignedOrdersIsSwitchedOnAndOff() {
        val (_, home) = hitchHome("13600000001")
        val driver = server.db.driver("13600000001")!!

        // the layout already says 点击听单; the answer of the status request (which the button's click reads) adds the second line
        Platform.waitFor { home.binding.btnClick.text.toString() == "点击听单\n就近任意订单，系统指派" }
        Screens.tap(home.binding.btnClick)
        Platform.waitFor { home.binding.btnClick.text == "接单中，点击结束接单" }
        assertTrue(driver.userId in server.db.hitch.listening)

        Screens.idle(600)
        Screens.tap(home.binding.btnClick)
        Platform.waitFor { home.binding.btnClick.text.startsWith("点击听单") }
        assertFalse(driver.userId in server.db.hitch.listening)
    }

    @Test
    fun theHallShowsTheOrdersOfTheRouteChosenInTheFilter() {
        val wanted = hitchOrder("330100/330106/杭州/西湖区/西溪湿地", "310100/310101/上海/黄浦区/外滩", 80.0)
        hitchOrder("330100/330106/杭州/西湖区/武林广场", "320500/320505/苏州/虎丘区/苏州站", 60.0)
        hitchOrder("320100/320102/南京/玄武区/新街口", "310100/310101/上海/黄浦区/人民广场", 90.0)
        val (main, home) = hitchHome("13600000002")
        val hall = home.childFragmentManager.fragments.filterIsInstance<HitchHomeNearbyOrdersFragment>().single()
        Platform.waitFor { (hall.binding.rvHitchCityCross.adapter?.itemCount ?: 0) >= 3 }

        Screens.tap(hall.binding.btnScreen)
        val filter = shown<HitchHomeScreenFragment>(main)
        Platform.waitFor { !filter.options1Items.isNullOrEmpty() }
        Screens.tap(filter.binding.btnStartAddress)
        pick("杭州")
        Screens.tap(filter.binding.btnEndAddress)
        pick("上海")
        assertEquals("杭州 西湖区", filter.binding.btnStartAddress.text.toString())
        Screens.tap(filter.binding.btnConfirm)

        shown<HitchDriverFragment>(main)
        val list = hall.binding.rvHitchCityCross
        Platform.waitFor { list.adapter?.itemCount == 1 }
        assertEquals(listOf(wanted.id), (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as OrderInfo).orderId })
        val asked = server.received("hitchOrder/orderList").last().query
        assertEquals("330100", asked["startCityCode"])
        assertEquals("310101", asked["endAdCode"])
    }

    @Test
    fun theHallShowsItsRowsAndLoadsTheNextPageWhenPulledUpAtItsEnd() {
        repeat(12) { hitchOrder("330100/330106/杭州/西湖区/西溪湿地$it", "310100/310101/上海/黄浦区/外滩", 60.0 + it) }
        val (_, home) = hitchHome("13600000012")
        val hall = home.childFragmentManager.fragments.filterIsInstance<HitchHomeNearbyOrdersFragment>().single()
        val list = hall.binding.rvHitchCityCross
        Platform.waitFor { list.adapter?.itemCount == 10 }
        assertTrue(Screens.texts(row(list, 0)).any { it.startsWith("西溪湿地") })

        // a user drags the list up past its last row
        val pull = hall.binding.refreshLayout
        val x = pull.width / 2f
        val t = SystemClock.uptimeMillis()
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, pull.height - 5f, 0))
        for (i in 1..60) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16L, MotionEvent.ACTION_MOVE, x, pull.height - 5f - i * 40f, 0))
            Screens.idle(16)
        }
        val footer = pull.refreshFooter?.view   // tells what the pull does
        assertTrue(footer != null && footer.isShown && footer.height > 0 && Screens.texts(footer).isNotEmpty())
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, pull.height - 2405f, 0))
        Platform.waitFor { list.adapter!!.itemCount > 10 }
        assertEquals("2", server.received("hitchOrder/orderList").last().query["pageNum"])
        assertTrue(list.adapter!!.itemCount > 10)
    }

    @Test
    fun aGrabRuleIsSavedListedSwitchedAndRemovedAndASeventhIsRefused() {
        seedPlaces()
        val (main, home) = hitchHome("13600000003")
        Screens.tap(home.binding.btnOrderGrabbing)
        val rules = shown<HitchOrderGrabbingFragment>(main)
        // the add button works once the rule list is shown
        Platform.waitFor { rules.viewModel.hitchGrabDriverRuleListInfo.value != null }
        Screens.idle(100)
        Screens.tap(rules.binding.btnAddOrder)
        val self = shown<HitchSelfFragment>(main)

        chooseAddress(main, self.binding.btnStart, "西湖", "西湖银泰")
        chooseAddress(main, self.binding.btnEnd, "外滩", "外滩")
        assertEquals("西湖银泰", self.binding.tvStart.text.toString())
        Screens.tap(self.binding.btnStartTime)
        confirmTimePicker(self)
        Screens.tap(self.binding.rbTwo)               // 60 minutes
        Screens.tap(self.binding.cb2)
        Screens.tap(self.binding.btnConfirm)

        shown<HitchOrderGrabbingFragment>(main)
        val driver = server.db.driver("13600000003")!!
        val saved = server.db.grabRules.single { it.driverId == driver.userId }
        assertEquals("西湖银泰", saved.fields["startLocation"].toString().trim('"'))
        assertEquals("60", saved.fields["duration"].toString())
        val list = rules.binding.rvHitchCityCross
        Platform.waitFor { list.adapter?.itemCount == 1 && "外滩" in Screens.texts(row(list, 0)) }
        assertTrue("外滩" in Screens.texts(row(list, 0)))

        Screens.tap(row(list, 0).findViewById<View>(R.id.switch_location)!!)
        // the switch's answer reloads the list: wait for the row it shows, so no reload is still on its way below
        Platform.waitFor { saved.status == 1 && (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as HitchGrabDriverRule).status } == listOf(1) }
        Screens.idle(600)

        // five more rules make six: a seventh is refused, removing one frees a place
        repeat(5) { server.db.grabRules += GrabRule(9000 + it + driver.userId.toInt(), driver.userId, saved.fields.toMutableMap()) }
        rules.onPause(); rules.onResume()
        Platform.waitFor { list.adapter?.itemCount == 6 }
        Screens.tap(rules.binding.btnAddOrder)
        Screens.idle(400)
        assertEquals("最多创建6个规则", ShadowToast.getTextOfLatestToast())
        assertTrue(screen(main) is HitchOrderGrabbingFragment)

        Screens.tap(row(list, 0).findViewById<View>(R.id.btn_delete)!!)
        Platform.waitFor { list.adapter?.itemCount == 5 }
        assertNull(server.db.grabRules.find { it.id == saved.id })
    }

    @Test
    fun anAddressIsSearchedAndChosenForTheStartAndTheEnd() {
        seedPlaces()
        val (main, home) = hitchHome("13600000004")
        Screens.tap(home.binding.btnOnekeyOrder)
        val oneKey = shown<HitchOneKeyOrderFragment>(main)

        val search = chooseAddress(main, oneKey.binding.btnStart, "西湖", "西湖文化广场")
        assertEquals(listOf("西湖文化广场", "西湖银泰"), (search.binding.rvAddress.adapter as BaseQuickAdapter<*, *>).data.map { (it as PoiInfo).title })
        assertEquals(30.2590, search.binding.mapView.map.cameraPosition.target!!.latitude, 1e-6)
        chooseAddress(main, oneKey.binding.btnEnd, "外滩", "外滩")

        assertTrue(screen(main) is HitchOneKeyOrderFragment)
        assertEquals("西湖文化广场", oneKey.binding.tvStart.text.toString())
        assertEquals("外滩", oneKey.binding.tvEnd.text.toString())
        assertEquals("310101", oneKey.params?.endAdCode)
        assertEquals("30.259", oneKey.params?.startLatitude)
    }

    @Test
    fun aOneKeyOrderIsSavedForThePassenger() {
        seedPlaces()
        val (main, home) = hitchHome("13600000005")
        Screens.tap(home.binding.btnOnekeyOrder)
        val oneKey = shown<HitchOneKeyOrderFragment>(main)
        chooseAddress(main, oneKey.binding.btnStart, "西湖", "西湖银泰")
        chooseAddress(main, oneKey.binding.btnEnd, "外滩", "外滩")
        oneKey.binding.tvPhone.setText("13912345678")
        Screens.tap(oneKey.binding.btnTime)
        confirmTimePicker(oneKey)
        oneKey.binding.etMoney.setText("88.5")
        Screens.tap(oneKey.binding.btnAdd)             // two passengers
        Screens.idle()
        Screens.tap(oneKey.binding.btnConfirm)

        shown<HitchDriverFragment>(main)
        val driver = server.db.driver("13600000005")!!
        val order = server.db.orders.single { it.businessId == "1" && it.driverId == driver.userId }
        assertEquals(150, order.status)
        assertEquals("13912345678", order.passengerPhone)
        assertEquals("西湖银泰", order.startLocation)
        assertEquals("外滩", order.endLocation)
        assertEquals(88.5, order.totalFee, 0.001)
        assertEquals(2, server.db.hitch.rides[order.id]!!.passengerNum)
        assertTrue(server.db.hitch.rides[order.id]!!.ownOrder)
    }

    @Test
    fun theTripAdvancesStepByStepWithItsSounds() {
        val played = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> played += shadow }
        val order = hitchOrder("330100/330106/杭州/西湖区/西溪湿地", "310100/310101/上海/黄浦区/外滩", 80.0)
        val (main, _) = hitchHome("13600000006")
        main.navHostFragment.navController.navigate(R.id.hitchTravelFragment, bundleOf("orderId" to order.id))
        val trip = shown<HitchTravelFragment>(main)

        fun swipe(label: String, status: Int) {
            Platform.waitFor { trip.binding.btnNext.isShown && trip.binding.btnNext.text == label }
            assertEquals(label, trip.binding.btnNext.text)
            Screens.tap(trip.binding.btnNext)
            Platform.waitFor { server.db.order(order.id)!!.status == status }
            assertEquals(status, server.db.order(order.id)!!.status)
            Screens.idle(600)
        }
        swipe("接单", 150)
        Platform.waitFor { trip.binding.tvHint.text == "等待乘客预付车费" }
        server.hitchPassengerPays(order.id)
        Screens.tap(trip.binding.btnRefresh)
        swipe("出发去乘客起点", 210)
        swipe("到达乘客起点", 220)
        swipe("乘客已上车", 300)
        swipe("到达目的地", 301)
        Platform.waitFor { trip.binding.tvHint.text == "已到达目的地" }
        assertEquals("返回首页", trip.binding.btnCancel.text.toString())

        val sounds = played.map { it.sourceResId }.filter { it != 0 }
        assertEquals(listOf(R.raw.hitch_details_one, R.raw.hitch_details_two, R.raw.hitch_details_three,
            R.raw.hitch_details_four, R.raw.hitch_details_five), sounds)
    }

    @Test
    fun theDriverCancelsATakenOrderWithAReason() {
        lateinit var order: Order
        val (main, _) = hitchHome("13600000007") { d ->
            order = hitchOrder("330100/330106/杭州/西湖区/西溪湿地", "310100/310101/上海/黄浦区/外滩", 80.0, 200, d.userId)
        }
        main.navHostFragment.navController.navigate(R.id.hitchTravelFragment, bundleOf("orderId" to order.id))
        val trip = shown<HitchTravelFragment>(main)
        Platform.waitFor { trip.viewModel.hitchOrderDetailsInfo.value != null && trip.binding.btnCancelOrder.isShown }
        Screens.idle()
        Screens.tap(trip.binding.btnCancelOrder)
        Platform.waitFor { trip.parentFragmentManager.findFragmentByTag("NewHitchCancelDialog") != null }
        val dialog = trip.parentFragmentManager.findFragmentByTag("NewHitchCancelDialog") as NewHitchCancelDialog
        Screens.idle()
        val reasons = dialog.binding.rgGroup
        assertEquals(server.db.settings.cancelReasons, (0 until reasons.childCount).map { (reasons.getChildAt(it) as RadioButton).text.toString() })
        Screens.tap(dialog.binding.btnConfirm)          // no reason yet: refused by the dialog
        Screens.idle()
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast())
        Screens.tap(reasons.getChildAt(1))
        Screens.idle(600)
        Screens.tap(dialog.binding.btnConfirm)

        Platform.waitFor { trip.binding.tvHint.text == "订单已取消" }
        assertEquals(500, server.db.order(order.id)!!.status)
        assertEquals("联系不上乘客", server.db.order(order.id)!!.reason)
        assertTrue(trip.binding.tvPrompt.text.endsWith("取消原因：联系不上乘客"))
    }

    @Test
    fun theTripsMoreScreenStopsListeningToPushesOnceClosed() {
        lateinit var order: Order
        val (main, _) = hitchHome("13600000033") { d ->
            order = hitchOrder("330100/330106/杭州/西湖区/西溪湿地", "310100/310101/上海/黄浦区/外滩", 80.0, 200, d.userId)
        }
        main.navHostFragment.navController.navigate(R.id.hitchTravelFragment, bundleOf("orderId" to order.id))
        val trip = shown<HitchTravelFragment>(main)
        Platform.waitFor { trip.binding.tvStart.text == "西溪湿地" }
        Screens.tap(trip.binding.moreButton)
        val details = shown<HitchOrderDetailsFragment>(main)
        main.onBackPressedDispatcher.onBackPressed()
        shown<HitchTravelFragment>(main)
        val listeners = MessageManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(MessageManager.instance) as List<*>
        assertFalse(details in listeners)
    }

    @Test
    fun aChatMessageIsSentToThePassenger() {
        lateinit var order: Order
        val (main, _) = hitchHome("13600000008") { d ->
            order = hitchOrder("330100/330106/杭州/西湖区/西溪湿地", "310100/310101/上海/黄浦区/外滩", 80.0, 200, d.userId)
            server.db.messages += Message(driverId = d.userId, orderId = order.id, content = "我在北门等你")
        }
        main.navHostFragment.navController.navigate(R.id.hitchTravelFragment, bundleOf("orderId" to order.id))
        val trip = shown<HitchTravelFragment>(main)
        Platform.waitFor { trip.binding.tvStart.text == "西溪湿地" }
        Screens.tap(trip.binding.btnMessage)
        val chat = shown<HitchMessageIMDetailsFragment>(main)
        Platform.waitFor { chat.binding.rvImList.adapter?.itemCount == 1 && chat.binding.llYesIm.isShown }
        assertTrue(server.db.messages.single().read)

        chat.binding.etContent.setText("好的，马上到")
        Screens.tap(chat.binding.btnSend)
        Platform.waitFor { chat.binding.rvImList.adapter?.itemCount == 2 }
        val sent = server.db.messages.last()
        assertTrue(sent.fromDriver)
        assertEquals("好的，马上到", sent.content)
        assertEquals(order.id, sent.orderId)
        assertEquals("", chat.binding.etContent.text.toString())
    }
    @Test
    fun aDriverJoinsHitchAndLandsOnTheHitchHome() {
        val main = Session.driverHome("13600000009", businessTypes = "4") { it.onDuty = true }
        // 顺风车 on the express home leads a driver without hitch to the join screen
        val home = shown<ExpressDriverFragment>(main)
        Platform.waitFor { home.binding.tvWorking.isShown }
        Screens.tap(home.binding.btnHitch)
        Screens.tap(shown<JoinHitchFragment>(main).binding.btnJoin)
        shown<HitchDriverFragment>(main)
        assertEquals("4,1", server.db.driver("13600000009")!!.businessTypes)
        assertEquals("4,1", Caches.driverInfo?.driverBusinessType)
    }

    @Test
    fun anOrderTakenMeanwhileByAnotherDriverIsRefused() {
        val order = hitchOrder("330100/330106/杭州/西湖区/西溪湿地", "310100/310101/上海/黄浦区/外滩", 80.0)
        val (main, _) = hitchHome("13600000010")
        main.navHostFragment.navController.navigate(R.id.hitchTravelFragment, bundleOf("orderId" to order.id))
        val trip = shown<HitchTravelFragment>(main)
        Platform.waitFor { trip.binding.btnNext.text == "接单" }
        order.driverId = "another"
        order.status = 150
        Screens.tap(trip.binding.btnNext)
        Platform.waitFor { ShadowToast.getTextOfLatestToast() == "订单已被抢走" }
        assertEquals("订单已被抢走", ShadowToast.getTextOfLatestToast())
        assertEquals("another", server.db.order(order.id)!!.driverId)
    }

    @Test
    fun thePlatformRefusesASeventhRuleSavedFromAStaleList() {
        seedPlaces()
        val (main, _) = hitchHome("13600000011")
        val driver = server.db.driver("13600000011")!!
        main.navHostFragment.navController.navigate(R.id.hitchSelfFragment, bundleOf("type" to "add"))
        val self = shown<HitchSelfFragment>(main)
        chooseAddress(main, self.binding.btnStart, "西湖", "西湖银泰")
        chooseAddress(main, self.binding.btnEnd, "外滩", "外滩")
        Screens.tap(self.binding.btnStartTime)
        confirmTimePicker(self)
        Screens.tap(self.binding.rbOne)
        // meanwhile six rules were made elsewhere
        repeat(6) { server.db.grabRules += GrabRule(8000 + it + driver.userId.toInt(), driver.userId, mutableMapOf("startLocation" to "x")) }
        Screens.tap(self.binding.btnConfirm)
        Platform.waitFor { ShadowToast.getTextOfLatestToast() == "最多创建6个规则" }
        assertEquals("最多创建6个规则", ShadowToast.getTextOfLatestToast())
        assertEquals(6, server.db.grabRules.count { it.driverId == driver.userId })
        assertTrue(screen(main) is HitchSelfFragment)
    }
}
