// Stand-in for the R class of com.github.blongho:worldCountryData (not served by any registry here).
// The decompiled code names some shared ids and theme attributes through that library's R; each one
// here is the app's own (or the framework's) resource of the same name.
package com.blongho.country_data;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int colorAccent = events.tracx.mitjamaratosantapola.R.attr.colorAccent;
        public static final int colorError = events.tracx.mitjamaratosantapola.R.attr.colorError;
        public static final int colorPrimary = events.tracx.mitjamaratosantapola.R.attr.colorPrimary;
        public static final int subtitleTextColor = events.tracx.mitjamaratosantapola.R.attr.subtitleTextColor;
        public static final int titleTextColor = events.tracx.mitjamaratosantapola.R.attr.titleTextColor;

        private attr() {
        }
    }

    public static final class id {
        public static final int content = android.R.id.content;
        public static final int icon = events.tracx.mitjamaratosantapola.R.id.icon;
        public static final int image = events.tracx.mitjamaratosantapola.R.id.image;
        public static final int message = events.tracx.mitjamaratosantapola.R.id.message;
        public static final int time = events.tracx.mitjamaratosantapola.R.id.time;
        public static final int title = events.tracx.mitjamaratosantapola.R.id.title;

        private id() {
        }
    }
}
