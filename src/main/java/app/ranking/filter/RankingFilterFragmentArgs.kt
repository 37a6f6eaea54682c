/*
 * Carries the required ranking id navigation argument and rebuilds it from a Bundle.
 */
package app.ranking.filter

import android.os.Bundle
import androidx.navigation.NavArgs
import app.article.ui.ArgumentChecks

data class RankingFilterFragmentArgs(val rankingId: Long) : NavArgs {

    @Suppress("unused")
    @SuppressWarnings("unchecked")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RankingFilterFragmentArgs {
            val __rankingId : Long
            // There is no fallback value: when this check fails, construction stops with
            // IllegalArgumentException, and otherwise the id is read with getLong.
            if (ArgumentChecks.containsArgument(bundle, "bundle", RankingFilterFragmentArgs::class.java, "rankingId")) {
                __rankingId = bundle.getLong("rankingId")
            } else {
                throw IllegalArgumentException("Required argument \"rankingId\" is missing and does not have an android:defaultValue")
            }
            return RankingFilterFragmentArgs(__rankingId)
        }
    }
}
