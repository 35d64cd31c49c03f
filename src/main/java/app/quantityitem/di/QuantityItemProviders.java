/*
 * Static provider functions that each build one object for the dependency components: an
 * environment config, an endpoints config, endpoint URLs, a network config, a microservice
 * provider or a user provider. The environment chain runs provideEnvironmentConfig, then
 * provideEndpointsConfig, then provideQuantityItemApi, which reads a properties asset and joins
 * its paths to base URLs from the environment attributes. The network chain feeds those endpoints
 * into provideNetworkConfig and then provideMicroServiceProvider. None of them caches its result,
 * and each marks flags in a static probe array that it fetches on first use and shares with the
 * components that read the same fields.
 */
package app.quantityitem.di;

import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.config.EnvironmentSettings;
import app.network.DefaultMicroServiceProvider;
import app.network.MicroServiceProvider;
import network.config.NetworkConfig;
import app.quantityitem.endpoints.QuantityItemApiEndpoints;
import app.quantityitem.endpoints.QuantityItemEndpointsConfig;
import h.b.c.a0.provider.UserProvider;
import h.b.c.a0.provider.UserProviderApi;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

public final class QuantityItemProviders {
    // Coverage probe arrays of the single provider factories
    public static transient boolean[] detailServiceFactoryProbes;
    /**
     * Each array stays null until its provider, or a component method that reads the field
     * directly, fetches it, and after that the field is reused. Every factory array has 5 flags,
     * and only slot 3 is written.
     */
    public static transient boolean[] repositoryFactoryProbes;
    public static transient boolean[] serviceFactoryProbes;
    public static transient boolean[] environmentConfigFactoryProbes;
    public static transient boolean[] apiEndpointsFactoryProbes;
    public static transient boolean[] endpointsConfigFactoryProbes;
    public static transient boolean[] microServiceProviderFactoryProbes;
    public static transient boolean[] networkConfigFactoryProbes;
    public static transient boolean[] userProviderFactoryProbes;

