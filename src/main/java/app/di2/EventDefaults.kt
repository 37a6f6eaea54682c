package app.di2

/** Values shared by the event configurations; this build sets no event date. */
object EventDefaults {
    val eventDate: Long? = null
}
