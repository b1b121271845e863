package com.lornetix.util

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CachesTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun sessionIsReadBackAfterTheStoreIsOpenedAgain() {
        val dir = folder.newFolder("mmkv").absolutePath
        MMKV.initialize(dir)
        Caches.accessToken = "token-1"
        Caches.userId = "42"
        Caches.isAgreementGranted = true
        Caches.queryVersion = null

        MMKV.initialize(dir)
        assertEquals("token-1", Caches.accessToken)
        assertEquals("42", Caches.userId)
        assertTrue(Caches.isAgreementGranted)
        assertEquals(0, Caches.queryVersion)

        // logout drops the session but keeps the consent
        Caches.clear()
        MMKV.initialize(dir)
        assertNull(Caches.accessToken)
        assertNull(Caches.userId)
        assertTrue(Caches.isAgreementGranted)
    }
}
