/*
 * Toggles a text view between 3 lines and collapsedLines lines when the read-more control is
 * clicked. It animates to a height scaled from the current measured height and swaps the control's
 * label.
 */
package app.event.detail;

import android.view.View;
import android.widget.TextView;

import events.tracx.mitjamaratosantapola.R;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;

public final class ReadMoreClickListener implements View.OnClickListener {
    public final TextView textView;
    public final int collapsedLines;
    public final EventDetailBottomSheetFragment fragment;

    public ReadMoreClickListener(TextView textView, int collapsedLines, EventDetailBottomSheetFragment fragment) {
        this.textView = textView;
        this.collapsedLines = collapsedLines;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TextView textView = this.textView;
        int collapsedLines = this.collapsedLines;
        EventDetailBottomSheetFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(textView, "$textView");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The state is read from maxLines: exactly 3 takes the first branch, and any other value
        // takes the second.
        if (textView.getMaxLines() == 3) {
            // The target height assumes equal line heights: 160 px over 3 lines gives 53 px per
            // line by integer division, so 10 lines target 530 px.
            fragment.animateHeight(textView, collapsedLines, (textView.getMeasuredHeight() / 3) * collapsedLines);
            fragment.getBinding().readMore.setText(R.string.general_read_less);
        } else {
            // collapsedLines must be non-zero here, or the division throws ArithmeticException.
            fragment.animateHeight(textView, 3, (textView.getMeasuredHeight() / collapsedLines) * 3);
            fragment.getBinding().readMore.setText(R.string.general_read_more);
        }
    }
}
