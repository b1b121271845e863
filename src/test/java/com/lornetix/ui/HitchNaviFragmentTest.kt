package com.lornetix.ui

import androidx.core.os.bundleOf
import com.lornetix.R
import com.lornetix.model.DriverInfo
import com.lornetix.testing.Platform
import com.lornetix.testing.Screens
import com.lornetix.ui.activity.MainActivity
import com.lornetix.ui.fragment.hitch.HitchNaviFragment
import com.lornetix.util.Caches
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import platform.Driver
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

@RunWith(RobolectricTestRunner::class)
class HitchNaviFragmentTest {

    private val server = Platform.server

    /** Great-circle metres on the mean earth radius. */
    private fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val h = sin(Math.toRadians(lat2 - lat1) / 2).pow(2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(Math.toRadians(lng2 - lng1) / 2).pow(2)
        return 2 * 6_371_008.8 * asin(sqrt(h))
    }

    @Test
    fun theRouteToThePassengersEndShowsItsDistanceAndTime() {
        server.db.drivers += Driver("13900000021", "navi-pass", businessTypes = "1,4")
        Caches.accessToken = server.signIn("13900000021")
        Caches.driverInfo = DriverInfo(driverBusinessType = "1,4")
        Caches.isAgreementGranted = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screens.idle()

        // the driver's stored position is "lat,lng", an order point "lng,lat"
        main.navHostFragment.navController.navigate(
            R.id.hitchNaviFragment,
            bundleOf("type" to "end", "startPoint" to "30.2741,120.1551", "endLocation" to "120.2100,30.2460")
        )
        Screens.idle(300)
        val navi = Screens.fragment(main, R.id.main_container) as HitchNaviFragment
        Platform.waitFor { navi.binding.tvContent.text.isNotEmpty() }

        val shown = Regex("预计(.+)公里,(\\d+)分钟").find(navi.binding.tvContent.text)!!.groupValues
        val expected = metres(30.2741, 120.1551, 30.2460, 120.2100)
        assertEquals(expected / 1000, shown[1].toDouble(), 0.001)
        assertEquals((expected / (30 / 3.6) / 60).toInt(), shown[2].toInt())
        assertEquals("去乘客终点", navi.binding.tvTop.text.toString())
        assertTrue(navi.binding.mapView.map.polylines.isNotEmpty())
    }
}
