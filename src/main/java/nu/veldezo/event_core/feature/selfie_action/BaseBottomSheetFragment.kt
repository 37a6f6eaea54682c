package nu.veldezo.event_core.feature.selfie_action

import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import nu.veldezo.event_core.feature.base.EventBaseBottomSheetFragment

/** The app's base sheet ([EventBaseBottomSheetFragment]) for a sheet that names its view model. */
abstract class BaseBottomSheetFragment(@LayoutRes layoutId: Int) : EventBaseBottomSheetFragment(layoutId) {
    abstract val viewModel: ViewModel
}
