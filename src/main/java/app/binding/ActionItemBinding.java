/*
 * Holds direct references to the views of one action row, rooted at a ConstraintLayout. Callers
 * reach the action and secondary buttons, title, avatar and progress bar without view lookups, and
 * getRoot hands back the layout itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

public final class ActionItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final EventButton actionButton;

    public final TextView titleText;

    public final ImageView avatar;

    public final ProgressBar progressBar;

    public final EventButton secondaryButton;

    /**
     * Twelve views come in by position, but only the root and five children are kept. badge, back,
     * cancel, confirm, rootIcon and layout are dropped, so they can be reached only through the
     * root's view tree.
     */
    public ActionItemBinding(ConstraintLayout rootView, EventButton actionButton, TextView badge, TextView back, View cancel, View confirm, TextView titleText, TextView rootIcon, ImageView avatar, ProgressBar progressBar, EventButton secondaryButton, LinearLayout layout) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.avatar = avatar;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
