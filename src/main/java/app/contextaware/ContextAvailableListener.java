package app.contextaware;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** A listener that injects an activity once its context is available. */
public interface ContextAvailableListener extends OnContextAvailableListener {

  void inject(Context context);

  @Override
  default void onContextAvailable(Context context) {
    inject(context);
  }
}
