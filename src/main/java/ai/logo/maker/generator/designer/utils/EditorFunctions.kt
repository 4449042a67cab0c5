/*
 * Fits server-sized designs to the screen, rescales child sizes, positions and text sizes when a
 * parent view changes size, and maps alignment strings and 0–1 color channels to Android values.
 * It can render a ViewGroup into a bitmap and write that bitmap as PNG, JPEG or a one-page PDF,
 * reporting the outcome to an OnTaskComplete callback as a Bundle. A saved file can then be passed
 * on to FileUtil for gallery or Downloads export. A ViewGroup's direct children can also be
 * serialized to JSON from their geometry and the JSON text held in each TextView or ImageView tag.
 * The object keeps no state, and every method works only on its arguments and the given Context.
 */
package ai.logo.maker.generator.designer.utils

import ai.logo.maker.generator.designer.interfaces.OnTaskComplete
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.intuit.sdp.R
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONObject

object EditorFunctions {

    /**
     * Fits a server design to the full display width in pixels and leaves the margin and
     * aspect-ratio work to calculateNewHeight.
     */
    fun getScaledDimensions(context: Context, serverWidth: Int, serverHeight: Int): Pair<Int, Int> {
        val screenWidth = getScreenWidth(context)
        return calculateNewHeight(
            context = context,
            originalWidth = serverWidth,
            originalHeight = serverHeight,
            screenWidth = screenWidth
        )
    }

    /**
     * Returns screenWidth minus a margin as the width, and that width times height/width as the
     * height. Designs whose ratio is above 1.5 (tall ones) get the larger _44sdp margin, and all
     * others get _18sdp. Example: a 1000x600 design on a 1080px screen has a ratio of 0.6. With an
     * 18sdp margin of, say, 40px, the result is 1040x624.
     */
    fun calculateNewHeight(context:Context, originalWidth: Int, originalHeight: Int, screenWidth: Int): Pair<Int, Int> {
        var aspectRatio = getAspectRatio(originalWidth, originalHeight)
        val margin = if (aspectRatio > 1.5f) {
            aspectRatio = originalHeight.toFloat() / originalWidth
            context.resources.getDimension(R.dimen._44sdp)
        } else {
            context.resources.getDimension(R.dimen._18sdp)
        }
        // The margin is truncated to whole pixels before it is subtracted, and the height below is
        // truncated rather than rounded.
        val newWidth = screenWidth - margin.toInt()
        val newHeight = (newWidth * aspectRatio).toInt()
        return Pair(newWidth, newHeight)
    }

    /**
     * Height divided by width. This is float division, so a zero width gives Infinity or NaN
     * instead of throwing.
     */
    private fun getAspectRatio(originalWidth: Int, originalHeight: Int): Float {
        return originalHeight.toFloat() / originalWidth
    }

    /**
     * Reads the width of the whole default display in pixels, independent of the size of any view.
     */
    fun getScreenWidth(context:Context): Int {
        val displayMetrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels
    }

    /**
     * Scales width and height separately, each by its own axis's parent change, so an uneven
     * parent resize stretches the image. Example: a parent going from 400x300 to 800x450 gives
     * ratios of 2.0 and 1.5, so a 100x60 image becomes 200x90.
     */
    fun calculateNewImageDimensions(
        oldViewGroupWidth: Int,
        oldViewGroupHeight: Int,
        newViewGroupWidth: Int,
        newViewGroupHeight: Int,
        oldImageWidth: Int,
        oldImageHeight: Int
    ): Pair<Int, Int> {
        // Calculate the ratio between the width and height of the old parent ViewGroup and the new one
        val xRatio = newViewGroupWidth.toFloat() / oldViewGroupWidth.toFloat()
        val yRatio = newViewGroupHeight.toFloat() / oldViewGroupHeight.toFloat()

        // Apply the ratios to the old ImageView's width and height to calculate its new dimensions
        val newWidth = (oldImageWidth * xRatio).roundToInt()
        val newHeight = (oldImageHeight * yRatio).roundToInt()

        // Return the new dimensions as a Pair
        return Pair(newWidth, newHeight)
    }

