/*
 * Single-method fun interface, so Kotlin lambdas can supply this Bundle-result callback.
 */
package ai.logo.maker.generator.designer.interfaces

import android.os.Bundle

fun interface FragmentCallback {

    fun onCallbackResult(bundle: Bundle)
}
