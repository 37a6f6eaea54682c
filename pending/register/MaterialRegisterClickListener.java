package register;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Date;

import functions.Function;

import kotlin.jvm.internal.Intrinsics;

import nu.veldezo.sportid.register.MaterialRegisterFragment;

import viewmodel.DateParser;

import widgets.DatePickerHelper;

/**
 * The 'MaterialRegisterClickListener' class implements the 'View.OnClickListener' interface
 * to handle the clicks in the material register fragment.
 * Kind 0 finishes the activity, kind 1 registers, any other kind opens the date of birth picker.
 */
public final class MaterialRegisterClickListener implements View.OnClickListener {
    public final MaterialRegisterFragment fragment;
    public final int kind;

    /**
     * This method is called when a view which implements this interface is clicked on.
     * It performs various actions on the fragment based on the kind field.
     *
     * @param view The clicked view.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                MaterialRegisterFragment this$0 = this.fragment;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Activity activity = this$0.getActivity();
                // getActivity() returns null once the fragment is detached, and then the click
                // does nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            }
            case 1: {
                MaterialRegisterFragment this$0 = this.fragment;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getViewModel().register();
                return;
            }
            default: {
                MaterialRegisterFragment this$0 = this.fragment;
                MaterialRegisterFragment.Companion companion = MaterialRegisterFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The keyboard is closed before the date picker dialog opens.
                Function.hideKeyboard(this$0, view);
                DatePickerHelper.Factory factory = DatePickerHelper.factory;
                Context context = this$0.requireContext();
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
                // The chosen date comes back through a MaterialDateSelectedCallback bound to this
                // fragment.
                DatePickerHelper.Factory.show(factory, context, this$0, date, 0,
                        new MaterialDateSelectedCallback(this$0), 8);
                return;
            }
        }
    }

    public MaterialRegisterClickListener(MaterialRegisterFragment materialRegisterFragment, int i) {
        this.kind = i;
        this.fragment = materialRegisterFragment;
    }
}
