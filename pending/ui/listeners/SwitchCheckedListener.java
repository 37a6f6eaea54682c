package ui.listeners;

import android.widget.CompoundButton;

import callbacks.CheckedChangeCallback;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.event_core.feature.selfie.SelfieFragment;

/**
 * Kinds 0 and 1 forward to a CheckedChangeCallback. Any other kind treats target as a
 * SelfieFragment.
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    public final int kind;
    public final Object target;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        switch (this.kind)
        {
            case 0:
                ((CheckedChangeCallback) this.target).invoke(compoundButton, isChecked);
                return;
            case 1:
                ((CheckedChangeCallback) this.target).invoke(compoundButton, isChecked);
                return;
            default:
                SelfieFragment selfieFragment = (SelfieFragment) this.target;
                Intrinsics.checkNotNullParameter(selfieFragment, "this$0");
                // The new checked state goes into the view model's checkedState.
                selfieFragment.getViewModel().getCheckedState().setValue(isChecked);
                return;
        }
    }

    /**
     * kind must be 0 or 1 here. Any other value makes onCheckedChanged cast the callback to
     * SelfieFragment and throw.
     */
    public SwitchCheckedListener(CheckedChangeCallback obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    public SwitchCheckedListener(SelfieFragment selfieFragment) {
        this.kind = 2;
        this.target = selfieFragment;
    }
}
