/*
 * Extension helpers that the app's views and data-binding layouts call to load images and video
 * metadata, check and reformat text, and set visibility, tint and keyboard state. Image loading
 * goes through Glide with shared placeholder, cache and size settings. Web previews, Vimeo
 * thumbnails, video titles and durations run on background threads or DownloadPreviewTask, then
 * post results back to the view. A view tag keyed by R.string.image_content_loading is set to "1"
 * while a request is in flight, and repeat calls are ignored until it returns to "0". Two more
 * tags cache an already resolved thumbnail URL so that later calls skip the network.
 */
@file:JvmName("ViewKt")

package com.velvobex.tennislocker.extension

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.AsyncTask
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.gms.common.util.IOUtils
import com.google.gson.Gson
import com.velvobex.coachapp.lib.extension.convertMillieToHMmSs
import com.velvobex.coachapp.lib.extension.hideKeyboard
import com.velvobex.coachapp.lib.utils.ThirdPartyVideoProvider
import com.velvobex.coachapp.lib.utils.YouTubeHelper
import com.velvobex.tennislocker.Constants
import com.velvobex.tennislocker.DownloadPreviewTask
import com.velvobex.tennislocker.R
import com.velvobex.tennislocker.di.modules.GlideApp
import com.velvobex.tennislocker.models.VimeoVideoInfo
import com.velvobex.tennislocker.models.YoutubeVideoInfo
import com.velvobex.tennislocker.ui.analysis.model.Shape
import com.velvobex.tennislocker.util.Util

import java.io.File
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread
import org.threeten.bp.Duration

/**
 * Loads a remote image with the app's standard Glide options and can crop it to a circle; it
 * returns nothing and reports no result.
 */
fun ImageView.loadFromUrl(
        url: String,
        @DrawableRes errorId: Int = R.drawable.ic_image_grey,
        overrideWidth: Int = 300,
        overrideHeight: Int = 300,
        isCircleCrop: Boolean = false
) {
    // DiskCacheStrategy.ALL caches both the source data and the decoded, resized result.
    // override() decodes at 300×300 pixels by default whatever the view size is, and the
    // cross-fade blends the placeholder into the loaded image.
    val request =
            GlideApp.with(context)
                    .load(url)
                    .placeholder(R.drawable.ic_image_grey)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(overrideWidth, overrideHeight)
                    .transition(DrawableTransitionOptions.withCrossFade())

    if (isCircleCrop) {
        request.circleCrop()
    }
    // The error drawable is set last so a caller's errorId replaces the default grey icon only on
    // failure; the placeholder stays fixed.
    request
            .error(errorId)
            .into(this)

}

/**
 * Same pipeline as the overload above without circle crop, but reports success or failure through
 * loadCompelete and returns the Glide target so the caller can cancel or clear the request.
 */
fun ImageView.loadFromUrl(
        url: String,
        @DrawableRes errorId: Int = R.drawable.ic_image_grey,
        overrideWidth: Int = 300,
        overrideHeight: Int = 300,
        loadCompelete: (Boolean)->Unit

): ViewTarget<ImageView, Drawable> {
    return GlideApp.with(context)
            .load(url)
            .placeholder(R.drawable.ic_image_grey)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(overrideWidth, overrideHeight)
            .transition(DrawableTransitionOptions.withCrossFade())
            .error(errorId)
            .listener(object : RequestListener<Drawable>{
                // Returning false from either listener method lets Glide go on and put the error
                // or loaded drawable into the view; the callback only observes the outcome.
                override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                ): Boolean {
                    loadCompelete.invoke(false)
                    return false
                }

                override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                ): Boolean {
                    loadCompelete.invoke(true)
                    return false
                }
            })
            .into(this)

}

/**
 * File-backed variant; the callback is optional and invoked null-safely, so calling it with no
 * callback just loads the file into the view.
 */
