/*
 * Maps every fragment injection entry point onto abstract inject methods that the concrete
 * component supplies. Hilt and the fragment bases reach the component through the interfaces in
 * the implements list. The overrides at the end turn methods with other names (visit, inject,
 * onCountryList and so on) into the matching injectX call, and factoryComponent forwards to a().
 * The class has no fields, so any state lives in the subclass. To add a fragment, declare its
 * inject method; if its interface uses another method name, add an override that forwards to it.
 */
package app.di2;

import nu.veldezo.event_core.feature.about.AboutBottomSheetFragment;
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment;
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment;
import nu.veldezo.event_core.feature.article.GeneralArticleFragment;
import nu.veldezo.event_core.feature.article.faq.FaqArticleBottomSheetFragment;
import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment;
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment;
import nu.veldezo.event_core.feature.country_list.CountryListFragment;
import nu.veldezo.event_core.feature.email_validation.EmailValidationFragment;
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment;
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment;
import nu.veldezo.event_core.feature.events_list.EventsListFragment;
import nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment;
import nu.veldezo.event_core.feature.events_search.SearchEventsFragment;
import nu.veldezo.event_core.feature.explore.ExploreFragment;
import nu.veldezo.event_core.feature.following.FollowingFragment;
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment;
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment;
import nu.veldezo.event_core.feature.notifications.NotificationsFragment;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailAfterFragment;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBeforeFragment;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailDuringFragment;
import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment;
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment;
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment;
import nu.veldezo.event_core.feature.profile.EventProfileFragment;
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment;
import nu.veldezo.event_core.feature.profile.ProfileFragment;
import nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment;
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment;
import nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment;
import nu.veldezo.event_core.feature.qr.ScanQrFragment;
import nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment;
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment;
import nu.veldezo.event_core.feature.ranking.RankingInfoBottomSheetFragment;
import nu.veldezo.event_core.feature.ranking.RankingListFragment;
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment;
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment;
import nu.veldezo.event_core.feature.saved_events.SavedEventsFragment;
import nu.veldezo.event_core.feature.selfie.SelfieFragment;
import nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment;
import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment;
import nu.veldezo.event_core.feature.settings.SettingsFragment;
import nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment;
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment;
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment;
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment;
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment;
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment;
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment;
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment;
import nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment;
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment;
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment;
import nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment;
import nu.veldezo.event_core.feature.share_result.ShareResultFragment;
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment;
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment;
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment;
import nu.veldezo.event_core.feature.start_number_info.StartNumberInfoBottomSheetFragment;
import nu.veldezo.event_core.feature.timeline.TimelineFragment;
import nu.veldezo.event_core.feature.timetable.TimetableFragment;
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment;
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment;

import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the per-fragment component (AppComponent.FragmentCImpl): one inject method a fragment
 * class, and the view model factory entry point that ViewModelFactories reads.
 */
