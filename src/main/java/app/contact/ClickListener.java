/*
 * Routes clicks from many screens and list rows through one View.OnClickListener class. Each
 * constructor stores a target (a fragment or view holder) and a payload, and records a kind code.
 * onClick switches on that code, casts both values back to the types that constructor took, and
 * performs the matching action. The actions open urls, toggle expandable filter sections, forward
 * values to holder callbacks or view models, navigate to tracking, or show a country popup.
 * Because target, payload and kind are final, an instance keeps one action for its whole lifetime.
 */
package app.contact;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.AnalyticsEvent;

import app.binding.ItemEventFilterDateRangeBinding;
import app.binding.ItemEventFilterSportDistanceBinding;
import app.country.DateRangeViewHolder;
import app.country.SportsViewHolder;
import app.extensions.ExtensionsKt;
import app.filter.adapter.FilterItem;
import app.filter.option.FilterOptionViewHolder;
import app.filter.option.SecondaryFilterOptionViewHolder;
import app.navigation.NavigationUtils;
import app.navigation.actions.TrackingAction;
import app.ui.adapters.CountryViewHolder;

import com.google.android.material.datepicker.MaterialDatePicker;

import events.tracx.mitjamaratosantapola.R;

import nu.veldezo.event_core.data.model.ContactInfo;
import nu.veldezo.event_core.data.model.CountryCount;
import nu.veldezo.event_core.data.model.FilterOption;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.SocialLink;
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment;
import nu.veldezo.event_core.feature.explore.ExploreFragment;
import nu.veldezo.event_core.feature.explore.ExploreViewModel;
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment;
import nu.veldezo.event_core.feature.profile.EventProfileFragment;
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment;
import nu.veldezo.sportid.register.MaterialRegisterFragment;
import nu.veldezo.sportid.register.VeldezoRegisterFragment;

import analytics.AnalyticsParams;

