package app.context

/** [AppContext] under the name the image picker uses. */
typealias ContextProvider = AppContext
