package app.country;

import com.google.android.material.slider.RangeSlider;

import java.util.ArrayList;
import java.util.List;

/** When the user lets go of the slider, its range (from, to) becomes the distance filter. */
public final class DistanceTouchListener implements RangeSlider.OnSliderTouchListener {
    public final DistanceViewHolder holder;

    public DistanceTouchListener(DistanceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onStartTrackingTouch(RangeSlider slider) {
    }

    @Override
    public void onStopTrackingTouch(RangeSlider slider) {
        List<Integer> distance = new ArrayList<>();
        for (Float value : slider.getValues()) {
            distance.add(Math.round(value));
        }
        holder.onValueChanged.invoke(distance);
    }
}
