/*
 * Hand-built dependency wiring for the confirm-delivery feature, using Dagger's precondition
 * helpers. A Builder collects three modules, build checks that each one was set, and inject
 * assigns a repository to a ConfirmDeliveryInteractor. createEndpoints reads end-point paths from
 * a properties asset, falls back to a default path for missing keys, and joins the paths to base
 * URLs taken from the environment. createMicroServiceProvider calls createEndpoints and uses the
 * transfer list URL to build the network config and the provider. Probe arrays for the factory
 * steps performed here are kept in static fields of CheckInventoryDataConvertorKt and fetched on
 * first use.
 */
package app.confirmdelivery.di2;

import android.content.Context;

import app.network.ErrorMapper;
import app.network.MicroServiceProvider;
import network.config.NetworkConfig;
import app.checkinventory.convert.CheckInventoryDataConvertorKt;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.confirmdelivery.domain.ConfirmDeliveryInteractor;
import confirmdelivery.endpoints.ConfirmDeliveryApiEndpoints;
import confirmdelivery.endpoints.ConfirmDeliveryEndPointConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

public final class ConfirmDeliveryComponent {
    /**
     * Probe array for this class. $jacocoInit fills it once, and every instance shares it.
     */
    public static transient boolean[] $jacocoData;
    /**
     * Supplies the user provider, API, error handling, service and repository that inject
     * assembles.
     */
    public final ConfirmDeliveryModule endpointConfig;
    public final ConfirmDeliveryEnvironmentModule environmentModule;
    public final ConfirmDeliveryNetworkModule networkModule;

    public ConfirmDeliveryComponent(ConfirmDeliveryModule endpointConfig, ConfirmDeliveryEnvironmentModule environmentModule, ConfirmDeliveryNetworkModule networkModule) {
        // Both calls return the same cached array, so the two locals refer to one array.
        boolean[] flags = $jacocoInit();
        boolean[] constructorFlags = $jacocoInit();
        this.endpointConfig = endpointConfig;
        this.environmentModule = environmentModule;
        this.networkModule = networkModule;
        constructorFlags[0] = true;
        flags[12] = true;
    }

    /**
     * Each call builds a fresh NetworkConfig and MicroServiceProvider. The declared return type is
     * ErrorMapper, and inject casts the result back to MicroServiceProvider.
     */
    public final ErrorMapper createMicroServiceProvider() {
        boolean[] probes = $jacocoInit();
        ConfirmDeliveryNetworkModule confirmDeliveryNetworkModule = this.networkModule;
        boolean[] providerProbes = $jacocoInit();
        ConfirmDeliveryNetworkModule confirmDeliveryNetworkModule2 = this.networkModule;
        // Calling createEndpoints here rereads the properties asset each time a provider is built.
        ConfirmDeliveryApiEndpoints confirmDeliveryApiEndpoints = createEndpoints();
        boolean[] networkConfigFactoryProbes = CheckInventoryDataConvertorKt.networkConfigFactoryProbes;
        // The probe array is cached in the other class's static field. First use fetches 5 slots
        // from the agent.
        if (networkConfigFactoryProbes == null) {
            networkConfigFactoryProbes = Offline.getProbes(-8515076306600313000L, "com/am/shared/confirmdelivery/di/ConfirmDeliveryNetworkModule_ProvidesNetworkConfigFactory", 5);
            CheckInventoryDataConvertorKt.networkConfigFactoryProbes = networkConfigFactoryProbes;
        }
        // Throws if the network module is null. Builder.build rules this out, but direct use of
        // the public constructor does not.
        Objects.requireNonNull(confirmDeliveryNetworkModule2);
        boolean[] networkModuleProbes = ConfirmDeliveryNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(confirmDeliveryApiEndpoints, "confirmDeliveryApiEndpoints");
        networkModuleProbes[0] = true;
        Context context = confirmDeliveryNetworkModule2.context;
        boolean[] endpointsProbes = ConfirmDeliveryApiEndpoints.$jacocoInit();
        String transferListUrl = confirmDeliveryApiEndpoints.getTransferListUrl();
        endpointsProbes[2] = true;
        // Only the transfer list URL reaches the network config. The document, details and
        // confirm-delivery URLs from the endpoints object are not used here.
        NetworkConfig networkConfig = new NetworkConfig(context, transferListUrl, null, false);
        networkModuleProbes[1] = true;
        networkConfigFactoryProbes[3] = true;
        providerProbes[4] = true;
        boolean[] microServiceProviderFactoryProbes = CheckInventoryDataConvertorKt.microServiceProviderFactoryProbes;
        if (microServiceProviderFactoryProbes == null) {
            microServiceProviderFactoryProbes = Offline.getProbes(436736070109677958L, "com/am/shared/confirmdelivery/di/ConfirmDeliveryNetworkModule_ProvidesMicroServiceProviderFactory", 5);
            CheckInventoryDataConvertorKt.microServiceProviderFactoryProbes = microServiceProviderFactoryProbes;
        }
        Objects.requireNonNull(confirmDeliveryNetworkModule);
        boolean[] providerModuleProbes = ConfirmDeliveryNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
        providerModuleProbes[2] = true;
        // The provider wraps the config just built, so its URL is the one computed by
        // createEndpoints in this call.
        MicroServiceProvider microServiceProvider = new MicroServiceProvider(networkConfig);
        providerModuleProbes[3] = true;
        microServiceProviderFactoryProbes[3] = true;
        probes[5] = true;
        return microServiceProvider;
    }

