package assettype.di;

import android.content.Context;

import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.document.di.FeatureToggleDefaults;
import app.melnerix.endpoints.AssetTypeApiEndpoints;
import app.melnerix.endpoints.AssetTypeEndpointConfig;
import app.network.MicroServiceProvider;
import network.MicroServiceProviderImpl;
import network.config.NetworkConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Properties;

/**
 * Builds asset type endpoints and a network service provider from the modules given at
 * construction. The dependencies argument is not kept.
 */
public final class AssetTypeDataComponent {

    public final EnvironmentModule assetTypeModule;

    public final NetworkModule networkModule;

    public final DataModule toggleComponent;


    public static final class Builder {
        public DataModule toggleComponent;

        public EnvironmentModule assetTypeModule;

        public NetworkModule networkModule;

        /**
         * Only marks coverage probes. All three module fields of the builder stay null.
         */
        public Builder(AssetTypeDataDependencies dependencies) {
            boolean[] builderProbes = probes();
            boolean[] constructorProbes = probes();
            constructorProbes[0] = true;
            builderProbes[8] = true;
        }

        public static transient boolean[] $jacocoData;

        // Lazily fetches the coverage probe array of this class.
        public static boolean[] probes() {
            boolean[] probeArray = $jacocoData;
            if (probeArray != null) {
                return probeArray;
            }
            boolean[] loadedProbes = Offline.getProbes(3603525603003890509L, "com/am/shared/melnerix/di/DaggerAssetTypeDataComponent$Builder", 9);
            $jacocoData = loadedProbes;
            return loadedProbes;
        }
    }

    public static transient boolean[] $jacocoData;

    // Lazily fetches the coverage probe array of this class.
    public static boolean[] probes() {
        boolean[] probeArray = $jacocoData;
        if (probeArray != null) {
            return probeArray;
        }
        boolean[] loadedProbes = Offline.getProbes(5757209348671375672L, "com/am/shared/melnerix/di/DaggerAssetTypeDataComponent", 13);
        $jacocoData = loadedProbes;
        return loadedProbes;
    }

    public AssetTypeDataComponent(DataModule dataModule, EnvironmentModule environmentModule, NetworkModule networkModule, AssetTypeDataDependencies assetTypeDataDependencies) {
        boolean[] componentProbes = probes();
        boolean[] constructorProbes = probes();
        this.assetTypeModule = environmentModule;
        this.networkModule = networkModule;
        this.toggleComponent = dataModule;
        constructorProbes[0] = true;
        componentProbes[12] = true;
    }

    /**
     * Nothing here is cached. Each call rebuilds the endpoints, which rereads the properties file,
     * and returns a new provider with a new network config.
     */
    public final MicroServiceProvider provideMicroServiceProvider() {
        boolean[] componentProbes = probes();
        boolean[] providerProbes = probes();
        NetworkModule networkModule = this.networkModule;
        AssetTypeApiEndpoints apiEndpoints = provideApiEndpoints();
        boolean[] networkConfigFactoryProbes = FeatureToggleDefaults.networkConfigProbes;
        // The factory's probe array is loaded once and kept in a shared static field. Later calls
        // from any component reuse it.
        if (networkConfigFactoryProbes == null) {
            networkConfigFactoryProbes = Offline.getProbes(-2490970050754868418L, "com/am/shared/melnerix/di/AssetTypeNetworkModule_ProvidesNetworkConfigFactory", 5);
            FeatureToggleDefaults.networkConfigProbes = networkConfigFactoryProbes;
        }
        boolean[] networkConfigModuleProbes = NetworkModule.getProbes();
        Intrinsics.checkNotNullParameter(apiEndpoints, "assetTypeApiEndpoints");
        networkConfigModuleProbes[0] = true;
        Context context = networkModule.context;
        boolean[] endpointsProbes = AssetTypeApiEndpoints.getProbes();
        String melneRixEndpoint = apiEndpoints.melneRixEndpoint;
        endpointsProbes[0] = true;
        // Only the identify-asset-type URL reaches the network config. The document URL in the
        // endpoints object is not used on this path.
        NetworkConfig networkConfig = new NetworkConfig(context, melneRixEndpoint, null, false);
        networkConfigModuleProbes[1] = true;
        networkConfigFactoryProbes[3] = true;
        providerProbes[4] = true;
        boolean[] microServiceFactoryProbes = FeatureToggleDefaults.microServiceProviderProbes;
        if (microServiceFactoryProbes == null) {
            microServiceFactoryProbes = Offline.getProbes(-2368942053843995509L, "com/am/shared/melnerix/di/AssetTypeNetworkModule_ProvidesMicroServiceProviderFactory", 5);
            FeatureToggleDefaults.microServiceProviderProbes = microServiceFactoryProbes;
        }
        boolean[] microServiceModuleProbes = NetworkModule.getProbes();
        Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
        microServiceModuleProbes[2] = true;
        // The provider is built from the network config created just above, never from an earlier
        // instance.
        MicroServiceProviderImpl microServiceProvider = new MicroServiceProviderImpl(networkConfig);
        microServiceModuleProbes[3] = true;
        microServiceFactoryProbes[3] = true;
        componentProbes[5] = true;
        return microServiceProvider;
    }

