package app.event.db

import androidx.lifecycle.LiveData
import nu.veldezo.event_core.data.model.Profile

/**
 * The single stored profile (table `profile`); [ProfileRoomDao] implements it.
 */
interface ProfileDao {
    fun observeProfile(): LiveData<Profile?>

    suspend fun getProfile(): Profile?

    suspend fun insertProfile(profile: Profile)

    suspend fun deleteAll()
}
