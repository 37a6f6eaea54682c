/*
 * Appends a prefix, a long number, a middle string and a suffix, in that order, to a new
 * StringBuilder and returns it; a null string part appends as "null".
 */
package app.text;

public final class TextBuilder {
    public static StringBuilder concat(String prefix, long value, String middle, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(middle);
        sb.append(suffix);
        return sb;
    }
}
