/*
 * One observer class serves two roles for a circuit-breaker dialog fragment, chosen by the integer
 * type fixed at construction. Type 0 treats each value as a String and writes it into the dialog's
 * title text view through the fragment's binding. Every other type casts the value to Boolean and
 * dismisses the dialog.
 */
package app.circuitbreaker;

import androidx.lifecycle.Observer;

import nu.veldezo.event_core.feature.circuit_breaker.CircuitBreakerDialogFragment;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class CircuitBreakerObserver implements Observer {

    /**
     * Zero selects the title branch and any other number selects dismissal; it is set only in the
     * constructor and never changes afterwards.
     */
    public final int type;
    public final CircuitBreakerDialogFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                // Shows the received text in the dialog
                CircuitBreakerDialogFragment circuitBreakerDialogFragment = this.fragment;
                // A value that is not a String fails here with ClassCastException before the title
                // is touched.
                String title = (String)value;
                KProperty[] delegatedProperties = CircuitBreakerDialogFragment.bindingProperties;
                // Fails fast if the observer was built with a null fragment, before getBinding is
                // called.
                Intrinsics.checkNotNullParameter(circuitBreakerDialogFragment, "this$0");
                circuitBreakerDialogFragment.getBinding().titleText.setText(title);
                return;
            }
            default: {
                // Any received value closes the dialog
                CircuitBreakerDialogFragment circuitBreakerDialogFragment = this.fragment;
                // The cast still runs, so a non-Boolean value throws ClassCastException and the
                // dialog is not dismissed.
                Boolean show = (Boolean)value;
                KProperty[] delegatedProperties = CircuitBreakerDialogFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(circuitBreakerDialogFragment, "this$0");
                circuitBreakerDialogFragment.dismiss();
                return;
            }
        }
    }

    public CircuitBreakerObserver(CircuitBreakerDialogFragment circuitBreakerDialogFragment, int type) {
        this.type = type;
        this.fragment = circuitBreakerDialogFragment;
    }
}
