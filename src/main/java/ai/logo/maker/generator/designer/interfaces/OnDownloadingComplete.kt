/*
 * Lambda-friendly callback that gets a download's file path and its error text as strings.
 */
package ai.logo.maker.generator.designer.interfaces

fun interface OnDownloadingComplete {
    fun onDownloadComplete(filePath: String, exception: String)
}
