package ai.logo.maker.generator.designer.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that passes on the first tap and drops the taps that follow it within
 * DEBOUNCE_INTERVAL_MS.
 */
class DebounceClickHandler(private val onClick: (View?) -> Unit) : View.OnClickListener {

    companion object {
        const val DEBOUNCE_INTERVAL_MS = 500L
    }

    private var lastClickTime: Long? = null

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < DEBOUNCE_INTERVAL_MS) {
            return
        }
        lastClickTime = now
        onClick.invoke(v)
    }
}
