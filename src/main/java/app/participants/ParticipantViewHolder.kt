/*
 * Recycler view holder for a participant row; construction wires clicks and event colours,
 * unbinding clears the image, and binding sets the progress ring.
 */
package app.participants

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import coil.clear
import app.ui.ClickHelper
import events.SelectedEvent
import nu.veldezo.event_core.data.model.Participant
import ui.listeners.Bindable

/**
 * View holder showing a participant's image and progress.
 */
class ParticipantViewHolder(
  val binding: ItemParticipantGlobalBinding,
  onClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root), Bindable {

  /**
   * Main-thread handler that ProgressTicker posts its repeating refresh on.
   */
  val handler = Handler(Looper.getMainLooper())

  init {
    ClickHelper.setOnClick(this, binding.root, onClick)
    binding.container.backgroundTintList = SelectedEvent.primaryColorStateList
    binding.progress.finishedStrokeColor = SelectedEvent.secondaryColor
  }

  override fun unbind() {
    // Cancels any pending image load so it cannot fill a recycled row.
    binding.image.clear()
    binding.image.setImageDrawable(null)
  }

  fun bindParticipant(participant: Participant) {
    val progress = participant.progress()
    binding.progress.progress = progress.getPercentage()
  }
}
