package repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.extensions.apiCall
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile

/* Calls the main view model makes on the settings and participants repositories, in the forms it makes them. */

val SettingsRepository.settingsDao get() = anonymousSettingsDao

suspend fun SettingsRepository.sendAnonymousSettings(params: EventSettings) = apiCall { sendAnonymousSettingsBlock(this, params) }

/** The participant linked to the profile, kept up to date from the participant cache. */
fun ParticipantsRepository.getParticipant(profile: Profile?): LiveData<Participant> =
    profile?.participant?.let { linked -> participantDao.observe(linked.id).map { it ?: linked } } ?: MutableLiveData()

/** Unfollows a followed participant, or follows one with no pin code (a private one asks for it on the pin code screen). */
suspend fun ParticipantsRepository.toggleFollow(participant: Participant) = toggleFollow(participant, "")
