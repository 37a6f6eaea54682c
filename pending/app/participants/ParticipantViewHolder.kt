package app.participants

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHeaderCounterBinding
import app.images.cancelImageLoad
import app.ui.setOnClick
import events.SelectedEvent
import nu.veldezo.event_core.data.model.Participant
import ui.listeners.Bindable

/**
 * View holder showing a participant's image and progress.
 */
class ParticipantViewHolder(
  private val binding: ItemHeaderCounterBinding,
  onClick: (Any?) -> Unit
) : RecyclerView.ViewHolder(binding.root), Bindable {

  /**
   * Bound to the main looper, so ProgressTicker ticks run on the UI thread.
   */
  val handler = Handler(Looper.getMainLooper())

  init {
    setOnClick(onClick)
    // Colours are read from SelectedEvent once here, not on every bind.
    binding.container.backgroundTintList = SelectedEvent.primaryColorStateList
    binding.progress.finishedStrokeColor = SelectedEvent.secondaryColor
  }

  override fun unbind() {
    // Cancel first so a pending load cannot set an image after clearing.
    binding.image.cancelImageLoad()
    binding.image.setImageDrawable(null)
  }

  fun bindParticipant(participant: Participant) {
    val progress = participant.progress()
    binding.progress.progress = progress.percentage()
  }
}
