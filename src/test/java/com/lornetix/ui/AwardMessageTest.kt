package com.lornetix.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lornetix.R
import com.lornetix.model.DriverInfo
import com.lornetix.testing.Platform
import com.lornetix.testing.Screens
import com.lornetix.ui.activity.BrowserActivity
import com.lornetix.ui.activity.MainActivity
import com.lornetix.ui.fragment.award.AwardDetailsFreeCommissionFragment
import com.lornetix.ui.fragment.award.AwardFragment
import com.lornetix.ui.fragment.award.AwardOrderRecordFragment
import com.lornetix.ui.fragment.main.ExpressDriverFragment
import com.lornetix.ui.fragment.user.MessageFragment
import com.lornetix.ui.fragment.user.MessageListFragment
import com.lornetix.util.Caches
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import platform.Activity
import platform.Driver
import platform.Notice
import platform.Order

@RunWith(RobolectricTestRunner::class)
class AwardMessageTest {

    private val server = Platform.server
    private val day = 24 * 3600 * 1000L

    private fun signIn(phone: String): Driver {
        val driver = Driver(phone, "pass-$phone").also { server.db.drivers += it }
        Caches.isAgreementGranted = true
        Caches.accessToken = server.signIn(phone)
        Caches.userId = driver.userId
        Caches.driverInfo = DriverInfo(driverBusinessType = driver.businessTypes)
        return driver
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Screens.idle(500) }

    private fun MainActivity.screen() = Screens.fragment(this, R.id.main_container)

    /** The express home once its award card shows. */
    private fun homeWithAwardCard(main: MainActivity): ExpressDriverFragment {
        val home = main.screen() as ExpressDriverFragment
        // the award card follows the lists loaded before: a refresh shows it, as on every return to the home
        Platform.waitFor { home.viewModel.getDriverActiveInfo.value != null }
        home.onPause()
        home.onResume()
        Platform.waitFor { home.binding.btnAwardOther.isShown }
        return home
    }

    private fun RecyclerView.rows() = (0 until adapter!!.itemCount).map { Screens.texts(findViewHolderForAdapterPosition(it)!!.itemView) }

    @Test
    fun runningRewardsAreListedAndAFreeCommissionActivityShowsItsOrders() {
        val driver = signIn("13700000011")
        val now = System.currentTimeMillis()
        server.db.activities += Activity(kind = "reward", activeName = "周末冲单奖", progressDesc = "已完成3/10单", activeStatus = "1",
            beginTime = now - day, endTime = now + day)
        val free = Activity(kind = "free", activeName = "新司机免佣周", activeStatus = "1", beginTime = now - day, endTime = now + day,
            content = "活动期间完成的订单免收佣金", conditions = listOf("完成实名认证", "每日最多免佣5单")).also { server.db.activities += it }
        server.db.orders += Order(status = 400, driverId = driver.userId, startLocation = "天河城", endLocation = "白云机场", totalFee = 86.0, finishTime = now - 3600_000)
        server.db.orders += Order(status = 400, driverId = driver.userId, startLocation = "珠江新城", endLocation = "广州塔", totalFee = 21.5, finishTime = now - 7200_000)
        server.db.orders += Order(status = 400, driverId = driver.userId, startLocation = "上周的起点", endLocation = "上周的终点", finishTime = now - 3 * day)
        server.db.orders += Order(status = 300, driverId = driver.userId, startLocation = "行程中", endLocation = "未结束", finishTime = now)
        val main = startMain()

        Screens.tap(homeWithAwardCard(main).binding.btnAwardOther)
        Screens.idle(500)
        val awards = main.screen() as AwardFragment
        Platform.waitFor { awards.binding.rvAward.adapter?.itemCount == 2 }
        Screens.idle()
        // the two lists arrive in either order
        val rows = awards.binding.rvAward.rows()
        assertTrue(listOf("奖励", "周末冲单奖", "进度:已完成3/10单") in rows.map { it.take(3) })
        val freeRow = rows.indexOfFirst { it.take(2) == listOf("免佣", "新司机免佣周") }
        assertTrue(freeRow >= 0)

        Screens.tap(awards.binding.rvAward.findViewHolderForAdapterPosition(freeRow)!!.itemView)
        Screens.idle(500)
        val details = main.screen() as AwardDetailsFreeCommissionFragment
        Platform.waitFor { details.binding.tvActiveTitle.text.isNotEmpty() }
        assertEquals("新司机免佣周", details.binding.tvActiveTitle.text.toString())
        assertEquals("已免2单", details.binding.tvOrder.text.toString())
        assertEquals("完成实名认证\n每日最多免佣5单", details.binding.tvActiveCondition.text.toString())
        assertEquals("活动编号：" + free.activeId, details.binding.tvActiveId.text.toString())

        Screens.tap(details.binding.btnOrder)
        Screens.idle(500)
        val orders = main.screen() as AwardOrderRecordFragment
        Platform.waitFor { orders.binding.rvOrderList.adapter?.itemCount == 2 }
        Screens.idle()
        assertEquals(listOf(listOf("天河城", "白云机场"), listOf("珠江新城", "广州塔")), orders.binding.rvOrderList.rows().map { it.drop(2) })
        assertEquals("¥86.00", orders.binding.rvOrderList.rows()[0][1])
    }

