/*
 * Pulls organization entries out of a JSON page response and hands them to the SessionInfoLoader.
 * onResult walks body.children and keeps only children whose widget is "grid". For each row it
 * reads the first two cells of cellsMap and appends each instance's instanceId and text, in pairs,
 * to one flat array. The array's text is stored under "wm_orgs" and passed to handleData.
 */
package app.overlay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class WmOrgsParser implements SessionInfoLoader.JsonCallback {
    public final SessionInfoLoader sink;

    public WmOrgsParser(SessionInfoLoader sessionInfoLoader) {
        this.sink = sessionInfoLoader;
    }

    @Override
    public void onResult(JSONObject jsonObject) {
        // A null response is dropped, and handleData is not called at all.
        if (jsonObject != null) {
            SessionInfoLoader sessionInfoLoader = this.sink;
            JSONObject result = new JSONObject();
            JSONArray orgs = new JSONArray();
            try {
                JSONObject body = jsonObject.optJSONObject("body");
                if (body != null) {
                    JSONArray children = body.optJSONArray("children");
                    if (children != null) {
                        for (int childIndex = 0; childIndex < children.length(); childIndex++) {
                            JSONObject child = children.getJSONObject(childIndex);
                            // Children with any other widget value, or with no widget field, are
                            // skipped.
                            if (child != null && child.optString("widget").equals("grid")) {
                                JSONArray rows = child.optJSONArray("rows");
                                if (rows != null) {
                                    for (int rowIndex = 0; rowIndex < rows.length(); rowIndex++) {
                                        JSONObject row = rows.getJSONObject(rowIndex);
                                        if (row != null) {
                                            JSONObject cellsMap = row.optJSONObject("cellsMap");
                                            if (cellsMap != null) {
                                                Iterator<String> keys = cellsMap.keys();
                                                ArrayList<String> cellKeys = new ArrayList<>();
                                                while (keys.hasNext()) {
                                                    cellKeys.add(keys.next());
                                                }
                                                // JSON object keys come in no fixed order, so
                                                // sorting makes "first two cells" mean the two
                                                // smallest keys. A row with fewer than two cells
                                                // has all of its cells read.
                                                Collections.sort(cellKeys);
                                                // Only the first two cells of each row are read.
                                                for (String cellKey : cellKeys.subList(0, Math.min(2, cellKeys.size()))) {
                                                    JSONObject cell = cellsMap.optJSONObject(cellKey);
                                                    if (cell != null) {
                                                        JSONArray instances = cell.optJSONArray("instances");
                                                        if (instances != null) {
                                                            for (int instanceIndex = 0; instanceIndex < instances.length(); instanceIndex++) {
                                                                JSONObject instance = instances.getJSONObject(instanceIndex);
                                                                if (instance != null) {
                                                                    // optString gives an empty string for a missing
                                                                    // field, so each instance adds exactly two entries.
                                                                    // Two instances give, for example, ["id1","Org
                                                                    // A","id2","Org B"].
                                                                    String instanceId = instance.optString("instanceId");
                                                                    String text = instance.optString("text");
                                                                    orgs.put(instanceId);
                                                                    orgs.put(text);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The array is stored as its JSON text, not as a nested array.
                result.put("wm_orgs", orgs.toString());
            } catch (Exception e) {
                // If any step throws, for example getJSONObject on an element that is not an
                // object, the put above is skipped and handleData receives an empty object.
                Logger.log(6, e.getMessage());
            }
            // Runs for every non-null response, whether parsing succeeded or not.
            sessionInfoLoader.handleData(result);
        }
    }
}
