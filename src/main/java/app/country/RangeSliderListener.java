/*
 * Keeps a distance range label in step with a RangeSlider. On every change it reads all thumb
 * values, converts each by the current distance unit's pace factor, and writes them with the unit
 * name into the holder's label.
 */
package app.country;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.Arrays;

import android.text.TextUtils;

import kotlin.math.MathKt;

import app.preferences.AppPreferences;


public final class RangeSliderListener implements RangeSlider.OnChangeListener {
    public final DistanceViewHolder fragment;
    public final RangeSlider slider;

    // Shows the selected range converted to the current distance unit
    @Override
    public final void onValueChange(RangeSlider obj, float value, boolean fromUser) {
        DistanceViewHolder distanceViewHolder = this.fragment;
        View view = this.slider;
        // All thumbs are read rather than the value argument alone. Each value is divided by the
        // pace factor and rounded: with a factor of 2, thumbs at 5.0 and 10.0 give 3 and 5, shown
        // as "3 - 5" followed by the unit string.
        Iterable<Float> values = ((RangeSlider) obj).getValues();
        ArrayList arrayList = new ArrayList();
        for (Float floatValue : values) {
            arrayList.add(Integer.valueOf(MathKt.roundToInt(floatValue.floatValue() / AppPreferences.getDistanceUnit().getPaceFactor())));
        }
        String joined = TextUtils.join(" - ", arrayList);
        TextView textView = (TextView) distanceViewHolder.binding.rangeLabel;
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{joined, view.getContext().getString(AppPreferences.getDistanceUnit().getUnitResId())}, 2));
        textView.setText(format);
    }

    public RangeSliderListener(DistanceViewHolder distanceViewHolder, RangeSlider rangeSlider) {
        this.fragment = distanceViewHolder;
        this.slider = rangeSlider;
    }
}
