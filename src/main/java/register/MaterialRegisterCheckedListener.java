package register;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.sportid.register.MaterialRegisterFragment;

/**
 * MaterialRegisterCheckedListener is a class that implements CompoundButton.OnCheckedChangeListener
 * and is used to handle changes to the checked state of various toggles in the MaterialRegisterFragment.
 * The kind tells which toggle is handled: 0 - newsletter, 1 - terms and conditions, other - age permission.
 */
public final class MaterialRegisterCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final MaterialRegisterFragment fragment;
    public final int kind;

    /**
     * This method is called when the checked state of a toggle changes.
     * It then updates the corresponding value in the view model.
     *
     * @param compoundButton The toggle whose checked state has changed
     * @param z The new checked state of the toggle
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Each toggle gets its own instance. Any kind other than 0 or 1 writes the age permission
        // key.
        switch (this.kind) {
            case 0: {
                MaterialRegisterFragment this$0 = this.fragment;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Values go into the saved state handle under fixed string keys, so they outlive
                // process recreation. The keys must match the ones the view model reads.
                this$0.getViewModel().savedStateHandle.set("newsletter", Boolean.valueOf(z));
                return;
            }
            case 1: {
                MaterialRegisterFragment this$0 = this.fragment;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The same key names are used by the Veldezo register listener.
                this$0.getViewModel().savedStateHandle.set("terms_conditions", Boolean.valueOf(z));
                return;
            }
            default: {
                MaterialRegisterFragment this$0 = this.fragment;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().savedStateHandle.set("age_permission", Boolean.valueOf(z));
                return;
            }
        }
    }

    public MaterialRegisterCheckedListener(MaterialRegisterFragment materialRegisterFragment, int i) {
        this.kind = i;
        this.fragment = materialRegisterFragment;
    }
}
