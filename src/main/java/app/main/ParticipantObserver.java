/*
 * Observer that casts each value to Participant and then does nothing with it. A value of another
 * type throws ClassCastException, while null passes the cast.
 */
package app.main;

import androidx.lifecycle.Observer;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.feature.main.MainActivity;

public final class ParticipantObserver implements Observer {

    public static final ParticipantObserver instance = new ParticipantObserver();

    @Override
    public final void onChanged(Object item) {
        Participant participant = (Participant) item;
        int index = MainActivity.INITIAL_INDEX;
    }
}
