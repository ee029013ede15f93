/*
 * Groups stateless helpers into nested objects: date, duration and unit formatting; media, file
 * and network I/O; Telerik chart setup; calendar line decorations; and lookups for icons, names
 * and state codes. Several helpers work as chains. The video metadata retrievers cache a
 * first-frame PNG and a duration text file in a cache directory, under names built by
 * Files.hashString, and the HTTP-based retriever falls back to the FFmpeg one, which reads and
 * writes the same cache files. CalendarDecorator keys its map by the hash of
 * Formatting.formatMonthDayOnly output, and the Chart area-series setters pass their data through
 * getDataForTrend. Formatting holds SimpleDateFormat instances that every call to its format
 * methods reuses.
 */
package com.velvobex.tennislocker.util

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface

import com.google.firebase.storage.StorageReference
import com.shockwave.pdfium.PdfiumCore
import com.velvobex.coachapp.lib.extension.dateTimeToString
import com.velvobex.coachapp.lib.extension.getDefaultCalendar
import com.velvobex.coachapp.lib.extension.toUTC
import com.velvobex.coachapp.lib.utils.ThirdPartyVideoProvider
import com.velvobex.coachapp.lib.utils.YouTubeHelper
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.Plotable
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.data.local.pref.AppPrefs
import com.velvobex.tennislocker.models.FeetInches
import com.velvobex.tennislocker.models.FileType
import com.velvobex.tennislocker.models.FitnessTest
import com.velvobex.tennislocker.models.LeaderboardItem
import com.velvobex.tennislocker.models.PlayerCalendarEvent
import com.velvobex.tennislocker.models.retrofit.ApiError
import com.velvobex.tennislocker.service.VideoAnalyticUploadService
import com.velvobex.tennislocker.ui.custom.charts.DataClass
import com.velvobex.tennislocker.ui.custom.charts.renderers.CustomBarChartLabelFitnessRenderer
import com.velvobex.tennislocker.ui.custom.charts.renderers.CustomBarChartLabelRenderer
import com.velvobex.tennislocker.ui.custom.charts.renderers.CustomBarRenderer
import com.velvobex.tennislocker.ui.custom.charts.renderers.CustomTitleChartLabelRenderer
import com.velvobex.tennislocker.ui.custom.charts.series.CustomGradientAreaSeries
import com.velvobex.tennislocker.ui.custom.decorators.LineSpan
import com.telerik.widget.chart.engine.axes.MajorTickModel
import com.telerik.widget.chart.engine.axes.common.AxisLabelFitMode
import com.telerik.widget.chart.engine.dataPoints.PieDataPoint
import com.telerik.widget.chart.engine.databinding.FieldNameDataPointBinding
import com.telerik.widget.chart.engine.databinding.PropertyNameDataPointBinding
import com.telerik.widget.chart.engine.series.combination.ChartSeriesCombineMode
import com.telerik.widget.chart.visualization.behaviors.ChartPanAndZoomBehavior
import com.telerik.widget.chart.visualization.cartesianChart.CartesianChartGrid
import com.telerik.widget.chart.visualization.cartesianChart.RadCartesianChartView
import com.telerik.widget.chart.visualization.cartesianChart.axes.CategoricalAxis
import com.telerik.widget.chart.visualization.cartesianChart.axes.LinearAxis
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.AreaSeries
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.BarSeries
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.LineSeries
import com.telerik.widget.chart.visualization.cartesianChart.series.categorical.SphericalDataPointIndicatorRenderer
import com.telerik.widget.chart.visualization.pieChart.PieSeries
import com.telerik.widget.chart.visualization.pieChart.RadPieChartView
import com.telerik.widget.primitives.legend.RadLegendView

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

import timber.log.Timber

import wseemann.media.FFmpegMediaMetadataRetriever

/**
 * Only a namespace: the class declares no instance members, and callers reach everything through
 * the companion or the nested objects.
 */
class Util {

    companion object {
        const val MM_DD_YY_HH_MM_A = "MM/dd/yy, hh:mm a"
        /**
         * Contains only digits and hyphens once formatted, so createRecorderFile can use the
         * result directly as a file name without escaping slashes or colons.
         */
        const val YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd-HH-mm-ss"

        /**
         * Swaps the server text for a localized message only when errorCode equals
         * "invalid_grant". A null errorCode makes the safe call yield null, which is not 0, so the
         * server's errorDescription is returned, and that may itself be null.
         */
        fun getErrorDescription(context: Context, apiError: ApiError): String? {
            return if (apiError.errorCode?.compareTo("invalid_grant") == 0) {
                context.getString(R.string.error_invalid_grant_desc)
            } else {
                apiError.errorDescription
            }
        }
    }

    /**
     * View animation and PDF thumbnail helpers that depend only on the View or Context passed in.
     */
    object Media {

        /**
         * Inflates both animator sets on every call, and each must have a set as its XML root
         * because of the casts. With show true the view grows in and is marked VISIBLE when the
         * animation ends. With show false it shrinks out and is marked GONE when it ends, so it
         * stops taking layout space only after the animation has finished.
         */
        @JvmStatic
        fun runResizeAnimation(v: View, show: Boolean) {
            val context = v.context

            val animationGrow: AnimatorSet =
                AnimatorInflater.loadAnimator(
                    context,
                    R.animator.grow_fade_in
                ) as AnimatorSet
            // This listener is attached even when show is false, but only the grow set is started
            // in the show branch, so the callback fires only then.
            animationGrow.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    v.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })


            val animationShrink: AnimatorSet =
                AnimatorInflater.loadAnimator(
                    context,
                    R.animator.shrink_fade_out
                ) as AnimatorSet


