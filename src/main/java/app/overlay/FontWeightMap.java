/*
 * Maps font weight names to Android sans-serif family names, filled once in the constructor.
 * Several weights share one family, such as thin and ultralight, semibold and medium, or heavy and
 * black.
 */
package app.overlay;

import java.util.HashMap;

public class FontWeightMap extends HashMap<String, String> {
    public FontWeightMap() {
        put("ultralight", "sans-serif-thin");
        put("thin", "sans-serif-thin");
        put("light", "sans-serif-light");
        put("regular", "sans-serif");
        put("medium", "sans-serif-medium");
        put("semibold", "sans-serif-medium");
        put("bold", "sans-serif-bold");
        put("heavy", "sans-serif-black");
        put("black", "sans-serif-black");
    }
}
