/*
 * Holds five static int arrays of attribute ids, of lengths 5, 7, 10, 12 and 2, each listed in
 * ascending numeric order.
 */
package app.styleables;

// Attribute id arrays used for styled attribute lookups.
public final class StyleableIds {

    public static final int[] attrsGroupA = {16843173, 16843551, 16844359, 2130903089, 2130903673};
    public static final int[] attrsGroupB = {2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570};
    public static final int[] attrsGroupC = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903562, 2130903571, 2130903572, 2130903573, 2130904235};
    public static final int[] attrsGroupD = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    /**
     * Its first entry is also the first entry of attrsGroupA.
     */
    public static final int[] attrsGroupE = {16843173, 16844052};
}
