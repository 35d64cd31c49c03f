/*
 * Holds shared theme values: colors as hex strings, a scrim color as a packed int, pixel spacings
 * and the alert dialog style. Color strings use #RRGGBB or #AARRGGBB form, where a leading pair
 * gives alpha, so colorOverlay "#4D000000" is black at alpha 0x4D out of 0xFF. Most fields are
 * non-final public statics, so assigning one changes it for every later reader.
 */
package app.overlay;

import android.graphics.Color;

import com.landalia.mobile.ontrack3.R;

public class ThemeValues {
    public static String colorBlue = "#FF0084FF";
    public static String colorBlueAlt = "#FF0058CB";
    public static String colorBlueBright = "#FF0078FF";
    public static String colorBlueDeep = "#FF0062D8";
    /**
     * Black at alpha 200 of 255, packed into an int instead of stored as a string.
     */
    public static final int colorScrim = Color.argb(200, 0, 0, 0);
    public static String colorPrimary = "#338FFC";
    public static String colorTextDark = "#222222";
    public static String colorDarkText = "#FF333333";
    public static String colorTextGray = "#888888";
    public static String colorWhite = "#FFFFFF";
    public static String colorError = "#EF5350";
    public static String colorShadowGray = "#82333333";
    public static String colorNavy = "#0006ee";
    public static String colorGold = "#FFE235";
    public static String colorOverlay = "#4D000000";
    public static String colorWhiteTranslucent = "#f0ffffff";
    public static String colorCharcoal = "#FF3B3B3B";
    public static String colorSlate = "#313131";
    public static String colorGrayLight = "#cccccc";
    public static String colorMidGray = "#FF939393";
    public static String colorPinkLight = "#FF7BB0";
    public static String colorPink = "#be6e96";
    public static String colorRose = "#FFFF76A7";
    public static String colorLightGray = "#E5E5E5";
    public static String colorMagenta = "#ff0960";
    public static String colorPlum = "#FF6B0B3E";
    public static String colorDanger = "#d64518";
    public static String colorYellow = "#FFEF00";
    public static String colorGreen = "#FF00B768";
    public static String colorMint = "#FF1CD986";
    public static String colorBorderLight = "#c0c6d5";
    /**
     * These spacings are converted from 4, 8 and 16 dp once, when the class is first initialized.
     */
    public static int spacingSmall = Utils.dpToPixels(4);
    public static int spacingMedium = Utils.dpToPixels(8);
    public static int spacingLarge = Utils.dpToPixels(16);
    /**
     * A plain number that is not passed through dpToPixels, unlike the spacing values.
     */
    public static int cornerRadius = 15;
    public static final int alertDialogTheme = R.style.Theme_AppCompat_Light_Dialog_Alert;
}
