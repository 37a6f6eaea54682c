/*
 * Gathers small LiveData, preferences, date, text and RecyclerView helpers, many of them
 * forwarding to another extension. @JvmMultifileClass merges them into the shared ExtensionsKt
 * facade. Plain-function twins renamed with @JvmName give Java callers a static form of an
 * extension without clashing with it.
 */
@file:JvmMultifileClass
@file:JvmName("ExtensionsKt")

package app.extensions

import android.content.Context
import android.content.SharedPreferences
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import java.time.ZonedDateTime
import java.util.Date
import java.text.SimpleDateFormat
import java.util.Locale

/** A read-only view of this LiveData that follows its values. */
fun <T> LiveData<T>.asMediator(): LiveData<T> = MediatorLiveData<T>().also { mediator ->
    mediator.addSource(this) { mediator.value = it }
}

/**
 * Without this JVM name the function would clash with the extension, which compiles to the same
 * static signature.
 */
@JvmName("asMediatorOf")
fun <T> asMediator(source: LiveData<T>): LiveData<T> = source.asMediator()

fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<T>) =
    liveData.observe(owner, observer)

fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, observer: Observer<T>) = observe(owner, observer)

fun MutableLiveData<Boolean>.setTrue() {
    // Sets the value directly, so it must be called on the main thread.
    value = true
}

/** Stores a key/value pair in the editor (see [put]). */
fun SharedPreferences.Editor.putPreference(pair: Pair<String, Any>) = put(pair)

@JvmName("putPreferenceIn")
fun putPreference(editor: SharedPreferences.Editor, pair: Pair<String, Any>) = editor.put(pair)

/**
 * Forwards to the Date.format(pattern) extension.
 */
fun Date.formatDate(pattern: String): String = format(pattern)

/** The date as yyyyMMdd_HHmmss, for file names. */
fun Date.formatCompact(): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(this)

/**
 * Epoch milliseconds of the instant, so the zone does not change the result, e.g.
 * 1970-01-01T01:00+01:00 gives 0.
 */
fun ZonedDateTime.toLongMillis(): Long = toInstant().toEpochMilli()

/** The text in the given font and text size (resource ids), for menu items. */
fun Context.createStyledText(text: String, font: Int, size: Int): Spannable = SpannableString(text).apply {
    // The font span is added only when the font resource loads; the size span is always set.
    ResourcesCompat.getFont(this@createStyledText, font)?.let {
        setSpan(android.text.style.TypefaceSpan(it), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // size is a dimension resource read as whole pixels, e.g. a 16dp dimension at density 2 gives
    // 32.
    setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(size)), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

@JvmName("createStyledTextFor")
fun createStyledText(context: Context, text: String, font: Int, size: Int): Spannable =
    context.createStyledText(text, font, size)

/** Calls [onClick] with the holder's position when its item view is clicked. */
fun RecyclerView.ViewHolder.setOnItemClick(onClick: (Int) -> Unit) =
    itemView.setOnClickListener { onClick(bindingAdapterPosition) }

/**
 * The position is read at click time and is RecyclerView.NO_POSITION (-1) while the holder is not
 * bound.
 */
fun RecyclerView.ViewHolder.setItemClickListener(onClick: (Int) -> Unit) = setOnItemClick(onClick)


/**
 * noinline lets the factory be passed on to viewBinding as a value.
 */
inline fun <reified T : androidx.viewbinding.ViewBinding> androidx.fragment.app.Fragment.fragmentViewBinding(
    noinline viewBindingFactory: (android.view.View) -> T
) = viewBinding(viewBindingFactory)
