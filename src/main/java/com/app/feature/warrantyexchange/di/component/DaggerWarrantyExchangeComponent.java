/*
 * Builds a WarrantyExchangeApiEndpoints object by running the network module's providers in order.
 * An EnvironmentConfig is made from the module's context, an empty Properties is created, and both
 * go into a WarrantyExchangeEndpointsConfig. The endpoints asset is then loaded into the config's
 * properties, and the status path is appended to the environment's base URL. The component's own
 * probes come from its $jacocoInit. Each provider's probes are cached in static fields of
 * TroubleshootingFlags, so any code reading those fields sees the same arrays.
 */
package com.app.feature.warrantyexchange.di.component;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.troubleshooting.flags.TroubleshootingFlags;
import warrantyexchange.di.module.WarrantyExchangeModelModule;
import warrantyexchange.di.module.WarrantyExchangeNetworkModule;
import warrantyexchange.endpoints.WarrantyExchangeApiEndpoints;
import warrantyexchange.endpoints.WarrantyExchangeEndpointsConfig;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

public final class DaggerWarrantyExchangeComponent {
    public static transient boolean[] $jacocoData;
    public final WarrantyExchangeNetworkModule appModule;
    public final WarrantyExchangeModelModule warrantyExchangeModule;

    /**
     * Stores both modules as given with no null check; a null network module fails only later, at
     * a requireNonNull in createWarrantyExchangeInfo.
     */
    public DaggerWarrantyExchangeComponent(WarrantyExchangeModelModule warrantyExchangeModelModuleParam, WarrantyExchangeNetworkModule appModuleParam) {
        boolean[] probes = $jacocoInit();
        this.appModule = appModuleParam;
        this.warrantyExchangeModule = warrantyExchangeModelModuleParam;
        probes[0] = true;
        probes[11] = true;
    }

