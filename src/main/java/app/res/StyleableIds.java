/*
 * Holds fixed arrays of integer attribute identifiers, declared once as numbered sets and then
 * exposed again under the names that custom views use to read their attributes.
 */
package app.res;

public final class StyleableIds {
    /**
     * The final modifier fixes only each array reference; any code that holds one can still
     * overwrite its elements, and every reader would see the change.
     */
    public static final int[] attrSet01 = {2130968658};
    public static final int[] attrSet02 = {2130968882, 2130968923};
    public static final int[] attrSet03 = {16843088, 2130968936, 2130968969};
    public static final int[] attrSet04 = {16843088, 16843110, 16843296, 2130968679, 2130968727, 2130968775, 2130968872, 2130968908, 2130968921, 2130968936, 2130968969, 2130969223, 2130969224};
    public static final int[] attrSet05 = {16843088, 2130968920, 2130968924, 2130968936, 2130968969, 2130968970};
    public static final int[] attrSet06 = {16842754, 2130968710, 2130968713, 2130969036, 2130969579};
    public static final int[] attrSet07 = {16843233, 2130969542, 2130969591};
    public static final int[] attrSet08 = {16843233, 16843473, 2130969419, 2130969542, 2130969591};
    public static final int[] attrSet09 = {2130968969, 2130969055, 2130969085};
    public static final int[] attrSet10 = {2130969032, 2130969418, 2130969541};
    public static final int[] attrSet11 = {2130968578, 2130969171, 2130969335, 2130969337, 2130969342, 2130969343};
    public static final int[] attrSet12 = {16843088, 16843110, 16843296, 2130968872, 2130968936, 2130968969, 2130969223, 2130969224, 2130969345};
    public static final int[] attrSet13 = {2130968937, 2130968939, 2130968945};
    public static final int[] attrSet14 = {2130969508, 2130969509, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514};
    public static final int[] attrSet15 = {16843087, 2130968710, 2130968714, 2130969579};
    public static final int[] attrSet16 = {16843608};

    // The names that the custom views use for their arrays (resources.md sections 3-4).
    public static final int[] badgeViewLayoutAttrs = attrSet01;
    /**
     * Each named field points to the same array object as its numbered set, not to a copy, so a
     * change made through either name shows through both; attrSet03 and DateSelectorCustomView are
     * one array.
     */
    public static final int[] DateSelectorCustomView = attrSet03;
    public static final int[] EditTextErrorCustomView = attrSet04;
    public static final int[] iconButtonAttrs = attrSet06;
    public static final int[] textButtonAttrs = attrSet15;
}
