// Stand-in for com.bugsnag:bugsnag-plugin-android-okhttp's BugsnagOkHttpPlugin (not served by any
// registry here). The app hands it to OkHttp as an EventListener; crash reporting is an outside
// service, so this listener sends nothing and records nothing (EventListener's callbacks stay no-ops).
package com.bugsnag.android.okhttp;

import okhttp3.EventListener;

public class BugsnagOkHttpPlugin extends EventListener {
}
