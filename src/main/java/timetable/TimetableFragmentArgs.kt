/*
 * Holds the raceId navigation argument for the timetable screen; equality, hashing and toString
 * all depend on raceId alone.
 */
package timetable

import android.os.Bundle
import androidx.navigation.NavArgs

class TimetableFragmentArgs(
  val raceId: Long,
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TimetableFragmentArgs) return false

    if (raceId != other.raceId) return false

    return true
  }

  override fun hashCode(): Int = raceId.hashCode()

  override fun toString(): String = "TimetableFragmentArgs(" +
      "raceId=" + raceId +
      ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TimetableFragmentArgs {
      bundle.classLoader = TimetableFragmentArgs::class.java.classLoader
      val __raceId : Long
      // The key check is needed because getLong returns 0 for a missing key. A bundle holding
      // raceId 42 yields TimetableFragmentArgs(42), and an empty bundle throws.
      if (bundle.containsKey("raceId")) {
        __raceId = bundle.getLong("raceId")
      } else {
        throw IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue")
      }
      return TimetableFragmentArgs(__raceId)
    }
  }
}
