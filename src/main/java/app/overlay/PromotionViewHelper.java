package app.overlay;

import android.content.res.Resources;

/**
 * View helpers of the guidance SDK that code outside the SDK calls (CommonHelpers). Inside the SDK
 * the same helpers live in Utils.
 */
public class PromotionViewHelper {

    /**
     * The screen's density bucket ("mdpi" ... "xxxhdpi"), as used in asset paths. Densities
     * without a bucket of their own, and any failure, give "xhdpi".
     */
    public static String getDensityBucket() {
        try {
            switch (Resources.getSystem().getDisplayMetrics().densityDpi) {
                case 160:
                    return "mdpi";
                case 213:
                case 240:
                    return "hdpi";
                case 360:
                case 400:
                case 420:
                case 480:
                    return "xxhdpi";
                case 560:
                case 640:
                    return "xxxhdpi";
                default:
                    return "xhdpi";
            }
        } catch (Exception e) {
            return "xhdpi";
        }
    }
}
