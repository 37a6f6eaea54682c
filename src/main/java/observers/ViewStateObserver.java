/*
 * Routes updates from androidx lifecycle observation to one of 23 screens, view models or helpers,
 * so that one class serves as the observer for all of them. Each constructor overload fixes a kind
 * from 0 to 22 together with its target. onChanged switches on that kind, casts the target and the
 * incoming value to the types that branch expects, and then updates views, adapters, coroutine
 * jobs, preferences or activity navigation. A value of the wrong type makes the cast in its branch
 * throw ClassCastException. The observer keeps no state of its own beyond the two final fields, so
 * any state a branch changes lives on its target.
 */
package observers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import sportid.viewmodel.BaseActivity;
import config.SportIdConfig;
import nu.veldezo.event_core.databinding.FragmentImageOverlayBinding;
import nu.veldezo.event_core.databinding.ProfileSetupNotificationsTogglesBinding;
import app.binding.LoadNextItemBinding;
import dialog.MessageDialog;
import events.tracx.mitjamaratosantapola.R;
import nu.veldezo.event_core.data.model.AppAppearance;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.Profile;
import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatDelegate;
import app.preferences.AppPreferences;
import app.preferences.AppearancePreferenceWriter;
import nu.veldezo.event_core.feature.country_list.CountryListFragment;
import nu.veldezo.event_core.feature.events_search.SearchEventsViewModel;
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment;
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailAfterFragment;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBeforeFragment;
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel;
import nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel;
import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;
import nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment;
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment;
import nu.veldezo.event_core.feature.ranking.SearchRankingViewModel;
import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment;
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment;
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment;
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment;
import nu.veldezo.event_core.feature.splash.SplashActivity;
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment;
import nu.veldezo.event_core.feature.timetable.TimetableFragment;
import nu.veldezo.shared.data.model.NetworkError;
import nu.veldezo.shared.util.FragmentViewBindingDelegate;
import nu.veldezo.shared.util.FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1;
import nu.veldezo.sportid.password.forgot.ForgotPasswordActivity;
import nu.veldezo.sportid.successmodal.SuccessModalActivity;
import args.ImageOverlayFragmentArgs;
import app.participants.LoadParticipantsForRace;
import program.ProgramAdapter;
import tracking.adapter.ParticipantProgress;
import race.list.RaceAdapter;
import race.list.RaceDiffCallback;
import race.list.RaceListBottomSheetFragmentArgs;
import kotlinx.coroutines.Job;
import coroutines.CoroutineLauncher;
import app.util.KoinModules;
import kotlin.text.StringsKt;
import app.settings.SettingsDiffCallback;
import app.settings.UnitSettingsAdapter;
import app.splash.SplashDestination;
import sponsors.SponsorAdapter;
import sponsors.SponsorDiffCallback;
import ui.EventsQueryCoroutine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** Observer shared by several screens; {@code kind} selects which target the value updates. */
public final class ViewStateObserver implements Observer {

  /**
   * Selects the branch of onChanged. Only the constructors set it, each to a fixed number from 0
   * to 22 that matches the type of its target.
   */
  public final int kind;
  
  /**
   * Receiver of the update. It is declared as Object, and the branch chosen by kind casts it back
   * to the concrete type its constructor took.
   */
  public final Object target;

