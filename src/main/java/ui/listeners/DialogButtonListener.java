/*
 * Routes a click on a custom dialog button to the matching listener stored on the owning
 * DialogBuilder, then closes the dialog. buttonIndex picks both the listener and the which value
 * passed to it.
 */
package ui.listeners;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogButtonListener implements View.OnClickListener
{
    public final int buttonIndex;
    public final DialogBuilder owner;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view)
    {
        // Each branch calls its listener only when one is set but dismisses the dialog either way,
        // so a button with no listener still closes it.
        switch (buttonIndex)
        {
            case 0:
            {
                DialogInterface.OnClickListener listener = owner.itemListener;
                if (listener != null)
                {
                    // Case 0 always reports position 0 to the item listener.
                    listener.onClick(dialog, 0);
                }
                dialog.dismiss();
                return;
            }
            case 1:
            {
                DialogInterface.OnClickListener listener = owner.firstListener;
                if (listener != null)
                {
                    // The which value is read from the builder instead of a fixed constant; case 2
                    // uses secondIndex the same way.
                    listener.onClick(dialog, owner.firstIndex);
                }
                dialog.dismiss();
                return;
            }
            case 2:
            {
                DialogInterface.OnClickListener listener = owner.secondListener;
                if (listener != null)
                {
                    listener.onClick(dialog, owner.secondIndex);
                }
                dialog.dismiss();
                return;
            }
            case 3:
            {
                DialogInterface.OnClickListener listener = owner.negativeListener;
                if (listener != null)
                {
                    listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
                dialog.dismiss();
                return;
            }
            // Any buttonIndex outside 0 to 3 is treated as the positive button.
            default:
            {
                DialogInterface.OnClickListener listener = owner.positiveListener;
                if (listener != null)
                {
                    listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                dialog.dismiss();
                return;
            }
        }
    }

    public DialogButtonListener(DialogBuilder owner, AlertDialog dialog, int buttonIndex)
    {
        this.buttonIndex = buttonIndex;
        this.owner = owner;
        this.dialog = dialog;
    }
}