    /**
     * Builds all four endpoint URLs and the debug flag anew on each call. Nothing is cached, so
     * the properties asset is opened every time.
     */
    public final ConfirmDeliveryApiEndpoints createEndpoints() {
        boolean[] probes = $jacocoInit();
        ConfirmDeliveryEnvironmentModule confirmDeliveryEnvironmentModule = this.environmentModule;
        boolean[] endpointProbes = $jacocoInit();
        ConfirmDeliveryEnvironmentModule confirmDeliveryEnvironmentModule2 = this.environmentModule;
        boolean[] environmentConfigFactoryProbes = CheckInventoryDataConvertorKt.environmentConfigFactoryProbes;
        if (environmentConfigFactoryProbes == null) {
            environmentConfigFactoryProbes = Offline.getProbes(7177829224986731505L, "com/am/shared/confirmdelivery/di/ConfirmDeliveryEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            CheckInventoryDataConvertorKt.environmentConfigFactoryProbes = environmentConfigFactoryProbes;
        }
        Objects.requireNonNull(confirmDeliveryEnvironmentModule2);
        boolean[] environmentModuleProbes = ConfirmDeliveryEnvironmentModule.$jacocoInit();
        Context context = confirmDeliveryEnvironmentModule2.context;
        // The environment config comes from the environment module's context and later supplies
        // the base URLs and the debug flag.
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        environmentModuleProbes[0] = true;
        environmentConfigFactoryProbes[3] = true;
        boolean[] assetEndpointConfigFactoryProbes = CheckInventoryDataConvertorKt.assetEndpointConfigFactoryProbes;
        if (assetEndpointConfigFactoryProbes == null) {
            assetEndpointConfigFactoryProbes = Offline.getProbes(1917548848635929181L, "com/am/shared/confirmdelivery/di/ConfirmDeliveryEnvironmentModule_ProvidesAssetEndpointConfigFactory", 5);
            CheckInventoryDataConvertorKt.assetEndpointConfigFactoryProbes = assetEndpointConfigFactoryProbes;
        }
        boolean[] endpointConfigModuleProbes = ConfirmDeliveryEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");
        endpointConfigModuleProbes[1] = true;
        Context configContext = confirmDeliveryEnvironmentModule2.context;
        // Pairs the same context with the environment config. This object supplies the properties
        // file name, each key and the default path.
        ConfirmDeliveryEndPointConfig providesAssetEndpointConfig = new ConfirmDeliveryEndPointConfig(configContext, environmentConfig);
        endpointConfigModuleProbes[2] = true;
        assetEndpointConfigFactoryProbes[3] = true;
        endpointProbes[2] = true;
        boolean[] assetApiParamFactoryProbes = CheckInventoryDataConvertorKt.assetApiParamFactoryProbes;
        if (assetApiParamFactoryProbes == null) {
            assetApiParamFactoryProbes = Offline.getProbes(5111627814227036047L, "com/am/shared/confirmdelivery/di/ConfirmDeliveryEnvironmentModule_ProvidesAssetApiParamFactory", 5);
            CheckInventoryDataConvertorKt.assetApiParamFactoryProbes = assetApiParamFactoryProbes;
        }
        Objects.requireNonNull(confirmDeliveryEnvironmentModule);
        boolean[] apiParamModuleProbes = ConfirmDeliveryEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(providesAssetEndpointConfig, "confirmDeliveryEndPointConfig");
        apiParamModuleProbes[3] = true;
        boolean[] endPointConfigProbes = ConfirmDeliveryEndPointConfig.$jacocoInit();
        boolean[] propertiesProbes = ConfirmDeliveryEndPointConfig.$jacocoInit();
        // If the asset can't be opened or read, the IOException is swallowed and the properties
        // keep only what was loaded, possibly nothing. Each missing key then takes the fallback
        // path.
        Properties properties = new Properties();
        try {
            propertiesProbes[15] = true;
            propertiesProbes[16] = true;
            // Try-with-resources closes the stream even when load throws.
            try (InputStream assetStream = providesAssetEndpointConfig.getContext().getAssets().open(providesAssetEndpointConfig.getPropertiesFileName())) {
                properties.load(assetStream);
            }
            propertiesProbes[17] = true;
        } catch (IOException e) {
            propertiesProbes[18] = true;
            propertiesProbes[19] = true;
        }
        propertiesProbes[20] = true;
        endPointConfigProbes[0] = true;
        EnvironmentAttributes attributes = providesAssetEndpointConfig.getEnvironmentConfig().getEnvironmentAttributes();
        // Starts as the default path and is replaced only when all four keys are present.
        String confirmDeliveryEndPoint = providesAssetEndpointConfig.getDefaultValue();
        String documentEndPoint;
        String transferListEndPoint;
        String transferDetailsEndPoint;
        // A missing key keeps the default end point for it and for the keys read after it.
        allRead:
        {
            detailsRead:
            {
                documentRead:
                {
                    // getProperty returns null for an absent key, the Kotlin null check then
                    // throws, and the catch chooses the fallback. Because Exception is caught, the
                    // exact exception type doesn't matter.
                    try {
                        endPointConfigProbes[1] = true;
                        endPointConfigProbes[2] = true;
                        documentEndPoint = properties.getProperty(providesAssetEndpointConfig.getDocumentEndPointKey());
                        Intrinsics.checkNotNullExpressionValue(documentEndPoint, "getProperty(KEY_DOCUMENT_END_POINT)");
                    } catch (Exception e) {
                        documentEndPoint = confirmDeliveryEndPoint;
                        break documentRead;
                    }
                    try {
                        endPointConfigProbes[3] = true;
                        transferListEndPoint = properties.getProperty(providesAssetEndpointConfig.getTransferListEndPointKey());
                        Intrinsics.checkNotNullExpressionValue(transferListEndPoint, "getProperty(KEY_TRANSFER_LIST_END_POINT)");
                    } catch (Exception e) {
                        // Breaking out of documentRead runs the two assignments after that block.
                        // Transfer list and details both take the default, and document keeps its
                        // loaded path.
                        break documentRead;
                    }
                    try {
                        endPointConfigProbes[4] = true;
                        transferDetailsEndPoint = properties.getProperty(providesAssetEndpointConfig.getTransferDetailsEndPointKey());
                        Intrinsics.checkNotNullExpressionValue(transferDetailsEndPoint, "getProperty(KEY_TRANSFER_DETAILS_END_POINT)");
                    } catch (Exception e) {
                        transferDetailsEndPoint = confirmDeliveryEndPoint;
                        // Example: the document and transfer list keys are present, but the
                        // details key is missing. Details takes the default, and this break skips
                        // the reset below, so the loaded transfer list path is kept and confirm
                        // delivery stays the default.
                        break detailsRead;
                    }
                    String loadedConfirmDeliveryEndPoint;
                    try {
                        endPointConfigProbes[5] = true;
                        loadedConfirmDeliveryEndPoint = properties.getProperty(providesAssetEndpointConfig.getConfirmDeliveryEndPointKey());
                        Intrinsics.checkNotNullExpressionValue(loadedConfirmDeliveryEndPoint, "getProperty(KEY_CONFIRM_DELIVERY_END_POINT)");
                    } catch (Exception e) {
                        // Leaving detailsRead skips the reset of the transfer list and details
                        // paths, so both loaded values are kept and confirm delivery stays the
                        // default.
                        break detailsRead;
                    }
                    endPointConfigProbes[6] = true;
                    confirmDeliveryEndPoint = loadedConfirmDeliveryEndPoint;
                    // The only path where all four loaded values survive. Jumping past allRead
                    // also skips probes 7 and 8.
                    break allRead;
                }
                // Reached only after a missing document or transfer list key.
                // confirmDeliveryEndPoint still holds the default here, so both of these take it.
                transferListEndPoint = confirmDeliveryEndPoint;
                transferDetailsEndPoint = transferListEndPoint;
            }
            endPointConfigProbes[7] = true;
            endPointConfigProbes[8] = true;
        }
        // Plain concatenation with no separator: base "B/" and path "docs" give "B/docs", so the
        // slash must come from one side. The document URL uses the document-management base, and
        // the other three share the main base URL.
        String documentUrl = attributes.getDocumentMgmtUrl() + documentEndPoint;
        endPointConfigProbes[9] = true;
        String transferListUrl = attributes.getBaseUrl() + transferListEndPoint;
        endPointConfigProbes[10] = true;
        String transferDetailsUrl = attributes.getBaseUrl() + transferDetailsEndPoint;
        endPointConfigProbes[11] = true;
        String confirmDeliveryUrl = attributes.getBaseUrl() + confirmDeliveryEndPoint;
        endPointConfigProbes[12] = true;
        // The debug flag is copied straight from the environment attributes into the endpoints
        // object.
        boolean enabled = attributes.getDebugOn();
        endPointConfigProbes[13] = true;
        ConfirmDeliveryApiEndpoints apiEndpoints = new ConfirmDeliveryApiEndpoints(documentUrl, transferListUrl, transferDetailsUrl, confirmDeliveryUrl, enabled);
        endPointConfigProbes[14] = true;
        apiParamModuleProbes[4] = true;
        assetApiParamFactoryProbes[3] = true;
        probes[3] = true;
        return apiEndpoints;
    }

    /**
     * Each call returns a new, empty Builder; no modules are set yet.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets a repository built from fresh module objects (service, API, error handler, endpoints).
     */
    public void inject(ConfirmDeliveryInteractor confirmDeliveryInteractor) {
        // The provider is built first and cast back from ErrorMapper. The same instance feeds both
        // the API and the error handling.
        MicroServiceProvider microServiceProvider = (MicroServiceProvider) createMicroServiceProvider();
        // createEndpoints runs again here, so the service receives an endpoints object built from
        // a second read of the properties asset, separate from the one behind the provider.
        confirmDeliveryInteractor.confirmDeliveryRepository = this.endpointConfig.providesConfirmDeliveryRepository(
                this.endpointConfig.providesConfirmDeliveryService(this.endpointConfig.providesUserProvider(),
                        this.endpointConfig.provideConfirmDeliveryApi(microServiceProvider),
                        this.endpointConfig.providesConfirmDeliveryErrorHandling(microServiceProvider), createEndpoints()));
    }

    public static final class Builder {
        public static transient boolean[] $jacocoData;
        /**
         * All three module fields stay null until their setters run, and build rejects any that
         * are still null.
         */
        public ConfirmDeliveryModule endpointConfig;
        public ConfirmDeliveryEnvironmentModule environmentModule;
        public ConfirmDeliveryNetworkModule networkModule;

        public Builder() {
            boolean[] probes = $jacocoInit();
            boolean[] constructorProbes = $jacocoInit();
            constructorProbes[0] = true;
            probes[8] = true;
        }

        /**
         * A null argument throws at once through Dagger's checkNotNull. Returning this lets setter
         * calls be chained in any order.
         */
        public Builder confirmDeliveryModule(ConfirmDeliveryModule confirmDeliveryModule) {
            this.endpointConfig = dagger.internal.Preconditions.checkNotNull(confirmDeliveryModule);
            return this;
        }

        public Builder confirmDeliveryEnvironmentModule(ConfirmDeliveryEnvironmentModule confirmDeliveryEnvironmentModule) {
            this.environmentModule = dagger.internal.Preconditions.checkNotNull(confirmDeliveryEnvironmentModule);
            return this;
        }

        public Builder confirmDeliveryNetworkModule(ConfirmDeliveryNetworkModule confirmDeliveryNetworkModule) {
            this.networkModule = dagger.internal.Preconditions.checkNotNull(confirmDeliveryNetworkModule);
            return this;
        }

        /**
         * Throws, naming the missing module class, if any of the three setters was never called.
         * Otherwise it passes the modules straight to the constructor.
         */
        public ConfirmDeliveryComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(endpointConfig, ConfirmDeliveryModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(environmentModule, ConfirmDeliveryEnvironmentModule.class);
            dagger.internal.Preconditions.checkBuilderRequirement(networkModule, ConfirmDeliveryNetworkModule.class);
            return new ConfirmDeliveryComponent(endpointConfig, environmentModule, networkModule);
        }

        /**
         * Lazily fetches and caches the Builder's 9-slot probe array. The constructor marks slots
         * 0 and 8.
         */
        public static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr == null) {
                zArr = Offline.getProbes(-1386055956716159576L, "com/am/shared/confirmdelivery/di/DaggerConfirmDeliveryComponent$Builder", 9);
                $jacocoData = zArr;
            }
            return zArr;
        }
    }

    /**
     * Lazily fetches and caches the component's 13-slot probe array. The constructor marks slot
     * 12, createEndpoints marks 2 and 3, and createMicroServiceProvider marks 4 and 5.
     */
    public static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(3496163056022609964L, "com/am/shared/confirmdelivery/di/DaggerConfirmDeliveryComponent", 13);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
