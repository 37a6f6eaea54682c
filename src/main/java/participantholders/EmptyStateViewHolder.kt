package participantholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import events.tracx.mitjamaratosantapola.R

/** The list's empty state; its button runs the retry callback. */
class EmptyStateViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup, onRetry: () -> Unit): EmptyStateViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.empty_state, parent, false)
            view.findViewById<View>(R.id.button).setOnClickListener { onRetry() }
            return EmptyStateViewHolder(view)
        }
    }
}
