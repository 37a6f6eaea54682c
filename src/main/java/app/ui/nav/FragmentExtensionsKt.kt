/*
 * Fragment helpers for the nav controller, runtime permission checks and hiding the keyboard. Each
 * read of navController returns a new Lazy, so the lookup waits until its value is taken.
 */
@file:JvmName("FragmentExtensionsKt")

package app.ui.nav

import android.content.Context
import android.content.pm.PackageManager
import android.os.IBinder
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.core.content.ContextCompat

/**
 * Navigation
 */
val Fragment.navController: Lazy<NavController>
    get() = lazy { NavHostFragment.findNavController(this) }

/**
 * Uses requireActivity, so it throws if the fragment is detached.
 */
fun Fragment.hasPermission(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(requireActivity(), permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * Keyboard
 */
fun Fragment.hideKeyboard(windowToken: IBinder?) {
    val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
