/*
 * Dispatches clicks for many screens through one View.OnClickListener class. Each constructor
 * stores its single argument in target and fixes a type code, and onClick switches on that code,
 * casts target back to the matching class and runs that screen's action. The actions fall into a
 * few kinds: navigating up or to a destination through a NavController, dismissing a dialog,
 * bottom sheet or snackbar, finishing an activity, invoking a callback held by a view holder, and
 * saving notification settings through a view model. Each branch checks that target is not null
 * before acting, so a handler built with null fails on its first click rather than at
 * construction.
 */
package app.circuitbreaker;

import android.app.Activity;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.country.DateRangeViewHolder;
import app.ui.adapters.CountryViewHolder;
import app.article.holder.NotificationsEmptyViewHolder;
import app.binding.LoadNextItemBinding;
import app.profile.setup.SendNotificationSettingsContinuation;
import app.savedevents.FilterMapNavDirections;
import app.viewholders.ClickableViewHolder;
import app.viewholders.DonutClickViewHolder;
import app.viewholders.LoginFragment;

import events.tracx.mitjamaratosantapola.R;

import java.util.Objects;

import participantholders.EmptyStateViewHolder;

import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment;
import nu.veldezo.event_core.feature.country_list.CountryListFragment;
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment;
import nu.veldezo.event_core.feature.notifications.NotificationsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel;
import nu.veldezo.event_core.feature.qr.ScanQrFragment;
import nu.veldezo.event_core.feature.ranking.RankingInfoBottomSheetFragment;
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment;
import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment;
import nu.veldezo.event_core.feature.settings.SettingsFragment;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment;
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment;
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment;
import nu.veldezo.shared.components.VeldezoInput;
import nu.veldezo.sportid.successmodal.SuccessModalActivity;

import kotlin.reflect.KProperty;

import app.navigation.NavigationUtils;

import kotlin.jvm.internal.Intrinsics;

import widgets.Snackbar;

