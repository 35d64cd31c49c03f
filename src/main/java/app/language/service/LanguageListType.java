/*
 * Wraps the generic type List<LanguageResponse> in a TypeToken subclass so Gson can deserialize a
 * JSON array into typed LanguageResponse elements. The constructor also marks a JaCoCo coverage
 * probe.
 */
package app.language.service;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import com.google.gson.reflect.TypeToken;

import app.language.service.response.LanguageResponse;

import java.util.List;

// Gson type token for a list of languages
public class LanguageListType extends TypeToken<List<LanguageResponse>> {
    public static transient boolean[] $jacocoData;

    public LanguageListType() {
        $jacocoInit()[0] = true;
    }

    /**
     * Fetches the probe array from the JaCoCo agent on first use and caches it in $jacocoData, so
     * later calls skip the agent.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-1218734113701340062L, "com/am/shared/language/model/infrastructure/SupportedLanguage$1", 1);
        $jacocoData = probes;
        return probes;
    }
}