  /**
   * Handles each new value by copying both fields into locals and switching on the kind. Kind 22,
   * like any number not listed, falls through to the default branch.
   */
  @Override
  public void onChanged(Object value) {
    int i = kind;
    Object source = target;
    switch (i) {
      // Flattens the continent sections into one adapter list of section headers and countries,
      // then updates the adapter with a computed diff instead of a full refresh.
      case 0: {
        CountryListFragment countryListFragment = (CountryListFragment) source;
        Iterable sections = (List) value;

        CountryAdapter countryAdapter = countryListFragment.adapter;
        ArrayList<Object> list = new ArrayList<>();
        // Example: section A is expanded with countries x and y, and section B is collapsed. The
        // loop builds the list [A, x, y, B], because a collapsed section adds only its header.
        for (ContinentItem section : (Iterable<ContinentItem>) sections) {
          list.add(section);
          // Expanded sections list their countries right after the header
          if (section.getExpanded()) {
            list.addAll(section.getCountries());
          }
        }
        // The diff is computed before the adapter's items are replaced, so the callback is built
        // while the adapter still holds the old list.
        DiffUtil.DiffResult diffResult =
            DiffUtil.calculateDiff(new CountryDiffCallback(countryAdapter, list));
        countryAdapter.getItems().clear();
        countryAdapter.getItems().addAll(list);
        // Updates are dispatched only after the item list holds the new contents, so the notified
        // positions match what the adapter now serves.
        diffResult.dispatchUpdatesTo(countryAdapter);
        break;
      }
      case 1: {
        SearchEventsViewModel searchEventsViewModel = (SearchEventsViewModel) source;

        String string = (String) value;

        // An empty or null query reloads the full event list. Queries of three characters or more
        // start a new search, and queries of one or two characters only cancel the pending one.
        boolean equals = string == null || string.length() == 0;
        if (equals) {
          searchEventsViewModel.getEvents();
        } else if (string.length() >= 3) {
          // The job from the previous keystroke is cancelled before a new search starts, so an
          // earlier query cannot finish after a later one.
          Job previousJob = searchEventsViewModel.job;
          if (previousJob != null) {
            previousJob.cancel(null);
          }

          // The launched job is kept on the view model so that the next query change can cancel
          // it. Example: typing "abc" and then "abcd" cancels the "abc" search and starts one for
          // "abcd".
          searchEventsViewModel.job =
              CoroutineLauncher.launch(
                  KoinModules.getViewModelScope(searchEventsViewModel),
                  null,
                  null,
                  new EventsQueryCoroutine(searchEventsViewModel, string, null),
                  3,
                  null);
        } else {
          // One or two characters start no search; only the pending job is cancelled.
          Job previousJob2 = searchEventsViewModel.job;
          // Example: a query shortened to "ab" cancels the running search and leaves the last
          // results in place.
          if (previousJob2 != null) {
            previousJob2.cancel(null);
          }
        }
        break;
      }
      case 2: {
        ImageOverlayFragment imageOverlayFragment = (ImageOverlayFragment) source;
        Event event = (Event) value;

        ImageOverlayFragmentArgs overlayArgs =
            imageOverlayFragment.getNavArgs();

        // The overlay type from the navigation args decides which group of event fields is shown.
        // Only the timeline and tracking types are handled; any other type leaves the views
        // unchanged.
        switch (overlayArgs.getType()) {
          case TIMELINE: {
            FragmentImageOverlayBinding binding = imageOverlayFragment.getBinding();
            String string2 = null;
            // A null event clears the image, title and text, because each field read falls back to
            // null.
            imageOverlayFragment.loadImage(event == null ? null : event.timelineImage);
            binding.title.setText(event == null ? null : event.timelineTitle);
            if (event != null) {
              string2 = event.timelineDescription;
            }

            binding.text.setText(string2);
            break;
          }
          // Same steps as the timeline branch, but reading the event's tracking image, title and
          // description.
          case TRACKING: {
            FragmentImageOverlayBinding binding = imageOverlayFragment.getBinding();
            String string2 = null;
            imageOverlayFragment.loadImage(event == null ? null : event.trackingImage);
            binding.title.setText(event == null ? null : event.trackingTitle);
            if (event != null) {
              string2 = event.trackingDescription;
            }

            binding.text.setText(string2);
            break;
          }
          default:
            break;
        }
        break;
      }
      case 3: {
        ParticipantDetailAfterFragment participantDetailAfterFragment =
            (ParticipantDetailAfterFragment) source;
        // The value must be non-null, because all three setters read from it without a check.
        ParticipantProgress participantProgress = (ParticipantProgress) value;

        // The title depends on the context; subtitle and description come straight from the
        // progress.
        participantDetailAfterFragment
            .getBinding()
            .title
            .setText(participantProgress.getTitle(participantDetailAfterFragment.requireContext()));
        participantDetailAfterFragment.getBinding().subtitle.setText(participantProgress.getSubtitle());
        participantDetailAfterFragment.getBinding().description.setText(participantProgress.getDescription());
        break;
      }
      case 4: {
        ParticipantDetailBeforeFragment participantDetailBeforeFragment =
            (ParticipantDetailBeforeFragment) source;
        Map remaining = (Map) value;

        // Example: the map {DAYS=2, HOURS=5, MINUTES=7, SECONDS=9} yields the days text "2" and
        // the time text "05:07:09". The %02d format needs integer values for hours, minutes and
        // seconds.
        String days = String.valueOf(remaining.get(TimeUnit.DAYS));
        Object[] args = {
          remaining.get(TimeUnit.HOURS), remaining.get(TimeUnit.MINUTES),
          remaining.get(TimeUnit.SECONDS)
        };
        String time = String.format("%02d:%02d:%02d", Arrays.copyOf(args, 3));

        participantDetailBeforeFragment
            .getBinding()
            .days
            .setText(days);
        // The day count also picks the plural form of the unit label. When the map has no DAYS
        // entry, the quantity falls back to 0.
        participantDetailBeforeFragment.getBinding().daysLabel.setText(
            participantDetailBeforeFragment
               .getResources()
               .getQuantityString(
                    R.plurals.general_unit_days,
                    (Integer) remaining.get(TimeUnit.DAYS)==null?0:(Integer)remaining.get(TimeUnit.DAYS))) ;

        participantDetailBeforeFragment.getBinding().time.setText(time);

        break;
      }
      case 5: {
        FindParticipantsViewModel findParticipantsViewModel = (FindParticipantsViewModel) source;

        Long raceId;

        raceId = (Long) value;

        // -1 means no race filter
        if (raceId != null && raceId.longValue() == -1L) raceId = null;

        // Loads participants for the chosen race on the view model's scope. The -1 sentinel has
        // already been turned into null, so it reaches the loader as no race filter.
        CoroutineLauncher.launch(KoinModules.getViewModelScope(findParticipantsViewModel), null, null,
                new LoadParticipantsForRace(findParticipantsViewModel, raceId, null),
                3, null);
        break;
      }

      case 6: {
        SearchParticipantsViewModel searchParticipantsViewModel = (SearchParticipantsViewModel) source;

        String string = (String) value;

        // Same length rule as the event search, except that one or two characters do nothing here.
        // An empty or null query requests results with a null query.
        boolean equals = string == null || string.length() == 0;
        if (equals) {
          searchParticipantsViewModel.getParticipantsForQuery(null, false);
        } else if (string.length() >= 3) {
          searchParticipantsViewModel.getParticipantsForQuery(string, false);
        }
        break;
      }
      case 7: {
        CyviRexBottomSheetFragment cyviRexBottomSheetFragment = (CyviRexBottomSheetFragment) source;
        Bitmap bitmap = (Bitmap) value;

        // A null bitmap leaves the loader on screen. Once a bitmap arrives, the QR image is set,
        // the loader is hidden (8 is View.GONE) and the content is shown (0 is View.VISIBLE).
        if (bitmap != null) {
          cyviRexBottomSheetFragment.getBinding().qrCode.setImageBitmap(bitmap);
          View view2 = cyviRexBottomSheetFragment.getBinding().loader;
          i = 8;
          view2.setVisibility(i);
          View view3 = cyviRexBottomSheetFragment.getBinding().content;
          i = 0;
          view3.setVisibility(i);
        }
        break;
      }
      case 8: {
        ProfileSetupNotificationsFragment profileSetupNotificationsFragment = (ProfileSetupNotificationsFragment) source;
        Map<String, Boolean> settings = (Map) value;

        ProfileSetupNotificationsTogglesBinding notifications =
                profileSetupNotificationsFragment.getBinding().toggleContainer;
        LoadNextItemBinding generalUpdates =
                (LoadNextItemBinding) notifications.generalUpdates;

        // A toggle whose key is missing from the settings map is shown as on, because a null
        // Boolean is read as true.
        Boolean bool = settings.get("general");
        profileSetupNotificationsFragment.bindToggleRow(generalUpdates,
                R.string.settings_general_updates,
                true,
                bool == null ? true : bool.booleanValue());
        LoadNextItemBinding liveTrackingUpdates =
                (LoadNextItemBinding) notifications.liveTrackingUpdates;

        Boolean bool2 = settings.get("live_tracking");
        profileSetupNotificationsFragment.bindToggleRow(liveTrackingUpdates,
                R.string.settings_live_tracking_updates,
                false,
                bool2 == null ? true : bool2.booleanValue());
        // The toggle container is hidden while the settings map is empty and is shown as soon as
        // it holds any entry.
        View view4 = notifications.getRoot();
        int i5 = 8;
        if (!settings.isEmpty()) i5 = 0;
        view4.setVisibility(i5);
        break;
      }
      case 9: {
        ProgramBottomSheetFragment programBottomSheetFragment = (ProgramBottomSheetFragment) source;
        List list = (List) value;

        ProgramAdapter programAdapter = programBottomSheetFragment.adapter;
        // The loader is hidden and the content shown even when no program adapter exists yet, in
        // which case the list is not submitted.
        if (programAdapter != null) {
          programAdapter.submitList(list);
        }

        View view5 = programBottomSheetFragment.getBinding().loader;
        int i9 = 8;
        view5.setVisibility(i9);
        View view6 = programBottomSheetFragment.getBinding().content;

        view6.setVisibility(View.VISIBLE);
        break;
      }
      case 10: {
        RaceListBottomSheetFragment raceListBottomSheetFragment = (RaceListBottomSheetFragment) source;
        List list = (List) value;

        RaceAdapter raceAdapter = raceListBottomSheetFragment.adapter;
        if (raceAdapter != null) {
          // The selected race id comes from the fragment's navigation args and is passed to the
          // adapter before the rows change, so the dispatched updates bind against the current
          // selection.
          long selectedRaceId =
                  raceListBottomSheetFragment.getArgs()
                        .getSelectedRaceId();

          DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new RaceDiffCallback(
                  raceAdapter,
                  list)
          );

          // As with the country list, the diff is computed while the adapter still holds the old
          // races, and the races are replaced before the updates are dispatched.
          raceAdapter.setSelectedRaceId(selectedRaceId);

          raceAdapter.getRaces().clear();
          raceAdapter.getRaces().addAll(list);

          diffResult.dispatchUpdatesTo(raceAdapter);
        }
        break;
      }
      case 11: {
        SearchRankingViewModel searchRankingViewModel = (SearchRankingViewModel) source;

        String string = (String) value;

        boolean equals = string == null || string.length() == 0;
        if (equals) {
          searchRankingViewModel.getResultsForQuery(null, false);
        } else if (string.length() >= 3) {
          searchRankingViewModel.getResultsForQuery(string, false);
        }
        break;
      }
      case 12: {
        SelfieCreateProfileBottomSheetFragment selfieFragment =
                (SelfieCreateProfileBottomSheetFragment) source;
        Profile profile = (Profile) value;

        // With no profile the button offers to create one; once a profile exists, it offers to
        // connect a start number instead.
        int textRes = profile == null ? R.string.general_create_profile :
                R.string.profile_setup_start_number_connect;
        selfieFragment.getBinding().createProfileButton.setText(textRes);
        break;
      }

      case 13: {
        SettingsAppearanceFragment settingsAppearanceFragment = (SettingsAppearanceFragment) source;
        AppAppearance appAppearance = (AppAppearance) value;

        // The appearance value must be non-null. The label is updated first, then the choice is
        // written to the default preferences, and then it is applied as the night mode.
        settingsAppearanceFragment.getBinding()
                .appearanceValue
                .setText(appAppearance.getNameRes());
        // The choice is stored and applied to the whole app (the app's start applies it again).
        SharedPreferences.Editor editor = AppPreferences.defaultPreferences.edit();
        new AppearancePreferenceWriter(appAppearance).invoke(editor);
        // apply() commits the edit to the in-memory preferences at once and writes it to disk in
        // the background.
        editor.apply();
        AppCompatDelegate.setDefaultNightMode(appAppearance.getSetting());
        break;
      }
      case 14: {
        SettingsEditProfileFragment settingsEditProfileFragment2 =
                (SettingsEditProfileFragment) source;

        Boolean bool = (Boolean) value;

        View overlay = settingsEditProfileFragment2.getBinding().loadingOverlay;

        // True shows the loading overlay and false removes it from the layout. The value must be
        // non-null, because it is unboxed.
        overlay.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
        break;
      }
      case 15: {
        SettingsUnitsFragment settingsUnitsFragment = (SettingsUnitsFragment) source;
        List list2 = (List) value;

        UnitSettingsAdapter unitSettingsAdapter = settingsUnitsFragment.adapter;

        // Follows the same diff, replace and dispatch order as the country and race lists, so the
        // callback is built while the adapter still holds the old settings.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SettingsDiffCallback(
                unitSettingsAdapter, list2));

