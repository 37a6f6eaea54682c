package locationapi

import com.google.android.gms.common.Feature

/** Features a location service may advertise. */
object LocationFeatures {
    /** The last location can be asked for under a caller's tag. */
    @JvmField
    val LAST_LOCATION_BY_TAG = Feature("last_location_by_tag", 1L)
}
