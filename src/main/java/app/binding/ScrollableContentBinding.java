/*
 * Holds the views of scrollable content rooted at a NestedScrollView: an action button, a divider,
 * an image, a progress bar, a RecyclerView and a button. getRoot returns the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;
import nu.veldezo.event_core.components.EventButton;

public final class ScrollableContentBinding implements ViewBinding {
    public final NestedScrollView root;

    public final EventActionButton actionButton;

    public final View divider;

    public final ImageView image;

    public final ProgressBar progressBar;

    public final RecyclerView list;

    public final EventButton button;

    /**
     * Of the thirteen views passed, seven are stored. listRoot, cancel, message, initials,
     * progress and layout are dropped, so text views such as message can be reached only by
     * searching the tree from root.
     */
    public ScrollableContentBinding(NestedScrollView root, EventActionButton actionButton, View divider, View listRoot, ConstraintLayout cancel, TextView message, ImageView image, TextView initials, TextView progress, ProgressBar progressBar, RecyclerView list, EventButton button, LinearLayout layout) {
        this.root = root;
        this.actionButton = actionButton;
        this.divider = divider;
        this.image = image;
        this.progressBar = progressBar;
        this.list = list;
        this.button = button;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
