/*
 * Debounces text changes: each edit cancels the pending report and schedules a new one after delay
 * ms.
 */
package ai.logo.maker.generator.designer.utils

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

/**
 * Reports the text once typing has paused for delay ms; each change restarts the wait.
 */
class DelayedTextWatcher(private val delay: Long, private val onText: (String) -> Unit) : TextWatcher {

    /**
     * Posts to the main looper, so onText always runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        pending?.let { handler.removeCallbacks(it) }
        // Copied now, because the Editable can change before the delay ends.
        val text = s?.toString() ?: ""
        val runnable = Runnable { onText(text) }
        pending = runnable
        // For example, with delay 300 and edits at 0 and 200 ms, only the second text is reported,
        // at 500 ms.
        handler.postDelayed(runnable, delay)
    }
}