fun ImageView.loadFromFile(
        file: File,
        @DrawableRes errorId: Int = R.drawable.ic_image_grey,
        overrideWidth: Int = 300,
        overrideHeight: Int = 300,
        loadCompelete: ((Boolean)->Unit)? = null
): ViewTarget<ImageView, Drawable> {
    return GlideApp.with(context)
            .load(file)
            .placeholder(R.drawable.ic_image_grey)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(overrideWidth, overrideHeight)
            .transition(DrawableTransitionOptions.withCrossFade())
            .error(errorId)
            .listener(object : RequestListener<Drawable>{
                override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                ): Boolean {
                    loadCompelete?.invoke(false)
                    return false
                }

                override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                ): Boolean {
                    loadCompelete?.invoke(true)
                    return false
                }
            })
            .into(this)

}

/**
 * Uri-backed variant with the same options and the same listener behaviour as the URL and file
 * overloads.
 */
fun ImageView.loadFromUri(
        uri: Uri,
        @DrawableRes errorId: Int = R.drawable.ic_image_grey,
        overrideWidth: Int = 300,
        overrideHeight: Int = 300,
        loadCompelete: (Boolean)->Unit

): ViewTarget<ImageView, Drawable> {
    return GlideApp.with(context)
            .load(uri)
            .placeholder(R.drawable.ic_image_grey)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(overrideWidth, overrideHeight)
            .transition(DrawableTransitionOptions.withCrossFade())
            .error(errorId)
            .listener(object : RequestListener<Drawable>{
                override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                ): Boolean {
                    loadCompelete.invoke(false)
                    return false
                }

                override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                ): Boolean {
                    loadCompelete.invoke(true)
                    return false
                }
            })
            .into(this)

}

/**
 * Shows a preview image for a web page. The page is handed to DownloadPreviewTask, and the first
 * value of its result is used as the image URL. The resolved URL is cached in view tags, so a
 * second call on the same view reloads that URL directly.
 */
fun ImageView.loadFromWebsite(
        website: String,
        @DrawableRes errorId: Int = R.drawable.ic_image_grey,
        loadCompelete: ((Boolean)->Unit)?
) {
    // Tags are compared as the string "1"; a tag that was never set yields null, which counts as
    // neither loading nor loaded.
    val isImageLoading: Boolean? = (getTag(R.string.image_content_loading))?.equals("1")
    val isImageLoaded: Boolean? = (getTag(R.string.image_content_loaded))?.equals("1")
    val lastImageUrl: String? = (getTag(R.string.image_url))?.toString()
    // While a request for this view is still in flight, a second call is dropped rather than
    // queued.
    if (isImageLoading == true) {
        return
    }
    // Cache hit: with the loaded flag and a stored URL, the image is loaded through the plain
    // overload, and loadCompelete is not called on this path.
    if (isImageLoaded == true && lastImageUrl != null) {
        loadFromUrl(lastImageUrl)
        return
    }
    DownloadPreviewTask(context.cacheDir,
            false,
            true,
            {
                // If the task gives a null result or a null first value, no image is loaded, yet
                // the tags below are still written.
                it?.first?.let {
                    loadFromUrl(it) {
                        loadCompelete?.invoke(it)
                    }
                }
                // The URL tag stores whatever the task returned, including null. A null URL fails
                // the check above, so the next call runs the task again.
                setTag(R.string.image_content_loaded, "1")
                setTag(R.string.image_content_loading, "0")
                setTag(R.string.image_url, it?.first)
            },
            {}).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, website)
    // The loading flag is raised only after the task is started, so the early return above covers
    // later calls and not this one.
    setTag(R.string.image_content_loading, "1")
}

/**
 * Selects the first adapter item whose toString() equals currentValue. If there is no adapter, the
 * value is null or empty, or no item matches, the current selection is left as it is.
 */
fun Spinner.updateIndex(currentValue: String?) {
    if (adapter == null) {
        return
    }
    if (currentValue == null || currentValue.isEmpty()) {
        return
    }
    // With an empty adapter the range 0..-1 is empty, so the loop body never runs.
    for (i in 0..(adapter.count-1)) {
        if (adapter.getItem(i).toString() == currentValue) {
            setSelection(i)
            break
        }
    }
}