    // The network module's providers are inlined here; their coverage probes are cached in TroubleshootingFlags
    public final WarrantyExchangeApiEndpoints createWarrantyExchangeInfo() {
        // probes and endpointsProbes both hold the component's one cached array.
        boolean[] probes = $jacocoInit();
        WarrantyExchangeNetworkModule apiEndpointsModule = this.appModule;
        boolean[] endpointsProbes = $jacocoInit();
        WarrantyExchangeNetworkModule endpointsModule = this.appModule;
        boolean[] environmentConfigProbes = TroubleshootingFlags.warrantyExchangeEnvironmentProbes;
        // The first call gets this provider's probes from the agent and stores them in
        // TroubleshootingFlags; later calls reuse that array.
        if (environmentConfigProbes == null) {
            environmentConfigProbes = Offline.getProbes(2533855866940741200L, "com/am/feature/warrantyexchange/di/module/WarrantyExchangeNetworkModule_ProvidesEnvironmentConfigFactory", 5);
            TroubleshootingFlags.warrantyExchangeEnvironmentProbes = environmentConfigProbes;
        }
        // A null network module throws NullPointerException here, before any config object is
        // created.
        Objects.requireNonNull(endpointsModule);
        boolean[] environmentModuleProbes = WarrantyExchangeNetworkModule.$jacocoInit();
        Context context = endpointsModule.context;
        EnvironmentConfig providesEnvironmentConfig = new EnvironmentConfig(context);
        environmentModuleProbes[8] = true;
        environmentConfigProbes[3] = true;
        WarrantyExchangeNetworkModule propertiesModule = this.appModule;
        boolean[] propertiesProbes = TroubleshootingFlags.warrantyExchangePropertiesProbes;
        if (propertiesProbes == null) {
            propertiesProbes = Offline.getProbes(-5161704174969770114L, "com/am/feature/warrantyexchange/di/module/WarrantyExchangeNetworkModule_ProvidesPropertiesFactory", 5);
            TroubleshootingFlags.warrantyExchangePropertiesProbes = propertiesProbes;
        }
        Objects.requireNonNull(propertiesModule);
        boolean[] propertiesModuleProbes = WarrantyExchangeNetworkModule.$jacocoInit();
        // Starts empty; entries can only arrive from the asset load further down.
        Properties providesProperties = new Properties();
        propertiesModuleProbes[10] = true;
        propertiesProbes[3] = true;
        boolean[] endpointsConfigProbes = TroubleshootingFlags.warrantyExchangeEndpointsProbes;
        if (endpointsConfigProbes == null) {
            endpointsConfigProbes = Offline.getProbes(-8538790611411640575L, "com/am/feature/warrantyexchange/di/module/WarrantyExchangeNetworkModule_ProvidesWarrantyExchangeEndpointsConfigFactory", 5);
            TroubleshootingFlags.warrantyExchangeEndpointsProbes = endpointsConfigProbes;
        }
        boolean[] endpointsConfigModuleProbes = WarrantyExchangeNetworkModule.$jacocoInit();
        // Kotlin parameter null checks; both values were just created with new, so they are
        // non-null at this point.
        Intrinsics.checkNotNullParameter(providesEnvironmentConfig, "environmentConfig");
        Intrinsics.checkNotNullParameter(providesProperties, "properties");
        endpointsConfigModuleProbes[6] = true;
        // The config gets the module's context, which the load below uses to reach the app's
        // assets.
        WarrantyExchangeEndpointsConfig warrantyExchangeEndpointsConfig = new WarrantyExchangeEndpointsConfig(endpointsModule.context, providesEnvironmentConfig, providesProperties);
        endpointsConfigModuleProbes[7] = true;
        endpointsConfigProbes[3] = true;
        endpointsProbes[2] = true;
        boolean[] apiEndpointsProbes = TroubleshootingFlags.warrantyExchangeApiEndpointsProbes;
        if (apiEndpointsProbes == null) {
            apiEndpointsProbes = Offline.getProbes(-2999680078730930558L, "com/am/feature/warrantyexchange/di/module/WarrantyExchangeNetworkModule_ProvidesWarrantyExchangeApiEndpointsFactory", 5);
            TroubleshootingFlags.warrantyExchangeApiEndpointsProbes = apiEndpointsProbes;
        }
        Objects.requireNonNull(apiEndpointsModule);
        boolean[] apiEndpointsModuleProbes = WarrantyExchangeNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(warrantyExchangeEndpointsConfig, "warrantyExchangeEndpointsConfig");
        apiEndpointsModuleProbes[4] = true;
        boolean[] configProbes = WarrantyExchangeEndpointsConfig.$jacocoInit();
        boolean[] loadProbes = WarrantyExchangeEndpointsConfig.$jacocoInit();
        // A missing endpoints file leaves the properties empty
        try {
            loadProbes[9] = true;
            // Opens the asset through the context's AssetManager; try-with-resources closes the
            // stream even when load throws.
            try (InputStream stream = warrantyExchangeEndpointsConfig.context.getAssets().open("warranty_exchange_endpoints.properties")) {
                warrantyExchangeEndpointsConfig.properties.load(stream);
            }
            loadProbes[10] = true;
        } catch (IOException e) {
            loadProbes[11] = true;
            loadProbes[12] = true;
        }
        Properties endpointProperties = warrantyExchangeEndpointsConfig.properties;
        loadProbes[13] = true;
        configProbes[0] = true;
        // The environment attributes supply both the base URL and the flag passed to the
        // endpoints.
        EnvironmentAttributes attributes = warrantyExchangeEndpointsConfig.environmentConfig.getEnvironmentAttributes();
        String property;
        try {
            configProbes[1] = true;
            configProbes[2] = true;
            // For a missing key, getProperty returns null and the Kotlin check throws. The catch
            // then sets an empty path, so statusUrl is just the base URL.
            property = endpointProperties.getProperty("warranty_exchange_status_end_point");
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(KEY_WARRANTY_EXCHANGE_STATUS)");
            configProbes[3] = true;
        } catch (Exception e) {
            configProbes[4] = true;
            configProbes[5] = true;
            property = "";
        }
        // Plain concatenation adds no separator, so the base URL and path must agree on slashes:
        // "api/" plus "status" gives "api/status".
        String statusUrl = attributes.getBaseUrl() + property;
        configProbes[6] = true;
        // The environment's debug flag becomes the second constructor argument.
        boolean production = attributes.getDebugOn();
        configProbes[7] = true;
        WarrantyExchangeApiEndpoints providesWarrantyExchangeApiEndpoints = new WarrantyExchangeApiEndpoints(statusUrl, production);
        configProbes[8] = true;
        apiEndpointsModuleProbes[5] = true;
        apiEndpointsProbes[3] = true;
        probes[3] = true;
        return providesWarrantyExchangeApiEndpoints;
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Twelve probes for the component class, requested once and then cached.
        boolean[] created = Offline.getProbes(-5223686900177641624L, "com/am/feature/warrantyexchange/di/component/DaggerWarrantyExchangeComponent", 12);
        $jacocoData = created;
        return created;
    }

    /**
     * Holds the network and model modules meant for the component; its constructor only records
     * coverage.
     */
    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public WarrantyExchangeNetworkModule appModule;
        public WarrantyExchangeModelModule warrantyExchangeModule;

        public Builder() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            probes[8] = true;
        }

        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            boolean[] created = Offline.getProbes(9103889623297824037L, "com/am/feature/warrantyexchange/di/component/DaggerWarrantyExchangeComponent$Builder", 9);
            $jacocoData = created;
            return created;
        }
    }
}
