/*
 * Turns taps on the profile photo screen into one of two view-model events. The choice depends on
 * the kind and on whether the image view model already holds a photo URL. The listener only sets
 * the event to true; the reaction happens wherever those events are observed.
 */
package app.profile.setup;

import android.view.View;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageViewModel;

import app.stream.FragmentProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ImageClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this instance performs.
    public final int kind;
    public final ProfileSetupImageFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ProfileSetupImageFragment fragment = this.fragment;
                FragmentProperty[] delegatedProperties = ProfileSetupImageFragment.delegatedProperties;
                // Fails fast with a NullPointerException if the listener was built with a null
                // fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProfileSetupImageViewModel imageViewModel = fragment.getImageViewModel();
                // Kind 0: with no photo yet, addPhotoEvent is raised; with an existing photo,
                // changePhotoEvent is raised.
                if (imageViewModel.photoUrl.getValue() == null) {
                    imageViewModel.addPhotoEvent.setValue(Boolean.TRUE);
                } else {
                    imageViewModel.changePhotoEvent.setValue(Boolean.TRUE);
                }
                break;
            }
            default: {
                ProfileSetupImageFragment fragment = this.fragment;
                FragmentProperty[] delegatedProperties = ProfileSetupImageFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ProfileSetupImageViewModel imageViewModel = fragment.getImageViewModel();
                // Every other kind maps the same two cases the opposite way. No photo raises
                // changePhotoEvent, and an existing photo raises addPhotoEvent.
                if (imageViewModel.photoUrl.getValue() == null) {
                    imageViewModel.changePhotoEvent.setValue(Boolean.TRUE);
                } else {
                    imageViewModel.addPhotoEvent.setValue(Boolean.TRUE);
                }
                break;
            }
        }
    }

    public ImageClickListener(ProfileSetupImageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
