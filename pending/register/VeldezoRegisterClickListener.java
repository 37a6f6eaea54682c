package register;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Date;

import functions.Function;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.sportid.register.VeldezoRegisterFragment;

import viewmodel.DateParser;

import widgets.DatePickerHelper;

/**
 * VeldezoRegisterClickListener is an implementation of OnClickListener interface which handles
 * the click events of various Views in the VeldezoRegisterFragment.
 * The kind of click event to be handled:
 *  * 0: The close button, finishes the activity.
 *  * 1: The register button.
 *  * other: The date of birth picker.
 */
public final class VeldezoRegisterClickListener implements View.OnClickListener {
    public final VeldezoRegisterFragment fragment;
    public final int kind;

    /**
     * This method is called when a View is clicked.
     *
     * @param view The View that is clicked.
     */
    @Override
    public final void onClick(View view) {
        // Kinds: 0 close, 1 register, and any other value the date of birth picker.
        switch (this.kind) {
            case 0: {
                VeldezoRegisterFragment this$0 = this.fragment;
                VeldezoRegisterFragment.Companion companion = VeldezoRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Activity activity = this$0.getActivity();
                // getActivity() returns null once the fragment is detached, and then the close
                // click does nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 1: {
                VeldezoRegisterFragment this$0 = this.fragment;
                VeldezoRegisterFragment.Companion companion = VeldezoRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().register();
                return;
            }
            default: {
                VeldezoRegisterFragment this$0 = this.fragment;
                VeldezoRegisterFragment.Companion companion = VeldezoRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The keyboard is closed before the date picker dialog opens.
                Function.hideKeyboard(this$0, view);
                DatePickerHelper.Factory factory = DatePickerHelper.factory;
                Context requireContext = this$0.requireContext();
                // The picker starts on the stored date of birth. If none is stored, or it does not
                // parse, it starts on today.
                String value = this$0.getViewModel().dateOfBirth.getValue();
                Date date = null;
                if (value != null) {
                    date = DateParser.parse(value);
                }
                if (date == null) {
                    date = new Date();
                }
                // The chosen date comes back through a DateSelectedCallback bound to this
                // fragment.
                DatePickerHelper.Factory.show(factory, requireContext, this$0, date, 0,
                        new DateSelectedCallback(this$0), 8);
                return;
            }
        }
    }

    public VeldezoRegisterClickListener(VeldezoRegisterFragment veldezoRegisterFragment, int i) {
        this.kind = i;
        this.fragment = veldezoRegisterFragment;
    }
}
