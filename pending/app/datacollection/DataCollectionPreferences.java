/*
 * Works out once, at construction, whether data collection starts enabled. A boolean stored in a
 * shared-preferences file named from the persistence key wins. Failing that, the app manifest
 * meta-data decides, and the default is true. On API 24 and newer the file lives in
 * device-protected storage, which is readable before the user first unlocks the device.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import app.compat.ContextHelper;
import app.eventbus.EventPublisher;

public class DataCollectionPreferences {
  public final Context context;
  public final SharedPreferences prefs;
  public final EventPublisher delegate;
  public boolean dataCollectionEnabled;

  public DataCollectionPreferences(Context context, String persistenceKey, EventPublisher publisher) {
    if (Build.VERSION.SDK_INT >= 24) {
      this.context = ContextHelper.Api24Impl.createDeviceProtectedStorageContext(context);
    } else {
      this.context = context;
    }
    // Each persistence key gets its own preferences file, so instances built with different keys
    // keep separate flags.
    this.prefs = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
    this.delegate = publisher;
    // A stored preference wins; otherwise fall back to the manifest meta-data, default enabled.
    boolean enabled = true;
    if (this.prefs.contains("firebase_data_collection_default_enabled")) {
      enabled = this.prefs.getBoolean("firebase_data_collection_default_enabled", true);
    } else {
      // If the package cannot be found, the exception is swallowed and the default of true stands.
      // The same holds when the package manager, the application info or its meta-data is null.
      try {
        PackageManager packageManager = this.context.getPackageManager();
        if (packageManager != null) {
          ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), 128);
          if (applicationInfo != null) {
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
              enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
            }
          }
        }
      } catch (PackageManager.NameNotFoundException ignored) {
      }
    }
    this.dataCollectionEnabled = enabled;
  }
}
