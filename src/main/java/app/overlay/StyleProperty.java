/*
 * Gives each style property the key it is read by in layout style maps and a fallback value for
 * when the key is absent.
 */
package app.overlay;

/**
 * Enum representing style properties with default CSS values.
 * <p>
 * Each property corresponds to the key used in layout style maps
 * and has an optional default value (used when the property is not explicitly set).
 * </p>
 */
public enum StyleProperty {
    POSITION("position", null),
    SHOULD_SHOW_BACK_COVER("showBackCover", "true"),
    H_ALIGN("hAlign", null),
    V_ALIGN("vAlign", null),
    H_ALIGN_ANCHOR("hAlignAnchor", null),
    V_ALIGN_ANCHOR("vAlignAnchor", null),
    H_ALIGN_OFFSET("hAlignOffset", null),
    V_ALIGN_OFFSET("vAlignOffset", null),
    TOP("top", "0"),
    BOTTOM("bottom", "0"),
    LEFT("left", "0"),
    RIGHT("right", "0"),
    MAIN_COLOR("main_color", null),
    COLOR("color", null),
    BACKGROUND_COLOR("background-color", null),
    BACKCOVER_COLOR("backcover_color", null),
    PLACEHOLDER_COLOR("placeholder-color", null),
    BACKCOVER_OPACITY("backcover_opacity", null),
    BORDER_COLOR("border-color", null),
    BORDER_WIDTH("border-width", "0"),
    BORDER_RADIUS("border-radius", "0"),
    /**
     * Defaults are not all strings: some are Double (1.0), Boolean (true) or Integer (0), so
     * callers must check a value's type before using it.
     */
    BORDER_OPACITY("border-opacity", 1.0),
    CORNER_RADIUS("corner-radius", null),
    BORDER("border", true),
    X("x", "0px"),
    Y("y", "0px"),
    WIDTH("width", "0"),
    HEIGHT("height", "0"),
    OPACITY("opacity", null),
    TEXT_TRANSFORM("text-transform", "uppercase"),
    HIDE_CLOSE_BTN("hideCloseBtn", "true"),
    FONT_SIZE("font-size", "12px"),
    /**
     * An empty string is a real default here, unlike the null used where no default exists.
     */
    FONT_FAMILY("font-family", ""),
    FONT_WEIGHT("font-weight", "none"),
    FONT_FAMILY_WEIGHT("font-family-weight", "regular"),
    FONT_STYLE("font-style", "none"),
    TEXT_DECORATION("text-decoration", "none"),
    TEXT_ALIGNMENT("text-alignment", "center"),
    CONTENT_MODE("content_mode", "scale_to_fill"),
    GRAVITY("gravity", ""),
    OFFSET_X("offset_x", null),
    OFFSET_Y("offset_y", null),
    ASPECT_RATIO("aspectRatio", 1.0),
    ACCESSIBILITY_LABEL("accessibilityLabel", null),
    ACCESSIBILITY_HINT("accessibilityHint", null),
    TEXT_PADDING("text-padding", 0),
    STRIKE_THROUGH("strike_through", null),
    GRADIENT("gradient", null),
    SHADOW("shadow", null),
    TEXT_GRADIENT("text-gradient", null),
    TEXT_SHADOW("text-shadow", null),
    BORDER_GRADIENT("border-gradient", null);

    /**
     * The key keeps the style map's own spelling, which mixes CSS hyphens ("border-width"),
     * underscores ("main_color") and camelCase ("hAlign").
     */
    public final String key;
    /**
     * A null default means the property has no fallback, and a caller gets nothing unless the
     * style sets it.
     */
    public final Object defaultValue;

    /**
     * Enum constructors are private, so the constants listed above are the only instances.
     */
    StyleProperty(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
