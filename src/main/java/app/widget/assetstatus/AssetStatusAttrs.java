/*
 * Groups six fixed int arrays of styleable attribute ids for the asset status views. Each array is
 * in ascending order, and some ids repeat across arrays; for example, colorAttrs and tintAttrs
 * share their first three ids and their last id.
 */
package app.widget.assetstatus;

// Styleable attribute id arrays used by the asset status views.
public final class AssetStatusAttrs {
    public static final int[] badgeAttrs = {2130969088, 2130969170, 2130969334};
    public static final int[] colorAttrs = {2130968710, 2130968713, 2130968714, 2130968916, 2130968917, 2130969579};
    public static final int[] iconAttrs = {2130968919, 2130968922, 2130968925, 2130969350};
    public static final int[] labelAttrs = {2130968937, 2130968939, 2130968945, 2130969181, 2130969324, 2130969350};
    public static final int[] textAttrs = {2130968915, 2130968922, 2130968925, 2130968937, 2130968939, 2130968945, 2130969181, 2130969350, 2130969375};
    public static final int[] tintAttrs = {2130968710, 2130968713, 2130968714, 2130969330, 2130969331, 2130969332, 2130969579};
}
