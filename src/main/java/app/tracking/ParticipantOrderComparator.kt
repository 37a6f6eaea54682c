/*
 * Orders participants by race order, ascending; a non-Participant argument throws
 * ClassCastException.
 */
package app.tracking

import java.util.Comparator

import nu.veldezo.event_core.data.model.Participant

class ParticipantOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues((o1 as Participant).race.order, (o2 as Participant).race.order)
}
