package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A plain dialog with one message and an OK button. */
class MessageDialog(private val context: Context) {
    private var message: String = ""

    fun setMessage(message: String) {
        this.message = message
    }

    fun show() {
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