/**
 * The receiver is non-null, so isNullOrEmpty only rejects "" here; the rest is Android's built-in
 * email pattern, which must match the whole string.
 */
fun String.isValidEmail() =
        (!isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches())

/**
 * Uses Android's built-in PHONE pattern, which accepts digits with common separators, and also
 * rejects the empty string.
 */
fun String.isValidPhoneNumber() = (!isNullOrEmpty() && Patterns.PHONE.matcher(this).matches())

/**
 * One-way switch: false removes the key listener so typing is ignored, while true does nothing and
 * does not restore a listener removed earlier.
 */
fun EditText.setEditable(editable: Boolean) {
    if (!editable) {
        keyListener = null
    }
}

/**
 * Parses with inputFormat and reprints with outputFormat in the default locale; for example
 * "14:05" with "HH:mm" to "h:mm a" gives "2:05 PM". A string that doesn't match inputFormat makes
 * parse throw ParseException.
 */
fun String.formatTime(inputFormat: String, outputFormat: String): String {
    return SimpleDateFormat(outputFormat).format(SimpleDateFormat(inputFormat).parse(this))
}

/**
 * Hides the soft keyboard, then asks the parent chain to treat this view as the focused child.
 */
fun View.requestChild() {
    hideKeyboard()
    // Passing the view as both child and focused view lets an ancestor such as a ScrollView scroll
    // it into sight.
    parent.requestChildFocus(this, this)
}

/**
 * Writes a plural "days remaining" text, or "hours remaining" when under a day, using whole units
 * rounded down. For example, 90,000,000 ms is 25 h, giving 1 day, and 5,400,000 ms gives 0 days
 * and 1 hour.
 */
fun TextView.setRemainingDays(millis: Long) {

    var stringForTextView = ""
    val days = TimeUnit.MILLISECONDS.toDays(millis).toInt()

    // Below one hour, and for negative input, neither branch matches, so the text becomes empty.
    if (days > 0) {
        stringForTextView = context.resources.getQuantityString(R.plurals.format_days_remaining, days, days)
    } else if (days == 0 && TimeUnit.MILLISECONDS.toHours(millis) > 0) {
        val hours = TimeUnit.MILLISECONDS.toHours(millis).toInt()
        stringForTextView = context.resources.getQuantityString(R.plurals.format_hours_remaining, hours, hours)
    }
    text = stringForTextView
}

/**
 * Fills the view with a video's title, choosing the lookup by provider. Vimeo uses its oEmbed
 * endpoint and YouTube uses the Data API's videos endpoint, both on an Anko background thread, and
 * other links go to DownloadPreviewTask. The loading tag blocks repeat calls on the same view
 * until a result or failure clears it.
 */
