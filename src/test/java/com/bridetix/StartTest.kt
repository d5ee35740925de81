package com.bridetix

import com.bridetix.activities.HomeActivity
import com.bridetix.fragments.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun backend() {
        AppDriver.freshBackend()
    }

    @Test
    fun splashOpensHomeWithHomeFragment() {
        val home = AppDriver.launch()
        assertTrue(home is HomeActivity)
        assertTrue(AppDriver.topFragment(home) is HomeFragment)
    }
}
