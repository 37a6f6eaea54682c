/*
 * Pairs two TextViews with an integer variant and treats the first text as the binding's root
 * view. The bound layout is therefore a single TextView, with the second text held alongside it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {
    public final int variant;

    public final TextView firstText;

    public final TextView secondText;

    public DualTextBinding(TextView firstText, TextView secondText, int variant) {
        this.variant = variant;
        // Both paths store the two views as given. variant matters only later, to getRoot and
        // getFirstText, which return firstText for 0 and for every other value.
        if (variant != 1) {
            this.firstText = firstText;
            this.secondText = secondText;
            return;
        }
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return getFirstText();
            default:
                return getFirstText();
        }
    }

    public TextView getFirstText() {
        switch (variant) {
            case 0:
                return firstText;
            default:
                return firstText;
        }
    }
}
