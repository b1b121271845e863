package com.lornetix.viewmodel

import com.lepin.common.network.state.ResultState
import com.lornetix.testing.Platform
import com.lornetix.testing.Platform.waitFor
import com.lornetix.util.Caches
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import platform.Driver
import platform.Order

@RunWith(RobolectricTestRunner::class)
class ExpressViewModelTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val server = Platform.server

    @Before
    fun signIn() {
        MMKV.initialize(folder.newFolder().absolutePath)
        server.db.drivers += Driver("13800000011", "abcd1234", businessTypes = "4")
        Caches.accessToken = server.signIn("13800000011")
    }

    @Test
    fun nearbyOrdersOfTheServerLandInTheLiveDataAsSuccess() {
        server.db.orders += Order(id = "near-1", startLocation = "火车站", startPoint = "113.26,23.13")
        val viewModel = ExpressViewModel()
        viewModel.getNearOrderList()
        waitFor { viewModel.getNearOrderList.value != null }
        val state = viewModel.getNearOrderList.value as ResultState.Success
        assertEquals(listOf("火车站"), state.data.filter { it.id == "near-1" }.map { it.startLocation })
    }

    @Test
    fun aRefusedGrabLandsAsAppExceptionWithTheServersMessage() {
        server.db.orders += Order(id = "taken-1", status = 200, driverId = "someone-else")
        val viewModel = ExpressViewModel()
        viewModel.expressGrabOrder("taken-1")
        waitFor { viewModel.expressGrabOrderState.value != null }
        val error = (viewModel.expressGrabOrderState.value as ResultState.Error).error
        assertEquals("订单已被抢走", error.errorMsg)
    }
}
