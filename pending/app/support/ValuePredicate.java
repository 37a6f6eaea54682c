/*
 * Evaluates one input value according to the constant's index and returns a Boolean, a string
 * resource id, or a value read from an h1 object. The Boolean branches start from true and clear
 * it when the input is missing or empty. The resource branch also consults SelectedEvent's global
 * selection state.
 */
package app.support;

import events.SelectedEvent;
import events.tracx.mitjamaratosantapola.R;

import java.util.Map;

import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.data.model.RankingFilter;

public final class ValuePredicate implements o.a_2 {

    public static final ValuePredicate ROLE_CHECK = new ValuePredicate(0);

    public static final ValuePredicate LABEL_CHECK = new ValuePredicate(1);

    public static final ValuePredicate FINISH_CHECK = new ValuePredicate(2);

    public static final ValuePredicate FILTER_CHECK = new ValuePredicate(3);

    public static final ValuePredicate SELECTION_CHECK = new ValuePredicate(4);
    public final int index;

    @Override
    public final Object b(Object value) {
        int index = this.index;
        // z starts true, and only branch 3 and the default can turn it false.
        boolean z = true;
        switch (index) {
            case 0:
                return ((h1.a_2) value).o();
            case 1:
                return ((h1.e_2) value).A();
            case 2:
                {
                    int i;
                    // For example, a null string gives the select resource, and a non-null string
                    // gives general_next when an event is selected, otherwise general_finish.
                    if ((String) value == null) {
                        i = R.string.profile_setup_avatar_select;
                    } else {
                        SelectedEvent selectedEvent = SelectedEvent.INSTANCE;
                        i = SelectedEvent.hasSelectedEvent() ? R.string.general_next : R.string.general_finish;
                    }
                    return i;
                }
            case 3:
                // Any non-null role gives true, and null gives false.
                return (ProfileRole) value == null ? false : z;
            default:
                {
                    RankingFilter filter = (RankingFilter) value;
                    if (filter != null) {
                        Map<String, String> map = filter.values;
                        // The ternary gives 1 for a null or empty map, which clears z. For
                        // example, an empty map returns false, while a map holding one entry
                        // returns true.
                        if ((map != null && !map.isEmpty() ? 0 : 1) != 0) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    return z;
                }
        }
    }

    public ValuePredicate(int index) {
        this.index = index;
    }
}
