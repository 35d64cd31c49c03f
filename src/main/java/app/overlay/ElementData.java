/*
 * Turns a web element's JSON record into a key, a description JSON, a screen-pixel frame, a
 * visibility and basic props, and writes the key and description back out as JSON. The constructor
 * reads the frame through parseFrame and merges the fixed description options into elemDesc
 * through mergeDescJson. applyDescOptions later rebuilds those options from a web config and
 * merges them again. Because of this, the option keys override the page's own values for those
 * keys.
 */
package app.overlay;

import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import java.util.Iterator;

import org.json.JSONObject;

public class ElementData {
    public String key, desc;
    public RectF frame = new RectF();
    public int visibility;

    // basic attributes.
    public String type;
    public String label;

    /**
     * These option keys are merged into desc. Any of these keys that the page's description also
     * sets is overwritten with the value here.
     */
    public String defaultDescOptions = "{\"IsIgnoreId\":true,\"IsIdentifyByText\":false,\"IsIgnoreText\":false,\"StepSensitivity\":1,\"IgnorePosition\":1}";

    public void applyDescOptions(CaptureConfig.WebConfig webConfig) {
        this.defaultDescOptions = String.format("{\"IsIgnoreId\":%b,\"IsIdentifyByText\":%b,\"IsIgnoreText\":%b,\"StepSensitivity\":1,\"IgnorePosition\":1}",
                webConfig.ignoreId, webConfig.identifyByText, webConfig.ignoreText);
        // A null or empty desc stays null, because mergeDescJson returns null for it.
        this.desc = mergeDescJson(this.desc, this.defaultDescOptions);
    }

    /**
     * Copies every key of str2 onto str1 and returns the result, so str2 wins on conflicts. For
     * example, {"IsIgnoreId":false,"x":1} merged with defaultDescOptions keeps x and sets
     * IsIgnoreId to true. Returns null if str1 is empty or if either string is not valid JSON.
     */
    public static String mergeDescJson(String str1, String str2) {
        JSONObject json1;
        JSONObject json2;

        if (TextUtils.isEmpty(str1))
            return null;

        try {
            json1 = new JSONObject(str1);
            json2 = new JSONObject(str2);

            Iterator<String> keys = json2.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json2.get(key);
                json1.put(key, value);
            }

            return json1.toString();
        } catch (Exception e) {
            Logger.log(Log.DEBUG, e.toString());
        }

        return null;
    }

    public ElementData(String data, int[] windowXY) {
        try {
            JSONObject json = new JSONObject(data);
            key = json.optString("elemKey");
            String frameString = json.optString("elemFrame");
            RectF rawWebFrame = parseFrame(frameString, windowXY);
            parseFrame(json.optString("scrollParentRect"), windowXY);
            // optString gives an empty string when elemDesc is missing, and that makes desc null.
            this.desc = mergeDescJson(json.optString("elemDesc"), defaultDescOptions);
            JSONObject elementProps = json.optJSONObject("elemProps");
            if (elementProps != null) {
                this.label = elementProps.optString("label");
                this.type = elementProps.optString("type");
            }

            // optInt gives 0 for a missing value, which maps to INVISIBLE. Values other than -1, 0
            // and 1 leave visibility at 0, which equals View.VISIBLE.
            int vs = json.optInt("visibleState");
            switch (vs) {
                case -1:
                    visibility = View.GONE;
                    break;
                case 0:
                    visibility = View.INVISIBLE;
                    break;
                case 1:
                    visibility = View.VISIBLE;
                    break;

            }
            // The frame is assigned last, so if parsing throws earlier the frame stays the empty
            // RectF from the field initializer.
            this.frame = rawWebFrame;
        } catch (Exception e) {
            Logger.log(Log.DEBUG, e.toString());
        }
    }

    public JSONObject toJson() {
        JSONObject data = new JSONObject();
        try {
            // Null or empty key and desc are left out of the JSON instead of being written as
            // empty strings.
            if (!TextUtils.isEmpty(key)) {
                data.put("elemKey", this.key);
            }
            if (!TextUtils.isEmpty(desc)) {
                data.put("elemDesc", this.desc);
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, e.toString());
        }
        return data;
    }

    /**
     * Strips braces and quotes, turns commas into spaces and splits on single spaces, so
     * "{10,20,30,40}" gives x 10, y 20, width 30, height 40. Each part is truncated to int and
     * passed through Utils.dpToPixels, and only x and y are shifted by the window location. An
     * empty RectF comes back for a null or empty string, for fewer than four parts, or for a
     * non-numeric part.
     */
    public static RectF parseFrame(String elementFrame, int[] windowLocation) {
        if (elementFrame != null && !elementFrame.isEmpty()) {
            try {
                // A null window location is treated as the origin.
                if (windowLocation == null) {
                    windowLocation = new int[]{0, 0};
                }

                elementFrame = elementFrame.replace("{", "");
                elementFrame = elementFrame.replace("}", "");
                elementFrame = elementFrame.replace(",", " ");
                elementFrame = elementFrame.replace("\"", "");
                String[] frameParts = elementFrame.split(" ");
                int x = (int) Float.parseFloat(frameParts[0]);
                x = Utils.dpToPixels(x);
                x += windowLocation[0];
                int y = (int) Float.parseFloat(frameParts[1]);
                y = Utils.dpToPixels(y);
                y += windowLocation[1];
                int width = (int) Float.parseFloat(frameParts[2]);
                width = Utils.dpToPixels(width);
                int height = (int) Float.parseFloat(frameParts[3]);
                height = Utils.dpToPixels(height);
                return new RectF(x, y, x + width, y + height);

            } catch (Exception e) {
                return new RectF();
            }
        } else {
            return new RectF();
        }
    }

    public boolean isInput() {
        // The type is compared with "input" case-sensitively, and a null type gives false.
        return type != null && type.equals("input");
    }

}
