/*
 * Binds a single-thumb slider filter to the option's bounds. It shows the stored whole number and
 * reports the new value only when the thumb is released.
 */
package app.ranking.filter.holder

import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterSliderBinding
import com.google.android.material.slider.Slider
import nu.veldezo.event_core.data.model.FilterOption

/** One whole-number value between the option's min and max. */
class SliderViewHolder(
    private val binding: FilterSliderBinding,
    private val onValueChanged: (String, String?) -> Unit
) : RecyclerView.ViewHolder(binding.root), FilterViewHolder {

    override fun bind(value: String?, option: FilterOption) {
        val slider = binding.slider as Slider
        val min = (option.min ?: 0.0).toFloat()
        val max = (option.max ?: 100.0).toFloat()
        binding.titleTextView.text = option.title
        // Drops the listener from an earlier bind, so a recycled row reports only under its
        // current key.
        slider.clearOnSliderTouchListeners()
        slider.valueFrom = min
        slider.valueTo = max
        slider.stepSize = 1f
        // A missing or unparsable value starts at min, and an out-of-range one is clamped; "150"
        // with the default bounds shows 100.
        slider.value = (value?.toFloatOrNull() ?: min).coerceIn(min, max)
        binding.valueTextView.text = slider.value.toInt().toString()
        slider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: Slider) {}
            override fun onStopTrackingTouch(slider: Slider) {
                onValueChanged(option.key, slider.value.toInt().toString())
            }
        })
    }
}
