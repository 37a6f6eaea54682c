package nu.veldezo.eventapp

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import android.os.Build
import app.di.KoinHolder
import app.di.KoinSetup
import app.di2.AppComponent
import app.feedback.dialogs.ShareUtils
import app.logging2.BugsnagTree
import app.network.ResourceFactory
import app.preferences.AppPreferences
import auth.storage.AuthPreferences
import auth.storage.putIdentifierInEditor
import app.extensions.edit
import java.util.UUID
import com.blongho.country_data.World
import com.bugsnag.android.okhttp.BugsnagOkHttpPlugin
import com.squareup.moshi.Moshi
import config.ConfigBridge
import config.InjectedService
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import events.SelectedEvent
import events.tracx.mitjamaratosantapola.R
import org.koin.dsl.koinApplication
import timber.log.Timber
import com.google.firebase.FirebaseApp

/**
 * The application: holds the app's component for Hilt's component managers, and sets up what the
 * rest of the app reads as globals before any screen starts.
 */
class EventApplication : Application(), GeneratedComponentManager<Any>, InjectedService {

    lateinit var moshi: Moshi

    lateinit var configBridge: ConfigBridge

    lateinit var bugsnagPlugin: BugsnagOkHttpPlugin

    private val component by lazy { AppComponent(ApplicationContextModule(this)) }

    override fun generatedComponent(): Any = component

    /** New accounts are asked for a profile image after registering. */
    override fun needsImageUpload(): Boolean = true

    override fun onCreate() {
        super.onCreate()
        // What Firebase's start-up provider does where library manifests are merged.
        FirebaseApp.initializeApp(this)
        component.injectEventApplication(this)

        AppPreferences.defaultPreferences = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
        // The appearance chosen in settings (none stored follows the system)
        AppCompatDelegate.setDefaultNightMode(AppPreferences.defaultPreferences.getInt("dark_mode_setting", -1))
        AuthPreferences.moshi = moshi
        ResourceFactory.moshi = moshi
        AuthPreferences.defaultPreferences = AppPreferences.defaultPreferences
        AuthPreferences.shouldBackupPreferences = getSharedPreferences("backup_preferences", Context.MODE_PRIVATE)
        // A fresh installation is known to the API by its unique identifier from its first request
        // and push token on (MainViewModel.logout makes sure of one again after a sign-out)
        if (!AuthPreferences.hasToken() && !AuthPreferences.hasUniqueIdentifier()) {
            AuthPreferences.shouldBackupPreferences.edit(action = UUID.randomUUID().toString().putIdentifierInEditor)
        }
        SelectedEvent.context = this
        SelectedEvent.appId = configBridge.getApplicationId()?.toLong()
        ShareUtils.applicationId = packageName
        World.init(this)

        // CrashlyticsTree waits in pending/: Firebase Crashlytics is not served by the registry this build uses.
        Timber.plant(BugsnagTree())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(NotificationChannel("general", getString(R.string.notifications_channel_name_general), NotificationManager.IMPORTANCE_DEFAULT))
            manager.createNotificationChannel(NotificationChannel("live_tracking", getString(R.string.notifications_channel_name_live_tracking), NotificationManager.IMPORTANCE_HIGH))
        }

        KoinHolder.koinApp = koinApplication(KoinSetup(this, this))
    }
}
