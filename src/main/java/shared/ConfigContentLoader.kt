package shared

import android.content.ContentResolver
import android.net.Uri

/** Where a flag configuration is read from: a content provider [uri] with key/value rows. */
class ConfigContentLoader(val contentResolver: ContentResolver, val uri: Uri) {
    companion object {
        @JvmField
        val PROJECTION = arrayOf("key", "value")
    }
}
