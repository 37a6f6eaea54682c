package nu.veldezo.event_core.feature.profile.setup

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import event.MutableEvent
import events.tracx.mitjamaratosantapola.R
import extensions.asMediator
import viewmodel.BaseViewModel

class ProfileSetupImageViewModel : BaseViewModel() {
    // Selected avatar image
    val _description = MutableLiveData<String?>(null)
    val description = _description as LiveData<String?>

    /** The chosen photo (or the uploaded avatar) under the names the page's helpers read. */
    @JvmField val photoUrl: LiveData<String?> = description
    val imageUrl: MutableLiveData<String?> = _description

    /** The photo dialog, and the step on to the next page (sent by the page's buttons). */
    @JvmField val addPhotoEvent = MutableEvent<Boolean>(false)
    @JvmField val changePhotoEvent = MutableEvent<Boolean>(false)

    /** The page's texts for its state: without a photo, add or skip; with one, go on or change it. */
    val descriptionRes = description.map { R.string.profile_setup_avatar_description }
    val photoButtonRes = description.map { if (it.isNullOrEmpty()) R.string.profile_setup_avatar_select else R.string.general_next }
    val secondaryButtonRes = description.map { if (it.isNullOrEmpty()) R.string.profile_setup_avatar_skip else R.string.profile_setup_avatar_change }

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
