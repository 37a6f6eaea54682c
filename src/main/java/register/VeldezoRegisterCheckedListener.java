package register;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.sportid.register.VeldezoRegisterFragment;

/**
 * VeldezoRegisterCheckedListener is a class that implements the CompoundButton.OnCheckedChangeListener interface.
 * This interface is used for listening to changes in the checked state of CompoundButton such as Switch, RadioButton.
 * The kind tells which toggle is handled: 0 - newsletter, 1 - terms and conditions, other - age permission.
 */
public final class VeldezoRegisterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final VeldezoRegisterFragment fragment;
    public final int kind;

    /**
     * This function is called when the checked state of a CompoundButton has changed.
     * It updates the corresponding value in the viewModel based on the kind of CompoundButton.
     *
     * @param compoundButton CompoundButton - The CompoundButton whose checked state has changed.
     * @param z Boolean - The new checked state of the CompoundButton.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Each toggle gets its own instance. Any kind other than 0 or 1 writes the age permission
        // key.
        switch (this.kind) {
            case 0: {
                VeldezoRegisterFragment veldezoRegisterFragment = this.fragment;
                VeldezoRegisterFragment.Companion companion = VeldezoRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(veldezoRegisterFragment, "this$0");
                // Values go into the saved state handle under fixed string keys, so they outlive
                // process recreation. The keys must match the ones the view model reads.
                veldezoRegisterFragment.getViewModel().savedStateHandle.set("newsletter", Boolean.valueOf(z));
                return;
            }
            case 1: {
                VeldezoRegisterFragment veldezoRegisterFragment = this.fragment;
                VeldezoRegisterFragment.Companion companion = VeldezoRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(veldezoRegisterFragment, "this$0");
                // The same key names are used by the Material register listener.
                veldezoRegisterFragment.getViewModel().savedStateHandle.set("terms_conditions", Boolean.valueOf(z));
                return;
            }
            default: {
                VeldezoRegisterFragment veldezoRegisterFragment = this.fragment;
                VeldezoRegisterFragment.Companion companion = VeldezoRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(veldezoRegisterFragment, "this$0");
                veldezoRegisterFragment.getViewModel().savedStateHandle.set("age_permission", Boolean.valueOf(z));
                return;
            }
        }
    }

    public VeldezoRegisterCheckedListener(VeldezoRegisterFragment veldezoRegisterFragment, int i) {
        this.kind = i;
        this.fragment = veldezoRegisterFragment;
    }
}
