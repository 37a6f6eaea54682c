/*
 * Declares the hook that supplies a push message service with its dependencies.
 */
package app.push;

import nu.veldezo.event_core.feature.push.PushMessageService;

public interface PushMessageInjector
{
    void inject(PushMessageService pushMessageService);
}
