/*
 * Handles a dialog button by filling a prepared email intent with a bug-report subject that names
 * the app and a body holding a debug report built from the profile, then opening an app chooser
 * for it. All inputs are fixed at construction, and each click rewrites the same two extras on the
 * shared intent before launching.
 */
package app.feedback.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import events.tracx.mitjamaratosantapola.R;

import app.util2.ConfigWrapper;

import nu.veldezo.event_core.data.model.Profile;

public final class ReportBugClickListener implements DialogInterface.OnClickListener {
    public final Intent emailIntent;
    public final Context context;
    public final String appName;
    public final ConfigWrapper configWrapper;
    public final Profile profile;

    public ReportBugClickListener(Intent emailIntent, Context context, String appName, ConfigWrapper configWrapper, Profile profile) {
        this.emailIntent = emailIntent;
        this.context = context;
        this.appName = appName;
        this.configWrapper = configWrapper;
        this.profile = profile;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // putExtra replaces any earlier value under the same key, so repeated clicks send freshly
        // built text rather than adding to it.
        emailIntent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.feedback_report_bug_subject, new Object[]{this.appName}));
        emailIntent.putExtra("android.intent.extra.TEXT", this.configWrapper.buildDebugReport(context, this.profile));
        context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.general_select_app)));
    }
}
