package app.country;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** Emptying the field of a chosen country clears the country filter. */
public final class CountryTextChangedListener implements TextWatcher {
    public final CountryViewHolder holder;

    public CountryTextChangedListener(CountryViewHolder holder) {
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
        // The clear icon is shown only while a country is chosen.
        if (s.length() == 0 && holder.binding.clearIconImageView.getVisibility() == View.VISIBLE) {
            holder.listener.invoke(null);
        }
    }
}
