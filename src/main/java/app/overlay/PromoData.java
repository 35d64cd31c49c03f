/*
 * Promotion fields that travel as JSON. One constructor reads them from a JSON object, toJson
 * writes them back under the same keys, and the copy constructor duplicates another instance. The
 * timestamp comes from the caller instead of the JSON, and toJson writes neither it nor uuid.
 */
package app.overlay;

import android.util.Log;

import app.helpers.CommonHelpers;

import org.json.JSONObject;

public class PromoData {
    public String type;
    public String elementId;
    public String text;
    public String url;
    public String uri;
    public String redirectDismissRegex;
    public String cta;
    public  long ctaId;
    public JSONObject richText;
    public String uuid;
    public long timestamp;
    public JSONObject style;
    public JSONObject translatableFields;

    /**
     * Copies field by field; style, richText and translatableFields are JSONObject references, so
     * the copy shares those objects with src.
     */
    public PromoData(PromoData src){
        style = src.style;
        type = src.type;
        elementId = src.elementId;
        text = src.text;
        url = src.url;
        uri = src.uri;
        redirectDismissRegex = src.redirectDismissRegex;
        cta = src.cta;
        richText = src.richText;
        ctaId = src.ctaId;
        timestamp = src.timestamp;
        translatableFields = src.translatableFields;
        uuid = src.uuid;
    }

    /**
     * Rich text is written base64-encoded under "richtext", the key the JSON constructor reads it
     * from. If a put fails partway, the error is logged and the partly filled object is returned.
     */
    public JSONObject toJson(){
        final JSONObject json = new JSONObject();
        try{
            // In org.json, put with a null value removes the key, so null fields are left out of
            // the output.
            json.put("style", style);
            json.put("type", type);
            json.put("elementid", elementId);
            json.put("text", text);
            json.put("url", url);
            json.put("uri", uri);
            json.put("redirect_dismiss_regex", redirectDismissRegex);
            json.put("cta", cta);
            json.put("cta_id", ctaId);
            if( richText != null){
                String encoded = PromotionUtils.base64Encode(richText.toString());
                json.put("richtext", encoded);
            }
            json.put("translatableFields", translatableFields);
        } catch (final Exception e){
            final StringBuilder builder = new StringBuilder("JSONException: ");
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionMessage(e, builder));
        }
        return json;
    }

    /**
     * Missing string keys become empty strings and a missing cta_id becomes 0, while a missing
     * style or translatableFields stays null. The rich text is decoded from its base64 string
     * through PromotionUtils.
     */
    public PromoData(final JSONObject json, long timestamp){
        style = json.optJSONObject("style");
        type = json.optString("type");
        elementId = json.optString("elementid");
        text = json.optString("text");
        url = json.optString("url");
        uri = json.optString("uri");
        redirectDismissRegex = json.optString("redirect_dismiss_regex");
        cta = json.optString("cta");
        ctaId = json.optLong("cta_id");
        richText = PromotionUtils.decodeJsonObject(json.optString("richtext"));
        uuid = json.optString("uuid");
        translatableFields = json.optJSONObject("translatableFields");
        this.timestamp = timestamp;
    }
}
