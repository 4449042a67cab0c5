/*
 * Receives an app version string plus force-update and new-version flags.
 */
package ai.logo.maker.generator.designer.interfaces

interface OnAppUpdateCallback {

    fun onResult(appVersion: String, isForceUpdate: Boolean, isNewVersionExit: Boolean)
}