/**
 * Payloads are held as Object so that one class can serve every pairing; onClick recovers their
 * real types only through kind.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Receiver of the action, either a fragment or a view holder, cast back in onClick according
     * to kind.
     */
    public final Object target;
    /**
     * Data the action uses, such as a link, filter item, date picker, digit label or popup menu.
     */
    public final Object payload;
    // Selects the click action; fixed by the constructor that was used.
    public final int kind;

    /**
     * Java picks the overload from the argument types at the call site, so the pair of static
     * types decides kind; for example, a FilterOptionViewHolder with a FilterOption gives kind 9.
     */
    public ClickListener(FilterOptionViewHolder target, FilterOption payload) {
        kind = 9;
        this.target = target;
        this.payload = payload;
    }

    public ClickListener(SecondaryFilterOptionViewHolder target, FilterOption payload) {
        kind = 10;
        this.target = target;
        this.payload = payload;
    }

    public ClickListener(ContactBottomSheetFragment target, ContactInfo payload) {
        kind = 1;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same target type as the ContactInfo overload; only the payload type separates kind 0 from
     * kind 1.
     */
    public ClickListener(ContactBottomSheetFragment target, SocialLink payload) {
        kind = 0;
        this.target = target;
        this.payload = payload;
    }

    public ClickListener(DateRangeViewHolder target, FilterItem payload) {
        kind = 2;
        this.target = target;
        this.payload = payload;
    }

    /**
     * A MaterialDatePicker payload instead of a FilterItem gives kind 3, which hands the picker to
     * the holder rather than toggling a section.
     */
    public ClickListener(DateRangeViewHolder target, MaterialDatePicker payload) {
        kind = 3;
        this.target = target;
        this.payload = payload;
    }

    public ClickListener(SportsViewHolder target, FilterItem payload) {
        kind = 4;
        this.target = target;
        this.payload = payload;
    }

    public ClickListener(CountryViewHolder target, CountryCount payload) {
        kind = 5;
        this.target = target;
        this.payload = payload;
    }

    public ClickListener(ExploreFragment target, SocialLink payload) {
        kind = 6;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The payload is the pressed key's label, whose text onClick parses as a digit.
     */
    public ClickListener(FollowPinCodeFragment target, TextView payload) {
        kind = 7;
        this.target = target;
        this.payload = payload;
    }

    public ClickListener(EventProfileFragment target, Profile payload) {
        kind = 8;
        this.target = target;
        this.payload = payload;
    }

    public ClickListener(SettingsPinCodeFragment target, TextView payload) {
        kind = 11;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Kinds 12 and 13 share one action; only the fragment type differs.
     */
    public ClickListener(MaterialRegisterFragment target, PopupMenu payload) {
        kind = 12;
        this.target = target;
        this.payload = payload;
    }

    public ClickListener(VeldezoRegisterFragment target, PopupMenu payload) {
        kind = 13;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Each case casts target and payload to the types taken by the constructor that set this
        // kind, so the casts always match that pairing.
        switch (kind) {
            case 0: {
                ContactBottomSheetFragment fragment = (ContactBottomSheetFragment) this.target;
                SocialLink link = (SocialLink) this.payload;
                // Kinds 0, 1 and 6 all end by passing a url field to ExtensionsKt.openUrl with the
                // fragment; only kind 6 tracks an event first.
                ExtensionsKt.openUrl(fragment, link.url);
                break;
            }
            case 1: {
                ContactBottomSheetFragment fragment = (ContactBottomSheetFragment) this.target;
                ContactInfo info = (ContactInfo) this.payload;
                ExtensionsKt.openUrl(fragment, info.url);
                break;
            }
            case 2: {
                DateRangeViewHolder holder = (DateRangeViewHolder) this.target;
                FilterItem item = (FilterItem) this.payload;
                // toggle the date section and switch the expand icon to match
                View dateContent = holder.binding.dateContent;
                // If the section is VISIBLE it becomes GONE; otherwise, whether GONE or INVISIBLE,
                // it becomes VISIBLE.
                dateContent.setVisibility(dateContent.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                ItemEventFilterDateRangeBinding binding = holder.binding;
                ImageView icon = (ImageView) binding.expandIcon;
                // The icon is chosen after the visibility change, so it reflects the new state: a
                // section just hidden shows ic_plus_small and one just shown shows ic_minus_small.
                // Reading visibility before the toggle would invert the icons.
                icon.setImageResource(binding.dateContent.getVisibility() == View.VISIBLE ? R.drawable.ic_minus_small : R.drawable.ic_plus_small);
                // onToggle receives the item's id only after the view has already changed, so the
                // callback learns of the toggle but does not decide it.
                holder.onToggle.invoke(item.id);
                break;
            }
            case 3: {
                DateRangeViewHolder holder = (DateRangeViewHolder) this.target;
                MaterialDatePicker datePicker = (MaterialDatePicker) this.payload;
                // The picker is handed to the holder's callback unopened; this listener does not
                // show it itself.
                holder.onDatePickerClick.invoke(datePicker);
                break;
            }
            case 4: {
                SportsViewHolder holder = (SportsViewHolder) this.target;
                FilterItem item = (FilterItem) this.payload;
                // toggle the sport list and switch the expand icon to match
                View sportRecycler = holder.binding.sportRecycler;
                // Same toggle and icon order as kind 2, applied to the sport list instead of the
                // date section.
                sportRecycler.setVisibility(sportRecycler.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                ItemEventFilterSportDistanceBinding binding = holder.binding;
                ImageView icon = (ImageView) binding.expandIcon;
                icon.setImageResource(binding.sportRecycler.getVisibility() == View.VISIBLE ? R.drawable.ic_minus_small : R.drawable.ic_plus_small);
                holder.onToggle.invoke(item.id);
                break;
            }
            case 5: {
                CountryViewHolder holder = (CountryViewHolder) this.target;
                CountryCount count = (CountryCount) this.payload;
                // World.getCountryFrom from the country_data library turns the stored country
                // value into the object that the holder's onCountryClick callback receives.
                holder.getOnCountryClick().invoke(com.blongho.country_data.World.getCountryFrom(count.country));
                break;
            }
            case 6: {
                ExploreFragment fragment = (ExploreFragment) this.target;
                SocialLink link = (SocialLink) this.payload;
                ExploreViewModel viewModel = fragment.getViewModel();
                String name = link.name;
                // The event, carrying the link's name, is tracked before openUrl runs, so the
                // click is recorded even if opening the url throws.
                viewModel.analytics.tracker.track(new AnalyticsEvent("explore_click_social", new AnalyticsParams.SocialParams(name), null, 4));
                ExtensionsKt.openUrl(fragment, link.url);
                break;
            }
            case 7: {
                FollowPinCodeFragment fragment = (FollowPinCodeFragment) this.target;
                TextView digit = (TextView) this.payload;
                // The label text is parsed as the digit, so a key showing "7" appends 7; text that
                // is not an integer makes Integer.parseInt throw NumberFormatException.
                fragment.getViewModel().appendDigit(Integer.parseInt(digit.getText().toString()));
                break;
            }
            case 8: {
                EventProfileFragment fragment = (EventProfileFragment) this.target;
                Profile profile = (Profile) this.payload;
                // Navigation needs the participant's id and race id. A profile without a
                // participant fails here with a NullPointerException.
                Participant participant = profile.participant;
                NavController navController = fragment.getNavController();
                long participantId = participant.id;
                // A missing race id is sent as -1L instead of being unboxed, which would throw on
                // null; for example, participant id 42 with no race gives TrackingAction(42, -1).
                long raceId = participant.raceId == null ? -1L : participant.raceId;
                NavigationUtils.navigate(navController, new TrackingAction(participantId, raceId));
                break;
            }
            case 9: {
                FilterOptionViewHolder holder = (FilterOptionViewHolder) this.target;
                FilterOption option = (FilterOption) this.payload;
                // Both option holder kinds pass the option id and a null second argument to
                // onOptionClick; they differ only in the holder type.
                holder.onOptionClick.invoke(option.id, null);
                break;
            }
            case 10: {
                SecondaryFilterOptionViewHolder holder = (SecondaryFilterOptionViewHolder) this.target;
                FilterOption option = (FilterOption) this.payload;
                holder.onOptionClick.invoke(option.id, null);
                break;
            }
            case 11: {
                SettingsPinCodeFragment fragment = (SettingsPinCodeFragment) this.target;
                TextView digit = (TextView) this.payload;
                // Same digit parsing as kind 7, but sent to the settings pin code view model.
                fragment.getViewModel().appendDigit(Integer.parseInt(digit.getText().toString()));
                break;
            }
            case 12: {
                MaterialRegisterFragment fragment = (MaterialRegisterFragment) this.target;
                PopupMenu countryPopup = (PopupMenu) this.payload;
                // The keyboard is hidden, using the clicked view, before the country popup is
                // shown.
                ExtensionsKt.hideKeyboard(fragment, v);
                countryPopup.show();
                break;
            }
            case 13: {
                VeldezoRegisterFragment fragment = (VeldezoRegisterFragment) this.target;
                PopupMenu countryPopup = (PopupMenu) this.payload;
                ExtensionsKt.hideKeyboard(fragment, v);
                countryPopup.show();
                break;
            }
        }
    }
}
