/*
 * Binds a two-thumb slider filter. bind parses the stored "from-to" string, clamps it into the
 * option's bounds (0 to 100 when unset) and shows it, and a new value is reported only when a
 * thumb is released.
 */
package app.ranking.filter.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterSliderBinding
import com.google.android.material.slider.RangeSlider
import nu.veldezo.event_core.data.model.FilterOption

/** A whole-number range between the option's min and max, stored as "from-to". */
class RangeSliderViewHolder(
    private val binding: FilterSliderBinding,
    private val onValueChanged: (String, String?) -> Unit
) : RecyclerView.ViewHolder(binding.root), FilterViewHolder {

    override fun bind(value: String?, option: FilterOption) {
        val slider = binding.slider as RangeSlider
        val min = (option.min ?: 0.0).toFloat()
        val max = (option.max ?: 100.0).toFloat()
        // Non-numeric pieces are dropped, so "5-x" yields just [5] and the upper end falls back to
        // max.
        val parts = value?.split("-")?.mapNotNull { it.toFloatOrNull() }
        val from = (parts?.getOrNull(0) ?: min).coerceIn(min, max)
        // Clamped from `from` rather than from min, so the thumbs never cross; "30-10" with bounds
        // 0..100 gives 30 and 30.
        val to = (parts?.getOrNull(1) ?: max).coerceIn(from, max)
        binding.titleTextView.text = option.title
        // Without this, a recycled holder would keep the previous row's listener and report under
        // its key too.
        slider.clearOnSliderTouchListeners()
        slider.valueFrom = min
        slider.valueTo = max
        slider.stepSize = 1f
        slider.values = listOf(from, to)
        binding.valueTextView.text = "${from.toInt()} - ${to.toInt()}"
        slider.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {}
            override fun onStopTrackingTouch(slider: RangeSlider) {
                val (a, b) = slider.values.map { it.toInt() }
                // The whole range is the same as no filter.
                onValueChanged(option.key, if (a == min.toInt() && b == max.toInt()) null else "$a-$b")
            }
        })
    }
}
