package app.profile3

import app.logout.LogoutHandlers
import nu.veldezo.event_core.feature.profile.ProfileViewModel

suspend inline fun ProfileViewModel.logout() {
    // If logout throws, isLoading stays true. With no handler, it returns to false at once.
    isRefreshing.value = true
    LogoutHandlers.handler?.logout()
    isRefreshing.value = false
}
