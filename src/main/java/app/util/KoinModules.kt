package app.util

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** A view model's viewModelScope under the names the files use, an empty bundle, and a null check for sets. */
object KoinModules {
    @JvmStatic fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun getViewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun getVmScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
    @JvmStatic fun createBundle(): Bundle = Bundle()
    /** Whether [items] holds a null (a configuration set that must be rejected whole). */
    @JvmStatic fun containsNullElement(items: Collection<*>): Boolean = items.contains(null)
}
