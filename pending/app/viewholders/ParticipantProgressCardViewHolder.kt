/*
 * Holder for a participant progress card. Its progress ring draws the finished part in
 * SelectedEvent.secondaryColor. It owns a main-looper Handler on which CardProgressTickRunnable
 * reposts itself every second.
 */
package app.viewholders

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import coil.clear
import databinding.ItemParticipantProgress
import extensions.setClickListener
import events.SelectedEvent
import ui.listeners.Bindable

class ParticipantProgressCardViewHolder(
    internal val binding: ItemParticipantProgress,
    onClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root), Bindable {

    internal val handler = Handler(Looper.getMainLooper())

    init {
        setClickListener(onClick)
        binding.progress.finishedStrokeColor = SelectedEvent.secondaryColor
    }

    override fun unbind() {
        // Passing null removes every callback and message on this handler. That stops a ticking
        // CardProgressTickRunnable before the row is reused for another participant.
        handler.removeCallbacksAndMessages(null)
        // Clear image
        binding.image.clear()
        binding.image.setImageDrawable(null)
    }
}
