/*
 * Sponsor click callback for SponsorAdapter that forwards the tapped sponsor to the owning
 * SponsorListViewHolder's onSponsorClick.
 */
package app.viewholders

import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.data.model.Sponsor

class SponsorClickLambda(private val owner: SponsorListViewHolder) : Lambda<Unit>(1), (Sponsor) -> Unit {

    override fun invoke(sponsor: Sponsor): Unit {
        owner.onSponsorClick(sponsor)
        return Unit
    }
}
