package com.lornetix.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lornetix.R
import com.lornetix.model.DriverInfo
import com.lornetix.testing.Platform
import com.lornetix.testing.Screens
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.MainActivity
import com.lornetix.ui.adapter.ModuleAdapter
import com.lornetix.ui.dialog.WithdrawalPhoneCodeDialog
import com.lornetix.ui.fragment.main.ExpressDriverFragment
import com.lornetix.ui.fragment.user.CarManageFragment
import com.lornetix.ui.fragment.user.EditUserInfoFragment
import com.lornetix.ui.fragment.user.TravelOrderFragment
import com.lornetix.ui.fragment.user.UserFragment
import com.lornetix.ui.fragment.user.VideoStudyListFragment
import com.lornetix.ui.fragment.wallet.AlipayFragment
import com.lornetix.ui.fragment.wallet.WalletDetailsFragment
import com.lornetix.ui.fragment.wallet.WalletFragment
import com.lornetix.ui.fragment.wallet.WithdrawFragment
import com.lornetix.util.Caches
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import platform.Car
import platform.Course
import platform.Driver
import platform.Order
import platform.WalletRecord

@RunWith(RobolectricTestRunner::class)
class UserWalletTest {

    private val server = Platform.server

    /** A signed-in driver on the express home. */
    private fun start(phone: String, seed: Driver.() -> Unit = {}): MainActivity {
        val d = Driver(phone, "pass1234", realName = "王师傅").apply(seed)
        server.db.drivers += d
        Caches.isAgreementGranted = true
        Caches.accessToken = server.signIn(phone)
        Caches.userId = d.userId
        Caches.userPhone = phone
        Caches.driverInfo = DriverInfo(driverBusinessType = d.businessTypes)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Screens.idle() }
    }

    private fun nav(main: MainActivity): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.main_container) as NavHostFragment).navController

    private fun open(main: MainActivity, id: Int, args: android.os.Bundle? = null): Fragment {
        nav(main).navigate(id, args)
        Screens.idle(500)
        return Screens.fragment(main, R.id.main_container)!!
    }

    /** Lets the 500 ms guard of notFastClick pass before a button is tapped again. */
    private fun pastDebounce() {
        Thread.sleep(600)
        Screens.idle(600)
    }

    private fun rows(list: RecyclerView) = list.adapter?.itemCount ?: 0

    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun view(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(root.getChildAt(it), text) }
        else -> null
    }

    /** Whether a tap went to [id]: shown now, or refused by navi because the graph lacks it. */
    private fun wentTo(main: MainActivity, id: Int): Boolean =
        nav(main).currentDestination?.id == id ||
            ShadowLog.getLogsForTag("navi").any { it.msg == "cannot navigate to $id" }

    @Test
    fun theUserCentreShowsTheDriverAndOpensEachModule() {
        val main = start("13700000001") { carId = "car-u1" }
        server.db.cars += Car("car-u1", server.db.driver("13700000001")!!.userId, "粤A12345", carTypeName = "舒适型", brand = "比亚迪", series = "秦")
        Screens.tap((Screens.fragment(main, R.id.main_container) as ExpressDriverFragment).binding.btnMenu)
        Platform.waitFor { (Screens.fragment(main, R.id.main_container) as? UserFragment)?.binding?.tvPo?.text == "粤A12345" }
        val user = Screens.fragment(main, R.id.main_container) as UserFragment
        assertEquals("王师傅137∗∗∗∗0001", user.binding.tvNickName.text.toString())
        assertTrue(user.binding.tvType.text.contains("舒适型"))

        val expected = mapOf("订单" to R.id.travelOrderFragment, "钱包" to R.id.walletFragment, "奖励" to R.id.awardFragment,
            "邀请司机" to R.id.awardDetailsFragment, "听单检测" to R.id.workVerifyFragment, "司机培训" to R.id.videoStudyListFragment,
            "车辆管理" to R.id.carManageFragment, "帮助中心" to R.id.helpCenterFragment, "设置" to R.id.settingsFragment)
        val titles = (user.binding.rvModule.adapter as ModuleAdapter).data.map { it.title }
        assertEquals(expected.keys, titles.toSet())
        for ((i, title) in titles.withIndex()) {
            val current = Screens.fragment(main, R.id.main_container) as UserFragment
            Screens.tap(row(current.binding.rvModule, i))
            Screens.idle(500)
            assertTrue(title, wentTo(main, expected.getValue(title)))
            if (nav(main).currentDestination?.id != R.id.userFragment) nav(main).popBackStack()
            Screens.idle(500)
            assertEquals(R.id.userFragment, nav(main).currentDestination?.id)
        }
    }

    @Test
    fun eachDocumentOpensItsUploadPage() {
        val main = start("13700000002") { idcardNumber = "440101199001011234" }
        val info = open(main, R.id.editUserInfoFragment) as EditUserInfoFragment
        Platform.waitFor { info.binding.tvCardNum.text.contains("4401") }
        assertEquals("司机：王师傅", info.binding.tvName.text.toString())
        assertEquals(View.GONE, info.binding.layoutTaxiCard.visibility)
        val userId = server.db.driver("13700000002")!!.userId
        val pages = listOf(info.binding.layoutCard to "shenfenzheng", info.binding.layoutLicense to "jiashizheng",
            info.binding.layoutDriver to "xingshizheng", info.binding.btnOnlineTrans to "yunshuzheng")
        for ((row, page) in pages) {
            Screens.tap(row)
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(BrowserActivity::class.java.name, intent.component?.className)
            val url = intent.getStringExtra("url")!!
            assertTrue(url, url.contains(page) && url.contains("userId=$userId") && url.contains("accessToken=${Caches.accessToken}"))
        }
    }

    @Test
    fun carsAreListedAndAnotherIsSetToDrive() {
        val main = start("13700000003") { carId = "car-a" }
        val id = server.db.driver("13700000003")!!.userId
        server.db.cars += Car("car-a", id, "粤B11111")
        server.db.cars += Car("car-b", id, "粤B22222")
        val cars = open(main, R.id.carManageFragment) as CarManageFragment
        Platform.waitFor { rows(cars.binding.rvCarList) == 2 }
        Screens.idle()
        val second = (0..1).first { cars.carListAdapter.data[it].plateNo == "粤B22222" }
        val button = row(cars.binding.rvCarList, second).findViewById<TextView>(R.id.btn_click)!!
        assertEquals("出车", button.text.toString())
        Screens.tap(button)
        Platform.waitFor { server.db.driver("13700000003")!!.carId == "car-b" && cars.carListAdapter.data[second].useFlag == "1" }
        Screens.idle()
        assertEquals("修改", row(cars.binding.rvCarList, second).findViewById<TextView>(R.id.btn_click)!!.text.toString())
    }

    @Test
    fun tripRecordsAreListedAndATapRoutesByBusinessAndStatus() {
        val main = start("13700000004") { businessTypes = "4" }
        val id = server.db.driver("13700000004")!!.userId
        server.db.orders += Order(id = "t-done", businessId = "4", status = 400, driverId = id, startLocation = "机场", endLocation = "北站", totalFee = 58.0, createTime = 1000)
        server.db.orders += Order(id = "t-run", businessId = "4", status = 220, driverId = id, startLocation = "东站", endLocation = "南山", createTime = 2000)
        server.db.orders += Order(id = "t-other", businessId = "4", status = 400, driverId = "someone-else", createTime = 3000)
        server.db.orders += Order(id = "t-hitch", businessId = "1", status = 400, driverId = id, startLocation = "科技园", totalFee = 66.0, createTime = 500)
        val records = open(main, R.id.travelOrderFragment) as TravelOrderFragment
        Platform.waitFor { rows(records.binding.rvFinishedOrders) == 3 }
        Screens.idle()
        val texts = Screens.texts(records.binding.rvFinishedOrders)
        assertTrue(texts.toString(), listOf("东站", "行程中", "机场", "已完成", "￥58.0").all { it in texts })
        records.binding.rvFinishedOrders.scrollToPosition(2)
        Screens.idle()
        assertTrue(Screens.texts(row(records.binding.rvFinishedOrders, 2)).let { it.contains("科技园") && it.contains("￥66.00") })
        records.binding.rvFinishedOrders.scrollToPosition(0)
        Screens.idle()

        Screens.tap(row(records.binding.rvFinishedOrders, 1)) // finished: read-only details
        Screens.idle(500)
        assertTrue(wentTo(main, R.id.expressOrderDetailsFragment))
        if (nav(main).currentDestination?.id != R.id.travelOrderFragment) nav(main).popBackStack()
        Screens.idle(500)
        Screens.tap(row((Screens.fragment(main, R.id.main_container) as TravelOrderFragment).binding.rvFinishedOrders, 0))
        Screens.idle(500)
        assertTrue(wentTo(main, R.id.expressTravelFragment)) // still running: the trip screen
    }

    @Test
    fun trainingCoursesAreListedAndOneOpensItsPage() {
        val main = start("13700000008")
        val done = Course(title = "安全驾驶", content = "夜间行车", isForce = 1).apply { doneBy += server.db.driver("13700000008")!!.userId }
        server.db.courses += done
        server.db.courses += Course(title = "服务礼仪", content = "接送乘客")
        val courses = open(main, R.id.videoStudyListFragment) as VideoStudyListFragment
        Platform.waitFor { rows(courses.binding.rvMessageList) >= 2 }
        Screens.idle()
        val texts = Screens.texts(courses.binding.rvMessageList)
        assertTrue(texts.toString(), listOf("必修", "安全驾驶", "已完成", "服务礼仪", "未完成").all { it in texts })
        val position = (0 until rows(courses.binding.rvMessageList)).first { server.db.courses[it].id == done.id }
        Screens.tap(row(courses.binding.rvMessageList, position))
        val url = shadowOf(main).nextStartedActivity.getStringExtra("url")!!
        assertTrue(url, url.contains("id=${done.id}") && url.contains("state=1"))
    }

    private fun wallet(phone: String): Pair<MainActivity, WalletFragment> {
        val main = start(phone) { balance = 100.0; waitBalance = 30.0 }
        val id = server.db.driver(phone)!!.userId
        server.db.walletRecords += WalletRecord(driverId = id, payTypeId = 1, amount = 60.0, orderId = "2001", title = "订单收入", time = 1000)
        server.db.walletRecords += WalletRecord(driverId = id, payTypeId = 1, amount = 60.0, orderId = "2002", title = "订单收入", time = 2000)
        server.db.walletRecords += WalletRecord(driverId = id, payTypeId = 3, amount = -20.0, title = "平台服务费", time = 3000)
        val wallet = open(main, R.id.walletFragment) as WalletFragment
        Platform.waitFor { wallet.binding.tvPrice.text == "100.00" && rows(wallet.binding.rvWallet) == 3 }
        return main to wallet
    }

    @Test
    fun theWalletShowsTheBalanceAndTheRecordsOfEachTab() {
        val (_, wallet) = wallet("13700000005")
        assertEquals("30.00", wallet.binding.tvWaitPrice.text.toString())
        assertEquals(View.VISIBLE, wallet.binding.layoutWallet.visibility)
        Screens.tap(view(wallet.binding.tabLayout, "支出")!!)
        Platform.waitFor { rows(wallet.binding.rvWallet) == 1 }
        Screens.idle()
        assertTrue("-20.00" in Screens.texts(wallet.binding.rvWallet))
        Screens.tap(view(wallet.binding.tabLayout, "收入")!!)
        // the tip's dialog is built from the explanation's answer
        Platform.waitFor { rows(wallet.binding.rvWallet) == 2 && wallet.viewModel.withdrawExplainInfo.value != null }
        Screens.tap(wallet.binding.tvTip3)
        Screens.idle()
        val explain = wallet.childFragmentManager.fragments.single()
        assertTrue(Screens.texts(explain.requireView()).any { it.contains("待入账金额30.00元") })
    }

    @Test
    fun aWithdrawalNeedsTheSmsCodeAndRefusesMoreThanTheBalance() {
        val phone = "13700000006"
        val (main, wallet) = wallet(phone)
        server.db.driver(phone)!!.apply { alipayAccount = "wang@example.com"; alipayName = "王师傅" }
        Screens.tap(wallet.binding.btnWithdrawal)
        Platform.waitFor { Screens.fragment(main, R.id.main_container) is WithdrawFragment }
        val withdraw = Screens.fragment(main, R.id.main_container) as WithdrawFragment
        Platform.waitFor { withdraw.binding.tvAlipay.text.isNotEmpty() && withdraw.binding.tvRemind.text.contains("5000") }
        assertEquals("wa∗∗@example.com", withdraw.binding.tvAlipay.text.toString())
        withdraw.binding.rgSelector.check(R.id.btn_type_alipay)

        withdraw.binding.etAmount.setText("150")
        Screens.tap(withdraw.binding.btnWithdrawal)
        Screens.idle()
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast())
        assertTrue(withdraw.childFragmentManager.fragments.none { it is WithdrawalPhoneCodeDialog })

        pastDebounce()
        withdraw.binding.etAmount.setText("60")
        Screens.tap(withdraw.binding.btnWithdrawal)
        Screens.idle()
        val code = withdraw.childFragmentManager.fragments.filterIsInstance<WithdrawalPhoneCodeDialog>().single()
        Screens.tap(code.binding.tvGetcode)
        Platform.waitFor { server.lastCode(phone, 5) != null }
        code.binding.etCode.setText("000000".takeIf { it != server.lastCode(phone, 5) } ?: "111111")
        Screens.tap(code.binding.btnOk)
        Platform.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertTrue(server.db.withdrawals.none { it.account == "wang@example.com" })

        code.binding.etCode.setText(server.lastCode(phone, 5))
        pastDebounce()
        Screens.tap(code.binding.btnOk)
        Platform.waitFor { Screens.fragment(main, R.id.main_container) is WalletDetailsFragment }
        assertEquals(40.0, server.db.driver(phone)!!.balance, 0.001)
        val details = Screens.fragment(main, R.id.main_container) as WalletDetailsFragment
        Platform.waitFor { details.binding.tvMoney.text == "60.00" }
        assertEquals("提现到支付宝王师傅", details.binding.tvName.text.toString())
    }

    @Test
    fun theHitchWalletShowsItsBalanceAndAWithdrawalLowersIt() {
        val phone = "13700000009"
        val main = start(phone) { businessTypes = "1,4"; balance = 500.0; alipayAccount = "wang@example.com"; alipayName = "王师傅" }
        val id = server.db.driver(phone)!!.userId
        val trip = Order(businessId = "1", status = 400, driverId = id, totalFee = 100.0)
        server.db.orders += trip
        server.db.walletRecords += WalletRecord(driverId = id, payTypeId = 1, amount = 100.0, orderId = trip.id, title = "订单收入", time = 1000)
        server.db.walletRecords += WalletRecord(driverId = id, payTypeId = 1, amount = 70.0, orderId = "9999", title = "订单收入", time = 2000)
        val wallet = open(main, R.id.walletFragment, bundleOf("jump" to "hitch")) as WalletFragment
        Platform.waitFor { wallet.binding.tvWithdrawPriceHitch.text == "100.00" && rows(wallet.binding.rvWallet) == 1 }
        assertEquals(View.VISIBLE, wallet.binding.layoutWalletHitch.visibility)

        Screens.tap(wallet.binding.btnWithdrawal)
        Platform.waitFor { Screens.fragment(main, R.id.main_container) is WithdrawFragment }
        val withdraw = Screens.fragment(main, R.id.main_container) as WithdrawFragment
        Platform.waitFor { withdraw.binding.tvAlipay.text.isNotEmpty() && withdraw.binding.tvRemind.text.contains("5000") }
        pastDebounce()
        withdraw.binding.etAmount.setText("40")
        Screens.tap(withdraw.binding.btnWithdrawal)
        Platform.waitFor { Screens.fragment(main, R.id.main_container) is WalletDetailsFragment }
        val details = Screens.fragment(main, R.id.main_container) as WalletDetailsFragment
        Platform.waitFor { details.binding.tvMoney.text == "40.00" }
        assertEquals("提现到支付宝wang@example.com", details.binding.tvName.text.toString())
        assertEquals(500.0, server.db.driver(phone)!!.balance, 0.001)

        nav(main).popBackStack(R.id.walletFragment, false)
        Screens.idle(500)
        val back = Screens.fragment(main, R.id.main_container) as WalletFragment
        Platform.waitFor { back.binding.tvWithdrawPriceHitch.text == "60.00" && rows(back.binding.rvWallet) == 2 }
    }

    @Test
    fun theAlipayAccountIsBound() {
        val phone = "13700000007"
        val (main, wallet) = wallet(phone)
        Screens.tap(wallet.binding.layoutToolbar.root.findViewById<TextView>(R.id.tv_menu)!!)
        Screens.idle(500)
        val alipay = Screens.fragment(main, R.id.main_container) as AlipayFragment
        alipay.binding.etAlipay.setText("ab")
        alipay.binding.etAlipayname.setText("王师傅")
        Screens.tap(alipay.binding.btnAdd)
        assertEquals("请输入正确支付宝账号", ShadowToast.getTextOfLatestToast())
        assertNull(server.db.driver(phone)!!.alipayAccount)

        pastDebounce()
        alipay.binding.etAlipay.setText("138 0000 1234")
        Screens.tap(alipay.binding.btnAdd)
        Platform.waitFor { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        assertEquals("13800001234", server.db.driver(phone)!!.alipayAccount)
        assertEquals("王师傅", server.db.driver(phone)!!.alipayName)
        assertTrue(main.isFinishing)
    }
}
