package injection

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import viewmodel.ViewModelProviderFactory
import kotlin.reflect.KClass

/**
 * The screen's view model of [clazz], made by Koin the first time and kept in the store [owner]
 * names (under the qualifier's name, if any), as sharedViewModel finds it from the screen's
 * fragments. [state] is not read: the view models these screens ask for keep no saved state.
 */
fun <T : ViewModel> ComponentActivity.getViewModel(
    qualifier: Qualifier?,
    state: (() -> Bundle)?,
    owner: () -> ViewModelProviderFactory,
    clazz: KClass<T>,
    parameters: ParametersDefinition?
): T {
    val koin = getKoin()
    val provider = ViewModelProvider(owner().store, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V = koin.get<ViewModel>(clazz, qualifier, parameters) as V
    })
    return if (qualifier != null) provider[qualifier.value, clazz.java] else provider[clazz.java]
}
