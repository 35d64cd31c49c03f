/*
 * Builds the template end points from a TemplateEnvironmentModule. buildTemplateConfig makes an
 * EnvironmentConfig and a TemplateEndpointsConfig on the module's context, loads the config's
 * properties file from the Android assets, reads four end-point keys in a fixed order and prefixes
 * each with one of the environment's base URLs, then packs the four URLs and the debug flag into
 * TemplateApiEndpoints. The component keeps the three modules given to its constructor, and its
 * builder holds the same three fields. Factory probe arrays are cached on TransferProviderModule,
 * while those of the environment module and the endpoints config are fetched from Offline on each
 * call.
 */
package app.templatedata.di;

import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.stockunit.di.TransferProviderModule;
import app.templatedata.endpoints.TemplateApiEndpoints;
import app.templatedata.endpoints.TemplateEndpointsConfig;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

public final class TemplateDataComponent {
    public static transient boolean[] $jacocoData;

    /**
     * Provides the context for both configs built in buildTemplateConfig.
     */
    public final TemplateEnvironmentModule environmentModule;

    public final TemplateNetworkModule endpointsModule;

    public final TemplateDataModule dataModule;

    public TemplateDataComponent(TemplateDataModule dataModule, TemplateEnvironmentModule environmentModule,
            TemplateNetworkModule endpointsModule) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.dataModule = dataModule;
        this.environmentModule = environmentModule;
        this.endpointsModule = endpointsModule;
        $jacocoInit[11] = true;
    }

    /**
     * Rereads the properties file and builds new config objects on every call; a missing file or
     * key leaves the affected end points at the default rather than failing.
     */
    public final TemplateApiEndpoints buildTemplateConfig() {
        boolean[] $jacocoInit = $jacocoInit();
        TemplateEnvironmentModule templateEnvironmentModule = environmentModule;
        boolean[] environmentConfigProbes = TransferProviderModule.templateEnvironmentConfigProbes;
        if (environmentConfigProbes == null) {
            environmentConfigProbes = Offline.getProbes(2013244707254724316L,
                    "com/am/shared/templatedata/di/TemplateEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            TransferProviderModule.templateEnvironmentConfigProbes = environmentConfigProbes;
        }
        // Without an environment module the call fails here with a NullPointerException, before
        // any config object is made.
        Objects.requireNonNull(templateEnvironmentModule);
        // Fetched from Offline on every call, keyed by the hash of the class name; indices 0 to 4
        // are set below, matching the size of 5.
        boolean[] moduleProbes = Offline.getProbes("com/am/shared/templatedata/di/TemplateEnvironmentModule".hashCode(),
                "com/am/shared/templatedata/di/TemplateEnvironmentModule", 5);
        EnvironmentConfig environmentConfig = new EnvironmentConfig(templateEnvironmentModule.context);
        moduleProbes[0] = true;
        environmentConfigProbes[3] = true;
        boolean[] endpointsConfigProbes = TransferProviderModule.templateEndpointsConfigProbes;
        if (endpointsConfigProbes == null) {
            endpointsConfigProbes = Offline.getProbes(5563834605056218992L,
                    "com/am/shared/templatedata/di/TemplateEnvironmentModule_ProvidesTemplateEndpointsConfigFactory", 5);
            TransferProviderModule.templateEndpointsConfigProbes = endpointsConfigProbes;
        }
        moduleProbes[1] = true;
        // Uses the same context and environment config; the environment attributes are later read
        // back through it.
        TemplateEndpointsConfig templateEndpointsConfig =
                new TemplateEndpointsConfig(templateEnvironmentModule.context, environmentConfig);
        moduleProbes[2] = true;
        endpointsConfigProbes[3] = true;
        $jacocoInit[2] = true;
        boolean[] assetApiParamProbes = TransferProviderModule.assetApiParamProbes;
        if (assetApiParamProbes == null) {
            assetApiParamProbes = Offline.getProbes(-7051301129449469348L,
                    "com/am/shared/templatedata/di/TemplateEnvironmentModule_ProvidesQuabeNiaApiParamFactory", 5);
            TransferProviderModule.assetApiParamProbes = assetApiParamProbes;
        }
        Objects.requireNonNull(templateEnvironmentModule);
        moduleProbes[3] = true;
        // This array of 21 covers indices 0 to 20, each of which is marked in the steps below.
        boolean[] configProbes = Offline.getProbes("com/am/shared/templatedata/endpoints/TemplateEndpointsConfig".hashCode(),
                "com/am/shared/templatedata/endpoints/TemplateEndpointsConfig", 21);
        // Starts empty, so when the file cannot be opened or read every lookup returns null and
        // all four end points keep the default.
        Properties properties = new Properties();
        try {
            configProbes[15] = true;
            configProbes[16] = true;
            // try-with-resources closes the stream even when load fails; an IOException is
            // swallowed by the catch below.
            try (InputStream stream = templateEndpointsConfig.getContext().getAssets().open(templateEndpointsConfig.getTemplateEndpointsFile())) {
                properties.load(stream);
            }
            configProbes[17] = true;
        } catch (IOException e) {
            configProbes[18] = true;
            configProbes[19] = true;
        }
        configProbes[20] = true;
        configProbes[0] = true;
        EnvironmentAttributes environment = templateEndpointsConfig.getEnvironmentConfig().getEnvironmentAttributes();
        // All four end points start from the config's getEmptyString value and are replaced one by
        // one as keys are found.
        String defaultEndPoint = templateEndpointsConfig.getEmptyString();
        String templateEndPoint = defaultEndPoint;
        String documentEndPoint = defaultEndPoint;
        String manufacturerModelEndPoint = defaultEndPoint;
        String rangeEndPoint = defaultEndPoint;
        // End points are read in order; once one is missing, it and the rest keep the default.
        try {
            configProbes[1] = true;
            configProbes[2] = true;
            templateEndPoint = Objects.requireNonNull(properties.getProperty(templateEndpointsConfig.getTemplateEndpoint()),
                    "getProperty(KEY_TEMPLATE_END_POINT)");
            configProbes[3] = true;
            documentEndPoint = Objects.requireNonNull(properties.getProperty(templateEndpointsConfig.getDocumentEndpoint()),
                    "getProperty(KEY_DOCUMENT_END_POINT)");
            configProbes[4] = true;
            manufacturerModelEndPoint = Objects.requireNonNull(
                    properties.getProperty(templateEndpointsConfig.getManufacturerModelEndpoint()),
                    "getProperty(KEY_TEMPLATE\u2026FACTURER_MODEL_END_POINT)");
            configProbes[5] = true;
            rangeEndPoint = Objects.requireNonNull(properties.getProperty(templateEndpointsConfig.getTemplateRangeEndpoint()),
                    "getProperty(KEY_TEMPLATE_RANGE_END_POINT)");
            configProbes[6] = true;
        } catch (Exception e) {
            configProbes[7] = true;
            configProbes[8] = true;
        }
        // Template and manufacturer-model end points go on the base URL, the document end point on
        // the document-management URL and the range end point on the asset-management URL; no
        // separator is added between base and end point.
        String templateUrl = environment.getBaseUrl() + templateEndPoint;
        configProbes[9] = true;
        String documentUrl = environment.getDocumentMgmtUrl() + documentEndPoint;
        configProbes[10] = true;
        String manufacturerModelUrl = environment.getBaseUrl() + manufacturerModelEndPoint;
        configProbes[11] = true;
        String rangeUrl = environment.getAssetMgmtUrl() + rangeEndPoint;
        configProbes[12] = true;
        boolean debugEnvironment = environment.getDebugOn();
        configProbes[13] = true;
        // The four URL arguments are all strings, so reordering them would still compile but swap
        // which URL is which.
        TemplateApiEndpoints templateApiEndpoints =
                new TemplateApiEndpoints(templateUrl, documentUrl, manufacturerModelUrl, rangeUrl, debugEnvironment);
        configProbes[14] = true;
        moduleProbes[4] = true;
        assetApiParamProbes[3] = true;
        $jacocoInit[3] = true;
        return templateApiEndpoints;
    }

    // Coverage probe array of this class, loaded on first use.
    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData = TemplateDataComponent.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Asks for 12 probes; the constructor marks index 11, the highest used here.
        boolean[] $jacocoInit = Offline.getProbes(-3288530225144608805L, "com/am/shared/templatedata/di/DaggerTemplateDataComponent", 12);
        TemplateDataComponent.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }

    public static final class Builder {
        public static transient boolean[] $jacocoData;

        /**
         * Each builder field starts null.
         */
        public TemplateDataModule dataModule;

        public TemplateEnvironmentModule environmentModule;

        public TemplateNetworkModule endpointsModule;

        /**
         * Marks probes 0 and 8, which the array of 9 requested in $jacocoInit covers.
         */
        public Builder() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[8] = true;
        }

        // Coverage probe array of this class, loaded on first use.
        public static boolean[] $jacocoInit() {
            boolean[] $jacocoData = Builder.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] $jacocoInit = Offline.getProbes(-1563713463411899387L, "com/am/shared/templatedata/di/DaggerTemplateDataComponent$Builder", 9);
            Builder.$jacocoData = $jacocoInit;
            return $jacocoInit;
        }
    }
}
