/*
 * Reports template download progress per file, then a final success and completion result.
 */
package ai.logo.maker.generator.designer.interfaces

interface TemplateDownloadCallback {

    fun onDownloadProgress(progress: Int, totalFilesCount: Int, currentFilePosition: Int)

    fun onDownloadResult(successStatus: Boolean, filesCountComplete: Boolean)
}
