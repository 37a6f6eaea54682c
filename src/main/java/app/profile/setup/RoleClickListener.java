/*
 * Maps taps on the role setup screen to view-model calls. Kinds 0, 1 and 2 set the participant,
 * supporter or volunteer role on the fragment's own view model. Any other kind asks the shared
 * setup view model to proceed. The listener touches no views itself, so toggle highlighting and
 * button text change only through whatever observes those view models.
 */
package app.profile.setup;

import android.view.View;

import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupViewModel;

import app.stream.FragmentProperty;
import kotlin.jvm.internal.Intrinsics;

public final class RoleClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this instance performs.
    public final int kind;
    public final ProfileSetupRoleFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ProfileSetupRoleFragment fragment = this.fragment;
                FragmentProperty[] propertyDelegates = ProfileSetupRoleFragment.propertyDelegates;
                // Fails fast with a NullPointerException if the listener was built with a null
                // fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().setRole(ProfileRole.PARTICIPANT);
                break;
            }
            case 1: {
                ProfileSetupRoleFragment fragment = this.fragment;
                FragmentProperty[] propertyDelegates = ProfileSetupRoleFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(fragment,  "this$0");
                fragment.getViewModel().setRole(ProfileRole.SUPPORTER);
                break;
            }
            case 2: {
                ProfileSetupRoleFragment fragment =  this.fragment;
                FragmentProperty[] propertyDelegates = ProfileSetupRoleFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(fragment,  "this$0");
                fragment.getViewModel().setRole(ProfileRole.VOLUNTEER);
                break;
            }
            default: {
                ProfileSetupRoleFragment fragment = this.fragment;
                FragmentProperty[] propertyDelegates = ProfileSetupRoleFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(fragment,  "this$0");
                // Proceeding goes through the shared setup view model, not the role view model,
                // and reads no role here. The next step is therefore decided entirely by the
                // shared view model's state.
                fragment.getSharedViewModel().proceed();
                break;
            }
        }
    }

    public RoleClickListener(ProfileSetupRoleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
