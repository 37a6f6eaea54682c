/*
 * Reacts to values from the pin-code settings fragment's observed streams, with the constructor's
 * kind choosing how a value is handled. Kind 0 takes a Boolean that shows or hides the loading
 * overlay, and kind 1 takes a string resource id for the message text. Kind 2 shakes the PIN
 * input, and kind 3 takes the typed PIN, redraws the dots and submits it. Any other kind navigates
 * up. Each branch casts the value without a check, so a stream must be paired with the kind whose
 * type it emits, or a ClassCastException follows.
 */
package pincode.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import coroutines.CoroutineLauncher;

import app.stream.FragmentProperty;

import events.tracx.mitjamaratosantapola.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.ViewModelScopes;

import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment;
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeViewModel;

public final class PinCodeObserver implements Observer {
    public final int kind;
    public final SettingsPinCodeFragment fragment;

    public PinCodeObserver(SettingsPinCodeFragment settings, int kind) {
        this.kind = kind;
        this.fragment = settings;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                SettingsPinCodeFragment settingsPinCodeFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                FragmentProperty[] fragmentPropertyArr = SettingsPinCodeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(settingsPinCodeFragment, "this$0");
                View view = settingsPinCodeFragment.getBinding().loadingOverlay;
                Intrinsics.checkNotNullExpressionValue(view, "binding.loadingOverlay");
                Intrinsics.checkNotNullExpressionValue(bool, "loading");
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so the overlay takes no layout
                // space while not loading; a null Boolean fails the check just above.
                view.setVisibility(!bool.booleanValue() ? 8 : 0);
                break;

            case 1:
                SettingsPinCodeFragment settingsPinCodeFragment2 = this.fragment;
                Integer num = (Integer) obj;
                FragmentProperty[] fragmentPropertyArr2 = SettingsPinCodeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(settingsPinCodeFragment2, "this$0");
                // The value is unboxed, so a null id throws before any text is set.
                settingsPinCodeFragment2.getBinding().message.setText(settingsPinCodeFragment2.getString(num.intValue()));
                break;

            case 2:
                SettingsPinCodeFragment settingsPinCodeFragment3 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                FragmentProperty[] fragmentPropertyArr3 = SettingsPinCodeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(settingsPinCodeFragment3, "this$0");
                LinearLayout root = settingsPinCodeFragment3.getBinding().pinInput.getRoot();
                // The Boolean itself is ignored, so any emission, false included, starts the
                // shake; the fragment must have set shakeAnimation before the first value arrives,
                // or this throws.
                Animation animation = settingsPinCodeFragment3.shakeAnimation;
                if (animation != null) {
                    root.startAnimation(animation);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("animation");
                    throw null;
                }

            case 3:
                SettingsPinCodeFragment settingsPinCodeFragment4 = this.fragment;
                String str = (String) obj;
                FragmentProperty[] fragmentPropertyArr4 = SettingsPinCodeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(settingsPinCodeFragment4, "this$0");
                int size = str.length();
                LinearLayout linearLayout = (LinearLayout) settingsPinCodeFragment4.getBinding().pinInput.dots;
                // Each child of the dots layout is treated as one PIN position; with no children
                // the loop is skipped and only the length check below runs.
                int childCount = linearLayout.getChildCount();
                if (childCount > 0) {
                    int i10 = 0;
                    while (true) {
                        int i11 = i10 + 1;
                        View childAt = linearLayout.getChildAt(i10);
                        if (childAt instanceof ImageView) {
                            boolean z10 = false;
                            // A position is filled when its index is below the PIN length. For
                            // example, PIN "12" with four dot children fills children 0 and 1 and
                            // empties 2 and 3. Children that are not ImageViews are skipped but
                            // still use up an index.
                            if (i10 >= 0 && i10 < size) {
                                z10 = true;
                            }
                            if (z10) {
                                ((ImageView) childAt).setImageResource(R.drawable.pin_input_filled);
                            } else {
                                ((ImageView) childAt).setImageResource(R.drawable.pin_input_empty);
                            }
                        }
                        if (i11 >= childCount) {
                            break;
                        } else {
                            i10 = i11;
                        }
                    }
                }
                // Only a length of exactly four submits; shorter input just redraws the dots, and
                // a longer string never submits.
                if (str.length() == 4) {
                    SettingsPinCodeViewModel viewModel = settingsPinCodeFragment4.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // The submit job runs in the view model's coroutine scope with the PIN string.
                    CoroutineLauncher.launch(ViewModelScopes.getScope(viewModel), null, null, new PinCodeSubmitJob(viewModel, str, null), 3, null);
                }
                break;

            // Any kind above 3 navigates up on every emission, whatever the Boolean holds.
            default:
                SettingsPinCodeFragment settingsPinCodeFragment5 = this.fragment;
                Boolean bool3 = (Boolean) obj;
                FragmentProperty[] fragmentPropertyArr5 = SettingsPinCodeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(settingsPinCodeFragment5, "this$0");
                settingsPinCodeFragment5.getNavController().navigateUp();
        }
    }
}
