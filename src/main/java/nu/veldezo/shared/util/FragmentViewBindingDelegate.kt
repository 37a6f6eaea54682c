/*
 * A property delegate that builds a fragment's view binding lazily and drops it when that view is
 * destroyed. In the fragment's onCreate it starts observing viewLifecycleOwnerLiveData for good.
 * Each new view lifecycle owner then gets an observer whose onDestroy calls clear, which passes
 * the binding to the optional callback and then sets it to null. The next read after a new view is
 * created builds a fresh binding. The LiveData observer is removed in the fragment's own
 * onDestroy.
 */
package nu.veldezo.shared.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding: made from the fragment's view on first read, dropped (after
 * [onDestroy]) when the fragment's view is destroyed.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T,
    val onDestroy: ((T) -> Unit)? = null
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Cached for the current view only; it is null before the first read and again after that view
     * is destroyed.
     */
    internal var binding: T? = null

    /**
     * A null owner means no view currently exists, so no observer is added.
     */
    private val viewLifecycleOwnerObserver = Observer<LifecycleOwner?> { owner ->
        owner?.lifecycle?.addObserver(`FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1`(this))
    }

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
            }
        })
    }

    internal fun clear() {
        binding?.let { onDestroy?.invoke(it) }
        binding = null
    }

    /**
     * Reading with no view makes requireView throw IllegalStateException. Reading during
     * onDestroyView still returns the cached binding, because clear runs from the view lifecycle's
     * onDestroy.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: viewBindingFactory(thisRef.requireView()).also { binding = it }
}

/** Clears the delegate's binding when the fragment's view is destroyed. */
class `FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1`(
    private val delegate: FragmentViewBindingDelegate<*>
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) = delegate.clear()
}