    @Test
    fun aTabChosenBeforeTheLastTabAnswersShowsOnlyItsOwnAwards() {
        signIn("13700000013")
        val now = System.currentTimeMillis()
        val running = Activity(kind = "reward", activeName = "本周早高峰奖", activeStatus = "1", beginTime = now - day, endTime = now + day)
        val coming = Activity(kind = "reward", activeName = "下周夜间奖", beginTime = now + day, endTime = now + 2 * day)
        server.db.activities += listOf(running, coming)
        try {
            val main = startMain()
            val home = homeWithAwardCard(main)
            // 进行中 is asked for as the screen opens; its answer is held until the driver has moved on
            synchronized(server) {
                Screens.tap(home.binding.btnAwardOther)
                Screens.idle(500)
            }
            // then waits, unread, on the main thread while the driver taps 未开始
            for (i in 0 until 400) { if (!shadowOf(Looper.getMainLooper()).isIdle) break; Thread.sleep(5) }
            val awards = main.screen() as AwardFragment
            Screens.tap(tab(awards.binding.tabLayout, "未开始")!!)
            Platform.waitFor { awards.awardListAdapter?.data?.map { it.activeName } == listOf("下周夜间奖") }
            assertEquals(listOf("下周夜间奖"), awards.awardListAdapter?.data?.map { it.activeName })
        } finally {
            server.db.activities -= listOf(running, coming)
        }
    }

    private fun tab(view: View, title: String): View? = when {
        view is TextView && view.text == title -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tab(view.getChildAt(it), title) }
        else -> null
    }

    @Test
    fun systemNoticesAreListedAndOneOpensInTheBrowser() {
        signIn("13700000012")
        server.db.notices += Notice(700101, "春节服务调整", "春节期间客服时间调整为9点至18点", publishTime = "2024-02-01")
        server.db.notices += Notice(700102, "平台规则更新", "新的取消规则于下月生效", publishTime = "2024-02-05")
        server.db.notices += Notice(700103, "冲单奖开启", "本周末冲单奖", noticeType = "2", noticeTypeName = "活动通知")
        val main = startMain()

        Screens.tap((main.screen() as ExpressDriverFragment).binding.btnMessage)
        Screens.idle(500)
        Screens.tap((main.screen() as MessageFragment).binding.btnSystem)
        Screens.idle(500)
        val list = main.screen() as MessageListFragment
        Platform.waitFor { (list.binding.rvMessageList.adapter?.itemCount ?: 0) >= 2 }
        Screens.idle()
        val titles = list.messageListAdapter.data.map { it.noticeTitle }
        assertTrue(titles.containsAll(listOf("春节服务调整", "平台规则更新")))
        assertTrue("冲单奖开启" !in titles)
        val first = titles.indexOf("平台规则更新")
        assertTrue("新的取消规则于下月生效" in Screens.texts(list.binding.rvMessageList.findViewHolderForAdapterPosition(first)!!.itemView))

        Screens.tap(list.binding.rvMessageList.findViewHolderForAdapterPosition(first)!!.itemView)
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == BrowserActivity::class.java.name }
        assertEquals(BrowserActivity::class.java.name, opened.component!!.className)
        assertEquals("平台规则更新", opened.getStringExtra("title"))
        assertTrue(opened.getStringExtra("url")!!.endsWith("&id=700102"))
    }
}
