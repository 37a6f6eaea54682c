/*
 * Collects standalone Kotlin extension helpers: fragment utilities for URLs, the keyboard and view
 * bindings, LiveData wrappers built on MediatorLiveData, SharedPreferences editing, date
 * formatting in the device time zone, and decoding of HTTP error bodies, which apiCall reaches
 * through parseNetworkError when a request throws an HttpException. With @file:JvmMultifileClass
 * and @file:JvmName these top-level functions compile into a Java facade class named ExtensionsKt,
 * which other files declaring the same name can share. None of the helpers keeps state between
 * calls.
 */
@file:JvmMultifileClass
@file:JvmName("ExtensionsKt")

package app.extensions

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.events.EventSource
import android.text.style.ForegroundColorSpan
import com.squareup.moshi.Moshi
import events.tracx.mitjamaratosantapola.R
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nu.veldezo.shared.data.model.NetworkError
import nu.veldezo.shared.util.FragmentViewBindingDelegate
import retrofit2.Response
import timber.log.Timber

/**
 * Builds a FragmentViewBindingDelegate from this fragment, the factory that binds a root View, and
 * the optional callback that receives the binding; nothing else happens here.
 */
inline fun <reified T : ViewBinding> Fragment.viewBinding(
    noinline viewBindingFactory: (View) -> T,
    noinline onDestroy: ((T) -> Unit)? = null
): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(this, viewBindingFactory, onDestroy)
}

/**
 * URLUtil.isValidUrl rejects null and malformed strings before any intent is built, and both
 * failure paths show a short toast instead of throwing; requireContext means the fragment must be
 * attached or it throws.
 */
fun Fragment.openUrl(url: String?) {
    if (URLUtil.isValidUrl(url)) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(requireContext(), getString(R.string.error_url_no_app_found), Toast.LENGTH_SHORT).show()
        }
    } else {
        Toast.makeText(requireContext(), getString(R.string.error_url_invalid), Toast.LENGTH_SHORT).show()
    }
}

/**
 * A null receiver gives false without touching the pattern; otherwise the whole string, not just
 * part of it, must match Patterns.EMAIL_ADDRESS.
 */
fun String?.isValidEmail() =
    this != null && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Runs action on a fresh editor and then saves it: commit = true writes synchronously and discards
 * the Boolean result, while the default apply writes in the background; the lint suppression is
 * for the commit call.
 */
@SuppressLint("ApplySharedPref")
inline fun SharedPreferences.edit(
    commit: Boolean = false,
    action: SharedPreferences.Editor.() -> Unit
) {
    val editor = edit()
    action(editor)
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}

/**
 * A null source value stays null because of it?.not(), and like every mediator here it only
 * receives values while it has an active observer.
 */
fun LiveData<Boolean>.inverted(): LiveData<Boolean> {
    val mediator = MediatorLiveData<Boolean>()
    mediator.addSource(this) { mediator.value = it?.not() }
    return mediator
}

/**
 * The pattern always yields a 14-digit local-time string: four year digits, then two each for
 * month, day, hour, minute and second.
 */
fun Date.toTimestamp(): String =
    LocalDateTime.ofInstant(toInstant(), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))

/**
 * Equality is checked with equals against the mediator's current value, so repeated equal
 * emissions are dropped; a first value of null is also dropped, because the still-empty mediator
 * already reads null.
 */
fun <T> LiveData<T>.distinct(): LiveData<T> {
    val mediator = MediatorLiveData<T>()
    mediator.addSource(this) {
        if (mediator.value != it) {
            mediator.value = it
        }
    }
    return mediator
}

/**
 * Uses setValue, so it must run on the main thread, and observers are notified even when the value
 * was already true.
 */
fun MutableLiveData<Boolean>.trigger() {
    value = true
}

/** Emits the latest value only after no new value arrived for [duration] milliseconds. */
fun <T> LiveData<T>.debounce(coroutineScope: CoroutineScope, duration: Long): LiveData<T> =
    MediatorLiveData<T>().also { mediator ->
        var job: Job? = null
        // Each new source value cancels the pending job and starts a new one, so only the last
        // value of a burst survives; with duration 300, values at 0 ms and 200 ms produce one
        // emission at about 500 ms.
        mediator.addSource(this) {
            job?.cancel()
            job = coroutineScope.launch {
                delay(duration)
                // Reads the source's value when the delay ends, not a value captured at launch;
                // setValue here requires the scope to dispatch on the main thread.
                mediator.value = this@debounce.value
            }
        }
    }

/** Converts density-independent pixels to pixels. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Same zone handling as toTimestamp with a caller-supplied pattern; an invalid pattern makes
 * ofPattern throw IllegalArgumentException.
 */
fun Date.format(pattern: String): String =
    ZonedDateTime.ofInstant(toInstant(), ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(pattern))

/**
 * The Boolean from resolveAttribute is ignored, so an attribute missing from the theme returns the
 * TypedValue default of 0; with resolveRefs true, references are followed to the final value.
 */
fun Context.getThemeAttribute(attr: Int, resolveRefs: Boolean = true): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, resolveRefs)
    return typedValue.data
}

/** Reads the error body of [response] as a [NetworkError] carrying the HTTP status code. */
fun <T> parseNetworkError(response: Response<T>, moshi: Moshi): NetworkError? {
    var networkError: NetworkError? = null
    // string() reads and consumes the error body, so it can be read only once; a response without
    // a body leaves the result null.
    val errorBody = response.errorBody()?.string()
    if (errorBody != null) {
        try {
            // nullSafe turns a JSON null literal into null instead of throwing; malformed JSON or
            // mismatched fields throw, are logged in the catch below, and also yield null.
            val error = moshi.adapter(NetworkError::class.java).nullSafe().fromJson(errorBody)
            if (error != null) {
                // Copies the parsed fields and adds response.code(), so the HTTP status comes from
                // the response rather than from the body.
                networkError = NetworkError(error.message, error.code, error.errors, response.code())
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
    return networkError
}

fun Context.createSpannable(string: String, color: Int, size: Int): Spannable {
    val builder = SpannableStringBuilder()
    builder.append(string)
    // color and size are resource ids; both spans cover the whole string, and EXCLUSIVE_EXCLUSIVE
    // keeps them from growing over text inserted at either end.
    builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, color)), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    builder.setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(size)), 0, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}

fun Fragment.hideKeyboard(view: View) {
    // The window token comes from the given view; flags of 0 do not limit the request to
    // implicitly shown keyboards.
    val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun LiveData<Boolean>.observeTrue(owner: LifecycleOwner, observer: Observer<Boolean>) {
    // Only true reaches observer; false and null are dropped.
    observe(owner, Observer { if (it == true) observer.onChanged(it) })
}

fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, observer: Observer<T>) {
    // Null emissions are filtered out, so observer only ever sees non-null values.
    observe(owner, Observer { if (it != null) observer.onChanged(it) })
}

fun <T> EventSource<T>.observeEvent(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, observer)
}

/** Stores a key/value pair, accepting only the types SharedPreferences supports. */
fun SharedPreferences.Editor.put(pair: Pair<String, Any>) {
    val key = pair.first
    val value = pair.second
    // The typed putter is chosen from the runtime type; any other type, such as a Double or a Set,
    // throws IllegalStateException through error().
    when (value) {
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Boolean -> putBoolean(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        else -> error("Only primitive types can be stored in SharedPreferences")
    }
}
