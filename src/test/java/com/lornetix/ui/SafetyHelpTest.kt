package com.lornetix.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lornetix.R
import com.lornetix.app.DriverApp
import com.lornetix.manager.ObsManager
import com.lornetix.manager.TrackManager
import com.lornetix.model.DriverInfo
import com.lornetix.model.params.FeedbackParams
import com.lornetix.testing.Platform
import com.lornetix.testing.Screens
import com.lornetix.ui.activity.MainActivity
import com.lornetix.ui.dialog.CarExamineDialog
import com.lornetix.ui.dialog.PhotoPicker
import com.lornetix.ui.fragment.help.FeedbackFragment
import com.lornetix.ui.fragment.help.FeedbackResultFragment
import com.lornetix.ui.fragment.help.HelpCenterFragment
import com.lornetix.ui.fragment.help.ServiceScheduleFragment
import com.lornetix.ui.fragment.main.ExpressDriverFragment
import com.lornetix.ui.fragment.safety.CarExamineFragment
import com.lornetix.ui.fragment.safety.CarExaminePhotoFragment
import com.lornetix.ui.fragment.safety.CarExamineResultFragment
import com.lornetix.ui.fragment.safety.SafetyDetailsFragment
import com.lornetix.ui.fragment.safety.SafetyFragment
import com.lornetix.util.Caches
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import platform.Car
import platform.Driver
import platform.Question
import platform.WorkOrderType
import platform.storage
import java.awt.image.BufferedImage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class SafetyHelpTest {

    private val server = Platform.server

    private fun signIn(phone: String): Driver {
        val driver = Driver(phone, "pass-$phone").also { server.db.drivers += it }
        Caches.isAgreementGranted = true
        Caches.accessToken = server.signIn(phone)
        Caches.userId = driver.userId
        Caches.userPhone = phone
        Caches.driverInfo = DriverInfo(driverBusinessType = driver.businessTypes)
        return driver
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { Screens.idle(500) }

    private fun MainActivity.go(destination: Int, args: Bundle? = null) {
        findNavController(R.id.main_container).navigate(destination, args)
        Screens.idle(500)
    }

    private fun MainActivity.screen() = Screens.fragment(this, R.id.main_container)

    /** The photo the camera "takes" (a small picture of one colour): the picker's result carries its file Uri. */
    private fun MainActivity.takePhoto(rgb: Int): File {
        val photo = File.createTempFile("photo", ".png")
        val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply { for (x in 0 until 8) for (y in 0 until 8) setRGB(x, y, rgb) }
        ImageIO.write(image, "png", photo)
        val asked = shadowOf(this).nextStartedActivityForResult
        assertEquals("android.media.action.IMAGE_CAPTURE", asked.intent.action)
        shadowOf(this).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        Screens.idle(500)
        return photo
    }

    private fun RecyclerView.tap(position: Int) {
        Screens.tap(findViewHolderForAdapterPosition(position)!!.itemView)
        Screens.idle(500)
    }

    private fun RecyclerView.rowTexts(position: Int) = Screens.texts(findViewHolderForAdapterPosition(position)!!.itemView)

    @Test
    fun theAlarmIsRecordedWithTheCurrentAddressBeforeDialling110() {
        val driver = signIn("13700000001")
        AMapLocationClient.mockLocation = AMapLocation("gps").apply {
            latitude = 23.13; longitude = 113.32; accuracy = 10f; address = "广州市天河区体育西路1号"; adCode = "440106"
        }
        (RuntimeEnvironment.getApplication() as DriverApp).delayInit()
        TrackManager.startLocation()
        val main = startMain()

        Screens.tap((main.screen() as ExpressDriverFragment).binding.btnSafety)
        Screens.idle(500)
        Screens.tap((main.screen() as SafetyFragment).binding.btnPolice)
        Screens.idle(500)
        val details = main.screen() as SafetyDetailsFragment
        assertEquals("广州市天河区体育西路1号", details.binding.tvAddress.text.toString())

        Screens.tap(details.binding.btn110)
        var dialled: Intent? = null
        Platform.waitFor {
            dialled = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL }
            dialled != null
        }
        assertEquals("tel:110", dialled!!.data.toString())
        val alarm = server.db.alarms.single { it.driverId == driver.userId }
        assertEquals("110", alarm.phone)
        assertEquals("广州市天河区体育西路1号", alarm.location)
        assertEquals("440106", alarm.cityCode)
        assertEquals("113.32,23.13", alarm.point)
        AMapLocationClient.mockLocation = null
    }

    @Test
    fun aCarPhotoIsUploadedAndSentForReviewAndTheResultScreenSaysSo() {
        val driver = signIn("13700000002")
        val car = Car(driverId = driver.userId, plateNo = "粤A12345", verifyState = 2, rejectReason = "照片模糊", verifyTime = 1_700_000_000_000)
        server.db.cars += car
        driver.carId = car.carId
        ObsManager.endpoint = server.storage.endpoint
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)
        (RuntimeEnvironment.getApplication() as DriverApp).delayInit()
        val main = startMain()
        // going on duty: the failed examination asks for a new one
        val home = main.screen() as ExpressDriverFragment
        Platform.waitFor { home.viewModel.driverBrickMovingStatus.value != null && home.binding.btnWorkStatus.text == "上班" }
        Screens.tap(home.binding.btnWorkStatus)
        Platform.waitFor { home.childFragmentManager.fragments.any { it is CarExamineDialog && it.view != null } }
        Screens.tap(home.childFragmentManager.fragments.filterIsInstance<CarExamineDialog>().single().binding.btnOk)
        Platform.waitFor { main.screen() is CarExamineFragment }
        val task = main.screen() as CarExamineFragment
        assertEquals("任务开始时间：" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(car.verifyTime)), task.binding.tvTime.text.toString())

        Screens.tap(task.binding.btnConfirm)
        val photo = main.takePhoto(0x3366CC)
        Screens.tap((main.screen() as CarExaminePhotoFragment).binding.btnConfirm)
        Platform.waitFor { main.screen() is CarExamineResultFragment }

        val result = main.screen() as CarExamineResultFragment
        assertEquals("车辆核验中，请耐心等待", result.binding.tvContent.text.toString())
        assertEquals(0, car.verifyState)
        assertArrayEquals(photo.readBytes(), server.storage.objectAt(car.verifyUrl))
        assertTrue(car.verifyUrl!!.startsWith(server.storage.endpoint + "/" + ObsManager.NAME_IMAGE_PUBLIC + "/"))
    }

    @Test
    fun theHelpCentreListsTheQuestionsOfTheDriversBusiness() {
        signIn("13700000003")
        server.db.questions += Question("如何提现？", "在钱包页点提现。")
        server.db.questions += Question("快车如何接单？", "上班后在首页听单。", businessId = "4")
        server.db.questions += Question("顺风车如何发布行程？", "在顺风车首页发布。", businessId = "1")
        val main = startMain()
        main.go(R.id.helpCenterFragment)

        val help = main.screen() as HelpCenterFragment
        Platform.waitFor { help.binding.elvHelp.expandableListAdapter != null }
        val faq = help.binding.elvHelp.expandableListAdapter
        val questions = (0 until faq.groupCount).map { (faq.getGroupView(it, false, null, help.binding.elvHelp) as TextView).text.toString() }
        assertEquals(listOf("如何提现？", "快车如何接单？"), questions)
        help.binding.elvHelp.expandGroup(1)
        assertEquals("上班后在首页听单。", (faq.getChildView(1, 0, true, null, help.binding.elvHelp) as TextView).text.toString())
    }

    @Test
    fun aComplaintWithCategoryTextAndPhotoIsFiledAndShownInTheProgressList() {
        val driver = signIn("13700000004")
        val category = WorkOrderType(name = "服务问题").also { server.db.workOrderTypes += it }
        val case = WorkOrderType(name = "乘客爽约", parentId = category.id).also { server.db.workOrderTypes += it }
        ObsManager.endpoint = server.storage.endpoint
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = startMain()
        main.go(R.id.helpCenterFragment)
        Screens.tap((main.screen() as HelpCenterFragment).binding.btnReport)
        Screens.idle(500)

        val feedback = main.screen() as FeedbackFragment
        Platform.waitFor { feedback.binding.rvTop.adapter?.itemCount == 1 && feedback.binding.rvTop.findViewHolderForAdapterPosition(0) != null }
        feedback.binding.rvTop.tap(0)
        feedback.binding.rvBottom.tap(0)
        feedback.binding.etFeedback.setText("乘客到点未出现")
        val photos = feedback.binding.btnSelectPicture.adapter as BaseQuickAdapter<*, *>
        Screens.tap(photos.footerLayout!!.findViewById<android.view.View>(R.id.btn_add)!!)
        Screens.idle()
        Screens.tap(feedback.childFragmentManager.fragments.filterIsInstance<PhotoPicker>().single().binding.tvCamera)
        Screens.idle()
        val photo = main.takePhoto(0xCC6633)
        // the upload ends on an IO thread: wait until its address is in the complaint being written
        val params = FeedbackFragment::class.java.getDeclaredField("params").apply { isAccessible = true }.get(feedback) as FeedbackParams
        Platform.waitFor { params.pictureUrls?.size == 1 }
        Screens.tap(feedback.binding.btnConfirm)
        Platform.waitFor { main.screen() is HelpCenterFragment }

        val filed = server.db.workOrders.single { it.driverId == driver.userId }
        assertEquals(case.id, filed.typeId)
        assertEquals("乘客到点未出现", filed.content)
        assertEquals(driver.phone, filed.phone)
        assertArrayEquals(photo.readBytes(), server.storage.objectAt(filed.pictureUrls.single()))

        Screens.tap((main.screen() as HelpCenterFragment).binding.btnProgress)
        Screens.idle(500)
        val progress = main.screen() as ServiceScheduleFragment
        Platform.waitFor { progress.binding.rvAppeal.adapter?.itemCount == 1 }
        Screens.idle()
        assertEquals(listOf("服务问题-乘客爽约", "待处理", "乘客到点未出现"), progress.binding.rvAppeal.rowTexts(0).take(3))
        Screens.tap(progress.binding.rvAppeal.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btn_details)!!)
        Platform.waitFor { main.screen() is FeedbackResultFragment }
    }

    @Test
    fun aRefusedAlarmReportStillDialsTheEmergencyNumber() {
        val driver = signIn("13700000005")
        val main = startMain()
        main.go(R.id.safetyFragment, Bundle().apply { putString("driverOrderId", "no-such-order") }) // as a trip screen does

        Screens.tap((main.screen() as SafetyFragment).binding.btn120)
        var dialled: Intent? = null
        Platform.waitFor {
            dialled = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_DIAL }
            dialled != null
        }
        assertEquals("tel:120", dialled!!.data.toString())
        assertEquals(1, server.received("alarm/record/insertAlarmRecord").count { it.token == driver.token })
        assertTrue(server.db.alarms.none { it.driverId == driver.userId })
    }

    @Test
    fun aComplaintWithoutACategoryIsNotSent() {
        val driver = signIn("13700000006")
        val category = WorkOrderType(name = "费用问题").also { server.db.workOrderTypes += it }
        server.db.workOrderTypes += WorkOrderType(name = "多收费", parentId = category.id)
        val main = startMain()
        main.go(R.id.feedbackFragment)
        val feedback = main.screen() as FeedbackFragment
        Platform.waitFor { (feedback.binding.rvTop.adapter?.itemCount ?: 0) > 0 }

        feedback.binding.etFeedback.setText("多收了过路费")
        Screens.tap(feedback.binding.btnConfirm)
        Screens.idle(500)
        assertEquals("请选择问题分类和情况", ShadowToast.getTextOfLatestToast())
        assertTrue(server.received("workOrder/addWorkOrder").none { it.token == driver.token })
        assertTrue(main.screen() is FeedbackFragment)
    }
}
