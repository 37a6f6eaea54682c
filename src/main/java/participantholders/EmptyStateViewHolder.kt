package participantholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import events.tracx.mitjamaratosantapola.R

/** The list's empty state: a title and a button that runs the list's callback (a retry, or the participant lists' filters) (also app.circuitbreaker.ClickHandler kind 10). */
class EmptyStateViewHolder private constructor(
    view: View,
    @JvmField val onButtonClick: () -> Unit
) : RecyclerView.ViewHolder(view) {

    init {
        view.findViewById<View>(R.id.button).setOnClickListener { onButtonClick() }
    }

    companion object {
        const val VIEW_TYPE_EMPTY = 3

        /** [buttonText] names what the button does for the list: a retry, unless the list says otherwise. */
        fun create(parent: ViewGroup, buttonText: Int = R.string.empty_state_retry, onRetry: () -> Unit): EmptyStateViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.empty_state, parent, false)
            view.findViewById<TextView>(R.id.button).setText(buttonText)
            // These lists show the layout's title and the button; nothing fills the indicator and subtitle
            view.findViewById<View>(R.id.indicator).visibility = View.GONE
            view.findViewById<View>(R.id.subtitle).visibility = View.GONE
            return EmptyStateViewHolder(view, onRetry)
        }
    }
}
