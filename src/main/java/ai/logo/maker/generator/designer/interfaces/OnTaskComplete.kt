/*
 * Generic completion callback that delivers its results packed in a Bundle.
 */
package ai.logo.maker.generator.designer.interfaces

import android.os.Bundle

interface OnTaskComplete {

    fun onComplete(bundle: Bundle)
}
