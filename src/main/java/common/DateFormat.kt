package common

import android.content.Context
import app.navigation.actions.TimeFormatter
import java.time.ZonedDateTime

/** The date line of an update (medium date), under the name the featured holder calls. */
fun ZonedDateTime?.format(context: Context): String = TimeFormatter.format(this, context)
