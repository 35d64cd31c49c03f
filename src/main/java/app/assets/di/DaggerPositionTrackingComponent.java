/*
 * Assembles the position tracking objects by hand. A Builder collects three modules, build() hands
 * them to the constructor, and inject(interactor) calls buildConfig() and then wires the network
 * service and storage into the interactor's repository. buildConfig() reads an endpoints
 * properties file from the app assets, picks the configured endpoint or the default suffix, and
 * appends it to the environment's org management URL. Probe flag arrays live in static fields on
 * this class, its Builder, PositionTrackingEnvironmentModule and PositionTrackingProviders; each
 * is created on first use and then shared by every instance. The environment module must be set
 * before inject or buildConfig runs, or a NullPointerException follows.
 */
package app.assets.di;

import android.content.Context;
import android.content.res.AssetManager;

import app.lanvimex.endpoints.PositionTrackingApiEndpoints;
import app.lanvimex.endpoints.PositionTrackingEndpointsConfig;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.modules.shared.environment.di.PositionTrackingProviders;
import app.lanvimex.domain.PositionTrackingInteractor;
import app.network.MicroServiceProvider;
import app.storage.PersistenceStorage;
import app.tracking.repo.PositionTrackingRepo;
import app.tracking.service.PositionTrackingService;
import app.tracking.service.PositionTrackingApi;
import app.tracking.storage.PositionTrackingStorage;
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
public final class DaggerPositionTrackingComponent {
    /**
     * Shared by every instance and filled lazily by probes(). Each reached step sets its own index
     * to true.
     */
    public static transient boolean[] probeData;
    public final PositionTrackingEnvironmentModule environmentModule;
    public final PositionTrackingNetworkModule authModule;
    public final PositionTrackingModule endpointsConfig;

    /**
     * Parameter order differs from field order. The PositionTrackingModule is stored in
     * endpointsConfig and the network module in authModule.
     */
    public DaggerPositionTrackingComponent(PositionTrackingModule positionTrackingModule, PositionTrackingEnvironmentModule positionTrackingEnvironmentModule, PositionTrackingNetworkModule positionTrackingNetworkModule) {
        boolean[] probes = probes();
        boolean[] probes2 = probes();
        this.environmentModule = positionTrackingEnvironmentModule;
        this.authModule = positionTrackingNetworkModule;
        this.endpointsConfig = positionTrackingModule;
        probes2[0] = true;
        probes[11] = true;
    }