        unitSettingsAdapter.getItems().clear();
        unitSettingsAdapter.getItems().addAll(list2);

        diffResult.dispatchUpdatesTo(unitSettingsAdapter);
        break;
      }
      case 16: {
        ShortcutListFragment shortcutListFragment = (ShortcutListFragment) source;
        Boolean loading = (Boolean) value;

        View view2 = shortcutListFragment.getBinding().loader;
        // True shows the loader and false hides it; the Boolean is unboxed for the comparison.
        view2.setVisibility(loading != false ? View.VISIBLE : View.GONE);
        break;
      }
      case 17: {
        SplashActivity splashActivity = (SplashActivity) source;
        SplashDestination splashDestination3 = (SplashDestination) value;

        // The main activity always receives the startup destination, plus either the deep link or
        // the launch extras, but never both.
        Intent intent = new Intent(splashActivity, MainActivity.class);
        intent.putExtra("extra_startup_state", splashDestination3);

        boolean hasDeepLink = false;
        Intent intent2 = splashActivity.getIntent();

        if (intent2.getData() != null) hasDeepLink = true;

        // Forward a deep link, or otherwise the launch extras when they carry a valid event id
        if (hasDeepLink) {
          intent.putExtra("extra_deep_link", splashActivity.getIntent().getData());
        } else {
          Intent intent3 = splashActivity.getIntent();

          Bundle extras = intent3.getExtras();
          Long l;
          String eventId;
          // Example: an event_id of "42" parses to 42, so all launch extras are copied across. An
          // id of "abc", or no id at all, leaves l null, and no extras are copied.
          if (extras == null || (eventId = extras.getString("event_id")) == null) {
            l = null;
          } else {
            l = StringsKt.toLongOrNull(eventId);
          }
          if (l != null) {
            intent.putExtras(splashActivity.getIntent());
          }
        }

        // The next activity starts before the splash intent is cleaned up. The forwarded extras
        // and data were already read from the intent, so clearing it afterwards does not affect
        // what MainActivity receives.
        splashActivity.startActivity(intent);

        // The event id and deep link data are removed from the splash activity's own intent before
        // it finishes, so that intent no longer carries them.
        splashActivity.getIntent().removeExtra("event_id");

        splashActivity.getIntent().setData(null);
        splashActivity.finish();
        break;
      }
      case 18: {
        SponsorListBottomSheetFragment sponsorListBottomSheetFragment = (SponsorListBottomSheetFragment) source;
        List list = (List) value;

        SponsorAdapter sponsorAdapter = sponsorListBottomSheetFragment.adapter;

        // The sponsors are diffed, replaced and dispatched in the same order as the other lists.
        // The loader is then swapped for the recycler view.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SponsorDiffCallback(
                sponsorAdapter, list));

        sponsorAdapter.items.clear();
        sponsorAdapter.items.addAll(list);

        diffResult.dispatchUpdatesTo(sponsorAdapter);

        View view2 = sponsorListBottomSheetFragment.getBinding().loader;

        view2.setVisibility(View.GONE);

        View view3 = sponsorListBottomSheetFragment.getBinding().sponsorRecycler;

        view3.setVisibility(View.VISIBLE);
        break;
      }
      case 19: {
        TimetableFragment timetableFragment = (TimetableFragment) source;
        Boolean bool3 = (Boolean) value;

        View overlay = timetableFragment.getBinding().loadingOverlay;
        overlay.setVisibility(bool3.booleanValue() ? View.VISIBLE : View.GONE);
        break;
      }
      case 20:
        FragmentViewBindingDelegate delegate = (FragmentViewBindingDelegate) source;

        // A null owner is ignored. Otherwise an observer built around the delegate is registered
        // on that owner's lifecycle.
        LifecycleOwner owner = (LifecycleOwner) value;

        if (owner != null)
          owner.getLifecycle().addObserver(new FragmentViewBindingDelegate$1$viewLifecycleOwnerLiveDataObserver$1$1(delegate));
        break;
      case 21:
        BaseActivity baseActivity = (BaseActivity) source;
        NetworkError networkError = (NetworkError) value;

        // A dialog is shown only when the error yields a message for this activity; a null message
        // shows nothing.
        String message = networkError.getErrorMessage(baseActivity);
        if (message != null) {
          MessageDialog messageDialog = (MessageDialog) baseActivity.messageDialog.getValue();
          messageDialog.setMessage(message);
          messageDialog.show();
        }
        break;

      default: {
        // Reached for kind 22 and for any other kind number. The incoming value is cast to
        // Boolean, and this branch then opens the confirmation screen and closes the forgot
        // password activity.
        ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) source;
        Boolean bool3 = (Boolean) value;

        // A configured success screen replaces the default one
        Class successModalClass =
                forgotPasswordActivity.getConfig().getSuccessModalActivity();
        Intent intent2 =
                new Intent(forgotPasswordActivity,
                        successModalClass == null ? SuccessModalActivity.class : successModalClass);
        // Title and description are passed as string resource ids rather than resolved text.
        intent2.putExtra("title", R.string.forgot_password_confirmation_title);
        intent2.putExtra("description" ,R.string.forgot_password_confirmation_description);
        intent2.putExtra("close_automatically", true) ;
        // The colour is passed as an int.
        intent2.putExtra("extra_custom_primary", forgotPasswordActivity.getCustomPrimary());
        intent2.putExtra("extra_custom_transition", forgotPasswordActivity.getCustomTransition());


        // Finishing right after starting the success screen removes the forgot password activity
        // from the back stack.
        forgotPasswordActivity.startActivity(intent2);
        forgotPasswordActivity.finish();
        break;
      }
    }
  }
  /**
   * Each constructor pairs one target type with its kind number, so onChanged's casts hold only
   * for observers built through these overloads.
   */
  public ViewStateObserver(CountryListFragment target) {
    this.kind = 0;
    this.target = target;
  }

  public ViewStateObserver(SearchEventsViewModel target) {
    this.kind = 1;
    this.target = target;
  }

  public ViewStateObserver(ImageOverlayFragment target) {
    this.kind = 2;
    this.target = target;
  }

  public ViewStateObserver(ParticipantDetailAfterFragment target) {
    this.kind = 3;
    this.target = target;
  }

  public ViewStateObserver(ParticipantDetailBeforeFragment target) {
    this.kind = 4;
    this.target = target;
  }

  public ViewStateObserver(FindParticipantsViewModel target) {
    this.kind = 5;
    this.target = target;
  }

  public ViewStateObserver(SearchParticipantsViewModel target) {
    this.kind = 6;
    this.target = target;
  }

  public ViewStateObserver(CyviRexBottomSheetFragment target) {
    this.kind = 7;
    this.target = target;
  }

  public ViewStateObserver(ProfileSetupNotificationsFragment target) {
    this.kind = 8;
    this.target = target;
  }

  public ViewStateObserver(ProgramBottomSheetFragment target) {
    this.kind = 9;
    this.target = target;
  }

  public ViewStateObserver(RaceListBottomSheetFragment target) {
    this.kind = 10;
    this.target = target;
  }

  public ViewStateObserver(SearchRankingViewModel target) {
    this.kind = 11;
    this.target = target;
  }

  public ViewStateObserver(SelfieCreateProfileBottomSheetFragment target) {
    this.kind = 12;
    this.target = target;
  }

  public ViewStateObserver(SettingsAppearanceFragment target) {
    this.kind = 13;
    this.target = target;
  }

  public ViewStateObserver(SettingsEditProfileFragment target) {
    this.kind = 14;
    this.target = target;
  }

  public ViewStateObserver(SettingsUnitsFragment target) {
    this.kind = 15;
    this.target = target;
  }

  public ViewStateObserver(ShortcutListFragment target) {
    this.kind = 16;
    this.target = target;
  }

  public ViewStateObserver(SplashActivity target) {
    this.kind = 17;
    this.target = target;
  }

  public ViewStateObserver(SponsorListBottomSheetFragment target) {
    this.kind = 18;
    this.target = target;
  }

  public ViewStateObserver(TimetableFragment target) {
    this.kind = 19;
    this.target = target;
  }

  public ViewStateObserver(FragmentViewBindingDelegate target) {
    this.kind = 20;
    this.target = target;
  }

  public ViewStateObserver(BaseActivity target) {
    this.kind = 21;
    this.target = target;
  }
  /**
   * Kind 22 has no case label of its own and is handled by the default branch.
   */
  public ViewStateObserver(ForgotPasswordActivity target) {
    this.kind = 22;
    this.target = target;
  }

}
