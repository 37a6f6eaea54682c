package app.util2;

import androidx.appcompat.app.AppCompatActivity;

import app.contextaware.ContextAvailableListener;

/** The app's activity base: an AppCompatActivity that takes the injector to run when its context is available. */
public abstract class ActivityHost extends AppCompatActivity {

  public final void addListener(ContextAvailableListener listener) {
    addOnContextAvailableListener(listener);
  }
}
