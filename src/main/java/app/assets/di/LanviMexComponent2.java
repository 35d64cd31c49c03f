package app.assets.di;

import android.content.Context;
import android.content.res.AssetManager;

import app.lanvimex.endpoints.LanviMexApiEndpoints;
import app.lanvimex.endpoints.LanviMexEndpointsConfig;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.modules.shared.environment.di.LanviMexProviders;
import app.lanvimex.domain.LanviMexInteractor;
import app.network.MicroServiceProvider;
import app.storage.PersistenceStorage;
import app.tracking.repo.LanviMexRepo;
import app.tracking.service.LanviMexService;
import app.tracking.service.PositionTrackingApi;
import app.tracking.storage.LanviMexStorage;
import h.b.c.a0.provider.UserProvider;
import network.config.NetworkConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

/**
 * Holds the three asset-tracking modules and builds the endpoint set from the environment module
 * and the bundled properties file.
 */
public final class LanviMexComponent2 {
    public static transient boolean[] probeData;
    public final LanviMexEnvironmentModule environmentModule;
    public final LanviMexNetworkModule authModule;
    public final LanviMexModule endpointsConfig;

    /**
     * Parameter order differs from field order. The LanviMexModule is stored in
     * endpointsConfig and the network module in authModule.
     */
    public LanviMexComponent2(LanviMexModule lanviMexModule, LanviMexEnvironmentModule lanviMexEnvironmentModule, LanviMexNetworkModule lanviMexNetworkModule) {
        boolean[] probes = probes();
        boolean[] probes2 = probes();
        this.environmentModule = lanviMexEnvironmentModule;
        this.authModule = lanviMexNetworkModule;
        this.endpointsConfig = lanviMexModule;
        probes2[0] = true;
        probes[11] = true;
    }

