package app.log

/** The app's debug log (Timber), under the name the selfie code uses. */
typealias Log = fh.Logger
