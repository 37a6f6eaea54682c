/*
 * Binds the photo setup screen to its view-model values. Depending on the kind, a change shows the
 * photo choice dialog, advances the setup flow, or rewrites the title, description, photo button
 * or secondary button. The text cases take a string resource id from the observed value. They
 * combine it with state read at that moment from the fragment's image view model, main view model
 * or selected event. The same resource id can therefore produce different text depending on
 * whether a photo, a profile name or an event is present.
 */
package app.profile.setup;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import events.tracx.mitjamaratosantapola.R;

import java.util.Arrays;

import nu.veldezo.event_core.components.EventButton;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

import events.SelectedEvent;
import app.stream.FragmentProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ImageStateObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int kind;
    public final ProfileSetupImageFragment fragment;

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                ProfileSetupImageFragment fragment = this.fragment;
                Boolean flag = (Boolean) object;
                FragmentProperty[] delegatedProperties = ProfileSetupImageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The Boolean value itself is not read, so any emission, true or false, opens the
                // dialog.
                fragment.getPhotoChoiceDialog().show();
                break;
            }
            case 1: {
                ProfileSetupImageFragment fragment = this.fragment;
                Boolean flag = (Boolean) object;
                FragmentProperty[] delegatedProperties = ProfileSetupImageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                SelectedEvent selectedEvent = SelectedEvent.INSTANCE;
                // With an event selected, the setup view model's page number is incremented.
                // Without one, its proceed path is taken instead.
                if (SelectedEvent.hasSelectedEvent()) {
                    fragment.getSetupViewModel().incrementPageNumber();
                } else {
                    fragment.getSetupViewModel().proceed();
                }
                break;
            }
            case 2: {
                ProfileSetupImageFragment fragment = this.fragment;
                Integer resId = (Integer) object;
                FragmentProperty[] delegatedProperties = ProfileSetupImageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextView textView = fragment.getBinding2().title;
                String str = "";
                // A null resource id clears the title to an empty string.
                if (resId != null) {
                    CharSequence photoUrl = fragment.getImageViewModel().photoUrl.getValue();
                    // Without a photo the title is numbered, with one it greets the user by name.
                    if (photoUrl == null || photoUrl.length() == 0) {
                        // For example, page number 2 and resource text X give "2. X".
                        // String.format uses the default locale for the number.
                        String format = String.format("%d. %s", Arrays.copyOf(new Object[]{Integer.valueOf(fragment.getPageNumber()), fragment.getString(resId.intValue())}, 2));
                        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                        str = format;
                    } else {
                        String name = "";
                        Profile profile = fragment.getMainViewModel().getProfile().getValue();
                        // A missing profile or a profile without a name formats the greeting with
                        // an empty name rather than failing.
                        if (profile != null && profile.name != null) {
                            name = profile.name;
                        }
                        str = fragment.getString(resId.intValue(), new Object[]{name});
                        Intrinsics.checkNotNullExpressionValue(str, "{\n                    ge\u2026 ?: \"\")\n                }");
                    }
                }
                textView.setText(str);
                break;
            }
            case 3: {
                ProfileSetupImageFragment fragment = this.fragment;
                Integer resId = (Integer) object;
                FragmentProperty[] delegatedProperties = ProfileSetupImageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextView textView = fragment.getBinding2().description;
                String str = "";
                if (resId != null) {
                    SelectedEvent selectedEvent = SelectedEvent.INSTANCE;
                    // The resource is formatted with the selected event's name, or with an empty
                    // string when none is available. A null resource id instead clears the
                    // description.
                    str = fragment.getString(resId.intValue(), new Object[]{SelectedEvent.getEventNameOrEmpty()});
                }
                textView.setText(str);
                break;
            }
            case 4: {
                ProfileSetupImageFragment fragment = this.fragment;
                Integer resId = (Integer) object;
                FragmentProperty[] delegatedProperties = ProfileSetupImageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EventButton eventButton = fragment.getBinding2().photoButton;
                // Unlike the title and description, a null resource id here throws instead of
                // clearing the text.
                Intrinsics.checkNotNullExpressionValue(resId, "res");
                eventButton.setText(resId.intValue());
                // The camera icon is shown only while photoUrl is null. An empty URL counts as a
                // photo here, unlike in the title case.
                fragment.getBinding2().photoButton.setIcon(fragment.getImageViewModel().photoUrl.getValue() == null ? Integer.valueOf(R.drawable.ic_camera) : null);
                break;
            }
            default: {
                ProfileSetupImageFragment fragment = this.fragment;
                Integer res = (Integer) object;
                FragmentProperty[] delegatedProperties = ProfileSetupImageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                EventButton eventButton2 = fragment.getBinding2().secondaryButton;
                // A null resource id throws here as well, before any text is set.
                Intrinsics.checkNotNullExpressionValue(res, "res");
                eventButton2.setText(res.intValue());
                break;
            }
        }
    }

    public ImageStateObserver(ProfileSetupImageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