    /**
     * Uses the same per-axis scaling as calculateNewImageDimensions on a TextView's box. Results
     * are rounded to the nearest pixel.
     */
    fun calculateNewTextViewDimensions(
        oldViewGroupWidth: Int,
        oldViewGroupHeight: Int,
        newViewGroupWidth: Int,
        newViewGroupHeight: Int,
        oldTextViewWidth: Int,
        oldTextViewHeight: Int
    ): Pair<Int, Int> {
        // Calculate the ratio between the width and height of the old parent ViewGroup and the new one
        val xRatio = newViewGroupWidth.toFloat() / oldViewGroupWidth.toFloat()
        val yRatio = newViewGroupHeight.toFloat() / oldViewGroupHeight.toFloat()

        // Apply the ratios to the old TextView's width and height to calculate its new dimensions
        val newWidth = (oldTextViewWidth * xRatio).roundToInt()
        val newHeight = (oldTextViewHeight * yRatio).roundToInt()

        // Return the new dimensions as a Pair
        return Pair(newWidth, newHeight)
    }

    /**
     * Scales a child's position by the parent's per-axis ratios, so the child keeps its relative
     * place. Example: a point at 50,40 in a 400x300 parent that becomes 800x450 moves to 100,60.
     */
    fun calculateNewImageCoordinates(
        oldViewGroupWidth: Int,
        oldViewGroupHeight: Int,
        newViewGroupWidth: Int,
        newViewGroupHeight: Int,
        oldImageX: Int,
        oldImageY: Int
    ): Pair<Int, Int> {
        // Calculate the ratio between the width and height of the old parent ViewGroup and the new one
        val xRatio = newViewGroupWidth.toFloat() / oldViewGroupWidth.toFloat()
        val yRatio = newViewGroupHeight.toFloat() / oldViewGroupHeight.toFloat()

        // Apply the ratios to the old ImageView's coordinates to calculate its new location in the new ViewGroup
        val newX = (oldImageX * xRatio).roundToInt()
        val newY = (oldImageY * yRatio).roundToInt()

        // Return the new coordinates as a Pair
        return Pair(newX, newY)
    }

    /**
     * Uses the same position scaling as calculateNewImageCoordinates, so text and images moved
     * together stay aligned with each other.
     */
    fun calculateNewTextViewCoordinates(
        oldViewGroupWidth: Int,
        oldViewGroupHeight: Int,
        newViewGroupWidth: Int,
        newViewGroupHeight: Int,
        oldTextViewX: Int,
        oldTextViewY: Int
    ): Pair<Int, Int> {
        // Calculate the ratio between the width and height of the old parent ViewGroup and the new one
        val xRatio = newViewGroupWidth.toFloat() / oldViewGroupWidth.toFloat()
        val yRatio = newViewGroupHeight.toFloat() / oldViewGroupHeight.toFloat()

        // Apply the ratios to the old TextView's coordinates to calculate its new location in the new ViewGroup
        val newX = (oldTextViewX * xRatio).roundToInt()
        val newY = (oldTextViewY * yRatio).roundToInt()

        // Return the new coordinates as a Pair
        return Pair(newX, newY)
    }

    /**
     * Scales a text size by the mean of the two axis ratios, so text grows evenly even when the
     * parent stretches more on one axis. The result is then divided by screen density through
     * getFontSizeFromFigma. Example: ratios of 2.0 and 1.5 give a factor of 1.75, so size 20
     * becomes 35, which at density 2.625 becomes about 13.3.
     */
    fun calculateNewTextSize(
        context: Context,
        oldViewGroupWidth: Int,
        oldViewGroupHeight: Int,
        newViewGroupWidth: Int,
        newViewGroupHeight: Int,
        oldTextSize: Float
    ): Float {
        // Calculate the ratio between the width and height of the old parent ViewGroup and the new one
        val xRatio = newViewGroupWidth.toFloat() / oldViewGroupWidth.toFloat()
        val yRatio = newViewGroupHeight.toFloat() / oldViewGroupHeight.toFloat()

        // Use the average of the two ratios to scale the old text size to its new size
        val scaleFigma = (oldTextSize * ((xRatio + yRatio) / 2f))

        return getFontSizeFromFigma(scaleFigma, context)
    }