fun TextView.loadVideoTitle(
        videoUrl: String
) {
    val isImageLoading: Boolean? = getTag(R.string.image_content_loading)?.equals("1")
    if (isImageLoading == true) {
        return
    }
    // The text is cleared up front so a recycled view doesn't show the previous title while the
    // new one loads.
    text = ""
    when(Util.Misc.getVideoProviderForLink(videoUrl)) {
        ThirdPartyVideoProvider.UNKNOWN -> {
            // For other providers the task's callback only clears the text and resets the loading
            // flag.
            DownloadPreviewTask(context.cacheDir,
                    true,
                    false,
                    {
                        text = ""
                        setTag(R.string.image_content_loading, "0")
                    },
                    {}

            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, videoUrl)
        }
        ThirdPartyVideoProvider.VIMEO -> {
            // The first doAsync argument is the exception handler: a network or JSON failure
            // resets the loading flag on the UI thread so the view can retry later.
            doAsync({ context.runOnUiThread { setTag(R.string.image_content_loading, "0") } }) {
                // The video link is URL-encoded so that its own query characters end up inside the
                // url parameter.
                val vimeoApiUrl = "https://vimeo.com/api/oembed.json?url=${URLEncoder.encode(videoUrl, "UTF-8")}"
                val jsonResponse =
                        IOUtils.toByteArray(URL(vimeoApiUrl).openStream())
                        .toString(Charset.defaultCharset())
                val vimeoInfo = Gson().fromJson(jsonResponse, VimeoVideoInfo::class.java)
                // View text must be set on the UI thread, so the title is posted there; a missing
                // title sets null, which the TextView shows as empty.
                context.runOnUiThread { text = vimeoInfo?.title }
                setTag(R.string.image_content_loading, "0")
            }
        }
        ThirdPartyVideoProvider.YOUTUBE -> {
            doAsync({ context.runOnUiThread { setTag(R.string.image_content_loading, "0") } }) {
                // The video id comes from YouTubeHelper and the key from Constants. part asks for
                // both snippet, which holds the title, and contentDetails.
                val youtubeApiUrl = "https://www.googleapis.com/youtube/v3/videos?part=contentDetails,snippet&id=${YouTubeHelper().extractVideoIdFromUrl(videoUrl)}&key=${Constants.YouTube.API_KEY}"
                val jsonResponse =
                        IOUtils.toByteArray(URL(youtubeApiUrl).openStream())
                                .toString(Charset.defaultCharset())
                val youtubeInfo = Gson().fromJson(jsonResponse, YoutubeVideoInfo::class.java)
                // Only the first returned item is used. When no title is present, nothing is
                // posted and the loading flag keeps its value.
                youtubeInfo?.items?.firstOrNull()?.snippet?.title?.also { title ->
                    context.runOnUiThread { text = title }
                    setTag(R.string.image_content_loading, "0")
                }
            }
        }
    }
    // Raised after dispatch; the background work and the task's callback are what reset it to "0".
    setTag(R.string.image_content_loading, "1")
}

/**
 * Same provider dispatch and loading-tag protocol as loadVideoTitle, but writes the video length
 * formatted by convertMillieToHMmSs.
 */
fun TextView.loadDuration(videoUrl: String) {
    val isImageLoading: Boolean? = getTag(R.string.image_content_loading)?.equals("1")
    if (isImageLoading == true) {
        return
    }
    // Shows zero milliseconds in the shared format as a placeholder until a duration arrives.
    text = 0L.convertMillieToHMmSs()
    when(Util.Misc.getVideoProviderForLink(videoUrl)) {
        ThirdPartyVideoProvider.UNKNOWN -> {
            DownloadPreviewTask(context.cacheDir,
                    true,
                    false,
                    {
                        // The task result's second value is taken as milliseconds. A null result
                        // sets the text to null, which the view shows as empty.
                        text = it?.let { it.second.convertMillieToHMmSs() }
                        setTag(R.string.image_content_loading, "0")
                    },
                    {}

            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, videoUrl)
        }
        ThirdPartyVideoProvider.VIMEO -> {
            doAsync({ context.runOnUiThread { setTag(R.string.image_content_loading, "0") } }) {
                val vimeoApiUrl = "https://vimeo.com/api/oembed.json?url=${URLEncoder.encode(videoUrl, "UTF-8")}"
                val jsonResponse =
                        IOUtils.toByteArray(URL(vimeoApiUrl).openStream())
                                .toString(Charset.defaultCharset())
                val vimeoInfo = Gson().fromJson(jsonResponse, VimeoVideoInfo::class.java)
                // oEmbed gives the duration in seconds, so it is scaled to milliseconds; for
                // example 95 becomes 95,000 ms before formatting.
                vimeoInfo?.duration?.toLong()?.also { duration ->
                    context.runOnUiThread { text = (duration * 1000L).convertMillieToHMmSs() }
                }
                setTag(R.string.image_content_loading, "0")
            }
        }
        ThirdPartyVideoProvider.YOUTUBE -> {
            doAsync({ context.runOnUiThread { setTag(R.string.image_content_loading, "0") } }) {
                val youtubeApiUrl = "https://www.googleapis.com/youtube/v3/videos?part=contentDetails&id=${YouTubeHelper().extractVideoIdFromUrl(videoUrl)}&key=${Constants.YouTube.API_KEY}"
                val jsonResponse =
                        IOUtils.toByteArray(URL(youtubeApiUrl).openStream())
                                .toString(Charset.defaultCharset())
                val youtubeInfo = Gson().fromJson(jsonResponse, YoutubeVideoInfo::class.java)
                // YouTube gives an ISO-8601 duration; "PT1M35S" parses to 95,000 ms. If no item or
                // duration is returned, the text stays at the zero placeholder.
                youtubeInfo?.items?.firstOrNull()?.contentDetails?.duration?.also{ duration ->
                    val millis = Duration.parse(duration).toMillis()
                    context.runOnUiThread { text = millis.convertMillieToHMmSs() }
                    setTag(R.string.image_content_loading, "0")
                }
            }
        }
    }
    setTag(R.string.image_content_loading, "1")
}

