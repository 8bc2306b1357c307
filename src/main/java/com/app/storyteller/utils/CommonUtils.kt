/*
 * Stateless helpers, all called on the object, covering several jobs: local broadcasts, dp and
 * pixel conversion from system display metrics, and status and navigation bar heights read from
 * platform dimension resources. They also strip HTML and save or download images to external
 * storage. Each function stands alone, and none keeps state between calls.
 */
package com.app.storyteller.utils

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.text.Html
import android.util.DisplayMetrics
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.JvmStatic
import kotlin.text.Regex

object CommonUtils {

    @JvmStatic
    fun sendBroadCast(context: Context, action: String) {
        val broadcastIntent = Intent()
        broadcastIntent.action = action
        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
    }


    /**
     * The result is rounded to a whole pixel before it becomes a Float. At density 2.75, 3dp gives
     * 8.25, which rounds to 8.0.
     */
    @JvmStatic
    fun dpToPx(dp: Float) =
        Math.round(dp * Resources.getSystem().displayMetrics.density).toFloat()

    /**
     * Divides by densityDpi over the 160 baseline and does no rounding. At 480 dpi, 30px gives 30
     * / 3 = 10dp.
     */
    @JvmStatic
    fun pxToDp(px: Float) =
        px / (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

    @JvmStatic
    fun getNavBarHeight(context: Context): Int {
        // Stays 0 when the platform has no navigation_bar_height resource, because getIdentifier
        // returns 0 for a name it cannot find.
        var result = 0
        val resourceId =
            context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }


    /**
     * Uses the default locale and time zone of the device, giving year-month-day with zero
     * padding.
     */
    fun getCurrentDate(): String =
        SimpleDateFormat("yyyy-MM-dd").format(Date())


    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        // The 5 pixels are added whatever was found, so a missing resource yields 5, not 0.
        return result + 5
    }

    @JvmStatic
    fun stripHtml(html: String): String {
        // The two-argument fromHtml overload exists only from API 24 (N), so older devices use the
        // single-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
        } else {
            Html.fromHtml(html).toString()
        }
    }


    @JvmStatic
    fun getLocalBitmapUri(bmp: Bitmap, context: Context): Uri? {
        var bmpUri: Uri? = null
        try {
            StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
            // The file name is always the same, so each call overwrites the image saved by the
            // previous call.
            val file = File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "share_image.png"
            )
            val out = FileOutputStream(file)
            // Compress the bitmap and save it to the file
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out)
            out.close()
            bmpUri = Uri.fromFile(file)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bmpUri
    }


    @JvmStatic
    fun downloadImage(context: Context, imageUrl: String, fileName: String) {
        // mkdir creates only the last folder level, so this depends on the public Pictures
        // directory already existing.
        val directory =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath + "/StoryTeller/")
        if (!directory.exists()) {
            directory.mkdir()
        }

        // Ignore special characters from file name.
        val pattern = Regex("[^0-9a-zA-Z:&, ]+")
        // Keeps letters, digits, colon, ampersand, comma and space. For example, "Hope & Joy!"
        // becomes "Hope & Joy".
        val title = fileName.replace(pattern, "")

        val downloadManager: DownloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(imageUrl))
        request.setAllowedNetworkTypes(
            DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE
        )
        // The notification title is fixed and does not reflect the file name.
        request.setTitle("Message")
        request.allowScanningByMediaScanner()
        // Saves to StoryTeller/<title>.jpg under public Pictures, the same folder created above.
        // The .jpg extension is added whatever format the URL serves.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_PICTURES,
                File.separator + "StoryTeller" + File.separator + title + ".jpg"
            )

        request.setMimeType("image/*")
        // enqueue returns at once and the system runs the download. The returned id is discarded,
        // so completion is not tracked here.
        downloadManager.enqueue(request)
    }



}
