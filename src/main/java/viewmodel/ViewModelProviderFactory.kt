package viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Where a screen's Koin view models are kept: the screen's view model store (so its fragments get
 * the same instances through sharedViewModel), with the owner of its saved state.
 */
class ViewModelProviderFactory(
    val store: ViewModelStore,
    val stateRegistry: SavedStateRegistryOwner? = null
)
