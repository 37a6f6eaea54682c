package participantholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import events.tracx.mitjamaratosantapola.R

/** The list's empty state; its button runs the retry callback (also app.circuitbreaker.ClickHandler kind 10). */
class EmptyStateViewHolder private constructor(
    view: View,
    @JvmField val onButtonClick: () -> Unit
) : RecyclerView.ViewHolder(view) {

    init {
        view.findViewById<View>(R.id.button).setOnClickListener { onButtonClick() }
    }

    companion object {
        const val VIEW_TYPE_EMPTY = 3

        fun create(parent: ViewGroup, onRetry: () -> Unit): EmptyStateViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.empty_state, parent, false)
            return EmptyStateViewHolder(view, onRetry)
        }
    }
}
