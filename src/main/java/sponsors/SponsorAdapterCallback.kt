package sponsors

import extensions.openUrl
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment

/** A tap on a sponsor in the sponsor sheet opens the sponsor's website. */
class SponsorAdapterCallback(private val fragment: SponsorListBottomSheetFragment) : (Sponsor) -> Unit {
    override fun invoke(sponsor: Sponsor) {
        fragment.openUrl(sponsor.url)
    }
}
