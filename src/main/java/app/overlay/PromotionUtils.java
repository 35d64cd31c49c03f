/*
 * Parses numeric strings, dimensions and style JSON into AdStyle objects, builds fade and slide
 * ObjectAnimators, decides whether a promotion's repeat period has passed, finds views by tree
 * path, point or hit rectangle, orders accessibility traversal, captures screenshots, opens links
 * and linked promotions, and builds analytics events. The class keeps no state of its own. Shared
 * state lives in singletons such as PromotionStorage, ActivityLifecycleTracker, StateManager,
 * PromotionManager and UserData, which several methods read or update. Click reporting sends the
 * event first and only then calls trackPromotionClick to update counters. Many methods catch
 * exceptions, log them and return a fallback value.
 */
package app.overlay;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import org.json.JSONObject;

import app.core.promotion.WMPromotionObject;
import app.helpers.CommonHelpers;

/**
 * Holds only static methods and has no fields, so each method works on its arguments plus the
 * shared singletons it looks up itself.
 */
public final class PromotionUtils {


    /**
     * Accepts Java-style numeric literals: an optional leading minus, a hex form with a lowercase
     * x prefix, decimals, an exponent with an optional sign, and one trailing type suffix. Worked
     * cases: "1.5e-3", "0x1F" and "12L" give true. "1E", ".", "1.", "0X1F", "+1" and "1e5L" give
     * false.
     */
    public static boolean isNumeric(String str) {
        // The empty string is rejected before chars[0] is read, which would otherwise throw on an
        // empty array.
        if ("".equals(str)) {
            return false;
        }

        char[] chars = str.toCharArray();
        int sz = chars.length;
        boolean hasExp = false;
        boolean hasDecPoint = false;
        boolean allowSigns = false;
        boolean foundDigit = false;
        // Only a minus is skipped as a leading sign. A leading plus reaches the main loop with
        // allowSigns false and is rejected there.
        int start = (chars[0] == '-') ? 1 : 0;
        // The hex branch needs at least two characters after the sign, so "0x" returns false and
        // "0xG" fails on the non-hex digit.
        if (sz > start + 1) {
            if (chars[start] == '0' && chars[start + 1] == 'x') {
                int i = start + 2;
                if (i == sz) {
                    return false; // str == "0x"
                }

                while (i < chars.length) {
                    if ((chars[i] < '0' || chars[i] > '9')
                            && (chars[i] < 'a' || chars[i] > 'f')
                            && (chars[i] < 'A' || chars[i] > 'F')) {
                        return false;
                    }
                    i++;
                }
                return true;
            }
        }
        // Shrinking sz makes the main loop stop before the last character, which is checked
        // separately below because it may be a type suffix.
        sz--;

        int i = start;

        while (i < sz || (i < sz + 1 && allowSigns && !foundDigit)) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                foundDigit = true;
                allowSigns = false;

            } else if (chars[i] == '.') {
                if (hasDecPoint || hasExp) {
                    return false;
                }
                hasDecPoint = true;
            } else if (chars[i] == 'e' || chars[i] == 'E') {
                if (hasExp) {
                    return false;
                }
                if (!foundDigit) {
                    return false;
                }
                hasExp = true;
                allowSigns = true;
            } else if (chars[i] == '+' || chars[i] == '-') {
                if (!allowSigns) {
                    return false;
                }
                // Clearing foundDigit after an exponent sign forces a digit to follow, so "2e-"
                // ends with foundDigit false and returns false.
                allowSigns = false;
                foundDigit = false;
            } else {
                return false;
            }
            i++;
        }
        // Decides on the final character: a digit always passes, a trailing exponent marker fails,
        // d/D/f/F need an earlier digit, and l/L also need no exponent. Trace of "1e5": the loop
        // handles "1e", then '5' is a digit and the method returns true.
        if (i < chars.length) {
            if (chars[i] >= '0' && chars[i] <= '9') {
                return true;
            }
            if (chars[i] == 'e' || chars[i] == 'E') {
                return false;
            }
            if (!allowSigns
                    && (chars[i] == 'd'
                    || chars[i] == 'D'
                    || chars[i] == 'f'
                    || chars[i] == 'F')) {
                return foundDigit;
            }
            if (chars[i] == 'l'
                    || chars[i] == 'L') {
                // not allowing L with an exponent
                return foundDigit && !hasExp;
            }
            // last character is illegal
            return false;
        }
        // allowSigns is true iff the val ends in 'E'
        // found digit it to make sure weird stuff like '.' and '1E-' doesn't pass
        return !allowSigns && foundDigit;
    }


    /**
     * Converts a percentage of the screen width ("x") or height ("y") to pixels and truncates the
     * result. With a 1080-pixel-wide screen, 50 and "x" give 540. Any other dim value returns the
     * percent itself, truncated.
     */
    public static int percentToPx(float percent, String dim) {
        float result = percent;
        if (dim.equals("x")) {
            result = (result * Utils.getScreenSize().x) / 100.0f;
        }
        if (dim.equals("y")) {
            result = (result * Utils.getScreenSize().y) / 100.0f;
        }
        return (int) result;
    }

    /**
     * Inverse of percentToPx, without truncation: 540 and "x" on a 1080-pixel-wide screen give
     * 50.0. Any other dim value, or a failure while reading the screen size, returns px unchanged.
     */
    public static float pxToPercent(float px, String dim) {
        float result = px;
        try {
            if (dim.equals("x")) {
                result = (result * 100f) / Utils.getScreenSize().x;
            }
            if (dim.equals("y")) {
                result = (result * 100f) / Utils.getScreenSize().y;
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e,
                    CommonHelpers.newBuilderWithString("Failed to convert px to % ")));
        }
        return result;
    }

    /**
     * Fires an ACTION_VIEW intent for the link from the application context, limited to
     * ctaInternalPackage when one is given. An empty link, or no application object, does nothing.
     */
    public static void openUrl(String link, String ctaInternalPackage) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(link));
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // Application context rather than from an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            if (ctaInternalPackage != null && !ctaInternalPackage.isEmpty()) {
                i.setPackage(ctaInternalPackage);
            }

            final Application app = WalkMeSdk.getApplication();

            if (app != null) {
                app.startActivity(i);
            }
        } catch (ActivityNotFoundException e) {
            Logger.log(Log.DEBUG, "ActivityNotFoundException. message: %s. stacktrace: %s", e.getMessage(), e.getStackTrace());
            // Only links with the store's market scheme get a fallback. Any other link with no
            // handling activity is just logged.
            if (link.startsWith("market://")) {
                if (link.startsWith("market://" + "details")) {
                    link = link.replace("market://", "http://play.google.com/store/apps/");
                }

                if (link.startsWith("market://search")) {
                    link = link.replace("market://", "http://play.google.com/store/");
                }

                // if it is marketing scheme and there is no application then try to open web version
                final Intent safeLink = new Intent(Intent.ACTION_VIEW);
                safeLink.setData(Uri.parse(link));
                safeLink.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                final Application app = WalkMeSdk.getApplication();
                if (app != null) {
                    app.startActivity(safeLink);
                }
            }
        }
    }

    /**
     * Turns a style string into whole pixels. A "px" suffix is parsed and, for the listed layout
     * and font keys, passed through Utils.dpToPx, so the number is scaled by screen density. A "%"
     * suffix scales by DEF_VALUE for x/width and y/height and returns the raw percent for other
     * keys. For example ("width", "50%", 1080) gives 540. A value with neither suffix gives -1,
     * null gives 0, and non-numeric text throws NumberFormatException to the caller.
     */
    public static int parseDimension(String key, String value, final int DEF_VALUE) {
        if (value == null) {
            return 0;
        }

        double valuePx = -1;

        if (value.endsWith("px")) {
            // replace removes every "px" in the string, not only the suffix, before the number is
            // parsed.
            value = value.replace("px", "");
            valuePx = Double.parseDouble(value);

            if (key.equals("x") || key.equals("y") || key.equals("width") || key.equals("height") ||
                    key.equals("top") || key.equals("bottom") || key.equals("left") || key.equals("right") ||
                    key.equals("fontSize")) {

                final Application app = WalkMeSdk.getApplication();
                final Context context = app != null ? app.getApplicationContext() : ActivityLifecycleTracker.getInstance().getCurrentActivity();
                valuePx = Utils.dpToPx(valuePx);
            }
        }

        if (value.endsWith("%")) {
            value = value.replace("%", "");
            valuePx = Double.parseDouble(value);

            if (key.equals("x") || key.equals("width")) {
                valuePx = (valuePx * DEF_VALUE) / 100.0f;
            }

            if (key.equals("y") || key.equals("height")) {
                valuePx = (valuePx * DEF_VALUE) / 100.0f;
            }

        }

        return (int) valuePx;
    }



    /**
     * Reads each StyleProperty key, falling back to its declared default, into one AdStyle.
     * Dimension keys go through parseDimension, border width and radius are stripped of "px" and
     * scaled by dpToPx, the content mode becomes an ImageView.ScaleType, and nested objects become
     * helper instances. All of this sits in one try block. A failure at any field stops parsing
     * there, logs it and returns the AdStyle with the remaining fields at their AdStyle defaults.
     */
    public static AdStyle parseViewStyle(JSONObject style) {
        AdStyle viewStyle = new AdStyle();

        try {
            viewStyle.hasBorder = Boolean.parseBoolean(style.optString(StyleProperty.SHOULD_SHOW_BACK_COVER.key,
                    (String) StyleProperty.SHOULD_SHOW_BACK_COVER.defaultValue));
            viewStyle.bold = Boolean.valueOf(style.optString(StyleProperty.HIDE_CLOSE_BTN.key,
                    (String) StyleProperty.HIDE_CLOSE_BTN.defaultValue));
            viewStyle.fontFamily = style.optString(StyleProperty.H_ALIGN.key,
                    (String) StyleProperty.H_ALIGN.defaultValue);
            viewStyle.verticalAlign = style.optString(StyleProperty.V_ALIGN.key,
                    (String) StyleProperty.V_ALIGN.defaultValue);
            viewStyle.horizontalAlign = style.optString(StyleProperty.H_ALIGN_ANCHOR.key,
                    (String) StyleProperty.H_ALIGN_ANCHOR.defaultValue);
            viewStyle.imageUrl = style.optString(StyleProperty.V_ALIGN_ANCHOR.key,
                    (String) StyleProperty.V_ALIGN_ANCHOR.defaultValue);
            viewStyle.linkUrl = style.optString(StyleProperty.H_ALIGN_OFFSET.key,
                    (String) StyleProperty.H_ALIGN_OFFSET.defaultValue);
            viewStyle.fontSizeText = style.optString(StyleProperty.V_ALIGN_OFFSET.key,
                    (String) StyleProperty.V_ALIGN_OFFSET.defaultValue);

            viewStyle.topPadding = parseDimension("top", style.optString(StyleProperty.TOP.key,
                    (String) StyleProperty.TOP.defaultValue), 1);
            viewStyle.bottomPadding = parseDimension("bottom", style.optString(StyleProperty.BOTTOM.key,
                    (String) StyleProperty.BOTTOM.defaultValue), 1);
            viewStyle.leftPadding = parseDimension("left", style.optString(StyleProperty.LEFT.key,
                    (String) StyleProperty.LEFT.defaultValue), 1);
            viewStyle.rightPadding = parseDimension("right", style.optString(StyleProperty.RIGHT.key,
                    (String) StyleProperty.RIGHT.defaultValue), 1);

            // Alpha is only set when the opacity key exists. Otherwise it keeps AdStyle's default,
            // and a non-numeric value gives NaN from optDouble.
            if (style.has(StyleProperty.OPACITY.key)) {
                Double opacity = style.optDouble(StyleProperty.OPACITY.key);
                viewStyle.alpha = opacity != null ? opacity.floatValue() : null;
            }

            // The percent base is the style's screenSize when present, else 1. With base 1, "50%"
            // becomes 0.5 and truncates to 0.
            viewStyle.paddingTop = parseDimension("x", style.optString(StyleProperty.X.key,
                    (String) StyleProperty.X.defaultValue),
                    viewStyle.screenSize != null ? viewStyle.screenSize.x : 1);
            viewStyle.paddingBottom = parseDimension("y", style.optString(StyleProperty.Y.key,
                    (String) StyleProperty.Y.defaultValue),
                    viewStyle.screenSize != null ? viewStyle.screenSize.y : 1);
            viewStyle.fontSizeValue = style.optDouble(StyleProperty.ASPECT_RATIO.key,
                    ((Double) StyleProperty.ASPECT_RATIO.defaultValue).doubleValue());
            viewStyle.marginLeft = style.optString(StyleProperty.WIDTH.key,
                    (String) StyleProperty.WIDTH.defaultValue);
            viewStyle.marginRight = style.optString(StyleProperty.HEIGHT.key,
                    (String) StyleProperty.HEIGHT.defaultValue);

            // When the COLOR value is missing or empty, the MAIN_COLOR key is tried next.
            String colorText = style.optString(StyleProperty.COLOR.key, style.optString(StyleProperty.COLOR.key));
            viewStyle.colorText = (colorText == null) || "".equals(colorText) ?
                    style.optString(StyleProperty.MAIN_COLOR.key, style.optString(StyleProperty.COLOR.key)) : colorText;

            viewStyle.textColor = style.optString(StyleProperty.BACKGROUND_COLOR.key,
                    (String) StyleProperty.BACKGROUND_COLOR.defaultValue);

            Double stroke_opacity = style.optDouble(StyleProperty.BORDER_OPACITY.key,
                    ((Double) StyleProperty.BORDER_OPACITY.defaultValue).doubleValue());
            String stroke_color = style.optString(StyleProperty.BORDER_COLOR.key,
                    (String) StyleProperty.BORDER_COLOR.defaultValue);
            // The border color string and the border opacity are combined into one color value by
            // Utils.parseColorWithAlpha.
            viewStyle.fontWeight = Utils.parseColorWithAlpha(stroke_color, stroke_opacity.floatValue());

            String pattern = style.optString(StyleProperty.BORDER_WIDTH.key, (String) StyleProperty.BORDER_WIDTH.defaultValue);
            // "2px" becomes 2.0, then a density-scaled integer. A value in any other unit, such as
            // "2em", throws NumberFormatException and ends style parsing here.
            double patternValue = Double.parseDouble(pattern.endsWith("px") ? pattern.replace("px", "") : pattern);
            viewStyle.strokeWidth = (int) (double) Utils.dpToPx(patternValue);

            String roundSize = style.optString(StyleProperty.BORDER_RADIUS.key, (String) StyleProperty.BORDER_RADIUS.defaultValue);
            double roundSizeValue = Double.parseDouble(roundSize.endsWith("px") ? roundSize.replace("px", "") : roundSize);

            viewStyle.cornerRadius = Utils.dpToPx(roundSizeValue);

            // Per-corner radii are optional and stay null when the object is absent, so callers
            // fall back to the single cornerRadius.
            JSONObject corners = style.optJSONObject(StyleProperty.CORNER_RADIUS.key);
            viewStyle.corners = corners != null ? new AdStyle.CornerRadii(corners) : null;

            viewStyle.hasShadow = style.optBoolean(StyleProperty.BORDER.key, ((Boolean) StyleProperty.BORDER.defaultValue).booleanValue());
            // The snake_case "font_size" key takes precedence over the FONT_SIZE property key. If
            // setFontSize rejects the text, the size is forced to "13".
            String text_size = style.optString("font_size");
            if (text_size == null || "".equals(text_size)) {
                text_size = style.optString(StyleProperty.FONT_SIZE.key, (String) StyleProperty.FONT_SIZE.defaultValue);
            }
            try {
                viewStyle.setFontSize(text_size, true);
            } catch (Exception e) {
                viewStyle.setFontSize("13", true);
            }

            viewStyle.subtitle = style.optString(StyleProperty.FONT_FAMILY.key, (String) StyleProperty.FONT_FAMILY.defaultValue);
            viewStyle.hint = style.optString(StyleProperty.FONT_WEIGHT.key, (String) StyleProperty.FONT_WEIGHT.defaultValue);
            viewStyle.title = style.optString(StyleProperty.FONT_FAMILY_WEIGHT.key, (String) StyleProperty.FONT_FAMILY_WEIGHT.defaultValue);
            viewStyle.text = style.optString(StyleProperty.FONT_STYLE.key, (String) StyleProperty.FONT_STYLE.defaultValue);

            viewStyle.caption = style.optString(StyleProperty.TEXT_DECORATION.key, (String) StyleProperty.TEXT_DECORATION.defaultValue);
            viewStyle.textAlign = style.optString(StyleProperty.TEXT_ALIGNMENT.key, (String) StyleProperty.TEXT_ALIGNMENT.defaultValue);

            final String contentMode = style.optString(StyleProperty.CONTENT_MODE.key, (String) StyleProperty.CONTENT_MODE.defaultValue);
            // An empty or unknown content mode keeps FIT_XY, as does "scale_to_fill". Note that
            // "scale_aspect_fill" maps to FIT_START.
            ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
            if (!TextUtils.isEmpty(contentMode)) {
                switch (contentMode) {
                    case "scale_aspect_fit": {
                        scaleType = ImageView.ScaleType.CENTER_INSIDE;
                        break;
                    }
                    case "scale_aspect_fill": {
                        scaleType = ImageView.ScaleType.FIT_START;
                        break;
                    }
                    case "center": {
                        scaleType = ImageView.ScaleType.CENTER;
                        break;
                    }
                    case "scale_to_fill":
                    default: {
                        scaleType = ImageView.ScaleType.FIT_XY;
                    }
                }
            }
            viewStyle.scaleType = scaleType;

            viewStyle.colorHex = style.optString(StyleProperty.BACKCOVER_COLOR.key, (String) StyleProperty.BACKCOVER_COLOR.defaultValue);
            viewStyle.backgroundColor = style.optString(StyleProperty.BACKCOVER_OPACITY.key, (String) StyleProperty.BACKCOVER_OPACITY.defaultValue);
            viewStyle.align = style.optString(StyleProperty.GRAVITY.key, (String) StyleProperty.GRAVITY.defaultValue);

            // The raw value is cast to Integer, so a fractional JSON number such as 1.5 (a Double)
            // throws ClassCastException and ends parsing at this point.
            Integer maxWidth = style.isNull(StyleProperty.OFFSET_X.key) ? null : (Integer) style.opt(StyleProperty.OFFSET_X.key);
            viewStyle.width = maxWidth != null ? maxWidth.intValue() : null;
            Integer maxHeight = style.isNull(StyleProperty.OFFSET_Y.key) ? null : (Integer) style.opt(StyleProperty.OFFSET_Y.key);
            viewStyle.height = maxHeight != null ? maxHeight.intValue() : null;

            viewStyle.fontName = style.optString(StyleProperty.ACCESSIBILITY_LABEL.key, (String) StyleProperty.ACCESSIBILITY_LABEL.defaultValue);
            viewStyle.iconName = style.optString(StyleProperty.ACCESSIBILITY_HINT.key, (String) StyleProperty.ACCESSIBILITY_HINT.defaultValue);

            // Nested theme, banner and swipe configs are only built when their JSON objects are
            // present. Otherwise those fields keep AdStyle's defaults.
            if (style.optJSONObject("shape") != null) {
                viewStyle.themeColors = new ThemeColors(style.optJSONObject("shape"));
            }

            if (style.optJSONObject("divider") != null) {
                viewStyle.textShadow = new BannerConfig(style.optJSONObject("divider"));
            }

            if (style.optJSONObject("icon") != null) {
                viewStyle.border = new SwipeConfig(style.optJSONObject("icon"));
            }

            viewStyle.lineCount = style.optInt(StyleProperty.TEXT_PADDING.key, ((Integer) StyleProperty.TEXT_PADDING.defaultValue).intValue());
            viewStyle.gravity = style.optString(StyleProperty.PLACEHOLDER_COLOR.key, (String) StyleProperty.PLACEHOLDER_COLOR.defaultValue);

            viewStyle.attached = style.optBoolean(StyleProperty.STRIKE_THROUGH.key);
            // Each gradient or shadow block is optional and is stored as null when missing.
            JSONObject gradient = style.optJSONObject(StyleProperty.GRADIENT.key);
            viewStyle.backgroundGradient = gradient != null ? new AdStyle.Gradient(gradient) : null;

            JSONObject textShadow = style.optJSONObject(StyleProperty.SHADOW.key);
            viewStyle.textGradient = textShadow != null ? new AdStyle.Shadow(textShadow) : null;

            JSONObject iconGradient = style.optJSONObject(StyleProperty.TEXT_GRADIENT.key);
            viewStyle.iconGradient = iconGradient != null ? new AdStyle.Gradient(iconGradient) : null;

            JSONObject overlayShadow = style.optJSONObject(StyleProperty.TEXT_SHADOW.key);
            viewStyle.overlayShadow = overlayShadow != null ? new AdStyle.Shadow(overlayShadow) : null;

            JSONObject borderGradient = style.optJSONObject(StyleProperty.BORDER_GRADIENT.key);
            viewStyle.borderGradient = borderGradient != null ? new AdStyle.Gradient(borderGradient) : null;

        } catch (final Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newBuilderWithString("Could not parse view style : ")));
        }
        return viewStyle;
    }

    /**
     * Returns an animator without starting it. Type 1 slides, type 0 fades, and any other type
     * returns null. A null config is replaced by a default AnimationConfig. OverlayHost views
     * slide 100 px with an opacity change, taking direction 4 from their host placement. Other
     * views slide the full screen width or height without opacity, taking direction 4 from
     * resolveDirection. A null view returns null.
     */
    public static ObjectAnimator createAnimator(View view, AnimationConfig config, boolean isAppearing) {
        if (view == null) {
            return null;
        }

        if (config == null) {
            config = new AnimationConfig();
        }

        switch (config.type) {
            // Every path in this case returns, so control never falls through into the fade case.
            case 1: {
                if (isAppearing) {
                    if (view instanceof OverlayHost) {
                        return createSlideInAnimator(view, getDirectionFromType(view, config.direction), 250, 100f, true);
                    } else {
                        int direction = resolveDirection(view, config.direction);

                        final Point screenSize = Utils.getScreenSize();
                        // Directions 0 (left) and 2 (right) travel the screen width, the others
                        // the height. On a 1080x1920 screen, direction 3 slides 1920 px.
                        final int distance = (direction == 0 || direction == 2) ? screenSize.x : screenSize.y;

                        return createSlideInAnimator(view, direction, 300, (float) distance, false);
                    }
                } else {
                    if (view instanceof OverlayHost) {
                        return createSlideOutAnimator(view, getDirectionFromType(view, config.direction), 200, 100f, true);
                    } else {
                        int direction = resolveDirection(view, config.direction);

                        final Point screenSize = Utils.getScreenSize();
                        final int distance = (direction == 0 || direction == 2) ? screenSize.x : screenSize.y;

                        return createSlideOutAnimator(view, direction, 250, (float) distance, false);
                    }
                }
            }
            case 0: {
                if (isAppearing) {
                    ObjectAnimator fadeAnimator = ObjectAnimator.ofPropertyValuesHolder(
                            view,
                            PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
                    );
                    // Fade-in lasts 700 ms for OverlayHost views and 200 ms for others. Fade-out
                    // always lasts 100 ms.
                    fadeAnimator.setDuration(view instanceof OverlayHost ? 700 : 200);
                    fadeAnimator.setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());

                    return fadeAnimator;
                } else {
                    ObjectAnimator fadeAnimator = ObjectAnimator.ofPropertyValuesHolder(
                            view,
                            PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
                    );
                    fadeAnimator.setDuration(100);
                    fadeAnimator.setInterpolator(new androidx.interpolator.view.animation.FastOutLinearInInterpolator());

                    return fadeAnimator;
                }
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Moves the view from its resting translation (0) to plus or minus distance: negative for left
     * and top, positive for right and bottom. Because default shares case 2, an unknown direction,
     * including an unresolved 4, slides right. With withOpacity, alpha also runs from 1 to 0. An
     * accelerating interpolator suits an exit.
     */
    public static ObjectAnimator createSlideOutAnimator(View view, int direction,
                                                        long duration, float distance, boolean withOpacity) {

        PropertyValuesHolder slideAnimation;
        switch (direction) {
            case 0: {
                //left
                slideAnimation = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, -distance);
                break;
            }
            case 1: {
                //top
                slideAnimation = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, -distance);
                break;
            }
            default:
            case 2: {
                //right
                slideAnimation = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, distance);
                break;
            }
            case 3: {
                //bottom
                slideAnimation = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, distance);
                break;
            }
        }

        ObjectAnimator animator;
        if (withOpacity) {
            animator = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    slideAnimation,
                    PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
            );
        } else {
            animator = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    slideAnimation
            );
        }

        animator.setDuration(duration);
        animator.setInterpolator(new androidx.interpolator.view.animation.FastOutLinearInInterpolator());

        return animator;
    }

    /**
     * Mirror of createSlideOutAnimator: it starts at plus or minus distance and ends at 0, so the
     * view enters from the named side. Alpha optionally runs from 0 to 1, and a decelerating
     * interpolator eases the arrival. An unknown direction also enters from the right.
     */
    public static ObjectAnimator createSlideInAnimator(View view, int direction,
                                                       long duration, float distance, boolean withOpacity) {

        PropertyValuesHolder slideAnimation;
        switch (direction) {
            case 0: {
                //left to right
                slideAnimation = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -distance, 0f);
                break;
            }
            case 1: {
                //top to down
                slideAnimation = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, -distance, 0f);
                break;
            }
            default:
            case 2: {
                //right to left
                slideAnimation = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, distance, 0f);
                break;
            }
            case 3: {
                //bottom to up
                slideAnimation = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, distance, 0f);
                break;
            }
        }

        ObjectAnimator animator;
        if (withOpacity) {
            animator = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    slideAnimation,
                    PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
            );
        } else {
            animator = ObjectAnimator.ofPropertyValuesHolder(
                    view,
                    slideAnimation
            );
        }

        animator.setDuration(duration);
        animator.setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());

        return animator;
    }

    /**
     * Resolves the automatic direction 4; other values pass through unchanged. For a measured view
     * whose spare width is smaller than its spare height, it picks 3 (bottom) when the view's top
     * is below the screen's middle, else 1 (top). Otherwise it picks 0 (left). Example on
     * 1080x1920: a 1000x300 view at y=1500 has 80 < 1620 and 1500 > 960, giving 3. An unmeasured
     * view (zero size) gives 0.
     */
    public static int resolveDirection(View view, int direction) {
        if (direction == 4) {
            Point p = Utils.getScreenSize();
            if (view.getWidth() > 0 && view.getHeight() > 0 && (p.x - view.getWidth() < p.y - view.getHeight())) {
                return view.getY() > p.y / 2 ? 3 : 1;
            } else {
                return 0;
            }
        } else {
            return direction;
        }
    }

    /**
     * For direction 4, maps the host placement to a slide direction: TOP→3, BOTTOM→1, RIGHT→0,
     * LEFT→2, any other placement→0. With no host, 4 is returned as is, and the slide builders
     * treat it as right. The cast requires an OverlayHost, which is the only kind createAnimator
     * passes here.
     */
    public static int getDirectionFromType(View view, int direction) {
        if (direction == 4) {
            final Placement host = ((OverlayHost) view).getHost();
            if (host != null) {
                switch (host) {
                    case TOP: //top
                        return 3;
                    case BOTTOM: //bottom
                        return 1;
                    case RIGHT: //right
                        return 0;
                    case LEFT: //left
                        return 2;
                    default:
                        return 0;
                }
            }
        }

        return direction;
    }

    /**
     * Time units compare the stored promo status time, plus the period, against now. "sessions"
     * passes when no counter is stored for the id or when the counter exceeds count, so count 3
     * with counter 3 gives false and with counter 4 gives true. Any other unit, and any exception,
     * leaves the answer true.
     */
    public static boolean isPeriodPassed(Long id, int count, String unit) {
        boolean isPeriodPassed = true;
        try {
            String type = getTimeUnitType(unit);
            if (type.equals("time")) {
                final PromotionStorage promoStorage = PromotionStorage.getInstance();
                final SavedState status = promoStorage.promoStatuses.get(id);
                Long lastUpdate = status != null ? status.time : null;
                // A promotion with no saved status counts from 0 (the epoch), so any period counts
                // as already passed.
                lastUpdate = lastUpdate != null ? lastUpdate : 0L;
                isPeriodPassed = isTimeElapsed(lastUpdate, count, unit);

            } else if (type.equals("session")) {
                Integer sessionCounter = PromotionStorage.getInstance().sessionCounters.get(id);
                isPeriodPassed = sessionCounter == null || sessionCounter > count;
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e,
                    CommonHelpers.newBuilderWithString("Failed to check if period passed ")));
        }
        return isPeriodPassed;
    }

    /**
     * Converts the period to milliseconds at 86,400,000 per day, with a month taken as 30 days.
     * For example, 2 "days" after lastUpdate L ends at L + 172,800,000. The check is inclusive, so
     * reaching the end exactly counts as elapsed. An unrecognised unit returns true at once.
     */
    public static boolean isTimeElapsed(Long lastUpdate, int period, String unit) {
        Long currentTime = new Date().getTime();
        Long timeToCheck = 0L;

        switch (unit) {
            case "weeks": {
                timeToCheck = (lastUpdate + (3600000L * 24 * 7 * period));
                break;
            }
            case "months": {
                timeToCheck = (lastUpdate + (3600000L * 24 * 30 * (long) period));
                break;
            }
            case "days": {
                timeToCheck = (lastUpdate + (3600000L * 24 * (long) period));
                break;
            }
            default: {
                return true;
            }
        }

        if (currentTime >= timeToCheck) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Groups "days", "weeks" and "months" as "time" and maps "sessions" to "session". Any other
     * unit string is returned unchanged. A null unit throws NullPointerException from the string
     * switch; isPeriodPassed catches it.
     */
    public static String getTimeUnitType(String unit) {
        String type = unit;
        switch (unit) {
            case "days":
            case "weeks":
            case "months": {
                type = "time";
                break;
            }
            case "sessions": {
                type = "session";
                break;
            }
        }
        return type;
    }

    /**
     * Dims the whole target canvas, then draws the highlighted view at full strength over it, at
     * the view's on-screen position. The bitmap is copied as mutable first because a Canvas can
     * only draw into a mutable bitmap. The view is drawn into that copy, the target is darkened
     * with light gray, and the copy is placed last so it is not dimmed.
     */
    public static void drawDimmedView(Canvas canvas, Bitmap bitmap, View highlightedView) {
        try {
            Bitmap.Config config = bitmap.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            final Bitmap workingBitmap = bitmap.copy(config, true);
            Canvas c = new Canvas(workingBitmap);
            c.drawColor(Color.WHITE, PorterDuff.Mode.DARKEN);
            highlightedView.draw(c);

            canvas.drawColor(Color.LTGRAY, PorterDuff.Mode.DARKEN);
            final int[] location = new int[2];
            highlightedView.getLocationOnScreen(location);
            canvas.drawBitmap(workingBitmap, location[0], location[1], null);
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e,
                    CommonHelpers.newBuilderWithString("failed to add dialog to screen ")));
        }
    }

    /**
     * Returns the SHA-512 digest as 128 lowercase hex characters, or null on failure. Adding 0x100
     * before formatting and dropping the first character pads each byte to two digits: 0x0A
     * becomes "10a", then "0a". The input is encoded with the platform default charset.
     */
    public static String sha512(String string) {
        String res = null;
        try {
            MessageDigest digst = MessageDigest.getInstance("SHA-512");
            byte[] bytes = digst.digest(string.getBytes());
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                stringBuilder.append(Integer.toString((bytes[i] & 0xFF) + 0x100, 16).substring(1));
            }
            res = stringBuilder.toString();
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e,
                    CommonHelpers.newBuilderWithString("failed to generate sha512 ")));
        }
        return res;
    }


    /**
     * Returns the unsigned CRC-32 of the string's default-charset bytes as a decimal string, for
     * example "0" for an empty string. Returns "" on failure.
     */
    public static String crc32(String string) {
        String res = "";
        try {
            byte bytes[] = string.getBytes();
            CRC32 checksum = new CRC32();
            checksum.update(bytes);
            long lngChecksum = checksum.getValue();
            res = String.valueOf(lngChecksum);

        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionLocalized(e, CommonHelpers.newBuilderWithString("Failed to Encrypt CRC32")));
        }
        return res;
    }

    /**
     * Collects the argument text of every ELEMENT_WAS_INTERACTED(...),
     * ELEMENT_WAS_NOT_INTERACTED(...) and ELEMENT_IS_INTERACTED(...) call. The lazy match stops at
     * the first closing parenthesis, so nested parentheses are cut short. Results are grouped by
     * tag order, not by position: "ELEMENT_IS_INTERACTED(a) && ELEMENT_WAS_INTERACTED(b)" gives
     * ["b", "a"]. An empty or null expression gives an empty list.
     */
    public static List<String> extractInteractionTargets(String expression) {
        final List<String> matchList = new ArrayList<>();
        final String[] tags = new String[] {
                "ELEMENT_WAS_INTERACTED",
                "ELEMENT_WAS_NOT_INTERACTED",
                "ELEMENT_IS_INTERACTED"
        };

        for (String tag : tags) {
            if (!TextUtils.isEmpty(expression) && expression.contains(tag)) {
                Pattern r = Pattern.compile(tag + "\\((.*?)\\)");
                Matcher m = r.matcher(expression);

                while (m.find()) {
                    matchList.add(m.group(1));
                }
            }
        }
        return matchList;
    }

    /**
     * Evaluates the condition with Expression and truncates the result to an integer, returning
     * "true" only when it is at least 1. So 0.9 gives "false", 2.5 gives "true" and -3 gives
     * "false". An empty expression gives "true", a failing evaluation gives "false" and a null
     * expression, caught by the outer handler, gives "true".
     */
    public static String evalExpression(String _expression) {
        String result = "true";
        try {
            if (_expression.isEmpty()) {
                Logger.log(Log.VERBOSE, "Expression is empty, return true");
                return "true";
            }

            String expression = _expression;

            String res = "false";
            try {
                Expression result1 = new Expression(expression);

                BigDecimal bigDecimal = result1.evaluate();
                int bdresult = bigDecimal.toBigInteger().intValue();

                if (bdresult < 1)
                    res = "false";
                else
                    res = "true";

                Logger.log(Log.INFO, "JS Eval Result : [exp : [" + expression + " , res : " + res + "]");
                result = res;
            } catch (Exception e) {
                Logger.log(Log.ERROR, "Failed to evalJS : " + e.getLocalizedMessage());
            }
            // This assignment decides the result: res stays "false" whenever evaluation threw, so
            // failing expressions report false.
            result = "" + res;
        } catch (Exception e) {
            result = "true";

            Logger.logException(e);
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionLocalized(e,
                    new StringBuilder().append("===ERR evalJS ").append(_expression).append(" , ")));
        }
        return result;
    }

    /**
     * Reads the Base64 JSON after the first "custom/" in the string and opens its "url". When
     * "ctaInternalPackageEnabled" is true, the link is limited to "ctaInternalPackage", or to this
     * app's own package if that is missing or empty. Text that is not valid Base64 JSON decodes to
     * null, and nothing is opened.
     */
    public static void handleCustomUrl(String dataString) {
        try {
            String[] custom_key = dataString.split("custom/");
            if (custom_key.length > 1) {
                JSONObject url = decodeJsonObject(custom_key[1]);
                String internalPackage = "";

                if (url != null) {
                    if (url.optBoolean("ctaInternalPackageEnabled", false)) {
                        Application application = WalkMeSdk.getApplication();
                        if (application != null) {
                            internalPackage = url.optString("ctaInternalPackage", application.getPackageName());
                            if (internalPackage.isEmpty()) {
                                internalPackage = application.getPackageName();
                            }
                        }
                    }

                    openUrl(url.optString("url"), internalPackage);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Error: %s", e.getMessage());
        }
    }

    /**
     * Decodes standard Base64 into UTF-8 text and parses it as a JSON object. Any decoding or
     * parsing failure is swallowed and gives null.
     */
    public static JSONObject decodeJsonObject(String base64Object) {
        JSONObject object = null;

        try {
            byte[] data = Base64.decode(base64Object.getBytes(), Base64.DEFAULT);
            String text = new String(data, "UTF-8");
            object = new JSONObject(text);
        } catch (Exception e) {
        }

        return object;
    }

    /**
     * A framework action bar counts only when it has no custom view. Without one, an
     * AppCompatActivity counts when its support action bar exists. Any other activity is probed by
     * reflection for a public getSupportActionBar method. A null activity, or a failure during the
     * first checks, gives false.
     */
    public static boolean hasActionBar(Activity eActivity) {
        if (eActivity == null) {
            return false;
        }
        try {

            ActionBar lActionBar = eActivity.getActionBar();

            if (lActionBar != null) {
                return lActionBar.getCustomView() == null;
            }

            if (eActivity instanceof androidx.appcompat.app.AppCompatActivity) {
                androidx.appcompat.app.AppCompatActivity appCompatActivity = (androidx.appcompat.app.AppCompatActivity) eActivity;
                return appCompatActivity.getSupportActionBar() != null;
            }

        } catch (Exception ex) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionLocalized(ex, CommonHelpers.newBuilderWithString("==ERR isActionBarActivity ")));
            return false;
        }

        // Fall back to a reflective lookup of getSupportActionBar
        try {

            Class eClass = eActivity.getClass();
            if (eClass != null) {
                Method getSupportActionBar =
                        eClass.getMethod("getSupportActionBar");

                if (getSupportActionBar != null) {
                    Object lActionBar = getSupportActionBar.invoke(eActivity);

                    return lActionBar != null;
                }
            }
        } catch (Throwable ex) {
        }

        return false;
    }

    /**
     * For a ViewGroup root, takes the last direct child that is a PromotionLayout, or the root
     * itself if none is. It then numbers that subtree's focusable views from id via
     * setAccessibilityOrder and returns the last one numbered, which is null when nothing is
     * focusable. A view that is not a ViewGroup is returned unchanged. The long id is truncated to
     * int.
     */
    public static View getAccessibilityFocusView(View view, long id) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup root = (ViewGroup) view;
                View v = null;
                for (int i = 0; i < root.getChildCount(); i++) {
                    v = root.getChildAt(i);
                    if (v instanceof PromotionLayout) {
                        view = v;
                    }
                }
                view = setAccessibilityOrder((ViewGroup) view, (int) id);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e,
                    CommonHelpers.newBuilderWithString("failed to get Accessibility View To Focus ")));
        }
        return view;
    }

    /**
     * Walks the direct children in order, skipping CtaImageViews whose CTA id is -1. The first
     * focusable view gets fallbackId. On API 22 and above, each later one gets the previous id + 1
     * and is placed before the previous view in accessibility traversal. For focusable A, B, C and
     * fallbackId 100, the ids are 100, 101, 102 and the traversal is C, B, A. Returns C, the last
     * one numbered.
     */
    public static View setAccessibilityOrder(ViewGroup parent, int fallbackId) {
        View lastView = null;
        try {
            final int count = parent.getChildCount();
            View v = null;
            for (int i = 0; i < count; i++) {
                v = parent.getChildAt(i);
                if (v instanceof CtaImageView && ((CtaImageView) v).getCtaId() == -1) continue;
                if (v.isFocusable()) {
                    if (lastView == null) {
                        v.setId(fallbackId);
                    } else if (Build.VERSION.SDK_INT >= 22) {
                        v.setId(lastView.getId() + 1);
                        v.setAccessibilityTraversalBefore(lastView.getId());
                    } else {
                        // Below API 22 traversal order cannot be set, so focusable views after the
                        // first are left unnumbered.
                        continue;
                    }
                    lastView = v;

                } else if (v instanceof ViewGroup) {
                    lastView = setAccessibilityOrderRecursive((ViewGroup) v, lastView != null ? lastView.getId() : fallbackId, lastView);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e,
                    CommonHelpers.newBuilderWithString("failed to setAccessibilityOrder ")));
        }
        return lastView;
    }

    /**
     * Same numbering as setAccessibilityOrder, but it visits children from last to first and does
     * not skip CtaImageViews. It receives the chain's current last view and returns the new last
     * view, so the caller keeps counting from there.
     */
    public static View setAccessibilityOrderRecursive(ViewGroup parent, int fallbackId, View lastView) {
        try {
            final int count = parent.getChildCount();
            View v = null;
            for (int i = count - 1; i >= 0; i--) {
                v = parent.getChildAt(i);
                if (v.isFocusable()) {
                    if (lastView == null) {
                        v.setId(fallbackId);
                    } else if (Build.VERSION.SDK_INT >= 22) {
                        v.setId(lastView.getId() + 1);
                        v.setAccessibilityTraversalBefore(lastView.getId());
                    } else {
                        continue;
                    }
                    lastView = v;

                } else if (v instanceof ViewGroup) {
                    lastView = setAccessibilityOrderRecursive((ViewGroup) v, lastView != null ? lastView.getId() : fallbackId, lastView);
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e,
                    CommonHelpers.newBuilderWithString("failed to set Accessibility Order ")));
        }
        return lastView;
    }

    /**
     * Uses the element's recorded path, whose first entry describes the root and must exist. If
     * the view already has the root's id, the view is returned itself. If the root mapping
     * resolves by id, the search is delegated to findViewInHierarchy. Otherwise it descends one
     * child index per path entry, from indexOfListInPath - 1 down to entry 1. A null description
     * or path gives null.
     */
    public static View findViewByTree(View view, WMElementDescription elData) {
        if (elData != null && elData.path != null) {
            MappedView rootMap = elData.path.get(0);
            final boolean isRoot = view.getId() == rootMap.viewId;
            if (isRoot) {
                Logger.log(Log.DEBUG, "Item has no sons.");
                return view;
            } else {
                if (rootMap.resolveViewById()) {
                    return rootMap.findViewInHierarchy(view);
                } else {
                    for (int i = elData.indexOfListInPath - 1; i > 0; i--) {
                        MappedView mappedView = elData.path.get(i);
                        view = ((ViewGroup) view).getChildAt(mappedView.indexOfChild);
                    }
                    return view;
                }
            }
        }
        return null;
    }

    /**
     * Replays a path built by buildViewPath. At each level, it counts the children whose class
     * name matches node.className (ignoring case), or that both lack a name, and takes the match
     * whose count equals node.index. A node {LinearLayout, 1} therefore picks the second
     * LinearLayout child. A level with no such child gives null, and a node reached on a view that
     * is not a ViewGroup is skipped. A null or empty path gives null.
     */
    public static View findViewByPath(View root, NodePath path) {
        if (path == null) {
            return null;
        }
        List<ViewDescriptor> nodes = path.nodes;
        if (nodes == null) {
            return null;
        } else if (nodes.size() == 0) {
            return null;
        } else {
            View resultView = root;
            for (ViewDescriptor node : path.nodes) {
                if (resultView instanceof ViewGroup) {
                    ViewGroup v = (ViewGroup) resultView;
                    View viewToFind = null;
                    int currViewName = 0;
                    for (int i = 0; i < v.getChildCount(); i++) {
                        View child = v.getChildAt(i);
                        boolean noName = Utils.getClassName(child.getClass()) == null && TextUtils.isEmpty(node.className);
                        if (noName ||
                                Utils.getClassName(child.getClass()) != null
                                        && Utils.getClassName(child.getClass()).equalsIgnoreCase(node.className)) {
                            if (currViewName == node.index) {
                                viewToFind = child;
                                break;
                            }
                            currViewName++;
                        }
                    }
                    if (viewToFind == null) {
                        return null;
                    }
                    resultView = viewToFind;
                }
            }
            return resultView;
        }
    }

    /**
     * Walks up from the target. For each view it records the id, class name and the number of
     * earlier siblings with the same class name, and separately the raw child index. Both lists
     * are prepended, so they run from the top down. The walk stops once the parent's own parent is
     * not a ViewGroup, so the topmost ViewGroup gets no node and is the root to pass to
     * findViewByPath. A target with no parent gives an empty path.
     */
    public static NodePath buildViewPath(View target) {
        ArrayList<ViewDescriptor> nodes = new ArrayList<ViewDescriptor>();
        ArrayList<Integer> elements = new ArrayList<Integer>();
        View view = target;
        for (ViewGroup parent = (ViewGroup) view.getParent(); parent != null; parent = (ViewGroup) view.getParent()) {
            String builtInName = Utils.getClassName(view.getClass());
            int viewId = view.getId();
            int index = 0;
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) == view) {
                    break;
                }
                if (Utils.getClassName(parent.getChildAt(i).getClass()) != null
                        && Utils.getClassName(parent.getChildAt(i).getClass()).equalsIgnoreCase(builtInName)) {
                    index++;
                }
            }

            ViewDescriptor node = new ViewDescriptor(viewId, builtInName, index);
            nodes.add(0, node);
            elements.add(0, parent.indexOfChild(view));
            view = parent;
            if (parent.getParent() == null || !(parent.getParent() instanceof ViewGroup)) {
                break;
            }
        }

        return new NodePath(nodes, elements);
    }

    /**
     * Recursive hit test in window coordinates. It skips hidden views and views carrying the
     * overlay's own tag string, and records a child when its alpha exceeds 0.3. When a child group
     * returns any hits, the group itself is removed and its hits are appended, so deeper views
     * win. Results are in depth-first child order. WeakReferences keep the list from holding views
     * alive.
     */
    public static ArrayList<WeakReference<View>> getViewsAtPoint(WeakReference<ViewGroup> parent, int rawX, int rawY) {
        ArrayList<WeakReference<View>> result = new ArrayList<WeakReference<View>>();
        if (parent.get() == null) return result;
        Rect hitRect = new Rect(0, 0, 0, 0);
        try {
            for (int i = 0; parent.get() != null && i < parent.get().getChildCount(); i++) {
                View child = parent.get().getChildAt(i);
                if (!child.isShown() || (child.getTag() != null && child.getTag().equals("WALKME_VIEW"))) {
                    Logger.log(Log.DEBUG, "view is invisible, or WALKME_VIEW");
                    continue;
                }
                int[] coordinates = new int[2];
                child.getLocationInWindow(coordinates);
                int left = coordinates[0];
                int top = coordinates[1];
                hitRect.set(left, top, left + child.getWidth(), top + child.getHeight());
                if (hitRect.contains(rawX, rawY)) {
                    try {
                        if (child.getAlpha() > 0.3) {
                            result.add(new WeakReference<View>(child));
                        }
                        if (child instanceof ViewGroup) {
                            ArrayList<WeakReference<View>> childresult = getViewsAtPoint(new WeakReference<ViewGroup>((ViewGroup) child), rawX, rawY);
                            if (childresult.size() > 0) {
                                WeakReference<View> removeNode = null;
                                for (WeakReference<View> node : result) {
                                    if (node.get() != null && node.get().equals(child)) {
                                        removeNode = node;
                                        break;
                                    }
                                }

                                if (removeNode != null) {
                                    result.remove(removeNode);
                                }
                            }
                            result.addAll(childresult);
                        }
                    } catch (Exception e) {
                        Logger.log(Log.DEBUG, "capture contains || intersect" + e);
                    }
                }
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Collects views whose visible on-screen rectangle fully covers hitRect, recursing into groups
     * that at least overlap it. Rect.intersect overwrites intersectedRect with the overlap, so the
     * following contains check is true only when that overlap equals hitRect, which means the
     * child covers it completely. As in getViewsAtPoint, a group is replaced by its own hits when
     * it has any.
     */
    public static ArrayList<WeakReference<View>> getViewsIntersecting(WeakReference<ViewGroup> parent, Rect hitRect) {
        ArrayList<WeakReference<View>> result = new ArrayList<WeakReference<View>>();
        if (parent.get() == null) return result;
        Rect intersectedRect = new Rect(0, 0, 0, 0);
        try {
            for (int i = 0; parent.get() != null && i < parent.get().getChildCount(); i++) {
                View child = parent.get().getChildAt(i);
                if (!child.isShown() || (child.getTag() != null && child.getTag().equals("WALKME_VIEW"))) {
                    Logger.log(Log.DEBUG, "view is invisible, or WALKME_VIEW");
                    continue;
                }
                child.getGlobalVisibleRect(intersectedRect);
                if (intersectedRect.intersect(hitRect) || intersectedRect.contains(hitRect)) {
                    try {

                        if (child.getAlpha() > 0.3 && intersectedRect.contains(hitRect)) {
                            result.add(new WeakReference<View>(child));
                        }
                        if (child instanceof ViewGroup) {
                            ArrayList<WeakReference<View>> childresult = getViewsIntersecting(new WeakReference<ViewGroup>((ViewGroup) child), hitRect);
                            if (childresult.size() > 0) {
                                WeakReference<View> removeNode = null;
                                for (WeakReference<View> node : result) {
                                    if (node.get() != null && node.get().equals(child)) {
                                        removeNode = node;
                                        break;
                                    }
                                }

                                if (removeNode != null) {
                                    result.remove(removeNode);
                                }
                            }
                            result.addAll(childresult);
                        }
                    } catch (Exception e) {
                        Logger.log(Log.ERROR, e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        return result;
    }

    /**
     * Among the covering views, finds the one with the smallest visible area, for example 100x50 =
     * 5000 over 200x200 = 40000. It then removes later entries that are not both clickable and
     * focusable, unless they are groups with a child overlapping hitRect and are not excluded.
     * Entries before the smallest view are kept, and the whole filtered list is returned, not only
     * the smallest view.
     */
    public static ArrayList<WeakReference<View>> getSmallestViewAt(WeakReference<ViewGroup> parent, Rect hitRect) {
        ArrayList<WeakReference<View>> result = getViewsIntersecting(parent, hitRect);

        try {
            if (result.size() > 1) {

                WeakReference<View> smallView = null;
                int index = -1;
                int currSize = Integer.MAX_VALUE;
                for (int i = 0; i < result.size(); i++) {
                    View view = result.get(i).get();
                    Rect r = new Rect();
                    if (view != null) {
                        view.getGlobalVisibleRect(r);
                        if (r.contains(hitRect)) {
                            int tempSize = r.height() * r.width();
                            if (tempSize < currSize) {
                                currSize = tempSize;
                                smallView = result.get(i);
                                index = i;
                            }
                        }
                    }
                }
                if (smallView != null) {
                    // drop later views that are not clickable and focusable, unless they have a child
                    // over the hit rect and are not excluded
                    int i = index + 1;
                    while (i < result.size() && i <= result.size() - 1) {
                        WeakReference<View> view = result.get(i);
                        if (view.get() != null && (!view.get().isClickable() || !view.get().isFocusable())) {
                            boolean hasIntersectingChild = false;
                            if (view.get() instanceof ViewGroup) {
                                ViewGroup g = (ViewGroup) view.get();
                                for (int j = 0; j < g.getChildCount(); j++) {
                                    View child = g.getChildAt(j);
                                    Rect r = new Rect();
                                    child.getGlobalVisibleRect(r);

                                    if (r.intersect(hitRect)) {
                                        hasIntersectingChild = true;
                                        break;
                                    }
                                }
                            }
                            if (!hasIntersectingChild || isViewExcluded(view.get())) {
                                result.remove(view);
                                // Stepping i back after a removal cancels the increment below, so
                                // the entry that shifted into this slot is checked too.
                                i--;
                            }
                        }
                        i++;
                    }
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
        return result;
    }

    /**
     * True only when ignored views are configured and one equals this view's element description.
     * A view with no description, or any failure, counts as not excluded.
     */
    public static boolean isViewExcluded(View view) {
        try {
            ActivityLifecycleTracker sm = ActivityLifecycleTracker.getInstance();

            CampaignConfig ad = sm.settings;
            boolean hasSkipViews = ad != null && ad.ignoredViews.size() != 0;

            if (hasSkipViews) {
                WMElementDescription originData = Utils.createElementData(view, true);
                if (originData == null) {
                    return false;
                } else {
                    for (WMElementDescription dataItem : ad.ignoredViews) {
                        if (dataItem.equals(originData)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the first value of the header, or null for null headers, a missing key or an empty
     * list.
     */
    public static String getFirstHeader(Map<String, List<String>> headers, final String headerKey) {
        final List<String> values = headers == null ? null : headers.get(headerKey);
        final int size = values == null ? -1 : values.size();
        if (size > 0) {
            return values.get(0);
        }
        return null;
    }

    /**
     * Each cached item lives in its own private preferences file named by a fixed prefix plus the
     * given string, which is the naming updateContentCache uses per data key. Returns null until
     * "content" has been stored.
     */
    public static String getCachedContent(Context ctx, String url) {
        String prefsName = "WalkMeSDK_" + url;
        SharedPreferences prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return prefs.getString("content", null);
    }

    /**
     * Keeps the stored version of each key in a manager preferences file. For each key in data, a
     * refetch is started when no version is stored, the version differs from the server's, or the
     * key's cached content is missing. The fetch runs on the thread-pool executor and writes into
     * the key's own preferences through a weak reference. The new version is recorded immediately,
     * not when the fetch finishes. All recorded versions are saved with a single apply at the end.
     */
    public static void updateContentCache(Context ctx, JSONObject data) {
        try {
            SharedPreferences prefs = ctx.getSharedPreferences("WalkMeSDK_Manager", Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = prefs.edit();

            // Delta versioning check
            Map<String, ?> allPrefs = prefs.getAll();
            if (data != null) {
                for (Iterator<String> iterator = data.keys(); iterator.hasNext(); ) {
                    String key = iterator.next();
                    Integer serverVersion = (Integer) allPrefs.get(key);
                    RemoteSettings setting = new RemoteSettings(data.getJSONObject(key));
                    if (serverVersion == null || serverVersion != setting.version ||
                            ctx.getSharedPreferences("WalkMeSDK_" + key, Context.MODE_PRIVATE).getString("content", null) == null) {
                        SharedPreferences localPrefs = ctx.getSharedPreferences("WalkMeSDK_" + key, Context.MODE_PRIVATE);
                        setting.prefsRef = new WeakReference<SharedPreferences>(localPrefs);

                        new RemoteSettings.FetchTask(setting, setting.url).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        editor.putInt(key, setting.version);
                    }
                }
            }
            editor.apply();
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    /**
     * Dispatches DOWN, MOVE and UP events in sequence at the same point, straight into the view
     * rather than through the window. Each event takes a fresh uptime as its down time and an
     * event time 200 ms later.
     */
    public static void simulateTouch(View view, float xCoordinate, float yCoordinate) {
        int[] action = new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
        for (int i = 0; i < 3; i++) {
            final long downTime = SystemClock.uptimeMillis();
            final long eventTime = SystemClock.uptimeMillis() + 200;

            final int motionEvent = action[i];
            final int metaState = 0;

            final MotionEvent touchEvent = MotionEvent.obtain(downTime, eventTime, motionEvent,
                    xCoordinate, yCoordinate, metaState);

            view.dispatchTouchEvent(touchEvent);


        }
    }

    /**
     * Shrinks the child by inset on every side before the containment test, so a negative inset
     * grows it instead. Parent (0,0,100,100) with child (-5,-5,105,105) and inset 10 tests
     * (5,5,95,95), which gives true.
     */
    public static boolean containsWithInset(Rect parent, Rect child, int inset) {
        return parent.contains(child.left + inset,
                child.top + inset,
                child.right - inset,
                child.bottom - inset);
    }

    /**
     * Returns JPEG bytes at quality 100. The current activity's content is drawn on white, the
     * topmost view is laid over it dimmed when it differs from the content, and rect is stroked in
     * red at 10 px. Returns null when there are no settings, screenshots are "off", there is no
     * activity or decor view yet, or drawing fails. rect is in the bitmap's coordinates, whose
     * origin is the first child of the decor root.
     */
    public static byte[] takeScreenshot(RectF rect) {
        try {
            ActivityLifecycleTracker sessionTracker2 = ActivityLifecycleTracker.getInstance();
            CampaignConfig settings = sessionTracker2.settings;

            boolean isDisabled = settings == null || settings.screenshotMode.equals("off");

            if (!isDisabled) {

                Activity activity = sessionTracker2.getCurrentActivity();
                if (activity == null) {
                    return null;
                }

                View realRoot = activity.getWindow().peekDecorView();
                if (realRoot == null) {
                    return null;
                }

                ViewGroup root = (ViewGroup) realRoot.getRootView();
                View rootView = root.getChildAt(0);
                ViewGroup topView = (ViewGroup) Utils.getTopView(activity);
                View topMostView = topView.getChildAt(0);

                Bitmap bitmap = Bitmap.createBitmap(rootView.getWidth(), rootView.getHeight(), Bitmap.Config.ARGB_8888);

                Bitmap topBitmap = null;
                // The blank top bitmap only sets the size for drawDimmedView, which draws
                // topMostView into a mutable copy of it.
                if (rootView != topMostView) {
                    topBitmap = Bitmap.createBitmap(topMostView.getWidth(), topMostView.getHeight(), Bitmap.Config.ARGB_8888);
                }


                Bitmap.Config config = bitmap.getConfig();
                if (config == null) {
                    config = Bitmap.Config.ARGB_8888;
                }

                final Bitmap workingBitmap = bitmap.copy(config, true);
                Canvas canvas = new Canvas(workingBitmap);
                canvas.drawColor(Color.WHITE);
                rootView.draw(canvas);

                if (topBitmap != null) {
                    drawDimmedView(canvas, topBitmap, topMostView);
                }

                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setColor(Color.RED);
                p.setStrokeWidth(10);
                p.setStyle(Paint.Style.STROKE);
                canvas.drawRect(rect, p);

                ByteArrayOutputStream out = new ByteArrayOutputStream();
                workingBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                return out.toByteArray();
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e,
                    CommonHelpers.newBuilderWithString("failed to take a screenshot ")));
        }
        return null;
    }

    /**
     * Adds promotion id, trigger ("auto" when none is set), revision id and sequence_id (the step
     * priority) to the caller's eventProps, changing that object, and sends it through AppContext.
     * For auto-start and trigger-API runs, it also adds the triggering campaign: the campaign id
     * for TRIGGER_API, otherwise the start time as a string, along with the step name as the type.
     */
    public static void sendPromotionEvent(WMPromotionObject promotion, JSONObject eventProps, AppContext.EventType eventName) {
        try {
            //Promotion ID
            eventProps.put("promotion_id", promotion.promotionId);
            //Trigger
            String trigger;
            if (promotion.stepInfo.trigger == null) {
                trigger = "auto";
            } else {
                trigger = promotion.stepInfo.trigger.getValue();
            }
            eventProps.put("trigger", trigger);

            if (promotion.stepInfo.isAutoStart() || promotion.stepInfo.isTriggerApi()) {
                eventProps.put("triggering_campaign_id", promotion.stepInfo.trigger == StepInfo.TriggerType.TRIGGER_API ? promotion.stepInfo.campaignId : Long.toString(promotion.stepInfo.startTime));
                eventProps.put("triggering_campaign_type", promotion.stepInfo.stepName);
            }

            eventProps.put("promotion_revision_id", promotion.promotionRevisionId);
            eventProps.put("sequence_id", promotion.stepInfo.priority);

            if (eventName == AppContext.EventType.PROMO_CLK) {
                AppContext.getInstance().sendEvent(eventName, eventProps);
            } else {
                AppContext.getInstance().sendEvent(eventName, eventProps);
            }

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Builds the same fields as sendPromotionEvent and adds content_type ("" without a promotion
     * class), play_count from stored impressions, and the user's public attributes under
     * "__attributes__". Called before trackPromotionClick, so play_count shows the count before
     * this click.
     */
    public static void sendPromotionAttributesEvent(WMPromotionObject promotion, JSONObject eventProps,
                                                    AppContext.EventType eventName) {
        try {
            final UserData userData = UserData.getInstance();
            final Map<String, Object> attributes = userData.cache.publicAttributes;
            //Promotion ID
            eventProps.put("promotion_id", promotion.promotionId);
            //Trigger
            String trigger;
            if (promotion.stepInfo.trigger == null) {
                trigger = "auto";
            } else {
                trigger = promotion.stepInfo.trigger.getValue();
            }
            eventProps.put("trigger", trigger);

            if (promotion.stepInfo.isAutoStart() || promotion.stepInfo.isTriggerApi()) {
                eventProps.put("triggering_campaign_id", promotion.stepInfo.trigger == StepInfo.TriggerType.TRIGGER_API ? promotion.stepInfo.campaignId : Long.toString(promotion.stepInfo.startTime));
                eventProps.put("triggering_campaign_type", promotion.stepInfo.stepName);
            }
            String contentType = "";
            if (promotion.promotionClass != null) {
                contentType = promotion.promotionClass.getDisplayName();
            }

            eventProps.put("content_type", contentType);
            int playCount = PromotionStorage.getInstance().getImpressionCount(promotion.promotionId);
            eventProps.put("play_count", playCount);


            eventProps.put("promotion_revision_id", promotion.promotionRevisionId);
            eventProps.put("sequence_id", promotion.stepInfo.priority);
            eventProps.put("__attributes__", new JSONObject(attributes));
            AppContext.getInstance().sendEvent(eventName, eventProps);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Reports a step impression. The step index is the step's uuid when set, else its position in
     * the walkthrough (-1 if it is not listed). prev_step_idx is -1 when prevStep is this very
     * step and has a uuid. A dismissed step has its saved type changed to SKIPPABLE before
     * play_reason is read, and that change stays on the step.
     */
    public static void sendStepImpression(Walkthrough mWalkthrough, TourStep step, TourStep prevStep) {
        try {
            JSONObject data = new JSONObject();

            final Integer stepIdx = step.stepUuid;
            data.put("step_idx", stepIdx != null ? stepIdx : mWalkthrough.steps.indexOf(step));

            if (prevStep != null) {
                final Integer prevStepIdx = prevStep.stepUuid;
                data.put("prev_step_idx", prevStepIdx != null ? prevStep == step ? -1 : prevStepIdx : mWalkthrough.steps.indexOf(prevStep));
            }

            data.put("content_type", getStepTypeName(step.stepType));
            StepInfo info = step.stepInfo;
            if (info.dismissed) {
                info.type = StepInfo.StepType.SKIPPABLE;
                // Revise saved type
            }
            data.put("play_reason", info.type.getCode());
            data.put("play_count", step.stepInfo.attempts);

            sendPromotionEvent(mWalkthrough, data, AppContext.EventType.STEP_IMP);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Promotions started by the user, not by auto-start, the trigger API or a launcher, get their
     * impression count incremented and persisted (except for the "maybe" CTA), a sampler
     * impression when a trigger is set, and a manager count increment. The promo status update
     * then runs only for promotions that are not launchers, not auto-started and not
     * API-triggered, and only outside the network-adapter state. A null cont throws and is logged.
     */
    public static void trackPromotionClick(WMPromotionObject promotionObject, String cont) {
        try {
            if (!promotionObject.stepInfo.isAutoStart() && !promotionObject.stepInfo.isTriggerApi() && !promotionObject.isLauncher()) {
                long id = promotionObject.promotionId;

                Logger.log(Log.DEBUG, "sendPromotionImp: increment display count for promotion id = %s", id);

                // Increment playcount, except for the "maybe" CTA
                final boolean isMaybeCTA = cont.equals("abbi://maybe");
                if (!isMaybeCTA) {
                    PromotionStorage storage = PromotionStorage.getInstance();
                    Long promotionKey = id;
                    int impressionCount = storage.getImpressionCount(promotionKey);
                    // getImpressionCount supplies the current value, so a promotion seen twice is
                    // stored as 3 after this click.
                    storage.impressions.put(promotionKey, impressionCount + 1);
                    storage.persistMap(storage.userId, "io.abbi.abbisdk", "ABBI_SDK_PROMOTIONS_IMPRESSION", storage.impressions);
                }

                // Update sampler
                TriggerType trigger = promotionObject.trigger;
                if (trigger != null) {
                    PromotionSampler.instance.recordImpression(id, trigger);
                }
                PromotionManager.instance.incrementCount(id);
            }

            if (promotionObject.isLauncher() || StateManager.getInstance().isNetworkAdapter()
                    || promotionObject.stepInfo.isAutoStart() || promotionObject.stepInfo.isTriggerApi()) {
                Logger.log(Log.DEBUG, "Don't updateEventPromotions (maybe,ok...)");
                return;
            }

            long id = promotionObject.promotionId;
            PromotionStorage.getInstance().updatePromoStatus(id, cont);
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Click type Event update FAILED , err %s", e.getLocalizedMessage());
        }
    }

    /**
     * The text of the app's raw resource of that name (the SDK's page scripts), or null when the
     * app has no such resource or it cannot be read.
     */
    public static String loadScript(Context context, String name) {
        // getIdentifier returns 0 when no raw resource has that name. The bytes are gathered in
        // full and decoded once at the end, so UTF-8 characters split across 4096-byte reads stay
        // intact. The finally block closes the stream even when a read fails.
        try {
            int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
            if (id == 0) {
                return null;
            }
            java.io.InputStream in = context.getResources().openRawResource(id);
            try {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "failed to load script " + name + ": " + e.getMessage());
            return null;
        }
    }

    /**
     * Encodes "lastPromotionId;lastCampaignId" as UTF-8 Base64 on one line with NO_WRAP. Null ids
     * appear as the text "null". Returns null only if encoding fails.
     */
    public static String getEncodedAppInfo() {
        String encAppInfo;
        try {
            encAppInfo = Base64.encodeToString((Settings2.lastPromotionId + ";" + Settings2.lastCampaignId).getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
            encAppInfo = null;
        }
        return encAppInfo;
    }

    /**
     * Unlike getEncodedAppInfo, this uses Base64.DEFAULT, which breaks lines every 76 characters
     * and ends with a newline. Callers comparing or embedding the result need to allow for that. A
     * null message gives null.
     */
    public static String base64Encode(String message) {
        String result = null;
        try {
            result = Base64.encodeToString(message.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (Exception e) {
            Logger.log(Log.ERROR, "base64encode Exception: " + e);
        }
        return result;
    }

    /**
     * Builds a vertical row holding one single-line EditText with theme margins and padding, the
     * hint, and a 1 px bordered rounded shape as background. Preset text is filled in with the
     * cursor placed after it. The row and the field are returned together, so callers can read the
     * input without searching the layout.
     */
    public static InputRow createInputView(Context context, String hint, String preset) {
        LinearLayout.LayoutParams params;

        LinearLayout mLayout = new LinearLayout(context);
        mLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mLayout.setOrientation(LinearLayout.VERTICAL);

        EditText mInput = new EditText(context);
        mInput.setMaxLines(1);
        mInput.setSingleLine();
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(ThemeValues.spacingLarge, ThemeValues.spacingMedium, ThemeValues.spacingLarge, 0);
        mInput.setLayoutParams(params);
        mInput.setHint(hint);
        if (!TextUtils.isEmpty(preset)) {
            mInput.setText(preset);
            mInput.setSelection(preset.length());
        }
        mInput.setTextColor(Color.parseColor(ThemeValues.colorTextDark));

        int bgColor = Color.parseColor(ThemeValues.colorBorderLight);

        mInput.setHintTextColor(bgColor);

        mInput.setPadding(ThemeValues.spacingSmall, ThemeValues.spacingSmall, ThemeValues.spacingSmall, ThemeValues.spacingSmall);
        mInput.setBackgroundColor(Color.WHITE);

        mInput.requestFocus();

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setStroke(1, bgColor);
        shape.setCornerRadius(2);
        Utils.setBackgroundSafely(mInput, shape);

        mLayout.addView(mInput);

        return new InputRow(mLayout, mInput);
    }

    /**
     * Maps step type codes 0 to 7 to the content_type names sent in step events. Any other code
     * gives "". The codes match those used by createStepHandler.
     */
    public static String getStepTypeName(int stepType) {
        final String UNKNOWN = "";
        String stepTypeName;

        switch (stepType) {
            case 0:
                stepTypeName = "Spotlight";
                break;
            case 1:
                stepTypeName = "Balloon";
                break;
            case 2:
                stepTypeName = "popup-step";
                break;
            case 3:
                stepTypeName = "wait";
                break;
            case 4:
                stepTypeName = "wm-data";
                break;
            case 5:
                stepTypeName = "split";
                break;
            case 6:
                stepTypeName = "pending";
                break;
            case 7:
                stepTypeName = "connected";
                break;
            default:
                stepTypeName = UNKNOWN;
                break;
        }

        return stepTypeName;
    }

    /**
     * Picks a renderer for each step type code: 0 and 1 share CampaignPresenter, and unknown codes
     * fall back to it too. A new handler is created on every call.
     */
    public static StepRenderer createStepHandler(int stepType) {
        StepRenderer handler;
        switch (stepType) {
            case 0:
            case 1:
                handler = new CampaignPresenter();
                break;
            case 2:
                handler = new DefaultTimings();
                break;
            case 3:
                handler = new StepWaitHandler();
                break;
            case 4:
                handler = new SetUserAttributeStep();
                break;
            case 5:
                handler = new RemoteStepLoader();
                break;
            case 6:
                handler = new EmptyCaptureCallback();
                break;
            case 7:
                handler = new NullActionHandler();
                break;
            default:
                handler = new CampaignPresenter();
                break;
        }
        return handler;
    }

    /**
     * Picks the widget class from "type": "group" items go by "groupType" (carousel, survey item,
     * onboarding list item, else a plain WidgetGroup), "input" gives FormInputWidget, and anything
     * else gives PromoData. A missing type reads as "" from optString and so becomes a plain
     * PromoData.
     */
    public static PromoData parseStep(JSONObject data, long id) {
        String type = data.optString("type");
        PromoData item = null;
        if (type != null) {
            if (!type.equals("group")) {
                item = !type.equals("input") ? new PromoData(data, id) : new FormInputWidget(data, id);
            } else {
                String groupType = data.optString("groupType");
                if (groupType != null) {
                    switch (groupType) {
                        case "carousel":
                            item = new StyledCampaign(data, id);
                            break;
                        case "survey-item":
                            item = new MandatoryElementRule(data, id);
                            break;
                        case "onboarding-list-item":
                            item = new DoneStyledComponent(data, id);
                            break;
                        default:
                            item = new WidgetGroup(data, id);
                            break;
                    }
                }
            }
        }
        return item;
    }

    /**
     * Sends a PROMO_CLK event carrying the click type and CTA id, then updates click counters. The
     * event goes first, so its play_count excludes this click.
     */
    public static void sendPromoClickWithCta(WMPromotionObject promotionObject, long ctaId, String clkType) {
        try {
            JSONObject eventProperties = new JSONObject();
            eventProperties.put("clk_type", clkType);
            eventProperties.put("cta_id", ctaId);
            sendPromotionAttributesEvent(promotionObject, eventProperties, AppContext.EventType.PROMO_CLK);

            //update promo clk
            trackPromotionClick(promotionObject, clkType);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Walkthrough version of the click report, without a CTA id. content_type, play_count and user
     * attributes are added here, and the common fields by sendPromotionEvent. Counters are updated
     * afterwards, as in sendPromoClickWithCta.
     */
    public static void sendPromoClick(Walkthrough promotionObject, String clkType) {
        try {
            JSONObject eventProperties = new JSONObject();
            final UserData userData = UserData.getInstance();
            final Map<String, Object> attributes = userData.cache.publicAttributes;

            eventProperties.put("clk_type", clkType);
            String contentType = "";
            if (promotionObject.promotionClass != null) {
                contentType = promotionObject.promotionClass.getDisplayName();
            }
            eventProperties.put("content_type", contentType);
            int playCount = PromotionStorage.getInstance().getImpressionCount(promotionObject.promotionId);
            eventProperties.put("play_count", playCount);
            eventProperties.put("__attributes__", new JSONObject(attributes));
            sendPromotionEvent(promotionObject, eventProperties, AppContext.EventType.PROMO_CLK);

            //update promo clk
            trackPromotionClick(promotionObject, clkType);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Acts only when the click URL names a promotion id. It broadcasts that the URL ran, opens the
     * URL if there is one, and queues the linked promotion on PromotionPlayer with the trigger and
     * step id. A non-numeric id throws after the broadcast and URL launch have already happened,
     * and it is logged at debug level.
     */
    public static void handlePendingPromotionAction(String clkType, StepInfo.TriggerType trigger, long startTime, String stepName) {
        try {
            CtaUrlParser ctaUrlParser = new CtaUrlParser(clkType);
            if (ctaUrlParser.promotionId != null) {

                BroadcastHub.instance.send("walkme.sdk.BUS_KEY_SAFE_START_URL_EXECUTED", null);

                final String urlExecuted = ctaUrlParser.url;
                final String internalPackage = ctaUrlParser.internalPackage;
                if (!TextUtils.isEmpty(urlExecuted)) {
                    openUrl(urlExecuted, internalPackage);
                }
                Logger.log(Log.INFO, "Campaign %s was linked from campaign %s with deep link %s", ctaUrlParser.promotionId, startTime, ctaUrlParser.url);

                long linkedPromotionId = Long.parseLong(ctaUrlParser.promotionId);
                PromotionPlayer.getInstance().setTriggerParams(linkedPromotionId, trigger, startTime, stepName, ctaUrlParser.stepId);
            }
        } catch (Exception e) {
            Logger.log(Log.DEBUG, "ERR handlePendingPromotionAction. message: %s. stacktrace: %s", e.getMessage(), e.getStackTrace());
        }
    }

    /**
     * Ignored while the state adapter is a PromotionEditHandler (edit state). The numeric id after
     * "promotion/" is looked up in PromotionManager, or in TourRegistry while the network adapter
     * is active. When found, the promotion takes the caller's start time and step name, and its
     * priority rises by one, so sequence_id grows with each linked hop. The keyboard is then
     * hidden, the player state is reset and the promotion is shown. A missing or non-numeric id is
     * logged.
     */
    public static void handleLinkedPromotion(String clkType, StepInfo.TriggerType trigger, long startTime, String stepName) {

        StateManager stateManager = StateManager.getInstance();
        boolean isRunning = false;

        if (stateManager.adapter != null && stateManager.adapter instanceof PromotionEditHandler) {
            isRunning = true;
        }

        if (isRunning) {
            Logger.log(Log.DEBUG, "Do not handle linked promotion in edit state");
            return;
        }

        try {
            String[] custom_key = clkType.split("promotion/");
            if (custom_key.length > 1) {
                long linkedPromotionId = Long.valueOf(custom_key[1]);
                PromotionManager promotionManager = PromotionManager.instance;
                WMPromotionObject promotionObject = promotionManager.findPromotionById(linkedPromotionId);
                StateManager state = StateManager.getInstance();
                if (state.isNetworkAdapter()) {
                    TourRegistry tourRegistry = TourRegistry.getInstance();
                    promotionObject = tourRegistry.findById(linkedPromotionId);
                }

                if (promotionObject == null) {
                    Logger.log(Log.ERROR, "Couldn't find promotion by id for linked promotion. click-type: %s", clkType);
                    return;
                }


                Logger.log(Log.INFO, "Campaign %s was linked from campaign %s", linkedPromotionId, startTime);
                promotionObject.stepInfo.startTime = startTime;
                promotionObject.stepInfo.stepName = stepName;
                promotionObject.stepInfo.priority++;
                KeyboardVisibilityListener.hideKeyboardInActivity();

                PromotionPlayer promotionManager2 = PromotionPlayer.getInstance();

                promotionManager2.resetState();

                promotionManager.simulating = false;
                promotionManager2.showPromotion(promotionObject, trigger);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.toString());
        }
    }

    /**
     * Reports a step click: the current element's action and CTA id when the step has one, the
     * step and previous indices computed as in sendStepImpression (with no -1 case for a repeated
     * step), and the click reason. A null step sends nothing. A dismissed step is retyped as
     * SKIPPABLE here as well.
     */
    public static void sendStepClick(Walkthrough mWalkthrough, TourStep clickedStep, TourStep prevStep, int CLK_REASON) {
        if (clickedStep == null) return;

        try {

            JSONObject data = new JSONObject();
            if (clickedStep.getCurrentElement() != null) {
                data.put("clk_type", clickedStep.getCurrentElement().action);
                data.put("cta_id", clickedStep.getCurrentElement().ctaId);
            }

            final Integer stepIdx = clickedStep.stepUuid;
            data.put("step_idx", stepIdx != null ? stepIdx : mWalkthrough.steps.indexOf(clickedStep));

            if (prevStep != null) {
                final Integer prevStepIdx = prevStep.stepUuid;
                data.put("prev_step_idx", prevStepIdx != null ? prevStepIdx : mWalkthrough.steps.indexOf(prevStep));
            }

            data.put("clk_reason", CLK_REASON);
            data.put("content_type", getStepTypeName(clickedStep.stepType));
            StepInfo info = clickedStep.stepInfo;
            if (info.dismissed) {
                info.type = StepInfo.StepType.SKIPPABLE;
                // Revise saved type
            }

            data.put("play_reason", info.type.getCode());
            data.put("play_count", clickedStep.stepInfo.attempts);

            sendPromotionEvent(mWalkthrough, data, AppContext.EventType.STEP_CLK);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Asks PackageManager whether this app's own package holds the permission. Any failure gives
     * false.
     */
    public static boolean hasPermission(Context context, String permission) {
        boolean has = false;
        try {
            PackageManager pm = context.getPackageManager();
            final String packageName = context.getPackageName();

            has = pm.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED;
        } catch (Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e,
                    CommonHelpers.newBuilderWithThreeStrings("Failed to check permissions [", permission, "] , ")));
        }

        return has;
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found. An application or
     * service context bottoms out in a base context that is neither, and gives null.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Hands loading of source to ImageCache. params is applied only when non-null, and the same
     * padding is set on all four sides.
     */
    public static ImageView createImageView(int padding, String source, ViewGroup.LayoutParams params, Context context) {
        ImageView view = new ImageView(context);
        ImageCache.getInstance().displayImage(source, view);
        if (params != null) {
            view.setLayoutParams(params);
        }
        view.setPadding(padding, padding, padding, padding);
        return view;
    }
}
