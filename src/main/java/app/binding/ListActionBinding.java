/*
 * Keeps the root LinearLayout of a screen made of an action button and a RecyclerView, exposing
 * both children as fields and returning the layout from getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventActionButton;

public final class ListActionBinding implements ViewBinding {
    public final LinearLayout root;

    public final EventActionButton actionButton;

    public final RecyclerView list;

    /**
     * All three views are stored exactly as given, with no null checks here.
     */
    public ListActionBinding(LinearLayout rootView, EventActionButton actionButton, RecyclerView list) {
        this.root = rootView;
        this.actionButton = actionButton;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
