/*
 * Turns one input value into a derived result, with the branch chosen by the index that each
 * constant carries. Some branches read fields or getters and substitute a fallback when the input
 * or the field is null. Others map a string to a description resource or to a non-empty check.
 */
package app.support;

import events.tracx.mitjamaratosantapola.R;

import app.filter.state.FilterState;

import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceStats;

public final class ValueMapper implements o.a_2 {

    public static final ValueMapper AVATAR_DESCRIPTION = new ValueMapper(0);

    public static final ValueMapper ACTIVE_DESCRIPTION = new ValueMapper(1);

    public static final ValueMapper FAVOURITE_DESCRIPTION = new ValueMapper(2);

    public static final ValueMapper DEFAULT_DESCRIPTION = new ValueMapper(3);

    public static final ValueMapper EMPTY_DESCRIPTION = new ValueMapper(4);

    public static final ValueMapper STATS_DESCRIPTION = new ValueMapper(5);
    public final int index;

    @Override
    public final Object b(Object value) {
        int index = this.index;
        // result starts as null, so branches 2, 3 and the default return their fallback, or null,
        // when nothing is found.
        Object result = null;
        switch (index) {
            case 0:
                return ((h1.a_2) value).O();
            case 1:
                return ((h1.a_2) value).X();
            case 2:
                {
                    FilterState state = (FilterState) value;
                    if (state != null) {
                        result = state.items;
                    }
                    // A null state and a state with null items both yield
                    // kotlin.collections.l_2.o, so this branch never returns null.
                    return result == null ? kotlin.collections.l_2.o : result;
                }
            case 3:
                // A null string gives the description resource. A non-null string returns null,
                // because result is still unset here.
                return (String) value == null ? Integer.valueOf(R.string.profile_setup_avatar_description) : result;
            case 4:
                {
                    String s = (String) value;
                    v.d_2.h(s, "it");
                    // Returns Boolean true for any non-empty string and false for "".
                    return s.length() > 0;
                }
            default:
                {
                    Race race = (Race) value;
                    if (race != null) {
                        result = race.stats;
                    }
                    // A null race, or a race without stats, gets a newly built RaceStats, so
                    // callers always receive an object.
                    return result == null ? new RaceStats(null, null, null, null, null, null, 63, null) : result;
                }
        }
    }

    public ValueMapper(int index) {
        this.index = index;
    }
}
