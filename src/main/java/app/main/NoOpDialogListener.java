/*
 * Click listener whose onClick does nothing; the one shared instance serves any dialog button.
 */
package app.main;

import android.content.DialogInterface;

public final class NoOpDialogListener implements DialogInterface.OnClickListener {

    public static final NoOpDialogListener instance = new NoOpDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {}
}
