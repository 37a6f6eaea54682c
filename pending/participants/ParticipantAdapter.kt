package participants

/** The participant list adapter under the name the participant screens import. */
typealias ParticipantAdapter = app.participants.ParticipantAdapter
