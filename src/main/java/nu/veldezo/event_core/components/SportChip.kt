package nu.veldezo.event_core.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.chip.Chip
import nu.veldezo.event_core.data.model.Sport

/**
 * A chip naming a sport. It gets its own view id, so a constraint Flow can reference it.
 */
class SportChip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.chipStyle,
) : Chip(context, attrs, defStyleAttr) {

    init {
        if (id == View.NO_ID) id = View.generateViewId()
    }

    fun setSport(sport: Sport) {
        text = sport.key.replaceFirstChar { it.uppercase() }
    }
}
