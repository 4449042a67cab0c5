package ai.logo.maker.generator.designer

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import com.aemerse.iap.DataWrappers
import com.aemerse.iap.IapConnector
import com.aemerse.iap.SubscriptionServiceListener
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Shared by the tests: the stub server, the main looper, and following the app from screen to screen. */
object TestSupport {
    const val STUB = "http://localhost:8787"

    fun startStub() = StubServer.ensureRunning()

    /** Sends [json] to the stub database at [path] with [method] (PUT sets, DELETE removes). */
    fun db(method: String, path: String, json: String = "null"): String {
        val connection = URL("$STUB/db/$path.json").openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (method != "GET" && method != "DELETE") {
            connection.doOutput = true
            connection.outputStream.use { it.write(json.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /** Runs the main looper, letting its clock move, until [done] holds; background work runs meanwhile. */
    fun runUntil(timeoutMs: Long = 15000, stepMs: Long = 50, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /** Waits for [from] to start an activity, then builds that one and brings it up. */
    fun <T : Activity> follow(from: Activity, timeoutMs: Long = 15000): T {
        var next: Intent? = null
        check(runUntil(timeoutMs) { next = shadowOf(from).nextStartedActivity; next != null }) {
            "${from.javaClass.simpleName} started no activity"
        }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next!!.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** The texts shown in [view] and below it. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/**
 * Test-only billing that restores a paid subscription; the stand-in itself always answers unpaid. Use with
 * `@Config(shadows = [PaidBilling::class], instrumentedPackages = ["com.aemerse.iap"])`.
 */
@Implements(IapConnector::class)
class PaidBilling {
    @Implementation
    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onSubscriptionRestored(DataWrappers.PurchaseInfo("ai_logo_weekly", "order-1"))
        }
    }
}
