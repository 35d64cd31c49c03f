/*
 * Holds the single "response" object that Gson fills from JSON and exposes it read-only through
 * getResponse, which fetches a two-slot probe array on its first call and marks slot 1 on each
 * read.
 */
package app.assetfilter.model;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import com.google.gson.annotations.SerializedName;

public class AssetFilterAttributeResponses {

    public static transient boolean[] responsesFlags;
    @SerializedName("response")
    private AssetFilterAttributeResponse response;

    public AssetFilterAttributeResponse getResponse() {
        boolean[] $jacocoData = responsesFlags;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-691435071748592031L, "com/am/shared/asset/model/assetfilterattributes/service/datamodel/AssetFilterAttributeResponses", 2);
            responsesFlags = $jacocoData;
        }
        // Null when the parsed JSON had no "response" key.
        AssetFilterAttributeResponse assetFilterAttributeResponse = response;
        $jacocoData[1] = true;
        return assetFilterAttributeResponse;
    }
}