    /**
     * Compares case-insensitively against center, left or right horizontally and center, top or
     * bottom vertically. Left and right map to START and END, so they follow the layout direction.
     * Any other pair, including unknown words, falls back to CENTER.
     */
    fun getTextGravity(alignmentHorizontal: String, alignmentVertical: String): Int {
        return when {
            alignmentHorizontal.equals("center", true) && alignmentVertical.equals("center", true) -> Gravity.CENTER
            alignmentHorizontal.equals("left", true) && alignmentVertical.equals("center", true) -> Gravity.START or Gravity.CENTER_VERTICAL
            alignmentHorizontal.equals("right", true) && alignmentVertical.equals("center", true) -> Gravity.END or Gravity.CENTER_VERTICAL
            alignmentHorizontal.equals("center", true) && alignmentVertical.equals("top", true) -> Gravity.CENTER_HORIZONTAL or Gravity.TOP
            alignmentHorizontal.equals("center", true) && alignmentVertical.equals("bottom", true) -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            alignmentHorizontal.equals("left", true) && alignmentVertical.equals("top", true) -> Gravity.START or Gravity.TOP
            alignmentHorizontal.equals("left", true) && alignmentVertical.equals("bottom", true) -> Gravity.START or Gravity.BOTTOM
            alignmentHorizontal.equals("right", true) && alignmentVertical.equals("top", true) -> Gravity.END or Gravity.TOP
            alignmentHorizontal.equals("right", true) && alignmentVertical.equals("bottom", true) -> Gravity.END or Gravity.BOTTOM
            else -> Gravity.CENTER // Default to center gravity
        }
    }

    /**
     * Turns 0–1 channel fractions into an opaque color. Out-of-range values are clamped first, and
     * each scaled value is truncated, so 0.5 gives 127, not 128.
     */
    fun getRGBPercentageColor(red: Float, green: Float, blue: Float): Int {
        val clampedRed = red.coerceIn(0f, 1f)
        val clampedGreen = green.coerceIn(0f, 1f)
        val clampedBlue = blue.coerceIn(0f, 1f)

        val intRed = (clampedRed * 255).toInt()
        val intGreen = (clampedGreen * 255).toInt()
        val intBlue = (clampedBlue * 255).toInt()

        return Color.rgb(intRed, intGreen, intBlue)
    }

