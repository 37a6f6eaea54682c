/*
 * Supplies the Hilt service component for PushMessageService, with no provisions of its own beyond
 * that; inject forwards to injectPushMessageService, whose member-injection body the generated
 * AppComponent.ServiceCImpl provides.
 */
package app.di2;

import app.push.PushMessageInjector;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;
import nu.veldezo.event_core.feature.push.PushMessageService;

/** Base of the service component (AppComponent.ServiceCImpl). */
public abstract class ServiceC implements ServiceComponent, GeneratedComponent, PushMessageInjector {

  public abstract void injectPushMessageService(PushMessageService service);

  @Override
  public void inject(PushMessageService pushMessageService) {
    injectPushMessageService(pushMessageService);
  }
}
