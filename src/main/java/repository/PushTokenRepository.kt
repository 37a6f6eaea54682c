/*
 * Sends a push token to the push token service as a one-entry map under the key token, and deletes
 * one by its value.
 */
package repository

import config.ConfigBridge
import app.network.service.PushTokenService
import network.apiCall

class PushTokenRepository(
    private val pushTokenService: PushTokenService,
    private val configBridge: ConfigBridge
) {
    suspend fun sendPushToken(token: String) = apiCall { pushTokenService.sendPushToken(mapOf("token" to token)) }

    suspend fun deletePushToken(token: String) = apiCall { pushTokenService.deletePushToken(token) }
}
