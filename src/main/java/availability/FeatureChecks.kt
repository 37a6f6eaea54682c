package availability

import com.google.android.gms.common.Feature

object FeatureChecks {
    /** Whether the service's advertised [features] include [feature] (a null list includes nothing). */
    @JvmStatic
    fun contains(features: Array<Feature>?, feature: Feature): Boolean = features?.contains(feature) == true
}
