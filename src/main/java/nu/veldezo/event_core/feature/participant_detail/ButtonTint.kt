package nu.veldezo.event_core.feature.participant_detail

import android.content.res.ColorStateList
import com.google.android.material.button.MaterialButton

/** Tints a button's icon with one colour. */
internal fun MaterialButton.setIconTint(color: Int) {
    iconTint = ColorStateList.valueOf(color)
}
