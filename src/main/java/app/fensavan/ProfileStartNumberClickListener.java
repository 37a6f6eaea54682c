/*
 * Handles clicks on the start number bottom sheet by an integer selector. Type 0 is a two-mode
 * primary button. When the view model's showFinish value is exactly TRUE, it pops the back stack.
 * Otherwise it clears focus from the start number input and asks the view model to connect. Any
 * other type opens a confirmation dialog. Its yes button hands the fragment to
 * StartNumberDisconnectListener, and its no button gets no listener.
 */
package app.fensavan;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.navigation.NavController;

import com.journeyapps.barcodescanner.StartNumberDisconnectListener;

import events.SelectedEvent;
import events.tracx.mitjamaratosantapola.R;

import java.util.Objects;

import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment;
import ui.listeners.DialogBuilder;

public final class ProfileStartNumberClickListener implements View.OnClickListener {
   // Selects which of the fragment's click actions this listener runs.
   public final int type;
   public final ProfileStartNumberBottomSheetFragment fragment;

   public ProfileStartNumberClickListener(ProfileStartNumberBottomSheetFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type){
         case 0: {
            ProfileStartNumberBottomSheetFragment owner = this.fragment;
            // Objects.equals treats a null or FALSE showFinish as not finished, so only an
            // explicit TRUE closes the sheet.
            if(Objects.equals(owner.getViewModel().showFinish.getValue(), Boolean.TRUE)) {
               ((NavController)owner.getEventRouter()).popBackStack();
            } else {
               ((AppCompatEditText)owner.getBinding().startNumberLayout.startNumberInput).clearFocus();
               owner.getViewModel().connect();
            }
            break;
         }
         default: {
            ProfileStartNumberBottomSheetFragment owner = this.fragment;
            // The dialog takes the event's primary color for its broken-link icon, matching the
            // disconnect action.
            DialogBuilder dialog = new DialogBuilder(owner.requireContext(), 0);
            dialog.setIcon(R.drawable.ic_link_broken, SelectedEvent.getPrimaryColor());
            dialog.setTitle(R.string.fensavan_disconnect_dialog_title);
            dialog.setMessage(R.string.fensavan_disconnect_dialog_message);
            dialog.setPositiveButton(R.string.general_yes, new StartNumberDisconnectListener(owner));
            dialog.setNegativeButton(R.string.general_no);
            dialog.show();
         }
      }
   }
}
