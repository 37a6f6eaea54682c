package app.event.db

import androidx.lifecycle.LiveData
import nu.veldezo.event_core.data.model.SponsorCategory

/**
 * The sponsor categories (table `sponsor_category`); insert replaces the stored list.
 */
interface SponsorDao {
    fun getCategories(): LiveData<List<SponsorCategory>>

    suspend fun insert(categories: List<SponsorCategory>)
}
