/*
 * Provides two inline View helpers: one runs code once a view has a nonzero size, waiting for the
 * next pre-draw pass if needed, and one reports an EditText's full text after every change.
 */
@file:JvmName("ViewExtensionsKt")

package app.extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText

inline fun <T : View> T.whenMeasured(crossinline body: T.(width: Int, height: Int) -> Unit) {

    if (width > 0 && height > 0) {
        body(width, height)
        return
    }

    viewTreeObserver.addOnPreDrawListener(
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The observer captured when the listener was added may since have been replaced
                // and died, so the current one is fetched and checked before this one-shot
                // listener removes itself; returning true lets the pending draw go ahead.
                val viewTreeObserver = viewTreeObserver
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(this)
                }

                body(width, height)

                return true
            }
        }
    )
}

inline fun EditText.doAfterTextChanged(crossinline onTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is reported as an empty string.
            onTextChanged(s?.toString() ?: "")
        }
    })
}
