/*
 * Holds an immutable event with a required payload and priority, and its code is always reported
 * as null. Equality accepts any Event whose code is null and whose payload and priority are equal,
 * and the hash combines the same two fields, so equal events hash alike.
 */
package app.transport.encoding;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

import java.util.Objects;

public final class AutoValueEvent<T> extends Event<T> {
    public final T payload;
    public final Priority priority;

    /**
     * The code argument is not stored, and a null payload or priority is rejected with a
     * NullPointerException.
     */
    public AutoValueEvent(Integer code, T payload2, Priority priority2) {
        Objects.requireNonNull(payload2, "Null payload");
        this.payload = payload2;
        Objects.requireNonNull(priority2, "Null priority");
        this.priority = priority2;
    }

    @Override
    public Integer getCode() {
        return null;
    }

    @Override
    public T getPayload() {
        return this.payload;
    }

    @Override
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public String toString() {
        // The code is printed as the literal null, matching what getCode returns.
        return "Event{code=" + null + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Event)) {
            return false;
        }
        Event<?> that = (Event) o;
        if (that.getCode() == null && this.payload.equals(that.getPayload()) && this.priority.equals(that.getPriority())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 0xd5009d89 is 1000003 * 1000003 with the null code already folded in
        return ((0xd5009d89 ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode();
    }
}
