/*
 * Launches the app against a fresh backend stub and reports the screen it reaches, for a person to
 * read rather than as an assertion. start() starts the stub, launches the app and waits four
 * seconds of wall-clock time. It then prints the activity and top fragment, the texts under the
 * window's decor view and those of any dialog still showing. screenshot() draws that same root
 * view into a bitmap, which is saved as a PNG under target/screenshots.
 */
package com.bridetix

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test suite): starts the backend stub, runs the app
 * from its launcher activity, prints the texts of the screen it reaches and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val backend = AppDriver.freshBackend()
        println("Backend stub: " + backend.baseUrl())
        val activity = AppDriver.launch()
        // The wait is a fixed deadline, not a view condition, so whatever screen the launch has
        // reached after four seconds is the one reported.
        val settle = System.currentTimeMillis() + 4000
        AppDriver.waitUntil("the screen to settle") { System.currentTimeMillis() > settle }
        println("Screen: " + activity.javaClass.simpleName + " / " + AppDriver.topFragment(activity)?.javaClass?.simpleName)
        val root = activity.window.decorView
        AppDriver.texts(root).forEach { println("  " + it) }
        AppDriver.latestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            println("Dialog:")
            AppDriver.texts(dialog.window!!.decorView).forEach { println("  " + it) }
        }
        val file = File("target/screenshots/" + activity.javaClass.simpleName + ".png")
        // mkdirs creates target/screenshots on the first run and its result is ignored, so an
        // existing folder does not stop the write.
        file.parentFile.mkdirs()
        file.outputStream().use { screenshot(root).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }

    private fun screenshot(view: View): Bitmap {
        // The bitmap takes the laid-out root's size, which the class qualifiers set. At xhdpi
        // (2x), 360x640dp gives 720x1280 pixels. NATIVE graphics mode lets draw() paint real
        // pixels into it.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
