package core

import android.content.Context
import app.di.KoinHolder

/** The application context the Sport ID Koin application was started with. */
val context: Context
    get() = checkNotNull(KoinHolder.koinApp) { "SportIdKoinContext not initialized" }.koin.get()
