/*
 * A LiveData observer for ExploreFragment whose kind, chosen at construction, routes each emitted
 * value to one of the explore screen's sections. Cases 0 through 5 handle the unread indicator,
 * the refresh spinner, the header, the featured race list, the shortcut widgets and the featured
 * widgets. Every other kind rebuilds the social-links card from contact info. Each case reads the
 * fragment's binding and adapters. It skips the adapter update when an adapter is null, but cases
 * 3 to 5 and the default still set section visibility. Case 4 also replaces the fragment's
 * scrollListener decoration, so the next emission removes the decoration added by the previous
 * one.
 */
package explore;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ItemSocialLinkBinding;

import app.contact.ClickListener;

import program.ProgramAdapter;

import app.timeline.ShortcutAdapter;

import events.SelectedEvent;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nu.veldezo.event_core.data.model.ContactInfo;
import nu.veldezo.event_core.data.model.ExploreHeaderComponent;
import nu.veldezo.event_core.data.model.Icon;
import nu.veldezo.event_core.data.model.SocialLink;
import nu.veldezo.event_core.feature.explore.ExploreFragment;

public final class ExploreObserver implements Observer<Object> {
    public final int kind;
    public final ExploreFragment fragment;

    /**
     * The switch has only a default branch, so the fragment is stored for every kind, including
     * ones that reach the default handler.
     */
    public ExploreObserver(ExploreFragment exploreFragment, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.fragment = exploreFragment;
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        // visibility starts at View.GONE and visible at View.VISIBLE. Both are reset on every call,
        // and a case sets visibility to View.VISIBLE only when it has content.
        int visibility = View.GONE;
        int visible = View.VISIBLE;
        // kind selects which observed value this instance handles
        switch (kind) {
            case 0: {
                ExploreFragment exploreFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                KProperty[] properties = ExploreFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                View view = exploreFragment.getBinding().unreadIndicator;
                Intrinsics.checkNotNullExpressionValue(view, "binding.unreadIndicator");
                // False gives INVISIBLE, which hides the dot but keeps its layout space, whereas
                // the other sections collapse with GONE.
                view.setVisibility(!bool.booleanValue() ? View.INVISIBLE : visible);
                return;
            }
            case 1: {
                ExploreFragment exploreFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                KProperty[] properties = ExploreFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                SwipeRefreshLayout swipeRefreshLayout = exploreFragment.getBinding().swipeRefreshLayout;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                swipeRefreshLayout.setRefreshing(bool.booleanValue());
                return;
            }
            case 2: {
                ExploreFragment exploreFragment = this.fragment;
                ExploreHeaderComponent exploreHeaderComponent = (ExploreHeaderComponent) obj;
                KProperty[] properties = ExploreFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                HeaderAdapter headerAdapter = exploreFragment.headerAdapter;
                if (headerAdapter != null) {
                    // The single header component is wrapped in a one-element list, so the header
                    // adapter holds at most that one item after each emission.
                    List headerItems = kotlin.collections.CollectionsKt.listOf(exploreHeaderComponent);
                    // The diff is calculated before the clear, while headerAdapter.items still
                    // holds the previous entries. It is dispatched only after the replacement, so
                    // the notified positions refer to the new contents.
                    androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = androidx.recyclerview.widget.DiffUtil.calculateDiff(new HeaderDiffCallback(headerAdapter, headerItems));
                    headerAdapter.items.clear();
                    headerAdapter.items.addAll(headerItems);
                    diffResult.dispatchUpdatesTo(headerAdapter);
                    return;
                }
                return;
            }
            case 3: {
                ExploreFragment exploreFragment = this.fragment;
                List list = (List) obj;
                KProperty[] properties = ExploreFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                // The fragment field named featuredAdapter feeds this race list. A null adapter
                // skips only the submit, and the header and card visibility below are still
                // updated.
                ProgramAdapter rankingAdapter = exploreFragment.featuredAdapter;
                if (rankingAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    rankingAdapter.submitList(list);
                }
                View view2 = exploreFragment.getBinding().raceHeader;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.raceHeader");
                // XOR with true negates the test, so header and card show only for a non-null,
                // non-empty list. For example, an empty list hides both.
                view2.setVisibility(((list == null || list.isEmpty()) ^ true) ? View.VISIBLE : View.GONE);
                View view3 = exploreFragment.getBinding().raceCard;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.raceCard");
                if ((list == null || list.isEmpty()) ^ true) {
                    visibility = View.VISIBLE;
                }
                view3.setVisibility(visibility);
                return;
            }
            case 4: {
                ExploreFragment exploreFragment = this.fragment;
                List list = (List) obj;
                KProperty[] properties = ExploreFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                // The size decides the layout, and the same list is later passed to the shortcut
                // adapter.
                int size = list.size();
                RecyclerView.ItemDecoration decoration = exploreFragment.scrollListener;
                // The decoration added on the previous emission is removed first; otherwise each
                // emission would stack another spacing decoration on the recycler.
                if (decoration != null) {
                    exploreFragment.getBinding().widgetRecycler.removeItemDecoration(decoration);
                }
                // More than two shortcuts give a horizontal grid with two rows (span count 2,
                // orientation 0). Two or fewer give a single horizontal row, so 3 items use the
                // grid and 2 items use the row.
                if (size > 2) {
                    RecyclerView recyclerView = exploreFragment.getBinding().widgetRecycler;
                    Context context = exploreFragment.requireContext();
                    recyclerView.setLayoutManager(new GridLayoutManager(context, 2, 0, false));
                    // The spacing decoration is chosen to match the layout manager and kept in
                    // scrollListener, so the next emission can remove it.
                    exploreFragment.scrollListener = new GridSpacingDecoration(exploreFragment);
                } else {
                    RecyclerView recyclerView = exploreFragment.getBinding().widgetRecycler;
                    exploreFragment.requireContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(exploreFragment.requireContext(), 0, false));
                    exploreFragment.scrollListener = new LinearSpacingDecoration(exploreFragment);
                }
                // The decoration is read back from the field, so it is added only if one of the
                // branches above set it.
                RecyclerView.ItemDecoration newDecoration = exploreFragment.scrollListener;
                if (newDecoration != null) {
                    exploreFragment.getBinding().widgetRecycler.addItemDecoration(newDecoration);
                }
                ShortcutAdapter shortcutAdapter = exploreFragment.raceAdapter;
                if (shortcutAdapter != null) {
                    shortcutAdapter.submitList(list);
                }
                // The recycler and its header share one visibility, so an empty list hides the
                // whole shortcuts section.
                boolean hasShortcuts = !list.isEmpty();
                View view5 = exploreFragment.getBinding().widgetRecycler;
                Intrinsics.checkNotNullExpressionValue(view5, "binding.widgetRecycler");
                view5.setVisibility(hasShortcuts ? View.VISIBLE : View.GONE);
                View view6 = exploreFragment.getBinding().shortcutsHeader;
                Intrinsics.checkNotNullExpressionValue(view6, "binding.shortcutsHeader");
                view6.setVisibility(hasShortcuts ? View.VISIBLE : View.GONE);
                return;
            }
            case 5: {
                ExploreFragment exploreFragment = this.fragment;
                List list = (List) obj;
                KProperty[] properties = ExploreFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                // Same replace-and-diff pattern as the header case, with the fragment's
                // widgetAdapter feeding the featured recycler.
                FeaturedAdapter featuredAdapter = exploreFragment.widgetAdapter;
                if (featuredAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    // The diff is calculated against the items held before the clear and
                    // dispatched after the new list is in place.
                    androidx.recyclerview.widget.DiffUtil.DiffResult diffResult = androidx.recyclerview.widget.DiffUtil.calculateDiff(new FeaturedDiffCallback(featuredAdapter, list));
                    featuredAdapter.items.clear();
                    featuredAdapter.items.addAll(list);
                    diffResult.dispatchUpdatesTo(featuredAdapter);
                }
                View view7 = exploreFragment.getBinding().featuredRecycler;
                Intrinsics.checkNotNullExpressionValue(view7, "binding.featuredRecycler");
                view7.setVisibility(((list == null || list.isEmpty()) ^ true) ? View.VISIBLE : View.GONE);
                View view8 = exploreFragment.getBinding().featuredHeader;
                Intrinsics.checkNotNullExpressionValue(view8, "binding.featuredHeader");
                // visibility is still View.GONE in this case, so the header hides together with the
                // recycler on a null or empty list.
                view8.setVisibility(((list == null || list.isEmpty()) ^ true) ? View.VISIBLE : visibility);
                return;
            }
            default: {
                ExploreFragment exploreFragment = this.fragment;
                ContactInfo contactInfo = (ContactInfo) obj;
                KProperty[] properties = ExploreFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(exploreFragment, "this$0");
                // The container is emptied first, so each emission rebuilds the rows instead of
                // appending to those from earlier emissions.
                exploreFragment.getBinding().socialLinksContainer.removeAllViews();
                if (contactInfo != null && contactInfo.socialLinks != null) {
                    int index = 0;
                    for (Object item : contactInfo.socialLinks) {
                        int nextIndex = index + 1;
                        // index counts up from 0 with one step per link, and a negative value
                        // means the int counter wrapped past its maximum, which makes the loop
                        // throw.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SocialLink socialLink = (SocialLink) item;
                        // Passing true attaches each inflated row to the social-links container,
                        // so rows appear in list order.
                        ItemSocialLinkBinding inflate = ItemSocialLinkBinding.inflate(exploreFragment.getLayoutInflater(), exploreFragment.getBinding().socialLinksContainer, true);
                        Icon icon = socialLink.icon;
                        // A link without an icon falls back to the GENERAL_SOCIAL image, and every
                        // image is tinted with the selected event's primary color.
                        Integer imageRes = icon != null ? Integer.valueOf(icon.getImageRes()) : null;
                        inflate.image.setImageResource(imageRes == null ? Icon.GENERAL_SOCIAL.getImageRes() : imageRes.intValue());
                        inflate.image.setImageTintList(SelectedEvent.INSTANCE.getPrimaryColorStateList());
                        inflate.name.setText(socialLink.name);
                        View divider = inflate.divider;
                        Intrinsics.checkNotNullExpressionValue(divider, "binding.divider");
                        // the last link gets no divider
                        divider.setVisibility((index != kotlin.collections.CollectionsKt.getLastIndex(contactInfo.socialLinks) ? 1 : 0) != 0 ? View.VISIBLE : View.GONE);
                        // Each row's click listener captures its own SocialLink together with the
                        // fragment.
                        inflate.itemLayout.setOnClickListener(new ClickListener(exploreFragment, socialLink));
                        index = nextIndex;
                    }
                }
                View view9 = exploreFragment.getBinding().discoverMoreHeader;
                Intrinsics.checkNotNullExpressionValue(view9, "binding.discoverMoreHeader");
                Collection headerLinks;
                // The header shows only when contact info exists and its link list is non-null and
                // non-empty, the same test used for the card below.
                view9.setVisibility((contactInfo != null && (headerLinks = contactInfo.socialLinks) != null && !headerLinks.isEmpty()) ? View.VISIBLE : View.GONE);
                View view10 = exploreFragment.getBinding().socialCardView;
                Intrinsics.checkNotNullExpressionValue(view10, "binding.socialCardView");
                Collection cardLinks;
                // visibility is still GONE here, so the card hides with its header when there are
                // no links.
                boolean hasSocialLinks = contactInfo != null && (cardLinks = contactInfo.socialLinks) != null && !cardLinks.isEmpty();
                if (hasSocialLinks) {
                    visibility = View.VISIBLE;
                }
                view10.setVisibility(visibility);
                return;
            }
        }
    }
}