/**
 * Shared click listener; {@link #type} selects which screen's action runs on {@link #target}.
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Branch selector fixed by whichever constructor ran; the constructors produce the codes 0 to
     * 22, and 22 has no case of its own, so it reaches the default branch. Changing a
     * constructor's number without moving its case would send the click to a branch whose cast
     * throws ClassCastException.
     */
    public final int type;

    /**
     * Held as Object so one field can serve every screen; its runtime class matches the class the
     * branch for type casts to, because each constructor assigns type and target together from its
     * one parameter.
     */
    public final Object target;

    /**
     * Runs exactly one branch per click and returns; the clicked view is not read, so the same
     * handler can be attached to any view of the screen and behaves the same.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Circuit-breaker close: finishes the whole hosting activity rather than only
            // dismissing the dialog.
            case 0: {
                CircuitBreakerDialogFragment circuitBreakerDialogFragment = (CircuitBreakerDialogFragment)this.target;
                KProperty[] delegatedProperties = CircuitBreakerDialogFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(circuitBreakerDialogFragment, "this$0");
                Activity activity = circuitBreakerDialogFragment.getActivity();
                // A fragment that is no longer attached returns null from getActivity, and the
                // click then does nothing.
                if ( activity != null ) {
                    activity.finish();
                }
                return;
            }
            // Country list back: the value held by the fragment's helper is cast to NavController
            // and navigateUp pops to the previous destination.
            case 1: {
                CountryListFragment countryListFragment = (CountryListFragment)this.target;
                KProperty[] delegatedProperties = CountryListFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(countryListFragment, "this$0");
                ((NavController)countryListFragment.getFragmentHelper().getValue()).navigateUp();
                return;
            }
            // Date range row: invokes the holder's picker callback with null as its argument; what
            // appears is decided by the callback the holder was given.
            case 2: {
                DateRangeViewHolder dateRangeViewHolder = (DateRangeViewHolder)this.target;
                int viewType = DateRangeViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(dateRangeViewHolder, "this$0");
                dateRangeViewHolder.picker.invoke(null);
                return;
            }
            // Country row clear: calls get on the holder's clear-click object and discards the
            // result, so any effect of the click comes from that call itself.
            case 3: {
                CountryViewHolder countryViewHolder = (CountryViewHolder)this.target;
                int itemType = CountryViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(countryViewHolder, "this$0");
                countryViewHolder.getOnClearClick().get();
                return;
            }
            // Image overlay close: pops back from the overlay through its NavController.
            case 4: {
                ImageOverlayFragment imageOverlayFragment = (ImageOverlayFragment)this.target;
                KProperty[] delegatedProperties = ImageOverlayFragment.properties;
                Intrinsics.checkNotNullParameter(imageOverlayFragment, "this$0");
                ((NavController)imageOverlayFragment.getNavController()).navigateUp();
                return;
            }
            // Notifications back: pops back through the fragment's NavController.
            case 5: {
                NotificationsFragment notificationsFragment = (NotificationsFragment)this.target;
                KProperty[] delegatedProperties = NotificationsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(notificationsFragment, "this$0");
                ((NavController)notificationsFragment.getNavController()).navigateUp();
                return;
            }
            // Empty notifications state: the button forwards to the holder's no-argument callback.
            case 6: {
                NotificationsEmptyViewHolder notificationsEmptyViewHolder = (NotificationsEmptyViewHolder)this.target;
                int viewTypeEmpty = NotificationsEmptyViewHolder.VIEW_TYPE_EMPTY;
                Intrinsics.checkNotNullParameter(notificationsEmptyViewHolder, "this$0");
                notificationsEmptyViewHolder.getOnButtonClick().invoke();
                return;
            }
            // Profile setup notifications continue: reads both switches at click time and hands
            // the result to the shared view model, which saves it in a coroutine.
            case 7: {
                ProfileSetupNotificationsFragment profileSetupNotificationsFragment = (ProfileSetupNotificationsFragment)this.target;
                KProperty[] delegatedProperties = ProfileSetupNotificationsFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(profileSetupNotificationsFragment, "this$0");
                // The save runs in this view model, not in the fragment, so it is not tied to the
                // fragment's view.
                ProfileSetupViewModel viewModel = (ProfileSetupViewModel)profileSetupNotificationsFragment.getSharedViewModel();
                // The general-updates switch fills the fourth constructor argument and the
                // live-tracking switch the fifth; the other four are fixed here to null, null,
                // false and null. For example, general on and live tracking off gives
                // EventSettings(null, null, false, true, false, null).
                EventSettings settings = new EventSettings(null, null, false, ((SwitchMaterial)((LoadNextItemBinding)profileSetupNotificationsFragment.getBinding().toggleContainer.generalUpdates).toggle).isChecked(), ((SwitchMaterial)((LoadNextItemBinding)profileSetupNotificationsFragment.getBinding().toggleContainer.liveTrackingUpdates).toggle).isChecked(), null);
                // A null view model fails here instead of inside the launch; because the launch
                // uses viewModelScope, a save still running is cancelled when that view model is
                // cleared.
                Objects.requireNonNull(viewModel);
                // Saves the chosen notification settings in a coroutine bound to the view model's scope
                coroutines.CoroutineLauncher.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new SendNotificationSettingsContinuation(viewModel, settings, null), 3, null);
                return;
            }
            // QR scanner back: pops back through the fragment's NavController.
            case 8: {
                ScanQrFragment scanQrFragment = (ScanQrFragment)this.target;
                KProperty[] delegatedProperties = ScanQrFragment.delegates;
                Intrinsics.checkNotNullParameter(scanQrFragment, "this$0");
                scanQrFragment.getNavController().navigateUp();
                return;
            }
            // Ranking info close: dismisses the bottom sheet; no navigation happens.
            case 9: {
                RankingInfoBottomSheetFragment rankingInfoBottomSheetFragment = (RankingInfoBottomSheetFragment)this.target;
                KProperty[] delegatedProperties = RankingInfoBottomSheetFragment.viewBindingProperties;
                Intrinsics.checkNotNullParameter(rankingInfoBottomSheetFragment, "this$0");
                rankingInfoBottomSheetFragment.dismiss();
                return;
            }
            // Empty participant state: the button forwards to the holder's no-argument callback.
            case 10: {
                EmptyStateViewHolder emptyStateViewHolder = (EmptyStateViewHolder)this.target;
                int viewTypeEmpty = EmptyStateViewHolder.VIEW_TYPE_EMPTY;
                Intrinsics.checkNotNullParameter(emptyStateViewHolder, "this$0");
                emptyStateViewHolder.onButtonClick.invoke();
                return;
            }
            // Saved events filter: the value from getEventsHelper is cast to NavController and
            // checked for null, then navigation goes through the shared helper with a
            // FilterMapNavDirections built from null and -1L.
            case 11: {
                SavedEventsFragment savedEventsFragment = (SavedEventsFragment)this.target;
                KProperty[] delegatedProperties = SavedEventsFragment.properties;
                Intrinsics.checkNotNullParameter(savedEventsFragment, "this$0");
                NavController savedEventsNavController = (NavController)savedEventsFragment.getEventsHelper();
                Intrinsics.checkNotNullExpressionValue(savedEventsNavController, "navController");
                NavigationUtils.navigate(savedEventsNavController, new FilterMapNavDirections(null, -1L));
                return;
            }
            // Selfie profile sheet: moves along the fixed action from this bottom sheet to the
            // profile destination.
            case 12: {
                SelfieCreateProfileBottomSheetFragment selfieCreateProfileBottomSheetFragment = (SelfieCreateProfileBottomSheetFragment)this.target;
                KProperty[] delegatedProperties = SelfieCreateProfileBottomSheetFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(selfieCreateProfileBottomSheetFragment, "this$0");
                NavController selfieNavController = (NavController)selfieCreateProfileBottomSheetFragment.getNavController();
                // A null controller fails here with the label navController instead of inside the
                // navigation helper.
                Intrinsics.checkNotNullExpressionValue(selfieNavController, "navController");
                NavigationUtils.navigate(selfieNavController, new ActionOnlyNavDirections(R.id.action_selfieCreateProfileBottomSheetFragment_to_profile));
                return;
            }
            // Settings back: pops back through the fragment's NavController.
            case 13: {
                SettingsFragment settingsFragment = (SettingsFragment)this.target;
                KProperty[] delegatedProperties = SettingsFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.getNavController().navigateUp();
                return;
            }
            // Edit profile back: the fragment's controller is cast to NavController and navigateUp
            // pops back.
            case 14: {
                SettingsEditProfileFragment settingsEditProfileFragment = (SettingsEditProfileFragment)this.target;
                KProperty[] delegatedProperties = SettingsEditProfileFragment.properties;
                Intrinsics.checkNotNullParameter(settingsEditProfileFragment, "this$0");
                ((NavController)settingsEditProfileFragment.getNavController()).navigateUp();
                return;
            }
            // Units settings back: the fragment's controller is cast to NavController and
            // navigateUp pops back.
            case 15: {
                SettingsUnitsFragment settingsUnitsFragment = (SettingsUnitsFragment)this.target;
                KProperty[] delegatedProperties = SettingsUnitsFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(settingsUnitsFragment, "this$0");
                ((NavController)settingsUnitsFragment.getNavController()).navigateUp();
                return;
            }
            // Shortcut list back: the fragment's controller is cast to NavController and
            // navigateUp pops back.
            case 16: {
                ShortcutListFragment shortcutListFragment = (ShortcutListFragment)this.target;
                KProperty[] delegatedProperties = ShortcutListFragment.properties;
                Intrinsics.checkNotNullParameter(shortcutListFragment, "this$0");
                ((NavController)shortcutListFragment.getNavController()).navigateUp();
                return;
            }
            // Clickable row: forwards the click to the holder's onClick callback; the behaviour
            // lives in that callback.
            case 17: {
                ClickableViewHolder clickableViewHolder = (ClickableViewHolder)this.target;
                int noPosition = ClickableViewHolder.NO_POSITION;
                Intrinsics.checkNotNullParameter(clickableViewHolder, "this$0");
                clickableViewHolder.onClick.invoke();
                return;
            }
            // Donut row: forwards the click to the holder's onClick callback in the same way as
            // case 17.
            case 18: {
                DonutClickViewHolder donutClickViewHolder = (DonutClickViewHolder)this.target;
                int noPosition = DonutClickViewHolder.NO_POSITION;
                Intrinsics.checkNotNullParameter(donutClickViewHolder, "this$0");
                donutClickViewHolder.onClick.invoke();
                return;
            }
            // Login screen: the click is forwarded to the fragment's onClick callback rather than
            // handled here.
            case 19: {
                LoginFragment loginFragment = (LoginFragment)this.target;
                int requestCode = LoginFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                loginFragment.onClick.invoke();
                return;
            }
            // Snackbar action: dismisses the snackbar the handler was built with.
            case 20: {
                Snackbar snackbar = (Snackbar)this.target;
                Snackbar.DEFAULT defaultInstance = Snackbar.DEFAULT;
                Intrinsics.checkNotNullParameter(snackbar, "this$0");
                snackbar.dismiss();
                return;
            }
            // Plain callback: target is the function itself, so the handler only invokes it; the
            // null-check label names the captured parameter instead of an owning object.
            case 21: {
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)this.target;
                int defaultStyle = VeldezoInput.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                onClick.invoke();
                return;
            }
            // Reached only by type 22 from the success modal constructor; finishing the activity
            // closes the modal.
            default: {
                SuccessModalActivity successModalActivity = (SuccessModalActivity)this.target;
                int resultCode = SuccessModalActivity.RESULT_CODE;
                Intrinsics.checkNotNullParameter(successModalActivity, "this$0");
                successModalActivity.finish();
                return;
            }
        }
    }

    /**
     * Each constructor pairs one target class with one type code. Java picks the overload by the
     * argument's declared type, so passing an object through a variable of another declared type
     * selects a different constructor or fails to compile.
     */
    public ClickHandler(DateRangeViewHolder dateRangeViewHolder) {
        this.type = 2;
        this.target = dateRangeViewHolder;
    }

    /**
     * Wraps a bare callback as type 21, for views that only need to run a function on click.
     */
    public ClickHandler(kotlin.jvm.functions.Function0 onClick) {
        this.type = 21;
        this.target = onClick;
    }

    /**
     * Type 3: country row clear action.
     */
    public ClickHandler(CountryViewHolder countryViewHolder) {
        this.type = 3;
        this.target = countryViewHolder;
    }

    /**
     * Type 10: empty participant state button.
     */
    public ClickHandler(EmptyStateViewHolder emptyStateViewHolder) {
        this.type = 10;
        this.target = emptyStateViewHolder;
    }

    /**
     * Type 17: clickable row callback.
     */
    public ClickHandler(ClickableViewHolder clickableViewHolder) {
        this.type = 17;
        this.target = clickableViewHolder;
    }

    /**
     * Type 18: donut row callback.
     */
    public ClickHandler(DonutClickViewHolder donutClickViewHolder) {
        this.type = 18;
        this.target = donutClickViewHolder;
    }

    /**
     * Type 19: login screen callback.
     */
    public ClickHandler(LoginFragment loginFragment) {
        this.type = 19;
        this.target = loginFragment;
    }

    /**
     * Type 0: circuit-breaker dialog close, which finishes the activity.
     */
    public ClickHandler(CircuitBreakerDialogFragment circuitBreakerDialogFragment) {
        this.type = 0;
        this.target = circuitBreakerDialogFragment;
    }

    /**
     * Type 1: country list back.
     */
    public ClickHandler(CountryListFragment countryListFragment) {
        this.type = 1;
        this.target = countryListFragment;
    }

    public ClickHandler(ImageOverlayFragment imageOverlayFragment) {
        this.type = 4;
        this.target = imageOverlayFragment;
    }

    /**
     * Type 5: notifications back.
     */
    public ClickHandler(NotificationsFragment notificationsFragment) {
        this.type = 5;
        this.target = notificationsFragment;
    }

    /**
     * Type 7: notification settings save.
     */
    public ClickHandler(ProfileSetupNotificationsFragment profileSetupNotificationsFragment) {
        this.type = 7;
        this.target = profileSetupNotificationsFragment;
    }

    public ClickHandler(ScanQrFragment scanQrFragment) {
        this.type = 8;
        this.target = scanQrFragment;
    }

    /**
     * Type 9: ranking info sheet dismissal.
     */
    public ClickHandler(RankingInfoBottomSheetFragment rankingInfoBottomSheetFragment) {
        this.type = 9;
        this.target = rankingInfoBottomSheetFragment;
    }

    /**
     * Type 11: saved events filter navigation.
     */
    public ClickHandler(SavedEventsFragment savedEventsFragment) {
        this.type = 11;
        this.target = savedEventsFragment;
    }

    /**
     * Type 12: selfie sheet to profile navigation.
     */
    public ClickHandler(SelfieCreateProfileBottomSheetFragment selfieCreateProfileBottomSheetFragment) {
        this.type = 12;
        this.target = selfieCreateProfileBottomSheetFragment;
    }

    public ClickHandler(SettingsFragment settingsFragment) {
        this.type = 13;
        this.target = settingsFragment;
    }

    public ClickHandler(SettingsEditProfileFragment settingsEditProfileFragment) {
        this.type = 14;
        this.target = settingsEditProfileFragment;
    }

    public ClickHandler(SettingsUnitsFragment settingsUnitsFragment) {
        this.type = 15;
        this.target = settingsUnitsFragment;
    }

    public ClickHandler(ShortcutListFragment shortcutListFragment) {
        this.type = 16;
        this.target = shortcutListFragment;
    }

    /**
     * Uses 22, a code with no case of its own, so its clicks take the default branch; a new case
     * 22 placed before default would take them over.
     */
    public ClickHandler(SuccessModalActivity successModalActivity) {
        this.type = 22;
        this.target = successModalActivity;
    }

    /**
     * Type 6: empty notifications button.
     */
    public ClickHandler(NotificationsEmptyViewHolder notificationsEmptyViewHolder) {
        this.type = 6;
        this.target = notificationsEmptyViewHolder;
    }

    /**
     * Type 20: snackbar dismissal.
     */
    public ClickHandler(Snackbar snackbar) {
        this.type = 20;
        this.target = snackbar;
    }
}
