/*
 * Collects the views of the main screen, rooted at a FrameLayout, into public fields. These cover
 * headers and text, two RecyclerViews, a join button, image views, a fragment container, tab and
 * strip layouts, dividers, and a ConstraintLayout with a Flow helper. The class does no lookups of
 * its own: whatever creates it must supply every view, and getRoot returns the FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import nu.veldezo.event_core.components.EventButton;

public final class MainScreenBinding implements ViewBinding {
    public final FrameLayout root;

    /**
     * divider, footerDivider and bottomDivider are plain Views that are told apart only by their
     * argument position.
     */
    public final View divider;

    public final TextView title;

    public final TextView subtitle;

    public final ImageView avatar;

    public final ImageView badge;

    public final View separator;

    public final TextView name;

    /**
     * Both list and secondList are RecyclerViews, so the constructor argument order alone decides
     * which is which.
     */
    public final RecyclerView list;

    public final EventButton joinButton;

    public final ImageView icon;

    public final TextView label;

    public final TextView value;

    public final ImageView image;

    public final TextView status;

    public final ImageView badgeIcon;

    public final FragmentContainerView fragmentContainer;

    public final View footerDivider;

    public final TextView caption;

    public final RecyclerView secondList;

    public final TextView note;

    public final LinearLayout tabs;

    public final View spacer;

    public final ImageView photo;

    public final TextView heading;

    /**
     * This field is the later ConstraintLayout argument, not the constraintLayout parameter, which
     * is dropped.
     */
    public final ConstraintLayout container;

    public final Flow flow;

    public final TextView bottomText;

    public final LinearLayout stripLayout;

    public final View bottomDivider;

    /**
     * The 37 parameters are positional and many share a type (TextView, ImageView, View), so
     * passing two of them in swapped order still compiles and binds the wrong views.
     * constraintLayout, barrier, guideline, cardView, textView, scrollView and view are accepted
     * but not kept as fields.
     */
    public MainScreenBinding(FrameLayout root, View divider, ConstraintLayout constraintLayout, TextView title, TextView subtitle, ImageView avatar, ImageView badge, View separator, TextView name, RecyclerView list, EventButton joinButton, ImageView icon, TextView label, TextView value, Barrier barrier, ImageView image, TextView status, ImageView badgeIcon, Guideline guideline, CardView cardView, FragmentContainerView fragmentContainer, TextView textView, View footerDivider, TextView caption, RecyclerView secondList, TextView note, LinearLayout tabs, View spacer, NestedScrollView scrollView, ImageView photo, TextView heading, ConstraintLayout container, Flow flow, TextView bottomText, View view, LinearLayout stripLayout, View bottomDivider) {
        this.root = root;
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.avatar = avatar;
        this.badge = badge;
        this.separator = separator;
        this.name = name;
        this.list = list;
        this.joinButton = joinButton;
        this.icon = icon;
        this.label = label;
        this.value = value;
        this.image = image;
        this.status = status;
        this.badgeIcon = badgeIcon;
        this.fragmentContainer = fragmentContainer;
        this.footerDivider = footerDivider;
        this.caption = caption;
        this.secondList = secondList;
        this.note = note;
        this.tabs = tabs;
        this.spacer = spacer;
        this.photo = photo;
        this.heading = heading;
        this.container = container;
        this.flow = flow;
        this.bottomText = bottomText;
        this.stripLayout = stripLayout;
        this.bottomDivider = bottomDivider;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
