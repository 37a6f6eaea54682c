/*
 * Serves two unrelated layouts through one class: a participant row rooted at a ConstraintLayout
 * (variant 0) and a numeric keypad rooted at a GridLayout (variant 1). Each static bind method
 * walks its required children in a fixed order and throws with the resource name of the first one
 * missing. Otherwise it calls the constructor for its variant. Fields whose type differs by layout
 * are typed Object, and in variant 1 the participant-named fields hold keypad views, so callers
 * must check variant before using or casting them.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.circleprogress.DonutProgress;

import events.tracx.mitjamaratosantapola.R;

import nu.veldezo.event_core.components.EventProfileStateButton;

public final class ParticipantItemBinding implements ViewBinding {
    /**
     * Set to 0 when built by bindParticipant and 1 when built by bindKeypad. getRoot casts root by
     * this value.
     */
    public final int variant;

    /**
     * Holds a ConstraintLayout in variant 0 and a GridLayout in variant 1.
     */
    public final Object root;

    public final ImageView followImage;

    public final ImageView avatar;

    public final TextView initials;

    public final TextView name;

    public final TextView position;

    public final TextView status;

    public final TextView time;

    /**
     * Holds a plain View in variant 0 and a digit TextView in variant 1.
     */
    public final Object divider;

    /**
     * Holds an EventProfileStateButton in variant 0 and a digit TextView in variant 1.
     */
    public final Object followButton;

    /**
     * Holds a DonutProgress in variant 0. In variant 1 it is the GridLayout root again, so it is
     * the same object as root.
     */
    public final Object progress;

    /**
     * followContainer, followProgress and imageContainer are required by bindParticipant but not
     * stored here, and the image view arrives as avatar.
     */
    public ParticipantItemBinding(ConstraintLayout root, View divider, EventProfileStateButton followButton, CardView followContainer, ImageView followImage, ProgressBar followProgress, ImageView avatar, CardView imageContainer, TextView initials, TextView name, TextView position, DonutProgress progress, TextView status, TextView time) {
        variant = 0;
        this.root = root;
        this.divider = divider;
        this.followButton = followButton;
        this.followImage = followImage;
        this.avatar = avatar;
        this.initials = initials;
        this.name = name;
        this.position = position;
        this.progress = progress;
        this.status = status;
        this.time = time;
    }

    /**
     * The parameter names follow the participant fields, not what bindKeypad passes in. Only the
     * digit7, digit8 and digit9 parameters match their contents, and those three are not stored.
     */
    public ParticipantItemBinding(GridLayout root, ImageView followImage, ImageView avatar, TextView initials, TextView name, TextView position, TextView status, TextView time, TextView divider, TextView followButton, TextView digit7, TextView digit8, TextView digit9, GridLayout progress) {
        variant = 1;
        this.root = root;
        this.followImage = followImage;
        this.avatar = avatar;
        this.initials = initials;
        this.name = name;
        this.position = position;
        this.status = status;
        this.time = time;
        this.divider = divider;
        this.followButton = followButton;
        this.progress = progress;
    }

    @Override
    public View getRoot() {
        // Each cast matches the layout type its variant was built with. The default branch covers
        // variant 1 and any other non-zero value.
        switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            default:
                return (GridLayout) root;
        }
    }

    /**
     * The success path casts rootView to ConstraintLayout, so passing a root of another type
     * throws ClassCastException even when every child is found.
     */
    public static ParticipantItemBinding bindParticipant(View rootView) {
        int id;
        missingId:
        {
            // Each step records the id before its lookup. When a view is absent, control leaves
            // the labeled block with id still naming it, since the block has no break and only
            // groups the chain.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider != null) {
                id = R.id.followButton;
                EventProfileStateButton followButton = ViewBindings.findChildViewById(rootView, R.id.followButton);
                if (followButton != null) {
                    id = R.id.followContainer;
                    CardView followContainer = ViewBindings.findChildViewById(rootView, R.id.followContainer);
                    if (followContainer != null) {
                        id = R.id.followImage;
                        ImageView followImage = ViewBindings.findChildViewById(rootView, R.id.followImage);
                        if (followImage != null) {
                            id = R.id.followProgress;
                            ProgressBar followProgress = ViewBindings.findChildViewById(rootView, R.id.followProgress);
                            if (followProgress != null) {
                                id = R.id.image;
                                ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
                                if (image != null) {
                                    id = R.id.imageContainer;
                                    CardView imageContainer = ViewBindings.findChildViewById(rootView, R.id.imageContainer);
                                    if (imageContainer != null) {
                                        id = R.id.initials;
                                        TextView initials = ViewBindings.findChildViewById(rootView, R.id.initials);
                                        if (initials != null) {
                                            id = R.id.name;
                                            TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
                                            if (name != null) {
                                                id = R.id.position;
                                                TextView position = ViewBindings.findChildViewById(rootView, R.id.position);
                                                if (position != null) {
                                                    id = R.id.progress;
                                                    DonutProgress progress = ViewBindings.findChildViewById(rootView, R.id.progress);
                                                    if (progress != null) {
                                                        id = R.id.status;
                                                        TextView status = ViewBindings.findChildViewById(rootView, R.id.status);
                                                        if (status != null) {
                                                            id = R.id.time;
                                                            TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
                                                            if (time != null) {
                                                                // Arguments match the variant 0 constructor one to
                                                                // one, in alphabetical id order, with image passed
                                                                // as avatar.
                                                                return new ParticipantItemBinding((ConstraintLayout) rootView, divider, followButton, followContainer, followImage, followProgress, image, imageContainer, initials, name, position, progress, status, time);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. It reports that view's resource name
        // instead of returning a binding with holes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Binds the keypad layout. The backspace and scan-QR images are required first, then digits 0
     * to 9 in order, and the first absent one is the one reported.
     */
    public static ParticipantItemBinding bindKeypad(View rootView) {
        int id;
        missingId:
        {
            id = R.id.buttonBackspace;
            ImageView buttonBackspace = ViewBindings.findChildViewById(rootView, R.id.buttonBackspace);
            if (buttonBackspace != null) {
                id = R.id.buttonScanQr;
                ImageView buttonScanQr = ViewBindings.findChildViewById(rootView, R.id.buttonScanQr);
                if (buttonScanQr != null) {
                    id = R.id.digit0;
                    TextView digit0 = ViewBindings.findChildViewById(rootView, R.id.digit0);
                    if (digit0 != null) {
                        id = R.id.digit1;
                        TextView digit1 = ViewBindings.findChildViewById(rootView, R.id.digit1);
                        if (digit1 != null) {
                            id = R.id.digit2;
                            TextView digit2 = ViewBindings.findChildViewById(rootView, R.id.digit2);
                            if (digit2 != null) {
                                id = R.id.digit3;
                                TextView digit3 = ViewBindings.findChildViewById(rootView, R.id.digit3);
                                if (digit3 != null) {
                                    id = R.id.digit4;
                                    TextView digit4 = ViewBindings.findChildViewById(rootView, R.id.digit4);
                                    if (digit4 != null) {
                                        id = R.id.digit5;
                                        TextView digit5 = ViewBindings.findChildViewById(rootView, R.id.digit5);
                                        if (digit5 != null) {
                                            id = R.id.digit6;
                                            TextView digit6 = ViewBindings.findChildViewById(rootView, R.id.digit6);
                                            if (digit6 != null) {
                                                id = R.id.digit7;
                                                TextView digit7 = ViewBindings.findChildViewById(rootView, R.id.digit7);
                                                if (digit7 != null) {
                                                    id = R.id.digit8;
                                                    TextView digit8 = ViewBindings.findChildViewById(rootView, R.id.digit8);
                                                    if (digit8 != null) {
                                                        id = R.id.digit9;
                                                        TextView digit9 = ViewBindings.findChildViewById(rootView, R.id.digit9);
                                                        if (digit9 != null) {
                                                            // The same GridLayout is passed as both root and
                                                            // progress.
                                                            GridLayout container = (GridLayout) rootView;
                                                            // Keypad views fill participant-named fields by
                                                            // position. backspace goes to followImage, scan-QR
                                                            // to avatar, digit0 to initials, digit1 to name,
                                                            // digit2 to position, digit3 to status, digit4 to
                                                            // time, digit5 to divider and digit6 to
                                                            // followButton. digit7 to digit9 are passed but not
                                                            // stored, so they must be found through the grid.
                                                            return new ParticipantItemBinding(container, buttonBackspace, buttonScanQr, digit0, digit1, digit2, digit3, digit4, digit5, digit6, digit7, digit8, digit9, container);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
