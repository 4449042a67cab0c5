package ai.logo.maker.generator.designer.utils

import android.content.Context
import android.view.View
import android.widget.Toast

fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/**
 * Sets a click listener that ignores repeat taps, through DebounceClickHandler.
 */
fun View.setSingleClickListener(onClick: () -> Unit) {
    setOnClickListener(DebounceClickHandler { onClick() })
}
