/*
 * Extension functions for views, most of them Data Binding adapters that layout XML invokes by
 * attribute name to set visibility, colour filters, formatted text, editability, layout margins
 * and images. Text adapters format values with string or dimension resources, and image adapters
 * hand a URL to Glide with a cross-fade and, for some, a circle crop, placeholder, size override
 * or scale mode. Each function acts only on its receiver view and arguments, so there is no shared
 * state. The keyboard helpers and afterMeasured are called from code rather than from bindings.
 */
@file:JvmName("ViewKt")

package com.velvobex.androidchat.extension

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.method.TextKeyListener
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.gms.maps.model.LatLng
import com.velvobex.androidchat.model.Channel
import com.velvobex.androidchat.model.ChatLocation
import com.velvobex.androidchat.model.User
import com.velvobex.androidchat.ui.custom.ChatPhotoImageView
import com.velvobex.androidchat.ui.custom.CustomMapPreview
import com.velvobex.tennislocker.R
import java.util.Date
import java.util.Locale

internal fun View.isVisible() = this.visibility == View.VISIBLE

internal fun View.setVisible(value: Boolean, isInVisible: Boolean? = false) {
    // A false value hides the view as GONE unless isInVisible is true, which keeps its space as
    // INVISIBLE; a null isInVisible counts as false.
    this.visibility = if (value) View.VISIBLE else if (isInVisible == true) View.INVISIBLE else View.GONE
}

@BindingAdapter("visible")
internal fun View.visible(value: Boolean = true) {
    this.setVisible(value)
}

@BindingAdapter("colorFilter")
internal fun ImageView.colorFilter(@ColorRes color: Int) {
    // The argument is a colour resource id, resolved here to a colour int, and MULTIPLY tints the
    // existing image rather than replacing it.
    this.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.MULTIPLY)
}

@BindingAdapter("setImageRes")
internal fun ImageView.setImageRes(@DrawableRes drawable: Int) {
    this.setImageResource(drawable)
}

@BindingAdapter("setDateTime")
internal fun TextView.setDateTime(time: Date?) {
    // A null date sets the text to null, clearing any earlier value on a recycled view.
    this.text = time?.let { it.toStringFormat() }
}

@BindingAdapter("setDateTimeForChatMessage")
internal fun TextView.setDateTimeForChatMessage(time: Date?) {
    this.text = time?.let { it.toStringFormatForChatMessage() }
}

@BindingAdapter("setDocumentIconResource")
internal fun ImageView.setDocumentIconResource(position: Int) {
    // Icons cycle every six positions, so position 7 gives 1 and the pink icon; a negative
    // position yields a non-positive remainder, and every negative remainder falls to the red
    // branch.
    val iconRes = when(position % 6) {
        0 -> {
            R.drawable.ic_documents_blue
        }
        1 -> {
            R.drawable.ic_documents_pink
        }
        2 -> {
            R.drawable.ic_documents_viking
        }
        3 -> {
            R.drawable.ic_documents_green
        }
        4 -> {
            R.drawable.ic_documents_yellow
        }
        else -> {
            R.drawable.ic_documents_red
        }
    }
    this.setImageResource(iconRes)
}

@BindingAdapter("setAttachmentCount")
internal fun TextView.setAttachmentCount(count: Int?) {
    // A null count is shown as 0 in the resource format string.
    this.text = String.format(resources.getString(com.velvobex.androidchat.R.string.media_link_attachment_count), count ?: 0)
}

@BindingAdapter("setMemberCount")
internal fun TextView.setMemberCount(count: Int?) {
    this.text = String.format(resources.getString(com.velvobex.androidchat.R.string.members), count ?: 0)
}

@BindingAdapter("setUserType")
internal fun TextView.setUserType(types: List<String>?) {
    this.text = with(StringBuilder()) {
        types?.forEach {
            // The separator from String.pipe() is added before every element that is not equal to
            // the first one, so ["a","b"] gives a, then the separator, then b.
            if (it != types.first()) {
                append(String.pipe())
            }
            append(it)
        }
        this.toString()
    }
}

