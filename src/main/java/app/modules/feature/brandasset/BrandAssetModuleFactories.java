/*
 * Static factory that turns a BrandAssetModule into a UserProviderApi by building a UserProvider
 * on the module's context. The class holds eighteen coverage arrays, and provideUserProvider reads
 * and fills only userProviderFactoryProbes. The factory also sets a flag in the module's own probe
 * array, which it obtains through BrandAssetModule.getProbes().
 */
package app.modules.feature.brandasset;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import h.b.c.a0.provider.UserProvider;
import h.b.c.a0.provider.UserProviderApi;
import app.feature.quabenia.di.BrandAssetModule;

import java.util.Objects;

public final class BrandAssetModuleFactories {
    // Coverage probe arrays of the factories merged into this class
    public static transient boolean[] firstFactoryProbes;
    public static transient boolean[] secondFactoryProbes;
    public static transient boolean[] thirdFactoryProbes;
    public static transient boolean[] fourthFactoryProbes;
    public static transient boolean[] fifthFactoryProbes;
    public static transient boolean[] sixthFactoryProbes;
    public static transient boolean[] seventhFactoryProbes;
    public static transient boolean[] eighthFactoryProbes;
    public static transient boolean[] ninthFactoryProbes;
    public static transient boolean[] tenthFactoryProbes;
    public static transient boolean[] eleventhFactoryProbes;
    public static transient boolean[] twelfthFactoryProbes;
    public static transient boolean[] userProviderFactoryProbes;
    public static transient boolean[] fourteenthFactoryProbes;
    public static transient boolean[] fifteenthFactoryProbes;
    public static transient boolean[] sixteenthFactoryProbes;
    public static transient boolean[] seventeenthFactoryProbes;
    public static transient boolean[] eighteenthFactoryProbes;

    /**
     * Throws NullPointerException for a null module and otherwise returns a new UserProvider on
     * each call. The two flags are set only after construction succeeds, so a throwing constructor
     * leaves both unset.
     */
    public static UserProviderApi provideUserProvider(BrandAssetModule module) {
        boolean[] probes = userProviderFactoryProbes;
        // On first use the agent supplies a five-slot array, which is cached in the static field;
        // later calls reuse it.
        if (probes == null) {
            probes = Offline.getProbes(-1544913493549609734L, "com/am/feature/quabenia/di/QuabeNiaModule_ProvideUserProviderFactory",
                    5);
            userProviderFactoryProbes = probes;
        }
        Objects.requireNonNull(module);
        boolean[] moduleProbes = BrandAssetModule.getProbes();
        UserProvider userProvider = new UserProvider(module.context);
        moduleProbes[14] = true;
        probes[3] = true;
        return userProvider;
    }
}
