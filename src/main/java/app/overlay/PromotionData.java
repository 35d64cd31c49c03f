/*
 * Holds one captured element's name, id, element description and capture flags, and converts them
 * to and from JSON. The JSON constructor parses the "data" string as nested JSON and reads
 * "fe_flags" as an object, then applies the flags' web options to the web part of the description.
 * toJson writes data back as a string, so its output has the shape the JSON constructor reads.
 */
package app.overlay;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

/**
 * A compound class containing capture meta-data: name, id, element description and FE flags.
 */
public class PromotionData
{
    public WMElementDescription content;
    public CaptureConfig flags;
    public String name;
    public String id;

    public PromotionData(JSONObject promotion)
    {
        try
        {
            // data holds JSON text rather than an object, so it is parsed separately below.
            String data = promotion.optString("data");
            JSONObject flags = promotion.optJSONObject("fe_flags");

            name = promotion.optString("name");
            id = promotion.optString("id");

            content = (data != null && !TextUtils.isEmpty(data)) ?
                    new WMElementDescription(new JSONObject(data)) :
                    null;

            this.flags = (flags != null) ? new CaptureConfig(flags) : null;

            // Web options are applied only when the description, the flags, their web config and
            // the description's web part all exist.
            if (content != null &&
                    this.flags != null &&
                    this.flags.webConfig != null &&
                    this.content.webElemDesc != null)
            {
                content.webElemDesc.applyDescOptions(this.flags.webConfig);
            }
        }
        catch (Exception e)
        {
            // A parse failure is logged and keeps whatever fields were set before it, leaving the
            // rest null.
            Logger.log(Log.ERROR, e.getMessage());
        }
    }

    public PromotionData(WMElementDescription content, CaptureConfig flags)
    {
        this.content = content;
        // the given flags are kept
        this.flags = flags;
    }

    public PromotionData()
    {
    }

    public PromotionData(PromotionData rhs)
    {
        // The description and flags are copied into new objects rather than shared with rhs.
        content = new WMElementDescription(rhs.content);
        name = rhs.name;
        id = rhs.id;

        flags = (rhs.flags != null) ? new CaptureConfig(
                rhs.flags) : null;
    }

    public JSONObject toJson()
    {
        JSONObject json = new JSONObject();

        try
        {
            json.put("id", id);
            json.put("name", name);
            if (content != null)
            {
                content.toJson();
                json.put("data", content.toJson().toString());
            }
            if (flags != null)
                json.put("fe_flags", flags.toJson());
        }
        catch (Exception e)
        {

        }
        // A failure in put is swallowed, so the returned object holds only the keys written before
        // it.
        return json;
    }
}
