package app.filter.state

/** A participant's progress: the one class under its tracking name. */
typealias ParticipantProgress = tracking.adapter.ParticipantProgress
