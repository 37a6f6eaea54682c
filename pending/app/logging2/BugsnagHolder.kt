package app.logging2

import j2.n_2

/**
 * Holds the Bugsnag client so it can be accessed globally.
 */
object BugsnagHolder {

    /**
     * Stays null until assigned; readers must handle null, as the breadcrumb callbacks do.
     */
    var bugsnagClient: n_2? = null
}
