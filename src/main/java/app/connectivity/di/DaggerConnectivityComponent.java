/*
 * Builds connectivity objects from two modules handed in through the nested Builder, which will
 * not build unless both are set. endpointConfig does all its work inline on each call: it makes an
 * EnvironmentConfig and a ConnectivityEndpointConfig from the endpoint module's context, reads
 * that config's properties asset, and joins the environment's base URL with an upload end point
 * into a ConnectivityEndpoints. Nothing is cached between calls, so every call reads the asset
 * again and returns a new object. inject takes its value from the other module. Boolean probe
 * arrays are marked along the way only to record coverage and take no part in any result.
 */
package app.connectivity.di;

import android.content.Context;

import com.app.shared.common.di.FactoryProbes;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.connectivity.endpoints.ConnectivityEndpointConfig;
import app.connectivity.endpoints.ConnectivityEndpoints;
import app.connectivity.permissions.TagScanPermission;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

public final class DaggerConnectivityComponent implements ConnectivityComponent {
    public static transient boolean[] $jacocoData;
    /**
     * Used only by inject; endpointConfig reads the other module.
     */
    public final ConnectivityModule dependencies;
    public final ConnectivityEndpointModule module;

    /**
     * No null checks here; the Builder's build is where missing modules are caught, and
     * endpointConfig would later fail on a null module in requireNonNull.
     */
    public DaggerConnectivityComponent(ConnectivityModule connectivityModule, ConnectivityEndpointModule connectivityEndpointModule) {
        // Both calls return the array cached in $jacocoData, so the two locals share one array;
        // the writes to it only record which lines ran.
        boolean[] $jacocoInit = $jacocoInit();
        boolean[] innerProbes = $jacocoInit();
        this.dependencies = connectivityModule;
        this.module = connectivityEndpointModule;
        innerProbes[0] = true;
        $jacocoInit[10] = true;
    }

    /**
     * Each call gives a new, empty Builder.
     */
    public static Builder builder() {
        boolean[] $jacocoInit = $jacocoInit();
        Builder builder = new Builder();
        $jacocoInit[1] = true;
        return builder;
    }

