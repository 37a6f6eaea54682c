/*
 * Binds two notification card layouts, a participant card and a general card, into one class whose
 * variant field records which constructor built it. Each inflate method loads its layout detached,
 * optionally attaches it, then hands the root to a bind method. That method looks up each required
 * child in turn and fails with the resource name of the missing view. Fields whose view type
 * differs between layouts are typed Object, so callers cast them according to variant. getRoot and
 * getCardRoot return the root CardView for every variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import events.tracx.mitjamaratosantapola.R;

public final class ItemNotificationBinding implements ViewBinding {
    /**
     * Set to 0 by the Guideline/Space constructor, 1 by the button-first constructor and 2 by the
     * constructor that takes a CardView as extra.
     */
    public final int variant;

    public final CardView root;

    /**
     * Holds a Guideline in variants 0 and 1 and an AppCompatButton in variant 2.
     */
    public final Object control;

    public final ImageView image;

    /**
     * Holds a Space in variants 0 and 1 and a CardView in variant 2.
     */
    public final Object extra;

    public final ImageView indicator;

    public final TextView time;

    public final TextView title;

    /**
     * Holds a TextView in variants 0 and 2 and an AppCompatButton in variant 1.
     */
    public final Object subtitle;

    public ItemNotificationBinding(CardView root, Guideline control, ImageView image, ImageView indicator,
            TextView time, Space extra, TextView title, TextView subtitle) {
        variant = 0;
        this.root = root;
        this.control = control;
        this.image = image;
        this.indicator = indicator;
        this.time = time;
        this.extra = extra;
        this.title = title;
        this.subtitle = subtitle;
    }

    public ItemNotificationBinding(CardView root, AppCompatButton subtitle, Guideline control, ImageView image,
            ImageView indicator, Space extra, TextView time, TextView title) {
        variant = 1;
        this.root = root;
        this.subtitle = subtitle;
        this.control = control;
        this.image = image;
        this.indicator = indicator;
        this.extra = extra;
        this.time = time;
        this.title = title;
    }

    /**
     * Overload resolution picks among the three eight-argument constructors by parameter type
     * order alone. This one is chosen by bindParticipant because of its CardView in the fourth
     * slot.
     */
    public ItemNotificationBinding(CardView root, AppCompatButton control, ImageView image, CardView extra,
            ImageView indicator, TextView time, TextView title, TextView subtitle) {
        variant = 2;
        this.root = root;
        this.control = control;
        this.image = image;
        this.extra = extra;
        this.indicator = indicator;
        this.time = time;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return getCardRoot();
            case 1:
                return getCardRoot();
            default:
                return getCardRoot();
        }
    }

    public CardView getCardRoot() {
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            default:
                return root;
        }
    }

    public static ItemNotificationBinding inflateParticipant(LayoutInflater inflater,
            ViewGroup parent, boolean addToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params for the
        // root without adding it. Attaching happens next only when asked, and in that case parent
        // must be non-null.
        View root = inflater.inflate(R.layout.item_notification_participant, parent, false);
        if (addToParent) {
            parent.addView(root);
        }
        return bindParticipant(root);
    }

    private static ItemNotificationBinding bindParticipant(View rootView) {
        int id;
        // The labeled block only groups the lookup chain and has no break. Any failed lookup falls
        // through to its end, and id, set just before each lookup, still names the view that was
        // not found.
        missingId:
        {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(rootView, R.id.button);
            if (button != null) {
                id = R.id.image;
                ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
                if (image != null) {
                    id = R.id.imageContainer;
                    CardView imageContainer = ViewBindings.findChildViewById(rootView, R.id.imageContainer);
                    if (imageContainer != null) {
                        id = R.id.indicator;
                        ImageView indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
                        if (indicator != null) {
                            id = R.id.initials;
                            TextView initials = ViewBindings.findChildViewById(rootView, R.id.initials);
                            if (initials != null) {
                                id = R.id.time;
                                TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
                                if (time != null) {
                                    id = R.id.title;
                                    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                                    if (title != null) {
                                        // Matches the variant 2 constructor, so initials lands in
                                        // time, time in title and title in subtitle. The button
                                        // goes to control and imageContainer to extra. The cast
                                        // assumes the layout's root is a CardView.
                                        return new ItemNotificationBinding((CardView) rootView, button, image, imageContainer, indicator, initials, time, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its full resource name and throws NullPointerException instead
        // of returning a binding with null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemNotificationBinding inflateGeneral(LayoutInflater inflater,
            ViewGroup parent, boolean addToParent) {
        // Follows the same inflate-then-optionally-attach steps as inflateParticipant, using the
        // general layout.
        View root = inflater.inflate(R.layout.item_notification_general, parent, false);
        if (addToParent) {
            parent.addView(root);
        }
        return bindGeneral(root);
    }

    private static ItemNotificationBinding bindGeneral(View rootView) {
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first missing view, so only that one is
            // reported even if several are absent.
            id = R.id.guideline70;
            Guideline guideline70 = ViewBindings.findChildViewById(rootView, R.id.guideline70);
            if (guideline70 != null) {
                id = R.id.image;
                ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
                if (image != null) {
                    id = R.id.indicator;
                    ImageView indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
                    if (indicator != null) {
                        id = R.id.message;
                        TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
                        if (message != null) {
                            id = R.id.space;
                            Space space = ViewBindings.findChildViewById(rootView, R.id.space);
                            if (space != null) {
                                id = R.id.time;
                                TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
                                if (time != null) {
                                    id = R.id.title;
                                    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                                    if (title != null) {
                                        // Resolves to the variant 0 constructor. guideline70 goes
                                        // to control, message to time, space to extra, time to
                                        // title and title to subtitle.
                                        return new ItemNotificationBinding((CardView) rootView, guideline70, image, indicator, message, space, time, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, and reports the name of the view that
        // returned it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
