package app.timeline.header

import holders.StatisticsViewHolder

/** Lays the statistics row out again once the value views added in the bind are in place. */
class StatisticsRunnable(private val holder: StatisticsViewHolder) : Runnable {
    override fun run() {
        holder.binding.valueFlow.requestLayout()
    }
}
