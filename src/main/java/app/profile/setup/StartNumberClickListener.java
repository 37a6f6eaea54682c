/*
 * Handles the two buttons of the start number setup page. Kind 0 sends the profile info when the
 * start number is valid, and otherwise triggers validation. Any other kind sends the profile info
 * without checking validity.
 */
package app.profile.setup;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment;

import app.stream.FragmentProperty;
import kotlin.jvm.internal.Intrinsics;

public final class StartNumberClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this instance performs.
    public final int kind;
    public final ProfileSetupStartNumberFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ProfileSetupStartNumberFragment fragment = this.fragment;
                FragmentProperty[] bindingProperties = ProfileSetupStartNumberFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only an explicit TRUE counts as valid. False and a not-yet-set null value both
                // go to the validation branch.
                if (Intrinsics.areEqual(fragment.getStartNumberViewModel().isValid.getValue(), Boolean.TRUE)) {
                    fragment.getSetupViewModel().sendProfileInfo();
                } else {
                    ((AppCompatEditText) fragment.getBinding4().input.editText).clearFocus();
                    // Focus leaves the edit text before the view model's submit runs. This tap
                    // does not call sendProfileInfo itself, even if submit finds the value valid.
                    fragment.getStartNumberViewModel().submit();
                }
                break;
            }
            default: {
                ProfileSetupStartNumberFragment fragment = this.fragment;
                FragmentProperty[] bindingProperties = ProfileSetupStartNumberFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getSetupViewModel().sendProfileInfo();
                break;
            }
        }
    }

    public StartNumberClickListener(ProfileSetupStartNumberFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
