/*
 * Base class for the push message service that builds its dependency component lazily and injects
 * the concrete service once, when it is created.
 */
package app.push;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import nu.veldezo.event_core.feature.push.PushMessageService;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltPushMessageService extends FirebaseMessagingService implements GeneratedComponentManager<Object>
{
    public volatile ServiceComponentManager component;
    public final Object componentLock;
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each creating a manager.
        if (this.component == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.component == null) {
                    this.component = new ServiceComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    public HiltPushMessageService() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((PushMessageInjector) this.generatedComponent()).inject((PushMessageService) this);
        }
        super.onCreate();
    }
}
