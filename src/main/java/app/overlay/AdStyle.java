/*
 * Holds the parsed visual style of a promotion view as public fields, plus nested value types that
 * read their own settings from JSON: gradients, per-corner radii and shadows. The constructor
 * fills defaults and, when an Application with a WindowManager is available, records the default
 * display size in screenSize. Derived values are computed on demand: colors are combined with an
 * alpha through Utils.parseColorWithAlpha, and dp values go through Utils.dpToPx or
 * Utils.dpToPixels. The nested types catch and log JSON errors, so a partly read object keeps its
 * default field values.
 */
package app.overlay;

import android.app.Application;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import app.helpers.CommonHelpers;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdStyle {

    public String marginLeft;
    public String marginRight;
    public Point screenSize;

    public int paddingTop;
    public int paddingBottom;

    public String text;
    public String caption;
    public String hint;

    /**
     * Stays 0 until setFontSize runs; fontSizeText and fontSizeValue are separate fields that
     * setFontSize does not change.
     */
    public double fontSize = 0;
    public String fontSizeText;

    public String fontName;
    public String textColor;
    public String backgroundColor;
    public String linkUrl;
    public String imageUrl;
    public ImageView.ScaleType scaleType;
    public String title;
    public String subtitle;
    public String verticalAlign;
    public String horizontalAlign;
    public boolean attached;
    /**
     * Null means fully opaque: getColorValue passes 1.0f in its place.
     */
    public Float alpha;
    public boolean hasBorder;
    public boolean hasShadow;
    public boolean bold;
    public double fontSizeValue;
    public int lineCount;
    public String colorText;
    public String colorHex;
    public Integer fontWeight;
    public Integer width;
    public Integer height;
    /**
     * Read through getStrokeWidth, which reports it only while hasShadow is true.
     */
    public int strokeWidth;
    public int cornerRadius;
    public String fontFamily;
    public String iconName;
    public int leftPadding;
    public int rightPadding;
    public int topPadding;
    public int bottomPadding;
    public String align;
    public String gravity;
    public SwipeConfig border;
    public CornerRadii corners;
    public ThemeColors themeColors;
    public BannerConfig textShadow;
    public String textAlign;
    public Gradient backgroundGradient;
    public Shadow textGradient;
    public Gradient borderGradient;
    public Gradient iconGradient;
    public Shadow overlayShadow;

    /**
     * Resets text, padding and decoration fields to their defaults, then tries to read the display
     * size. Alignment starts as an empty align with a centered textAlign.
     */
    public AdStyle() {
        paddingTop = 0;
        paddingBottom = 0;
        marginLeft = "0";
        marginRight = "0";
        text = null;
        hint = null;
        title = null;
        subtitle = null;
        caption = null;
        // FIT_XY stretches an image to the view bounds without keeping its aspect ratio.
        scaleType = ImageView.ScaleType.FIT_XY;
        hasShadow = false;
        colorText = null;
        colorHex = null;
        fontWeight = null;
        strokeWidth = 0;
        cornerRadius = 0;
        fontName = null;
        iconName = null;
        leftPadding = 0;
        rightPadding = 0;
        topPadding = 0;
        bottomPadding = 0;
        // An empty align lets ClickableAdView fall back to verticalAlign, which it defaults to
        // bottom.
        align = "";
        gravity = null;
        border = null;
        corners = null;
        themeColors = null;
        textShadow = null;
        textAlign = "center";
        backgroundGradient = null;
        textGradient = null;
        borderGradient = null;
        iconGradient = null;
        overlayShadow = null;

        try {
            Application app = WalkMeSdk.getApplication();
            if (app != null) {
                // "window" is the value of Context.WINDOW_SERVICE; the instanceof test also
                // rejects a null service before the cast.
                Object systemService = app.getSystemService("window");
                if (systemService instanceof WindowManager) {
                    WindowManager tmp = (WindowManager) systemService;
                    Point tmpScreenSize = new Point();
                    tmp.getDefaultDisplay().getSize(tmpScreenSize);
                    // Copied into a fresh Point. screenSize stays null when there is no
                    // application or the lookup throws; the catch only logs.
                    screenSize = new Point(tmpScreenSize.x, tmpScreenSize.y);
                }
            }

        } catch (Exception e) {
            Logger.log(android.util.Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.startMessage("failed ro get screenSize ")));
        }

    }

    /**
     * With dpFormat the string goes through PromotionUtils.parseDimension under the key fontSize
     * with a third argument of 1. Otherwise it is parsed as a plain double, so "14" becomes 14.0
     * and a non-numeric string throws NumberFormatException to the caller.
     */
    public void setFontSize(String size, boolean dpFormat) {
        if (dpFormat) {
            this.fontSize = PromotionUtils.parseDimension("fontSize", size, 1);
        } else {
            this.fontSize = Double.parseDouble(size);
        }

    }

    /**
     * Combines colorHex with alpha, using 1.0f when alpha is null; the result is whatever
     * Utils.parseColorWithAlpha returns for that pair.
     */
    public Integer getColorValue() {
        return Utils.parseColorWithAlpha(colorHex, alpha == null ? 1.0f : alpha);
    }

    /**
     * Returns 0 whenever hasShadow is false, so strokeWidth alone does not decide the reported
     * width; for example, strokeWidth 3 with hasShadow false gives 0.
     */
    public int getStrokeWidth() {
        return hasShadow ? strokeWidth : 0;
    }

    /**
     * Gradient read from JSON. A linear type reads angle, a radial type reads position, and any
     * non-empty type reads the colors array. An empty or missing type leaves every field at its
     * default.
     */
    public static class Gradient {
        public int gradientAngle;
        public String type;
        public String position;
        public JSONArray colorStops;

        public Gradient(JSONObject json) {
            try {
                type = json.optString("type");
                if (!TextUtils.isEmpty(type)) {

                    if (type.equals("linear")) {
                        // Angle defaults to 90 when the key is missing.
                        gradientAngle = json.optInt("angle", 90);
                    } else if (type.equals("radial")) {
                        position = json.optString("position");
                    }
                    // Read for any non-empty type, so an unrecognized type still gets colors but
                    // neither an angle nor a position.
                    colorStops = json.optJSONArray("colors");

                }
            } catch (Exception e) {
                Logger.log(android.util.Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.startMessage("")));
            }

        }

        /**
         * Builds one ARGB int per entry of colorStops, reading color and opacity (default 1.0)
         * from each object. Entries that are not objects, or whose color does not parse, stay 0,
         * which is fully transparent. For example, two stops where the second is a bare string
         * give {parsedColor, 0}. Returns null when colorStops is null or on any exception.
         */
        public int[] getColors() {
            try {
                if (colorStops != null) {
                    int[] colors = new int[colorStops.length()];
                    for (int index = 0; index < colorStops.length(); index++) {
                        JSONObject item = colorStops.optJSONObject(index);
                        if (item != null) {
                            Integer colorInt = Utils.parseColorWithAlpha(item.optString("color"), Double.valueOf(item.optDouble("opacity", 1.0)).floatValue());
                            if (colorInt != null) {
                                colors[index] = colorInt;
                            }
                        }
                    }
                    return colors;
                }
            } catch (Exception e) {
                Logger.log(android.util.Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.startMessage("failed to get gradient colors array ")));
            }
            return null;
        }
    }

    /**
     * Per-corner radii read from the keys bl, br, tl and tr in dp and stored in pixels. A missing
     * key reads as 0 through optInt.
     */
    public static class CornerRadii {
        public int bottomLeft;
        public int bottomRight;
        public int topLeft;
        public int topRight;

        public CornerRadii(JSONObject data) {
            try {
                bottomLeft = Utils.dpToPx(data.optInt("bl"));
                bottomRight = Utils.dpToPx(data.optInt("br"));
                topLeft = Utils.dpToPx(data.optInt("tl"));
                topRight = Utils.dpToPx(data.optInt("tr"));
            } catch (Exception e) {
                Logger.log(android.util.Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.startMessage("")));
            }
        }

        /**
         * Eight values as x/y pairs in the order top-left, top-right, bottom-right, bottom-left,
         * with both values of a pair equal. This matches the array layout that
         * GradientDrawable.setCornerRadii takes.
         */
        public float[] getRadii() {
            return new float[]{
                    this.topLeft, this.topLeft,
                    this.topRight, this.topRight,
                    this.bottomRight, this.bottomRight,
                    this.bottomLeft, this.bottomLeft
            };
        }

    }

    /**
     * Shadow settings that are read only when the JSON has show set to true. Otherwise color and
     * opacity stay null and angle, radius and distance stay 0.
     */
    public static class Shadow {
        public String color;
        public float angle;
        public int radius;
        public int distance;
        public Float opacity;

        public Shadow(JSONObject data) {
            try {
                boolean set = data.optBoolean("show", false);
                if (set) {
                    this.color = data.optString("color");
                    this.angle = Double.valueOf(data.optDouble("angle", 90)).floatValue();
                    this.radius = data.optInt("radius", 10);
                    // A zero radius is raised to 1, so a shown shadow never has radius 0.
                    if (this.radius == 0) {
                        this.radius = 1;
                    }
                    this.distance = data.optInt("distance", 4);
                    this.opacity = Double.valueOf(data.optDouble("opacity", 0.2)).floatValue();
                    // An opacity of exactly 1 is lowered to 0.99f; other values, including values
                    // above 1, are kept as read.
                    if (this.opacity == 1)
                        opacity = 0.99f;
                }
            } catch (Exception e) {
                Logger.log(android.util.Log.ERROR, CommonHelpers.appendExceptionMessage(e, CommonHelpers.startMessage("")));
            }

        }

        /**
         * Converts the angle from degrees to radians and multiplies its cosine by distance,
         * truncating to int before the dp conversion. With angle 90 and distance 4 the cosine part
         * is about 0, so X is 0. With angle 45 it is 2.83, truncated to 2 dp.
         */
        public int getOffsetX() {
            double rad = angle * (Math.PI / 180);
            return Utils.dpToPixels(Double.valueOf(Math.cos(rad) * distance).intValue());
        }

        /**
         * Same as getOffsetX but with the sine. With angle 90 and distance 4 this gives the pixel
         * size of 4 dp.
         */
        public int getOffsetY() {
            double rad = angle * (Math.PI / 180);
            return Utils.dpToPixels(Double.valueOf(Math.sin(rad) * distance).intValue());
        }

        /**
         * Uses full opacity when opacity is null, which is the case when show was false.
         */
        public Integer getShadowColor() {
            return Utils.parseColorWithAlpha(color, opacity == null ? 1.0f : opacity);
        }

        public int getRadiusPx() {
            return Utils.dpToPx(radius);
        }

    }

}
