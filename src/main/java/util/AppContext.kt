package util

/** [app.context.AppContext] under the name the selfie screen uses. */
typealias AppContext = app.context.AppContext
