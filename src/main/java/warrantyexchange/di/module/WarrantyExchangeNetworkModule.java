package warrantyexchange.di.module;

import android.content.Context;

import dagger.Module;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

/**
 * Dagger module of the warranty exchange endpoints. It holds the Context; DaggerWarrantyExchangeComponent
 * inlines its providers (environment config, properties, endpoints config, API endpoints).
 */
@Module
public final class WarrantyExchangeNetworkModule {
    public static transient boolean[] $jacocoData;
    public final Context context;

    public WarrantyExchangeNetworkModule(Context context) {
        this.context = context;
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] created = Offline.getProbes(-4172083339413962218L, "com/am/feature/warrantyexchange/di/module/WarrantyExchangeNetworkModule", 11);
        $jacocoData = created;
        return created;
    }
}
