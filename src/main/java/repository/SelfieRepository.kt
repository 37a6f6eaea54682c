package repository

import app.network.service.SelfieService
import events.SelectedEvent
import okhttp3.MultipartBody

class SelfieRepository(private val selfieService: SelfieService) {
    suspend fun getOverlays() = selfieService.getOverlays(SelectedEvent.getSelectedEventId())

    suspend fun getSelfieOverlays() = getOverlays()

    suspend fun uploadSelfie(body: MultipartBody) = selfieService.uploadSelfie(SelectedEvent.getSelectedEventId(), body)
}
