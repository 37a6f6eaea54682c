/*
 * Keeps the date row's clear icon in step with the date text after every edit.
 */
package app.country;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import events.tracx.mitjamaratosantapola.R;

/** The clear icon of the date row shows only while the text is a range, not the placeholder. */
public final class DateRangeTextWatcher implements TextWatcher {
    public final DateRangeViewHolder holder;

    public DateRangeTextWatcher(DateRangeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Looked up again on each change, from the date text's own context.
        String placeholder = holder.binding.dateText.getContext()
                .getString(R.string.event_filter_date_range_custom_range_placeholder);
        // contentEquals compares characters, so an Editable equal to the placeholder hides the
        // icon, and any other text, such as a formatted range, shows it.
        holder.binding.clearIconImageView.setVisibility(placeholder.contentEquals(s) ? View.GONE : View.VISIBLE);
    }
}
