package splash;

import nu.veldezo.event_core.feature.splash.SplashActivity;

/** Injects the splash activity; the activity component implements it. */
public interface SplashActivityInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