@BindingAdapter("backgroundTintColor")
internal fun View.setBackgroundTintColor(color: Int?) {
    // The argument is a colour int, not a resource id, and SRC_ATOP paints it over the
    // background's own pixels; a null colour leaves the background untouched.
    color?.run {
        this@setBackgroundTintColor.background
            .colorFilter =
            PorterDuffColorFilter(this, PorterDuff.Mode.SRC_ATOP)
    }
}

@BindingAdapter("lastMessage")
internal fun TextView.lastMessageForChannel(channel: Channel) {
    this.text = when {
        // With no sender name, the bare last message, or String.empty() when that is null, is
        // shown. Private channels also show the bare message. Any other channel shows the sender
        // and message through the format string.
        channel.lastMessageOfUserName == null -> {
            channel.lastMessage ?: String.empty()
        }
        channel.isPrivate == 1 -> {
            channel.lastMessage
        }
        else -> {
            String.format(
                context.getString(com.velvobex.androidchat.R.string.last_message_format_full),
                channel.lastMessageOfUserName,
                channel.lastMessage
            )
        }
    }
}

@BindingAdapter("chatSendAt")
internal fun TextView.chatSendAt(date: Date?) {
    // Unlike setDateTime, a null date leaves whatever text is already there.
    date?.run {
        this@chatSendAt.text = this.toStringFormat()
    }
}

@BindingAdapter("setEditable")
internal fun EditText.setEditable(editable: Boolean) {
    // A null key listener stops text input. Otherwise words are auto-capitalized, and the false
    // argument turns auto-text correction off.
    this.keyListener = if (editable) TextKeyListener
        .getInstance(false, TextKeyListener.Capitalize.WORDS) else null
}

internal fun getDirectMessageTitle(users: List<User>?): String {
    val builder= StringBuilder()
    // Names are joined with ", " and the one matching the last user's name gets no separator, so
    // users named A and B give "A, B"; a null list gives an empty string.
    users?.map { it.name }?.forEach {
        if (it == users.lastOrNull()?.name)
            builder.append(it)
        else builder.append("$it, ")
    }

    return builder.toString()
}

@BindingAdapter("setPosition")
internal fun View.setPosition(position: IntArray) {
    (this.layoutParams as? ConstraintLayout.LayoutParams)?.let {
        // Only views inside a ConstraintLayout are moved, and the array needs at least an x and a
        // y entry. The top margin is lifted by the dp_56 dimension, so y = 300 with a 168 px
        // dimension gives a 132 px margin. Reassigning layoutParams makes the change take effect.
        it.leftMargin = position[0]
        it.topMargin = position[1] - resources.getDimensionPixelSize(com.velvobex.androidchat.R.dimen.dp_56)
        this.layoutParams = it
    }

}

@BindingAdapter("chatShortName")
internal fun TextView.chatShortName(name: String) {
    // The first character plus at most one more are uppercased, so "anna" becomes "AN" and "x"
    // becomes "X".
    this.text = "${name[0]}${name.drop(1).take(1)}".uppercase(Locale.getDefault())
}

