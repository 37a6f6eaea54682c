package app.extensions

import android.text.TextWatcher
import android.widget.EditText

/** Adds [watcher] to this field's text watchers. */
fun EditText.onTextChanged(watcher: TextWatcher) = addTextChangedListener(watcher)