/**
 * Adds a TextWatcher that forwards only onTextChanged, skipping null text. Each call adds a new
 * watcher and none are removed, and a null callback adds a watcher that does nothing.
 */
fun EditText.addOnTextChanged(changed: ((CharSequence)->Unit)?) {
    addTextChangedListener(object : TextWatcher{
        override fun afterTextChanged(p0: Editable?) {

        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        // Fires on every edit with the full current text, before afterTextChanged.
        override fun onTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
            charSequence?.let {
                changed?.invoke(it)
            }
        }

    })
}

/**
 * Shows a Vimeo video's thumbnail taken from its oEmbed response. It uses the same loading, loaded
 * and URL tags as loadFromWebsite, so a view that has already resolved a thumbnail reloads it
 * without contacting Vimeo.
 */
fun ImageView.loadVimeoInfo(
        vimeoUrl: String
) {
    val isImageLoading: Boolean? = getTag(R.string.image_content_loading)?.equals("1")
    val isImageLoaded: Boolean? = getTag(R.string.image_content_loaded)?.equals("1")
    val lastImageUrl: String? = getTag(R.string.image_url)?.toString()
    if (isImageLoading == true) {
        return
    }
    if (isImageLoaded == true && lastImageUrl != null) {
        loadFromUrl(lastImageUrl)
        return
    }
    // A failed request or parse runs the handler, which only clears the loading flag; the loaded
    // tag and URL stay unset.
    doAsync({ context.runOnUiThread { setTag(R.string.image_content_loading, "0") } }) {
        val jsonResponse = IOUtils.toByteArray(
                URL("https://vimeo.com/api/oembed.json?url=${URLEncoder.encode(vimeoUrl, "UTF-8")}").openStream())
                .toString(Charset.defaultCharset())
        // The tags are written only when the response has a thumbnail. The image itself is loaded
        // on the UI thread with the default 300×300 options.
        Gson().fromJson(jsonResponse, VimeoVideoInfo::class.java)?.also {
            it.thumbnail?.let {
                context.runOnUiThread{
                    loadFromUrl(it)
                }
                setTag(R.string.image_content_loaded, "1")
                setTag(R.string.image_content_loading, "0")
                setTag(R.string.image_url, it)
            }
        }
    }
    // Set after the background job is queued; until that job clears it, further calls on this view
    // return early.
    setTag(R.string.image_content_loading, "1")
}

