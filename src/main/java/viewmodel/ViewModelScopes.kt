package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object ViewModelScopes {
    @JvmStatic fun scope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
