/*
 * A click listener whose type picks the action on the settings start-number fragment. Type 0
 * navigates up. Type 1 drops input focus and asks the view model to save the number. Any other
 * value opens a yes/no confirmation before disconnecting.
 */
package app.settings.editprofile2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.navigation.NavController;

import events.SelectedEvent;
import events.tracx.mitjamaratosantapola.R;

import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment;

import ui.listeners.DialogBuilder;

public final class SettingsStartNumberClickListener implements View.OnClickListener {
    /**
     * Action selector: 0 goes back, 1 saves, anything else asks to disconnect.
     */
    public final int type;

    public final SettingsEditProfileStartNumberFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                fragment.getNavController().navigateUp();
                return;
            }
            case 1: {
                AppCompatEditText appCompatEditText = (AppCompatEditText) fragment.getBinding().startNumberLayout.startNumberInput;
                appCompatEditText.clearFocus();
                // The save is requested only after the input has lost focus.
                fragment.getViewModel().updateStartNumber();
                return;
            }
            default: {
                DialogBuilder dialog = new DialogBuilder(fragment.requireContext(), 0);
                dialog.setIcon(R.drawable.ic_link_broken, SelectedEvent.getPrimaryColor());
                dialog.setTitle(R.string.fensavan_disconnect_dialog_title);
                dialog.setMessage(R.string.fensavan_disconnect_dialog_message);
                // Only the yes button carries a handler, built with the fragment so the disconnect
                // acts on it; no gets no handler here.
                dialog.setPositiveButton(R.string.general_yes, new SettingsStartNumberDisconnectListener(fragment));
                dialog.setNegativeButton(R.string.general_no);
                dialog.show();
                return;
            }
        }
    }

    public SettingsStartNumberClickListener(SettingsEditProfileStartNumberFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
