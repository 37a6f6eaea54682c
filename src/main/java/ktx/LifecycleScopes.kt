package ktx

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** A lifecycle owner's coroutine scope (lifecycleScope), under the name the tracking map's observer calls. */
object LifecycleScopes {
    @JvmStatic fun of(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