            // The shrink listener is attached only in this branch, so a call with show true never
            // changes visibility to GONE.
            if (show) {
                animationGrow.setTarget(v)
                animationGrow.start()
            } else {
                animationShrink.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        v.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                animationShrink.setTarget(v)
                animationShrink.start()
            }
        }


        /**
         * Renders page 0 into a bitmap of exactly targetWidth by targetHeight, so the page is
         * scaled to that box whatever its own aspect ratio. RGB_565 uses two bytes per pixel, so a
         * 200 by 300 thumbnail takes 120,000 bytes. Any failure, such as an unreadable URI or a
         * file that is not a PDF, returns the grey PDF icon from resources instead, so callers
         * always receive a bitmap.
         */
        @JvmStatic
        fun generateThumbnailForPdf(
            uri: Uri,
            targetWidth: Int,
            targetHeight: Int,
            context: Context
        ): Bitmap {
            return try {
                val mPdfiumCore = PdfiumCore(context)
                val mPdfDocument =
                    mPdfiumCore.newDocument(context.contentResolver.openFileDescriptor(uri, "r"))
                // Pdfium needs the page opened before renderPageBitmap can draw it, and the render
                // call below uses the same page index 0.
                mPdfiumCore.openPage(mPdfDocument, 0)
                val bmp = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.RGB_565)
                mPdfiumCore.renderPageBitmap(mPdfDocument, bmp, 0, 0, 0, targetWidth, targetHeight)
                mPdfiumCore.closeDocument(mPdfDocument)
                bmp
            } catch (e: Exception) {
                Timber.e(e)
                BitmapFactory.decodeResource(context.resources, R.drawable.ic_pdf_grey)
            }
        }
    }

    /**
     * The formatters below are created once with the default locale captured at first use, so a
     * later locale change does not alter their output. SimpleDateFormat is not synchronized, so
     * the shared instances must not be used by two threads at the same moment.
     */
    object Formatting {
        /**
         * Formats a Date in the formatter's own time zone, the device default, not in the zone of
         * the Calendar that supplied the Date.
         */
        private val fullDateFormat: SimpleDateFormat =
            SimpleDateFormat("EE, MMM dd, yyyy", Locale.getDefault())

        private val shortDate: SimpleDateFormat =
            SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())

        private val dayMonthShortest: SimpleDateFormat =
            SimpleDateFormat("M/d", Locale.getDefault())

        private val fullDateNoWeekdayFormat: SimpleDateFormat =
            SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())

        private val fullDateWeekdayFormat: SimpleDateFormat =
            SimpleDateFormat("EEE, dd MMM, yyyy", Locale.getDefault())

        private val fullMonthNoDayFormat: SimpleDateFormat =
            SimpleDateFormat("MMMM, yyyy", Locale.getDefault())


        private val timeFormat: SimpleDateFormat =
            SimpleDateFormat("hh:mm a", Locale.getDefault())

        /**
         * Shows whole days when at least one full day has passed, otherwise whole hours, both
         * truncated. For example, 36 hours (129,600,000 ms) gives "01d", 5.9 hours gives "05h",
         * and anything under an hour gives "00h".
         */
        @JvmStatic
        fun formatElapsedTimeUpToHours(elapsed: Long): String {
            var tempElapsed = elapsed
            val days = TimeUnit.MILLISECONDS.toDays(tempElapsed)
            // Takes the days out first, so the hour count below is only the remainder within the
            // current day. It is used only when days is 0.
            tempElapsed -= TimeUnit.DAYS.toMillis(days)

            val hours = TimeUnit.MILLISECONDS.toHours(tempElapsed)

            return if (days > 0) {
                String.format(Locale.getDefault(), "%02dd", days)
            } else {
                String.format(Locale.getDefault(), "%02dh", hours)
            }
        }

        /**
         * Splits on each single whitespace character, so runs of spaces become empty lines. For
         * example, "a  b" becomes "a", an empty line, then "b".
         */
        fun splitStringWithNewLines(str: String): String {
            return str.split(Regex("\\s")).joinToString("\n")
        }

        /**
         * One-way factor with four decimals: 70 kg gives 154.322 lb. It is not the exact
         * reciprocal of the factor in poundsToKg, so a round trip can drift slightly.
         */
        fun kgToPounds(kg: Double): Double {
            return kg * 2.2046
        }

        /**
         * Example: 150 lb times 0.4536 gives 68.04 kg.
         */
        fun poundsToKg(pounds: Double): Double {
            return pounds * 0.4536
        }

        /**
         * BigDecimal(Double) keeps the exact binary value of each input, while the factors are
         * taken from their decimal text. CEILING then always
         * rounds up to one decimal: 6 ft 0.5 in gives 182.88 + 1.27 = 184.15, which becomes 184.2.
         */
        fun feetInchesToCm(feet: Double, inches: Double): Double {
            val inchesPart = BigDecimal(inches)
            val feetPart = BigDecimal(feet)
            return feetPart.multiply(BigDecimal.valueOf(30.48)).add(inchesPart.multiply(BigDecimal.valueOf(2.54)))
                .setScale(1, RoundingMode.CEILING)
                .toDouble()
        }

        /**
         * Worked example for 180 cm: totalInches first holds 70.866. The feet are 70.866 / 12
         * floored, that is 5. Subtracting 60 leaves 10.866, truncated to 10 inches, and
         * FeetInches(5, 10) is returned.
         */
        fun centimetersToFeetInches(centimeters: Double): FeetInches {
            var totalInches = BigDecimal(centimeters) * BigDecimal(0.393701)
            val feet = totalInches.divide(BigDecimal(12), RoundingMode.FLOOR).toInt()
            totalInches -= BigDecimal(feet * 12)
            val inches = totalInches.toInt()
            return FeetInches(feet, inches)
        }

        /**
         * Assigns UTC to the caller's Calendar as a side effect. The text itself comes from the
         * instant through fullDateFormat, whose zone is the device default. A null calendar gives
         * an empty string.
         */
        @JvmStatic
        fun formatFullDate(time: Calendar?): String {
            time?.timeZone = TimeZone.getTimeZone("UTC")
            return if (time == null) {
                ""
            } else {
                fullDateFormat.format(time.time)
            }
        }

        /**
         * Produces a zero-padded numeric date such as "03/07/2021" from the instant in the
         * formatter's default zone. It leaves the calendar untouched and returns "" for null.
         */
        @JvmStatic
        fun formatShortDate(time: Calendar?): String {
            return if (time == null) {
                ""
            } else {
                shortDate.format(time.time)
            }
        }

        /**
         * Formats through the dateTimeToString extension rather than a shared formatter.
         * CalendarDecorator hashes this exact "MM/dd" text as its map key, so changing the pattern
         * changes those keys.
         */
        @JvmStatic
        fun formatMonthDayOnly(time: Calendar?): String {
            return if (time == null) {
                ""
            } else {
                time.dateTimeToString("MM/dd")
            }
        }

        /**
         * Same as the month-day form but without zero padding, so the seventh of March prints as
         * "3/7" instead of "03/07".
         */
        @JvmStatic
        fun formatMonthDayOnlyShortest(time: Calendar?): String {
            return if (time == null) {
                ""
            } else {
                dayMonthShortest.format(time.time)
            }
        }

        /**
         * Day first, then the short month name and year, with no weekday. Null gives "".
         */
        @JvmStatic
        fun formatFullDateWithNoWeekday(time: Calendar?): String {
            return if (time == null) {
                ""
            } else {
                fullDateNoWeekdayFormat.format(time.time)
            }
        }

        /**
         * Like formatFullDate, it assigns UTC to the passed Calendar before formatting, and the
         * text is still produced in the formatter's default zone.
         */
        @JvmStatic
        fun formatFullDateWithWeekday(time: Calendar?): String {
            time?.timeZone = TimeZone.getTimeZone("UTC")
            return if (time == null) {
                ""
            } else {
                fullDateWeekdayFormat.format(time.time)
            }
        }

        /**
         * Twelve-hour clock with a two-digit hour and an AM/PM marker, for example "09:05 PM".
         * Null gives "".
         */
        fun formatTime(date: Calendar?): String {
            return if (date == null) {
                ""
            } else {
                timeFormat.format(date.time)
            }
        }

        /**
         * A range is treated as one day only when both DAY_OF_YEAR and YEAR match, each read in
         * its own calendar's zone. A same-day range prints the date once as "<date> <start time> -
         * <end time>". Otherwise both ends carry their full date. String.format here uses the
         * default locale implicitly.
         */
        fun formatDateRange(start: Calendar, end: Calendar): String {
            return if (start[Calendar.DAY_OF_YEAR] != end[Calendar.DAY_OF_YEAR] || start[Calendar.YEAR] != end[Calendar.YEAR]) {
                String.format(
                    "%s %s - %s %s",
                    fullDateFormat.format(start.time),
                    timeFormat.format(start.time),
                    fullDateFormat.format(end.time),
                    timeFormat.format(end.time)
                )
            } else {
                String.format(
                    "%s %s - %s",
                    fullDateFormat.format(start.time),
                    timeFormat.format(start.time),
                    timeFormat.format(end.time)
                )
            }
        }

        /**
         * Full month name and year, for example "March, 2021", with the day dropped.
         */
        fun formatFullMonthNoDay(calendar: Calendar): String {
            return fullMonthNoDayFormat.format(calendar.time)
        }

        /**
         * Splits off hours, minutes and seconds in turn, leaving the remaining milliseconds in
         * tempElapsed. For example, 3,723,456 ms gives "01:02:03.456", while 62,500 ms, having no
         * hours, gives "01:02.500".
         */
        @JvmStatic
        fun formatElapsedTimeUpToMilis(elapsed: Long): String {
            var tempElapsed = elapsed
            val hours = TimeUnit.MILLISECONDS.toHours(tempElapsed)
            tempElapsed -= TimeUnit.HOURS.toMillis(hours)

            val minutes = TimeUnit.MILLISECONDS.toMinutes(tempElapsed)
            tempElapsed -= TimeUnit.MINUTES.toMillis(minutes)

            val seconds = TimeUnit.MILLISECONDS.toSeconds(tempElapsed)
            tempElapsed -= TimeUnit.SECONDS.toMillis(seconds)

            return if (hours > 0) {
                String.format(
                    Locale.getDefault(),
                    "%02d:%02d:%02d.%03d",
                    hours,
                    minutes,
                    seconds,
                    tempElapsed
                )
            } else {
                String.format(Locale.getDefault(), "%02d:%02d.%03d", minutes, seconds, tempElapsed)
            }
        }

        /**
         * Drops the sub-second part before splitting. 3,723,456 ms becomes 3723 s, then 1 hour,
         * (3723 - 3600) / 60 = 2 minutes and 3 seconds left, giving "01:02:03". The hours field is
         * always printed, even when it is zero.
         */
        fun formatMilisecondtoTime(durationInMillis : Long) : String{

            var seconds = durationInMillis / 1000
            val hours : Int = (seconds / 3600).toInt()
            val minutes = ((seconds - (hours * 3600)) / 60).toInt()
            seconds -= (hours * 3600) + (minutes * 60)
            return String.format("%02d:%02d:%02d", hours, minutes, seconds)

        }

        /**
         * Removes a leading "00" field together with its separator by cutting the first three
         * characters, so "00:05:12.300" becomes "05:12.300". Any other input, including
         * "01:05:12.300", is returned unchanged, and null gives "".
         */
        @JvmStatic
        fun formatElapsedTime(input: String?): String {
            val string = input ?: return ""
            if (string.split(":", ".")[0] == "00") {
                return string.substring(3)
            }
            return string
        }

        /**
         * Adding 500 ms before truncating rounds to the nearest second. 1,499 ms becomes 1,999 and
         * shows "00:01", while 1,500 ms becomes 2,000 and shows "00:02". Hours appear only when at
         * least one full hour remains after rounding.
         */
        @JvmStatic
        fun formatElapsedTimeUpToSeconds(elapsed: Long): String {
            var tempElapsed = elapsed + 500
            val hours = TimeUnit.MILLISECONDS.toHours(tempElapsed)
            tempElapsed -= TimeUnit.HOURS.toMillis(hours)

            val minutes = TimeUnit.MILLISECONDS.toMinutes(tempElapsed)
            tempElapsed -= TimeUnit.MINUTES.toMillis(minutes)

            val seconds = TimeUnit.MILLISECONDS.toSeconds(tempElapsed)

            return if (hours > 0) {
                String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
            }
        }
    }

    /**
     * Combines a ranking list with the current user's entry so that a user outside the visible top
     * entries still appears at the bottom.
     */
    object Leaderboards {
        /**
         * Considers only the first entry of thisUserItems. An empty list returns otherItems as a
         * fresh mutable copy. Otherwise the work is delegated to the single-item overload.
         */
        fun merge(otherItems: List<LeaderboardItem>, thisUserItems: List<LeaderboardItem>, maxItems: Int = 10): List<LeaderboardItem> {
            val items = otherItems.toMutableList()
            val myTest = thisUserItems.firstOrNull()

            return if (myTest != null) {
                merge(otherItems, myTest, maxItems)
            } else {
                items
            }
        }

        /**
         * Always returns a new list, so the tests list passed in is never modified.
         */
        fun merge(tests: List<LeaderboardItem> , myTest: LeaderboardItem?, maxItems: Int = 10) : List<LeaderboardItem> {
            val items = tests.toMutableList()

            if (myTest != null){
                // The user's item is appended only when its rank is strictly greater than
                // maxItems. With the default 10, rank 14 is added after the others and rank 10 is
                // not. Rank 3 is not added either, and the list comes back as given.
                if (myTest.leaderboardRanking() > maxItems)
                    items.add(myTest)
            }

            return items
        }

    }

    /**
     * File, media and network helpers. The video helpers share one cache scheme: the SHA-1 hex of
     * a path names both a .png and a .dur file, and when both exist they stand in for reading the
     * video again.
     */
    object Files {

        private const val VIDEO_FOLDER = "Videos"

        /**
         * Looks for a local copy of a remote file under a hidden folder in the public Documents
         * directory. It returns a file URI only when that file exists, and returns null for a null
         * or empty URL and for any exception, such as a malformed URL.
         */
        fun checkUriExistByUrl(url: String?): Uri? {

            return try {

                if (url.isNullOrEmpty()) return null

                val path: File = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOCUMENTS
                )
                val dir = File(path, ".tennislocker_player")

                val fileName =
                    URLDecoder.decode(URL(url).path).let {
                        // The file name is the URL-decoded last path segment, and ".mp4" is added
                        // when that segment has no dot. A path ending in "/clip%20one" therefore
                        // looks for "clip one.mp4", and "/a/b.mov" looks for "b.mov".
                        val s = it.substring(it.lastIndexOf('/') + 1)

                        if (!s.contains(".")) {
                            "$s.mp4"
                        } else {
                            s
                        }
                    }

                val file = File(dir, fileName)

                return if (file.exists()) {
                    Uri.fromFile(file)
                } else {
                    null
                }
            } catch (ignored: Exception) {
                null
            }
        }


        /**
         * Streams the data to the given storage reference, then asks for its download URL and
         * passes it to onSuccess as a string. A failed upload reaches onFailure through the first
         * failure listener. A failed URL lookup after a successful upload reaches it through the
         * last one, so each failure is reported once. A null listener only suppresses the
         * callbacks and does not stop the upload.
         */
        fun uploadFileToFirebase(
                storageReference: StorageReference,
                inputStream: InputStream,
                listener: UploadFileListener?
        ) {

            val uploadTask = storageReference.putStream(inputStream)

            uploadTask.addOnFailureListener {
                listener?.onFailure(it)
            }.continueWithTask { task ->
                if (!task.isSuccessful) {
                    // Rethrowing keeps the chained task failed, so the download URL is not
                    // requested for a failed upload, and the failure reaches the final failure
                    // listener.
                    throw task.exception!!
                }
                storageReference.downloadUrl
            }.addOnSuccessListener { uri ->
                if (listener != null) {
                    listener.onSuccess(uri.toString())
                }
            }.addOnFailureListener {
                // Upload failures were already reported by the listener above.
                if (uploadTask.isSuccessful) {
                    listener?.onFailure(it)
                }
            }
        }

        /**
         * Returns a path named by the current time, to the second, inside the app-private Videos
         * folder, without creating the file. Two calls within the same second return the same
         * path. If the folder cannot be created the problem is only logged, and the path is still
         * returned.
         */
        fun createRecorderFile(context: Context): File {
            // Generate filename
            val tmpDir = File(context.filesDir, VIDEO_FOLDER)
            if ((!tmpDir.exists()) && !tmpDir.mkdirs()) {
                Timber.e("Can not create a folder")
            }
            val date = getDefaultCalendar().dateTimeToString(YYYY_MM_DD_HH_MM_SS)
            return File(tmpDir, "$date.mp4")
        }

        /**
         * Returns the SHA-1 digest of the string's bytes, in the platform default charset, as 40
         * lowercase hex characters. The cache file names across this object depend on it, so the
         * same input always maps to the same name.
         */
        @Throws(NoSuchAlgorithmException::class)
        fun hashString(str: String): String {
            val bytes = MessageDigest
                    .getInstance("SHA-1")
                    .digest(str.toByteArray())
            val result = StringBuilder(bytes.size * 2)

            bytes.forEach {
                // Masking with 0xff turns a negative byte into its unsigned value: the byte -1
                // becomes 255, which prints as "ff". Values below 16 get a leading zero, so 10
                // prints as "0a" and every byte takes exactly two characters.
                val i = it.toInt() and 0xff
                if (i < 16) {
                    result.append("0" + Integer.toHexString(i))
                } else {
                    result.append(Integer.toHexString(i))
                }
            }

            return result.toString()
        }

        /**
         * Used on error paths, where a second IOException from close would hide the first one. A
         * null argument does nothing.
         */
        private fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (ignored: IOException) {
            }
        }

        /**
         * Copies the content of the URI into the cache directory so that later code can read it as
         * a plain file. A file that already exists for the same URI string is returned without
         * copying, so a changed source behind the same URI is not copied again. It returns null
         * when the stream reports no available bytes and after an IOException during the copy.
         */
        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun createTempVideoFile(context: Context, uri: Uri): File? {
            // The key is the full URI string, so two URIs that point at the same media but differ
            // in text get separate copies.
            val file = File(context.cacheDir, hashString(uri.toString()) + ".mp4")

            if (file.exists())
                return file


            val inputStream: InputStream? = context.contentResolver.openInputStream(uri)
            // When available() reports zero the stream is closed and null is returned before any
            // file is created.
            if (inputStream != null && inputStream.available() <= 0) {
                inputStream.close()
                return null
            }

            var out: FileOutputStream? = null
            try {
                out = FileOutputStream(file)
                val buf = ByteArray(1024)
                var len = inputStream?.read(buf) ?: 0

                do {
                    out.write(buf, 0, len)
                    len = inputStream?.read(buf) ?: 0
                } while (len > 0)

                out.close()
                inputStream?.close()

                return file
            } catch (e: IOException) {
                println("error in creating a file")
                e.printStackTrace()
                closeQuietly(out)
                closeQuietly(inputStream)
                file.delete()
            }

            return null
        }

        /**
         * Grabs the frame closest to 1,000 microseconds, that is 1 ms into the video. A missing
         * frame throws on the non-null assertion and, like any other error, gives null. The
         * retriever is released on every path.
         */
        fun retrieveThumnail(context: Context, uri: Uri): Bitmap? {
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(context, uri)
                retriever.getFrameAtTime(1 * 1000L, MediaMetadataRetriever.OPTION_CLOSEST)!!
            } catch (e: Exception) {
                null
            } finally {
                retriever.release()
            }
        }

        /**
         * Returns the duration in milliseconds from the container metadata. A missing key, an
         * unparsable value or an unreadable source all give 0, so 0 cannot be told apart from a
         * failure.
         */
        fun retrieveVideoDuration(context: Context, uri: Uri): Long {
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(context, uri)
                java.lang.Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!)
            } catch (e: Exception) {
                0L
            } finally {
                retriever.release()
            }
        }

        /**
         * Reads the size that a bounds-only decode stored in options and returns a power-of-two
         * divisor for BitmapFactory. For example, a 3000 by 4000 image and a 500 by 500 request
         * give halves of 1500 and 2000. The loop doubles to 2 and then 4, and stops because 1500 /
         * 4 = 375 is below 500. The result is 4, which decodes to 750 by 1000. An image already
         * within the request returns 1.
         */
        fun calculateInSampleSize(
                options: BitmapFactory.Options,
                reqWidth: Int,
                reqHeight: Int
        ): Int {
            val (height: Int, width: Int) = options.run { outHeight to outWidth }
            var inSampleSize = 1

            if (height > reqHeight || width > reqWidth) {

                val halfHeight: Int = height / 2
                val halfWidth: Int = width / 2

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while (halfHeight / inSampleSize >= reqHeight &&
                        halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2
                }
            }
            return inSampleSize
        }

        /**
         * The file path comes from the MediaStore DATA column. When the column is empty or the
         * query fails, the URI path is used instead, which only points at a real file for file
         * URIs. Null when nothing at that path decodes.
         */
        private fun getBitmapFromUri(context: Context, contentUri: Uri): Bitmap? {
            // Stays null only when the query gives no row. In that case, and when the query
            // throws, the URI's own path is used instead.
            var filePath: String?

            try {
                val projection = arrayOf(MediaStore.Images.Media.DATA)
                val cursor = context.contentResolver.query(contentUri, projection, null, null, null)
                filePath = if (cursor != null && cursor.moveToFirst()) {
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                } else {
                    null
                }
                cursor?.close()

                if (filePath == null) {
                    filePath = contentUri.path
                }
            } catch (ex: Exception) {
                filePath = contentUri.path
            }

            // This is a two-pass decode. With inJustDecodeBounds set, the first decodeFile call
            // only fills in the image size and returns no bitmap. That size feeds
            // calculateInSampleSize with a 500 by 500 target, and the second pass decodes the
            // downsampled pixels. The block returns the second result, which is null when the file
            // cannot be decoded.
            return BitmapFactory.Options().run {
                inJustDecodeBounds = true
                BitmapFactory.decodeFile(filePath, this)

                // Calculate inSampleSize
                inSampleSize = calculateInSampleSize(this, 500, 500)

                // Decode bitmap with inSampleSize set
                inJustDecodeBounds = false

                BitmapFactory.decodeFile(filePath, this)
            }
        }

        /**
         * Encodes the bitmap as JPEG at quality 100 into memory. The JPEG format drops any alpha
         * channel.
         */
        fun compressBitmap(bm: Bitmap): ByteArray {
            val baos = ByteArrayOutputStream()
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            return baos.toByteArray()
        }

        /**
         * Returns the image upright according to its EXIF orientation. The orientation is read
         * from a stream opened on the URI, while the pixels come from getBitmapFromUri, which
         * reads by file path. The stream is closed in every case.
         */
        fun getBitmapExifStandard(context: Context, uri: Uri): Bitmap? {
            val stream = context.contentResolver.openInputStream(uri)
            return try {
                val exif: ExifInterface? = if (stream != null) ExifInterface(stream) else null
                val orientation = exif?.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL)

                // Only the three pure rotation values map to an angle. Mirrored and transposed
                // orientations, a missing tag and a null stream all give 0, which means no
                // rotation.
                val degree = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90.0f
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180.0f
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270.0f
                    else -> 0.0f
                }

                val matrix = Matrix()
                matrix.postRotate(degree)
                // A null decode returns null straight away and skips the rotation.
                val bitmap = getBitmapFromUri(context, uri) ?: return null

                // Filtering is on, so rotating by 90 or 270 swaps width and height without jagged
                // edges. Rotating by 0 still goes through createBitmap.
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            } catch (e: Exception) {
                // On any exception during the EXIF read or the rotation, the image is decoded
                // again and returned without rotation.
                getBitmapFromUri(context, uri)
            } finally {
                closeQuietly(stream)
            }
        }

        /**
         * Hands the download to the system DownloadManager, which shows a progress notification
         * and writes to fileDestination. It is allowed on metered and roaming networks. The
         * returned id identifies the queued download in DownloadManager queries and in its
         * completion broadcast.
         */
        fun downloadFile(context: Context, titledDownload: String, fileUrl: String, fileDestination: File): Long {
            val request = DownloadManager.Request(Uri.parse(fileUrl))
                    .setTitle(titledDownload)
                    .setDescription("Downloading...")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setDestinationUri(Uri.fromFile(fileDestination))
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true)

            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            return downloadManager.enqueue(request)
        }

        /**
         * Treats the URI's path as a local file path, so a file URI can pass. For a content URI
         * the path is a provider path and is normally not an existing file. A null path makes the
         * File constructor throw, which is caught and returns false.
         */
        fun checkUriExist(uri: Uri?): Boolean {
            if (uri == null) {
                return false
            }

            return try {
                val path = uri.path
                val f = File(path)
                f.exists()
            } catch (ignored: Exception) {
                false
            }
        }

        /**
         * Only an HTTP 200 to a GET request counts, so redirects and other success codes return
         * false. The connect and read timeouts are 5 seconds each. Any exception, including the
         * one Android raises for network access on the main thread, returns false.
         */
        private fun exists(URLName: String): Boolean {
            var con: HttpURLConnection? = null
            return try {
                con = URL(URLName).openConnection() as HttpURLConnection
                con.connectTimeout = 5000
                con.readTimeout = 5000
                con.requestMethod = "GET"
                con.connect()
                val result: Int = con.responseCode
                result == HttpURLConnection.HTTP_OK
            } catch (e: Exception) {
                false
            } finally {
                con?.disconnect()
            }
        }

        /**
         * Returns the container MIME type reported by the platform retriever, or "" when the
         * source cannot be opened or has no such metadata.
         */
        fun retrieveMimeTypeFromUri(context: Context, uri: Uri): String {
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(context, uri)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)!!
            } catch (e: java.lang.Exception) {
                ""
            } finally {
                retriever.release()
            }
        }

        /**
         * An empty header map is passed with the URL, so the retriever opens the remote source
         * directly. This is network I/O, and any failure returns "".
         */
        fun retrieveVideoMimeTypeFromUrl(url: String): String {
            val retriever = MediaMetadataRetriever()
            return try {
                retriever.setDataSource(url, HashMap<String, String>())
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)!!
            } catch (e: java.lang.Exception) {
                ""
            } finally {
                retriever.release()
            }
        }

        /**
         * Maps a probed MIME type such as "video/mp4" to an extension such as "mp4". An empty or
         * unknown MIME type gives "".
         */
        fun getFileExtentionFromUrl(url: String): String {
            val mimeType = retrieveVideoMimeTypeFromUrl(url)
            return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) ?: ""
        }

        /**
         * Reads the MediaStore DATA column of the first row. It returns null when there is no row
         * and when the query or column lookup throws. The cursor is closed in every case.
         */
        fun getPath(uri: Uri, context: Context): String? {
            var cursor: Cursor? = null
            return try {
                cursor = context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)

                if (cursor != null && cursor.moveToFirst()) {
                    val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    cursor.getString(column_index)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            } finally {
                cursor?.close()
            }
        }

        /**
         * Returns a pair of the cached PNG path and the duration in milliseconds as text, or a
         * pair of empty strings when the URI is null or anything fails. Results are cached under
         * the SHA-1 of the URI's path, so the video is read only once per path.
         */
        fun retrieveVideoMetadataFromUri(context: Context, uri: Uri?): Pair<String, String> {
            val emptyPair = Pair<String, String>("","")

            if (uri == null) {
                return emptyPair
            }

            var fpng: FileOutputStream? = null
            var fdur: FileWriter? = null
            var retriever: MediaMetadataRetriever? = null

            try {
                // A URI without a path is keyed by the current time in milliseconds instead. Such
                // a key never matches an earlier cache entry, so these URIs are always read again.
                val path = uri.path ?: Calendar.getInstance().timeInMillis.toString()

                val nameHash = Util.Files.hashString(path)
                val cacheMetadataFile = File(context.cacheDir, "$nameHash.png")
                val cacheDurationFile = File(context.cacheDir, "$nameHash.dur")

                // Both files must exist for a cache hit. Only the first line of the duration file
                // is used, with surrounding whitespace removed.
                if (cacheMetadataFile.exists() && cacheDurationFile.exists()) {
                    val duration =
                        BufferedReader(FileReader(cacheDurationFile)).use { it.readLine() }.trim()
                    return Pair(cacheMetadataFile.absolutePath, duration)
                }

                retriever = MediaMetadataRetriever()
                // URIs from this provider are opened through the file path found by getPath. If no
                // path is found, the empty pair is returned without trying the URI itself.
                if (uri.toString().contains("content://com.google.android.apps.photos")) {
                    val filePath = getPath(uri, context) ?: run {
                        return emptyPair
                    }

                    retriever.setDataSource(filePath)
                }
                else {
                    retriever.setDataSource(context, uri)
                }

                // The platform retriever takes this time in microseconds, so the frame comes from
                // 1 ms into the video. A null frame throws on the assertion and lands in the
                // catch.
                val frameTime = 1000L
                val bitmap: Bitmap = retriever.getFrameAtTime(
                        frameTime,
                        MediaMetadataRetriever.OPTION_CLOSEST
                )!!

                val duration =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!

                // Both writers replace any earlier content. The PNG is written before the duration
                // file, and a cache hit needs both.
                fpng = FileOutputStream(cacheMetadataFile, false)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fpng)

                fdur = FileWriter(cacheDurationFile, false)
                fdur.write(duration)

                return Pair(cacheMetadataFile.absolutePath, duration)
            } catch (e: Exception) {
                Timber.e(e)
                return emptyPair
            } finally {
                // A close failure here returns the empty pair, and a return from finally replaces
                // whatever the try or catch was returning.
                try {
                    fdur?.close()
                    fpng?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    return emptyPair
                }
                retriever?.release()
            }
        }

        /**
         * Does the same as retrieveVideoMetadataFromUri for a remote or plain path and returns
         * null for a null path. A cache hit avoids any network access. On a miss the URL is first
         * checked with a GET request, and any later exception falls back to the FFmpeg-based
         * retriever, which uses the same cache directory and names.
         */
        @Throws(IOException::class)
        fun retrieveVideoMetadata(videoPath: String?, cacheDir: File, cached: Boolean = true): Pair<String, String>? {
            if (videoPath == null) {
                return null
            }

            var fpng: FileOutputStream? = null
            var fdur: FileWriter? = null
            var retriever: MediaMetadataRetriever? = null

            try {
                val nameHash = Util.Files.hashString(videoPath)
                val cacheMetadataFile = File(cacheDir, "$nameHash.png")
                val cacheDurationFile = File(cacheDir, "$nameHash.dur")

                if (cacheMetadataFile.exists() && cacheDurationFile.exists()) {
                    val duration = BufferedReader(FileReader(cacheDurationFile)).use { it.readLine() }.trim()
                    return Pair(cacheMetadataFile.absolutePath, duration)
                }

                // A URL that does not answer 200 returns null right away, and the FFmpeg fallback
                // is not tried for it.
                if (!exists(videoPath)) {
                    return null
                }

                retriever = MediaMetadataRetriever()
                retriever.setDataSource(videoPath, HashMap())

                val frameTime = 1000L
                val bitmap: Bitmap = retriever.getFrameAtTime(
                    frameTime,
                    MediaMetadataRetriever.OPTION_CLOSEST
                )!!

                val duration =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!

                fpng = FileOutputStream(cacheMetadataFile, false)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fpng)

                fdur = FileWriter(cacheDurationFile, false)
                fdur.write(duration)

                return Pair(cacheMetadataFile.absolutePath, duration)
            } catch (e: Exception) {
                Timber.e(e)
                // The fallback hashes the same path, so a frame and duration found by FFmpeg later
                // count as a cache hit for this method as well.
                return retrieveVideoMetadataFFmpeg(videoPath, cacheDir)
            } finally {
                try {
                    fdur?.close()
                    fpng?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    return null
                }
                retriever?.release()
            }
        }

        /**
         * Uses the same cache layout and existence check as retrieveVideoMetadata, but reads the
         * video with FFmpegMediaMetadataRetriever. It returns null for a null path, a non-200 URL
         * or any failure.
         */
        fun retrieveVideoMetadataFFmpeg(videoPath: String?, cacheDir: File): Pair<String, String>? {
            if (videoPath == null) {
                return null
            }

            var fpng: FileOutputStream? = null
            var fdur: FileWriter? = null
            var retriever: FFmpegMediaMetadataRetriever? = null

            try {
                val nameHash = Util.Files.hashString(videoPath)
                val cacheMetadataFile = File(cacheDir, "$nameHash.png")
                val cacheDurationFile = File(cacheDir, "$nameHash.dur")

                if (cacheMetadataFile.exists() && cacheDurationFile.exists()) {
                    val duration = BufferedReader(FileReader(cacheDurationFile)).use { it.readLine() }.trim()
                    return Pair(cacheMetadataFile.absolutePath, duration)
                }

                if (!exists(videoPath)) {
                    return null
                }

                retriever = FFmpegMediaMetadataRetriever()
                retriever.setDataSource(videoPath, HashMap())

                // This value is a thousand times the one passed to the platform retriever above.
                val frameTime = 1000000L
                val bitmap: Bitmap = retriever.getFrameAtTime(
                        frameTime,
                        FFmpegMediaMetadataRetriever.OPTION_CLOSEST
                )

                val duration: String = retriever.extractMetadata(
                        FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION
                )

                fpng = FileOutputStream(cacheMetadataFile, false)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fpng)

                fdur = FileWriter(cacheDurationFile, false)
                fdur.write(duration)

                return Pair(cacheMetadataFile.absolutePath, duration)
            } catch (e: Exception) {
                Timber.e(e)
                return null
            } finally {
                try {
                    fdur?.close()
                    fpng?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                    return null
                }
                retriever?.release()
            }
        }

        /**
         * Creates an empty, uniquely named file in the cache directory with the given suffix.
         * File.createTempFile inserts a generated part between the prefix "JPEG_<timestamp>_" and
         * the suffix, so two calls in the same second still get different files. The timestamp
         * uses the default locale and zone.
         */
        @Throws(IOException::class)
        fun createTempPrivateFile(context: Context, suffix: String): File {
            // Create an image file name
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPEG_${timeStamp}_"
            val cacheDir : File? = context.cacheDir
            return File.createTempFile(imageFileName, suffix, cacheDir)
        }

    }

    /**
     * Callback pair for uploadFileToFirebase. For one upload it receives either the download URL
     * as a string or the exception from the upload or from the URL lookup.
     */
    interface UploadFileListener {
        fun onSuccess(url: String)
        fun onFailure(exception: Exception)
    }

    /**
     * Upload service start-up gated by network type, and the store-page shortcut.
     */
    object Common {
        /**
         * From Android O on, the service is started as a foreground service, and the platform then
         * requires it to call startForeground shortly after it starts. A null context starts
         * nothing.
         */
        fun startServiceUploadVideo(context: Context?) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                context?.let { ContextCompat.startForegroundService(it, Intent(it, VideoAnalyticUploadService::class.java))}
            } else {
                context?.startService(Intent(context, VideoAnalyticUploadService::class.java))
            }
        }

        /**
         * Tries the store app's market URI first, then the store's web page in a browser, and
         * shows a toast when neither can be handled. Any exception is only printed, so the caller
         * never sees a failure.
         */
        fun gotoGooglePlayer(activity: Activity) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.velvobex.tennislocker"))
                // The store screen opens in its own task as a separate document and is not kept in
                // history, so returning to the app does not leave it on the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(intent)
                } else {
                    val browserIntent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.velvobex.tennislocker"))
                    if (browserIntent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(browserIntent)
                    } else {
                        Toast.makeText(activity, "No play store or browser app", Toast.LENGTH_LONG).show()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Starts the upload service only when the active network fits the user's preference. With
         * the Wi-Fi-only preference it needs Wi-Fi; without it, Wi-Fi or cellular is enough. When
         * there is no suitable network nothing happens, and nothing retries here.
         */
        fun shouldShowServiveUploadVideo(context: Context) {
            if (AppPrefs(context).isUploadWifiOnly()) {
                if (isWifiNetworkConnected(context)) {
                    startServiceUploadVideo(context)
                }
            } else {
                if (isAllNetworkConnected(context)) {
                    startServiceUploadVideo(context)
                }
            }
        }

        /**
         * On API 23 and later it checks whether the active network has a Wi-Fi transport, and no
         * active network gives false. Older versions use the deprecated NetworkInfo, which
         * requires the network to be connected and of Wi-Fi type.
         */
        private fun isWifiNetworkConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                } ?: false
            } else {
                connectivityManager.activeNetworkInfo?.let {
                    it.isConnected && (it.type == ConnectivityManager.TYPE_WIFI)
                } ?: false
            }
        }

        /**
         * On API 23 and later only Wi-Fi and cellular transports count, so an active network of
         * any other transport gives false. On older versions any connected active network counts.
         */
        private fun isAllNetworkConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.let {
                    it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                } ?: false
            } else {
                connectivityManager.activeNetworkInfo?.let {
                    it.isConnected
                } ?: false
            }
        }

    }

    /**
     * Day-boundary helpers that work on clones, so the Calendar passed in is never changed.
     */
    object CalendarCalculation {
        /**
         * Returns midnight of the same day in the calendar's own time zone, with every field below
         * the day set to zero.
         */
        fun getBeginningOfDay(date: Calendar) = (date.clone() as Calendar).apply {
            this[Calendar.HOUR_OF_DAY] = 0
            this[Calendar.MINUTE] = 0
            this[Calendar.SECOND] = 0
            this[Calendar.MILLISECOND] = 0
        }

         /**
          * Sets 23:59:59 and keeps the milliseconds of the input, so the result lies between 0 and
          * 999 ms before the next midnight.
          */
         fun getEndOfDay(date: Calendar) = (date.clone() as Calendar).apply {
            this[Calendar.HOUR_OF_DAY] = 23
            this[Calendar.MINUTE] = 59
            this[Calendar.SECOND] = 59
        }

    /**
     * Counts back Constants.MIN_AGE_FOR_COPPA years from the current time given by
     * getDefaultCalendar, keeping the current time of day.
     */
    fun getMinDateForCoppa(): Calendar {
        return getDefaultCalendar().apply { add(Calendar.YEAR, -Constants.MIN_AGE_FOR_COPPA) }
    }

    }

    object Geo {
        /**
         * Keys must match exactly, including case and spacing. mapOf keeps the last value for a
         * repeated key, and the repeated province entries carry the same codes, so they change
         * nothing. "Newfoundland" and "Newfoundland and Labrador" are separate keys with different
         * codes.
         */
        private val states = mapOf(
            "Alabama" to "AL",
            "Alaska" to "AK",
            "Alberta" to "AB",
            "American Samoa" to "AS",
            "Arizona" to "AZ",
            "Arkansas" to "AR",
            "Armed Forces (AE)" to "AE",
            "Armed Forces Americas" to "AA",
            "Armed Forces Pacific" to "AP",
            "British Columbia" to "BC",
            "California" to "CA",
            "Colorado" to "CO",
            "Connecticut" to "CT",
            "Delaware" to "DE",
            "District Of Columbia" to "DC",
            "Florida" to "FL",
            "Georgia" to "GA",
            "Guam" to "GU",
            "Hawaii" to "HI",
            "Idaho" to "ID",
            "Illinois" to "IL",
            "Indiana" to "IN",
            "Iowa" to "IA",
            "Kansas" to "KS",
            "Kentucky" to "KY",
            "Louisiana" to "LA",
            "Maine" to "ME",
            "Manitoba" to "MB",
            "Maryland" to "MD",
            "Massachusetts" to "MA",
            "Michigan" to "MI",
            "Minnesota" to "MN",
            "Mississippi" to "MS",
            "Missouri" to "MO",
            "Montana" to "MT",
            "Nebraska" to "NE",
            "Nevada" to "NV",
            "New Brunswick" to "NB",
            "New Hampshire" to "NH",
            "New Jersey" to "NJ",
            "New Mexico" to "NM",
            "New York" to "NY",
            "Newfoundland" to "NF",
            "North Carolina" to "NC",
            "North Dakota" to "ND",
            "Northwest Territories" to "NT",
            "Nova Scotia" to "NS",
            "Nunavut" to "NU",
            "Ohio" to "OH",
            "Oklahoma" to "OK",
            "Ontario" to "ON",
            "Oregon" to "OR",
            "Pennsylvania" to "PA",
            "Prince Edward Island" to "PE",
            "Puerto Rico" to "PR",
            "Quebec" to "QC",
            "Rhode Island" to "RI",
            "Saskatchewan" to "SK",
            "South Carolina" to "SC",
            "South Dakota" to "SD",
            "Tennessee" to "TN",
            "Texas" to "TX",
            "Utah" to "UT",
            "Vermont" to "VT",
            "Virgin Islands" to "VI",
            "Virginia" to "VA",
            "Washington" to "WA",
            "West Virginia" to "WV",
            "Wisconsin" to "WI",
            "Wyoming" to "WY",
            "Yukon Territory" to "YT",
            "Alberta" to "AB",
            "British Columbia" to "BC",
            "Manitoba" to "MB",
            "New Brunswick" to "NB",
            "Newfoundland and Labrador" to "NL",
            "Nova Scotia" to "NS",
            "Northwest Territories" to "NT",
            "Nunavut" to "NU",
            "Ontario" to "ON",
            "Prince Edward Island" to "PE",
            "Quebec" to "QC",
            "Saskatchewan" to "SK",
            "Yukon" to "YT"
        )

        /**
         * Null gives "". Any name missing from the map makes getValue throw
         * NoSuchElementException, so callers must pass one of the exact keys above.
         */
        @JvmStatic
        fun getStateShortName(stateName: String?): String {
            return if (stateName == null) {
                ""
            } else {
                states.getValue(stateName)
            }
        }
    }

    object CalendarDecorator {

        /**
         * Builds, for each day touched by the events, the list of line segments to draw under that
         * day, as pairs of event id and LineSpan. The key is the hashCode of that day's "MM/dd"
         * text, so the same month and day in different years share one entry. Each event is walked
         * day by day from its start day to its end day, whether or not those days fall in
         * forMonth. Events are processed in list order, and earlier ones claim positions first.
         */
        fun buildLineDecoratorsHash(events : List<PlayerCalendarEvent>, forMonth: Calendar) : HashMap<Int, MutableList<Pair<Long, LineSpan>>> {

            val decoratorsHash = HashMap<Int, MutableList<Pair<Long, LineSpan>>>()
            // Only a working cursor. Each event overwrites its day, month and year below, so
            // forMonth supplies just the starting time fields and the time zone.
            val calendar = (forMonth.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.MILLISECOND,0)
                set(Calendar.DAY_OF_MONTH,1)
            }

            events.forEach {

                // Events without both dates are skipped entirely and leave no entry in the map.
                if (it.startDate == null || it.endDate == null)
                    return@forEach

                // The cursor carries over from the previous event, so all three date fields are
                // set from the start date.
                calendar[Calendar.DAY_OF_MONTH] = it.startDate!![Calendar.DAY_OF_MONTH]
                calendar[Calendar.MONTH] = it.startDate!![Calendar.MONTH]
                calendar[Calendar.YEAR] = it.startDate!![Calendar.YEAR]

                val color = it.color()

                // The walk continues while the cursor, after both sides pass through toUTC, is not
                // later than the end date. An end date earlier than the start date therefore adds
                // nothing.
                while (calendar.toUTC() <= (it.endDate!!).toUTC()){

                    // Each day's list is read and written back under the same key, so segments
                    // from several events build up on one day.
                    var list = decoratorsHash.get(Formatting.formatMonthDayOnly(calendar).hashCode())

                    list = list ?: mutableListOf<Pair<Long, LineSpan>>()

                    val prevCal = (calendar.clone() as Calendar)
                    prevCal.add(Calendar.DAY_OF_MONTH,-1)

                    // The previous day's list shows whether this event got a position there. Later
                    // days of the event copy that position and add no line of their own if it is
                    // missing.
                    var prevList: List<Pair<Long, LineSpan>>? = decoratorsHash.get(Formatting.formatMonthDayOnly(prevCal).hashCode())
                    prevList = prevList ?: emptyList()

                    // Only the first matching branch runs, so a start day that is also the end day
                    // gets one segment with both leading flags true and is not handled as an end
                    // day.
                    when {
                        (it.startDate!!.compareByDay(calendar) == 0) -> {

                            // The new line sits one row below the highest position already used
                            // that day, or at row 0 on an empty day. For example, with rows 0 and
                            // 1 taken, the offset is 2.
                            val offset = (list.maxByOrNull { it.second.position }?.second?.position?.plus(1) ?: 0)

                            // The first two flags passed are true and true for a one-day event,
                            // and true and false when the event continues past this day.
                            val lineSpan : LineSpan = if (it.endDate!!.compareByDay(it.startDate!!) == 0)
                                LineSpan(true, true, color, 8F, offset) else LineSpan(true, false, color, 8F, offset)

                            // The cap is checked on the highest existing position. Positions 0, 1
                            // and 2 can be assigned, and once row 2 is taken no new event can
                            // start that day. An event that is not placed on its start day is
                            // missing from every later day as well.
                            if ((list.maxByOrNull { it.second.position }?.second?.position ?: 0) < 2)
                                list.add(Pair(it.id, lineSpan))
                        }
                        (it.endDate?.compareByDay(calendar) == 0) && (prevList.find { (i, _) -> i == it.id } != null) -> {

                            // The last day reuses the row from the previous day, so the line stays
                            // in one row across the whole span. The flags here are false and true.
                            val rawOffset = prevList.find { (i, _) -> i == it.id }?.second?.position

                            rawOffset?.let { position ->
                                val lineSpan = LineSpan(false, true, color, 8F, position)
                                list.add(Pair(it.id, lineSpan))
                            }

                        }
                        (calendar.compareByDay(it.startDate!!) > 0) && (calendar.compareByDay(it.endDate!!) < 0) && (prevList.find { (i, _) -> i == it.id } != null) -> {

                            // A middle day gets false and false, and it is drawn only if the
                            // previous day already placed this event.
                            val rawOffset = prevList.find { (i, _) -> i == it.id }?.second?.position

                            rawOffset?.let { position ->
                                val lineSpan = LineSpan(false, false, color, 8F, position)
                                list.add(Pair(it.id, lineSpan))
                            }
                        }
                    }
                    // The list is stored even when no branch added anything, so every day in the
                    // span has an entry, possibly an empty one.
                    decoratorsHash[Formatting.formatMonthDayOnly(calendar).hashCode()] = list
                    calendar.add(Calendar.DAY_OF_MONTH, 1)
                }
            }

            return decoratorsHash

        }
    }

    /**
     * Assorted UI and lookup helpers: time-left text, coach marks, toolbar view lookup,
     * validation, MIME and file types, and icon and name tables for evaluations and fitness tests.
     */
    object Misc {
        private val EMAIL_PATTERN = Pattern.compile("[^@]+@[^\\.]+\\.[a-z]+")

        /**
         * Picks the largest whole unit above zero and truncates. 1 day and 23 hours gives the days
         * string with 1, 59 minutes gives the minutes string with 59, and anything under a minute,
         * including negative values, gives the no-time-left string.
         */
        fun formatTimeLeft(context: Context, milis: Long): String {
            val days = TimeUnit.MILLISECONDS.toDays(milis)
            if (days > 0) {
                return String.format(context.getString(R.string.x_days), days)
            }

            val hours = TimeUnit.MILLISECONDS.toHours(milis)
            if (hours > 0) {
                return String.format(context.getString(R.string.x_hours), hours)
            }

            val minutes = TimeUnit.MILLISECONDS.toMinutes(milis)
            if (minutes > 0) {
                return String.format(context.getString(R.string.x_minutes), minutes)
            }

            return context.getString(R.string.no_time_left)
        }

        /**
         * Shorthand for the overload below with Gravity.auto.
         */
        @JvmStatic
        fun showCoachMarkOnView(
            activity: Activity,
            view: View,
            tooltipText: String,
            onDismissListener: () -> Unit
        ) : GuideView{
            return showCoachMarkOnView(activity, view, tooltipText, Gravity.auto, onDismissListener)
        }

        /**
         * Shows the guide view at once and returns it, so the caller can dismiss it early. A tap
         * anywhere dismisses it, its animations take 450 ms, and the callback runs from the guide
         * listener.
         */
        @JvmStatic
        fun showCoachMarkOnView(
            activity: Activity,
            view: View,
            tooltipText: String,
            gravity : Gravity,
            onDismissListener: () -> Unit
        ) : GuideView {
            val guideView = GuideView.Builder(activity)
                .setContentText(tooltipText)
                .setTargetView(view)
                .setGravity(gravity)
                .setDismissType(DismissType.anywhere)
                .setGuideListener { onDismissListener() }
                .setAnimDuration(450L)
                .build()

            guideView.show()
            return guideView
        }

        /**
         * Same behaviour as the Activity overload, but it accepts any Context and has a default
         * gravity, so callers outside an Activity can use it.
         */
        @JvmStatic
        fun showCoachMarkOnView2(
            activity: Context,
            view: View,
            tooltipText: String,
            gravity : Gravity = Gravity.auto,
            onDismissListener: () -> Unit
        ) : GuideView {
            val guideView = GuideView.Builder(activity)
                .setContentText(tooltipText)
                .setTargetView(view)
                .setGravity(gravity)
                .setDismissType(DismissType.anywhere)
                .setGuideListener { onDismissListener() }
                .setAnimDuration(450L)
                .build()

            guideView.show()
            return guideView
        }

        @JvmStatic
        fun getToolbarNavigationIcon(toolbar: Toolbar): View? {
            //get the contentDescription attribute value of the navigation icon
            val hasContentDescription = !TextUtils.isEmpty(toolbar.navigationContentDescription)
            val navigationIconContentDescription =
                if (hasContentDescription) toolbar.navigationContentDescription else "navigationIcon"
            //use that contentDescription to identify the button within the toolbar layout
            toolbar.navigationContentDescription = navigationIconContentDescription
            val potentialViews: ArrayList<View> = ArrayList<View>()
            toolbar.findViewsWithText(
                potentialViews,
                navigationIconContentDescription,
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
            // When several views share the description, the first one found wins.
            val result = if (potentialViews.size > 0) potentialViews[0] else null
            //if a temporary contentDescription was set above, clear it again
            if (!hasContentDescription)
                toolbar.navigationContentDescription = null
            return result
        }

        /**
         * Returns the first toolbar child whose content description matches, as decided by
         * findViewsWithText, or null when nothing matches.
         */
        @JvmStatic
        fun getToolbarButtonViewWithContentDescription(toolbar: Toolbar, contentDescription: String): View? {
            val potentialViews = ArrayList<View>()
            toolbar.findViewsWithText(
                potentialViews,
                contentDescription,
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)

            return if (potentialViews.size > 0) potentialViews[0] else null
        }

        /**
         * Uses the platform's email pattern and requires the whole string to match. Null gives
         * false.
         */
        @JvmStatic
        fun isValidEmail(str: String?): Boolean {
            return str?.let {
                Patterns.EMAIL_ADDRESS.matcher(it).matches()
            } ?: false
        }

        /**
         * Checks are substring tests that ignore case, applied in order, so a type containing both
         * "video" and "image" counts as VIDEO. "application/pdf", Word's "msword" and the OOXML
         * word-processing type map to DOC. Everything else, and null, gives UNKNOWN.
         */
        @JvmStatic
        fun getFileTypeFromMime(mimeType: String?) : FileType = when {
            mimeType == null -> FileType.UNKNOWN
            mimeType.contains("video", true) -> FileType.VIDEO
            mimeType.contains("image", true) -> FileType.IMAGE
            mimeType.contains("pdf", true) || mimeType.contains("msword", true) ||
                    mimeType.contains("vnd.openxmlformats-officedocument.wordprocessingml.document", true) -> FileType.DOC
            else -> FileType.UNKNOWN
        }

        /**
         * Guesses the type from the URL's extension only, without any network access, so a URL
         * without a known extension gives null.
         */
        @JvmStatic
        fun getMimeTypeFromUrl(uri: String?) : String? {
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri) ?: return null

            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }

        /**
         * Returns a new mutable map on each call, so callers can change it freely. Each letter
         * from A to Z maps to its zero-based alphabet index, A to 0 and Z to 25, paired with
         * Int.MAX_VALUE.
         */
        @JvmStatic
        fun initMapOfSections(): MutableMap<String, Pair<Int, Int>> {
            return mutableMapOf(
                "A" to Pair(0, Int.MAX_VALUE),
                "B" to Pair(1, Int.MAX_VALUE),
                "C" to Pair(2, Int.MAX_VALUE),
                "D" to Pair(3, Int.MAX_VALUE),
                "E" to Pair(4, Int.MAX_VALUE),
                "F" to Pair(5, Int.MAX_VALUE),
                "G" to Pair(6, Int.MAX_VALUE),
                "H" to Pair(7, Int.MAX_VALUE),
                "I" to Pair(8, Int.MAX_VALUE),
                "J" to Pair(9, Int.MAX_VALUE),
                "K" to Pair(10, Int.MAX_VALUE),
                "L" to Pair(11, Int.MAX_VALUE),
                "M" to Pair(12, Int.MAX_VALUE),
                "N" to Pair(13, Int.MAX_VALUE),
                "O" to Pair(14, Int.MAX_VALUE),
                "P" to Pair(15, Int.MAX_VALUE),
                "Q" to Pair(16, Int.MAX_VALUE),
                "R" to Pair(17, Int.MAX_VALUE),
                "S" to Pair(18, Int.MAX_VALUE),
                "T" to Pair(19, Int.MAX_VALUE),
                "U" to Pair(20, Int.MAX_VALUE),
                "V" to Pair(21, Int.MAX_VALUE),
                "W" to Pair(22, Int.MAX_VALUE),
                "X" to Pair(23, Int.MAX_VALUE),
                "Y" to Pair(24, Int.MAX_VALUE),
                "Z" to Pair(25, Int.MAX_VALUE)
            )
        }

        /**
         * Uses whichever view currently has focus, and nothing happens when no view is focused.
         */
        @JvmStatic
        fun hideSoftKeyboard(activity: Activity) {
            hideSoftKeyboard(activity.currentFocus)
        }

        /**
         * A null view or context makes this a no-op. Hiding needs the window token of a view that
         * is attached to a window.
         */
        @JvmStatic
        fun hideSoftKeyboard(view: View?) {
            val imm = view?.context?.let {
                view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
            }

            imm?.let { it.hideSoftInputFromWindow(view?.windowToken, 0) }
        }

        /**
         * YouTube is checked before Vimeo, so a link both helpers accept is reported as YOUTUBE.
         */
        @JvmStatic
        fun getVideoProviderForLink(link: String) : ThirdPartyVideoProvider {
            return when {
                YouTubeHelper().isYouTubeLink(link) -> ThirdPartyVideoProvider.YOUTUBE
                Vimeo.isVimeoLink(link) -> ThirdPartyVideoProvider.VIMEO
                else -> ThirdPartyVideoProvider.UNKNOWN
            }
        }

        /**
         * Both the input and the case labels are lowercased, so matching ignores case: "EFFORT"
         * gives the physical icon. Unknown names fall back to the evaluation tab icon.
         */
        fun getIconForDailyEval(name: String): Int {
            return when (name.lowercase()) {
                "Attitude".lowercase() -> R.drawable.ic_icon_sporsmanship
                "Compete Level".lowercase() -> R.drawable.ic_icon_technical
                "Effort".lowercase() -> R.drawable.ic_icon_physical
                "Engagement".lowercase() -> R.drawable.ic_icon_mental
                else -> R.drawable.ic_evals_tab_indicator
            }
        }

        /**
         * Only the input is lowercased, so these labels must stay written in lowercase or they
         * will never match. Unknown names, such as custom tests, get the custom fitness icon.
         */
        fun getIconForFitnessTest(name: String): Int {
            return when (name.lowercase()) {
                "spider test" -> R.drawable.ic_spider
                "10 yard dash" -> R.drawable.ic_run
                "20 yard dash" -> R.drawable.ic_run
                "mile run" -> R.drawable.ic_run
                "suicide sprint" -> R.drawable.ic_run
                "hexagon" -> R.drawable.ic_hexagon
                "5 ball pyramid" -> R.drawable.ic_5_ball_pyramid
                "wall squat" -> R.drawable.ic_wall
                "plank to failure" -> R.drawable.ic_plank
                "side shuffle" -> R.drawable.ic_shuffle
                "1.5 mile run" -> R.drawable.ic_run
                "200 meter sprint" -> R.drawable.ic_run
                "\u00bd x diagonal forehand" -> R.drawable.ic_x_diagonal_forehand
                "\u00bd x diagonal backhand" -> R.drawable.ic_x_diagonal_backhand
                "full x diagonal" -> R.drawable.ic_full_x_diagonal
                "lap around the court" -> R.drawable.ic_run
                else -> R.drawable.icon_custom_fitness_custom
            }
        }

        // Ids of the built-in fitness tests
        fun getIconForFitnessTest(id: Long): Int {
            // This table keys on id and differs from the name-based table for some tests, so the
            // two lookups can return different icons for the same test. Unknown ids fall back to
            // the whistle icon.
            return when (id) {
                3L -> R.drawable.ic_spider
                1L -> R.drawable.ic_whistle
                2L -> R.drawable.ic_timer
                4L -> R.drawable.ic_run
                9L -> R.drawable.ic_run
                16L -> R.drawable.ic_timer
                10L -> R.drawable.ic_run
                13L -> R.drawable.ic_x_diagonal_forehand
                14L -> R.drawable.ic_x_diagonal_backhand
                15L -> R.drawable.ic_full_x_diagonal
                7L -> R.drawable.ic_hexagon
                11L -> R.drawable.ic_5_ball_pyramid
                8L -> R.drawable.ic_wall
                5L -> R.drawable.ic_plank
                6L -> R.drawable.ic_shuffle
                18L -> R.drawable.ic_run
                else -> R.drawable.ic_whistle
            }
        }

        /**
         * Unknown ids fall back to the wall-squat name, the same text as id 8, so an unknown id
         * cannot be told apart from that test.
         */
        fun getNameForFitnessTest(testId: Long) : Int {
            return when (testId) {
                3L -> R.string.spider_test
                1L -> R.string.suicide_sprint
                2L -> R.string.twenty_yard_dash
                4L -> R.string.mile_run
                9L -> R.string.one_half_mile_run
                16L -> R.string.ten_yard_dash
                10L -> R.string.two_hundred_meter_sprint
                13L -> R.string.half_diagonal_forehand
                14L -> R.string.half_diagonal_backhand
                15L -> R.string.full_x_diagonal
                7L -> R.string.hexagon
                11L -> R.string.five_ball_pyramid
                8L -> R.string.wall_squat
                5L -> R.string.plank_to_failure
                6L -> R.string.side_shuffle
                18L -> R.string.lap_around_court
                else -> R.string.wall_squat
            }
        }

    }

    /**
     * Configures Telerik chart views. Each setup method creates new axes, series and palettes and
     * assigns them to the chart passed in, so the chart's earlier configuration is replaced
     * wherever a property is reassigned.
     */
    object Chart {
        /**
         * Upper limit on bar width handed to every BarSeries that prepareBarChart creates.
         */
        private const val BAR_MAX_WIDTH = 100.0

        /**
         * The data objects are read by property name, so each must expose PointVal for the value
         * and Label for the slice name. Existing series are cleared first, so the pie shows only
         * this data.
         */
        @JvmStatic
        fun preparePieChart(seriesData: List<Any>, chart: RadPieChartView, chartLegendView: RadLegendView? = null) {
            val pieSeries = PieSeries()

            pieSeries.showLabels = true

            pieSeries.valueBinding = PropertyNameDataPointBinding<Double>("PointVal")
            pieSeries.nameBinding = PropertyNameDataPointBinding<String>("Label")

            pieSeries.data = seriesData

            pieSeries.labelTextColor = Color.BLACK

            chart.series.clear()
            chart.series.add(pieSeries)
        }

        /**
         * The context must not be null, because the label colours are read through it with a
         * non-null assertion. Labels are white with a transparent stroke.
         */
        @JvmStatic
        fun preparePieChart(context: Context? = null, seriesData: List<DataClass>, chart: RadPieChartView, chartLegendView: RadLegendView? = null) {

            chart.series.clear()

            val pieSeries = PieSeries()


            pieSeries.showLabels = true
            pieSeries.labelTextColor = context!!.getResources().getColor(R.color.white)
            pieSeries.labelStrokeColor = context.getResources().getColor(R.color.transparent)


            pieSeries.valueBinding = PropertyNameDataPointBinding<Double>("PointVal")
            pieSeries.nameBinding = PropertyNameDataPointBinding<String>("Label")

            seriesData.forEach { dataClass ->
                val pieDataPoint = PieDataPoint()
                pieDataPoint.setName(dataClass.label as String)
                pieSeries.dataPoints().add(pieDataPoint)
                if (dataClass.pointVal is Long) {
                    (dataClass.pointVal as Long).toLong()
                }
            }

            // The bindings above read PointVal and Label from these DataClass items.
            pieSeries.data = (seriesData)


            chart.series.add(pieSeries)


            pieSeries.requestLayout()
        }


        /**
         * Replaces every series with one line per inner list, and pans and zooms through
         * ChartPanAndZoomBehavior. Vertical axis labels are shown as truncated integers, so 7.9
         * shows as "7".
         */
        @JvmStatic
        fun prepareLineChart(seriesData: List<List<DataClass>>, chart: RadCartesianChartView, seriesTitles: List<String>? = null) {
            val verticalAxis = LinearAxis()
            verticalAxis.showLine = true
            verticalAxis.showLabels = true
            verticalAxis.setLabelValueToStringConverter { tickModel -> (tickModel as MajorTickModel).value().toInt().toString() }
            chart.series.clear()
            // Each series is sorted by its label, and the cast requires every label to be an Int,
            // otherwise a ClassCastException is thrown. When seriesTitles is given it needs an
            // entry for every series index.
            seriesData.forEachIndexed { i, _data ->
                val chartLineSeries = LineSeries(
                        PropertyNameDataPointBinding<Double>("PointVal"),
                        PropertyNameDataPointBinding<String>("Label"),
                        _data.sortedBy { it.label as Int }
                )

                seriesTitles?.let{
                    chartLineSeries.legendTitle = it[i]
                }

                chart.series.add(chartLineSeries)
            }

            val catAxis = CategoricalAxis()
            catAxis.showLabels = true
            catAxis.showLine = true

            val panAndZoomBehavior = ChartPanAndZoomBehavior()
            panAndZoomBehavior.panMode = 1

            chart.horizontalAxis = catAxis
            chart.verticalAxis = verticalAxis
            chart.behaviors.clear()
            chart.behaviors.add(panAndZoomBehavior)
        }

        /**
         * Draws each inner list as a gradient area series. Even indices get a light green fill and
         * odd indices a light red fill, each fading to transparent, and the Y axis line and labels
         * follow showYAxis.
         */
        @JvmStatic
        fun prepareLineChart(context: Context, seriesData: List<List<DataClass>>, chart: RadCartesianChartView,
                             seriesTitles: List<String>? = null, showYAxis: Boolean = true, showTripY: Boolean = true) {
            val verticalAxis = LinearAxis()
            verticalAxis.showLabels = showYAxis
            verticalAxis.showLine = showYAxis
            verticalAxis.setLabelValueToStringConverter { tickModel -> (tickModel as MajorTickModel).value().toInt().toString() }


            chart.series.clear()


            // The palette is cloned, changed and assigned back, so the chart's own palette object
            // is not edited in place. The first two Area entries get green and red strokes, so the
            // palette must have at least two of them.
            val palette = chart.palette.clone()
            val areaSeries = palette.entriesForFamily("Area")

            areaSeries.get(0).setStroke(context.getResources().getColor(R.color.green))
            areaSeries.get(1).setStroke(context.getResources().getColor(R.color.red))
            chart.palette = palette

            // titles are optional, but when present they must cover every series index.
            seriesData.forEachIndexed { index, _data ->
                val chartLineSeries = CustomGradientAreaSeries(
                        if (index%2==0) context.getResources().getColor(R.color.light_green_transparent) else context.getResources().getColor(R.color.light_red_transparent),
                        context.getResources().getColor(R.color.transparent))

                chartLineSeries.categoryBinding = PropertyNameDataPointBinding<String>("Label")
                chartLineSeries.valueBinding = PropertyNameDataPointBinding<Double>("PointVal")
                chartLineSeries.data = _data
                seriesTitles?.let {chartLineSeries.legendTitle = it[index]}

                chart.series.add(chartLineSeries)
            }

            val catAxis = CategoricalAxis()
            catAxis.showLabels = true
            catAxis.showLine = true



            val panAndZoomBehavior = ChartPanAndZoomBehavior()
            panAndZoomBehavior.panMode = 1

            chart.horizontalAxis = catAxis
            chart.verticalAxis = verticalAxis
            chart.behaviors.clear()
            chart.behaviors.add(panAndZoomBehavior)

            val grid = CartesianChartGrid()
            grid.majorYLinesRenderMode = 3
            grid.lineThickness = 1f
            grid.majorLinesVisibility = 2

            if (showTripY) grid.stripLinesVisibility = 2
            chart.grid= grid
        }

        /**
         * Clears the chart and adds one clustered bar series per inner list, so the bars of each
         * category sit side by side. Axes and the grid are rebuilt on every pass of the loop, and
         * the objects from the last pass are the ones that remain. With showIntValue the Y labels
         * and the bar labels show whole numbers.
         */
        @JvmStatic
        fun prepareBarChart(seriesData: List<List<DataClass>>, chart: RadCartesianChartView, showXAxisLabels: Boolean = true, seriesTitles: List<String>? = null,
                            showYAxis : Boolean = true, showTripY: Boolean = true, showIntValue : Boolean = false) {
            chart.series.clear()

            val context = chart.context

            // Colour list handed to CustomBarRenderer, which uses it to colour the bars.
            val internalColors = intArrayOf(ContextCompat.getColor(context, R.color.colorPrimary),
                    ContextCompat.getColor(context, R.color.green)
                    , ContextCompat.getColor(context, R.color.orange),
                    ContextCompat.getColor(context, R.color.purple), ContextCompat.getColor(context, R.color.light_red),
                    ContextCompat.getColor(context, R.color.light_blue))

            seriesData.forEachIndexed { i, _data ->
                val barSeries = BarSeries(
                        PropertyNameDataPointBinding<Double>("PointVal"),
                        PropertyNameDataPointBinding<String>("Label"),
                        _data
                )


                seriesTitles?.let {
                    barSeries.setLegendTitle(it[i])
                }
                barSeries.combineMode = ChartSeriesCombineMode.CLUSTER
                barSeries.showLabels = true
                barSeries.labelRenderer = CustomBarChartLabelRenderer(barSeries,
                        ContextCompat.getColor(context, R.color.light_grey_text), showIntValue)
                barSeries.maxBarWidth = BAR_MAX_WIDTH


                // MULTI_LINE lets long category labels wrap onto more lines instead of
                // overlapping.
                val catAxis = CategoricalAxis()
                catAxis.showLabels = true
                catAxis.showLine = true
                catAxis.labelFitMode = AxisLabelFitMode.MULTI_LINE


                val verticalAxis = LinearAxis()
                verticalAxis.showLabels = showYAxis
                verticalAxis.showLine = showYAxis
                if (showIntValue) verticalAxis.setLabelValueToStringConverter { tickModel -> (tickModel as MajorTickModel).value().toInt().toString() }

                chart.horizontalAxis = catAxis
                chart.verticalAxis = verticalAxis

                barSeries.areBarsRounded = true

                // Turns 2 dp into pixels for the current screen, so the corner radius is 6 px at a
                // density of 3.0.
                barSeries.roundBarsRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.getResources().getDisplayMetrics())
                barSeries.dataPointRenderer = CustomBarRenderer(barSeries, internalColors)

                chart.series.add(barSeries)


                val grid = CartesianChartGrid()
                grid.majorYLinesRenderMode = 3
                grid.lineThickness = 1f
                grid.majorLinesVisibility = 2
                if (showTripY) grid.stripLinesVisibility = 2
                chart.grid= grid
            }
        }

        /**
         * Draws fitness test results as one gradient area series, newest last, with point markers
         * and value labels, and returns the series. Every item must be a FitnessTest with a
         * non-null testTime, because the loop below casts and asserts. The context parameter is
         * shadowed by the chart's own context.
         */
        fun setDataForChartFitnessTest(context: Context, data: List<Plotable>?, color: Int, colorTranslucent:Int, colorPointIndicator:Int, colorValueLabel: Int, chart: RadCartesianChartView): AreaSeries {
            val context = chart.context
            val areaSeries = CustomGradientAreaSeries(
                    ContextCompat.getColor(context, color),
                    ContextCompat.getColor(context, R.color.transparent))

            val catAxis = CategoricalAxis()
            catAxis.showLabels = true
            catAxis.showLine = true
            catAxis.labelRenderer = CustomTitleChartLabelRenderer(context, catAxis, Color.BLACK)


            val verticalAxis = LinearAxis()
            verticalAxis.showLabels = false
            verticalAxis.showLine = false
            // The Y maximum is 1.7 times the largest test time, which leaves room above the
            // tallest point for its label. A largest time of 20 gives a maximum of 34. With no
            // data the axis keeps its automatic range.
            if (data?.size ?: 0 > 0) {
                var maxTestTime = (data!![0] as FitnessTest).testTime
                for (plotable in data) {
                    val test = plotable as FitnessTest
                    if (test.testTime!! > maxTestTime!!) {
                        maxTestTime = test.testTime
                    }
                }
                verticalAxis.maximum = maxTestTime!!.toFloat() * 1.70f
            }
            chart.verticalAxis = verticalAxis

            chart.horizontalAxis = catAxis



            chart.series.add(areaSeries)


            areaSeries.categoryBinding = FieldNameDataPointBinding("category")
            areaSeries.valueBinding = FieldNameDataPointBinding("value")

            areaSeries.showLabels=true
            areaSeries.labelRenderer = CustomBarChartLabelFitnessRenderer(areaSeries, ContextCompat.getColor(context, colorValueLabel), true)

            val spherRender = SphericalDataPointIndicatorRenderer(areaSeries)
            spherRender.pointIndicatorColor = ContextCompat.getColor(context, colorPointIndicator)
            spherRender.pointIndicatorStrokeColor = ContextCompat.getColor(context, colorPointIndicator)


                // The data is passed reversed. Each point still gets its original index from
                // toSeriesData, so three items come out in the order 2, 1, 0.
                areaSeries.data = getDataForTrend(data, true)
                areaSeries.dataPointIndicatorRenderer = spherRender

                // The palette is cloned and assigned back, so other charts that share the original
                // palette are not affected by the colours set here.
                val palette = chart.palette.clone()

                val paletteEntry = palette.getEntry("Area")

                paletteEntry.fill = ContextCompat.getColor(context, colorTranslucent)
                paletteEntry.stroke = ContextCompat.getColor(context, color)
                paletteEntry.strokeWidth = 2.0f


                chart.palette = palette

                return areaSeries



        }

        /**
         * Draws a bare trend area with no visible axes and returns the series. The series is
         * appended, so series added to this chart earlier remain.
         */
        @JvmStatic
        fun setDataForChart(data: List<Plotable>?, color: Int, colorTranslucent:Int, chart: RadCartesianChartView): AreaSeries {
            val context = chart.context
            val areaSeries = CustomGradientAreaSeries(
                    ContextCompat.getColor(context, color),
                    ContextCompat.getColor(context, R.color.transparent))

            val catAxis = CategoricalAxis()
            catAxis.showLabels = false
            catAxis.showLine = false


            val verticalAxis = LinearAxis()
            verticalAxis.showLabels = false
            verticalAxis.showLine = false

            chart.verticalAxis = verticalAxis

            chart.horizontalAxis = catAxis



            chart.series.add(areaSeries)




            areaSeries.categoryBinding = FieldNameDataPointBinding("category")
            areaSeries.valueBinding = FieldNameDataPointBinding("value")

            areaSeries.data = getDataForTrend(data)

            val palette = chart.palette.clone()

            val paletteEntry = palette.getEntry("Area")

            paletteEntry.fill = ContextCompat.getColor(context, colorTranslucent)
            paletteEntry.stroke = ContextCompat.getColor(context, color)


            chart.palette = palette


            return areaSeries

        }

        /**
         * Converts each item with toSeriesData, passing its index in the input list. A null list
         * gives an empty result. With reversed true, the items come out last to first but each
         * keeps its original index.
         */
        private fun getDataForTrend(trend: List<Plotable>?, reversed: Boolean = false): Iterable<*> {
            val trendList = mutableListOf<Any?>()

            trend?.let {
                if (reversed) {
                    for (i in (trend.size-1) downTo 0) {
                        trendList.add(trend[i].toSeriesData(i))
                    }
                } else {
                    trend.forEachIndexed { index, seriesPlot ->
                        trendList.add(seriesPlot.toSeriesData(index))
                    }
                }
            }

            return trendList
        }

    }

    /**
     * Matching for Vimeo video links.
     */
    object Vimeo {
        /**
         * The whole string must match. It accepts an optional http or https scheme, an optional
         * www prefix, and a path that is either a numeric video id directly, a channel form with
         * an optional name segment, or a group's videos path, each ending in the digits and
         * optionally a slash and question mark.
         */
        @JvmField
        val VIMEO_REGEX: Pattern = Pattern.compile("^(http|https)?:\\/\\/(www\\.)?vimeo.com\\/(?:channels\\/(?:\\w+\\/)?|groups\\/([^\\/]*)\\/videos\\/|)(\\d+)(?:|\\/\\?)$")

        /**
         * Uses matches, so any extra text before or after the link, such as surrounding words or a
         * query string other than a bare "?", makes it return false.
         */
        @JvmStatic
        fun isVimeoLink(link: String): Boolean {
            return VIMEO_REGEX.matcher(link).matches()
        }
    }
}
