/*
 * Feeds a RecyclerView of filter controls: each FilterOption's type picks a view holder kind, and
 * each row is bound with the option and the value stored under its key in filterValues. Every
 * holder except the button one reports edits straight to onValueChanged. Button rows go through
 * onButtonClicked instead, which looks up the key's current value and forwards it with a target
 * screen to onValueChangedWithScreen. Row positions index filterOptions directly, so item count,
 * view type and binding all read that one list.
 */
package app.ranking.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.FilterButtonBinding
import app.binding.FilterSliderBinding
import app.binding.FilterTextBinding
import app.binding.FilterToggleBinding
import app.ranking.filter.holder.ButtonViewHolder
import app.ranking.filter.holder.DatePickerViewHolder
import app.ranking.filter.holder.FilterViewHolder
import app.ranking.filter.holder.RangeSliderViewHolder
import app.ranking.filter.holder.SliderViewHolder
import app.ranking.filter.holder.TextInputViewHolder
import app.ranking.filter.holder.TextPickerViewHolder
import app.ranking.filter.holder.ToggleViewHolder
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import events.tracx.mitjamaratosantapola.R
import java.util.Objects
import nu.veldezo.event_core.components.FilterButton
import nu.veldezo.event_core.components.SwitchItem
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.FilterScreenType
import nu.veldezo.event_core.data.model.FilterType

/**
 * The second callback receives a key, the value currently stored for it and a screen, as routed by
 * onButtonClicked.
 */
class FilterAdapter(
    private val onValueChanged: (String, String?) -> Unit,
    private val onValueChangedWithScreen: (String, String?, FilterScreenType) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows in display order; position n shows filterOptions[n].
     */
    val filterOptions: List<FilterOption> = ArrayList()
    /**
     * Current values keyed by option key, kept in insertion order; an option with no entry here is
     * bound with null.
     */
    val filterValues: MutableMap<String, String?> = LinkedHashMap()

    /**
     * The view type is the FilterType ordinal, so onCreateViewHolder can map it back; for example,
     * a TOGGLE option yields TOGGLE.ordinal and so gets a ToggleViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return filterOptions[position].type.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type not matched by a case below falls back to a text picker holder.
        return when (viewType) {
            // Text input rows look up their child views by ID by hand; requireChildView throws and
            // names any ID missing from the layout, and the layout root must be a LinearLayout or
            // the cast fails.
            FilterType.TEXT_INPUT.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_text_input, parent, false)
                val clearIcon = requireChildView<ImageView>(view, R.id.clear_icon_image_view)
                val editText = requireChildView<EditText>(view, R.id.editText)
                val icon = requireChildView<ImageView>(view, R.id.iconImageView)
                val infoButton = requireChildView<ImageView>(view, R.id.info_button)
                val titleContainer = requireChildView<LinearLayout>(view, R.id.titleContainer)
                val title = requireChildView<TextView>(view, R.id.titleTextView)
                val binding = FilterTextBinding(
                    view as LinearLayout, clearIcon, editText, icon, infoButton, titleContainer, title, 1
                )
                TextInputViewHolder(binding, onValueChanged)
            }
            // Text picker holders build their own views through the holder's factory method
            // instead of an inline binding.
            FilterType.TEXT_PICKER.ordinal -> TextPickerViewHolder.create(parent, onValueChanged)
            // Date picker rows use the same child IDs and binding class as text input rows, but a
            // different layout and holder.
            FilterType.DATE_PICKER.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_date_picker, parent, false)
                val clearIcon = requireChildView<ImageView>(view, R.id.clear_icon_image_view)
                val editText = requireChildView<EditText>(view, R.id.editText)
                val icon = requireChildView<ImageView>(view, R.id.iconImageView)
                val infoButton = requireChildView<ImageView>(view, R.id.info_button)
                val titleContainer = requireChildView<LinearLayout>(view, R.id.titleContainer)
                val title = requireChildView<TextView>(view, R.id.titleTextView)
                val binding = FilterTextBinding(
                    view as LinearLayout, clearIcon, editText, icon, infoButton, titleContainer, title, 0
                )
                DatePickerViewHolder(binding, onValueChanged)
            }
            // Button rows receive onButtonClicked rather than onValueChanged, so a click reports
            // the key's stored value together with a target screen.
            FilterType.BUTTON.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_button, parent, false)
                val button = requireChildView<FilterButton>(view, R.id.button)
                val infoButton = requireChildView<ImageView>(view, R.id.info_button)
                val titleContainer = requireChildView<LinearLayout>(view, R.id.titleContainer)
                val title = requireChildView<TextView>(view, R.id.titleTextView)
                val binding = FilterButtonBinding(view as LinearLayout, button, infoButton, titleContainer, title)
                ButtonViewHolder(binding, onButtonClicked)
            }
            // Slider and range slider rows share FilterSliderBinding; only the widget class read
            // from R.id.slider and the holder differ.
            FilterType.SLIDER.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_slider, parent, false)
                val infoButton = requireChildView<ImageView>(view, R.id.info_button)
                val slider = requireChildView<Slider>(view, R.id.slider)
                val titleContainer = requireChildView<LinearLayout>(view, R.id.titleContainer)
                val title = requireChildView<TextView>(view, R.id.titleTextView)
                val valueText = requireChildView<TextView>(view, R.id.valueTextView)
                val binding = FilterSliderBinding(view as LinearLayout, infoButton, slider, titleContainer, title, valueText)
                SliderViewHolder(binding, onValueChanged)
            }
            // Same lookup as the slider case, except that R.id.slider must resolve to a
            // RangeSlider.
            FilterType.RANGE_SLIDER.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_range_slider, parent, false)
                val infoButton = requireChildView<ImageView>(view, R.id.info_button)
                val slider = requireChildView<RangeSlider>(view, R.id.slider)
                val titleContainer = requireChildView<LinearLayout>(view, R.id.titleContainer)
                val title = requireChildView<TextView>(view, R.id.titleTextView)
                val valueText = requireChildView<TextView>(view, R.id.valueTextView)
                val binding = FilterSliderBinding(view as LinearLayout, infoButton, slider, titleContainer, title, valueText)
                RangeSliderViewHolder(binding, onValueChanged)
            }
            // The toggle layout's root view must itself be a SwitchItem; it is passed as both the
            // root and the item of the binding.
            FilterType.TOGGLE.ordinal -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_filter_toggle, parent, false)
                Objects.requireNonNull(view, "rootView")
                val item = view as SwitchItem
                ToggleViewHolder(FilterToggleBinding(item, item, 1), onValueChanged)
            }
            else -> TextPickerViewHolder.create(parent, onValueChanged)
        }
    }

    /**
     * Every holder created above must be a FilterViewHolder, otherwise this cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as FilterViewHolder) {
            val filterOption = filterOptions[position]
            // A key that is absent from filterValues gives null, which the holder receives as the
            // unset value.
            val filterValue = filterValues[filterOption.key]
            bind(filterValue, filterOption)
        }
    }

    override fun getItemCount(): Int = filterOptions.size

    /**
     * When a [FilterType.BUTTON]'s item is clicked, we get the filter value based on the key,
     * then pass along the key and value, with the intended screen, to our callback
     */
    val onButtonClicked: (String, FilterScreenType) -> Unit = { key, screen ->
        val filterValue = filterValues[key]
        onValueChangedWithScreen(key, filterValue, screen)
    }

    // Looks up a required view of an inflated item, failing with the missing view's resource name
    private fun <T : View> requireChildView(rootView: View, id: Int): T =
        ViewBindings.findChildViewById<T>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
}