    /**
     * Every call creates a fresh environment config and endpoint config and reads the properties
     * file from assets again. Callers that need one shared instance must hold on to the result.
     */
    public final AssetTypeApiEndpoints provideApiEndpoints() {
        boolean[] componentProbes = probes();
        boolean[] providerProbes = probes();
        EnvironmentModule environmentModule = this.assetTypeModule;
        boolean[] environmentConfigFactoryProbes = FeatureToggleDefaults.assetTypeEnvironmentConfigProbes;
        if (environmentConfigFactoryProbes == null) {
            environmentConfigFactoryProbes = Offline.getProbes(1823946173666589658L, "com/am/shared/melnerix/di/AssetTypeEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            FeatureToggleDefaults.assetTypeEnvironmentConfigProbes = environmentConfigFactoryProbes;
        }
        boolean[] environmentConfigModuleProbes = EnvironmentModule.getProbes();
        Context context = environmentModule.context;
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        environmentConfigModuleProbes[0] = true;
        environmentConfigFactoryProbes[3] = true;
        boolean[] endpointConfigFactoryProbes = FeatureToggleDefaults.assetTypeEndpointConfigProbes;
        if (endpointConfigFactoryProbes == null) {
            endpointConfigFactoryProbes = Offline.getProbes(-2069000349014855148L, "com/am/shared/melnerix/di/AssetTypeEnvironmentModule_ProvidesAssetTypeEndpointConfigFactory", 5);
            FeatureToggleDefaults.assetTypeEndpointConfigProbes = endpointConfigFactoryProbes;
        }
        boolean[] endpointConfigModuleProbes = EnvironmentModule.getProbes();
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");
        endpointConfigModuleProbes[1] = true;
        Context endpointContext = environmentModule.context;
        AssetTypeEndpointConfig endpointConfig = new AssetTypeEndpointConfig(endpointContext, environmentConfig);
        endpointConfigModuleProbes[2] = true;
        endpointConfigFactoryProbes[3] = true;
        providerProbes[2] = true;
        boolean[] apiParamFactoryProbes = FeatureToggleDefaults.assetTypeApiParamProbes;
        if (apiParamFactoryProbes == null) {
            apiParamFactoryProbes = Offline.getProbes(-1658294790278569669L, "com/am/shared/melnerix/di/AssetTypeEnvironmentModule_ProvidesAssetTypeApiParamFactory", 5);
            FeatureToggleDefaults.assetTypeApiParamProbes = apiParamFactoryProbes;
        }
        boolean[] apiParamModuleProbes = EnvironmentModule.getProbes();
        Intrinsics.checkNotNullParameter(endpointConfig, "assetTypeEndpointConfig");
        apiParamModuleProbes[3] = true;
        boolean[] endpointProbes = AssetTypeEndpointConfig.getProbes();
        boolean[] loadProbes = AssetTypeEndpointConfig.getProbes();
        // The properties are filled in before the attributes are read, so endpoint lookups below
        // see whatever the file supplied.
        Properties properties = new Properties();
        // A missing or unreadable properties file leaves the properties empty.
        try {
            loadProbes[11] = true;
            loadProbes[12] = true;
            properties.load(endpointConfig.context.getAssets().open(endpointConfig.propertiesFileName));
            loadProbes[13] = true;
        } catch (Exception e) {
            loadProbes[14] = true;
            loadProbes[15] = true;
        }
        loadProbes[16] = true;
        endpointProbes[0] = true;
        EnvironmentAttributes attributes = endpointConfig.environmentConfig.getEnvironmentAttributes();
        String documentEndpoint = endpointConfig.defaultEndpoint;
        String identifyEndpoint;
        // Both endpoints fall back to the default endpoint when a property cannot be read.
        endpoints: {
            // If reading the identify key throws, the document key is never read. Both endpoints
            // then use the default.
            fallback: {
                try {
                    endpointProbes[1] = true;
                    endpointProbes[2] = true;
                    identifyEndpoint = properties.getProperty(endpointConfig.melneRixEndpointKey);
                    Intrinsics.checkNotNullExpressionValue(identifyEndpoint, "getProperty(KEY_IDENTIFY_ASSET_TYPE_END_POINT)");
                } catch (Exception e) {
                    identifyEndpoint = documentEndpoint;
                    break fallback;
                }
                String documentProperty;
                try {
                    endpointProbes[3] = true;
                    documentProperty = properties.getProperty(endpointConfig.documentEndpointKey);
                    Intrinsics.checkNotNullExpressionValue(documentProperty, "getProperty(KEY_DOCUMENT_END_POINT)");
                } catch (Exception e) {
                    // Here identifyEndpoint keeps the value it already read, and only
                    // documentEndpoint stays at the default.
                    break fallback;
                }
                endpointProbes[4] = true;
                documentEndpoint = documentProperty;
                // Both keys were read, so the fallback probe marks below are skipped.
                break endpoints;
            }
            endpointProbes[5] = true;
            endpointProbes[6] = true;
        }
        // Each URL is derived from its own base URL in the environment attributes plus the
        // endpoint chosen above. The default endpoint can therefore pair with either base URL.
        String melneRixUrl = attributes.getAssetMgmtUrl() + identifyEndpoint;
        endpointProbes[7] = true;
        String documentUrl = attributes.getDocumentMgmtUrl() + documentEndpoint;
        endpointProbes[8] = true;
        boolean debug = attributes.getDebugOn();
        endpointProbes[9] = true;
        // The argument order is identify URL, document URL, then the debug flag.
        AssetTypeApiEndpoints apiEndpoints = new AssetTypeApiEndpoints(melneRixUrl, documentUrl, debug);
        endpointProbes[10] = true;
        apiParamModuleProbes[4] = true;
        apiParamFactoryProbes[3] = true;
        componentProbes[3] = true;
        return apiEndpoints;
    }
}
