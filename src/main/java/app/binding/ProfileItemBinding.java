/*
 * Binds a profile or participant card rooted at a FrameLayout, with one constructor per layout
 * shape and variant recording which was used. inflate builds variant 1 from the tracking
 * participant layout using unchecked findViewById calls, then fills the mutable initials field.
 * Fields whose type differs by layout are typed Object. getRoot and getRootLayout return the
 * FrameLayout for each variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;
import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.event_core.components.EventProfileStateButton;

public final class ProfileItemBinding implements ViewBinding {
    public final int variant;

    public final FrameLayout root;

    /**
     * Holds a FrameLayout in variant 0 and a CardView in variant 1.
     */
    public final Object container;

    public final View divider;

    public final EventProfileStateButton followButton;

    /**
     * Holds a ConstraintLayout in variant 0 and a TextView in variant 1.
     */
    public final Object extra;

    public final ImageView image;

    public final TextView name;

    public final TextView position;

    public final DonutProgress progress;

    public final TextView status;

    public final TextView time;

    public final TextView subtitle;

    /** Only in the tracking participant card (R.layout.item_tracking_participant); null otherwise. */
    public TextView initials;

    /**
     * cardView is accepted but not stored in this shape.
     */
    public ProfileItemBinding(FrameLayout root, FrameLayout container, View divider, EventProfileStateButton followButton, ConstraintLayout extra, ImageView image, CardView cardView, TextView name, TextView position, DonutProgress progress, TextView status, TextView time, TextView subtitle) {
        variant = 0;
        this.root = root;
        this.container = container;
        this.divider = divider;
        this.followButton = followButton;
        this.extra = extra;
        this.image = image;
        this.name = name;
        this.position = position;
        this.progress = progress;
        this.status = status;
        this.time = time;
        this.subtitle = subtitle;
    }

    /**
     * cardView is dropped here too. The container field gets the later CardView argument instead.
     */
    public ProfileItemBinding(FrameLayout root, CardView cardView, View divider, TextView name, EventProfileStateButton followButton, ImageView image, CardView container, TextView position, TextView status, TextView time, DonutProgress progress, TextView subtitle, TextView extra) {
        variant = 1;
        this.root = root;
        this.divider = divider;
        this.name = name;
        this.followButton = followButton;
        this.image = image;
        this.container = container;
        this.position = position;
        this.status = status;
        this.time = time;
        this.progress = progress;
        this.subtitle = subtitle;
        this.extra = extra;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public FrameLayout getRootLayout() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }

    /** Inflates the tracking participant card, R.layout.item_tracking_participant, as variant 1. */
    public static ProfileItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent so it gets layout params, but it is not attached.
        // addView follows only when attachToParent is true, which then requires a non-null parent.
        View view = inflater.inflate(R.layout.item_tracking_participant, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Unlike the checked lookup chains, these lookups are not verified. An absent id leaves
        // that field null, and a view of another type throws ClassCastException at its cast.
        ProfileItemBinding binding = new ProfileItemBinding((FrameLayout) view,
                (CardView) view.findViewById(R.id.cardView), view.findViewById(R.id.divider),
                (TextView) view.findViewById(R.id.name), (EventProfileStateButton) view.findViewById(R.id.followButton),
                (ImageView) view.findViewById(R.id.image), (CardView) view.findViewById(R.id.container),
                (TextView) view.findViewById(R.id.position), (TextView) view.findViewById(R.id.status),
                (TextView) view.findViewById(R.id.time), (DonutProgress) view.findViewById(R.id.progress),
                (TextView) view.findViewById(R.id.subtitle), (TextView) view.findViewById(R.id.extra));
        // Set after construction because neither constructor takes it, which is also why this one
        // field is not final.
        binding.initials = view.findViewById(R.id.initials);
        return binding;
    }
}
