/*
 * Two sequence helpers. filter wraps a sequence lazily, so the predicate runs only while the
 * result is iterated. toList drains a sequence eagerly into an ArrayList and passes it through
 * optimizeReadOnlyList.
 */
package app.sequence;

import app.collections.ApplicationModule;
import app.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequencesKt {
    public static final <T> Sequence<T> filter(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        // The true flag keeps the elements for which the predicate returns true.
        return new kotlin.sequences.FilteringSequence<>(sequence, true, predicate);
    }

    public static final <T> List<T> toList(Sequence<? extends T> sequence) {
        ArrayList arrayList = new ArrayList();
        Iterator<? extends T> it = sequence.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return ApplicationModule.optimizeReadOnlyList(arrayList);
    }
}
