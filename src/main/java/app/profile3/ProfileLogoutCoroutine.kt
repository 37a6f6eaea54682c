package app.profile3

import app.logout.LogoutHandlers
import nu.veldezo.event_core.feature.profile.ProfileViewModel

suspend inline fun ProfileViewModel.logout() {
    // If logout throws, isRefreshing still returns to false. With no handler, it returns to false at once.
    isRefreshing.value = true
    try {
        LogoutHandlers.handler?.logout()
    } finally {
        isRefreshing.value = false
    }
}
