/*
 * Builds and hands out the app's shared objects through a tree of Dagger/Hilt components: the
 * application-level AppComponent, with service, activity-retained, activity, fragment and
 * view-model components nested under it. AppComponent keeps one provider per app-wide binding,
 * such as Moshi, config, the HTTP client, Retrofit, the Room database, the DAOs, the network
 * service interfaces and analytics. Each provider is backed by a numbered case in
 * SwitchingProvider, which builds the object on the first get() and pulls its own dependencies
 * from sibling providers. Child components keep a reference back to AppComponent and read those
 * providers, while repositories and view models are built fresh on every request. ActivityCImpl.c
 * supplies the view-model class names given to ViewModelFactories.FactoryComponent, and
 * ViewModelCImpl.a maps the same names to the providers that build each one.
 */
package app.di2;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import java.util.LinkedHashMap;
import androidx.room.RoomDatabase;

import adapter.ModelJsonAdapterFactory;
import analytics.AnalyticsLogger;
import app.article.ui.ArticleLoader;
import config.ConfigBridge;
import app.config.EventConfig;
import app.event.db.ArticleDao;
import app.event.db.BibDao;
import app.event.db.ClubDao;
import app.event.db.ContactDao;
import app.event.db.FaqDao;
import app.event.db.LiveDao;
import app.event.db.LiveTimingDao;
import app.event.db.ParticipantDao;
import app.event.db.PushDao;
import app.event.db.RaceDao;
import app.event.db.RankingDao;
import app.event.db.SelfieDao;
import app.event.db.SettingsDao;
import app.event.db.ShortcutDao;
import app.event.db.SponsorDao;
import app.event.db.StartNumberDao;
import app.event.db.TeamDao;
import app.event.db.TimelineDao;
import app.event.db.TimetableDao;
import app.event.db.TimingDao;
import app.event.db.TrackingDao;
import persistence.MoshiHolder;
import app.network.service.ArticleService;
import app.network.service.ContactService;
import app.network.service.CountryService;
import app.network.service.EventService;
import app.network.service.LivePassingService;
import app.network.service.NotificationService;
import app.network.service.ParticipantService;
import app.network.service.ProfileService;
import app.network.service.PushTokenService;
import app.network.service.RaceService;
import app.network.service.RankingService;
import app.network.service.SelfieService;
import app.network.service.SettingsService;
import app.network.service.ShortcutService;
import app.network.service.SponsorService;
import app.network.service.TimelineService;
import app.network.service.TimetableService;
import app.util2.ConfigWrapper;
import converter.JsonConverterFactory;
import converters.JsonConverters;
import moshi.GeoJsonAdapterFactory;
import net.fenroto.ApplicationIdInterceptor;
import network.RequestAuthenticator;
import network.RequestInterceptor;
import presenter.MainPresenter;
import repository.ArticleRepository;
import repository.ContactRepository;
import repository.CountryRepository;
import repository.DataRepository;
import repository.EventRepository;
import repository.ParticipantsRepository;
import repository.PassingRepository;
import repository.ProfileRepository;
import repository.PushTokenRepository;
import repository.RaceRepository;
import repository.RankingRepository;
import repository.SelfieRepository;
import repository.SettingsRepository;
import repository.ShortcutRepository;
import repository.SponsorRepository;
import repository.TimelineRepository;
import repository.TimetableRepository;
import animation.MarkerAnimationManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.bugsnag.android.okhttp.BugsnagOkHttpPlugin;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import androidx.room.Room;
import retrofit2.Retrofit;
import app.network.converter.MoshiConverterFactory;
import app.di3.ServiceFactory;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.components.ViewModelComponent;
import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import nu.veldezo.event_core.data.db.EventDatabase;
import nu.veldezo.event_core.data.model.DynamicOverlayType;
import nu.veldezo.event_core.data.model.Icon;
import nu.veldezo.event_core.data.model.Sport;
import nu.veldezo.event_core.data.model.TimingLoopType;
import nu.veldezo.event_core.data.moshi.CountryAdapter;
import nu.veldezo.event_core.data.moshi.LocalDateAdapter;
import nu.veldezo.event_core.data.moshi.ZonedDateTimeAdapter;
import nu.veldezo.event_core.feature.about.AboutBottomSheetFragment;
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment;
import nu.veldezo.event_core.feature.article.ArticleViewModel;
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment;
import nu.veldezo.event_core.feature.article.GeneralArticleFragment;
import nu.veldezo.event_core.feature.article.faq.FaqArticleBottomSheetFragment;
import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment;
import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogViewModel;
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment;
import nu.veldezo.event_core.feature.contact.ContactViewModel;
import nu.veldezo.event_core.feature.country_list.CountryListFragment;
import nu.veldezo.event_core.feature.country_list.CountryListViewModel;
import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment;
import nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.event_detail.EventDetailViewModel;
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment;
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikViewModel;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel;
import nu.veldezo.event_core.feature.events_list.EventsListFragment;
import nu.veldezo.event_core.feature.events_list.EventsListViewModel;
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment;
import nu.veldezo.event_core.feature.events_overview.EventsOverviewViewModel;
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment;
import nu.veldezo.event_core.feature.events_search.SearchEventsViewModel;
import nu.veldezo.event_core.feature.explore.ExploreFragment;
import nu.veldezo.event_core.feature.explore.ExploreViewModel;
import nu.veldezo.event_core.feature.following.FollowingFragment;
import nu.veldezo.event_core.feature.following.FollowingViewModel;
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment;
import nu.veldezo.event_core.feature.main.MainActivity;
import nu.veldezo.event_core.feature.main.MainViewModel;
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment;
import nu.veldezo.event_core.feature.newsletter.NewsletterViewModel;
import nu.veldezo.event_core.feature.notifications.NotificationsFragment;
import nu.veldezo.event_core.feature.notifications.NotificationsViewModel;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailAfterFragment;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBeforeFragment;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailDuringFragment;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel;
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;
import nu.veldezo.event_core.feature.participants.FindParticipantsViewModel;
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment;
import nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel;
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment;
import nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel;
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment;
import nu.veldezo.event_core.feature.profile.EventProfileFragment;
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment;
import nu.veldezo.event_core.feature.profile.ProfileFragment;
import nu.veldezo.event_core.feature.profile.ProfileViewModel;
import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment;
import nu.veldezo.event_core.feature.profile.qr.CyviRexViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleViewModel;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel;
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment;
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel;
import nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment;
import nu.veldezo.event_core.feature.program.ProgramViewModel;
import nu.veldezo.event_core.feature.push.PushMessageService;
import nu.veldezo.event_core.feature.qr.ScanQrFragment;
import nu.veldezo.event_core.feature.qr.ScanQrViewModel;
import nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment;
import nu.veldezo.event_core.feature.race_finish.IxlaViaViewModel;
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment;
import nu.veldezo.event_core.feature.race_list.RaceListViewModel;
import nu.veldezo.event_core.feature.ranking.RankingInfoBottomSheetFragment;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import nu.veldezo.event_core.feature.ranking.RankingViewModel;
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment;
import nu.veldezo.event_core.feature.ranking.SearchRankingViewModel;
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment;
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel;
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment;
import nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel;
import nu.veldezo.event_core.feature.selfie.SelfieFragment;
import nu.veldezo.event_core.feature.selfie.SelfieViewModel;
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment;
import nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel;
import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment;
import nu.veldezo.event_core.feature.settings.SettingsFragment;
import nu.veldezo.event_core.feature.settings.SettingsViewModel;
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment;
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel;
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment;
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment;
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment;
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment;
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment;
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment;
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment;
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment;
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment;
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel;
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment;
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsViewModel;
import nu.veldezo.event_core.feature.share_result.ShareResultFragment;
import nu.veldezo.event_core.feature.share_result.ShareResultViewModel;
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment;
import nu.veldezo.event_core.feature.shortcut.ShortcutListViewModel;
import nu.veldezo.event_core.feature.shortcut.ShortcutViewModel;
import nu.veldezo.event_core.feature.splash.SplashActivity;
import nu.veldezo.event_core.feature.splash.SplashViewModel;
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment;
import nu.veldezo.event_core.feature.sponsor.SponsorViewModel;
import nu.veldezo.event_core.feature.start_number_info.StartNumberInfoBottomSheetFragment;
import nu.veldezo.event_core.feature.timeline.TimelineFragment;
import nu.veldezo.event_core.feature.timeline.TimelineViewModel;
import nu.veldezo.event_core.feature.timetable.TimetableFragment;
import nu.veldezo.event_core.feature.timetable.TimetableViewModel;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import nu.veldezo.event_core.feature.tracking.TrackingViewModel;
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailViewModel;
import nu.veldezo.eventapp.EventApplication;

import okhttp3.OkHttpClient;

public final class AppComponent extends SingletonC {
  /**
   * Passed to every SwitchingProvider and component builder so they can reach this component's
   * provider fields; it is simply this.
   */
  public final AppComponent self = this;

  /**
   * Read through v8.ApplicationFromModule.get wherever a binding needs the Application: the okHttpClient,
   * eventDatabase and analytics cases and ActivityCImpl.a.
   */
  public final ApplicationContextModule applicationModule;

  /**
   * Memoized, so one Moshi instance is shared by the Retrofit converters, the Room type
   * converters, MoshiHolder, EventApplication, MainActivity, the push service, every
   * EventRepository and two view models.
   */
  public Provider<Moshi> moshi;

  public Provider<EventConfig> preferences;

  public Provider<ConfigBridge> configBridge;

  /**
   * One plugin instance is both injected into EventApplication and, when config enables Bugsnag,
   * attached to the OkHttp client as its event listener.
   */
  public Provider<BugsnagOkHttpPlugin> bugsnagPlugin;

  /**
   * The single client behind Retrofit; building it needs the Application, the config bridge and
   * the Bugsnag plugin, which are fetched through their own providers inside case 5.
   */
  public Provider<OkHttpClient> okHttpClient;

  /**
   * Every network service interface in this component comes from this one Retrofit instance, so
   * the base URL, the HTTP client and the converter chain are the same for all of them.
   */
  public Provider<Retrofit> retrofit;

  /**
   * Each service provider calls retrofit.get() the first time it is read, so the first service
   * requested anywhere is what triggers building Retrofit, the OkHttp client and Moshi if nothing
   * has built them yet.
   */
  public Provider<ArticleService> articleService;

  /**
   * Built once; every DAO provider, and several repository builders that call accessors such as
   * eventDao() directly, go through this field, so the first DAO request opens the database.
   */
  public Provider<EventDatabase> eventDatabase;

  /**
   * Like the other DAO providers, this caches the object returned by the first call to the
   * database accessor, and later reads reuse that same DAO.
   */
  public Provider<ArticleDao> articleDao;

  /**
   * One AnalyticsLogger shared by every ArticleLoader that ViewModelSwitchingProvider creates.
   */
  public Provider<AnalyticsLogger> analytics;

  public Provider<ContactService> contactService;

  public Provider<ContactDao> contactDao;

