package app.country;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.f_2;
import kotlin.collections.j_2;

import numbers.NumberUtils;

import app.preferences.AppPreferences;

import slider.SliderChangeListener;

public final class RangeSliderListener implements SliderChangeListener {
    public final DistanceViewHolder fragment;
    public final RangeSlider slider;

    // Shows the selected range converted to the current distance unit
    @Override
    public final void onRangeChanged(Object obj, float value, boolean fromUser) {
        DistanceViewHolder distanceViewHolder = this.fragment;
        View view = this.slider;
        Iterable<Float> values = ((RangeSlider) obj).getValues();
        ArrayList arrayList = new ArrayList(f_2.H(values, 10));
        for (Float floatValue : values) {
            // Each slider value is divided by the unit's pace factor and rounded; with a factor of
            // 2, a value of 10 shows as 5.
            arrayList.add(Integer.valueOf(NumberUtils.roundToInt(floatValue.floatValue() / AppPreferences.getDistanceUnit().getPaceFactor())));
        }
        // Joins the rounded values with " - ", so a range reads like "5 - 20".
        String joined = j_2.P(arrayList, " - ", (CharSequence) null, (CharSequence) null, 0, (CharSequence) null, null, 62);
        TextView textView = (TextView) distanceViewHolder.binding.rangeLabel;
        // The unit label follows after a space, e.g. "5 - 20" plus the unit string.
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{joined, view.getContext().getString(AppPreferences.getDistanceUnit().getUnitResId())}, 2));
        textView.setText(format);
    }

    public RangeSliderListener(DistanceViewHolder distanceViewHolder, RangeSlider rangeSlider) {
        this.fragment = distanceViewHolder;
        this.slider = rangeSlider;
    }
}
