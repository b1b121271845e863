package com.lornetix.testing

import android.Manifest
import com.lornetix.app.DriverApp
import com.lornetix.model.DriverInfo
import com.lornetix.ui.activity.MainActivity
import com.lornetix.util.Caches
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import platform.Car
import platform.Driver

/**
 * A driver who agreed to the terms and logged in earlier: the session the login leaves behind,
 * then the app opened on MainActivity (the driver home of the business type).
 */
object Session {

    /** The controller of the last home opened: moves it to the background and back. */
    lateinit var controller: ActivityController<MainActivity>
        private set

    fun driverHome(phone: String, businessTypes: String = "4", seed: (Driver) -> Unit = {}): MainActivity {
        val server = Platform.server
        val driver = Driver(phone, "pass-$phone", businessTypes = businessTypes)
        server.db.drivers += driver
        server.db.cars += Car(driverId = driver.userId, plateNo = "粤A${phone.takeLast(5)}").also { driver.carId = it.carId }
        seed(driver)
        Caches.isAgreementGranted = true
        Caches.accessToken = server.signIn(phone)
        Caches.userId = driver.userId
        Caches.userPhone = phone
        Caches.driverInfo = DriverInfo(driverBusinessType = businessTypes)
        val app = RuntimeEnvironment.getApplication()
        (app as DriverApp).delayInit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO)
        controller = Robolectric.buildActivity(MainActivity::class.java)
        return controller.setup().get().also { Screens.idle() }
    }
}