  public Provider<CountryService> countryService;

  public Provider<EventService> eventService;

  public Provider<ParticipantDao> participantDao;

  public Provider<RaceDao> raceDao;

  public Provider<SettingsDao> settingsDao;

  public Provider<ParticipantService> participantService;

  public Provider<SponsorDao> sponsorDao;

  public Provider<TimelineDao> timelineDao;

  public Provider<RaceService> raceService;

  public Provider<ShortcutDao> shortcutDao;

  public Provider<TimingDao> timingDao;

  public Provider<LiveDao> liveDao;

  public Provider<RankingDao> rankingDao;

  public Provider<TimetableDao> timetableDao;

  public Provider<ShortcutService> shortcutService;

  public Provider<NotificationService> notificationService;

  public Provider<PushDao> pushDao;

  public Provider<ProfileService> profileService;

  public Provider<SelfieDao> selfieDao;

  public Provider<FaqDao> faqDao;

  public Provider<PushTokenService> pushTokenService;

  public Provider<TeamDao> teamDao;

  public Provider<TimelineService> timelineService;

  public Provider<RankingService> rankingService;

  public Provider<StartNumberDao> startNumberDao;

  public Provider<ClubDao> clubDao;

  public Provider<BibDao> bibDao;

  public Provider<SettingsService> settingsService;

  public Provider<SelfieService> selfieService;

  public Provider<SponsorService> sponsorService;

  public Provider<TrackingDao> trackingDao;

  public Provider<TimetableService> timetableService;

  public Provider<LiveTimingDao> liveTimingDao;

  public Provider<LivePassingService> livePassingService;

  /**
   * Creates all providers but calls none of them, so no dependency is built until something first
   * asks for it.
   */
  public AppComponent(ApplicationContextModule applicationModuleParam) {

    this.applicationModule = applicationModuleParam;
    // Runs before the constructor returns, so every provider field is non-null by the time an
    // inject method or child component can read it.
    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {


    // DoubleCheck.provider wraps the switching provider so that the first get() runs the case and
    // every later call, from any thread, returns that same instance.
    this.moshi = DoubleCheck.provider(new SwitchingProvider<Moshi>(self, 0));


    // The unscoped provider backs the scoped config bridge binding.
    Provider eventConfigProvider = new SwitchingProvider<EventConfig>(self, 1);
    // Stored without DoubleCheck, so each preferences.get() runs case 1 again and returns a new
    // EventConfig, separate from the one configBridge caches.
    this.preferences = eventConfigProvider;
    // Wrapping the very same provider object means configBridge caches the first EventConfig it
    // builds; every consumer of the config bridge in this file gets that one instance.
    this.configBridge = DoubleCheck.provider(eventConfigProvider);


    // Has no dependencies, so it can be built at any point, including first from
    // injectEventApplication.
    this.bugsnagPlugin = DoubleCheck.provider(new SwitchingProvider<BugsnagOkHttpPlugin>(self, 2));


    // The numbers are only switch labels: the client is id 5 and Retrofit id 4 even though the
    // client is assigned first. Dependencies are read inside get(), not here, so the order of
    // these assignments does not matter as long as all of them run before the first get().
    this.okHttpClient = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(self, 5));


    // Depends on configBridge, okHttpClient and moshi, all of which are read through their fields
    // when case 4 runs.
    this.retrofit = DoubleCheck.provider(new SwitchingProvider<Retrofit>(self, 4));


    // Service ids follow the same pattern throughout: the case reads the memoized Retrofit and
    // asks ServiceFactory for the interface, so each service is created once per AppComponent.
    this.articleService = DoubleCheck.provider(new SwitchingProvider<ArticleService>(self, 3));


    // Case 7 reads applicationModule and moshi; nothing on disk is touched until the first get()
    // on this provider or on any DAO provider.
    this.eventDatabase = DoubleCheck.provider(new SwitchingProvider<EventDatabase>(self, 7));


    // Each DAO provider depends only on eventDatabase, so reading any DAO before the database
    // exists runs case 7 first and then the DAO case.
    this.articleDao = DoubleCheck.provider(new SwitchingProvider<ArticleDao>(self, 6));


    // Case 8 needs only the Application; analytics is read by view-model construction, not by any
    // other singleton here.
    this.analytics = DoubleCheck.provider(new SwitchingProvider<AnalyticsLogger>(self, 8));


    this.contactService = DoubleCheck.provider(new SwitchingProvider<ContactService>(self, 9));


    this.contactDao = DoubleCheck.provider(new SwitchingProvider<ContactDao>(self, 10));


    this.countryService = DoubleCheck.provider(new SwitchingProvider<CountryService>(self, 11));


    this.eventService = DoubleCheck.provider(new SwitchingProvider<EventService>(self, 12));


    this.participantDao = DoubleCheck.provider(new SwitchingProvider<ParticipantDao>(self, 13));


    this.raceDao = DoubleCheck.provider(new SwitchingProvider<RaceDao>(self, 14));


    this.settingsDao = DoubleCheck.provider(new SwitchingProvider<SettingsDao>(self, 15));


    this.participantService = DoubleCheck.provider(new SwitchingProvider<ParticipantService>(self, 16));


    this.sponsorDao = DoubleCheck.provider(new SwitchingProvider<SponsorDao>(self, 17));


    this.timelineDao = DoubleCheck.provider(new SwitchingProvider<TimelineDao>(self, 18));


    this.raceService = DoubleCheck.provider(new SwitchingProvider<RaceService>(self, 19));


    this.shortcutDao = DoubleCheck.provider(new SwitchingProvider<ShortcutDao>(self, 20));


    this.timingDao = DoubleCheck.provider(new SwitchingProvider<TimingDao>(self, 21));


    this.liveDao = DoubleCheck.provider(new SwitchingProvider<LiveDao>(self, 22));


    this.rankingDao = DoubleCheck.provider(new SwitchingProvider<RankingDao>(self, 23));


    this.timetableDao = DoubleCheck.provider(new SwitchingProvider<TimetableDao>(self, 24));


    this.shortcutService = DoubleCheck.provider(new SwitchingProvider<ShortcutService>(self, 25));


    this.notificationService = DoubleCheck.provider(new SwitchingProvider<NotificationService>(self, 26));


    this.pushDao = DoubleCheck.provider(new SwitchingProvider<PushDao>(self, 27));


    this.profileService = DoubleCheck.provider(new SwitchingProvider<ProfileService>(self, 28));


    this.selfieDao = DoubleCheck.provider(new SwitchingProvider<SelfieDao>(self, 29));


    this.faqDao = DoubleCheck.provider(new SwitchingProvider<FaqDao>(self, 30));


    this.pushTokenService = DoubleCheck.provider(new SwitchingProvider<PushTokenService>(self, 31));


    this.teamDao = DoubleCheck.provider(new SwitchingProvider<TeamDao>(self, 32));


    this.timelineService = DoubleCheck.provider(new SwitchingProvider<TimelineService>(self, 33));


    this.rankingService = DoubleCheck.provider(new SwitchingProvider<RankingService>(self, 34));


    this.startNumberDao = DoubleCheck.provider(new SwitchingProvider<StartNumberDao>(self, 35));


    this.clubDao = DoubleCheck.provider(new SwitchingProvider<ClubDao>(self, 36));


    this.bibDao = DoubleCheck.provider(new SwitchingProvider<BibDao>(self, 37));


    this.settingsService = DoubleCheck.provider(new SwitchingProvider<SettingsService>(self, 38));


    this.selfieService = DoubleCheck.provider(new SwitchingProvider<SelfieService>(self, 39));


    this.sponsorService = DoubleCheck.provider(new SwitchingProvider<SponsorService>(self, 40));


    this.trackingDao = DoubleCheck.provider(new SwitchingProvider<TrackingDao>(self, 41));


    this.timetableService = DoubleCheck.provider(new SwitchingProvider<TimetableService>(self, 42));


    this.liveTimingDao = DoubleCheck.provider(new SwitchingProvider<LiveTimingDao>(self, 43));


    // Id 44 is the highest label in use; SwitchingProvider.get has a case for each id from 0 to 44
    // and throws AssertionError for any other.
    this.livePassingService = DoubleCheck.provider(new SwitchingProvider<LivePassingService>(self, 44));

  }

  /**
   * Returns a new builder on each call; the service component it builds reads this AppComponent's
   * providers rather than holding its own.
   */
  @Override
  public ServiceComponentBuilder a() {
    return new ServiceComponentBuilderImpl(self);
  }

  /**
   * Returns an empty set, so this component contributes no Boolean entries to whatever
   * multibinding reads it.
   */
  @Override
  public Set<Boolean> b() {
    return Collections.<Boolean>emptySet();
  }

  /**
   * Each call yields a new builder, and each build() on it creates a separate
   * ActivityRetainedCImpl with its own lifecycle object.
   */
  @Override
  public ActivityRetainedComponentBuilder c() {
    return new ActivityRetainedComponentBuilderImpl(self);
  }

  /**
   * Field injection for the application class; the three get() calls build Moshi, the shared
   * EventConfig and the Bugsnag plugin if nothing has yet, none of them needing any other binding.
   */
  @Override
  public void injectEventApplication(EventApplication application) {
    // This is the same cached Moshi that later reaches Retrofit, Room and MoshiHolder, so the
    // application never holds a second copy.
    application.moshi = moshi.get();
    application.configBridge = configBridge.get();
    application.bugsnagPlugin = bugsnagPlugin.get();
  }

  /**
   * One provider class serves every app-wide binding: id picks the branch in get(), and each
   * branch fetches its dependencies through appComponent's fields at call time. All instances are
   * created in initialize(), and all but the unwrapped preferences provider are wrapped in
   * DoubleCheck, so most branches run at most once per AppComponent.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Read only inside get(), so the fields it reaches must be assigned before get() runs, which
     * the constructor guarantees.
     */
    public final AppComponent appComponent;

    /**
     * Switch label for get(); valid values are 0 to 44, and any other value throws AssertionError
     * the first time get() is called.
     */
    public final int id;

