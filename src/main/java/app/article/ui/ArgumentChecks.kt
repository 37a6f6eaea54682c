package app.article.ui

import android.os.Bundle

/** The argument check of generated Safe Args fromBundle code. */
object ArgumentChecks {

    /** Sets [argsClass]'s class loader on the bundle and tells whether it holds [key]. */
    @JvmStatic
    fun containsArgument(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}
