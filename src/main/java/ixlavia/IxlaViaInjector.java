package ixlavia;

import nu.veldezo.event_core.feature.race_finish.IxlaViaDialogFragment;

/** Injects IxlaViaDialogFragment (called by Hilt_IxlaViaDialogFragment). */
public interface IxlaViaInjector {
  void inject(IxlaViaDialogFragment ixlaViaDialogFragment);
}