    public SwitchingProvider(AppComponent appComponentParam, int idParam) {
      this.appComponent = appComponentParam;
      this.id = idParam;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Cases that need other bindings call get() on appComponent's memoized providers, so a chain
      // such as service, Retrofit, OkHttp, config is built depth-first on first use.
      switch (id) {
        // Builds the app-wide Moshi. Moshi consults the adapters in the order they were added, so
        // the four factories and CountryAdapter below are asked before the enum and Date adapters
        // and win for any type they also claim.
        case 0: {
          Moshi.Builder builder = new Moshi.Builder();
          // Registered first, so it is offered every type before any later adapter.
          builder.add(new GeoJsonAdapterFactory());
          builder.add(new LocalDateAdapter());
          builder.add(new ZonedDateTimeAdapter());
          builder.add(new ModelJsonAdapterFactory());
          builder.add(new CountryAdapter());
          // An Icon string that matches no constant decodes to null rather than throwing; nullSafe
          // also lets a JSON null decode to null instead of failing.
          builder.add(Icon.class, EnumJsonAdapter.create(Icon.class).withUnknownFallback(null).nullSafe());
          // An unknown sport name from the server decodes to Sport.UNKNOWN, so a new value on the
          // server does not fail parsing of the whole response.
          builder.add(Sport.class, EnumJsonAdapter.create(Sport.class).withUnknownFallback(Sport.UNKNOWN).nullSafe());
          // Unknown overlay type strings fall back to DynamicOverlayType.TRACX, and JSON null
          // stays null through nullSafe.
          builder.add(DynamicOverlayType.class,
              EnumJsonAdapter.create(DynamicOverlayType.class).withUnknownFallback(DynamicOverlayType.TRACX).nullSafe());
          // Unknown timing loop type strings fall back to TimingLoopType.SPLIT, and JSON null
          // stays null.
          builder.add(TimingLoopType.class, EnumJsonAdapter.create(TimingLoopType.class).withUnknownFallback(TimingLoopType.SPLIT).nullSafe());
          // java.util.Date fields are read and written as RFC 3339 text; nullSafe passes JSON null
          // through as null.
          builder.add(Date.class, new Rfc3339DateJsonAdapter().nullSafe());
          // The built Moshi is immutable, so sharing it across Retrofit, Room and the view models
          // needs no copying.
          return (T) builder.build();
        }

        case 1:
          // No dependencies; whether one instance or several exist depends on which of the two
          // fields, preferences or configBridge, the caller reads.
          return (T) new EventConfig();

        case 2:
          // Plain construction; it only receives events once case 5 registers it as the client's
          // event listener.
          return (T) new BugsnagOkHttpPlugin();

        // Reading retrofit here is what first builds Retrofit, OkHttp and Moshi if no earlier
        // caller did; ServiceFactory receives the shared Retrofit, the interface class and two
        // string arguments.
        case 3:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", ArticleService.class,
              "retrofit.create(ArticleService::class.java)");

        // Builds the single Retrofit. Because it is memoized, the base URL read from the config
        // bridge is fixed for the life of this AppComponent, and later config changes do not reach
        // existing services.
        case 4: {
          // Read first because baseUrl is the one value Retrofit refuses to build without;
          // Retrofit rejects a null or malformed base URL with an exception.
          ConfigBridge configBridge = appComponent.configBridge.get();
          OkHttpClient client = appComponent.okHttpClient.get();
          Moshi moshi = appComponent.moshi.get();
          Retrofit.Builder builder = new Retrofit.Builder();
          builder.client(client);
          // Retrofit asks converter factories in the order they were added and uses the first that
          // accepts a type. Both JsonConverterFactory instances are therefore consulted before
          // MoshiConverterFactory. Moving MoshiConverterFactory ahead of them would let it claim types they now handle.
          builder.addConverterFactory(new JsonConverterFactory(moshi, 0));
          // Both JSON factories get the same Moshi and differ only in the integer passed, and that
          // order holds them ahead of MoshiConverterFactory.
          builder.addConverterFactory(new JsonConverterFactory(moshi, 1));
          builder.addConverterFactory(new MoshiConverterFactory(moshi, false, false, false));
          // Set last, but order does not matter for baseUrl; only the order of converter factories
          // changes which one handles a type.
          builder.baseUrl(configBridge.getBaseUrl());
          return (T) builder.build();
        }

        // Builds the single OkHttp client: an optional event listener, up to three interceptors
        // and an authenticator, all fixed for the client's lifetime.
        case 5: {
          // Needed only by ChuckerInterceptor below.
          Application application = v8.ApplicationFromModule.get(appComponent.applicationModule);
          ConfigBridge configBridge = appComponent.configBridge.get();
          BugsnagOkHttpPlugin bugsnagPlugin = appComponent.bugsnagPlugin.get();
          // A fresh builder, so no interceptors or listeners carry over from any other client.
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          // When Bugsnag is disabled in config, the plugin is still built and injected into
          // EventApplication but never receives network events.
          if (configBridge.isBugsnagEnabled()) {
            // The Bugsnag plugin listens to network events.
            builder.eventListener(bugsnagPlugin);
          }
          // Interceptors are added in this order: RequestInterceptor, then
          // ApplicationIdInterceptor when an id exists, then ChuckerInterceptor. OkHttp runs application
          // interceptors in the order added, so moving one changes what request each of the others
          // sees.
          builder.addInterceptor(new RequestInterceptor());
          // May be null, in which case the application id interceptor is left out and Chucker
          // becomes the second interceptor instead of the third.
          Number applicationId = configBridge.getApplicationId();
          if (applicationId != null) {
            // longValue() truncates any fraction, so a Number holding 12.7 would reach the
            // interceptor as 12.
            long longValue = applicationId.longValue();
            builder.addInterceptor(new ApplicationIdInterceptor(longValue));
          }
          // Added whatever the config says, after the others, so it sees each request as the
          // earlier interceptors left it.
          builder.addInterceptor(new ChuckerInterceptor(application));
          // OkHttp asks the authenticator for a retry request when a response comes back 401
          // Unauthorized; returning null from it gives up and hands the 401 to the caller.
          RequestAuthenticator authenticator = new RequestAuthenticator();
          builder.authenticator(authenticator);
          return (T) builder.build();
        }

        // DAO cases share this shape: read the memoized database, which builds it on first use,
        // then call its accessor and reject null.
        case 6: {
          EventDatabase database = appComponent.eventDatabase.get();
          ArticleDao articleDao = database.articleDao();
          // Turns a null DAO into an immediate NullPointerException with this message, instead of
          // a failure later inside a repository.
          Objects.requireNonNull(articleDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) articleDao;
        }

        // Builds the single Room database from the Application and the shared Moshi.
        case 7: {
          Application application = v8.ApplicationFromModule.get(appComponent.applicationModule);
          Moshi moshi = appComponent.moshi.get();
          // This assignment runs only when the database is first built, so code reading
          // MoshiHolder.moshi sees it only after the database, or any DAO, has been requested at
          // least once.
          MoshiHolder.moshi = moshi;
          // The file name is fixed; changing this string would open a different, empty database
          // and leave the old file on disk.
          RoomDatabase.Builder<EventDatabase> builder = Room.databaseBuilder(application, EventDatabase.class, "database_event.db");
          // Gets the same Moshi instance, with the adapters registered in case 0, so the
          // database's type converters and the network layer share one set of adapters.
          JsonConverters converters = new JsonConverters(moshi);
          // Supplying the converter object here lets Room use this instance instead of creating
          // one itself.
          builder.addTypeConverter(converters);
          // When the schema version changes and no migration covers it, Room drops and recreates
          // the tables instead of throwing, so every cached row is lost on such an upgrade.
          builder.fallbackToDestructiveMigration();
          return (T) builder.build();
        }

        // Wraps the analytics instance for the Application in one AnalyticsLogger, shared by every
        // ArticleLoader.
        case 8: {
          Application application = v8.ApplicationFromModule.get(appComponent.applicationModule);
          // FirebaseAnalytics.getInstance returns the same instance for the process on every call,
          // so memoizing the wrapper does not change which analytics instance is used.
          FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
          return (T) new AnalyticsLogger(instance);
        }

        // Same pattern as case 3; every service case from here to 44 differs only in the interface
        // class passed.
        case 9:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", ContactService.class,
              "retrofit.create(ContactService::class.java)");

        case 10: {
          EventDatabase database = appComponent.eventDatabase.get();
          ContactDao contactDao = database.contactDao();
          Objects.requireNonNull(contactDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) contactDao;
        }

