/*
 * Turns observed values into updates on a pin-code fragment. Each instance is tied to one fragment
 * and one kind at construction, and onChanged casts the incoming object to the type that kind
 * expects before it touches the fragment's binding or view model. The pin-entry path redraws the
 * row of dots. Once four characters are present, and the view model holds an event and a
 * four-character stored pin, it hands the entered string to a new HandleEnteredCodeCoroutine.
 * Because each cast depends on kind, registering an instance on a source of another type ends in a
 * ClassCastException.
 */
package app.pincode;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import events.tracx.mitjamaratosantapola.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment;
import nu.veldezo.event_core.feature.pincode.FollowPinCodeViewModel;

/**
 * This class is an observer for the data of the follow pin code screen and updates the UI accordingly.
 * The kind tells what data this observer is listening to:
 * 0 - Loading status change
 * 1 - Error, shakes the pin input
 * 2 - Pin input change
 * other - Participant change
 */
public final class FollowPinCodeObserver implements Observer {
    /**
     * Fragment whose binding, animation and view model every branch reads; fixed at construction.
     */
    public final FollowPinCodeFragment fragment;
    /**
     * Selects the branch in onChanged, and so the runtime type obj must have: Boolean for 0 and 1,
     * String for 2, Participant for anything else.
     */
    public final int    kind;

    /**
     * The onChanged() function is called when the data that this observer is listening to changes.
     * The function then updates the UI according to the new data.
     *
     * @param obj The new data that the observer is listening to.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                FollowPinCodeFragment followPinCodeFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                KProperty[] properties = FollowPinCodeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(followPinCodeFragment, "this$0");
                View view = followPinCodeFragment.getBinding().loadingOverlay;
                Intrinsics.checkNotNullExpressionValue(view, "binding.loadingOverlay");
                Intrinsics.checkNotNullExpressionValue(bool, "loading");
                // 0 is View.VISIBLE and 8 is View.GONE, so true shows the overlay and false
                // removes it from layout; a null Boolean already failed the check above.
                view.setVisibility(bool.booleanValue() ? 0 : 8);
                return;
            }
            case 1: {
                FollowPinCodeFragment followPinCodeFragment = this.fragment;
                // The Boolean is cast but never read, so any emission, true or false, triggers the
                // shake.
                Boolean bool = (Boolean) obj;
                KProperty[] properties = FollowPinCodeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(followPinCodeFragment, "this$0");
                LinearLayout layout = followPinCodeFragment.getBinding().codeInput.getRoot();
                Animation animation = followPinCodeFragment.animation;
                // The animation field is uninitialized while null, and this throws rather than
                // starting nothing, so the fragment must assign it before an error can be emitted.
                if (animation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("animation");
                    throw null;
                }
                layout.startAnimation(animation);
                return;
            }
            case 2: {
                FollowPinCodeFragment followPinCodeFragment = this.fragment;
                String str = (String) obj;
                KProperty[] properties = FollowPinCodeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(followPinCodeFragment, "this$0");
                // The length of the entered pin decides how many leading dots are filled; a null
                // string would throw here.
                int length = str.length();
                LinearLayout linearLayout = (LinearLayout) followPinCodeFragment.getBinding().codeInput.pinDots;
                // Each child of pinDots stands for one dot; children that are not an ImageView are
                // skipped but still take up an index.
                int childCount = linearLayout.getChildCount();
                // Fill one dot for every entered digit
                if (childCount > 0) {
                    int i = 0;
                    while (true) {
                        int next = i + 1;
                        View childAt = linearLayout.getChildAt(i);
                        if (childAt instanceof ImageView) {
                            // Example: with length 2 and four dots, indexes 0 and 1 get the filled
                            // drawable and 2 and 3 the empty one, so deleting a digit also clears
                            // its dot.
                            if (i < 0 || i >= length) {
                                ((ImageView) childAt).setImageResource(R.drawable.pin_input_empty);
                            } else {
                                ((ImageView) childAt).setImageResource(R.drawable.pin_input_filled);
                            }
                        }
                        // The loop stops after the last child; the childCount > 0 guard above
                        // keeps getChildAt(0) from running on an empty row.
                        if (next >= childCount) {
                            break;
                        }
                        i = next;
                    }
                }
                // Only exactly four characters go on; shorter or longer input just redraws the
                // dots.
                if (str.length() == 4) {
                    FollowPinCodeViewModel viewModel = followPinCodeFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // With no event value in the view model, a complete pin is ignored.
                    if (viewModel.event.getValue() != null) {
                        String value = viewModel.pinCode.getValue();
                        // The view model's own pinCode must also be four characters long, with
                        // null counted as length zero, so both the emitted string and the stored
                        // value have length four before the handler is built.
                        if ((value != null ? value.length() : 0) == 4) {
                            // Launch the coroutine that handles the entered code
                            s8.a_2.o(e.f_2.h(viewModel), null, null, new HandleEnteredCodeCoroutine(viewModel, str, null), 3, null);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                FollowPinCodeFragment followPinCodeFragment = this.fragment;
                // Any kind other than 0, 1 or 2 lands here and expects a Participant, whose id the
                // fragment opens.
                Participant participant = (Participant) obj;
                KProperty[] properties = FollowPinCodeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(followPinCodeFragment, "this$0");
                followPinCodeFragment.openParticipant(participant.id);
                return;
            }
        }
    }

    /**
     * Kind is not checked, so any value outside 0 to 2 falls through to the participant branch.
     */
    public FollowPinCodeObserver(FollowPinCodeFragment followPinCodeFragment, int i) {
        this.kind = i;
        this.fragment = followPinCodeFragment;
    }
}
