/*
 * Leaves a Bugsnag STATE breadcrumb for four fragment lifecycle events, named by the fragment's
 * class and the event. This only happens while BugsnagHolder has a client. previousFragment
 * carries each recorded name into the next breadcrumb's metadata, which chains the trail. Only
 * onCreate also records the fragment's arguments.
 */
package app.logging2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.bugsnag.android.BreadcrumbType

/**
 * Callbacks for fragments to be used for logging.
 */
class BreadcrumbFragmentCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * This is updated only when a breadcrumb is actually left, so skipped fragments never become
     * "previous".
     */
    private var previousFragment: String? = null

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        recordBreadcrumb(f, "onViewCreated()", false)
    }

    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
        // Arguments are logged only here, since they are set by creation time.
        recordBreadcrumb(f, "onCreate()", true)
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        recordBreadcrumb(f, "onDestroyView()", false)
    }

    override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
        recordBreadcrumb(f, "onDestroy()", false)
    }

    private fun recordBreadcrumb(fragment: Fragment, event: String, logArguments: Boolean) {
        // NavHostFragment is skipped so that only the hosted destination fragments show up in the
        // trail.
        if (BugsnagHolder.bugsnagClient == null || fragment is NavHostFragment) {
            return
        }

        val name = fragment::class.java.simpleName + "#" + event

        val breadcrumbMetadata = mutableMapOf<String, Any>()
        previousFragment?.also { breadcrumbMetadata += "previous" to it }

        if (logArguments) {
            val args = fragment.arguments
            // This is false both for null arguments and for an empty Bundle.
            breadcrumbMetadata += "hasArguments" to (args != null && !args.isEmpty)
            args?.keySet()?.also { keys ->
                breadcrumbMetadata += keys.map {
                    // Each value is turned into text by the template, so a null value is stored as
                    // the string "null".
                    it to "${args.get(it)}"
                }
            }
        }

        BugsnagHolder.bugsnagClient?.leaveBreadcrumb(
            name,
            breadcrumbMetadata,
            BreadcrumbType.STATE
        )
        // Stores the full breadcrumb name, so "previous" holds the last recorded fragment and
        // event, such as "MyFragment#onCreate()".
        previousFragment = name
    }
}
