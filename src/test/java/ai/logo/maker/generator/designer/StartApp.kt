package ai.logo.maker.generator.designer

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start command (README): `mvn -B -q test -Dtest=StartApp`. It plays the host's part only: brings up
 * the stub server, lets Robolectric start App and the manifest's launcher activity, lets the splash run
 * its course, and prints each screen it reaches with the texts on it. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        TestSupport.startStub()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        var screen: Activity = Robolectric.buildActivity(launcher, launch).setup().get()
        show(screen)
        screen = TestSupport.follow(screen)
        show(screen)
    }

    private fun show(screen: Activity) {
        TestSupport.runUntil(500) { false }
        println("Screen: ${screen.javaClass.simpleName}")
        println("  " + TestSupport.texts(screen.window.decorView).joinToString(" | "))
    }
}
