/*
 * Wires the add-quantity feature's dependencies by hand. buildAddQtyConfig turns the environment
 * module's context into an EnvironmentConfig and an AddQuantityItemEndpointsConfig, loads an
 * endpoints properties asset, and joins base URLs with endpoint paths into an
 * AddQuantityItemEndpoints. createMicroServiceProvider calls it and wraps the add-quantity-item
 * URL in a NetworkConfig for a MicroServiceProvider. The nested Builder collects three modules and
 * refuses to build unless all are set. Each step also marks boolean coverage flags in arrays
 * fetched lazily from Offline.getProbes and cached in static fields, some of them on
 * AlertUserProviderFactory and CommonHelpers; those flags never change the returned objects.
 */
package app.addqty.di;

import app.di.ComponentMarker;
import android.content.Context;
import com.am.shared.addqty.endpoints.AddQuantityItemEndpoints;
import com.am.shared.addqty.endpoints.AddQuantityItemEndpointsConfig;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.helpers.CommonHelpers;
import app.network.ErrorMapper;
import app.network.MicroServiceProvider;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;
import network.config.NetworkConfig;

/**
 * Keeps no state besides the three modules it was given. Nothing is cached between calls, so every
 * call to buildAddQtyConfig creates fresh config objects and reads the properties asset again.
 */
public final class AddQuantityItemDataComponent implements AddQuantityItemModule {
    /**
     * Coverage flag array of 19 entries for this class, created by the first $jacocoInit call and
     * then shared by every instance.
     */
    public static transient boolean[] $jacocoData;

    public final AddQuantityItemEnvironmentModule environmentModule;

    public final AddQuantityItemNetworkModule endpointModule;

    public final AddQuantityItemDataModule dataModule;

    /**
     * The tag argument is ignored and the modules are stored as given. Null checks happen in
     * Builder.build and, for the modules actually read, in the methods that use them.
     */
    public AddQuantityItemDataComponent(AddQuantityItemDataModule dataModule,
            AddQuantityItemEnvironmentModule environmentModule,
            AddQuantityItemNetworkModule endpointModule,
            ComponentMarker tag) {
        boolean[] $jacocoData = $jacocoInit();
        boolean[] constructorProbes = $jacocoInit();
        this.environmentModule = environmentModule;
        this.endpointModule = endpointModule;
        this.dataModule = dataModule;
        constructorProbes[0] = true;
        $jacocoData[18] = true;
    }

