package viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import nu.veldezo.shared.util.FragmentViewBindingDelegate
import app.extensions.viewBinding as bindingOf

// app.extensions.viewBinding under the package name some screens import.
inline fun <reified T : ViewBinding> Fragment.viewBinding(
    noinline viewBindingFactory: (View) -> T,
    noinline onDestroy: ((T) -> Unit)? = null
): FragmentViewBindingDelegate<T> = bindingOf(viewBindingFactory, onDestroy)