    public static EnvironmentConfig provideEnvironmentConfig(QuantityItemEnvironmentModule environmentModule) {
        boolean[] factoryProbes = environmentConfigFactoryProbes;
        if (factoryProbes == null) {
            factoryProbes = Offline.getProbes(999179176979206914L,
                    "com/am/shared/qi/di/QuantityItemEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            environmentConfigFactoryProbes = factoryProbes;
        }
        boolean[] moduleProbes = QuantityItemEnvironmentModule.$jacocoInit();
        // Each call returns a new config built only from the environment module's context.
        EnvironmentConfig environmentConfig = new EnvironmentConfig(environmentModule.context);
        moduleProbes[0] = true;
        factoryProbes[3] = true;
        return environmentConfig;
    }

    public static MicroServiceProvider provideMicroServiceProvider(QuantityItemNetworkModule networkModule, NetworkConfig networkConfig) {
        boolean[] factoryProbes = microServiceProviderFactoryProbes;
        if (factoryProbes == null) {
            factoryProbes = Offline.getProbes(-2766720388074648781L,
                    "com/am/shared/qi/di/QuantityItemNetworkModule_ProvidesMicroServiceProviderFactory", 5);
            microServiceProviderFactoryProbes = factoryProbes;
        }
        boolean[] moduleProbes = QuantityItemNetworkModule.$jacocoInit();
        moduleProbes[2] = true;
        // Wraps the given config in a new DefaultMicroServiceProvider on every call.
        DefaultMicroServiceProvider microServiceProvider = new DefaultMicroServiceProvider(networkConfig);
        moduleProbes[3] = true;
        factoryProbes[3] = true;
        return microServiceProvider;
    }

    public static NetworkConfig provideNetworkConfig(QuantityItemNetworkModule networkModule, QuantityItemApiEndpoints endpoints) {
        boolean[] factoryProbes = networkConfigFactoryProbes;
        if (factoryProbes == null) {
            factoryProbes = Offline.getProbes(392668972771530613L,
                    "com/am/shared/qi/di/QuantityItemNetworkModule_ProvidesNetworkConfigFactory", 5);
            networkConfigFactoryProbes = factoryProbes;
        }
        boolean[] moduleProbes = QuantityItemNetworkModule.$jacocoInit();
        moduleProbes[0] = true;
        // the last two settings keep their defaults (mask 12)
        NetworkConfig networkConfig = new NetworkConfig(networkModule.context, endpoints.getQuantityItemsUrl(), null, false);
        moduleProbes[1] = true;
        factoryProbes[3] = true;
        return networkConfig;
    }

    public static QuantityItemApiEndpoints provideQuantityItemApi(QuantityItemEnvironmentModule quantityItemEnvironmentModule, QuantityItemEndpointsConfig quantityItemEndpointsConfig) {
        boolean[] factoryProbes = apiEndpointsFactoryProbes;
        if (factoryProbes == null) {
            factoryProbes = Offline.getProbes(-4064269322535061248L,
                    "com/am/shared/qi/di/QuantityItemEnvironmentModule_ProvidesQuantityItemApiParamFactory", 5);
            apiEndpointsFactoryProbes = factoryProbes;
        }
        boolean[] moduleProbes = QuantityItemEnvironmentModule.$jacocoInit();
        moduleProbes[3] = true;
        boolean[] configProbes = QuantityItemEndpointsConfig.$jacocoInit();
        // The properties start empty and are filled from the asset named by the endpoints config,
        // and try-with-resources closes the stream even when load fails.
        Properties properties = new Properties();
        try {
            configProbes[17] = true;
            configProbes[18] = true;
            try (InputStream stream = quantityItemEndpointsConfig.getContext().getAssets().open(quantityItemEndpointsConfig.getPropertiesFileName())) {
                properties.load(stream);
            }
            configProbes[19] = true;
        } catch (IOException e) {
            configProbes[20] = true;
            configProbes[21] = true;
        }
        configProbes[22] = true;
        configProbes[0] = true;
        EnvironmentAttributes attributes = quantityItemEndpointsConfig.getEnvironmentConfig().getEnvironmentAttributes();
        String defaultEndpoint = quantityItemEndpointsConfig.getBasePath();
        String listEndpoint = defaultEndpoint;
        String allocationEndpoint = defaultEndpoint;
        String transferAllocationEndpoint = defaultEndpoint;
        String documentEndpoint = defaultEndpoint;
        String filterAttributesEndpoint = defaultEndpoint;
        // the first missing key and all keys after it keep the default endpoint
        try {
            configProbes[1] = true;
            configProbes[2] = true;
            // requireNonNull turns a missing key into a NullPointerException caught below. For
            // example, if the list and allocation keys resolve but the transfer key does not, the
            // list and allocation endpoints take their property values, while transfer, document
            // and filter stay at the base path.
            listEndpoint = Objects.requireNonNull(properties.getProperty(quantityItemEndpointsConfig.getQuantityItemListEndpoint()), "getProperty(keyQuantityItemListEndpoint)");
            configProbes[3] = true;
            allocationEndpoint = Objects.requireNonNull(properties.getProperty(quantityItemEndpointsConfig.getAllocationListEndpoint()), "getProperty(keyAllocationListEndpoint)");
            configProbes[4] = true;
            transferAllocationEndpoint = Objects.requireNonNull(properties.getProperty(quantityItemEndpointsConfig.getTransferAllocationListEndpoint()), "getProperty(keyValriVoListEndpoint)");
            configProbes[5] = true;
            documentEndpoint = Objects.requireNonNull(properties.getProperty(quantityItemEndpointsConfig.getDocumentEndpoint()), "getProperty(keyDocumentEndpoint)");
            configProbes[6] = true;
            filterAttributesEndpoint = Objects.requireNonNull(properties.getProperty(quantityItemEndpointsConfig.getFilterAttributesEndpoint()), "getProperty(keyFilterAttributesEndpoint)");
            configProbes[7] = true;
        } catch (Exception e) {
            configProbes[8] = true;
            configProbes[9] = true;
        }
        // Four URLs prefix their endpoint with the asset management URL, and only the document URL
        // uses the document management URL. For example, with asset URL A and list endpoint L,
        // listUrl is A directly followed by L, with no separator added.
        String listUrl = attributes.getAssetMgmtUrl() + listEndpoint;
        configProbes[10] = true;
        String allocationUrl = attributes.getAssetMgmtUrl() + allocationEndpoint;
        configProbes[11] = true;
        String transferAllocationUrl = attributes.getAssetMgmtUrl() + transferAllocationEndpoint;
        configProbes[12] = true;
        String documentUrl = attributes.getDocumentMgmtUrl() + documentEndpoint;
        configProbes[13] = true;
        String filterAttributesUrl = attributes.getAssetMgmtUrl() + filterAttributesEndpoint;
        configProbes[14] = true;
        // The debug flag comes straight from the environment attributes.
        boolean debug = attributes.getDebugOn();
        configProbes[15] = true;
        // The order is list, allocation, transfer allocation, document, filter attributes, then
        // debug, and since the first five are all Strings, a swapped pair would still compile, so
        // the order must match the constructor.
        QuantityItemApiEndpoints endpoints = new QuantityItemApiEndpoints(listUrl, allocationUrl, transferAllocationUrl, documentUrl, filterAttributesUrl, debug);
        configProbes[16] = true;
        moduleProbes[4] = true;
        factoryProbes[3] = true;
        return endpoints;
    }

    public static QuantityItemEndpointsConfig provideEndpointsConfig(QuantityItemEnvironmentModule environmentModule, EnvironmentConfig environmentConfig) {
        boolean[] factoryProbes = endpointsConfigFactoryProbes;
        if (factoryProbes == null) {
            factoryProbes = Offline.getProbes(1825688696619804745L,
                    "com/am/shared/qi/di/QuantityItemEnvironmentModule_ProvidesQuantityItemEndpointConfigFactory", 5);
            endpointsConfigFactoryProbes = factoryProbes;
        }
        boolean[] moduleProbes = QuantityItemEnvironmentModule.$jacocoInit();
        moduleProbes[1] = true;
        // The endpoints config holds the environment module's context and the environment config,
        // and provideQuantityItemApi later reads that context's assets and that config's
        // environment attributes.
        QuantityItemEndpointsConfig endpointsConfig = new QuantityItemEndpointsConfig(environmentModule.context, environmentConfig);
        moduleProbes[2] = true;
        factoryProbes[3] = true;
        return endpointsConfig;
    }

    public static UserProviderApi provideUserProvider(QuantityItemNetworkModule networkModule) {
        boolean[] factoryProbes = userProviderFactoryProbes;
        if (factoryProbes == null) {
            factoryProbes = Offline.getProbes(8086487269221307040L,
                    "com/am/shared/qi/di/QuantityItemNetworkModule_ProvidesUserProviderFactory", 5);
            userProviderFactoryProbes = factoryProbes;
        }
        boolean[] moduleProbes = QuantityItemNetworkModule.$jacocoInit();
        // A new UserProvider is built from the network module's context on each call, so services
        // built in one inject hold distinct instances.
        UserProvider userProvider = new UserProvider(networkModule.context);
        moduleProbes[4] = true;
        factoryProbes[3] = true;
        return userProvider;
    }
}