    /**
     * Builds a fresh EnvironmentConfig, endpoints config and properties read on every call, with
     * nothing cached between calls. Failures while loading the file or reading the key never
     * escape; the endpoint falls back to the default.
     */
    public final LanviMexApiEndpoints buildConfig() {
        boolean[] probes = probes();
        LanviMexEnvironmentModule lanviMexEnvironmentModule = this.environmentModule;
        boolean[] probes2 = probes();
        LanviMexEnvironmentModule lanviMexEnvironmentModule2 = this.environmentModule;
        boolean[] probes3 = LanviMexProviders.environmentConfigFactoryProbes;
        if (probes3 == null) {
            probes3 = Offline.getProbes(7763252556503407866L, "com/am/shared/ats/di/LanviMexEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            LanviMexProviders.environmentConfigFactoryProbes = probes3;
        }
        Objects.requireNonNull(lanviMexEnvironmentModule2);
        boolean[] probes4 = LanviMexEnvironmentModule.probes();
        Context context = lanviMexEnvironmentModule2.context;
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        probes4[2] = true;
        probes3[3] = true;
        boolean[] probes5 = LanviMexProviders.authConfigFactoryProbes;
        if (probes5 == null) {
            probes5 = Offline.getProbes(7617222313279497204L, "com/am/shared/ats/di/LanviMexEnvironmentModule_ProvidesAuthConfigFactory", 5);
            LanviMexProviders.authConfigFactoryProbes = probes5;
        }
        boolean[] probes6 = LanviMexEnvironmentModule.probes();
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");
        probes6[0] = true;
        Context context2 = lanviMexEnvironmentModule2.context;
        LanviMexEndpointsConfig lanviMexEndpointsConfig = new LanviMexEndpointsConfig(context2, environmentConfig);
        probes6[1] = true;
        probes5[3] = true;
        probes2[2] = true;
        boolean[] probes7 = LanviMexProviders.authParamFactoryProbes;
        if (probes7 == null) {
            probes7 = Offline.getProbes(1756176107889679970L, "com/am/shared/ats/di/LanviMexEnvironmentModule_ProvidesAuthParamFactory", 5);
            LanviMexProviders.authParamFactoryProbes = probes7;
        }
        Objects.requireNonNull(lanviMexEnvironmentModule);
        boolean[] probes8 = LanviMexEnvironmentModule.probes();
        Intrinsics.checkNotNullParameter(lanviMexEndpointsConfig, "lanviMexEndpointsConfig");
        probes8[3] = true;
        boolean[] probes9 = LanviMexEndpointsConfig.probes();
        boolean[] probes10 = LanviMexEndpointsConfig.probes();
        Properties properties = new Properties();
        try {
            probes10[9] = true;
            probes10[10] = true;
            AssetManager assets = lanviMexEndpointsConfig.context.getAssets();
            InputStream stream;
            // With no AssetManager the stream stays null. Properties.load then throws
            // NullPointerException, and the catch below swallows it.
            if (assets != null) {
                stream = assets.open(lanviMexEndpointsConfig.endpointsFileName);
                probes10[11] = true;
            } else {
                stream = null;
                probes10[12] = true;
            }
            try (InputStream in = stream) {
                properties.load(in);
            }
            probes10[13] = true;
        } catch (Exception unused) {
            probes10[14] = true;
            probes10[15] = true;
        }
        probes10[16] = true;
        probes9[0] = true;
        EnvironmentAttributes environmentAttributes = lanviMexEndpointsConfig.environmentConfig.getEnvironmentAttributes();
        // Stays the default when the key is missing: getProperty returns null, the not-null check
        // throws, and the catch skips the assignment.
        String str = lanviMexEndpointsConfig.pathSuffix;
        try {
            probes9[1] = true;
            probes9[2] = true;
            String property = properties.getProperty(lanviMexEndpointsConfig.companyPositionTrackingKey);
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(KEY_COMPANY_\u2026ITION_TRACKING_END_POINT)");
            probes9[3] = true;
            str = property;
        } catch (Exception unused2) {
            probes9[4] = true;
            probes9[5] = true;
        }
        boolean debugOn = environmentAttributes.getDebugOn();
        probes9[6] = true;
        // Plain concatenation with no separator added. A base "a/" and endpoint "b" give "a/b",
        // while base "a" gives "ab".
        String trackingUrl = environmentAttributes.getOrgMgmtUrl() + str;
        probes9[7] = true;
        // The debug flag comes first, then the URL.
        LanviMexApiEndpoints lanviMexApiEndpoints = new LanviMexApiEndpoints(debugOn, trackingUrl);
        probes9[8] = true;
        probes8[4] = true;
        probes7[3] = true;
        probes[3] = true;
        return lanviMexApiEndpoints;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the interactor's repository: the tracking service on the position tracking API at the
     * endpoint built above, with the user provider, and the tracking store on the app's storage.
     */
    public void inject(LanviMexInteractor lanviMexInteractor) {
        LanviMexApiEndpoints lanviMexApiEndpoints = buildConfig();
        Context context = this.environmentModule.context;
        MicroServiceProvider microServiceProvider = new MicroServiceProvider(new NetworkConfig(context, lanviMexApiEndpoints.getCompanyPositionTrackingUrl(), null, false));
        PositionTrackingApi positionTrackingApi = microServiceProvider.createService(PositionTrackingApi.class);
        LanviMexService lanviMexService = new LanviMexService(positionTrackingApi, lanviMexApiEndpoints, new UserProvider(context));
        lanviMexInteractor.lanviMexRepo = new LanviMexRepo(lanviMexService, new LanviMexStorage(PersistenceStorage.INSTANCE));
    }

    public static boolean[] probes() {
        boolean[] zArr = probeData;
        if (zArr == null) {
            zArr = Offline.getProbes(1898698997098852610L, "com/am/shared/ats/di/DaggerLanviMexComponent", 12);
            probeData = zArr;
        }
        return zArr;
    }

    public static final class Builder {
        public static transient boolean[] probeData;
        public LanviMexModule endpointsConfig;
        public LanviMexEnvironmentModule environmentModule;
        public LanviMexNetworkModule authModule;

        public Builder() {
            boolean[] probes = probes();
            boolean[] probes2 = probes();
            probes2[0] = true;
            probes[8] = true;
        }

        public Builder lanviMexModule(LanviMexModule lanviMexModule) {
            this.endpointsConfig = lanviMexModule;
            return this;
        }

        public Builder lanviMexEnvironmentModule(LanviMexEnvironmentModule lanviMexEnvironmentModule) {
            this.environmentModule = lanviMexEnvironmentModule;
            return this;
        }

        public Builder lanviMexNetworkModule(LanviMexNetworkModule lanviMexNetworkModule) {
            this.authModule = lanviMexNetworkModule;
            return this;
        }

        public LanviMexComponent2 build() {
            return new LanviMexComponent2(this.endpointsConfig, this.environmentModule, this.authModule);
        }

        public static boolean[] probes() {
            boolean[] zArr = probeData;
            if (zArr == null) {
                zArr = Offline.getProbes(5807467750005628746L, "com/am/shared/ats/di/DaggerLanviMexComponent$Builder", 9);
                probeData = zArr;
            }
            return zArr;
        }
    }
}