    /**
     * Builds the endpoint set in one pass: environment config, endpoints config, properties load,
     * then URL joining. A missing or unreadable asset never throws out of here; it only leaves
     * endpoint paths at the prefix fallback.
     */
    public final AddQuantityItemEndpoints buildAddQtyConfig() {
        boolean[] $jacocoData = $jacocoInit();
        AddQuantityItemEnvironmentModule environmentModule = this.environmentModule;
        boolean[] configProbes = $jacocoInit();
        AddQuantityItemEnvironmentModule module = this.environmentModule;
        // The probe array is fetched once and cached in a static field on
        // AlertUserProviderFactory, so later calls skip Offline.getProbes.
        boolean[] environmentConfigProbes = AlertUserProviderFactory.addQtyEnvironmentConfigFactoryProbes;
        if (environmentConfigProbes == null) {
            environmentConfigProbes = Offline.getProbes(880265417494303432L,
                    "com/am/shared/addqty/di/BelriTraEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            AlertUserProviderFactory.addQtyEnvironmentConfigFactoryProbes = environmentConfigProbes;
        }
        // Fails with NullPointerException before any config is built if the environment module is
        // null.
        Objects.requireNonNull(module);
        boolean[] moduleProbes = AddQuantityItemEnvironmentModule.$jacocoInit();
        Context context = module.context;
        // A new EnvironmentConfig is created from the module's context on every call.
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        moduleProbes[0] = true;
        environmentConfigProbes[3] = true;
        boolean[] endpointConfigProbes = AlertUserProviderFactory.addQtyItemEndpointConfigFactoryProbes;
        if (endpointConfigProbes == null) {
            endpointConfigProbes = Offline.getProbes(3176500341386414495L,
                    "com/am/shared/addqty/di/BelriTraEnvironmentModule_ProvidesAddQtyItemEndpointConfigFactory",
                    5);
            AlertUserProviderFactory.addQtyItemEndpointConfigFactoryProbes = endpointConfigProbes;
        }
        boolean[] endpointModuleProbes = AddQuantityItemEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");
        endpointModuleProbes[1] = true;
        Context configContext = module.context;
        // The endpoints config keeps the same context and environment config; later steps read its
        // asset file name, its property keys and its prefix.
        AddQuantityItemEndpointsConfig endpointsConfig = new AddQuantityItemEndpointsConfig(configContext, environmentConfig);
        endpointModuleProbes[2] = true;
        endpointConfigProbes[3] = true;
        configProbes[2] = true;
        boolean[] apiParamProbes = CommonHelpers.addQtyItemApiParamFactoryProbes;
        if (apiParamProbes == null) {
            apiParamProbes = Offline.getProbes(-6688580555642458671L,
                    "com/am/shared/addqty/di/BelriTraEnvironmentModule_ProvidesAddQtyItemApiParamFactory", 5);
            CommonHelpers.addQtyItemApiParamFactoryProbes = apiParamProbes;
        }
        Objects.requireNonNull(environmentModule);
        boolean[] apiModuleProbes = AddQuantityItemEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(endpointsConfig, "belriTraEndpointsConfig");
        apiModuleProbes[3] = true;
        boolean[] endpointsConfigData = AddQuantityItemEndpointsConfig.$jacocoInit();
        boolean[] loadProbes = AddQuantityItemEndpointsConfig.$jacocoInit();
        Properties properties = new Properties();
        // An IOException from opening or reading the asset is swallowed. The properties may then
        // stay empty or only partly filled, and every later lookup of a missing key returns null.
        try {
            loadProbes[11] = true;
            loadProbes[12] = true;
            // try-with-resources closes the asset stream even when load fails partway.
            try (InputStream in = endpointsConfig.context.getAssets().open(endpointsConfig.getEndpointsFileName())) {
                properties.load(in);
            }
            loadProbes[13] = true;
        } catch (IOException e) {
            loadProbes[14] = true;
            loadProbes[15] = true;
        }
        loadProbes[16] = true;
        endpointsConfigData[0] = true;
        // Attributes are read outside the try below, so a failure here propagates to the caller
        // instead of falling back.
        EnvironmentAttributes attributes = endpointsConfig.environmentConfig.getEnvironmentAttributes();
        // The prefix is the shared fallback path for all three endpoints.
        String defaultValue = endpointsConfig.getPrefix();
        String addQtyItemEndPoint = defaultValue;
        String addAllocationEndPoint = defaultValue;
        String documentEndPoint = defaultValue;
        // Values read before a failure are kept; the rest fall back to the default value.
        try {
            endpointsConfigData[1] = true;
            endpointsConfigData[2] = true;
            // checkNotNullExpressionValue throws NullPointerException on a missing key, and the
            // catch below absorbs it. Lookups run in order, so with only the add-qty-item key
            // present, addQtyItemEndPoint gets its value while the allocation and document paths
            // keep the prefix.
            String addQtyItemValue = properties.getProperty(endpointsConfig.getAddQtyItemEndPointKey());
            Intrinsics.checkNotNullExpressionValue(addQtyItemValue, "getProperty(KEY_ADD_QTY_ITEM_END_POINT)");
            addQtyItemEndPoint = addQtyItemValue;
            endpointsConfigData[3] = true;
            String addAllocationValue = properties.getProperty(endpointsConfig.getAddAllocationEndPointKey());
            Intrinsics.checkNotNullExpressionValue(addAllocationValue, "getProperty(KEY_ADD_ALLOCATION_END_POINT)");
            addAllocationEndPoint = addAllocationValue;
            endpointsConfigData[4] = true;
            String documentValue = properties.getProperty(endpointsConfig.getDocumentEndPointKey());
            Intrinsics.checkNotNullExpressionValue(documentValue, "getProperty(KEY_DOCUMENT_END_POINT)");
            endpointsConfigData[5] = true;
            documentEndPoint = documentValue;
        } catch (Exception e) {
            endpointsConfigData[6] = true;
            endpointsConfigData[7] = true;
        }
        // Both add endpoints share getBaseUrl. This is plain concatenation with no separator
        // added, so base "B" and path "p" give "Bp".
        String addQtyItemUrl = attributes.getBaseUrl() + addQtyItemEndPoint;
        String addAllocationUrl = attributes.getBaseUrl() + addAllocationEndPoint;
        endpointsConfigData[8] = true;
        // The document endpoint uses the separate document-management base URL instead of the
        // general base URL.
        String documentUrl = attributes.getDocumentMgmtUrl() + documentEndPoint;
        // The environment's debug flag becomes the logging switch of the endpoint set.
        boolean loggingEnabled = attributes.getDebugOn();
        endpointsConfigData[9] = true;
        AddQuantityItemEndpoints c = new AddQuantityItemEndpoints(addQtyItemUrl, addAllocationUrl, documentUrl, loggingEnabled);
        endpointsConfigData[10] = true;
        apiModuleProbes[4] = true;
        apiParamProbes[3] = true;
        $jacocoData[3] = true;
        return c;
    }

    /**
     * The return type is ErrorMapper while the object built is a MicroServiceProvider, so
     * MicroServiceProvider must be assignable to ErrorMapper. It calls buildAddQtyConfig first, so
     * each call reloads the properties asset.
     */
    public final ErrorMapper createMicroServiceProvider() {
        boolean[] $jacocoData = $jacocoInit();
        AddQuantityItemNetworkModule endpointModule = this.endpointModule;
        boolean[] providerProbes = $jacocoInit();
        AddQuantityItemNetworkModule module = this.endpointModule;
        AddQuantityItemEndpoints c = buildAddQtyConfig();
        boolean[] networkConfigProbes = AlertUserProviderFactory.networkConfigFactoryProbes;
        if (networkConfigProbes == null) {
            networkConfigProbes = Offline.getProbes(-6194773631270388910L,
                    "com/am/shared/addqty/di/BelriTraNetworkModule_ProvidesNetworkConfigFactory", 5);
            AlertUserProviderFactory.networkConfigFactoryProbes = networkConfigProbes;
        }
        Objects.requireNonNull(module);
        boolean[] moduleProbes = AddQuantityItemNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(c, "addQtyItemApiEndpoints");
        moduleProbes[0] = true;
        Context context = module.context;
        boolean[] endpointsProbes = AddQuantityItemEndpoints.$jacocoInit();
        String addQtyItemUrl = c.getAddQtyItemUrl();
        endpointsProbes[0] = true;
        // Only the add-quantity-item URL reaches the network config; the allocation and document
        // URLs built above are not used here.
        NetworkConfig config = new NetworkConfig(context, addQtyItemUrl, null, false);
        moduleProbes[1] = true;
        networkConfigProbes[3] = true;
        providerProbes[4] = true;
        boolean[] microServiceProbes = AlertUserProviderFactory.microServiceProviderFactoryProbes;
        if (microServiceProbes == null) {
            microServiceProbes = Offline.getProbes(-5305603059066749016L,
                    "com/am/shared/addqty/di/BelriTraNetworkModule_ProvidesMicroServiceProviderFactory", 5);
            AlertUserProviderFactory.microServiceProviderFactoryProbes = microServiceProbes;
        }
        // Same null check on the same field as above, made before the provider is built.
        Objects.requireNonNull(endpointModule);
        boolean[] providerModuleProbes = AddQuantityItemNetworkModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(config, "networkConfig");
        providerModuleProbes[2] = true;
        // A new provider is created on each call, with no reuse across calls.
        MicroServiceProvider microServiceProvider = new MicroServiceProvider(config);
        providerModuleProbes[3] = true;
        microServiceProbes[3] = true;
        $jacocoData[5] = true;
        return microServiceProvider;
    }

    /**
     * Lazily fetches this class's 19-flag array on first use and caches it in the static field for
     * every later call.
     */
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(5543384287088048202L, "com/am/shared/addqty/di/DaggerBelriTraDataComponent", 19);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Collects the three modules through chained setters. Each setter overwrites any earlier value
     * and returns the same builder.
     */
    public static final class Builder {
        public static transient boolean[] $jacocoData;

        public AddQuantityItemDataModule dataModule;

        public AddQuantityItemEnvironmentModule environmentModule;

        public AddQuantityItemNetworkModule endpointModule;

        /**
         * Delegates with a null tag, which the other constructor ignores.
         */
        public Builder() {
            this(null);
        }

        public Builder(ComponentMarker tag) {
            boolean[] $jacocoData = $jacocoInit();
            boolean[] constructorProbes = $jacocoInit();
            constructorProbes[0] = true;
            $jacocoData[8] = true;
        }

        public Builder dataModule(AddQuantityItemDataModule dataModule) {
            this.dataModule = dataModule;
            return this;
        }

        public Builder environmentModule(AddQuantityItemEnvironmentModule environmentModule) {
            this.environmentModule = environmentModule;
            return this;
        }

        public Builder endpointModule(AddQuantityItemNetworkModule endpointModule) {
            this.endpointModule = endpointModule;
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the class of a module that
         * is still null. The checks run in the order data, environment, network, so only the first
         * missing module is reported.
         */
        public AddQuantityItemDataComponent build() {
            boolean[] $jacocoData = $jacocoInit();
            dagger.internal.Preconditions.checkBuilderRequirement(this.dataModule, AddQuantityItemDataModule.class);
            $jacocoData[4] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.environmentModule, AddQuantityItemEnvironmentModule.class);
            $jacocoData[5] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(this.endpointModule, AddQuantityItemNetworkModule.class);
            $jacocoData[6] = true;
            AddQuantityItemDataComponent component = new AddQuantityItemDataComponent(this.dataModule, this.environmentModule, this.endpointModule, null);
            $jacocoData[7] = true;
            return component;
        }

        /**
         * The builder's own 9-flag array, cached separately from the outer class's array.
         */
        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(6250590862032182131L,
                        "com/am/shared/addqty/di/DaggerBelriTraDataComponent$Builder", 9);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
