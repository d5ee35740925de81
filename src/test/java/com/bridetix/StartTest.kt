/*
 * Robolectric tests of app start-up and the toolbar back button. Launching must reach HomeActivity
 * with HomeFragment on top, and a recreated SplashActivity must hold a single fragment in its
 * container. createBackButton must set the toolbar title and return to the product list when its
 * navigation button is clicked.
 */
package com.bridetix

import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bridetix.activities.HomeActivity
import com.bridetix.activities.SplashActivity
import com.bridetix.fragments.HomeFragment
import com.bridetix.fragments.ProductList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    @Test
    fun splashRecreatedShowsOneScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().recreate().get()
        // Recreating restores fragments from saved state, so counting those in container_splash
        // catches a second copy being added on top of the restored one.
        assertEquals(1, splash.supportFragmentManager.fragments.count { it.id == R.id.container_splash })
    }

    @Test
    fun backButtonTitlesTheShownScreenAndGoesBack() {
        val home = AppDriver.launch() as HomeActivity
        AppDriver.openProduct(home, "Apple")
        home.createBackButton("Apple")
        assertEquals("Apple", AppDriver.view<TextView>(home, R.id.toolbar_title).text.toString())
        val toolbar = AppDriver.view<Toolbar>(home, R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        AppDriver.idle()
        assertTrue(AppDriver.topFragment(home) is ProductList)
    }
}