    /**
     * Builds a fresh EnvironmentConfig, endpoints config and properties read on every call, with
     * nothing cached between calls. Failures while loading the file or reading the key never
     * escape; the endpoint falls back to the default.
     */
    public final PositionTrackingApiEndpoints buildConfig() {
        boolean[] probes = probes();
        // Both locals hold the same field. The second one feeds the EnvironmentConfig and the
        // endpoints config, and the first is only null-checked further down.
        PositionTrackingEnvironmentModule positionTrackingEnvironmentModule = this.environmentModule;
        boolean[] probes2 = probes();
        PositionTrackingEnvironmentModule positionTrackingEnvironmentModule2 = this.environmentModule;
        // These probe arrays are static on PositionTrackingProviders. They are created on the
        // first buildConfig call and reused by every later call and component.
        boolean[] probes3 = PositionTrackingProviders.environmentConfigFactoryProbes;
        if (probes3 == null) {
            probes3 = Offline.getProbes(7763252556503407866L, "com/am/shared/ats/di/LanviMexEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            PositionTrackingProviders.environmentConfigFactoryProbes = probes3;
        }
        // Builder.build() does not check its fields, so an unset environment module fails here
        // with NullPointerException before any config is created.
        Objects.requireNonNull(positionTrackingEnvironmentModule2);
        boolean[] probes4 = PositionTrackingEnvironmentModule.probes();
        Context context = positionTrackingEnvironmentModule2.context;
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        probes4[2] = true;
        probes3[3] = true;
        boolean[] probes5 = PositionTrackingProviders.authConfigFactoryProbes;
        if (probes5 == null) {
            probes5 = Offline.getProbes(7617222313279497204L, "com/am/shared/ats/di/LanviMexEnvironmentModule_ProvidesAuthConfigFactory", 5);
            PositionTrackingProviders.authConfigFactoryProbes = probes5;
        }
        boolean[] probes6 = PositionTrackingEnvironmentModule.probes();
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");
        probes6[0] = true;
        Context context2 = positionTrackingEnvironmentModule2.context;
        // Carries the context, the environment config, the endpoints file name, the property key
        // and the default pathSuffix that the steps below read.
        PositionTrackingEndpointsConfig positionTrackingEndpointsConfig = new PositionTrackingEndpointsConfig(context2, environmentConfig);
        probes6[1] = true;
        probes5[3] = true;
        probes2[2] = true;
        boolean[] probes7 = PositionTrackingProviders.authParamFactoryProbes;
        if (probes7 == null) {
            probes7 = Offline.getProbes(1756176107889679970L, "com/am/shared/ats/di/LanviMexEnvironmentModule_ProvidesAuthParamFactory", 5);
            PositionTrackingProviders.authParamFactoryProbes = probes7;
        }
        Objects.requireNonNull(positionTrackingEnvironmentModule);
        boolean[] probes8 = PositionTrackingEnvironmentModule.probes();
        Intrinsics.checkNotNullParameter(positionTrackingEndpointsConfig, "lanviMexEndpointsConfig");
        probes8[3] = true;
        boolean[] probes9 = PositionTrackingEndpointsConfig.probes();
        boolean[] probes10 = PositionTrackingEndpointsConfig.probes();
        // Starts empty. If loading fails, getProperty returns null for every key and the default
        // suffix below is kept.
        Properties properties = new Properties();
        try {
            probes10[9] = true;
            probes10[10] = true;
            AssetManager assets = positionTrackingEndpointsConfig.context.getAssets();
            InputStream stream;
            // With no AssetManager the stream stays null. Properties.load then throws
            // NullPointerException, and the catch below swallows it.
            if (assets != null) {
                stream = assets.open(positionTrackingEndpointsConfig.endpointsFileName);
                probes10[11] = true;
            } else {
                stream = null;
                probes10[12] = true;
            }
            // Try-with-resources closes the asset stream after load, even when load throws. A null
            // resource is skipped on close.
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
        // Read outside the load try block, so the attributes come from environmentConfig whether
        // or not the file loaded.
        EnvironmentAttributes environmentAttributes = positionTrackingEndpointsConfig.environmentConfig.getEnvironmentAttributes();
        // Stays the default when the key is missing: getProperty returns null, the not-null check
        // throws, and the catch skips the assignment.
        String str = positionTrackingEndpointsConfig.pathSuffix;
        try {
            probes9[1] = true;
            probes9[2] = true;
            // Example: if the file maps the key to "track", str becomes "track". If the key is
            // absent, str stays pathSuffix.
            String property = properties.getProperty(positionTrackingEndpointsConfig.companyPositionTrackingKey);
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(KEY_COMPANY_\u2026ITION_TRACKING_END_POINT)");
            probes9[3] = true;
            str = property;
        } catch (Exception unused2) {
            probes9[4] = true;
            probes9[5] = true;
        }
        // The debug flag comes from the environment attributes, not from the properties file.
        boolean debugOn = environmentAttributes.getDebugOn();
        probes9[6] = true;
        // Plain concatenation with no separator added. A base "a/" and endpoint "b" give "a/b",
        // while base "a" gives "ab".
        String trackingUrl = environmentAttributes.getOrgMgmtUrl() + str;
        probes9[7] = true;
        // The debug flag comes first, then the URL.
        PositionTrackingApiEndpoints positionTrackingApiEndpoints = new PositionTrackingApiEndpoints(debugOn, trackingUrl);
        probes9[8] = true;
        probes8[4] = true;
        probes7[3] = true;
        probes[3] = true;
        return positionTrackingApiEndpoints;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the interactor's repository: the tracking service on the position tracking API at the
     * endpoint built above, with the user provider, and the tracking store on the app's storage.
     */
    public void inject(PositionTrackingInteractor positionTrackingInteractor) {
        // Each injection rebuilds the endpoints and re-reads the properties file. The provider,
        // service, user provider and storage wrapper are also new for each call.
        PositionTrackingApiEndpoints positionTrackingApiEndpoints = buildConfig();
        Context context = this.environmentModule.context;
        // The tracking URL built by buildConfig, together with the context, makes up the network
        // config for this service provider.
        MicroServiceProvider microServiceProvider = new MicroServiceProvider(new NetworkConfig(context, positionTrackingApiEndpoints.getCompanyPositionTrackingUrl(), null, false));
        PositionTrackingApi positionTrackingApi = microServiceProvider.createService(PositionTrackingApi.class);
        // The service receives both the generated API and the full endpoints object, so it can
        // read the debug flag as well as the URL.
        PositionTrackingService positionTrackingService = new PositionTrackingService(positionTrackingApi, positionTrackingApiEndpoints, new UserProvider(context));
        // Replaces any repository already set on the interactor. The store wraps the shared
        // PersistenceStorage.INSTANCE.
        positionTrackingInteractor.positionTrackingRepo = new PositionTrackingRepo(positionTrackingService, new PositionTrackingStorage(PersistenceStorage.INSTANCE));
    }

    /**
     * Creates the 12-entry flag array on the first call and returns the cached array after that.
     */
    public static boolean[] probes() {
        boolean[] zArr = probeData;
        if (zArr == null) {
            zArr = Offline.getProbes(1898698997098852610L, "com/am/shared/ats/di/DaggerLanviMexComponent", 12);
            probeData = zArr;
        }
        return zArr;
    }

    /**
     * The setters return this for chaining. None of them is required by build(), and any module
     * left unset becomes a null field of the component.
     */
    public static final class Builder {
        public static transient boolean[] probeData;
        public PositionTrackingModule endpointsConfig;
        public PositionTrackingEnvironmentModule environmentModule;
        public PositionTrackingNetworkModule authModule;

        public Builder() {
            boolean[] probes = probes();
            boolean[] probes2 = probes();
            probes2[0] = true;
            probes[8] = true;
        }

        /**
         * The tracking module goes into the field named endpointsConfig, which matches the
         * component's field of the same name.
         */
        public Builder positionTrackingModule(PositionTrackingModule positionTrackingModule) {
            this.endpointsConfig = positionTrackingModule;
            return this;
        }

        public Builder positionTrackingEnvironmentModule(PositionTrackingEnvironmentModule positionTrackingEnvironmentModule) {
            this.environmentModule = positionTrackingEnvironmentModule;
            return this;
        }

        public Builder positionTrackingNetworkModule(PositionTrackingNetworkModule positionTrackingNetworkModule) {
            this.authModule = positionTrackingNetworkModule;
            return this;
        }

        /**
         * Passes the fields in constructor parameter order (tracking, environment, network), which
         * differs from their declaration order.
         */
        public DaggerPositionTrackingComponent build() {
            return new DaggerPositionTrackingComponent(this.endpointsConfig, this.environmentModule, this.authModule);
        }

        /**
         * The Builder keeps its own 9-entry flag array, separate from the component's 12-entry
         * array.
         */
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
