/*
 * Builds the data-upload API endpoints by hand from two modules. It makes an EnvironmentConfig
 * over the network module's context, an empty Properties and a DataUploadEndpointsConfig over
 * both, then loads the asset iot_data_upload_endpoints.properties into it. The URL joins the
 * environment's base URL with the file's iot_data_upload_endpoint entry. Builder collects the
 * modules and must have both before build(). Each step also marks JaCoCo coverage probes, whose
 * arrays are fetched lazily through Offline.getProbes and cached in static fields here, in
 * DimensionUtils and in UploadPropertiesModule, so those fields are shared across classes.
 */
package app.upload.di.component;

import dagger.internal.Preconditions;
import android.content.Context;

import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.ui.resources.DimensionUtils;
import app.upload.di.module.DataUploadModelModule;
import app.upload.di.module.DataUploadNetworkModule;
import app.upload.di.module.UploadPropertiesModule;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import pelrelio.endpoints.DataUploadApiEndpoints;
import pelrelio.endpoints.DataUploadEndpointsConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class DataUploadComponent {

    /**
     * Filled once by $jacocoInit and then reused; because it is static, every instance marks the
     * same array.
     */
    public static transient boolean[] $jacocoData;
    /**
     * appModule holds the network module, whose context drives the config, while networkModule
     * holds the model module.
     */
    public final DataUploadNetworkModule appModule;
    public final DataUploadModelModule networkModule;

    public DataUploadComponent(DataUploadModelModule networkModule, DataUploadNetworkModule appModule) {
        boolean[] $jacocoInit = $jacocoInit();
        this.appModule = appModule;
        this.networkModule = networkModule;
        $jacocoInit[0] = true;
        $jacocoInit[14] = true;
    }

    /**
     * Each call creates every object anew and rereads the asset; only the probe arrays persist
     * between calls.
     */
    public final DataUploadApiEndpoints buildUploadConfig() {
        boolean[] $jacocoInit = $jacocoInit();
        DataUploadNetworkModule module = this.appModule;

        // Environment config
        boolean[] environmentConfigProbes = DimensionUtils.environmentConfigFactoryProbes;
        if (environmentConfigProbes == null) {
            // Fetched on first use only and stored back in DimensionUtils. The last argument is
            // the probe count, so this array has indexes 0 to 4 and index 3 is in range.
            environmentConfigProbes = Offline.getProbes(2619806990169082146L,
                    "com/landalia/shared_pelrelio/di/module/PelreLioNetworkModule_ProvidesEnvironmentConfigFactory",
                    5);
            DimensionUtils.environmentConfigFactoryProbes = environmentConfigProbes;
        }
        // Indexes 4 to 10 of this array are marked below.
        boolean[] moduleProbes = DataUploadNetworkModule.$jacocoInit();
        Context context = module.context;
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        moduleProbes[8] = true;
        environmentConfigProbes[3] = true;

        // Properties
        boolean[] propertiesProbes = UploadPropertiesModule.$jacocoData;
        if (propertiesProbes == null) {
            propertiesProbes = Offline.getProbes(375722118443094704L,
                    "com/landalia/shared_pelrelio/di/module/PelreLioNetworkModule_ProvidesPropertiesFactory", 5);
            UploadPropertiesModule.$jacocoData = propertiesProbes;
        }
        // Handed to the endpoints config, whose properties field the asset load fills below.
        Properties properties = new Properties();
        moduleProbes[10] = true;
        propertiesProbes[3] = true;

        // Endpoints config
        boolean[] endpointsConfigProbes = DimensionUtils.endpointsConfigFactoryProbes;
        if (endpointsConfigProbes == null) {
            endpointsConfigProbes = Offline.getProbes(966453487646183102L,
                    "com/landalia/shared_pelrelio/di/module/PelreLioNetworkModule_ProvidesDataUploadEndpointsConfigFactory",
                    5);
            DimensionUtils.endpointsConfigFactoryProbes = endpointsConfigProbes;
        }
        moduleProbes[6] = true;
        DataUploadEndpointsConfig endpointsConfig =
                new DataUploadEndpointsConfig(module.context, environmentConfig, properties);
        moduleProbes[7] = true;
        endpointsConfigProbes[3] = true;
        $jacocoInit[2] = true;

        // Api endpoints
        boolean[] apiEndpointsProbes = DimensionUtils.apiEndpointsFactoryProbes;
        if (apiEndpointsProbes == null) {
            apiEndpointsProbes = Offline.getProbes(5745677507440856243L,
                    "com/landalia/shared_pelrelio/di/module/PelreLioNetworkModule_ProvidesDataUploadApiEndpointsFactory",
                    5);
            DimensionUtils.apiEndpointsFactoryProbes = apiEndpointsProbes;
        }
        moduleProbes[4] = true;
        boolean[] configProbes = DataUploadEndpointsConfig.$jacocoInit();
        try {
            configProbes[9] = true;
            // try-with-resources closes the stream even when load fails. An IOException, such as a
            // missing asset, is swallowed and leaves the properties as they were.
            try (InputStream stream = endpointsConfig.context.getAssets().open("iot_data_upload_endpoints.properties")) {
                endpointsConfig.properties.load(stream);
            }
            configProbes[10] = true;
        } catch (IOException e) {
            configProbes[11] = true;
            configProbes[12] = true;
        }
        Properties loadedProperties = endpointsConfig.properties;
        configProbes[13] = true;
        configProbes[0] = true;
        EnvironmentAttributes environment = endpointsConfig.environmentConfig.getEnvironmentAttributes();
        String endpointPath;
        try {
            configProbes[1] = true;
            configProbes[2] = true;
            endpointPath = loadedProperties.getProperty("iot_data_upload_endpoint");
            // getProperty gives null for an absent key, and this check then throws
            // NullPointerException, which the catch below turns into the fallback.
            Intrinsics.checkNotNullExpressionValue(endpointPath, "getProperty(KEY_DATA_UPLOAD_ENDPOINT)");
            configProbes[3] = true;
        } catch (Exception e) {
            // A missing endpoint entry falls back to an empty path
            configProbes[4] = true;
            configProbes[5] = true;
            endpointPath = "";
        }
        // Plain concatenation with no separator: a base ending in a slash plus the entry upload
        // gives base/upload, and with the fallback the URL is just the base URL.
        String url = environment.getBaseUrl() + endpointPath;
        configProbes[6] = true;
        boolean production = environment.getDebugOn();
        configProbes[7] = true;
        DataUploadApiEndpoints endpoints = new DataUploadApiEndpoints(url, production);
        configProbes[8] = true;
        moduleProbes[5] = true;
        apiEndpointsProbes[3] = true;
        $jacocoInit[3] = true;
        return endpoints;
    }

    /**
     * Same as buildUploadConfig, so each call returns a new instance.
     */
    public final DataUploadApiEndpoints apiEndpoints() {
        return buildUploadConfig();
    }

    public static boolean[] $jacocoInit() {
        // Lazily gets this class's 15-probe array once and caches it in the static field.
        boolean[] $jacocoData = DataUploadComponent.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-8442035828474162908L,
                    "com/landalia/shared_pelrelio/di/component/DaggerPelreLioComponent", 15);
            DataUploadComponent.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }

    /**
     * Setters reject null through checkNotNull, and build() throws through checkBuilderRequirement
     * if either module was never set.
     */
    public static final class Builder {

        public static transient boolean[] $jacocoData;
        public DataUploadModelModule networkModule;
        public DataUploadNetworkModule appModule;

        public Builder() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[6] = true;
        }

        public static boolean[] $jacocoInit() {
            boolean[] $jacocoData = Builder.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(3301011425222411617L,
                        "com/landalia/shared_pelrelio/di/component/DaggerPelreLioComponent$Builder", 7);
                Builder.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }

        public Builder modelModule(DataUploadModelModule modelModule) {
            // modelModule fills the field named networkModule, and networkModule fills appModule,
            // matching the component constructor's parameter order.
            this.networkModule = (DataUploadModelModule) Preconditions.checkNotNull(modelModule);
            return this;
        }

        public Builder networkModule(DataUploadNetworkModule networkModule) {
            this.appModule = (DataUploadNetworkModule) Preconditions.checkNotNull(networkModule);
            return this;
        }

        public DataUploadComponent build() {
            Preconditions.checkBuilderRequirement(this.networkModule, DataUploadModelModule.class);
            Preconditions.checkBuilderRequirement(this.appModule, DataUploadNetworkModule.class);
            return new DataUploadComponent(this.networkModule, this.appModule);
        }
    }
}
