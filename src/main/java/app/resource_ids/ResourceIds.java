/*
 * Holds a single static array of nine fixed integer values.
 */
package app.resource_ids;

public final class ResourceIds {
   public static final int[] ids = new int[]{2130903459, 2130903460, 2130903461, 2130903462, 2130903534, 2130904005, 2130904006, 2130904081, 2130904253};
}
