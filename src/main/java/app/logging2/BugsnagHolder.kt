package app.logging2

import com.bugsnag.android.Client

/**
 * Holds the Bugsnag client so it can be accessed globally.
 */
object BugsnagHolder {

    /**
     * Stays null until assigned; readers must handle null, as the breadcrumb callbacks do.
     */
    var bugsnagClient: Client? = null
}
