/*
 * Handles a choice in the photo source dialog. Kind 0 opens the camera through the fragment, and
 * any other kind launches the fragment's gallery picker. The dialog's item index argument is not
 * read; the kind fixed at construction decides.
 */
package app.profile.setup;

import android.content.DialogInterface;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;

import app.stream.FragmentProperty;
import kotlin.jvm.internal.Intrinsics;

public final class ImageDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog choice this instance handles.
    public final int kind;
    public final ProfileSetupImageFragment fragment;

    public ImageDialogClickListener(ProfileSetupImageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                ProfileSetupImageFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentProperty[] delegatedProperties = ProfileSetupImageFragment.delegatedProperties;
                fragment.openCamera();
                break;
            }

            default: {
                ProfileSetupImageFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getGalleryLauncher().launch("image/*");
            }
        }
    }
}
