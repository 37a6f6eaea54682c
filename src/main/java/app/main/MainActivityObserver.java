/*
 * One observer class serves several of MainActivity's LiveData streams, with kind choosing what
 * onChanged does with each value. Kind 0 rebuilds the bottom navigation for the selected event, 1
 * pushes profile fields to analytics and Bugsnag, 2 reports network errors, 3 opens profile setup,
 * and 4 routes notification taps. Any other kind opens a participant. Every navigation goes
 * through NavigationUtils.navigateSafe on the activity's NavController.
 */
package app.main;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import events.tracx.mitjamaratosantapola.R;

import java.time.LocalDate;
import java.time.Period;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Objects;

import analytics.AnalyticsLogger;
import app.article.ui.ArticleLoader;
import app.callbacks.NotificationSettingsCallback;
import config.ConfigBridge;
import app.coroutines.CoroutineLauncher;
import com.bugsnag.android.Client;
import app.internal.Intrinsics;
import app.logging2.BugsnagHolder;
import app.navigation.NavigationUtils;
import app.navigation.actions.BottomNavigationStyle;
import app.navigation.actions.ParticipantDetailSheetAction;
import app.navigation.actions.ParticipantDetailsDirections;
import app.navigation.actions.TrackingAction;
import app.navigationui.BottomNavDestinationListener;
import app.navigationui.BottomNavItemSelectedListener;
import app.network.ErrorChecks;
import app.theme.ThemeColors;
import app.util.KoinModules;
import events.SelectedEvent;
import widgets.Snackbar;

import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.NotificationAction;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.profile.ParticipantDirectionsKt;
import nu.veldezo.shared.data.model.Gender;
import nu.veldezo.shared.data.model.NetworkError;

public final class MainActivityObserver implements Observer {
    /**
     * Set once at construction; it must match the stream the observer is registered on, because
     * each case casts obj to a different type and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final MainActivity activity;
    /**
     * Kept per instance so a rebuild can unregister the destination listener it added last time;
     * without that, every new event would stack another listener on the same NavController.
     */
    private BottomNavDestinationListener destinationListener;

