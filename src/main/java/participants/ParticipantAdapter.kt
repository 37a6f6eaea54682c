package participants

/** The participant list adapter under the name the list screens import. */
typealias ParticipantAdapter = app.participants.ParticipantAdapter
