/*
 * Builds active-tracking API endpoints from an end-point properties asset and the environment's
 * attributes. The steps run in order: environment config from the environment module's context,
 * then the endpoints config from that context plus the config, then gateway and payload URLs
 * resolved from two property keys. Of the three modules the component holds, buildTrackingConfig
 * reads only the environment module. Probe arrays are fetched lazily into shared holders and
 * flagged as each step completes.
 */
package app.activetracking.di;

import com.app.lib.common.support.ProbeArrays;
import activetracking.endpoints.ActiveTrackingApiEndpoints;
import activetracking.endpoints.ActiveTrackingEndpointsConfig;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

public final class ActiveTrackingDataComponent
{
    /**
     * Supplies getContext() for both config objects and is read twice per buildTrackingConfig
     * call.
     */
    public final ActiveTrackingEnvironmentModule trackingModule;
    public final ActiveTrackingNetworkModule settings;
    public final ActiveTrackingDataModule deps;
    public static transient boolean[] $jacocoData;

    /**
     * The parameter order differs from the field order: data module, then environment, then
     * network. The last argument is ignored.
     */
    public ActiveTrackingDataComponent(final ActiveTrackingDataModule deps, final ActiveTrackingEnvironmentModule trackingModule, final ActiveTrackingNetworkModule settings, final ActiveTrackingDataComponentModule activeTrackingDataComponentModule) {
        final boolean[] $jacocoInit = $jacocoInit();
        this.trackingModule = trackingModule;
        this.settings = settings;
        this.deps = deps;
        $jacocoInit[0] = true;
        $jacocoInit[11] = true;
    }
    
