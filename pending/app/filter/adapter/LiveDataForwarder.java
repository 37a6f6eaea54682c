/*
 * Relays each value from an observed source to target through its m method, converting it first
 * according to kind. Kinds 0 to 8 each map the value differently, turning nulls into defaults or
 * booleans. Kind 9 and every kind above it pass the value on and then follow it with null.
 */
package app.filter.adapter;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;

import app.filter.state.FilterOptions;
import app.filter.state.FilterSnapshot;
import app.filter.state.FilterState;

import java.util.Collection;
import java.util.List;

import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.RankingFilter;

public final class LiveDataForwarder implements d0_2
{
    /**
     * Kind 0 uses the target as declared; every other kind casts it to c0_2, so for those kinds
     * the target must be one.
     */
    public final a0_2 target;

    public final int kind;

    @Override
    public final void a(Object obj)
    {
        int kind_ = this.kind;
        if (kind_ == 0) {
            a0_2 this_apply = target;
            FilterState filterState = (FilterState) obj;
            // A null state is replaced by a newly built FilterState, so this kind never forwards
            // null.
            this_apply.m(filterState == null ? new FilterState(0, null, null, null, null, null, null, null, null, null, null, 2047) : filterState);
            return;
        }
        if (kind_ == 1) {
            ((c0_2) target).m(Boolean.valueOf(((List) obj).isEmpty()));
            return;
        }
        if (kind_ == 2) {
            ((c0_2) this.target).m((List) obj);
            return;
        }
        if (kind_ == 3) {
            RankingFilter filter = (RankingFilter) obj;
            Object values = filter != null ? filter.values : null;
            ((c0_2) this.target).m(values == null ? kotlin.collections.m_2.o : values);
            return;
        }
        if (kind_ == 4) {
            FilterOptions options = (FilterOptions) obj;
            Object selected = options != null ? options.selected : null;
            ((c0_2) this.target).m(selected == null ? kotlin.collections.l_2.o : selected);
            return;
        }
        if (kind_ == 5) {
            ((c0_2) this.target).m((Profile) obj);
            return;
        }
        if (kind_ == 6) {
            ((c0_2) this.target).m((FilterSnapshot) obj);
            return;
        }
        if (kind_ == 7) {
            Long value = (Long) obj;
            ((c0_2) this.target).m(value != null);
            return;
        }
        if (kind_ == 8) {
            Collection collection = (List) obj;
            ((c0_2) this.target).m(collection == null || collection.isEmpty());
            return;
        }
        // The remaining kinds pass a one-shot value on and then clear it
        if (kind_ == 9) {
            c0_2 this_apply = (c0_2) target;
            this_apply.m(obj);
            this_apply.m(null);
            return;
        }
        c0_2 this_apply = (c0_2) target;
        // Any kind above 9 lands here and casts the value to Boolean, so a value of another type
        // throws ClassCastException.
        this_apply.m((Boolean) obj);
        this_apply.m(null);
    }

    public LiveDataForwarder(a0_2 target2, int kind_) {
        this.kind = kind_;
        this.target = target2;
    }
}
