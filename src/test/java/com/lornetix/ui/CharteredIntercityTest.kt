package com.lornetix.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.lornetix.R
import com.lornetix.model.ProductInfo
import com.lornetix.model.params.CharteredConfigParams
import com.lornetix.testing.Platform
import com.lornetix.testing.Screens
import com.lornetix.testing.Session
import com.lornetix.ui.activity.MainActivity
import com.lornetix.ui.dialog.CharterCancelDialog
import com.lornetix.ui.fragment.chartered.CharteredHourFragment
import com.lornetix.ui.fragment.chartered.NewCharteredOrderDetailsFragment
import com.lornetix.ui.fragment.intercity.IntercityOrderDetailsFragment
import com.lornetix.ui.fragment.main.CharteredDriverFragment
import com.lornetix.ui.fragment.main.ExpressDriverFragment
import com.lornetix.ui.fragment.main.IntercityDriverFragment
import com.lornetix.ui.fragment.user.HitchOrderListFragment
import com.lornetix.widget.CustomSlideToUnlockView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import platform.CharterConfig
import platform.CharterProduct
import platform.CharterTrip
import platform.Driver
import platform.IntercityTrip
import platform.Order
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CharteredIntercityTest {

    private val server = Platform.server

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun current(main: MainActivity): Fragment = Screens.fragment(main, R.id.main_container)!!

    private fun go(main: MainActivity, id: Int, args: android.os.Bundle? = null): Fragment {
        current(main).findNavController().navigate(id, args)
        Screens.idle(500)
        return current(main)
    }

    /** Taps a notFastClick view after the half-second guard of the last tap. */
    private fun tap(view: View) {
        Screens.idle(600)
        Screens.tap(view)
    }

    /** A chartered order booked with this driver, with its chartered part. */
    private fun charterOrder(driver: Driver, status: Int, trip: CharterTrip.() -> Unit = {}) =
        Order(businessId = "5", status = status, driverId = driver.userId, startLocation = "西湖文化广场",
            startPoint = "120.1650,30.2780", endLocation = "灵隐寺", endPoint = "120.1010,30.2410", totalFee = 480.0,
            passengerPhone = "13911112222", startPretime = System.currentTimeMillis() + 3_600_000).also {
            server.db.orders += it
            server.db.charter.trips += CharterTrip(it.id, productTitle = "小时包车").apply(trip)
        }


    /** Answers the camera intent that the last photo step started with a photo file. */
    private fun takePhoto(main: MainActivity) {
        val started = shadowOf(main).nextStartedActivityForResult
        assertNotNull("no camera intent", started)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "odometer-${System.nanoTime()}.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** A private field of a screen whose class the test can't name (it waits for the upload's url). */
    private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    private fun dialogOf(host: Fragment): DialogFragment? =
        host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

    /** Takes the odometer photo in the photo dialog of [trip] and confirms it. */
    private fun photoStep(main: MainActivity, trip: Fragment) {
        Platform.waitFor { dialogOf(trip)?.view != null }
        val dialog = dialogOf(trip)!!
        tap(dialog.requireView().find<View>(R.id.btn_photo))
        Screens.idle()
        val picker = dialogOf(dialog)!!
        tap(picker.requireView().find<View>(R.id.tv_camera))
        takePhoto(main)
        Platform.waitFor { dialog.field("photoUrl") != null }
        tap(dialog.requireView().find<View>(R.id.btn_ok))
    }

    @Test
    fun theCharteredHomeShowsItsReviewStatusAndPackages() {
        val main = Session.driverHome("13600000001", businessTypes = "4,5") { d ->
            d.onDuty = true
            server.db.charter.configs += CharterConfig(d.userId, listOf("https://obs.example/a.jpg"), authStatus = 2)
            server.db.charter.products += CharterProduct(driverId = d.userId, productType = 1, price = 120.0)
            server.db.charter.products += CharterProduct(driverId = d.userId, productType = 2, price = 900.0, days = 1)
        }
        val express = current(main) as ExpressDriverFragment
        tap(express.binding.btnChartered)
        Platform.waitFor { current(main) is CharteredDriverFragment }
        val home = current(main) as CharteredDriverFragment
        Platform.waitFor { home.binding.tvSetting.text.isNotEmpty() && home.binding.tvCombo.text.isNotEmpty() }
        assertEquals("已通过", home.binding.tvSetting.text.toString())
        assertEquals("2", home.binding.tvCombo.text.toString())
        assertTrue(home.isSet)
    }

    @Test
    fun packagesCannotBeEditedUntilTheSettingsAreApproved() {
        val main = Session.driverHome("13600000002", businessTypes = "4,5") { d ->
            server.db.charter.configs += CharterConfig(d.userId, listOf("https://obs.example/b.jpg"), authStatus = 3, authRemark = "照片模糊")
        }
        val home = go(main, R.id.charteredDriverFragment) as CharteredDriverFragment
        Platform.waitFor { home.binding.tvSetting.text.isNotEmpty() }
        assertEquals("未通过", home.binding.tvSetting.text.toString())
        tap(home.binding.btnCombo)
        assertEquals("服务设置未通过审核，暂时无法编辑套餐", ShadowToast.getTextOfLatestToast())
        assertTrue(current(main) is CharteredDriverFragment)
    }

    @Test
    fun theServiceSettingsAreSubmittedWithAPhotoAndLabels() {
        val main = Session.driverHome("13600000003", businessTypes = "4,5")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val home = go(main, R.id.charteredDriverFragment) as CharteredDriverFragment
        // 服务设置 hands on the two label lists as the home holds them: wait until both have arrived
        Platform.waitFor { home.driverLabel != null && home.featureService != null && home.binding.tvSetting.text == "待完善" }
        tap(home.binding.btnSetting)
        Platform.waitFor { current(main) !is CharteredDriverFragment }
        val settings = current(main)
        val view = settings.requireView()
        tap(view.find<View>(R.id.btn_add))
        Screens.idle()
        tap(dialogOf(settings)!!.requireView().find<View>(R.id.tv_camera))
        takePhoto(main)
        Platform.waitFor { (settings.field("params") as CharteredConfigParams).photos!!.isNotEmpty() }

        fun check(listId: Int, name: String) {
            val list = view.find<RecyclerView>(listId)
            val box = { (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView?.find<CheckBox>(R.id.cb_feature) }
                .firstOrNull { it.text == name } }
            Platform.waitFor { box() != null }
            Screens.tap(box()!!)
        }
        check(R.id.rv_remark, "熟悉路线")
        check(R.id.rv_feature, "接送机")
        tap(view.find<View>(R.id.btn_submit))
        Platform.waitFor { server.db.charter.config(server.db.driver("13600000003")!!.userId) != null }
        val saved = server.db.charter.config(server.db.driver("13600000003")!!.userId)!!
        assertEquals(1, saved.photos.size)
        assertTrue(saved.photos[0].endsWith(".jpg"))
        assertEquals(listOf("熟悉路线"), saved.driverLables)
        assertEquals(listOf("接送机"), saved.serviceLables)
        assertEquals(1, saved.authStatus)
        Platform.waitFor { current(main) is CharteredDriverFragment }
        Platform.waitFor { (current(main) as CharteredDriverFragment).binding.tvSetting.text == "审核中" }
        assertEquals("审核中", (current(main) as CharteredDriverFragment).binding.tvSetting.text.toString())
    }

    @Test
    fun anHourlyPackageIsPricedAndSaved() {
        lateinit var product: CharterProduct
        val main = Session.driverHome("13600000004", businessTypes = "4,5") { d ->
            product = CharterProduct(driverId = d.userId, productType = 1, price = 100.0, crossCityStatus = 2)
            server.db.charter.products += product
        }
        val info = ProductInfo(null, 2, 100.0, "小时包车", 1, 1, 2, null, null, product.productId)
        val form = go(main, R.id.charteredHourFragment, bundleOf("productInfo" to info)) as CharteredHourFragment
        assertEquals("100.00", form.binding.etPrice.text.toString())

        form.binding.etPrice.setText("0")
        tap(form.binding.btnConfirm)
        assertEquals("单价不能为0元", ShadowToast.getTextOfLatestToast())
        assertTrue(server.received("charter/driver/insertProduct").none { it.body.toString().contains(product.productId) })

        form.binding.etPrice.setText("138.5")
        Screens.tap(form.binding.switchIntercity)
        tap(form.binding.btnConfirm)
        Platform.waitFor { current(main) !is CharteredHourFragment }
        assertEquals(138.5, product.price, 0.001)
        assertEquals(1, product.crossCityStatus)
        assertEquals(1, product.authStatus)
        assertEquals(1, server.db.charter.products.count { it.driverId == product.driverId })
    }

    @Test
    fun aCharteredTripIsConfirmedStartedPhotographedAndCompleted() {
        lateinit var order: Order
        val main = Session.driverHome("13600000005", businessTypes = "4,5") { d -> order = charterOrder(d, 100) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val trip = go(main, R.id.charteredTravelFragment, bundleOf("orderId" to order.id))
        val next = trip.requireView().find<CustomSlideToUnlockView>(R.id.btn_next)

        for ((label, after) in listOf("确认接单" to 200, "出发去接乘客" to 210, "到达乘客起点" to 220)) {
            Platform.waitFor { next.text == label }
            assertEquals(label, next.text.toString())
            tap(next)
            Platform.waitFor { order.status == after }
            assertEquals(after, order.status)
        }
        Platform.waitFor { next.text == "开始服务" }
        tap(next)
        photoStep(main, trip)
        Platform.waitFor { order.status == 300 }
        assertTrue(server.db.charter.trip(order.id)!!.photos["1"]!!.isNotEmpty())

        Platform.waitFor { next.text == "服务完成" }
        tap(next)
        photoStep(main, trip)
        Platform.waitFor { order.status == 400 }
        assertTrue(server.db.charter.trip(order.id)!!.photos["2"]!!.isNotEmpty())

        Platform.waitFor { current(main) is NewCharteredOrderDetailsFragment }
        val details = current(main) as NewCharteredOrderDetailsFragment
        Platform.waitFor { details.binding.tvTip2.text == "已完成" }
        assertEquals("已完成", details.binding.tvTip2.text.toString())
    }

    @Test
    fun theServiceCannotStartWithoutTheOdometerPhoto() {
        lateinit var order: Order
        val main = Session.driverHome("13600000006", businessTypes = "4,5") { d -> order = charterOrder(d, 220) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val trip = go(main, R.id.charteredTravelFragment, bundleOf("orderId" to order.id))
        val next = trip.requireView().find<CustomSlideToUnlockView>(R.id.btn_next)
        Platform.waitFor { next.text == "开始服务" }
        tap(next)
        Platform.waitFor { dialogOf(trip)?.view != null }
        tap(dialogOf(trip)!!.requireView().find<View>(R.id.btn_ok))
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())
        assertEquals(220, order.status)
        assertTrue(server.received("charter/driverOrder/startService").none { it.body.toString().contains(order.id) })
    }

    @Test
    fun aCharteredOrderIsCancelledWithTheChosenReason() {
        lateinit var order: Order
        val main = Session.driverHome("13600000007", businessTypes = "4,5") { d -> order = charterOrder(d, 200) }
        val details = go(main, R.id.newCharteredOrderDetailsFragment,
            bundleOf("driverOrderId" to order.id, "title" to "订单详情", "back" to true)) as NewCharteredOrderDetailsFragment
        Platform.waitFor { details.binding.tvStart.text == "西湖文化广场" }
        assertTrue(Screens.texts(details.requireView()).none { it == "收车" || it == "继续接单" })
        tap(details.binding.btnCancel)
        Platform.waitFor { dialogOf(details)?.view != null }
        val dialog = dialogOf(details) as CharterCancelDialog
        val reasons = dialog.requireView().find<RecyclerView>(R.id.rv_reasons)

        // no reason chosen: the platform refuses and the dialog stays
        Screens.tap(dialog.requireView().find<View>(R.id.btn_yes))
        Platform.waitFor { ShadowToast.getTextOfLatestToast() == "请选择取消原因" }
        assertEquals(200, order.status)
        assertTrue(dialog.isAdded)

        Platform.waitFor { reasons.findViewHolderForAdapterPosition(1) != null }
        Screens.tap(reasons.findViewHolderForAdapterPosition(1)!!.itemView)
        Screens.tap(dialog.requireView().find<View>(R.id.btn_yes))
        Platform.waitFor { order.status == 500 }
        assertEquals(server.db.settings.cancelReasons[1], order.reason)
        Platform.waitFor { details.binding.tvTip2.text == "已取消" }
        assertEquals("司机取消", details.binding.tvCancelType.text.toString())
        assertEquals(server.db.settings.cancelReasons[1], details.binding.tvCancelReason.text.toString())
        assertFalse(details.binding.llCancel.isVisible)
    }

    /** A trip between two fences with two passengers who paid today and one still to board. */
    private fun intercityTrip(d: Driver): IntercityTrip {
        val now = System.currentTimeMillis()
        val paid1 = Order(businessId = "2", status = 400, driverId = d.userId, startLocation = "萧山汽车站", endLocation = "绍兴北站",
            totalFee = 45.0, passengerPhone = "13800001111", userName = "王先生", finishTime = now, startPretime = now - 7_200_000)
        val paid2 = Order(businessId = "2", status = 400, driverId = d.userId, startLocation = "萧山机场", endLocation = "柯桥",
            totalFee = 85.0, passengerPhone = "13800002222", userName = "李女士", finishTime = now, startPretime = now - 7_200_000)
        val waiting = Order(businessId = "2", status = 200, driverId = d.userId, startLocation = "钱江世纪城", endLocation = "绍兴东站",
            totalFee = 50.0, passengerPhone = "13800003333", userName = "赵先生", startPretime = now + 3_600_000)
        server.db.orders += listOf(paid1, paid2, waiting)
        return IntercityTrip(driverId = d.userId, startFence = "杭州", endFence = "绍兴", status = 200,
            orderIds = mutableListOf(paid1.id, paid2.id, waiting.id), passengers = mutableMapOf(paid2.id to 2)).also {
            server.db.intercity.trips += it
        }
    }

    @Test
    fun theIntercityHomeShowsTodaysFiguresAndTheCurrentTrip() {
        lateinit var trip: IntercityTrip
        val main = Session.driverHome("13600000008", businessTypes = "2") { d -> trip = intercityTrip(d) }
        // an intercity driver starts on the intercity home
        Platform.waitFor { current(main) is IntercityDriverFragment }
        val home = current(main) as IntercityDriverFragment
        Platform.waitFor { home.binding.tvCount.text.isNotEmpty() && home.binding.rvOrder.adapter?.itemCount == 1 }
        assertEquals("2", home.binding.tvCount.text.toString())
        assertEquals("130.00", home.binding.tvStatement.text.toString())
        Platform.waitFor { home.binding.rvOrder.findViewHolderForAdapterPosition(0) != null }
        val row = home.binding.rvOrder.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("杭州", "→", "绍兴", "3单"), Screens.texts(row))
        assertTrue(home.binding.tvWorking.isVisible)
        assertFalse(home.binding.btnWorkStatus.isVisible)

        // the trip is over and none follows: the home offers to report for duty, the bus code waits for it
        trip.status = 400
        home.onPause()
        home.onResume()
        Platform.waitFor { home.binding.btnWorkStatus.isVisible }
        assertEquals("报班", home.binding.btnWorkStatus.text.toString())
        assertFalse(home.binding.tvWorking.isVisible)
        Screens.idle(600)
        Screens.tap(home.binding.btnBusCode)
        assertEquals("请先报班后，再出示乘车码", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun thePassengerListOfATripOpensAPassengersOrder() {
        lateinit var trip: IntercityTrip
        val main = Session.driverHome("13600000009", businessTypes = "2") { d -> trip = intercityTrip(d) }
        val list = go(main, R.id.hitchOrderListFragment, bundleOf("driverOrderId" to trip.id)) as HitchOrderListFragment
        val rv = list.binding.rvFinishedOrders
        Platform.waitFor { rv.adapter?.itemCount == 3 && rv.findViewHolderForAdapterPosition(1) != null }
        val row = rv.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("李女士", row.find<TextView>(R.id.tv_name).text.toString())
        assertEquals("已完成", row.find<TextView>(R.id.tv_status).text.toString())
        Screens.tap(row)
        Platform.waitFor { current(main) is IntercityOrderDetailsFragment }
        val details = current(main) as IntercityOrderDetailsFragment
        assertEquals("李女士", details.binding.tvNick.text.toString())
        assertEquals("拼车:2人", details.binding.tvNum.text.toString())
        assertEquals("85.0", details.binding.tvPrice.text.toString())
        assertEquals("已支付", details.binding.tvTip2.text.toString())
        assertEquals("萧山机场", details.binding.tvStart.text.toString())
        // the rest/continue and cancel/reassign rows belong to the taxi order: this screen never binds them
        assertTrue(Screens.texts(details.requireView()).none { it in listOf("收车", "继续接单", "取消订单", "申请改派") })
    }
}
