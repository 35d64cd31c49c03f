package warrantyexchange.endpoints;

import android.content.Context;

import app.config.EnvironmentConfig;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Properties;

/**
 * What the warranty exchange endpoints are built from: the context whose assets hold
 * warranty_exchange_endpoints.properties, the environment config and the properties loaded from
 * that file.
 */
public final class WarrantyExchangeEndpointsConfig {
    public static transient boolean[] $jacocoData;
    public final Context context;
    public final EnvironmentConfig environmentConfig;
    public final Properties properties;

    public WarrantyExchangeEndpointsConfig(Context context, EnvironmentConfig environmentConfig, Properties properties) {
        this.context = context;
        this.environmentConfig = environmentConfig;
        this.properties = properties;
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] created = Offline.getProbes(6912744207465319571L, "com/am/feature/warrantyexchange/endpoints/WarrantyExchangeEndpointsConfig", 15);
        $jacocoData = created;
        return created;
    }
}
