package extensions

import app.network.ApiResponse
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.extensions.SelfRemovingObserver
import app.extensions.getThemeAttribute
import app.extensions.observeTrue
import event.EventSource
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.shared.util.FragmentViewBindingDelegate
import java.util.Date
import app.extensions.asMediator as asMediatorOf
import app.extensions.createStyledText as styledText
import app.extensions.debounce as debounced
import app.extensions.doAfterTextChanged as afterTextChanged
import app.extensions.edit as editWith
import app.extensions.formatDate as formatted
import app.extensions.isValidEmail as validEmail
import app.extensions.observeEvent as observeEventOf
import app.extensions.openUrl as open
import app.extensions.setOnItemClick
import app.extensions.setTrue as setToTrue
import app.extensions.viewBinding as bindingOf
import app.extensions.whenMeasured as measured

// The app.extensions helpers under the package name most screens import.

inline fun <reified T : ViewBinding> Fragment.viewBinding(
    noinline viewBindingFactory: (View) -> T,
    noinline onDestroy: ((T) -> Unit)? = null
): FragmentViewBindingDelegate<T> = bindingOf(viewBindingFactory, onDestroy)

inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) =
    editWith(commit, action)

inline fun EditText.doAfterTextChanged(crossinline onTextChanged: (String) -> Unit) = afterTextChanged(onTextChanged)

inline fun <T : View> T.whenMeasured(crossinline body: T.(width: Int, height: Int) -> Unit) = measured(body)

fun <T> LiveData<T>.asMediator(): LiveData<T> = asMediatorOf()

/** A trigger's one-shot view: a true value is handed on once, then reads false again, so a view
 * built later (coming back to the screen) does not act on it a second time. */
val LiveData<Boolean>.asBooleanMediator: LiveData<Boolean> get() = MediatorLiveData<Boolean>().also { mediator ->
    mediator.addSource(this) { if (it == true) { mediator.value = true; mediator.value = false } }
}

fun <T> EventSource<T>.observeEvent(owner: LifecycleOwner, observer: Observer<T>) = observeEventOf(owner, observer)

fun <T> EventSource<T>.observeEvents(owner: LifecycleOwner, observer: Observer<T>) = observeEventOf(owner, observer)

fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, observer: Observer<T>) = observe(owner, observer)

fun <T> LiveData<T>.observeWith(owner: LifecycleOwner, observer: Observer<T>) = observe(owner, observer)

fun <T> LiveData<T>.subscribe(owner: LifecycleOwner, observer: Observer<T>) = observe(owner, observer)

/** Delivers only the first value, then stops observing. */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) =
    observe(owner, SelfRemovingObserver(observer, this))

/** Delivers only true values (the triggers set with [setTrue]). */
fun LiveData<Boolean>.observeBoolean(owner: LifecycleOwner, observer: Observer<Boolean>) = observeTrue(owner, observer)

fun MutableLiveData<Boolean>.setTrue() = setToTrue()

fun <T> LiveData<T>.debounce(coroutineScope: CoroutineScope, duration: Long): LiveData<T> = debounced(coroutineScope, duration)

@JvmName("debounceOf")
fun <T> debounce(source: LiveData<T>, coroutineScope: CoroutineScope, duration: Long): LiveData<T> =
    source.debounced(coroutineScope, duration)

fun Context.resolveThemeAttribute(attr: Int): Int = getThemeAttribute(attr)

fun Fragment.openUrl(url: String?) = open(url)

fun String?.isValidEmail() = validEmail()

fun Date.formatDate(pattern: String): String = formatted(pattern)

fun createStyledText(context: Context, text: String, font: Int, size: Int) = context.styledText(text, font, size)

fun NavController.navigateTo(directions: NavDirections) = navigate(directions)

/** Calls [onClick] with the holder's position when its item view is clicked. */
fun RecyclerView.ViewHolder.setClickListener(onClick: (Int) -> Unit) = setOnItemClick(onClick)

/** Calls [onClick] with the holder's position when [child] is clicked. */
fun RecyclerView.ViewHolder.setChildClickListener(child: View, onClick: (Int) -> Unit) =
    child.setOnClickListener { onClick(bindingAdapterPosition) }

/** app.extensions' apiCall and unwrap, under the package some files import them from. */
suspend fun <T> apiCall(block: suspend () -> T): ApiResponse<T> = app.extensions.apiCall(block)

fun <T> ApiResponse<T>.unwrap(): T? = app.extensions.unwrap(this)
