/*
 * Gson maps the JSON member named "response" onto the one private field, and the getter hands that
 * object out unchanged, or null if the member was absent.
 */
package app.alert.datamodel2;

import com.google.gson.annotations.SerializedName;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public class AlertFilterAttributeResponses {

    @SerializedName("response")
    private AlertFilterAttributeResponse response;

    public static transient boolean[] coverageProbes;

    public AlertFilterAttributeResponse getResponse() {
        // The probe array is fetched from the coverage runtime once and cached in the static
        // field, and slot 1 marks each getter call.
        boolean[] $jacocoInit = coverageProbes;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(1074215417917392265L,
                    "com/am/shared/alert/model/service/datamodel/AlertFilterAttributeResponses", 2);
            coverageProbes = $jacocoInit;
        }
        AlertFilterAttributeResponse alertFilterAttributeResponse = this.response;
        $jacocoInit[1] = true;
        return alertFilterAttributeResponse;
    }
}
