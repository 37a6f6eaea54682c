/*
 * Maps one input value to a result, with the branch chosen by an index fixed at construction and
 * shared constants for most indexes. Some branches read a value from an h1 object, and others
 * choose a string resource or a Boolean from whether the input is null.
 */
package app.support;

import events.tracx.mitjamaratosantapola.R;

import nu.veldezo.event_core.data.model.Participant;

public final class ResourceSelector implements o.a_2 {

    public static final ResourceSelector TITLE_SELECTOR = new ResourceSelector(0);

    public static final ResourceSelector PROFILE_SELECTOR = new ResourceSelector(2);

    public static final ResourceSelector AVATAR_SELECTOR = new ResourceSelector(3);

    public static final ResourceSelector SKIP_SELECTOR = new ResourceSelector(4);

    public static final ResourceSelector PARTICIPANT_SELECTOR = new ResourceSelector(5);
    /**
     * Selects the branch in b. Index 1 is reachable only through the public constructor, since no
     * constant uses it.
     */
    public final int index;

    @Override
    public final Object b(Object value) {
        switch (index) {
            case 0:
                {
                    h1.a_2 database = (h1.a_2) value;
                    return null;
                }
            case 1:
                return ((h1.a_2) value).M();
            case 2:
                return ((h1.e_2) value).t0();
            case 3:
                // A null string gives the plain title resource, and any non-null string gives the
                // selected variant.
                return (String) value == null ? R.string.profile_setup_avatar_title
                        : R.string.profile_setup_avatar_title_selected;
            case 4:
                return (String) value == null ? R.string.profile_setup_avatar_skip : R.string.profile_setup_avatar_change;
            default:
                // The default covers index 5 and any other index, and returns a Boolean that is
                // true only for a non-null participant.
                return (Participant) value != null;
        }
    }

    public ResourceSelector(int index) {
        this.index = index;
    }
}
