package holders

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHeaderButtonBinding
import app.binding.ItemHeaderCounterBinding
import app.binding.ItemHeaderStatisticsBinding
import java.time.Duration
import java.time.ZonedDateTime

/** Timeline header: a button; a tap passes the row's position on. */
class ButtonViewHolder(val binding: ItemHeaderButtonBinding, onClick: (Int) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        binding.button.setOnClickListener { onClick(bindingAdapterPosition) }
    }
}

/** Timeline header: a countdown. [handler] runs the ticks; [stop] drops the pending ones. */
class CounterViewHolder(val binding: ItemHeaderCounterBinding) : RecyclerView.ViewHolder(binding.root) {
    val handler = Handler(Looper.getMainLooper())

    fun stop() = handler.removeCallbacksAndMessages(null)
}

/** Timeline header: a row of statistics. */
class StatisticsViewHolder(val binding: ItemHeaderStatisticsBinding) : RecyclerView.ViewHolder(binding.root)

/** Shows the time left until [date] (days, hours, minutes, seconds) and ticks again a second later. */
class CounterTickRunnable(private val date: ZonedDateTime, private val holder: CounterViewHolder) : Runnable {
    override fun run() {
        val left = Duration.between(ZonedDateTime.now(), date).let { if (it.isNegative) Duration.ZERO else it }
        holder.binding.counter.text = String.format(
            "%d:%02d:%02d:%02d", left.toDays(), left.toHours() % 24, left.toMinutes() % 60, left.seconds % 60
        )
        if (!left.isZero) holder.handler.postDelayed(this, 1000L)
    }
}