public abstract class FragmentC implements FragmentComponent, GeneratedComponent,
    ViewModelFactories.FragmentFactoryEntryPoint,
    app.program.ProgramSheetVisitor,
    app.qr.ScanQrInjector,
    app.ranking.RankingInfoCallback,
    countrylist.CountryList_GeneratedInjector,
    emailvalidation.EmailValidationFragment_GeneratedInjector,
    eventdetail.EventDetailBottomSheetFragment_GeneratedInjector,
    eventfilter.EventFilterBottomSheetFragment_GeneratedInjector,
    eventslist.EventsListFragment_GeneratedInjector,
    ixlavia.IxlaViaInjector,
    nu.veldezo.event_core.feature.about.AboutBottomSheetFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.article.GeneralArticleFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.article.faq.FaqArticleBottomSheetFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.events_overview.EventsOverviewFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.events_search.SearchEventsFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.explore.ExploreFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.following.FollowingFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.notifications.NotificationsFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.participant_detail.ParticipantDetailAfterFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBeforeFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.participant_detail.ParticipantDetailDuringFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.participants.FindParticipantsFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.participants.SearchParticipantsFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.profile.AnonymousProfileFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.profile.EventProfileFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.profile.GlobalProfileFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.profile.ProfileFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.profile.qr.CyviRexBottomSheetFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.saved_events.SavedEventsFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.selfie.SelfieFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.settings.SettingsFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.share_result.ShareResultFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.shortcut.ShortcutListFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.start_number_info.StartNumberInfoBottomSheetFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.timeline.TimelineFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.timetable.TimetableFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.tracking.TrackingMapFragment_GeneratedInjector,
    nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment_GeneratedInjector,
    racelist.TimelineUpdatesDiffCallback,
    ranking.RankingListInjector,
    ranking.SearchRankingInjector,
    zallevik.ZalleVikFragment_GeneratedInjector {

  // Supplied by the subclass; factoryComponent below is the public route to it.
  public abstract ViewModelFactories.FactoryComponent a();

  // Satisfies the factory entry point's method by delegating to a(), afresh on every call.
  @Override
  public ViewModelFactories.FactoryComponent factoryComponent() {
    return a();
  }

  // The concrete component implements this. The inject(EventDetailBottomSheetFragment) override
  // below forwards here too, so both routes share one body.
  public abstract void injectEventDetailBottomSheetFragment(EventDetailBottomSheetFragment eventDetailBottomSheetFragment);

  // Declared for SettingsFragment, whose _GeneratedInjector interface appears in the implements
  // list; the concrete component supplies the body.
  public abstract void injectSettingsFragment(SettingsFragment settingsFragment);

  // Declared for EventsOverviewFragment; no override below forwards here, so it is reached under
  // this name.
  public abstract void injectEventsOverviewFragment(EventsOverviewFragment eventsOverviewFragment);

  // For AboutBottomSheetFragment, whose _GeneratedInjector interface is among those the class
  // implements.
  public abstract void injectAboutBottomSheetFragment(AboutBottomSheetFragment aboutBottomSheetFragment);

  // For the event filter sheet, whose listed injector interface sits in the eventfilter package
  // rather than the fragment's own; no override forwards here.
  public abstract void injectEventFilterBottomSheetFragment(EventFilterBottomSheetFragment eventFilterBottomSheetFragment);

  // For TimelineFragment; an interface named after it is listed on the class.
  public abstract void injectTimelineFragment(TimelineFragment timelineFragment);

  // One of the settings screens; appearance, units and pin code each have a method of their own.
  public abstract void injectSettingsAppearanceFragment(SettingsAppearanceFragment settingsAppearanceFragment);

  // The first of five profile.setup fragments declared here. Image, notifications, role and start
  // number each take their own fragment type, so each has its own method.
  public abstract void injectProfileSetupFragment(ProfileSetupFragment profileSetupFragment);

  // For FindParticipantsFragment; SearchParticipantsFragment, from the same participants package,
  // has a separate method further down.
  public abstract void injectFindParticipantsFragment(FindParticipantsFragment findParticipantsFragment);

  // Participant detail has four fragments (before, during, after and a bottom sheet), each with
  // its own method.
  public abstract void injectParticipantDetailBeforeFragment(ParticipantDetailBeforeFragment participantDetailBeforeFragment);

  // Pairs with injectShortcutListFragment, which covers the shortcut feature's list and detail
  // sheet.
  public abstract void injectShortcutDetailBottomSheetFragment(ShortcutDetailBottomSheetFragment shortcutDetailBottomSheetFragment);

  // The selfie feature is split over three methods: this action sheet, SelfieFragment and the
  // create-profile sheet.
  public abstract void injectSelfieActionBottomSheetFragment(SelfieActionBottomSheetFragment selfieActionBottomSheetFragment);

  // The base profile fragment; the anonymous, event and global profile fragments each have their
  // own method below.
  public abstract void injectProfileFragment(ProfileFragment profileFragment);

  // One of nine editprofile fragments: the parent screen and eight named after single profile
  // fields, each with a method of its own.
  public abstract void injectSettingsEditProfileDateOfBirthFragment(SettingsEditProfileDateOfBirthFragment settingsEditProfileDateOfBirthFragment);

  // For NotificationsFragment, distinct from ProfileSetupNotificationsFragment, which has its own
  // method.
  public abstract void injectNotificationsFragment(NotificationsFragment notificationsFragment);

  // Start numbers appear in four fragments with separate methods: this edit screen, the profile
  // setup step, the profile start number sheet and the start number info sheet.
  public abstract void injectSettingsEditProfileStartNumberFragment(SettingsEditProfileStartNumberFragment settingsEditProfileStartNumberFragment);

  // The inject(IxlaViaDialogFragment) override below also forwards here; the fragment lives in the
  // race_finish package.
  public abstract void injectIxlaViaDialogFragment(IxlaViaDialogFragment ixlaViaDialogFragment);

  // For the editprofile password screen; the concrete component supplies the body, as for each
  // abstract method here.
  public abstract void injectSettingsEditProfilePasswordFragment(SettingsEditProfilePasswordFragment settingsEditProfilePasswordFragment);

  // For TrackingMapFragment; RaceDetailBottomSheetFragment, from the tracking bottom sheet
  // package, has its own method.
  public abstract void injectTrackingMapFragment(TrackingMapFragment trackingMapFragment);

  // For the email edit screen; EmailValidationFragment is a separate fragment, reached through
  // onEmailValidationDone.
  public abstract void injectSettingsEditProfileEmailFragment(SettingsEditProfileEmailFragment settingsEditProfileEmailFragment);

  // The inject(EventsListFragment) override below forwards here, and the eventslist injector
  // interface is listed on the class as well.
  public abstract void injectEventsListFragment(EventsListFragment eventsListFragment);

  // For the profile start number sheet, one of the four start number fragments declared here.
  public abstract void injectProfileStartNumberBottomSheetFragment(ProfileStartNumberBottomSheetFragment profileStartNumberBottomSheetFragment);

  // For the race detail sheet of tracking; its injector interface is listed under its full package
  // name.
  public abstract void injectRaceDetailBottomSheetFragment(RaceDetailBottomSheetFragment raceDetailBottomSheetFragment);

  // For the settings pin code screen; FollowPinCodeFragment, from the pincode feature, has a
  // separate method.
  public abstract void injectSettingsPinCodeFragment(SettingsPinCodeFragment settingsPinCodeFragment);

  // Articles have four methods: this sheet, the FAQ sheet, and the featured and general article
  // fragments.
  public abstract void injectArticleBottomSheetFragment(ArticleBottomSheetFragment articleBottomSheetFragment);

  // For CircuitBreakerDialogFragment; a dialog fragment takes the same kind of method as the other
  // fragments here.
  public abstract void injectCircuitBreakerDialogFragment(CircuitBreakerDialogFragment circuitBreakerDialogFragment);

  // The role step of profile setup; SettingsEditProfileRoleFragment has its own method.
  public abstract void injectProfileSetupRoleFragment(ProfileSetupRoleFragment profileSetupRoleFragment);

  // For the name screen of settings editprofile.
  public abstract void injectSettingsEditProfileNameFragment(SettingsEditProfileNameFragment settingsEditProfileNameFragment);

  // The start number step of profile setup, distinct from the start number edit screen in
  // settings.
  public abstract void injectProfileSetupStartNumberFragment(ProfileSetupStartNumberFragment profileSetupStartNumberFragment);

  // The image step of profile setup.
  public abstract void injectProfileSetupImageFragment(ProfileSetupImageFragment profileSetupImageFragment);

  // For the FAQ article sheet from article.faq; its injector interface is listed under that
  // package.
  public abstract void injectFaqArticleBottomSheetFragment(FaqArticleBottomSheetFragment faqArticleBottomSheetFragment);

  // For the start number info sheet, the fourth of the start number fragments.
  public abstract void injectStartNumberInfoBottomSheetFragment(StartNumberInfoBottomSheetFragment startNumberInfoBottomSheetFragment);

  // No _GeneratedInjector interface in the list names this fragment; the
  // visit(ProgramBottomSheetFragment) override below forwards here.
  public abstract void injectProgramBottomSheetFragment(ProgramBottomSheetFragment programBottomSheetFragment);

  // For the sponsor list sheet.
  public abstract void injectSponsorListBottomSheetFragment(SponsorListBottomSheetFragment sponsorListBottomSheetFragment);

  // The inject(RankingListFragment) override below forwards here; ranking.RankingListInjector is
  // also in the implements list.
  public abstract void injectRankingListFragment(RankingListFragment rankingListFragment);

  // For the shortcut list; its detail sheet is handled by injectShortcutDetailBottomSheetFragment.
  public abstract void injectShortcutListFragment(ShortcutListFragment shortcutListFragment);

  // The inject(SearchRankingFragment) override below forwards here; ranking.SearchRankingInjector
  // is in the implements list too.
  public abstract void injectSearchRankingFragment(SearchRankingFragment searchRankingFragment);

  // For SelfieFragment itself; the action and create-profile sheets have their own methods.
  public abstract void injectSelfieFragment(SelfieFragment selfieFragment);

  // For SearchEventsFragment, from events_search.
  public abstract void injectSearchEventsFragment(SearchEventsFragment searchEventsFragment);

  // For the anonymous profile fragment, one of four profile fragments with separate methods.
  public abstract void injectAnonymousProfileFragment(AnonymousProfileFragment anonymousProfileFragment);

  // For ImageOverlayFragment.
  public abstract void injectImageOverlayFragment(ImageOverlayFragment imageOverlayFragment);

  // For the contact sheet.
  public abstract void injectContactBottomSheetFragment(ContactBottomSheetFragment contactBottomSheetFragment);

  // For ExploreFragment.
  public abstract void injectExploreFragment(ExploreFragment exploreFragment);

  // For CyviRexBottomSheetFragment, from the profile.qr package; ScanQrFragment is a different
  // fragment with its own method.
  public abstract void injectCyviRexBottomSheetFragment(CyviRexBottomSheetFragment cyviRexBottomSheetFragment);

  // For the newsletter sheet.
  public abstract void injectNewsletterBottomSheetFragment(NewsletterBottomSheetFragment newsletterBottomSheetFragment);

  // For EventProfileFragment, alongside the global and anonymous profile fragments.
  public abstract void injectEventProfileFragment(EventProfileFragment eventProfileFragment);

  // No interface in the list carries this fragment's name; the onRankingInfoRequested override
  // below forwards here.
  public abstract void injectRankingInfoBottomSheetFragment(RankingInfoBottomSheetFragment rankingInfoBottomSheetFragment);

  // For the selfie create-profile sheet.
  public abstract void injectSelfieCreateProfileBottomSheetFragment(SelfieCreateProfileBottomSheetFragment selfieCreateProfileBottomSheetFragment);

  // The bottom sheet of participant detail; the before, during and after fragments have methods of
  // their own.
  public abstract void injectParticipantDetailBottomSheetFragment(ParticipantDetailBottomSheetFragment participantDetailBottomSheetFragment);

  // No interface in the list is named after this fragment; the inject(RaceListBottomSheetFragment)
  // override below forwards here.
  public abstract void injectRaceListBottomSheetFragment(RaceListBottomSheetFragment raceListBottomSheetFragment);

  // The role field of editprofile; ProfileSetupRoleFragment has its own method.
  public abstract void injectSettingsEditProfileRoleFragment(SettingsEditProfileRoleFragment settingsEditProfileRoleFragment);

  // The editprofile parent screen; each field screen under it has its own method.
  public abstract void injectSettingsEditProfileFragment(SettingsEditProfileFragment settingsEditProfileFragment);

  // For the ranking filter fragment, which, unlike the other ranking fragments here, no override
  // below forwards to.
  public abstract void injectRankingFilterFragment(RankingFilterFragment rankingFilterFragment);

  // The after fragment of participant detail.
  public abstract void injectParticipantDetailAfterFragment(ParticipantDetailAfterFragment participantDetailAfterFragment);

  // The country field of editprofile; CountryListFragment is a separate fragment, reached through
  // onCountryList.
  public abstract void injectSettingsEditProfileCountryFragment(SettingsEditProfileCountryFragment settingsEditProfileCountryFragment);

  // For FeaturedArticleFragment; the concrete component supplies the body.
  public abstract void injectFeaturedArticleFragment(FeaturedArticleFragment featuredArticleFragment);

  // For SearchParticipantsFragment; injectFindParticipantsFragment covers the other participants
  // fragment.
  public abstract void injectSearchParticipantsFragment(SearchParticipantsFragment searchParticipantsFragment);

  // For FollowingFragment.
  public abstract void injectFollowingFragment(FollowingFragment followingFragment);

  // For ShareResultFragment.
  public abstract void injectShareResultFragment(ShareResultFragment shareResultFragment);

  // The onEmailValidationDone override below forwards here;
  // emailvalidation.EmailValidationFragment_GeneratedInjector is in the implements list too.
  public abstract void injectEmailValidationFragment(EmailValidationFragment emailValidationFragment);

  // The notifications step of profile setup, separate from NotificationsFragment.
  public abstract void injectProfileSetupNotificationsFragment(ProfileSetupNotificationsFragment profileSetupNotificationsFragment);

  // The visit(ZalleVikFragment) override below forwards here;
  // zallevik.ZalleVikFragment_GeneratedInjector is listed as well.
  public abstract void injectZalleVikFragment(ZalleVikFragment zalleVikFragment);

  // The onCountryList override below forwards here; the interface listed for it is
  // countrylist.CountryList_GeneratedInjector.
  public abstract void injectCountryListFragment(CountryListFragment countryListFragment);

  // For SavedEventsFragment.
  public abstract void injectSavedEventsFragment(SavedEventsFragment savedEventsFragment);

  // The during fragment of participant detail.
  public abstract void injectParticipantDetailDuringFragment(ParticipantDetailDuringFragment participantDetailDuringFragment);

  // The gender field of editprofile.
  public abstract void injectSettingsEditProfileGenderFragment(SettingsEditProfileGenderFragment settingsEditProfileGenderFragment);

  // For GeneralArticleFragment, one of the four article fragments.
  public abstract void injectGeneralArticleFragment(GeneralArticleFragment generalArticleFragment);

  // For FollowPinCodeFragment; the settings pin code screen has its own method.
  public abstract void injectFollowPinCodeFragment(FollowPinCodeFragment followPinCodeFragment);

  // The inject(ScanQrFragment) override below forwards here; app.qr.ScanQrInjector is in the
  // implements list.
  public abstract void injectScanQrFragment(ScanQrFragment scanQrFragment);

  // For the settings units screen.
  public abstract void injectSettingsUnitsFragment(SettingsUnitsFragment settingsUnitsFragment);

  // For GlobalProfileFragment.
  public abstract void injectGlobalProfileFragment(GlobalProfileFragment globalProfileFragment);

  // For TimetableFragment, the last of the declared inject methods.
  public abstract void injectTimetableFragment(TimetableFragment timetableFragment);

  // The injector interfaces the fragment bases cast to, under their own method names.
  @Override
  public void visit(nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment fragment) {
    // Forwarding keeps one body for the fragment, injectProgramBottomSheetFragment, whatever name
    // the caller uses.
    injectProgramBottomSheetFragment(fragment);
  }

  // Java picks among the inject overloads at compile time by the argument's static type, so a
  // caller must hold a ScanQrFragment reference to land here.
  @Override
  public void inject(nu.veldezo.event_core.feature.qr.ScanQrFragment fragment) {
    injectScanQrFragment(fragment);
  }

  // Despite its callback-style name, this override only forwards the fragment to its inject
  // method.
  @Override
  public void onRankingInfoRequested(nu.veldezo.event_core.feature.ranking.RankingInfoBottomSheetFragment fragment) {
    injectRankingInfoBottomSheetFragment(fragment);
  }

  // Forwards to injectCountryListFragment and does nothing else.
  @Override
  public void onCountryList(nu.veldezo.event_core.feature.country_list.CountryListFragment fragment) {
    injectCountryListFragment(fragment);
  }

  // Forwards the email validation fragment and does nothing else.
  @Override
  public void onEmailValidationDone(nu.veldezo.event_core.feature.email_validation.EmailValidationFragment fragment) {
    injectEmailValidationFragment(fragment);
  }

  // This override and injectEventDetailBottomSheetFragment reach the same body, so a change in the
  // subclass applies to both.
  @Override
  public void inject(nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment fragment) {
    injectEventDetailBottomSheetFragment(fragment);
  }

  // The same forwarding, for EventsListFragment.
  @Override
  public void inject(nu.veldezo.event_core.feature.events_list.EventsListFragment fragment) {
    injectEventsListFragment(fragment);
  }

  // Forwards IxlaViaDialogFragment, from race_finish, to its inject method.
  @Override
  public void inject(nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment fragment) {
    injectIxlaViaDialogFragment(fragment);
  }

  // Forwards RaceListBottomSheetFragment to its inject method.
  @Override
  public void inject(nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment fragment) {
    injectRaceListBottomSheetFragment(fragment);
  }

  // Forwards RankingListFragment; a caller typed as a plain fragment would not select this
  // overload.
  @Override
  public void inject(nu.veldezo.event_core.feature.ranking.RankingListFragment fragment) {
    injectRankingListFragment(fragment);
  }

  // Forwards SearchRankingFragment to its inject method.
  @Override
  public void inject(nu.veldezo.event_core.feature.ranking.SearchRankingFragment fragment) {
    injectSearchRankingFragment(fragment);
  }

  // visit is overloaded as well: this one takes ZalleVikFragment, and the first one takes
  // ProgramBottomSheetFragment.
  @Override
  public void visit(nu.veldezo.event_core.feature.events_filter_map.ZalleVikFragment fragment) {
    injectZalleVikFragment(fragment);
  }
}
