/*
 * Wires an AssetTypeInteractor with its endpoints and repository from three modules that the
 * Builder collects. Each Builder setter rejects null through Dagger's Preconditions, and build()
 * throws unless all three were set; the constructor then stores them. inject(...) gets URLs from
 * provideApiEndpoints(), built from an asset properties file and environment base URLs. It builds
 * a MicroServiceProvider whose network config points at the asset type URL, then passes both
 * through the data module's provider chain to get the repository. Endpoints are rebuilt on every
 * provide call, so one inject(...) reads the properties file twice.
 */
package assettype.di;

import android.content.Context;

import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.melnerix.endpoints.AssetTypeApiEndpoints;
import app.melnerix.endpoints.AssetTypeEndpointConfig;
import app.network.MicroServiceProvider;
import assettype.domain.AssetTypeInteractor;
import dagger.internal.Preconditions;
import network.config.NetworkConfig;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.InputStream;
import java.util.Properties;

public final class AssetTypeDataComponent {

    public final AssetTypeEnvironmentModule assetTypeModule;

    public final AssetTypeNetworkModule networkModule;

    /**
     * Holds the AssetTypeDataModule, whose provider methods build the API, service, user provider
     * and repository in inject(...).
     */
    public final AssetTypeDataModule toggleComponent;


    public static final class Builder {
        public AssetTypeDataModule toggleComponent;

        public AssetTypeEnvironmentModule assetTypeModule;

        public AssetTypeNetworkModule networkModule;

        public Builder(AssetTypeDataDependencies dependencies) {
            boolean[] builderProbes = probes();
            boolean[] constructorProbes = probes();
            constructorProbes[0] = true;
            builderProbes[8] = true;
        }

        public Builder assetTypeDataModule(AssetTypeDataModule assetTypeDataModule) {
            // Throws at once for null, so a missing module fails here or in build() instead of
            // later in inject(...).
            this.toggleComponent = Preconditions.checkNotNull(assetTypeDataModule);
            return this;
        }

        public Builder assetTypeEnvironmentModule(AssetTypeEnvironmentModule assetTypeEnvironmentModule) {
            this.assetTypeModule = Preconditions.checkNotNull(assetTypeEnvironmentModule);
            return this;
        }

        public Builder assetTypeNetworkModule(AssetTypeNetworkModule assetTypeNetworkModule) {
            this.networkModule = Preconditions.checkNotNull(assetTypeNetworkModule);
            return this;
        }

        public AssetTypeDataComponent build() {
            // Throws if any of the three setters was never called, checking the modules in this
            // order.
            Preconditions.checkBuilderRequirement(toggleComponent, AssetTypeDataModule.class);
            Preconditions.checkBuilderRequirement(assetTypeModule, AssetTypeEnvironmentModule.class);
            Preconditions.checkBuilderRequirement(networkModule, AssetTypeNetworkModule.class);
            return new AssetTypeDataComponent(toggleComponent, assetTypeModule, networkModule, null);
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

    public AssetTypeDataComponent(AssetTypeDataModule dataModule, AssetTypeEnvironmentModule environmentModule, AssetTypeNetworkModule networkModule, AssetTypeDataDependencies assetTypeDataDependencies) {
        boolean[] componentProbes = probes();
        boolean[] constructorProbes = probes();
        this.assetTypeModule = environmentModule;
        this.networkModule = networkModule;
        // The data module is stored in the field named toggleComponent.
        this.toggleComponent = dataModule;
        constructorProbes[0] = true;
        componentProbes[12] = true;
    }

    public static Builder builder() {
        // The Builder keeps nothing from its argument, so null is passed.
        return new Builder(null);
    }

    /**
     * Sets the interactor's endpoints and its repository: the asset type service on the API that
     * the micro service provider creates, with a user provider on the data module's context.
     */
    public void inject(AssetTypeInteractor assetTypeInteractor) {
        // The endpoints are assigned before the repository is built. The repository chain reuses
        // this endpoints object for the service, while the micro service provider builds its own
        // copy.
        AssetTypeApiEndpoints apiEndpoints = provideApiEndpoints();
        assetTypeInteractor.assetTypeApiEndpoint = apiEndpoints;
        MicroServiceProvider microServiceProvider = provideMicroServiceProvider();
        // The API is made from the micro service provider, and the service from the API, the
        // endpoints, a user provider and that same provider. The repository is then made from that
        // service.
        assetTypeInteractor.assetTypeRepository = toggleComponent.providesAssetTypeRepository(
                toggleComponent.providesAssetTypeService(toggleComponent.providesAssetTypeApi(microServiceProvider),
                        apiEndpoints, toggleComponent.providesUserProvider(), microServiceProvider));
    }

    public final MicroServiceProvider provideMicroServiceProvider() {
        boolean[] componentProbes = probes();
        // Builds fresh endpoints instead of sharing the ones from inject(...), so the properties
        // asset is read again.
        AssetTypeApiEndpoints apiEndpoints = provideApiEndpoints();
        Context context = networkModule.getContext();
        // Only the asset type URL goes into the network config; the document URL stays in the
        // endpoints object. The third and fourth arguments are fixed at null and false.
        NetworkConfig networkConfig = new NetworkConfig(context, apiEndpoints.getAssetTypeUrl(), null, false);
        MicroServiceProvider microServiceProvider = new MicroServiceProvider(networkConfig);
        componentProbes[5] = true;
        return microServiceProvider;
    }

    public final AssetTypeApiEndpoints provideApiEndpoints() {
        boolean[] componentProbes = probes();
        Context context = assetTypeModule.getContext();
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        AssetTypeEndpointConfig endpointConfig = new AssetTypeEndpointConfig(context, environmentConfig);
        Properties properties = new Properties();
        // A missing or unreadable properties file leaves the properties empty.
        try {
            // Try-with-resources closes the stream before the catch runs.
            try (InputStream stream = endpointConfig.getContext().getAssets().open(endpointConfig.getEndpointsFileName())) {
                properties.load(stream);
            }
        } catch (Exception e) {
            // Only a failed load marks this probe; a successful load leaves probe 6 unmarked.
            componentProbes[6] = true;
        }
        EnvironmentAttributes attributes = endpointConfig.getEnvironmentConfig().getEnvironmentAttributes();
        // Both endpoints fall back to the default endpoint when a property is absent.
        String identifyEndpoint = properties.getProperty(endpointConfig.getAssetTypeEndPointKey(), endpointConfig.getDefaultUrl());
        String documentEndpoint = properties.getProperty(endpointConfig.getDocumentEndPointKey(), endpointConfig.getDefaultUrl());
        // Each URL is derived from its own base URL in the environment attributes plus the
        // endpoint chosen above.
        String assetTypeUrl = attributes.getAssetMgmtUrl() + identifyEndpoint;
        String documentUrl = attributes.getDocumentMgmtUrl() + documentEndpoint;
        boolean debug = attributes.getDebugOn();
        // Example: if the properties file lacks the document key, documentUrl is the document base
        // URL followed by the default URL.
        AssetTypeApiEndpoints apiEndpoints = new AssetTypeApiEndpoints(assetTypeUrl, documentUrl, debug);
        componentProbes[3] = true;
        return apiEndpoints;
    }

    /** Marker of the generated constructors' access (Dagger's synthetic argument, always null). */
    public static final class AssetTypeDataDependencies {
    }
}
