package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object ViewModelScopes {
    @JvmStatic fun scope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The same scope, under the name the tracking map's observer calls. */
    @JvmStatic fun of(viewModel: ViewModel): CoroutineScope = scope(viewModel)
}