///
/// NumberPicker selection divider drawable, set through reflection
///
@Suppress("DiscouragedPrivateApi")
@SuppressLint("DiscouragedPrivateApi")
fun NumberPicker.setDivider(@DrawableRes draw: Int) {
    // Scans NumberPicker's own declared fields by name because the divider field is private and
    // has no setter.
    val pickerFields = NumberPicker::class.java.declaredFields
    for (pf in pickerFields) {
        if (pf.name == "mSelectionDivider") {
            pf.isAccessible = true
            // Accessibility, resource and argument errors are printed and swallowed, leaving the
            // platform's default divider in place.
            try {
                pf.set(this, resources.getDrawable(draw, context.theme))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            // Stops after the first field with that name is found; if none exists, the picker is
            // left unchanged.
            break
        }
    }

}

/**
 * Set visibility of view.
 *
 * @param visible 可見
 */
@BindingAdapter("setVisible")
fun View.visible(visible: Boolean) {
    // Binding variant: false always collapses the view to GONE and never makes it INVISIBLE.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Code-side variant. visible wins, then invisible chooses INVISIBLE, which keeps the layout space,
 * over GONE; so (false, true) gives INVISIBLE and (false, false) gives GONE.
 */
fun View.setVisible(visible: Boolean, invisible: Boolean = false) {
    visibility = if (visible) View.VISIBLE else if (invisible) View.INVISIBLE else View.GONE
}

/**
 * Binding adapter for "loadImage". A null url returns null and starts no request, so the view
 * keeps its current drawable. Glide is bound to the application context rather than an activity,
 * and no size override or disk-cache option is set.
 */
@BindingAdapter("loadImage")
fun ImageView.loadFromUrl(
        url: String?
): ViewTarget<ImageView, Drawable>? {
    return url?.let {
        Glide.with(context.applicationContext)
                .load(it)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
    }
}

/**
 * SHOW_IMPLICIT is a request, not a forced show, and the view generally needs input focus for the
 * IME to act on it.
 */
fun View.showKeyboard() {
    val mgr = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    mgr.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}


@BindingAdapter("drawableColor")
fun RadioButton.foregroundDrawableColor(color: Int) {
    // MULTIPLY scales each foreground pixel by the colour, so white areas take the colour and
    // black stays black.
    foreground.setColorFilter(
            PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY))
    // SRC_ATOP paints the colour over every non-transparent background pixel while keeping the
    // drawable's alpha shape.
    background.setColorFilter(
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
}

/**
 * Tints only the background; with MULTIPLY, a white background becomes exactly the given colour.
 */
@BindingAdapter("drawableTintColor")
fun RadioButton.drawableTintColor(color: Int) {
    background.setColorFilter(
            PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY))
}

/**
 * ImageView.setColorFilter(int) applies the colour in SRC_ATOP mode over the image's opaque
 * pixels.
 */
@BindingAdapter("imageViewDrawableTintColor")
fun ImageView.imageViewDrawableTintColor(color: Int) {
    setColorFilter(color)
}

/**
 * Maps each drawing-tool Shape.Type to its centred icon; each case in the when picks exactly one
 * drawable.
 */
@BindingAdapter("srcWithType")
fun RadioButton.srcWithType(type: Shape.Type) {
    val id = when(type) {
        Shape.Type.CIRCLE -> R.drawable.ic_analysis_circle_center
        Shape.Type.RECTANGLE -> R.drawable.ic_analysis_square_center
        Shape.Type.ARROW -> R.drawable.ic_analysis_arrow_center
        Shape.Type.LINE -> R.drawable.ic_analysis_line_center
        Shape.Type.PATH -> R.drawable.ic_analysis_curve_center
        Shape.Type.CURVE_ARROW -> R.drawable.ic_analysis_curved_arrow_center
        Shape.Type.TEXT -> R.drawable.ic_analysis_text_center
        Shape.Type.ANGLE -> R.drawable.ic_analysis_angle_center
        Shape.Type.STOP_WATCH -> R.drawable.ic_analysis_stopwatch_center
        Shape.Type.SPOTLIGHT -> R.drawable.ic_analysis_spotlight_center
    }
    // The icon is set as the button's background with no theme passed to ResourcesCompat.
    setBackground(ResourcesCompat.getDrawable(resources, id, null))
}
