package nu.veldezo.event_core.feature.profile.setup

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import extensions.asMediator
import viewmodel.BaseViewModel

class ProfileSetupImageViewModel : BaseViewModel() {
    // Selected avatar image
    val _description = MutableLiveData<String>(null)
    val description = _description as LiveData<String>

    /**
     * The background, default text and skip mappings show when no image is chosen. canFinish is
     * the inverse.
     */
    val avatarBackground = description.map { if (it.isNullOrEmpty()) View.VISIBLE else View.GONE }
    val defaultDescription = description.map { if (it.isNullOrEmpty()) View.VISIBLE else View.GONE }
    val canFinish = description.map { if (it.isNullOrEmpty()) View.GONE else View.VISIBLE }
    val showSkip = description.map { if (it.isNullOrEmpty()) View.VISIBLE else View.GONE }
    private val _isEmitting = MutableLiveData<Boolean>()
    val isEmitting = _isEmitting.asMediator()
    private val _isError = MutableLiveData<Boolean>()
    val isError = _isError.asMediator()
}
