/*
 * Builds an https deep link and opens a system chooser to share it as plain text. The link is made
 * from the deep-link domain resource, applicationId, the link path, an optional event id and one
 * query pair. The send intent carries the caller's package, and the calling activity when one can
 * be found, under both androidx and support-library extra keys.
 */
package app.feedback.dialogs

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import app.filter.state.ShareLinkData
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R

object ShareUtils {

    /**
     * Must be assigned before shareLink first runs, or reading it throws
     * UninitializedPropertyAccessException. It becomes the first path segment of every link.
     */
    lateinit var applicationId: String

    fun shareLink(
        activity: Activity,
        link: ShareLinkData
    ) {
        val domain = activity.getString(R.string.deep_link_base_url)

        val uriBuilder = Uri.Builder().apply {
            scheme("https")
            authority(domain)
            appendPath(applicationId)
            appendPath(link.path)
        }

        link.eventId?.let {
            uriBuilder.appendQueryParameter("event_id", it.toString())
        }
        uriBuilder.appendQueryParameter(link.queryKey, link.queryValue.toString())

        // What/who is making the call
        val callingPackage = activity.packageName
        val componentName = activity.findComponentName()
        val selectText = activity.getText(R.string.general_select_app)

        val url = uriBuilder.build()
        val intent =
            Intent(Intent.ACTION_SEND).apply {
                putExtra(
                    "androidx.core.app.EXTRA_CALLING_PACKAGE",
                    callingPackage
                )
                putExtra(
                    "android.support.v4.app.EXTRA_CALLING_PACKAGE",
                    callingPackage
                )

                // Opens the chosen target as its own document task in recents rather than inside
                // the caller's task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

                // Include optional components if we were able to obtain it
                componentName?.let {
                    putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", it)
                    putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", it)
                }

                // The URI we want to share
                putExtra(Intent.EXTRA_TEXT, url.toString() as CharSequence)

                // Keeps the share text-only: it drops any stream extra and clip data and clears
                // the read-URI grant flag, so no content URI permission travels with the chooser.
                type = "text/*"
                action = Intent.ACTION_SEND
                removeExtra(Intent.EXTRA_STREAM)
                clipData = null
                flags = flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
            }

        val shareIntent = Intent.createChooser(intent, selectText)
        activity.startActivity(shareIntent)
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. It returns null when it reaches a
     * context that is neither an Activity nor a wrapper, or a wrapper whose base is null.
     */
    private fun Context.findComponentName(): ComponentName? {
        if (this is Activity) {
            return componentName
        }
        return (this as? ContextWrapper)?.let { it.baseContext?.findComponentName() }
    }
}
