/*
 * Reacts to LiveData emissions on the profile host screen, with one observer per stream and the
 * index picking what an emission does. Index 0 toggles the loading overlay. Index 4 swaps the
 * child content fragment to match the emitted Profile and may offer the newsletter sheet. Indices
 * 5 and 6 start the register and login activities through the fragment's two result launchers.
 * Index 7 asks for logout confirmation, and the remaining indices navigate to a fixed destination.
 * Every branch checks that the fragment is non-null before using it.
 */
package app.profile3;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import events.SelectedEvent;
import events.tracx.mitjamaratosantapola.R;

import app.extensions.ExtensionsKt;

import app.navigation.NavigationUtils;

import app.preferences.AppPreferences;
import app.preferences.NewsletterAskedPreferenceWriter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment;
import nu.veldezo.event_core.feature.profile.EventProfileFragment;
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment;
import nu.veldezo.event_core.feature.profile.ProfileFragment;
import nu.veldezo.sportid.login.LoginActivity;
import nu.veldezo.sportid.register.RegisterActivity;

import ui.listeners.ConfirmDialogBuilder;

public final class ProfileObserver<T> implements Observer<T> {
    public final int index;
    public final ProfileFragment fragment;

    @Override
    public final void onChanged(T value) {
        // Any index outside 0..10, negatives included, lands in the default branch and opens
        // participant search.
        switch (index) {
            case 0:
                ProfileFragment fragment = this.fragment;
                Boolean loading = (Boolean) value;
                KProperty[] bindingProperties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                View loadingOverlay = fragment.getBinding().loadingIndicator;
                Intrinsics.checkNotNullExpressionValue(loadingOverlay, "binding.loadingOverlay");
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                // The overlay is VISIBLE while loading and GONE otherwise. A null Boolean
                // already threw at the check above.
                loadingOverlay.setVisibility(loading ? View.VISIBLE : View.GONE);
                return;
            case 1:
                fragment = this.fragment;
                // Here and in the other navigation and launch branches, the emitted Boolean only
                // has to cast. True or false, each emission acts, and a non-Boolean value throws
                // ClassCastException.
                Boolean it = (Boolean) value;
                bindingProperties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController controller = fragment.getNavController();
                Intrinsics.checkNotNullExpressionValue(controller, "navController");
                // The start-number bottom sheet is reached through an action built with a null
                // argument.
                NavigationUtils.navigate(controller, new ActionProfileToProfileStartNumberBottomSheetFragment(null));
                return;
            case 2:
                fragment = this.fragment;
                it = (Boolean) value;
                bindingProperties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                controller = fragment.getNavController();
                Intrinsics.checkNotNullExpressionValue(controller, "navController");
                NavigationUtils.navigate(controller, new ActionOnlyNavDirections(R.id.action_profile_to_settingsFragment));
                return;
            case 3:
                fragment = this.fragment;
                it = (Boolean) value;
                bindingProperties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                controller = fragment.getNavController();
                Intrinsics.checkNotNullExpressionValue(controller, "navController");
                NavigationUtils.navigate(controller, new ActionOnlyNavDirections(R.id.action_global_profileSetupFragment));
                return;
            case 4:
                fragment = this.fragment;
                Profile profile = (Profile) value;
                bindingProperties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Fragment contentFragment;
                // A null profile means the anonymous screen. Otherwise SelectedEvent decides: with
                // a selected event the event profile is shown, and without one the global profile.
                if (profile == null) {
                    contentFragment = new AnonymousProfileFragment();
                } else {
                    SelectedEvent selectedEvent = SelectedEvent.INSTANCE;
                    contentFragment = SelectedEvent.hasSelectedEvent() ? new EventProfileFragment() : new GlobalProfileFragment();
                }
                // The child fragment manager makes the swap happen inside this fragment's
                // fragmentContainer. Each emission commits a new replace, even when the same kind
                // of fragment is already showing.
                FragmentManager manager = fragment.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                // The four animators are, in order, enter, exit, pop-enter and pop-exit, matching
                // the parameter order of setCustomAnimations.
                transaction.setCustomAnimations(R.animator.nav_default_enter_anim, R.animator.nav_default_exit_anim,
                        R.animator.nav_default_pop_enter_anim, R.animator.nav_default_pop_exit_anim);
                transaction.replace(R.id.fragmentContainer, contentFragment);
                // commit schedules the transaction rather than running it at once, and the
                // newsletter check below does not wait for it.
                transaction.commit();
                SelectedEvent selectedEvent = SelectedEvent.INSTANCE;
                // The newsletter offer needs all of: a selected event, its id absent from the
                // asked list, a non-null profile, non-null eventSettings and newsletterSubscribed
                // false. Example: event 42, not yet asked, with a profile whose
                // newsletterSubscribed is false appends 42 and opens the sheet. An anonymous null
                // profile, missing settings or an existing subscription writes nothing.
                if (SelectedEvent.hasSelectedEvent()) {
                    // A mutable copy is taken so the id can be appended without altering the list
                    // that getNewsletterAsked returned.
                    List list = kotlin.collections.CollectionsKt.toMutableList(AppPreferences.INSTANCE.getNewsletterAsked());
                    if (!AppPreferences.INSTANCE.getNewsletterAsked().contains(SelectedEvent.getSelectedEventId())) {
                        boolean shouldAsk;
                        EventSettings settings;
                        // The assignment inside the condition reads eventSettings once, and the &&
                        // chain stops at the first null, so a null profile or null settings is
                        // never dereferenced.
                        if (profile != null && (settings = profile.eventSettings) != null && !settings.newsletterSubscribed) {
                            shouldAsk = true;
                        } else {
                            shouldAsk = false;
                        }
                        if (shouldAsk) {
                            // The id is added to the copied list and handed to
                            // NewsletterAskedPreferenceWriter through ExtensionsKt.edit, so the
                            // write is requested before the sheet is.
                            Long eventId = SelectedEvent.getSelectedEventId();
                            list.add(eventId);
                            SharedPreferences preferences = AppPreferences.defaultPreferences;
                            // A null defaultPreferences makes the Kotlin helper throw
                            // UninitializedPropertyAccessException, so neither the write nor the
                            // navigation happens, and the throw null after it is never reached.
                            if (preferences == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("defaultPreferences");
                                throw null;
                            }
                            ExtensionsKt.edit(preferences, false, new NewsletterAskedPreferenceWriter(list));
                            controller = fragment.getNavController();
                            Intrinsics.checkNotNullExpressionValue(controller, "navController");
                            // Offered only while the profile is the current screen: a profile that
                            // arrives as the setup opens over it offers nothing.
                            NavigationUtils.navigateSafe(controller, new ActionOnlyNavDirections(R.id.action_profile_to_newsletterBottomSheetFragment));
                        }
                    }
                }
                return;
            case 5:
                fragment = this.fragment;
                it = (Boolean) value;
                bindingProperties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The register activity goes through firstResultLauncher, so its outcome arrives
                // at the callback registered for that launcher, not at this observer.
                ActivityResultLauncher<Intent> firstResultLauncher = fragment.firstResultLauncher;
                // requireActivity throws IllegalStateException if the fragment is not attached,
                // before any Intent is built.
                FragmentActivity activity = fragment.requireActivity();
                selectedEvent = SelectedEvent.INSTANCE;
                // The selected event's primary color is passed as extra_custom_primary. The
                // activity also gets extra_uses_poe_editor set to true and a two-entry transition
                // array holding the enter animation, then the exit animation.
                Integer primaryColor = SelectedEvent.getPrimaryColor();
                Intent intent = new Intent(activity, RegisterActivity.class);
                intent.putExtra("extra_custom_primary", primaryColor);
                intent.putExtra("extra_uses_poe_editor", true);
                intent.putExtra("extra_custom_transition",
                        new int[]{R.anim.activity_bounce_enter, R.anim.activity_bounce_exit});
                // launch is called with null options, and the result is delivered later, after the
                // register activity finishes.
                firstResultLauncher.launch(intent, null);
                return;
            case 6:
                fragment = this.fragment;
                it = (Boolean) value;
                bindingProperties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Login mirrors the register branch but uses secondResultLauncher and omits
                // extra_uses_poe_editor.
                ActivityResultLauncher<Intent> secondResultLauncher = fragment.secondResultLauncher;
                activity = fragment.requireActivity();
                selectedEvent = SelectedEvent.INSTANCE;
                primaryColor = SelectedEvent.getPrimaryColor();
                intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("extra_custom_primary", primaryColor);
                intent.putExtra("extra_custom_transition",
                        new int[]{R.anim.activity_bounce_enter, R.anim.activity_bounce_exit});
                secondResultLauncher.launch(intent, null);
                return;
            case 7:
                fragment = this.fragment;
                it = (Boolean) value;
                bindingProperties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is detached, before
                // the dialog is built.
                ConfirmDialogBuilder builder = new ConfirmDialogBuilder(fragment.requireContext(), 0);
                selectedEvent = SelectedEvent.INSTANCE;
                builder.setIcon(R.drawable.ic_logout, SelectedEvent.getPrimaryColor());
                builder.setTitle(R.string.profile_logout_dialog_title);
                builder.setMessage(R.string.profile_logout_dialog_message);
                // Yes hands off to a ProfileLogoutClickListener bound to this fragment; No gets
                // only its label, with no listener.
                builder.setPositiveButton(R.string.general_yes, new ProfileLogoutClickListener(fragment));
                builder.setNegativeButton(R.string.general_no);
                builder.show();
                return;
            case 8:
                fragment = this.fragment;
                it = (Boolean) value;
                bindingProperties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                controller = fragment.getNavController();
                Intrinsics.checkNotNullExpressionValue(controller, "navController");
                NavigationUtils.navigate(controller, new ActionOnlyNavDirections(R.id.action_profile_to_cyviRexBottomSheetFragment));
                return;
            case 9:
                fragment = this.fragment;
                it = (Boolean) value;
                bindingProperties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                controller = fragment.getNavController();
                Intrinsics.checkNotNullExpressionValue(controller, "navController");
                NavigationUtils.navigate(controller, new ActionOnlyNavDirections(R.id.action_profile_to_editProfile));
                return;
            case 10:
                fragment = this.fragment;
                it = (Boolean) value;
                bindingProperties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                controller = fragment.getNavController();
                Intrinsics.checkNotNullExpressionValue(controller, "navController");
                NavigationUtils.navigate(controller, new ActionOnlyNavDirections(R.id.action_profile_to_favoritesFragment));
                return;
            default:
                fragment = this.fragment;
                it = (Boolean) value;
                bindingProperties = ProfileFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                controller = fragment.getNavController();
                Intrinsics.checkNotNullExpressionValue(controller, "navController");
                NavigationUtils.navigate(controller, new ActionOnlyNavDirections(R.id.action_profile_to_findParticipantsFragment));
                return;
        }
    }

    /**
     * Stores the fragment and index without validating either; the index matters only in
     * onChanged, where unknown values reach the default branch.
     */
    public ProfileObserver(ProfileFragment fragment, int index) {
        this.index = index;
        switch (index) {
            default:
                this.fragment = fragment;
                return;
        }
    }
}