@BindingAdapter("setChatAvatar")
internal fun ImageView.setChatAvatar(url: String?) {
    val requestOptions = RequestOptions
        .circleCropTransform()
        .placeholder(com.velvobex.androidchat.R.drawable.ic_avatar_default)
    // Loading through the application context ties the request to the application lifecycle rather
    // than to the screen hosting the view.
    Glide.with(this.context.applicationContext)
        .load(url)
        .apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

@BindingAdapter("setEnable")
internal fun View.setEnable(enable: Boolean) {
    this.isEnabled = enable
}

@BindingAdapter("updateLocation")
internal fun CustomMapPreview.updateLocation(chatLocation: ChatLocation) {
    // The map is updated only when both coordinates are present; otherwise the previous position
    // stays.
    chatLocation.latitude?.let { latitude -> chatLocation.longitude?.let { this.latLng = LatLng(latitude, it) } }
}

@BindingAdapter("setTopRightWithChatIndex")
internal fun ChatPhotoImageView.setTopRight(chatIndex: Int) {
    // Only the item at chat index 0 enables the top-right flag; every other index disables it.
    this.topRightEnable = chatIndex == 0
}

@BindingAdapter("setBottomLeftWithChatIndex")
internal fun ChatPhotoImageView.setBottomLeft(chatIndex: Int) {
    // Only chat index 2 enables the bottom-left flag.
    this.bottomLeftEnable = chatIndex == 2
}

@BindingAdapter("setTextUnderLine")
internal fun TextView.setTextUnderLine(charSequence: CharSequence?) {
    // Null or empty input is set as given; otherwise one underline span covers the whole text.
    this.text = if (charSequence.isNullOrEmpty()) charSequence else SpannableString(charSequence).apply {
        setSpan(UnderlineSpan(), 0, charSequence.length, 0)
    }
}


@BindingAdapter("setTextForPlayers")
internal fun TextView.setTextForPlayers(number: Int?) {
    this.text = String.format(resources.getString(com.velvobex.androidchat.R.string.number_players), number ?: 0)
}

@BindingAdapter("loadFromUrl")
internal fun ImageView.loadFromUrl(url: String): ViewTarget<ImageView, Drawable> =
    Glide.with(this.context.applicationContext)
        .load(url)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)


@BindingAdapter("loadChatPhoto")
internal fun ImageView.loadChatPhoto(url: String?) {
    val requestOptions by lazy {
        RequestOptions()
            .placeholder(com.velvobex.androidchat.R.drawable.image_place_holder)
    }
    // The override with a single dp_180 size requests a square of that many pixels, and centerCrop
    // fills it by trimming the longer side.
    Glide.with(this.context.applicationContext)
        .load(url)
        .apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade())
        .override(resources.getDimensionPixelSize(com.velvobex.androidchat.R.dimen.dp_180))
        .centerCrop()
        .into(this)
}

@BindingAdapter("loadChatPhotoBigSize")
internal fun ImageView.loadChatPhotoBigSize(url: String?) {
    // A null or blank URL returns before any request, so the view keeps its current image and no
    // placeholder is shown.
    if (url.isNullOrBlank()) {
        return
    }
    val requestOptions by lazy {
        RequestOptions()
            .placeholder(com.velvobex.androidchat.R.drawable.image_place_holder)
    }
    Glide.with(this.context.applicationContext)
        .load(url)
        .apply(requestOptions)
        .transition(DrawableTransitionOptions.withCrossFade())
        .fitCenter()
        .into(this)
}

internal fun View.hideKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token lets any view in the window close the keyboard, whichever view has focus.
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

internal fun View.showKeyboard() {
    val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

// Runs f once, as soon as the view has a non-zero measured size.
inline fun View.afterMeasured(crossinline f: View.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (measuredWidth > 0 && measuredHeight > 0) {
                // The listener is removed before f runs, so later layout passes do not call f
                // again; passes with a zero size keep waiting.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        }
    })
}

// Blocks further clicks for 300 ms after each click.
@BindingAdapter(value = ["singleClick", "hiddenKeyboard"], requireAll = false)
internal fun View.singleClickListener(singleClick: (() -> Unit)? = null, hiddenKeyboard: Boolean? = false) {
    setOnClickListener {
        // The callback runs before the view is disabled, and the re-enable is posted through the
        // view's own queue after the delay.
        singleClick?.let { it() }
        isClickable = false
        if (hiddenKeyboard == true) {
            // The keyboard step runs only when hiddenKeyboard is exactly true; null or false skip
            // it.
            context.showSoftKeyboard(false)
        }
        postDelayed({isClickable = true}, 300)
    }
}

@BindingAdapter("circleUrl")
internal fun ImageView.circleUrl(url: String?): ViewTarget<ImageView, Drawable>? {
    // A null URL starts no load and returns null. This request uses the view's own context, not
    // the application context used by the other loaders.
    return url?.let {
        Glide.with(context)
                .load(it)
                .apply(RequestOptions.circleCropTransform())
                .into(this)
    }
}
