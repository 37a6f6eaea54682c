/*
 * Handles a dialog button by turning a prepared email intent into a suggestion message: the
 * subject names the app, the body comes from the config wrapper's suggestion text, and a chooser
 * lets the user pick the sending app. It follows the bug-report listener's steps but takes no
 * profile.
 */
package app.feedback.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import events.tracx.mitjamaratosantapola.R;

import app.util2.ConfigWrapper;

public final class SendFeedbackClickListener implements DialogInterface.OnClickListener {
    public final Intent emailIntent;
    public final Context context;
    public final String appName;
    public final ConfigWrapper configWrapper;

    public SendFeedbackClickListener(Intent emailIntent, Context context, String appName, ConfigWrapper configWrapper) {
        this.emailIntent = emailIntent;
        this.context = context;
        this.appName = appName;
        this.configWrapper = configWrapper;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        emailIntent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.feedback_suggestion_subject, new Object[]{this.appName}));
        emailIntent.putExtra("android.intent.extra.TEXT", this.configWrapper.buildSuggestionText(context));
        // Wrapping the intent in a chooser makes the user pick an app each time instead of going
        // straight to a default email app.
        context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.general_select_app)));
    }
}
