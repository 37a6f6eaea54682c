package pe

/** The name MainViewModel uses for the main screen's session presenter. */
typealias SessionManager = presenter.MainPresenter