    /**
     * Measures the ViewGroup with its current laid-out size as exact specs, then draws it into an
     * ARGB_8888 bitmap sized by percentage. Example: a 500x400 view at 50 percent gives a 250x200
     * bitmap. The view must already have been laid out, because createBitmap rejects a zero width
     * or height.
     */
    fun convertViewGroupToBitmap(viewGroup: ViewGroup, percentage: Int = 100): Bitmap {
        // Measure the height and width of the ViewGroup
        viewGroup.measure(
            View.MeasureSpec.makeMeasureSpec(viewGroup.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(viewGroup.height, View.MeasureSpec.EXACTLY)
        )

        // Create a bitmap with the same size as the ViewGroup and the desired percentage
        val bitmap = Bitmap.createBitmap(
            (viewGroup.width * (percentage / 100.0)).toInt(),
            (viewGroup.height * (percentage / 100.0)).toInt(),
            Bitmap.Config.ARGB_8888
        )

        // Create a canvas with the desired size and draw the ViewGroup onto it
        val canvas = Canvas(bitmap)
        // Scaling the canvas instead of the view leaves the view's own size untouched, while its
        // drawing shrinks or grows to fill the bitmap.
        canvas.scale(percentage / 100f, percentage / 100f)
        viewGroup.draw(canvas)

        // Return the created bitmap
        return bitmap
    }

     /**
      * Returns, in percent, how much larger the second size is than the first, measured on width.
      * Example: going from 200x100 to 300x150 gives (1.5 − 1) × 100 = 50. If the two width/height
      * ratios are not equal, it logs an error and returns 0.
      */
     fun calculatePercentageDifference(width1: Int, height1: Int, width2: Int, height2: Int): Float {
        val originalRatio = width1.toFloat() / height1.toFloat()
        val scaledRatio = width2.toFloat() / height2.toFloat()

        if (originalRatio != scaledRatio) {
            Log.e("AiLogoMaker_", "Aspect ratios are not the same!")
            return 0f
        }

        return (width2.toFloat() / width1.toFloat() - 1) * 100
    }

    /**
     * Writes the bitmap at quality 100 as PNG or JPEG, or as a single-page PDF for any other type.
     * The callback gets a Bundle with isShow set to true on success, or false when an exception
     * was caught, along with the file's absolute path.
     */
    fun saveBitmapToPrivateStorage(bitmap: Bitmap, fileAbsolutePath: File, type: ExtentionType, callback: OnTaskComplete) {
        Log.d("AiLogoMaker_","fileAbsolutePath: ${fileAbsolutePath.absolutePath}")
        Log.d("AiLogoMaker_","resourceExtention: $type")

        var fos: FileOutputStream? = null
        if (type == ExtentionType.PNG || type == ExtentionType.JPEG) {
            try {
                fos = FileOutputStream(fileAbsolutePath)
                if (type == ExtentionType.PNG) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                }
                fos.flush()
                var bundleForCallBack = Bundle().apply {
                    putBoolean("isShow", true)
                    putString("path", fileAbsolutePath.absolutePath)
                }
                // The callback runs inside the try, so it fires before the finally block closes
                // the stream.
                callback.onComplete(bundleForCallBack)
            } catch (e: Exception) {
                var bundleForCallBack = Bundle().apply {
                    putBoolean("isShow", false)
                    putString("path", fileAbsolutePath.absolutePath)
                }
                callback.onComplete(bundleForCallBack)
                Log.e("AiLogoMaker_", "FinalImageSave Exception: $e")
            } finally {
                fos?.close()
            }
        }
        else {
            // Page 1 is built at the bitmap's exact pixel size, and the bitmap is drawn at the
            // page origin, so the page holds the image unscaled.
            val document = PdfDocument()
            val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, 1).create()
            val page = document.startPage(pageInfo)
            page.canvas.drawBitmap(bitmap, 0f, 0f, null)
            document.finishPage(page)

            try {
                fos = FileOutputStream(fileAbsolutePath)
                document.writeTo(fos)

                var bundleForCallBack = Bundle().apply {
                    putBoolean("isShow", true)
                    putString("path", fileAbsolutePath.absolutePath)
                }
                callback.onComplete(bundleForCallBack)
            } catch (e: Exception) {
                var bundleForCallBack = Bundle().apply {
                    putBoolean("isShow", false)
                    putString("path", fileAbsolutePath.absolutePath)
                }
                callback.onComplete(bundleForCallBack)
                Log.e("AiLogoMaker_", "FinalImagePDFSave Exception: $e")
            } finally {
                // The PdfDocument is closed before the stream, on both the success and the failure
                // path.
                document.close()
                fos?.close()
            }
        }
    }

    /**
     * Writes a PNG copy beside a PDF path by replacing .pdf with _thumb.png, so logo.pdf becomes
     * logo_thumb.png. Failures are only logged.
     */
    private fun savePDFThumbnail(savedAiLogoBitmap: Bitmap, fileAbsolutePath: File) {
        val file = File(fileAbsolutePath.absolutePath.replace(".pdf", "_thumb.png"))
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            savedAiLogoBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
        } catch (e: Exception) {
            Log.e("AiLogoMaker_", "PDF Thumbnail Exception: $e")
        } finally {
            fos?.close()
        }
    }

    /**
     * Above API 28 the file goes to FileUtil's MediaStore methods, passing true for PNG and false
     * for JPEG, with the app_name string as the last argument. On API 28 and below, any type is
     * copied into an app_name subfolder of the public Downloads directory. Above 28, a type other
     * than these three does nothing.
     */
    fun saveImageIntoGallery(context: Context, sourceFilePath: String,type: ExtentionType){
        if (Build.VERSION.SDK_INT > 28) {
            val sourceFile = File(sourceFilePath)
            if (type == ExtentionType.JPEG){
                FileUtil.saveImageFromFilePathToMediaStore(context, sourceFile.absolutePath, sourceFile.name, false, context.getString(ai.logo.maker.generator.designer.R.string.app_name))
            }else if (type == ExtentionType.PNG){
                FileUtil.saveImageFromFilePathToMediaStore(context, sourceFile.absolutePath, sourceFile.name, true, context.getString(ai.logo.maker.generator.designer.R.string.app_name))
            }else if (type == ExtentionType.PDF){
                FileUtil.savePdfFromFilePathToMediaStore(context, sourceFile.absolutePath, sourceFile.name, context.getString(ai.logo.maker.generator.designer.R.string.app_name))
            }
        }else{
            val sourceFile = File(sourceFilePath)
            val destFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + context.getString(
                ai.logo.maker.generator.designer.R.string.app_name) + File.separator, sourceFile.name)
            FileUtil.copyFile(context, sourceFile, destFile)
        }
    }


    /**
     * Routes files the same way as saveImageIntoGallery, but uses the app_name_ai_logos string in
     * place of app_name on both branches.
     */
    fun saveAiLogoIntoGallery(context: Context, sourceFilePath: String,type: ExtentionType){
        if (Build.VERSION.SDK_INT > 28) {
            val sourceFile = File(sourceFilePath)
            if (type == ExtentionType.JPEG){
                FileUtil.saveImageFromFilePathToMediaStore(context, sourceFile.absolutePath, sourceFile.name, false, context.getString(ai.logo.maker.generator.designer.R.string.app_name_ai_logos))
            }else if (type == ExtentionType.PNG){
                FileUtil.saveImageFromFilePathToMediaStore(context, sourceFile.absolutePath, sourceFile.name, true, context.getString(ai.logo.maker.generator.designer.R.string.app_name_ai_logos))
            }else if (type == ExtentionType.PDF){
                FileUtil.savePdfFromFilePathToMediaStore(context, sourceFile.absolutePath, sourceFile.name, context.getString(ai.logo.maker.generator.designer.R.string.app_name_ai_logos))
            }
        }else{
            val sourceFile = File(sourceFilePath)
            val destFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + File.separator + context.getString(
                ai.logo.maker.generator.designer.R.string.app_name_ai_logos) + File.separator, sourceFile.name)
            FileUtil.copyFile(context, sourceFile, destFile)
        }
    }

    /**
     * Writes the parent's width and height, plus each direct child in index order under
     * draftChildren. Children of nested ViewGroups are not walked.
     */
    fun viewGroupToJson(viewGroup: ViewGroup): String {
        val rootJson = JSONObject()

        val draftChildrenArray = JSONArray()
        for (i in 0 until viewGroup.childCount) {
            val view = viewGroup.getChildAt(i)
            val viewJson = viewToJson(view)
            draftChildrenArray.put(viewJson)
        }

        rootJson.put("width", viewGroup.width)
        rootJson.put("height", viewGroup.height)
        rootJson.put("draftChildren", draftChildrenArray)

        return rootJson.toString()
    }
    /**
     * Records every view's simple class name, size and x/y, where x/y include translation. For a
     * TextView or ImageView, it also parses the tag's string form as a JSON object and adds the
     * view's rotation to it as a string. A tag whose text is not a JSON object makes the
     * JSONObject constructor throw.
     */
    private fun viewToJson(view: View): JSONObject {
        val viewJson = JSONObject()
        viewJson.put("type", view.javaClass.simpleName)
        viewJson.put("width", view.width)
        viewJson.put("height", view.height)
        viewJson.put("x", view.x)
        viewJson.put("y", view.y)

        // TextView is checked first, so any TextView subclass takes this branch and is stored
        // under tagTextObj.
        if (view is TextView) {
            val tagTextObj = JSONObject(view.tag.toString())
            tagTextObj.put("rotation", view.rotation.toString())
            viewJson.put("tagTextObj", tagTextObj)
        }
        else if (view is ImageView) {
            val tagImageObj = JSONObject(view.tag.toString())
            tagImageObj.put("rotation", view.rotation.toString())
            viewJson.put("tagImageObj", tagImageObj)
        }
        return viewJson
    }

    /**
     * Multiplies by display density, the inverse of getFontSizeFromFigma. Example: 12 at density
     * 3.0 gives 36.
     */
    fun calculateFigmaFontSize(context: Context, newTextSize: Float): Float {
        val scaleFactor = context.resources.displayMetrics.density
        return newTextSize * scaleFactor
    }

    /**
     * Divides a pixel size by display density, so 36 at density 3.0 gives 12. Only density is
     * used, and the user's font-scale setting does not enter the result.
     */
    fun getFontSizeFromFigma(figmaPx: Float, context: Context): Float {
        val scaleFactor = context.resources.displayMetrics.density
        val sp = figmaPx / scaleFactor
        return sp
    }
}
