package app.util

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** A view model's viewModelScope under the names the files use, and an empty bundle. */
object KoinModules {
    @JvmStatic fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun getVmScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun createBundle(): Bundle = Bundle()
}
