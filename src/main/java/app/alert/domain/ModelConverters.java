/*
 * Static helpers shared by alert and asset code: a date parser that passes null through, a factory
 * that builds a user provider from an asset data module, and many public coverage probe arrays
 * that other classes, AssetComponent among them, fill in and mark. Each array starts null, is
 * filled once through Offline.getProbes and is then reused. The two accessor methods wrap that
 * check, while provideUserProvider and its callers repeat it inline.
 */
package app.alert.domain;

import app.asset.di.AssetDataModule;
import app.extensions.CommonExtensionsKt;
import h.b.c.a0.provider.UserProvider;
import h.b.c.a0.provider.UserProviderApi;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Date;
import java.util.Objects;

public final class ModelConverters {

    // Coverage probe arrays, created lazily on first use by the classes they belong to.
    public static transient boolean[] coverageA;

    public static transient boolean[] coverageB;

    public static transient boolean[] coverageC;

    public static transient boolean[] coverageD;

    public static transient boolean[] coverageLowerA;

    public static transient boolean[] coverageLowerB;

    public static transient boolean[] coverageLowerC;

    public static transient boolean[] coverageLowerD;

    public static transient boolean[] coverageLowerE;

    public static transient boolean[] coverageLowerF;

    public static transient boolean[] coverageLowerG;

    public static transient boolean[] coverageLowerH;

    public static transient boolean[] coverageLowerI;

    public static transient boolean[] coverageLowerJ;

    public static transient boolean[] coverageLowerK;

    public static transient boolean[] coverageLowerL;

    public static transient boolean[] coverageLowerM;

    public static transient boolean[] coverageLowerN;

    public static transient boolean[] coverageLowerO;

    public static transient boolean[] coverageLowerP;

    public static transient boolean[] coverageLowerQ;

    public static transient boolean[] coverageLowerR;

    public static transient boolean[] coverageLowerS;

    public static transient boolean[] coverageLowerT;

    public static transient boolean[] coverageLowerU;

    public static transient boolean[] coverageLowerV;

    public static transient boolean[] coverageLowerW;

    public static transient boolean[] coverageLowerX;

    public static transient boolean[] coverageLowerY;

    public static transient boolean[] coverageLowerZ;

    /**
     * Null in, null out. Otherwise the text goes to CommonExtensionsKt.toDate with the pattern
     * "yyyy-MM-dd" and its result comes back. Probe 82 or 83 records which branch ran, and 84
     * marks the return.
     */
    public static final Date parseIsoDate(String isoDate) {
        boolean[] $jacocoInit = coverageLowerH();
        if (isoDate != null) {
            Date date = CommonExtensionsKt.toDate(isoDate, "yyyy-MM-dd");
            $jacocoInit[82] = true;
            $jacocoInit[84] = true;
            return date;
        }
        $jacocoInit[83] = true;
        $jacocoInit[84] = true;
        return null;
    }

    /**
     * Every call makes a new UserProvider from the module's context, so callers never share one
     * instance. A null module throws NullPointerException at requireNonNull before the context is
     * read.
     */
    public static UserProviderApi provideUserProvider(AssetDataModule assetModule) {
        boolean[] factoryProbes = coverageLowerX;
        if (factoryProbes == null) {
            factoryProbes = Offline.getProbes(6712717919224526661L,
                    "com/am/shared/asset/di/AssetDataModule_ProvidesUserProviderFactory", 5);
            coverageLowerX = factoryProbes;
        }
        Objects.requireNonNull(assetModule);
        // Marks slot 31 of the module's own probe array, while slot 3 of the five-slot factory
        // array marks the return.
        boolean[] $jacocoInit = AssetDataModule.$jacocoInit();
        UserProvider provideUserProvider = new UserProvider(assetModule.context);
        $jacocoInit[31] = true;
        factoryProbes[3] = true;
        return provideUserProvider;
    }

    /**
     * Creates the 80-slot array on first call and caches it, so later calls return the same array.
     */
    public static boolean[] coverageLowerG() {
        boolean[] probes = coverageLowerG;
        if (probes == null) {
            probes = Offline.getProbes(-5002466670942417700L,
                    "com/am/shared/alert/domain/datamodel/AlertDetailInteractorDataConverterKt", 80);
            coverageLowerG = probes;
        }
        return probes;
    }

    /**
     * Same pattern with 85 slots, which parseIsoDate relies on because it writes slots 82 to 84.
     */
    public static boolean[] coverageLowerH() {
        boolean[] probes = coverageLowerH;
        if (probes == null) {
            probes = Offline.getProbes(-9099403115788781525L,
                    "com/am/shared/alert/model/datamodel/AlertDetailModelDataConverterKt", 85);
            coverageLowerH = probes;
        }
        return probes;
    }
}
