/*
 * Holds four fixed int arrays as public constants; final fixes each array reference, but callers
 * can still assign its elements.
 */
package app.ui.resources;

public final class StyleableIds {
    public static final int[] attrIdsPrimary = {2130968717, 2130968718, 2130968719, 2130968918, 2130969312};
    public static final int[] attrIdsSecondary = {2130969057, 2130969170, 2130969272, 2130969336, 2130969337,
            2130969420, 2130969541};
    public static final int[] attrIdsTertiary = {2130969316};
    public static final int[] attrIdsQuaternary = {2130969451, 2130969452, 2130969453};
}