    /**
     * Each call builds new config objects and reloads the properties asset, so nothing carries
     * over from an earlier call.
     */
    public final ActiveTrackingApiEndpoints buildTrackingConfig() {
        final boolean[] $jacocoInit = $jacocoInit();
        // Both locals alias the same field: trackingModule2 feeds the first two steps, and
        // trackingModule only the later null check.
        final ActiveTrackingEnvironmentModule trackingModule = this.trackingModule;
        final ActiveTrackingEnvironmentModule trackingModule2 = this.trackingModule;
        // The provider factories are inlined here; their coverage probes live in shared arrays
        boolean[] environmentConfigProbes = ProbeArrays.activeTrackingEnvironmentConfigFactoryData;
        // Created once and kept in the shared holder for later calls.
        if (environmentConfigProbes == null) {
            environmentConfigProbes = Offline.getProbes(3468680412964371736L, "com/am/shared/activetracking/di/ActiveTrackingEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            ProbeArrays.activeTrackingEnvironmentConfigFactoryData = environmentConfigProbes;
        }
        // Throws NullPointerException when the component was built without an environment module.
        Objects.requireNonNull(trackingModule2);
        final boolean[] environmentModuleProbes = ActiveTrackingEnvironmentModule.$jacocoInit();
        final EnvironmentConfig providesEnvironmentConfig = new EnvironmentConfig(trackingModule2.getContext());
        environmentModuleProbes[0] = true;
        environmentConfigProbes[3] = true;
        boolean[] endpointsConfigProbes = ProbeArrays.activeTrackingEndpointsConfigFactoryData;
        if (endpointsConfigProbes == null) {
            endpointsConfigProbes = Offline.getProbes(5937276006975709453L, "com/am/shared/activetracking/di/ActiveTrackingEnvironmentModule_ProvidesActiveTrackingEndpointsConfigFactory", 5);
            ProbeArrays.activeTrackingEndpointsConfigFactoryData = endpointsConfigProbes;
        }
        final boolean[] endpointsModuleProbes = ActiveTrackingEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(providesEnvironmentConfig, "environmentConfig");
        endpointsModuleProbes[1] = true;
        // The second config object gets the same context and the environment config built just
        // above.
        final ActiveTrackingEndpointsConfig providesActiveTrackingEndpointsConfig = new ActiveTrackingEndpointsConfig(trackingModule2.getContext(), providesEnvironmentConfig);
        endpointsModuleProbes[2] = true;
        endpointsConfigProbes[3] = true;
        $jacocoInit[2] = true;
        boolean[] apiParamProbes = ProbeArrays.activeTrackingApiParamFactoryData;
        if (apiParamProbes == null) {
            apiParamProbes = Offline.getProbes(8045525653756723710L, "com/am/shared/activetracking/di/ActiveTrackingEnvironmentModule_ProvidesActiveTrackingApiParamFactory", 5);
            ProbeArrays.activeTrackingApiParamFactoryData = apiParamProbes;
        }
        Objects.requireNonNull(trackingModule);
        final boolean[] apiParamModuleProbes = ActiveTrackingEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(providesActiveTrackingEndpointsConfig, "activeTrackingEndpointsConfig");
        apiParamModuleProbes[3] = true;
        final boolean[] configProbes = ActiveTrackingEndpointsConfig.$jacocoInit();
        final boolean[] loadProbes = ActiveTrackingEndpointsConfig.$jacocoInit();
        // Starts empty; if the asset cannot be read, both lookups below fall back to the default.
        final Properties properties = new Properties();
        try {
            loadProbes[11] = true;
            loadProbes[12] = true;
            // Try-with-resources closes the stream even when load fails.
            try (InputStream stream = providesActiveTrackingEndpointsConfig.context.getAssets().open(providesActiveTrackingEndpointsConfig.propertiesFileName)) {
                properties.load(stream);
            }
            loadProbes[13] = true;
        } catch (IOException e) {
            loadProbes[14] = true;
            loadProbes[15] = true;
        }
        loadProbes[16] = true;
        configProbes[0] = true;
        final EnvironmentAttributes attributes = providesActiveTrackingEndpointsConfig.environmentConfig.getEnvironmentAttributes();
        // The config's defaultEndPoint is kept for whichever key is missing.
        String payloadsEndPoint = providesActiveTrackingEndpointsConfig.defaultEndPoint;
        String gatewayEndPoint;
        // A missing key falls back to the default end point
        try {
            configProbes[1] = true;
            configProbes[2] = true;
            // An absent key yields null, and the following check throws NullPointerException into
            // the matching catch.
            gatewayEndPoint = properties.getProperty(providesActiveTrackingEndpointsConfig.gatewayTrackingEndPointKey);
            Intrinsics.checkNotNullExpressionValue(gatewayEndPoint, "getProperty(KEY_GATEWAY_TRACKING_END_POINT)");
            try {
                configProbes[3] = true;
                final String trackingPayloadsEndPoint = properties.getProperty(providesActiveTrackingEndpointsConfig.trackingPayloadsEndPointKey);
                Intrinsics.checkNotNullExpressionValue(trackingPayloadsEndPoint, "getProperty(KEY_TRACKING_PAYLOADS_END_POINT)");
                configProbes[4] = true;
                payloadsEndPoint = trackingPayloadsEndPoint;
            } catch (Exception e) {
                configProbes[5] = true;
                configProbes[6] = true;
            }
        } catch (Exception e) {
            // Gateway key missing: the payloads lookup is skipped, so both end points take the
            // default.
            gatewayEndPoint = payloadsEndPoint;
            configProbes[5] = true;
            configProbes[6] = true;
        }
        // Plain concatenation: base B and end point E give B directly followed by E, so any
        // separator has to be part of one of the two values.
        final String gatewayUrl = attributes.getActiveTrackingUrl() + gatewayEndPoint;
        configProbes[7] = true;
        final String payloadsUrl = attributes.getActiveTrackingUrl() + payloadsEndPoint;
        configProbes[8] = true;
        final boolean enabled = attributes.getDebugOn();
        configProbes[9] = true;
        // Argument order is gateway URL, payloads URL, then the debug flag.
        final ActiveTrackingApiEndpoints providesActiveTrackingApiParam = new ActiveTrackingApiEndpoints(gatewayUrl, payloadsUrl, enabled);
        configProbes[10] = true;
        apiParamModuleProbes[4] = true;
        apiParamProbes[3] = true;
        $jacocoInit[3] = true;
        return providesActiveTrackingApiParam;
    }
    
    /**
     * Fills the shared probe array on the first call, requesting a probe count of 12, and returns
     * it unchanged afterwards.
     */
    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = ActiveTrackingDataComponent.$jacocoData) == null)) {
            $jacocoData = (ActiveTrackingDataComponent.$jacocoData = Offline.getProbes(-8573955978269774725L, "com/am/shared/activetracking/di/DaggerActiveTrackingDataComponent", 12));
        }
        return $jacocoData;
    }
    
    /**
     * Has public fields for the three modules; its constructor ignores its module argument.
     */
    public static final class ActiveTrackingDataBuilder
    {
        public ActiveTrackingEnvironmentModule trackingModule;
        public ActiveTrackingNetworkModule settings;
        public ActiveTrackingDataModule deps;
        public static transient boolean[] $jacocoData;
        
        public ActiveTrackingDataBuilder(final ActiveTrackingDataComponentModule activeTrackingDataComponentModule) {
            final boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[8] = true;
        }
        
        /**
         * Same lazy probe pattern as the outer class, with a probe count of 9.
         */
        public static boolean[] $jacocoInit() {
            boolean[] $jacocoData;
            if ((($jacocoData = ActiveTrackingDataBuilder.$jacocoData) == null)) {
                $jacocoData = (ActiveTrackingDataBuilder.$jacocoData = Offline.getProbes(-8743237682517849951L, "com/am/shared/activetracking/di/DaggerActiveTrackingDataComponent$Builder", 9));
            }
            return $jacocoData;
        }
    }
}
