package nu.veldezo.event_core.feature.notifications;

/**
 * Injection hook that Hilt_NotificationsFragment casts its component to.
 */
public interface NotificationsFragment_GeneratedInjector {
    void injectNotificationsFragment(NotificationsFragment notificationsFragment);
}