        case 11:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", CountryService.class,
              "retrofit.create(CountryService::class.java)");

        case 12:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", EventService.class,
              "retrofit.create(EventService::class.java)");

        case 13: {
          EventDatabase database = appComponent.eventDatabase.get();
          ParticipantDao participantDao = database.participantDao();
          Objects.requireNonNull(participantDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) participantDao;
        }

        case 14: {
          EventDatabase database = appComponent.eventDatabase.get();
          RaceDao raceDao = database.raceDao();
          Objects.requireNonNull(raceDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) raceDao;
        }

        case 15: {
          EventDatabase database = appComponent.eventDatabase.get();
          SettingsDao settingsDao = database.settingsDao();
          Objects.requireNonNull(settingsDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) settingsDao;
        }

        case 16:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", ParticipantService.class,
              "retrofit.create(ParticipantService::class.java)");

        case 17: {
          EventDatabase database = appComponent.eventDatabase.get();
          SponsorDao sponsorDao = database.sponsorDao();
          Objects.requireNonNull(sponsorDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) sponsorDao;
        }

        case 18: {
          EventDatabase database = appComponent.eventDatabase.get();
          TimelineDao timelineDao = database.timelineDao();
          Objects.requireNonNull(timelineDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) timelineDao;
        }

        case 19:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", RaceService.class,
              "retrofit.create(RaceService::class.java)");

        case 20: {
          EventDatabase database = appComponent.eventDatabase.get();
          ShortcutDao shortcutDao = database.shortcutDao();
          Objects.requireNonNull(shortcutDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) shortcutDao;
        }

        case 21: {
          EventDatabase database = appComponent.eventDatabase.get();
          TimingDao timingDao = database.timingDao();
          Objects.requireNonNull(timingDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) timingDao;
        }

        case 22: {
          EventDatabase database = appComponent.eventDatabase.get();
          LiveDao liveDao = database.liveDao();
          Objects.requireNonNull(liveDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) liveDao;
        }

        case 23: {
          EventDatabase database = appComponent.eventDatabase.get();
          RankingDao rankingDao = database.rankingDao();
          Objects.requireNonNull(rankingDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) rankingDao;
        }

        case 24: {
          EventDatabase database = appComponent.eventDatabase.get();
          TimetableDao timetableDao = database.timetableDao();
          Objects.requireNonNull(timetableDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) timetableDao;
        }

        case 25:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", ShortcutService.class,
              "retrofit.create(ShortcutService::class.java)");

        case 26:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", NotificationService.class,
              "retrofit.create(NotificationService::class.java)");

        case 27: {
          EventDatabase database = appComponent.eventDatabase.get();
          PushDao pushDao = database.pushDao();
          Objects.requireNonNull(pushDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) pushDao;
        }

        case 28:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", ProfileService.class,
              "retrofit.create(ProfileService::class.java)");

        case 29: {
          EventDatabase database = appComponent.eventDatabase.get();
          SelfieDao selfieDao = database.selfieDao();
          Objects.requireNonNull(selfieDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) selfieDao;
        }

        case 30: {
          EventDatabase database = appComponent.eventDatabase.get();
          FaqDao faqDao = database.faqDao();
          Objects.requireNonNull(faqDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) faqDao;
        }

        case 31:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", PushTokenService.class,
              "retrofit.create(PushTokenService::class.java)");

        case 32: {
          EventDatabase database = appComponent.eventDatabase.get();
          TeamDao teamDao = database.teamDao();
          Objects.requireNonNull(teamDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) teamDao;
        }

        case 33:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", TimelineService.class,
              "retrofit.create(TimelineService::class.java)");

        case 34:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", RankingService.class,
              "retrofit.create(RankingService::class.java)");

        case 35: {
          EventDatabase database = appComponent.eventDatabase.get();
          StartNumberDao startNumberDao = database.startNumberDao();
          Objects.requireNonNull(startNumberDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) startNumberDao;
        }

        case 36: {
          EventDatabase database = appComponent.eventDatabase.get();
          ClubDao clubDao = database.clubDao();
          Objects.requireNonNull(clubDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) clubDao;
        }

        case 37: {
          EventDatabase database = appComponent.eventDatabase.get();
          BibDao bibDao = database.bibDao();
          Objects.requireNonNull(bibDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) bibDao;
        }

        case 38:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", SettingsService.class,
              "retrofit.create(SettingsService::class.java)");

        case 39:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", SelfieService.class,
              "retrofit.create(SelfieService::class.java)");

        case 40:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", SponsorService.class,
              "retrofit.create(SponsorService::class.java)");

        case 41: {
          EventDatabase database = appComponent.eventDatabase.get();
          TrackingDao trackingDao = database.trackingDao();
          Objects.requireNonNull(trackingDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) trackingDao;
        }

        case 42:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", TimetableService.class,
              "retrofit.create(TimetableService::class.java)");

        case 43: {
          EventDatabase database = appComponent.eventDatabase.get();
          LiveTimingDao liveTimingDao = database.liveTimingDao();
          Objects.requireNonNull(liveTimingDao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) liveTimingDao;
        }

        case 44:
          return (T) ServiceFactory.createService(appComponent.retrofit.get(), "retrofit", LivePassingService.class,
              "retrofit.create(LivePassingService::class.java)");

        // Reached only if an id outside 0 to 44 was passed to the constructor; it fails at the
        // first get(), not at construction.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Service-scoped component with no providers of its own; it builds the push message service's
   * repositories directly from AppComponent's singletons.
   */
  public static final class ServiceCImpl extends ServiceC {
    public final AppComponent appComponent;

    public ServiceCImpl(AppComponent appComponentParam, Service serviceParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void injectPushMessageService(PushMessageService service) {
      // The shared Moshi, the same instance EventApplication and Retrofit use.
      service.moshi = appComponent.moshi.get();
      // messageHandler receives the memoized timeline DAO, not a repository.
      service.messageHandler = appComponent.timelineDao.get();
      // Each repository is a new object per injection, while the service, DAOs and Moshi inside it
      // are the shared singletons; eventDao() is called on the database itself because no provider
      // field caches it.
      service.eventRepository = new EventRepository(appComponent.eventService.get(), appComponent.participantDao.get(), appComponent.eventDatabase.get().eventDao(), appComponent.settingsDao.get(), appComponent.moshi.get());
      // livePassingDao() also comes straight from the database, as in the view-model helpers and
      // PassingRepository.
      service.participantsRepository = new ParticipantsRepository(appComponent.participantService.get(), appComponent.participantDao.get(), appComponent.eventDatabase.get().livePassingDao());
      // Gets the shared config bridge, the same one view models receive.
      service.pushTokenRepository = new PushTokenRepository(appComponent.pushTokenService.get(), appComponent.configBridge.get());
      service.dataRepository = new DataRepository(appComponent.notificationService.get(), appComponent.eventDatabase.get().eventDao());
    }
  }

  /**
   * Activity-retained component: it owns one ActivityRetainedLifecycle and hands out activity
   * component builders that all point back to it and to AppComponent.
   */
  public static final class ActivityRetainedCImpl extends ActivityRetainedC {
    public final ActivityRetainedCImpl self = this;

    public final AppComponent appComponent;

    public Provider activityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes b() return the same lifecycle object for the whole life of this retained
      // component, even though the inner provider creates a new one on each get().
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider<ActivityRetainedLifecycle>(appComponent, self, 0));
    }

    /**
     * Each call returns a new builder, but every activity component it builds shares this retained
     * component and so sees the same lifecycle object through it.
     */
    @Override
    public ActivityComponentBuilder a() {
      return new ActivityCBuilder(appComponent, self);
    }

    /**
     * The provider field is raw, so the cast restores the type; it always holds the
     * ActivityRetainedLifecycle created in initialize().
     */
    @Override
    public ActivityRetainedLifecycle b() {
      return ((ActivityRetainedLifecycle) (activityRetainedLifecycleProvider.get()));
    }

    /**
     * Provider for the retained lifecycle; the constructor stores nothing, and get() depends on no
     * other binding.
     */
    public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {
      public ActivityRetainedLifecycleProvider(AppComponent appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam, int idParam) {
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Returns a new lifecycle object on every call; only the DoubleCheck wrapper in
        // initialize() limits this to one per retained component.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * View-model component, created once per ViewModelCBuilder.build(). Its 51 providers are not
   * memoized, so every get() constructs a new view model, and the helper methods below build new
   * repositories each time they are called.
   */
  public static final class ViewModelCImpl extends ViewModelC {
    public final ViewModelCImpl self = this;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each field is a ViewModelSwitchingProvider whose id is fixed in initialize(); a() exposes
     * these same objects under the view models' class names.
     */
    public Provider<ArticleViewModel> articleViewModel;

    public Provider<CircuitBreakerDialogViewModel> circuitBreakerDialogViewModel;

    public Provider<ContactViewModel> contactViewModel;

    public Provider<CountryListViewModel> countryListViewModel;

    public Provider<EmailValidationViewModel> emailValidationViewModel;

    public Provider<EventDetailViewModel> eventDetailViewModel;

    public Provider<EventFilterViewModel> eventFilterViewModel;

    public Provider<ZalleVikViewModel> zalleVikViewModel;

    public Provider<EventsListViewModel> eventsListViewModel;

    public Provider<EventsOverviewViewModel> eventsOverviewViewModel;

    public Provider<ExploreViewModel> exploreViewModel;

    public Provider<FindParticipantsViewModel> findParticipantsViewModel;

    public Provider<FollowPinCodeViewModel> followPinCodeViewModel;

    public Provider<FollowingViewModel> followingViewModel;

    public Provider<MainViewModel> mainViewModel;

    public Provider<NewsletterViewModel> newsletterViewModel;

    public Provider<NotificationsViewModel> notificationsViewModel;

    public Provider<ParticipantDetailViewModel> participantDetailViewModel;

    public Provider<CyviRexViewModel> cyviRexViewModel;

    public Provider<ProfileSetupImageViewModel> profileSetupImageViewModel;

    public Provider<ProfileSetupNotificationsViewModel> profileSetupNotificationsViewModel;

    public Provider<ProfileSetupRoleViewModel> profileSetupRoleViewModel;

    public Provider<ProfileSetupViewModel> profileSetupViewModel;

    public Provider<ProfileStartNumberViewModel> profileStartNumberViewModel;

    public Provider<ProfileViewModel> profileViewModel;

    public Provider<ProgramViewModel> programViewModel;

    public Provider<RaceDetailViewModel> raceDetailViewModel;

    public Provider<IxlaViaViewModel> ixlaViaViewModel;

    public Provider<RaceListViewModel> raceListViewModel;

    public Provider<RankingFilterViewModel> rankingFilterViewModel;

    public Provider<RankingViewModel> rankingViewModel;

    public Provider<SavedEventsViewModel> savedEventsViewModel;

    public Provider<ScanQrViewModel> scanQrViewModel;

    public Provider<SearchEventsViewModel> searchEventsViewModel;

    public Provider<SearchParticipantsViewModel> searchParticipantsViewModel;

    public Provider<SearchRankingViewModel> searchRankingViewModel;

    public Provider<SelfieActionViewModel> selfieActionViewModel;

    public Provider<SelfieViewModel> selfieViewModel;

    public Provider<SettingsAppearanceViewModel> settingsAppearanceViewModel;

    public Provider<SettingsEditProfileViewModel> settingsEditProfileViewModel;

    public Provider<SettingsPinCodeViewModel> settingsPinCodeViewModel;

    public Provider<SettingsUnitsViewModel> settingsUnitsViewModel;

    public Provider<SettingsViewModel> settingsViewModel;

    public Provider<ShareResultViewModel> shareResultViewModel;

    public Provider<ShortcutListViewModel> shortcutListViewModel;

    public Provider<ShortcutViewModel> shortcutViewModel;

    public Provider<SplashViewModel> splashViewModel;

    public Provider<SponsorViewModel> sponsorViewModel;

    public Provider<TimelineViewModel> timelineViewModel;

    public Provider<TimetableViewModel> timetableViewModel;

    public Provider<TrackingViewModel> trackingViewModel;

    /**
     * initialize() runs here, so all 51 provider fields are set before a() can hand them out.
     */
    public ViewModelCImpl(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedCImplParam,
        SavedStateHandle savedStateHandleParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;

      initialize();

    }

    /**
     * Static helper taking the component explicitly; each call wires a new EventRepository to the
     * shared event service, participant DAO, the database's eventDao(), the settings DAO and
     * Moshi. Cases 5, 7, 8, 9, 10, 14, 31, 33, 46 and 48 each get their own copy, so no two view
     * models share an EventRepository object.
     */
    @SuppressWarnings("unchecked")
    public static EventRepository eventRepository(ViewModelCImpl viewModelCImpl) {
      return new EventRepository(viewModelCImpl.appComponent.eventService.get(), viewModelCImpl.appComponent.participantDao.get(), viewModelCImpl.appComponent.eventDatabase.get().eventDao(), viewModelCImpl.appComponent.settingsDao.get(), viewModelCImpl.appComponent.moshi.get());
    }

    /**
     * Combines the database's listShortcutsCacheDao() with the memoized shortcut DAO and service;
     * cases 10, 44 and 45 each get a separate instance.
     */
    @SuppressWarnings("unchecked")
    public static ShortcutRepository shortcutRepository(ViewModelCImpl viewModelCImpl) {
      return new ShortcutRepository(viewModelCImpl.appComponent.eventDatabase.get().listShortcutsCacheDao(), viewModelCImpl.appComponent.shortcutDao.get(), viewModelCImpl.appComponent.shortcutService.get());
    }

    /**
     * Pairs the settings service with the settings DAO; only cases 14 and 42 call it, each getting
     * its own instance.
     */
    @SuppressWarnings("unchecked")
    public static SettingsRepository settingsRepository(ViewModelCImpl viewModelCImpl) {
      return new SettingsRepository(viewModelCImpl.appComponent.settingsService.get(), viewModelCImpl.appComponent.settingsDao.get());
    }

    /**
     * Unlike AppComponent.initialize, nothing here is wrapped in DoubleCheck, so each view-model
     * provider builds a new object on every get().
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // The trailing number is the case label in ViewModelSwitchingProvider.get and must name the
      // same class as the comment on that case; here 0 builds ArticleViewModel.
      this.articleViewModel = new ViewModelSwitchingProvider<ArticleViewModel>(appComponent, activityRetainedCImpl, self, 0);
      this.circuitBreakerDialogViewModel = new ViewModelSwitchingProvider<CircuitBreakerDialogViewModel>(appComponent, activityRetainedCImpl, self, 1);
      this.contactViewModel = new ViewModelSwitchingProvider<ContactViewModel>(appComponent, activityRetainedCImpl, self, 2);
      this.countryListViewModel = new ViewModelSwitchingProvider<CountryListViewModel>(appComponent, activityRetainedCImpl, self, 3);
      this.emailValidationViewModel = new ViewModelSwitchingProvider<EmailValidationViewModel>(appComponent, activityRetainedCImpl, self, 4);
      this.eventDetailViewModel = new ViewModelSwitchingProvider<EventDetailViewModel>(appComponent, activityRetainedCImpl, self, 5);
      this.eventFilterViewModel = new ViewModelSwitchingProvider<EventFilterViewModel>(appComponent, activityRetainedCImpl, self, 6);
      this.zalleVikViewModel = new ViewModelSwitchingProvider<ZalleVikViewModel>(appComponent, activityRetainedCImpl, self, 7);
      this.eventsListViewModel = new ViewModelSwitchingProvider<EventsListViewModel>(appComponent, activityRetainedCImpl, self, 8);
      this.eventsOverviewViewModel = new ViewModelSwitchingProvider<EventsOverviewViewModel>(appComponent, activityRetainedCImpl, self, 9);
      this.exploreViewModel = new ViewModelSwitchingProvider<ExploreViewModel>(appComponent, activityRetainedCImpl, self, 10);
      this.findParticipantsViewModel = new ViewModelSwitchingProvider<FindParticipantsViewModel>(appComponent, activityRetainedCImpl, self, 11);
      this.followPinCodeViewModel = new ViewModelSwitchingProvider<FollowPinCodeViewModel>(appComponent, activityRetainedCImpl, self, 12);
      this.followingViewModel = new ViewModelSwitchingProvider<FollowingViewModel>(appComponent, activityRetainedCImpl, self, 13);
      this.mainViewModel = new ViewModelSwitchingProvider<MainViewModel>(appComponent, activityRetainedCImpl, self, 14);
      this.newsletterViewModel = new ViewModelSwitchingProvider<NewsletterViewModel>(appComponent, activityRetainedCImpl, self, 15);
      this.notificationsViewModel = new ViewModelSwitchingProvider<NotificationsViewModel>(appComponent, activityRetainedCImpl, self, 16);
      this.participantDetailViewModel = new ViewModelSwitchingProvider<ParticipantDetailViewModel>(appComponent, activityRetainedCImpl, self, 17);
      this.cyviRexViewModel = new ViewModelSwitchingProvider<CyviRexViewModel>(appComponent, activityRetainedCImpl, self, 18);
      this.profileSetupImageViewModel = new ViewModelSwitchingProvider<ProfileSetupImageViewModel>(appComponent, activityRetainedCImpl, self, 19);
      this.profileSetupNotificationsViewModel = new ViewModelSwitchingProvider<ProfileSetupNotificationsViewModel>(appComponent, activityRetainedCImpl, self, 20);
      this.profileSetupRoleViewModel = new ViewModelSwitchingProvider<ProfileSetupRoleViewModel>(appComponent, activityRetainedCImpl, self, 21);
      this.profileSetupViewModel = new ViewModelSwitchingProvider<ProfileSetupViewModel>(appComponent, activityRetainedCImpl, self, 22);
      this.profileStartNumberViewModel = new ViewModelSwitchingProvider<ProfileStartNumberViewModel>(appComponent, activityRetainedCImpl, self, 23);
      this.profileViewModel = new ViewModelSwitchingProvider<ProfileViewModel>(appComponent, activityRetainedCImpl, self, 24);
      this.programViewModel = new ViewModelSwitchingProvider<ProgramViewModel>(appComponent, activityRetainedCImpl, self, 25);
      this.raceDetailViewModel = new ViewModelSwitchingProvider<RaceDetailViewModel>(appComponent, activityRetainedCImpl, self, 26);
      this.ixlaViaViewModel = new ViewModelSwitchingProvider<IxlaViaViewModel>(appComponent, activityRetainedCImpl, self, 27);
      this.raceListViewModel = new ViewModelSwitchingProvider<RaceListViewModel>(appComponent, activityRetainedCImpl, self, 28);
      this.rankingFilterViewModel = new ViewModelSwitchingProvider<RankingFilterViewModel>(appComponent, activityRetainedCImpl, self, 29);
      this.rankingViewModel = new ViewModelSwitchingProvider<RankingViewModel>(appComponent, activityRetainedCImpl, self, 30);
      this.savedEventsViewModel = new ViewModelSwitchingProvider<SavedEventsViewModel>(appComponent, activityRetainedCImpl, self, 31);
      this.scanQrViewModel = new ViewModelSwitchingProvider<ScanQrViewModel>(appComponent, activityRetainedCImpl, self, 32);
      this.searchEventsViewModel = new ViewModelSwitchingProvider<SearchEventsViewModel>(appComponent, activityRetainedCImpl, self, 33);
      this.searchParticipantsViewModel = new ViewModelSwitchingProvider<SearchParticipantsViewModel>(appComponent, activityRetainedCImpl, self, 34);
      this.searchRankingViewModel = new ViewModelSwitchingProvider<SearchRankingViewModel>(appComponent, activityRetainedCImpl, self, 35);
      this.selfieActionViewModel = new ViewModelSwitchingProvider<SelfieActionViewModel>(appComponent, activityRetainedCImpl, self, 36);
      this.selfieViewModel = new ViewModelSwitchingProvider<SelfieViewModel>(appComponent, activityRetainedCImpl, self, 37);
      this.settingsAppearanceViewModel = new ViewModelSwitchingProvider<SettingsAppearanceViewModel>(appComponent, activityRetainedCImpl, self, 38);
      this.settingsEditProfileViewModel = new ViewModelSwitchingProvider<SettingsEditProfileViewModel>(appComponent, activityRetainedCImpl, self, 39);
      this.settingsPinCodeViewModel = new ViewModelSwitchingProvider<SettingsPinCodeViewModel>(appComponent, activityRetainedCImpl, self, 40);
      this.settingsUnitsViewModel = new ViewModelSwitchingProvider<SettingsUnitsViewModel>(appComponent, activityRetainedCImpl, self, 41);
      this.settingsViewModel = new ViewModelSwitchingProvider<SettingsViewModel>(appComponent, activityRetainedCImpl, self, 42);
      this.shareResultViewModel = new ViewModelSwitchingProvider<ShareResultViewModel>(appComponent, activityRetainedCImpl, self, 43);
      this.shortcutListViewModel = new ViewModelSwitchingProvider<ShortcutListViewModel>(appComponent, activityRetainedCImpl, self, 44);
      this.shortcutViewModel = new ViewModelSwitchingProvider<ShortcutViewModel>(appComponent, activityRetainedCImpl, self, 45);
      this.splashViewModel = new ViewModelSwitchingProvider<SplashViewModel>(appComponent, activityRetainedCImpl, self, 46);
      this.sponsorViewModel = new ViewModelSwitchingProvider<SponsorViewModel>(appComponent, activityRetainedCImpl, self, 47);
      this.timelineViewModel = new ViewModelSwitchingProvider<TimelineViewModel>(appComponent, activityRetainedCImpl, self, 48);
      this.timetableViewModel = new ViewModelSwitchingProvider<TimetableViewModel>(appComponent, activityRetainedCImpl, self, 49);
      this.trackingViewModel = new ViewModelSwitchingProvider<TrackingViewModel>(appComponent, activityRetainedCImpl, self, 50);

    }

    /**
     * Keys are fully qualified class names written as string literals. Moving or renaming a view
     * model class without updating its key here and in ActivityCImpl.c leaves the class under a
     * stale name. The 51 passed to the map matches the number of entries.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<String, Provider<ViewModel>> a() {
      // LinkedHashMap keeps insertion order, so iterating the map follows the order written here,
      // which matches the order of names in ActivityCImpl.c.
      Map mapBuilder = new LinkedHashMap<>(51);
      // A lookup with this key returns articleViewModel, whose get() runs case 0; likewise the
      // MainViewModel key leads to case 14.
      mapBuilder.put("nu.veldezo.event_core.feature.article.ArticleViewModel", articleViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogViewModel", circuitBreakerDialogViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.contact.ContactViewModel", contactViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.country_list.CountryListViewModel", countryListViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel", emailValidationViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.event_detail.EventDetailViewModel", eventDetailViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel", eventFilterViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.events_filter_map.ZalleVikViewModel", zalleVikViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.events_list.EventsListViewModel", eventsListViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.events_overview.EventsOverviewViewModel", eventsOverviewViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.explore.ExploreViewModel", exploreViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.participants.FindParticipantsViewModel", findParticipantsViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel", followPinCodeViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.following.FollowingViewModel", followingViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.main.MainViewModel", mainViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.newsletter.NewsletterViewModel", newsletterViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.notifications.NotificationsViewModel", notificationsViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel", participantDetailViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.profile.qr.CyviRexViewModel", cyviRexViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel", profileSetupImageViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsViewModel", profileSetupNotificationsViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleViewModel", profileSetupRoleViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel", profileSetupViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel", profileStartNumberViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.profile.ProfileViewModel", profileViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.program.ProgramViewModel", programViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailViewModel", raceDetailViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.race_finish.IxlaViaViewModel", ixlaViaViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.race_list.RaceListViewModel", raceListViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel", rankingFilterViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.ranking.RankingViewModel", rankingViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel", savedEventsViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.qr.ScanQrViewModel", scanQrViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.events_search.SearchEventsViewModel", searchEventsViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel", searchParticipantsViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.ranking.SearchRankingViewModel", searchRankingViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel", selfieActionViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.selfie.SelfieViewModel", selfieViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceViewModel", settingsAppearanceViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel", settingsEditProfileViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel", settingsPinCodeViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.settings.units.SettingsUnitsViewModel", settingsUnitsViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.settings.SettingsViewModel", settingsViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.share_result.ShareResultViewModel", shareResultViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.shortcut.ShortcutListViewModel", shortcutListViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.shortcut.ShortcutViewModel", shortcutViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.splash.SplashViewModel", splashViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.sponsor.SponsorViewModel", sponsorViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.timeline.TimelineViewModel", timelineViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.timetable.TimetableViewModel", timetableViewModel);
      mapBuilder.put("nu.veldezo.event_core.feature.tracking.TrackingViewModel", trackingViewModel);
      // The returned map is read-only, so callers cannot add or replace bindings; all 51 entries
      // are put above, so the non-empty branch is the one taken.
      return mapBuilder.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapBuilder);
    }

    /**
     * Like the other instance helpers below, it returns a new repository on every call and only
     * the service and DAO inside are shared.
     */
    @SuppressWarnings("unchecked")
    public final ContactRepository contactRepository() {
      return new ContactRepository(appComponent.contactService.get(), appComponent.contactDao.get());
    }

    @SuppressWarnings("unchecked")
    public final DataRepository dataRepository() {
      return new DataRepository(appComponent.notificationService.get(), appComponent.eventDatabase.get().eventDao());
    }

    @SuppressWarnings("unchecked")
    public final ParticipantsRepository participantsRepository() {
      return new ParticipantsRepository(appComponent.participantService.get(), appComponent.participantDao.get(), appComponent.eventDatabase.get().livePassingDao());
    }

    @SuppressWarnings("unchecked")
    public final ProfileRepository profileRepository() {
      // Uses the database's profileDao() directly alongside the memoized sponsor and settings
      // DAOs; cases 11, 14, 15, 17, 22, 23, 24, 39, 40, 42, 43 and 48 call it.
      return new ProfileRepository(appComponent.profileService.get(), appComponent.eventDatabase.get().profileDao(), appComponent.sponsorDao.get(), appComponent.settingsDao.get());
    }

    @SuppressWarnings("unchecked")
    public final RaceRepository raceRepository() {
      return new RaceRepository(appComponent.raceService.get(), appComponent.raceDao.get(), appComponent.timingDao.get());
    }

    @SuppressWarnings("unchecked")
    public final RankingRepository rankingRepository() {
      // Calls eventDatabase.get() twice, once for resultDao() and once for rankingFilterDao();
      // both calls return the same memoized database.
      return new RankingRepository(appComponent.rankingService.get(), appComponent.rankingDao.get(), appComponent.eventDatabase.get().resultDao(), appComponent.eventDatabase.get().rankingFilterDao(), appComponent.sponsorDao.get());
    }

    @SuppressWarnings("unchecked")
    public final TimelineRepository timelineRepository() {
      // Argument order differs from most helpers here: the DAO comes first and the service second.
      return new TimelineRepository(appComponent.timelineDao.get(), appComponent.timelineService.get());
    }

    /**
     * Builds one view model per get(), chosen by id; it keeps viewModelCImpl so the cases can call
     * the repository helpers.
     */
    public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
      public final AppComponent appComponent;

      /**
       * Set to the ViewModelCImpl whose initialize() created this provider, so repository helpers
       * and appComponent lookups go through that component.
       */
      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public ViewModelSwitchingProvider(AppComponent appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam,
          ViewModelCImpl viewModelCImplParam, int idParam) {
        this.appComponent = appComponentParam;
        this.viewModelCImpl = viewModelCImplParam;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each ArticleLoader is new and receives the shared AnalyticsLogger plus an integer;
        // across cases each integer from 0 to 26 is used exactly once, and they do not follow case
        // order, for example case 11 passes 9 while case 13 passes 5.
        switch (id) {
          // Ids outside 0 to 50 reach the default branch and throw AssertionError.
          case 0: // nu.veldezo.event_core.feature.article.ArticleViewModel
          // Builds its ArticleRepository inline from the memoized article service and DAO, so no
          // helper method covers it.
          return (T) new ArticleViewModel(new ArticleRepository(viewModelCImpl.appComponent.articleService.get(), viewModelCImpl.appComponent.articleDao.get()), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 0));

          case 1: // nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogViewModel
          return (T) new CircuitBreakerDialogViewModel(new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 1));

          case 2: // nu.veldezo.event_core.feature.contact.ContactViewModel
          return (T) new ContactViewModel(viewModelCImpl.contactRepository(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 2));

          case 3: // nu.veldezo.event_core.feature.country_list.CountryListViewModel
          // CountryRepository needs only the country service and is built inline.
          return (T) new CountryListViewModel(new CountryRepository(viewModelCImpl.appComponent.countryService.get()));

          case 4: // nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel
          // Takes no constructor arguments, so nothing from the component is read; cases 19, 20,
          // 21, 38 and 41 are the same.
          return (T) new EmailValidationViewModel();

          case 5: // nu.veldezo.event_core.feature.event_detail.EventDetailViewModel
          return (T) new EventDetailViewModel(ViewModelCImpl.eventRepository(viewModelCImpl), viewModelCImpl.participantsRepository(), viewModelCImpl.raceRepository());

          case 6: // nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel
          // The ConfigWrapper here is built around the live DAO, whereas SettingsFragment receives
          // one built around the config bridge.
          return (T) new EventFilterViewModel(new ConfigWrapper(viewModelCImpl.appComponent.liveDao.get()));

          case 7: // nu.veldezo.event_core.feature.events_filter_map.ZalleVikViewModel
          // Gets its own EventRepository and its own ConfigWrapper, separate from those of the
          // filter view model in case 6.
          return (T) new ZalleVikViewModel(ViewModelCImpl.eventRepository(viewModelCImpl), new ConfigWrapper(viewModelCImpl.appComponent.liveDao.get()));

          case 8: // nu.veldezo.event_core.feature.events_list.EventsListViewModel
          return (T) new EventsListViewModel(ViewModelCImpl.eventRepository(viewModelCImpl), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 3));

          case 9: // nu.veldezo.event_core.feature.events_overview.EventsOverviewViewModel
          return (T) new EventsOverviewViewModel(ViewModelCImpl.eventRepository(viewModelCImpl));

          case 10: // nu.veldezo.event_core.feature.explore.ExploreViewModel
          // Takes six collaborators, five of them repositories built fresh for this one view
          // model.
          return (T) new ExploreViewModel(ViewModelCImpl.eventRepository(viewModelCImpl), viewModelCImpl.contactRepository(), viewModelCImpl.raceRepository(), ViewModelCImpl.shortcutRepository(viewModelCImpl), viewModelCImpl.dataRepository(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 4));

          case 11: // nu.veldezo.event_core.feature.participants.FindParticipantsViewModel
          return (T) new FindParticipantsViewModel(viewModelCImpl.raceRepository(), viewModelCImpl.participantsRepository(), viewModelCImpl.profileRepository(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 9));

          case 12: // nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel
          return (T) new FollowPinCodeViewModel(viewModelCImpl.participantsRepository());

          case 13: // nu.veldezo.event_core.feature.following.FollowingViewModel
          return (T) new FollowingViewModel(viewModelCImpl.participantsRepository(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 5));

          case 14: // nu.veldezo.event_core.feature.main.MainViewModel
          // MainPresenter receives its own ProfileRepository, ParticipantsRepository and
          // DataRepository, distinct objects from the ones passed straight to MainViewModel, so
          // state kept inside one repository object is not visible through the other.
          return (T) new MainViewModel(new PushTokenRepository(viewModelCImpl.appComponent.pushTokenService.get(), viewModelCImpl.appComponent.configBridge.get()), viewModelCImpl.profileRepository(), viewModelCImpl.participantsRepository(), ViewModelCImpl.eventRepository(viewModelCImpl), new MainPresenter(viewModelCImpl.profileRepository(), viewModelCImpl.timelineRepository(), viewModelCImpl.raceRepository(), viewModelCImpl.participantsRepository(), viewModelCImpl.rankingRepository(), viewModelCImpl.dataRepository(), viewModelCImpl.contactRepository()), viewModelCImpl.dataRepository(), ViewModelCImpl.settingsRepository(viewModelCImpl), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 6));

          case 15: // nu.veldezo.event_core.feature.newsletter.NewsletterViewModel
          return (T) new NewsletterViewModel(viewModelCImpl.profileRepository());

          case 16: // nu.veldezo.event_core.feature.notifications.NotificationsViewModel
          return (T) new NotificationsViewModel(viewModelCImpl.dataRepository(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 7));

          case 17: // nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel
          return (T) new ParticipantDetailViewModel(viewModelCImpl.profileRepository(), viewModelCImpl.participantsRepository(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 8));

          case 18: // nu.veldezo.event_core.feature.profile.qr.CyviRexViewModel
          // appComponent here is the same object as viewModelCImpl.appComponent, since
          // initialize() passes its own field to both, so this is the shared Moshi.
          return (T) new CyviRexViewModel(appComponent.moshi.get(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 11));

          case 19: // nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel
          return (T) new ProfileSetupImageViewModel();

          case 20: // nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsViewModel
          return (T) new ProfileSetupNotificationsViewModel();

          case 21: // nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleViewModel
          return (T) new ProfileSetupRoleViewModel();

          case 22: // nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel
          return (T) new ProfileSetupViewModel(viewModelCImpl.profileRepository());

          case 23: // nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel
          return (T) new ProfileStartNumberViewModel(viewModelCImpl.profileRepository(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 12));

          case 24: // nu.veldezo.event_core.feature.profile.ProfileViewModel
          return (T) new ProfileViewModel(viewModelCImpl.profileRepository(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 10));

          case 25: // nu.veldezo.event_core.feature.program.ProgramViewModel
          return (T) new ProgramViewModel(viewModelCImpl.raceRepository(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 13));

          case 26: // nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailViewModel
          return (T) new RaceDetailViewModel(viewModelCImpl.raceRepository());

          case 27: // nu.veldezo.event_core.feature.race_finish.IxlaViaViewModel
          return (T) new IxlaViaViewModel(viewModelCImpl.participantsRepository(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 14));

          case 28: // nu.veldezo.event_core.feature.race_list.RaceListViewModel
          return (T) new RaceListViewModel(viewModelCImpl.raceRepository());

          case 29: // nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel
          return (T) new RankingFilterViewModel(viewModelCImpl.rankingRepository(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 16));

          case 30: // nu.veldezo.event_core.feature.ranking.RankingViewModel
          return (T) new RankingViewModel(viewModelCImpl.raceRepository(), viewModelCImpl.rankingRepository(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 15));

          case 31: // nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel
          return (T) new SavedEventsViewModel(ViewModelCImpl.eventRepository(viewModelCImpl));

          case 32: // nu.veldezo.event_core.feature.qr.ScanQrViewModel
          // Also receives the shared Moshi alongside a new ParticipantsRepository.
          return (T) new ScanQrViewModel(viewModelCImpl.participantsRepository(), appComponent.moshi.get());

          case 33: // nu.veldezo.event_core.feature.events_search.SearchEventsViewModel
          return (T) new SearchEventsViewModel(ViewModelCImpl.eventRepository(viewModelCImpl));

          case 34: // nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel
          return (T) new SearchParticipantsViewModel(viewModelCImpl.participantsRepository());

          case 35: // nu.veldezo.event_core.feature.ranking.SearchRankingViewModel
          return (T) new SearchRankingViewModel(viewModelCImpl.rankingRepository(), viewModelCImpl.raceRepository());

          case 36: // nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel
          // Cases 36 and 37 each build their own SelfieRepository from the same memoized selfie
          // service.
          return (T) new SelfieActionViewModel(new SelfieRepository(viewModelCImpl.appComponent.selfieService.get()));

          case 37: // nu.veldezo.event_core.feature.selfie.SelfieViewModel
          // Unlike case 36, this one also takes a ParticipantsRepository and an ArticleLoader.
          return (T) new SelfieViewModel(new SelfieRepository(viewModelCImpl.appComponent.selfieService.get()), viewModelCImpl.participantsRepository(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 17));

          case 38: // nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceViewModel
          return (T) new SettingsAppearanceViewModel();

          case 39: // nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel
          return (T) new SettingsEditProfileViewModel(viewModelCImpl.profileRepository(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 19));

          case 40: // nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel
          return (T) new SettingsPinCodeViewModel(viewModelCImpl.profileRepository());

          case 41: // nu.veldezo.event_core.feature.settings.units.SettingsUnitsViewModel
          return (T) new SettingsUnitsViewModel();

          case 42: // nu.veldezo.event_core.feature.settings.SettingsViewModel
          return (T) new SettingsViewModel(viewModelCImpl.profileRepository(), ViewModelCImpl.settingsRepository(viewModelCImpl), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 18));

          case 43: // nu.veldezo.event_core.feature.share_result.ShareResultViewModel
          return (T) new ShareResultViewModel(viewModelCImpl.profileRepository(), viewModelCImpl.participantsRepository(), viewModelCImpl.raceRepository());

          case 44: // nu.veldezo.event_core.feature.shortcut.ShortcutListViewModel
          return (T) new ShortcutListViewModel(ViewModelCImpl.shortcutRepository(viewModelCImpl), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 21));

          case 45: // nu.veldezo.event_core.feature.shortcut.ShortcutViewModel
          return (T) new ShortcutViewModel(ViewModelCImpl.shortcutRepository(viewModelCImpl), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 20));

          case 46: // nu.veldezo.event_core.feature.splash.SplashViewModel
          // Receives the shared config bridge directly, the same instance MainActivity and several
          // fragments get.
          return (T) new SplashViewModel(ViewModelCImpl.eventRepository(viewModelCImpl), appComponent.configBridge.get(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 22));

          case 47: // nu.veldezo.event_core.feature.sponsor.SponsorViewModel
          // SponsorRepository is built inline from the memoized sponsor service and DAO.
          return (T) new SponsorViewModel(new SponsorRepository(viewModelCImpl.appComponent.sponsorService.get(), viewModelCImpl.appComponent.sponsorDao.get()), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 23));

          case 48: // nu.veldezo.event_core.feature.timeline.TimelineViewModel
          return (T) new TimelineViewModel(appComponent.configBridge.get(), ViewModelCImpl.eventRepository(viewModelCImpl), viewModelCImpl.timelineRepository(), viewModelCImpl.participantsRepository(), viewModelCImpl.dataRepository(), viewModelCImpl.profileRepository(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 24));

          case 49: // nu.veldezo.event_core.feature.timetable.TimetableViewModel
          // TimetableRepository is built inline; the race repository beside it comes from the
          // shared helper.
          return (T) new TimetableViewModel(viewModelCImpl.raceRepository(), new TimetableRepository(viewModelCImpl.appComponent.timetableService.get(), viewModelCImpl.appComponent.timetableDao.get()), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 25));

          case 50: // nu.veldezo.event_core.feature.tracking.TrackingViewModel
          // PassingRepository reads livePassingDao() straight from the database; the
          // MarkerAnimationManager is new per view model, so marker animation state is never
          // shared between view models.
          return (T) new TrackingViewModel(viewModelCImpl.participantsRepository(), viewModelCImpl.raceRepository(), new PassingRepository(viewModelCImpl.appComponent.eventDatabase.get().livePassingDao(), viewModelCImpl.appComponent.livePassingService.get()), new MarkerAnimationManager(), new ArticleLoader(viewModelCImpl.appComponent.analytics.get(), 26));

          // Thrown at get() time, so a provider created with a bad id fails only when that view
          // model is first requested.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity component: it supplies the inputs for ViewModelFactories and field-injects the
   * activities, reading every singleton from AppComponent.
   */
  public static final class ActivityCImpl extends ActivityC {
    public final ActivityCImpl self = this;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCImpl(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedCImplParam, Activity activityParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;

    }

    /**
     * Each call builds a new name set through c() and a new ViewModelCBuilder, and pairs them with
     * the Application in a new FactoryComponent.
     */
    @Override
    public ViewModelFactories.FactoryComponent a() {
      Application application = v8.ApplicationFromModule.get(appComponent.applicationModule);
      // Holds the same 51 class names that ViewModelCImpl.a uses as keys.
      Set<String> keys = c();
      // The builder is bound to this activity's retained component, so every ViewModelCImpl it
      // builds shares that retained scope.
      ViewModelCBuilder viewModelCBuilder = new ViewModelCBuilder(appComponent, activityRetainedCImpl);
      return new ViewModelFactories.FactoryComponent(application, keys, viewModelCBuilder);
    }

    /**
     * MainActivity receives the shared Moshi and config bridge, the same instances
     * EventApplication holds.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      mainActivity.moshi = appComponent.moshi.get();
      mainActivity.configBridge = appComponent.configBridge.get();
    }

    /**
     * Lists the same 51 names, in the same order, as the keys in ViewModelCImpl.a, then copies
     * them into a HashSet; duplicates would collapse and the result does not keep the listing
     * order.
     */
    @Override
    public Set<String> c() {
      // Sized for exactly the 51 names added below.
      List<String> result = new ArrayList<String>(51);
      result.add("nu.veldezo.event_core.feature.article.ArticleViewModel");
      result.add("nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogViewModel");
      result.add("nu.veldezo.event_core.feature.contact.ContactViewModel");
      result.add("nu.veldezo.event_core.feature.country_list.CountryListViewModel");
      result.add("nu.veldezo.event_core.feature.email_validation.EmailValidationViewModel");
      result.add("nu.veldezo.event_core.feature.event_detail.EventDetailViewModel");
      result.add("nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterViewModel");
      result.add("nu.veldezo.event_core.feature.events_filter_map.ZalleVikViewModel");
      result.add("nu.veldezo.event_core.feature.events_list.EventsListViewModel");
      result.add("nu.veldezo.event_core.feature.events_overview.EventsOverviewViewModel");
      result.add("nu.veldezo.event_core.feature.explore.ExploreViewModel");
      result.add("nu.veldezo.event_core.feature.participants.FindParticipantsViewModel");
      result.add("nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel");
      result.add("nu.veldezo.event_core.feature.following.FollowingViewModel");
      result.add("nu.veldezo.event_core.feature.main.MainViewModel");
      result.add("nu.veldezo.event_core.feature.newsletter.NewsletterViewModel");
      result.add("nu.veldezo.event_core.feature.notifications.NotificationsViewModel");
      result.add("nu.veldezo.event_core.feature.participant_detail.ParticipantDetailViewModel");
      result.add("nu.veldezo.event_core.feature.profile.qr.CyviRexViewModel");
      result.add("nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel");
      result.add("nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsViewModel");
      result.add("nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleViewModel");
      result.add("nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel");
      result.add("nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberViewModel");
      result.add("nu.veldezo.event_core.feature.profile.ProfileViewModel");
      result.add("nu.veldezo.event_core.feature.program.ProgramViewModel");
      result.add("nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailViewModel");
      result.add("nu.veldezo.event_core.feature.race_finish.IxlaViaViewModel");
      result.add("nu.veldezo.event_core.feature.race_list.RaceListViewModel");
      result.add("nu.veldezo.event_core.feature.ranking.filter.RankingFilterViewModel");
      result.add("nu.veldezo.event_core.feature.ranking.RankingViewModel");
      result.add("nu.veldezo.event_core.feature.saved_events.SavedEventsViewModel");
      result.add("nu.veldezo.event_core.feature.qr.ScanQrViewModel");
      result.add("nu.veldezo.event_core.feature.events_search.SearchEventsViewModel");
      result.add("nu.veldezo.event_core.feature.participants.SearchParticipantsViewModel");
      result.add("nu.veldezo.event_core.feature.ranking.SearchRankingViewModel");
      result.add("nu.veldezo.event_core.feature.selfie_action.SelfieActionViewModel");
      result.add("nu.veldezo.event_core.feature.selfie.SelfieViewModel");
      result.add("nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceViewModel");
      result.add("nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileViewModel");
      result.add("nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel");
      result.add("nu.veldezo.event_core.feature.settings.units.SettingsUnitsViewModel");
      result.add("nu.veldezo.event_core.feature.settings.SettingsViewModel");
      result.add("nu.veldezo.event_core.feature.share_result.ShareResultViewModel");
      result.add("nu.veldezo.event_core.feature.shortcut.ShortcutListViewModel");
      result.add("nu.veldezo.event_core.feature.shortcut.ShortcutViewModel");
      result.add("nu.veldezo.event_core.feature.splash.SplashViewModel");
      result.add("nu.veldezo.event_core.feature.sponsor.SponsorViewModel");
      result.add("nu.veldezo.event_core.feature.timeline.TimelineViewModel");
      result.add("nu.veldezo.event_core.feature.timetable.TimetableViewModel");
      result.add("nu.veldezo.event_core.feature.tracking.TrackingViewModel");
      // With 51 names the last branch is the one taken, giving a read-only HashSet copy; the empty
      // and singleton branches only apply to lists of zero or one name.
      return result.isEmpty() ? Collections.emptySet()
          : result.size() == 1 ? Collections.singleton(result.get(0))
          : Collections.unmodifiableSet(new HashSet<>(result));
    }

    /**
     * Same construction as the builder created inside a(), but returned on its own without the
     * Application or the name set.
     */
    @Override
    public ViewModelComponentBuilder d() {
      return new ViewModelCBuilder(appComponent, activityRetainedCImpl);
    }

    /**
     * Fragment components built from it hold this ActivityCImpl, which is how FragmentCImpl.a
     * reaches a().
     */
    @Override
    public FragmentComponentBuilder e() {
      return new FragmentCBuilder(appComponent, activityRetainedCImpl, self);
    }

    /**
     * SplashActivity has no fields set by this component.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }
  }

  /**
   * Fragment component: six of its inject methods set the shared config bridge or a ConfigWrapper
   * around it, and the rest have empty bodies.
   */
  public static final class FragmentCImpl extends FragmentC {
    public final AppComponent appComponent;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedCImplParam,
        ActivityCImpl activityCImplParam, Fragment fragmentParam) {
      this.appComponent = appComponentParam;
      this.activityCImpl = activityCImplParam;
    }

    /**
     * Receives the shared config bridge, the same instance MainActivity and the view models get.
     */
    @Override
    public void injectEventDetailBottomSheetFragment(EventDetailBottomSheetFragment eventDetailBottomSheetFragment) {
      eventDetailBottomSheetFragment.configBridge = appComponent.configBridge.get();
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      // A new ConfigWrapper is built on each injection, so a recreated fragment gets a new wrapper
      // around the same config bridge.
      settingsFragment.configWrapper = new ConfigWrapper(appComponent.configBridge.get());
    }

    @Override
    public ViewModelFactories.FactoryComponent a() {
      // Delegates to the host activity's component, so fragments get the same set of view-model
      // names and the same retained scope as their activity.
      return activityCImpl.a();
    }

    @Override
    public void injectEventsOverviewFragment(EventsOverviewFragment eventsOverviewFragment) {
      eventsOverviewFragment.configBridge = appComponent.configBridge.get();
    }

    @Override
    public void injectAboutBottomSheetFragment(AboutBottomSheetFragment aboutBottomSheetFragment) {
      aboutBottomSheetFragment.configBridge = appComponent.configBridge.get();
    }

    @Override
    public void injectEventFilterBottomSheetFragment(EventFilterBottomSheetFragment eventFilterBottomSheetFragment) {
      eventFilterBottomSheetFragment.configBridge = appComponent.configBridge.get();
    }

    @Override
    public void injectTimelineFragment(TimelineFragment timelineFragment) {
      timelineFragment.configBridge = appComponent.configBridge.get();
    }

    /**
     * From here to the end of the class, every inject method has an empty body, so none of these
     * fragments has fields set by this component.
     */
    @Override
    public void injectSettingsAppearanceFragment(SettingsAppearanceFragment settingsAppearanceFragment) {
    }

    @Override
    public void injectProfileSetupFragment(ProfileSetupFragment profileSetupFragment) {
    }

    @Override
    public void injectFindParticipantsFragment(FindParticipantsFragment findParticipantsFragment) {
    }

    @Override
    public void injectParticipantDetailBeforeFragment(ParticipantDetailBeforeFragment participantDetailBeforeFragment) {
    }

    @Override
    public void injectShortcutDetailBottomSheetFragment(ShortcutDetailBottomSheetFragment shortcutDetailBottomSheetFragment) {
    }

    @Override
    public void injectSelfieActionBottomSheetFragment(SelfieActionBottomSheetFragment selfieActionBottomSheetFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectSettingsEditProfileDateOfBirthFragment(SettingsEditProfileDateOfBirthFragment settingsEditProfileDateOfBirthFragment) {
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
    }

    @Override
    public void injectSettingsEditProfileStartNumberFragment(SettingsEditProfileStartNumberFragment settingsEditProfileStartNumberFragment) {
    }

    @Override
    public void injectIxlaViaDialogFragment(IxlaViaDialogFragment ixlaViaDialogFragment) {
    }

    @Override
    public void injectSettingsEditProfilePasswordFragment(SettingsEditProfilePasswordFragment settingsEditProfilePasswordFragment) {
    }

    @Override
    public void injectTrackingMapFragment(TrackingMapFragment trackingMapFragment) {
    }

    @Override
    public void injectSettingsEditProfileEmailFragment(SettingsEditProfileEmailFragment settingsEditProfileEmailFragment) {
    }

    @Override
    public void injectEventsListFragment(EventsListFragment eventsListFragment) {
    }

    @Override
    public void injectProfileStartNumberBottomSheetFragment(ProfileStartNumberBottomSheetFragment profileStartNumberBottomSheetFragment) {
    }

    @Override
    public void injectRaceDetailBottomSheetFragment(RaceDetailBottomSheetFragment raceDetailBottomSheetFragment) {
    }

    @Override
    public void injectSettingsPinCodeFragment(SettingsPinCodeFragment settingsPinCodeFragment) {
    }

    @Override
    public void injectArticleBottomSheetFragment(ArticleBottomSheetFragment articleBottomSheetFragment) {
    }

    @Override
    public void injectCircuitBreakerDialogFragment(CircuitBreakerDialogFragment circuitBreakerDialogFragment) {
    }

    @Override
    public void injectProfileSetupRoleFragment(ProfileSetupRoleFragment profileSetupRoleFragment) {
    }

    @Override
    public void injectSettingsEditProfileNameFragment(SettingsEditProfileNameFragment settingsEditProfileNameFragment) {
    }

    @Override
    public void injectProfileSetupStartNumberFragment(ProfileSetupStartNumberFragment profileSetupStartNumberFragment) {
    }

    @Override
    public void injectProfileSetupImageFragment(ProfileSetupImageFragment profileSetupImageFragment) {
    }

    @Override
    public void injectFaqArticleBottomSheetFragment(FaqArticleBottomSheetFragment faqArticleBottomSheetFragment) {
    }

    @Override
    public void injectStartNumberInfoBottomSheetFragment(StartNumberInfoBottomSheetFragment startNumberInfoBottomSheetFragment) {
    }

    @Override
    public void injectProgramBottomSheetFragment(ProgramBottomSheetFragment programBottomSheetFragment) {
    }

    @Override
    public void injectSponsorListBottomSheetFragment(SponsorListBottomSheetFragment sponsorListBottomSheetFragment) {
    }

    @Override
    public void injectRankingListFragment(RankingListFragment rankingListFragment) {
    }

    @Override
    public void injectShortcutListFragment(ShortcutListFragment shortcutListFragment) {
    }

    @Override
    public void injectSearchRankingFragment(SearchRankingFragment searchRankingFragment) {
    }

    @Override
    public void injectSelfieFragment(SelfieFragment selfieFragment) {
    }

    @Override
    public void injectSearchEventsFragment(SearchEventsFragment searchEventsFragment) {
    }

    @Override
    public void injectAnonymousProfileFragment(AnonymousProfileFragment anonymousProfileFragment) {
    }

    @Override
    public void injectImageOverlayFragment(ImageOverlayFragment imageOverlayFragment) {
    }

    @Override
    public void injectContactBottomSheetFragment(ContactBottomSheetFragment contactBottomSheetFragment) {
    }

    @Override
    public void injectExploreFragment(ExploreFragment exploreFragment) {
    }

    @Override
    public void injectCyviRexBottomSheetFragment(CyviRexBottomSheetFragment cyviRexBottomSheetFragment) {
    }

    @Override
    public void injectNewsletterBottomSheetFragment(NewsletterBottomSheetFragment newsletterBottomSheetFragment) {
    }

    @Override
    public void injectEventProfileFragment(EventProfileFragment eventProfileFragment) {
    }

    @Override
    public void injectRankingInfoBottomSheetFragment(RankingInfoBottomSheetFragment rankingInfoBottomSheetFragment) {
    }

    @Override
    public void injectSelfieCreateProfileBottomSheetFragment(SelfieCreateProfileBottomSheetFragment selfieCreateProfileBottomSheetFragment) {
    }

    @Override
    public void injectParticipantDetailBottomSheetFragment(ParticipantDetailBottomSheetFragment participantDetailBottomSheetFragment) {
    }

    @Override
    public void injectRaceListBottomSheetFragment(RaceListBottomSheetFragment raceListBottomSheetFragment) {
    }

    @Override
    public void injectSettingsEditProfileRoleFragment(SettingsEditProfileRoleFragment settingsEditProfileRoleFragment) {
    }

    @Override
    public void injectSettingsEditProfileFragment(SettingsEditProfileFragment settingsEditProfileFragment) {
    }

    @Override
    public void injectRankingFilterFragment(RankingFilterFragment rankingFilterFragment) {
    }

    @Override
    public void injectParticipantDetailAfterFragment(ParticipantDetailAfterFragment participantDetailAfterFragment) {
    }

    @Override
    public void injectSettingsEditProfileCountryFragment(SettingsEditProfileCountryFragment settingsEditProfileCountryFragment) {
    }

    @Override
    public void injectFeaturedArticleFragment(FeaturedArticleFragment featuredArticleFragment) {
    }

    @Override
    public void injectSearchParticipantsFragment(SearchParticipantsFragment searchParticipantsFragment) {
    }

    @Override
    public void injectFollowingFragment(FollowingFragment followingFragment) {
    }

    @Override
    public void injectShareResultFragment(ShareResultFragment shareResultFragment) {
    }

    @Override
    public void injectEmailValidationFragment(EmailValidationFragment emailValidationFragment) {
    }

    @Override
    public void injectProfileSetupNotificationsFragment(ProfileSetupNotificationsFragment profileSetupNotificationsFragment) {
    }

    @Override
    public void injectZalleVikFragment(ZalleVikFragment zalleVikFragment) {
    }

    @Override
    public void injectCountryListFragment(CountryListFragment countryListFragment) {
    }

    @Override
    public void injectSavedEventsFragment(SavedEventsFragment savedEventsFragment) {
    }

    @Override
    public void injectParticipantDetailDuringFragment(ParticipantDetailDuringFragment participantDetailDuringFragment) {
    }

    @Override
    public void injectSettingsEditProfileGenderFragment(SettingsEditProfileGenderFragment settingsEditProfileGenderFragment) {
    }

    @Override
    public void injectGeneralArticleFragment(GeneralArticleFragment generalArticleFragment) {
    }

    @Override
    public void injectFollowPinCodeFragment(FollowPinCodeFragment followPinCodeFragment) {
    }

    @Override
    public void injectScanQrFragment(ScanQrFragment scanQrFragment) {
    }

    @Override
    public void injectSettingsUnitsFragment(SettingsUnitsFragment settingsUnitsFragment) {
    }

    @Override
    public void injectGlobalProfileFragment(GlobalProfileFragment globalProfileFragment) {
    }

    @Override
    public void injectTimetableFragment(TimetableFragment timetableFragment) {
    }
  }

  /**
   * service() stores the Service to be passed along; build() returns a new ServiceCImpl on each
   * call, all of them backed by the same AppComponent.
   */
  public static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    public Service service;

    public final AppComponent appComponent;

    public ServiceComponentBuilderImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    /**
     * Returns this, so the call can be chained before build().
     */
    @Override
    public ServiceComponentBuilder service(Service serviceParam) {
      this.service = serviceParam;
      return this;
    }

    /**
     * Each call returns a new service component, and the component reads AppComponent's providers
     * instead of copying them.
     */
    @Override
    public ServiceComponent build() {
      return new ServiceCImpl(appComponent, service);
    }
  }

  /**
   * savedStateHandle() should be called before build(); build() passes whatever handle is stored,
   * null if none was set. Each build() returns a new ViewModelCImpl, so all 51 providers are
   * created again.
   */
  public static final class ViewModelCBuilder implements ViewModelComponent {
    public SavedStateHandle savedStateHandle;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ViewModelCBuilder(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedCImplParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
    }

    /**
     * Stores the handle on this builder and returns this for chaining.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = handle;
      return this;
    }

    /**
     * The new component shares AppComponent and the retained component passed to this builder's
     * constructor.
     */
    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
      return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * fragment() stores the Fragment; build() returns a new FragmentCImpl tied to the stored
   * activity and retained components.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public Fragment fragment;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedCImplParam, ActivityCImpl activityCImplParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
      this.activityCImpl = activityCImplParam;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragmentParam) {
      this.fragment = fragmentParam;
      return this;
    }

    /**
     * Each call yields a new fragment component; the fragment passed to it is whatever was last
     * stored by fragment().
     */
    @Override
    public FragmentComponent build() {
      return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * activity() stores the Activity; build() returns a new ActivityCImpl sharing this builder's
   * retained component.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public Activity activity;

    public final AppComponent appComponent;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(AppComponent appComponentParam,
        ActivityRetainedCImpl activityRetainedCImplParam) {
      this.appComponent = appComponentParam;
      this.activityRetainedCImpl = activityRetainedCImplParam;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activityParam) {
      this.activity = activityParam;
      return this;
    }

    /**
     * Every activity component built here reaches the same retained component, so they share its
     * lifecycle object.
     */
    @Override
    public ActivityComponent build() {
      return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
    }
  }

  /**
   * No setter methods: the only input is the AppComponent, and each build() makes an independent
   * retained component.
   */
  public static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    public final AppComponent appComponent;

    public ActivityRetainedComponentBuilderImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    /**
     * A new ActivityRetainedCImpl runs its own initialize(), so it gets a fresh lifecycle provider
     * separate from any earlier one.
     */
    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl(appComponent);
    }
  }
}