    @Override
    public final ConnectivityEndpoints endpointConfig() {
        boolean[] $jacocoInit = $jacocoInit();
        // authParamModule and configModule below are the same module object, read twice into
        // separate locals.
        ConnectivityEndpointModule authParamModule = this.module;
        boolean[] innerProbes = $jacocoInit();
        ConnectivityEndpointModule configModule = this.module;
        // A factory class's probe array is fetched once and kept in a shared static field of
        // FactoryProbes, so later calls and any other reader of that field reuse the same array.
        boolean[] environmentConfigFactoryProbes = FactoryProbes.connectivityEnvironmentConfigProbes;
        if (environmentConfigFactoryProbes == null) {
            environmentConfigFactoryProbes = Offline.getProbes(-7001065161120870016L,
                    "com/am/shared/connectivity/di/ConnectivityEndpointModule_ProvidesEnvironmentConfigFactory", 5);
            FactoryProbes.connectivityEnvironmentConfigProbes = environmentConfigFactoryProbes;
        }
        Objects.requireNonNull(configModule);
        boolean[] environmentModuleProbes = ConnectivityEndpointModule.$jacocoInit();
        Context context = configModule.context;
        // A fresh EnvironmentConfig on each call; the ConnectivityEndpointConfig built next
        // depends on it.
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        environmentModuleProbes[2] = true;
        environmentConfigFactoryProbes[3] = true;
        boolean[] endPointConfigFactoryProbes = FactoryProbes.connectivityEndPointConfigProbes;
        if (endPointConfigFactoryProbes == null) {
            endPointConfigFactoryProbes = Offline.getProbes(-4187082719845302256L,
                    "com/am/shared/connectivity/di/ConnectivityEndpointModule_ProvidesConnectivityEndPointConfigFactory",
                    5);
            FactoryProbes.connectivityEndPointConfigProbes = endPointConfigFactoryProbes;
        }
        boolean[] endPointConfigModuleProbes = ConnectivityEndpointModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");
        endPointConfigModuleProbes[0] = true;
        Context configContext = configModule.context;
        // The steps below read these fields from this object: context, propertiesFileName,
        // environmentConfig, uploadEndpointKey and endpointOverride.
        ConnectivityEndpointConfig endPointConfig = new ConnectivityEndpointConfig(configContext, environmentConfig);
        endPointConfigModuleProbes[1] = true;
        endPointConfigFactoryProbes[3] = true;
        innerProbes[2] = true;
        boolean[] authParamFactoryProbes = FactoryProbes.connectivityAuthParamProbes;
        if (authParamFactoryProbes == null) {
            authParamFactoryProbes = Offline.getProbes(-1897943546627158098L,
                    "com/am/shared/connectivity/di/ConnectivityEndpointModule_ProvidesAuthParamFactory", 5);
            FactoryProbes.connectivityAuthParamProbes = authParamFactoryProbes;
        }
        Objects.requireNonNull(authParamModule);
        boolean[] authParamModuleProbes = ConnectivityEndpointModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(endPointConfig, "connectivityEndPointConfig");
        authParamModuleProbes[3] = true;
        boolean[] configProbes = ConnectivityEndpointConfig.$jacocoInit();
        boolean[] propertiesProbes = ConnectivityEndpointConfig.$jacocoInit();
        // A missing or unreadable properties asset leaves the properties empty
        Properties properties = new Properties();
        try {
            propertiesProbes[9] = true;
            propertiesProbes[10] = true;
            // The try-with-resources closes the asset stream whether load succeeds or throws; any
            // exception from opening or loading lands in the catch below.
            try (InputStream input = endPointConfig.context.getAssets().open(endPointConfig.propertiesFileName)) {
                properties.load(input);
            }
            propertiesProbes[11] = true;
        } catch (Exception e) {
            propertiesProbes[12] = true;
            propertiesProbes[13] = true;
        }
        propertiesProbes[14] = true;
        configProbes[0] = true;
        EnvironmentAttributes attributes = endPointConfig.environmentConfig.getEnvironmentAttributes();
        // Falls back to the default end point when the property can't be read
        String endPoint = endPointConfig.endpointOverride;
        // A key absent from the asset makes getProperty return null; the null check on it then
        // throws into the catch, so endPoint keeps endpointOverride.
        try {
            configProbes[1] = true;
            configProbes[2] = true;
            String property = properties.getProperty(endPointConfig.uploadEndpointKey);
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(IOT_DATA_UPLOAD_END_POINT)");
            configProbes[3] = true;
            endPoint = property;
        } catch (Exception e) {
            configProbes[4] = true;
            configProbes[5] = true;
        }
        // Plain concatenation with no separator added: a base URL "B/" and end point "upload" give
        // "B/upload", so any slash must come from one of the two values.
        String url = attributes.getBaseUrl() + endPoint;
        configProbes[6] = true;
        // The second ConnectivityEndpoints argument is the environment attributes' debug flag,
        // passed on as is.
        boolean production = attributes.getDebugOn();
        configProbes[7] = true;
        ConnectivityEndpoints connectivityEndpoints = new ConnectivityEndpoints(url, production);
        configProbes[8] = true;
        authParamModuleProbes[4] = true;
        authParamFactoryProbes[3] = true;
        $jacocoInit[3] = true;
        return connectivityEndpoints;
    }

    /**
     * Gives the permission a ConnectivityMonitor from ConnectivityModule, a new one on every call.
     */
    @Override
    public final void inject(TagScanPermission tagScanPermission) {
        tagScanPermission.setSystemUtils(this.dependencies.provideSystemUtils());
    }

    // Lazily fetches this class's coverage probe array
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-191684910542146327L, "com/am/shared/connectivity/di/DaggerConnectivityComponent", 11);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Collects the two modules before construction; its probe array is separate from the
     * component's.
     */
    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public ConnectivityModule dependencies;
        public ConnectivityEndpointModule module;

        public Builder() {
            boolean[] $jacocoInit = $jacocoInit();
            boolean[] innerProbes = $jacocoInit();
            innerProbes[0] = true;
            $jacocoInit[6] = true;
        }

        /**
         * Fails if either module was never set, checking dependencies first; the component keeps
         * the two module objects themselves.
         */
        public DaggerConnectivityComponent build() {
            boolean[] $jacocoInit = $jacocoInit();
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, ConnectivityModule.class);
            $jacocoInit[3] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, ConnectivityEndpointModule.class);
            $jacocoInit[4] = true;
            DaggerConnectivityComponent daggerConnectivityComponent = new DaggerConnectivityComponent(this.dependencies, this.module);
            $jacocoInit[5] = true;
            return daggerConnectivityComponent;
        }

        /**
         * Setters return this for chaining; a later call replaces an earlier value, and null is
         * accepted here and rejected only by build.
         */
        public Builder module(ConnectivityEndpointModule connectivityEndpointModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.module = connectivityEndpointModule;
            $jacocoInit[2] = true;
            return this;
        }

        public Builder dependencies(ConnectivityModule connectivityModule) {
            boolean[] $jacocoInit = $jacocoInit();
            this.dependencies = connectivityModule;
            $jacocoInit[1] = true;
            return this;
        }

        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(5490025403354630094L, "com/am/shared/connectivity/di/DaggerConnectivityComponent$Builder", 7);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
