/*
 * Pairs an event iterable with an extras byte array as a BackendRequest, exposes them through a()
 * and b(), and bases equals, hashCode and toString on both.
 */
package app.backend;

import app.backend.BackendRequest;

import java.util.Arrays;

public final class BackendRequestValue extends BackendRequest {
    public final Iterable<x2.f_2> events;
    public final byte[] extras;

    public BackendRequestValue(Iterable<x2.f_2> events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public Iterable<x2.f_2> a() {
        return this.events;
    }

    @Override
    public byte[] b() {
        return this.extras;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackendRequest)) {
            return false;
        }
        BackendRequest other = (BackendRequest) obj;
        // Extras compare by content, so two requests whose arrays hold the same bytes are equal;
        // another BackendRequestValue is read by field, and any other BackendRequest through b().
        return this.events.equals(other.a()) && Arrays.equals(this.extras, other instanceof BackendRequestValue ? ((BackendRequestValue) other).extras : other.b());
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode is content-based like Arrays.equals, which keeps hashCode consistent
        // with equals; a null events iterable throws here.
        return ((this.events.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("BackendRequest{events=");
        builder.append(this.events);
        builder.append(", extras=");
        builder.append(Arrays.toString(this.extras));
        builder.append("}");
        return builder.toString();
    }
}