    public MainActivityObserver(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Stays null when no menu applies, leaving the bar empty after the clear below.
        Number menuRes = null;
        // Turned false only when the emitted profile is null.
        boolean signedIn = true;
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                Event event = (Event) obj;
                int index0 = MainActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // A null event here means no event is selected, not an error; both paths below
                // handle it.
                BottomNavigationView bottomNav = mainActivity.getBinding().bottomNav;
                Intrinsics.checkNotNullExpressionValue(bottomNav, "");
                SelectedEvent selectedEventInstance = SelectedEvent.INSTANCE;
                // Item colors come from the selected event, while the second color is
                // colorOnBackground resolved from the activity theme.
                BottomNavigationStyle.applyColors(bottomNav, SelectedEvent.getItemColors(), ThemeColors.resolveAttrColor(mainActivity, R.attr.colorOnBackground, false, 2));
                // Clearing first means a re-emission replaces the menu instead of appending a
                // second copy of its items.
                bottomNav.getMenu().clear();
                // With no event, the events-overview menu appears only when the config enables it,
                // otherwise the bar stays empty; with an event, the per-event menu is used.
                if (event == null) {
                    ConfigBridge configBridge = mainActivity.configBridge;
                    if (configBridge == null) {
                        // configBridge is assigned by injection; reading it before that throws an
                        // uninitialized-property error naming the field.
                        Intrinsics.throwUninitializedPropertyAccessException("configBridge");
                        throw null;
                    }
                    if (configBridge.isEventsOverviewEnabled()) {
                        menuRes = R.menu.bottom_nav_events_overview_main;
                    }
                } else {
                    menuRes = R.menu.bottom_nav_event_main;
                }
                if (menuRes != null) {
                    bottomNav.inflateMenu(menuRes.intValue());
                }
                BottomNavigationView bottomNav2 = mainActivity.getBinding().bottomNav;
                NavController mainNavController = mainActivity.getNavController();
                // A fresh selection listener bound to the current NavController is set on each
                // rebuild, replacing whatever the view held before.
                bottomNav2.setOnNavigationItemSelectedListener(new BottomNavItemSelectedListener(mainNavController));
                // The destination listener reaches the bar only through a weak reference, so
                // registering it on the NavController keeps no strong reference to the view.
                WeakReference reference = new WeakReference<>(bottomNav2);
                // Removing the previous listener before adding the new one keeps exactly one of
                // this observer's listeners registered across repeated emissions.
                if (this.destinationListener != null) {
                    mainNavController.removeOnDestinationChangedListener(this.destinationListener);
                }
                this.destinationListener = new BottomNavDestinationListener(reference, mainNavController);
                mainNavController.addOnDestinationChangedListener(this.destinationListener);
                // Ripple and center-button tints are reapplied on every emission, so they follow
                // the currently selected event.
                mainActivity.getBinding().bottomNav.setItemRippleColor(SelectedEvent.getRippleColors());
                mainActivity.getBinding().centerButtonBackground.setBackgroundTintList(SelectedEvent.getTintList());
                mainActivity.getBinding().centerButtonIcon.setImageTintList(SelectedEvent.getTintList());
                View centerButton = mainActivity.getBinding().centerButton;
                Intrinsics.checkNotNullExpressionValue(centerButton, "binding.centerButton");
                View bottomNavView = mainActivity.getBinding().bottomNav;
                Intrinsics.checkNotNullExpressionValue(bottomNavView, "binding.bottomNav");
                // The center button shows only with a visible bottom bar and a selected event.
                centerButton.setVisibility(bottomNavView.getVisibility() == 0 && event != null ? View.VISIBLE : View.GONE);
                return;
            case 1:
                MainActivity activity = this.activity;
                Profile profile = (Profile) obj;
                int index1 = MainActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainViewModel viewModel = activity.getViewModel();
                Objects.requireNonNull(viewModel);
                SelectedEvent selectedEvent = SelectedEvent.INSTANCE;
                // The event_id property is set only while an event is selected; with none,
                // whatever value was sent before is left in place.
                if (SelectedEvent.hasSelectedEvent()) {
                    ArticleLoader articleLoader = viewModel.analytics;
                    Long selectedEventId = SelectedEvent.getSelectedEventId();
                    Objects.requireNonNull(articleLoader);
                    if (selectedEventId != null) {
                        long longValue = selectedEventId.longValue();
                        // A selected id of 42, for example, is sent as event_id with the string
                        // value "42".
                        articleLoader.logger.setUserProperty(new androidx.navigation.AnalyticsEvent("event_id", String.valueOf(longValue), null, 4));
                    }
                }
                ArticleLoader articleLoader2 = viewModel.analytics;
                if (profile == null) {
                    signedIn = false;
                }
                // signed_in is sent on every emission, as the string "true" or "false", so signing
                // out is reported too.
                articleLoader2.logger.setUserProperty(new androidx.navigation.AnalyticsEvent("signed_in", String.valueOf(signedIn), null, 4));
                // The Bugsnag user and all remaining properties are set only with a profile; a
                // later null profile does not clear them here.
                if (profile != null) {
                    String userId = String.valueOf(profile.id);
                    String email = profile.email;
                    String name = profile.getFullName();
                    // When the Bugsnag client has not been created, the user is simply not
                    // attached.
                    Client client = BugsnagHolder.INSTANCE.getBugsnagClient();
                    if (client != null) {
                        client.setUser(userId, email, name);
                    }
                    ArticleLoader articleLoader3 = viewModel.analytics;
                    LocalDate birthDate = profile.birthDate;
                    // Period.getYears counts completed years only, so someone one day short of
                    // their 30th birthday is reported as 29. A missing birth date yields a null
                    // Integer, which String.valueOf turns into the string "null".
                    Integer age = birthDate == null ? null : Integer.valueOf(Period.between(birthDate, LocalDate.now()).getYears());
                    articleLoader3.logger.setUserProperty(new androidx.navigation.AnalyticsEvent("age", String.valueOf(age), null, 4));
                    ArticleLoader articleLoader4 = viewModel.analytics;
                    Gender gender = profile.gender;
                    // Gender is sent as its key, and a missing gender as a real null, unlike age,
                    // which becomes the string "null".
                    articleLoader4.logger.setUserProperty(new androidx.navigation.AnalyticsEvent("gender", gender == null ? null : gender.getKey(), null, 4));
                    ArticleLoader articleLoader5 = viewModel.analytics;
                    String nationality = profile.nationality;
                    articleLoader5.logger.setUserProperty(new androidx.navigation.AnalyticsEvent("nationality", nationality, null, 4));
                    ArticleLoader articleLoader6 = viewModel.analytics;
                    Boolean privateAccount = profile.privateAccount;
                    // privateAccount is a boxed Boolean, so a missing value is sent as the string
                    // "null".
                    articleLoader6.logger.setUserProperty(new androidx.navigation.AnalyticsEvent("is_private_account", String.valueOf(privateAccount), null, 4));
                    ArticleLoader articleLoader7 = viewModel.analytics;
                    EventSettings eventSettings = profile.eventSettings;
                    ProfileRole profileRole = eventSettings == null ? null : eventSettings.role;
                    AnalyticsLogger analyticsLogger = articleLoader7.logger;
                    // A missing role or missing event settings leave roleName null, and null is
                    // sent as is.
                    String roleName = profileRole == null ? null : profileRole.name();
                    if (roleName != null) {
                        // Lower-casing with Locale.ROOT keeps the value the same whatever the
                        // device language.
                        String lowerCase = roleName.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)");
                        roleName = lowerCase;
                    }
                    analyticsLogger.setUserProperty(new androidx.navigation.AnalyticsEvent("event_role", roleName, null, 4));
                    ArticleLoader articleLoader8 = viewModel.analytics;
                    EventSettings eventSettings2 = profile.eventSettings;
                    // Missing event settings count as false for this flag and the two below, so
                    // they are sent as "false", never "null".
                    Boolean newsletter = eventSettings2 == null ? false : Boolean.valueOf(eventSettings2.newsletter);
                    articleLoader8.logger.setUserProperty(new androidx.navigation.AnalyticsEvent("event_newsletter", String.valueOf(newsletter), null, 4));
                    ArticleLoader articleLoader9 = viewModel.analytics;
                    EventSettings eventSettings3 = profile.eventSettings;
                    Boolean generalUpdates = eventSettings3 == null ? false : Boolean.valueOf(eventSettings3.generalUpdates);
                    articleLoader9.logger.setUserProperty(new androidx.navigation.AnalyticsEvent("event_general_updates", String.valueOf(generalUpdates), null, 4));
                    ArticleLoader articleLoader10 = viewModel.analytics;
                    EventSettings eventSettings4 = profile.eventSettings;
                    Boolean trackingUpdates = eventSettings4 == null ? false : Boolean.valueOf(eventSettings4.trackingUpdates);
                    articleLoader10.logger.setUserProperty(new androidx.navigation.AnalyticsEvent("event_tracking_updates", String.valueOf(trackingUpdates), null, 4));
                }
                // Notification settings are refreshed on every profile emission, signed in or not,
                // as long as an event is selected.
                if (SelectedEvent.hasSelectedEvent()) {
                    activity.getViewModel().setNotificationSettings(new NotificationSettingsCallback(activity));
                    return;
                }
                return;
            case 2:
                MainActivity activity2 = this.activity;
                NetworkError networkError = (NetworkError) obj;
                int index2 = MainActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullExpressionValue(networkError, "error");
                // Circuit-breaker errors open a dialog instead of a snackbar.
                if (ErrorChecks.instance.isCircuitBreakerError(networkError)) {
                    NavController navController = activity2.getNavController();
                    Intrinsics.checkNotNullExpressionValue(navController, "navController");
                    // The requests that fail while the dialog shows open no second one.
                    if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.circuitBreakerDialogFragment) {
                        return;
                    }
                    NavigationUtils.navigateSafe(navController, new ActionOnlyNavDirections(R.id.action_global_circuitBreakerDialogFragment));
                    return;
                }
                // Other errors show a snackbar only when getErrorMessage yields text for this
                // activity; a null message shows nothing.
                String message = networkError.getErrorMessage(activity2);
                if (message != null) {
                    Snackbar snackbar = activity2.getSnackbar();
                    snackbar.setMessage(message);
                    snackbar.show();
                    return;
                }
                return;
            case 3:
                MainActivity activity3 = this.activity;
                Boolean complete = (Boolean) obj;
                int index3 = MainActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                NavController navController2 = activity3.getNavController();
                Intrinsics.checkNotNullExpressionValue(navController2, "navController");
                // Each emission on this stream opens the profile setup screen.
                NavigationUtils.navigateSafe(navController2, new ActionOnlyNavDirections(R.id.action_global_profileSetupFragment));
                return;
            case 4:
                MainActivity activity4 = this.activity;
                NotificationAction notificationAction = (NotificationAction) obj;
                int index4 = MainActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                // Each notification type maps to one destination or action; the chain checks the
                // types in order.
                if (notificationAction instanceof NotificationAction.Tracking) {
                    NavController navController3 = activity4.getNavController();
                    Intrinsics.checkNotNullExpressionValue(navController3, "navController");
                    NotificationAction.Tracking tracking = (NotificationAction.Tracking) notificationAction;
                    NavigationUtils.navigateSafe(navController3, new TrackingAction(tracking.participantId, -1L));
                    return;
                } else if (notificationAction instanceof NotificationAction.OpenParticipant) {
                    MainViewModel viewModel2 = activity4.getViewModel();
                    long participantId = ((NotificationAction.OpenParticipant) notificationAction).participantId;
                    Objects.requireNonNull(viewModel2);
                    // This type does not navigate here; it hands the participant id to
                    // handleParticipantDeepLink in a coroutine on the view model's scope.
                    CoroutineLauncher.launch(KoinModules.getViewModelScope(viewModel2), null, null, (scope, continuation) -> HandleParticipantDeepLinkKt.handleParticipantDeepLink(viewModel2, participantId, continuation), 3, null);
                    return;
                } else if (notificationAction instanceof NotificationAction.Ranking) {
                    NavController navController4 = activity4.getNavController();
                    Intrinsics.checkNotNullExpressionValue(navController4, "navController");
                    // Ranking navigates by action id alone, passing no data from the notification.
                    NavigationUtils.navigateSafe(navController4, new ActionOnlyNavDirections(R.id.action_global_ranking_list));
                    return;
                } else if (notificationAction instanceof NotificationAction.ParticipantDetails) {
                    NavController navController5 = activity4.getNavController();
                    Intrinsics.checkNotNullExpressionValue(navController5, "navController");
                    NotificationAction.ParticipantDetails details = (NotificationAction.ParticipantDetails) notificationAction;
                    NavigationUtils.navigateSafe(navController5, new ParticipantDetailSheetAction(details.participantId));
                    return;
                } else if (notificationAction instanceof NotificationAction.ParticipantNotification) {
                    // A participant's start or pass opens tracking on that participant, as the
                    // push service's LiveTracking does; the map takes the participant's race.
                    NotificationAction.ParticipantNotification passed = (NotificationAction.ParticipantNotification) notificationAction;
                    NavigationUtils.navigateSafe(activity4.getNavController(), new TrackingAction(passed.participantId, -1L));
                    return;
                } else if (notificationAction instanceof NotificationAction.Article) {
                    // The article sheet, as the notifications list opens an article
                    NotificationAction.Article article = (NotificationAction.Article) notificationAction;
                    NavigationUtils.navigateSafe(activity4.getNavController(), new ParticipantDetailsDirections(article.articleId));
                    return;
                } else {
                    // Unmatched types, null included since instanceof is false for null, do
                    // nothing.
                    return;
                }
            default:
                MainActivity activity5 = this.activity;
                Participant participant = (Participant) obj;
                int index5 = MainActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                NavController navController6 = activity5.getNavController();
                Intrinsics.checkNotNullExpressionValue(navController6, "navController");
                // Any kind outside 0 to 4 lands here, treating obj as a Participant and navigating
                // to the directions toNavDirections builds for it.
                NavigationUtils.navigateSafe(navController6, ParticipantDirectionsKt.toNavDirections(participant));
                return;
        }
    }
}
