/*
 * Moves image, PDF and text data between content URIs, bitmaps, the app's private files directory
 * and the shared MediaStore collections. Most writers first build a folder under filesDir with
 * getPrivateAppFolder, create it if absent and return the absolute path of the written file.
 * Callers are expected to read those paths back or hand them on to the MediaStore savers or to
 * FileProvider. The only state the methods share is the set of folder-name constants, so two
 * methods given the same folder and file name overwrite each other's output. Failures are mostly
 * caught and printed or logged, not rethrown, and copyFileIntoOtherStorageLocation reports its
 * outcome through a callback Bundle.
 */
package ai.logo.maker.generator.designer.utils

import ai.logo.maker.generator.designer.interfaces.FragmentCallback
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfRenderer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileUtil {
    /**
     * Folder names used as the dirName argument of getPrivateAppFolder; the temporary ones below
     * are the subfolders this object itself writes into.
     */
    const val downloadsFileName: String = "Downloads"
    const val aiGeneratedFileName: String = "AiGenerated"
    const val draftFileName: String = "Draft"
    const val temporaryUploadFolder: String = "TemporaryUpload"
    const val temporaryBackgroundFolder: String = "TemporaryBackground"
    const val temporaryShareFolder: String = "TemporaryShare"

    /**
     * Only joins strings and creates nothing on disk, so callers must mkdirs before writing; a
     * filesDir of "/x/files" with "TemporaryUpload" gives "/x/files/TemporaryUpload".
     */
    fun getPrivateAppFolder(context: Context, dirName: String): String {
        return "${context.filesDir.path}/$dirName"
    }

    /**
     * Copies the content behind contentUri into TemporaryUpload under the given name, keeping
     * earlier files there; a file with the same name is overwritten.
     */
    fun getFileWithoutDeletePrevious(
        context: Context,
        contentUri: Uri,
        fileNameWithExtention: String,
    ): String {
        val contentResolver = context.contentResolver
        val inputStream = contentResolver.openInputStream(contentUri)
        val uploadDirectory = File(getPrivateAppFolder(context, temporaryUploadFolder))
        if (!uploadDirectory.exists()) {
            uploadDirectory.mkdirs()
        }
        val destinationFile = File(uploadDirectory, fileNameWithExtention)
        // When the resolver returns a null stream nothing is written, yet the path below is still
        // returned, so the file may not exist.
        inputStream?.use { input ->
            destinationFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        return destinationFile.absolutePath
    }

    /**
     * Encodes the bitmap as PNG into TemporaryUpload; the quality argument 100 is ignored by the
     * lossless PNG encoder.
     */
    fun getFilePathUsingBitmap(
        context: Context,
        bitmap: Bitmap,
        fileNameWithExtention: String,
    ): String {
        val uploadDirectory = File(getPrivateAppFolder(context, temporaryUploadFolder))
        if (!uploadDirectory.exists()) {
            uploadDirectory.mkdirs()
        }
        val imageFile = File(uploadDirectory, fileNameWithExtention)
        try {
            FileOutputStream(imageFile).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return imageFile.absolutePath
    }

    /**
     * Copies the content into TemporaryUpload and returns a FileProvider content URI for it, so
     * the file can be handed to other apps.
     */
    fun getUriForFile(
        context: Context,
        contentUri: Uri,
        fileNameWithExtention: String,
    ): Uri {
        val contentResolver = context.contentResolver
        val inputStream = contentResolver.openInputStream(contentUri)
        val shareDirectory = File(getPrivateAppFolder(context, temporaryUploadFolder))
        if (!shareDirectory.exists()) {
            shareDirectory.mkdirs()
        }
        // Emptying the folder first leaves at most one copied file in it after this call,
        // discarding anything getFileWithoutDeletePrevious or getFilePathUsingBitmap left there.
        deleteAllFilesInDirectory(shareDirectory.absolutePath)
        val shareFile = File(shareDirectory, fileNameWithExtention)
        inputStream?.use { input ->
            FileOutputStream(shareFile).use { output ->
                input.copyTo(output)
            }
        }
        // The authority must match a FileProvider declared with packageName plus ".provider", and
        // the folder must be covered by its path configuration, or getUriForFile throws
        // IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.packageName + ".provider", shareFile)
    }

    /**
     * Walks the tree under directoryPath and removes every directory named "jsons" with all its
     * contents; false means the path is not a directory or some deletion failed.
     */
    fun deleteAllJsonsDirectories(directoryPath: String): Boolean {
        val rootDirectory = File(directoryPath)
        if (rootDirectory.isDirectory) {
            return if (deleteJsonsDirectories(rootDirectory)) {
                println("All `jsons` directories have been deleted.")
                true
            } else {
                println("Failed to process directory: $directoryPath")
                false
            }
        } else {
            println("$directoryPath is not a directory.")
            return false
        }
    }

    /**
     * A plain file, or a directory not named "jsons" whose subtree succeeded, yields true; the
     * first failure stops the walk and returns false, leaving later siblings untouched.
     */
    private fun deleteJsonsDirectories(directory: File): Boolean {
        if (directory.isDirectory) {
            // The match is on the name alone, so a root passed in that is itself named "jsons" is
            // deleted too.
            if (directory.name == "jsons") {
                println("Deleting directory: ${directory.absolutePath}")
                directory.listFiles()?.forEach { file ->
                    if (!file.deleteRecursively()) {
                        println("Failed to delete: ${file.absolutePath}")
                        return false
                    }
                }
                // The directory can be deleted only after its children are gone, because
                // File.delete fails on a non-empty directory.
                return directory.delete()
            } else {
                directory.listFiles()?.forEach { file ->
                    if (!deleteJsonsDirectories(file)) {
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Deletes the contents of a directory but not the directory itself.
     */
    fun deleteAllFilesInDirectory(directoryPath: String): Boolean {
        val rootDirectory = File(directoryPath)
        if (rootDirectory.isDirectory) {
            val files = rootDirectory.listFiles()
            // An empty directory returns false, as does one whose listing is null, so false does
            // not always mean a deletion failed.
            if (files.isNullOrEmpty()) {
                println("No files found in $directoryPath.")
                return false
            }
            // Stops at the first entry that cannot be removed, so a false result can leave part of
            // the contents deleted.
            files.forEach { file ->
                if (!deleteFileTree(file)) {
                    println("Failed to delete: ${file.absolutePath}")
                    return false
                }
            }
            println("All files and subdirectories in $directoryPath have been deleted.")
            return true
        } else {
            println("$directoryPath is not a directory.")
            return false
        }
    }

    /**
     * Deletes depth-first: children go before their parent, since a directory must be empty for
     * File.delete to succeed.
     */
    private fun deleteFileTree(file: File): Boolean {
        if (file.isDirectory) {
            file.listFiles()?.forEach { child ->
                if (!deleteFileTree(child)) {
                    return false
                }
            }
        }
        return file.delete()
    }

    /**
     * Removes a single file or an empty directory; the result of delete is not reported to the
     * caller.
     */
    fun deleteRootFile(absoluteFilePath: String) {
        val fileToDelete = File(absoluteFilePath)
        if (fileToDelete.exists()) {
            fileToDelete.delete()
        }
    }

    /**
     * Overwrites the file with the text encoded as UTF-8; the parent directory is not created, so
     * a missing folder ends in a caught and logged exception.
     */
    fun saveTextToFileInDirectory(absoluteFilePath: String, text: String) {
        try {
            val file = File(absoluteFilePath)
            FileOutputStream(file).use { outputStream ->
                outputStream.write(text.toByteArray())
            }
        } catch (e: Exception) {
            Log.e("AiLogoMaker_", "Exception Text File Generation: $e")
        }
    }

    /**
     * Builds a solid-colour width by height PNG in TemporaryBackground and returns its path.
     */
    fun saveColorAsDrawable(
        context: Context,
        hexColor: String,
        width: Int,
        height: Int
    ): String {
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything else, which this method does not catch.
        val colorInt = Color.parseColor(hexColor)

        // Width and height must both be positive, or createBitmap throws.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply { color = colorInt }

        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        // The file name derives from the colour, e.g. "#FF0000" becomes "ColorFF0000.png", so the
        // same colour reuses and overwrites one file whatever the size.
        val fileName = "Color${hexColor.replace("#", "")}.png"
        val userBackgroundUploadDirectory = File(getPrivateAppFolder(context, temporaryBackgroundFolder))
        if (!userBackgroundUploadDirectory.exists()) {
            userBackgroundUploadDirectory.mkdirs()
        }
        val file = File(userBackgroundUploadDirectory, fileName)

        try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file.absolutePath
    }

    /**
     * Copies sourceFile under its own name into TemporaryBackground and reports through the
     * callback instead of returning a value.
     */
    fun copyFileIntoOtherStorageLocation(context: Context, sourceFile: File, callback: FragmentCallback) {
        if (!sourceFile.exists()) {
            // Every Bundle sent carries isShow true, plus either "filePath" on success or
            // "exception" with a message on failure.
            val bundle = Bundle()
            bundle.putBoolean("isShow", true)
            bundle.putString("exception", "File not found")
            callback.onCallbackResult(bundle)
            return
        }
        val userBackgroundUploadDirectory = File(getPrivateAppFolder(context, temporaryBackgroundFolder))
        if (!userBackgroundUploadDirectory.exists()) {
            userBackgroundUploadDirectory.mkdirs()
        }
        val destinationFile = File(userBackgroundUploadDirectory, sourceFile.name)
        if (!destinationFile.exists()){
            destinationFile.createNewFile()
        }
        try {
            FileInputStream(sourceFile).use { input ->
                FileOutputStream(destinationFile).use { output ->
                    input.copyTo(output)
                }
            }
            val bundle = Bundle()
            bundle.putBoolean("isShow", true)
            bundle.putString("filePath", destinationFile.absolutePath)
            callback.onCallbackResult(bundle)
        } catch (e: IOException) {
            val bundle = Bundle()
            bundle.putBoolean("isShow", true)
            // A null exception message is passed on as the string "null".
            bundle.putString("exception", e.message.toString())
            callback.onCallbackResult(bundle)
        }
    }

    /**
     * Exports a drawable resource as a PNG named after its id and reuses the file on later calls.
     */
    fun saveDrawableToPrivateStorage(context: Context, drawableId: Int): String {
        val fileName = "Drawable$drawableId.png"
        val userBackgroundUploadDirectory = File(getPrivateAppFolder(context, temporaryBackgroundFolder))
        if (!userBackgroundUploadDirectory.exists()) {
            userBackgroundUploadDirectory.mkdirs()
        }
        val file = File(userBackgroundUploadDirectory, fileName)
        // A file that already exists is returned unchanged, so it is never refreshed from the
        // resource.
        if (file.exists()) {
            return file.absolutePath
        }
        val drawable: Drawable =
            context.resources.getDrawable(drawableId, null)
        // Only bitmap-backed resources pass this cast; any other drawable type throws
        // ClassCastException, which is not caught here.
        val bitmap = (drawable as BitmapDrawable).bitmap
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(file)
            bitmap.compress(
                Bitmap.CompressFormat.PNG,
                100,
                out
            )
        } catch (e: IOException) {
            Log.e("AiLogoMaker_", "Exception 1: $e")
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                Log.e("AiLogoMaker_", "Exception 12: $e")
            }
        }
        return file.absolutePath
    }

    /**
     * Renders page 0 of the PDF to a bitmap at one pixel per PDF point, so a 612 by 792 point page
     * gives a 612 by 792 bitmap; any failure, including a PDF with no pages, yields null.
     */
    fun renderFirstPageFromPdf(pdfFile: File): Bitmap? {
        try {
            val pdfFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            val pdfRenderer = PdfRenderer(pdfFileDescriptor)
            val firstPage = pdfRenderer.openPage(0)
            val bitmap =
                Bitmap.createBitmap(firstPage.width, firstPage.height, Bitmap.Config.ARGB_8888)
            firstPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            // The page is closed before the renderer because PdfRenderer allows only one open page
            // and the page must be closed before the renderer is.
            firstPage.close()
            pdfRenderer.close()
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns an eighth of the VM's heap limit in kibibytes, recomputed on each read; a 256 MiB
     * limit gives 262144 / 8 = 32768.
     */
    val cacheSize: Int
        get() {
            val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
            return maxMemory / 8
        }

    /**
     * Does the same as renderFirstPageFromPdf on Dispatchers.IO, so callers can suspend without
     * blocking the main thread; errors still come back as null.
     */
    suspend fun renderFirstPageFromPdfAsync(pdfFile: File): Bitmap? {
        return withContext(Dispatchers.IO) {
            try {
                val pdfFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
                val pdfRenderer = PdfRenderer(pdfFileDescriptor)
                val firstPage = pdfRenderer.openPage(0)
                val bitmap =
                    Bitmap.createBitmap(firstPage.width, firstPage.height, Bitmap.Config.ARGB_8888)
                firstPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                firstPage.close()
                pdfRenderer.close()
                bitmap
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    /**
     * Decodes the image at sourceFilePath and re-encodes it into DCIM/folderName through
     * MediaStore, as PNG or as JPEG at quality 100 depending on isPNG.
     */
    fun saveImageFromFilePathToMediaStore(
        context: Context,
        sourceFilePath: String,
        imageNameWithExtention: String,
        isPNG: Boolean,
        folderName: String,
    ) {
        try {
            FileInputStream(File(sourceFilePath)).use { inputStream ->

                val bitmap = BitmapFactory.decodeStream(inputStream)
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, imageNameWithExtention)
                    // The MIME type must agree with the encoder chosen below, so both are driven
                    // by the same isPNG flag.
                    if (isPNG) {
                        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    } else {
                        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    }
                    // RELATIVE_PATH is a MediaStore column from Android 10 onward; with folderName
                    // "Logos" the image lands in "DCIM/Logos".
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM + File.separator + folderName
                    )
                }

                val contentResolver = context.contentResolver
                val imageUri: Uri? = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                )
                // A null insert result or a null output stream skips the write silently, and any
                // thrown exception is only logged.
                imageUri?.let { uri ->
                    contentResolver.openOutputStream(uri)?.use { outputStream ->
                        if (isPNG) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        } else {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                        }
                        outputStream.flush()
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("AiLogoMaker_", "copyFile Exception: $e")
        }
    }

    /**
     * Copies the PDF bytes unchanged into Downloads/folderName through the MediaStore files
     * collection; unlike the image saver, nothing is decoded.
     */
    fun savePdfFromFilePathToMediaStore(
        context: Context,
        sourceFilePath: String,
        pdfNameWithExtension: String,
        folderName: String,
    ) {
        try {
            FileInputStream(File(sourceFilePath)).use { inputStream ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.Files.FileColumns.DISPLAY_NAME, pdfNameWithExtension)
                    put(MediaStore.Files.FileColumns.MIME_TYPE, "application/pdf")
                    put(
                        MediaStore.Files.FileColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DOWNLOADS + File.separator + folderName
                    )
                }
                val contentResolver = context.contentResolver
                // A null URI from insert means nothing is written and no error is reported.
                val pdfUri: Uri? = contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues)

                pdfUri?.let { uri ->
                    contentResolver.openOutputStream(uri)?.use { outputStream ->
                        inputStream.copyTo(outputStream)
                        outputStream.flush()
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("AiLogoMaker_", "savePdfFile Exception: $e")
        }
    }

    /**
     * Publishes the PNG thumbnail stored next to a PDF into the hidden Pictures/.thumbnail folder.
     */
    fun savePdfThumbnailFromFilePathToMediaStore(
        context: Context,
        sourceFilePath: String,
        pdfNameWithExtension: String,
    ) {
        try {
            // Both names swap every ".pdf" for "_thumb.png", e.g. "logo.pdf" becomes
            // "logo_thumb.png", so the thumbnail must already exist at the matching source path.
            val updatedDestinationThumbnail = pdfNameWithExtension.replace(".pdf", "_thumb.png")
            val updatedSourceThumbnail = sourceFilePath.replace(".pdf", "_thumb.png")
            Log.d("AiLogoMaker_", "updatedSourceThumbnail: $updatedSourceThumbnail")
            FileInputStream(File(updatedSourceThumbnail)).use { inputStream ->

                val thumbnailFolder = Environment.DIRECTORY_PICTURES + File.separator + ".thumbnail"
                // The folder is created directly on public storage so that the .nomedia marker can
                // be placed in it before MediaStore writes the image.
                val photosDirectory = File(Environment.getExternalStoragePublicDirectory(thumbnailFolder).toString())
                Log.d("AiLogoMaker_", "updatedSourceThumbnail: $photosDirectory")
                if (!photosDirectory.exists()) {
                    photosDirectory.mkdirs()
                }
                // Keeps the thumbnails out of the media gallery
                val noMediaFile = File(photosDirectory, ".nomedia")
                if (!noMediaFile.exists()) {
                    noMediaFile.createNewFile()
                }
                val bitmap = BitmapFactory.decodeStream(inputStream)
                val contentValues = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, updatedDestinationThumbnail)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                    put(MediaStore.Images.Media.RELATIVE_PATH, thumbnailFolder)
                }

                val contentResolver = context.contentResolver
                val imageUri: Uri? = contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
                )
                imageUri?.let { uri ->
                    contentResolver.openOutputStream(uri)?.use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                        outputStream.flush()
                    }
                }
            }
        } catch (e: Exception) {
            Log.d("AiLogoMaker_", "copyPDF ThumbnailFile Exception: $e")
        }
    }

    /**
     * Copies sourceFile to destFile, creating parent folders as needed, and then asks the media
     * scanner to index the copy so it shows up in media apps.
     */
    fun copyFile(context: Context, sourceFile: File, destFile: File) {
        try {
            // A destFile with no parent makes the non-null assertion throw, which the catch below
            // only logs.
            if (!destFile.parentFile!!.exists()) {
                destFile.parentFile!!.mkdirs()
            }
            if (!destFile.exists()) {
                destFile.createNewFile()
            }
            FileInputStream(sourceFile).use { inputStream ->
                FileOutputStream(destFile).use { outputStream ->
                    val source: FileChannel = inputStream.channel
                    val destination: FileChannel = outputStream.channel
                    // The copy runs from position 0 for the source's full size, and bytes already
                    // in destFile are cut off when FileOutputStream opens it.
                    destination.transferFrom(source, 0, source.size())
                    // The scan runs asynchronously, and its callback does nothing but log the
                    // scanned path.
                    MediaScannerConnection.scanFile(
                        context,
                        arrayOf(destFile.absolutePath),
                        null
                    ) { path: String?, uri: Uri? -> Log.d("AiLogoMaker_", "Scan File: $path") }
                }
            }
        } catch (e: Exception) {
            Log.d("AiLogoMaker_", "copyFile Exception: $e")
        }
    }
}
