/*
 * Wraps a required name as a value object whose equality and hash depend only on that name, and
 * whose toString shows the name in quotes.
 */
package app.transport.encoding;

import app.util2.StringBuilders;

import java.util.Objects;

public final class Encoding {
    public final String name;

    public Encoding(String name2) {
        Objects.requireNonNull(name2, "name is null");
        this.name = name2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Encoding)) {
            return false;
        }
        // The names are compared with String.equals, so the comparison is case-sensitive.
        return this.name.equals(((Encoding) o).name);
    }

    @Override
    public int hashCode() {
        // For the name "a" (hash 97) this gives 97 ^ 1000003 = 999970, and equal names always give
        // equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(android.support.v4.media.b_2.a("Encoding{name=\""), this.name, "\"}");
    }
}
