package tracking

/**
 * The crash reporter's section marker ("which part of the app is open"). No crash reporter is set
 * up in this build, so [tracker] stays null and callers skip it.
 */
interface SectionTracker {
    fun setSection(section: String)
}

var tracker: SectionTracker? = null
