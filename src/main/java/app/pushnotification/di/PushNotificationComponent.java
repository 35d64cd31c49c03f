/*
 * Assembles the push-notification object graph by hand: buildPushConfig reads an end-point
 * properties asset through the environment module and turns it into a
 * PushNotificationApiEndpoints, and inject passes that result through the network module and the
 * main module to set the interactor's repo. Modules arrive through PushNotificationBuilder and are
 * held in final fields. Each buildPushConfig call constructs fresh config objects and reloads the
 * asset. Coverage probe arrays are fetched lazily and flagged as each step runs.
 */
package app.pushnotification.di;

import com.app.shared.common.support.merged.ModuleProbeArrays;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.probes.PushNotificationEnvironmentModule;
import app.probes.PushNotificationModule;
import app.probes.PushNotificationNetworkModule;
import h.b.c.a0.endpoints.PushNotificationApiEndpoints;
import h.b.c.a0.endpoints.PushNotificationEndPointConfig;
import app.network.MicroServiceProvider;
import app.push.notification.PushNotificationApi;
import app.push.notification.PushNotificationServiceImpl;
import app.user.domain.PushNotificationInteractor;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

public final class PushNotificationComponent
{
    /**
     * Supplies the context for both EnvironmentConfig and PushNotificationEndPointConfig;
     * buildPushConfig reads this field twice per call.
     */
    public final PushNotificationEnvironmentModule contextProvider;
    /**
     * Holds the network module; inject uses it to build the network config and the micro-service
     * provider from the endpoints.
     */
    public final PushNotificationNetworkModule endpointsConfig;
    /**
     * Main module: supplies the API, the service, the user provider and the repo in inject.
     */
    public final PushNotificationModule deps;
    /**
     * Shared by all instances and filled on the first $jacocoInit call, which requests a probe
     * count of 12.
     */
    public static transient boolean[] $jacocoData;
    
    /**
     * The fourth parameter is ignored, and the builder passes null for it. No module is checked
     * here, so an unset one only fails when buildPushConfig or inject first uses it.
     */
    public PushNotificationComponent(final PushNotificationNetworkModule endpointsConfig, final PushNotificationModule deps, final PushNotificationEnvironmentModule contextProvider, final PushNotificationComponentModule pushNotificationComponentModule) {
        final boolean[] $jacocoInit = $jacocoInit();
        this.contextProvider = contextProvider;
        this.endpointsConfig = endpointsConfig;
        this.deps = deps;
        $jacocoInit[0] = true;
        $jacocoInit[11] = true;
    }
    
    /**
     * Runs three provider steps in order: environment config from the context, end-point config
     * from the context plus that config, then the API endpoints from the loaded properties and the
     * environment attributes.
     */
    public final PushNotificationApiEndpoints buildPushConfig() {
        final boolean[] $jacocoInit = $jacocoInit();
        // Both locals alias the same field: contextProvider2 feeds the first two steps, and
        // contextProvider only the null check before the last step.
        final PushNotificationEnvironmentModule contextProvider = this.contextProvider;
        final PushNotificationEnvironmentModule contextProvider2 = this.contextProvider;
        // The provider factories are inlined here; their coverage probes live in shared arrays
        boolean[] environmentConfigProbes = ModuleProbeArrays.pushEnvironmentConfigFactoryData;
        // The probe array is created once and stored in the shared holder, so later calls reuse
        // it.
        if (environmentConfigProbes == null) {
            environmentConfigProbes = Offline.getProbes(6880893477724136074L, "com/am/shared/user/di/modules/PushNotificationEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            ModuleProbeArrays.pushEnvironmentConfigFactoryData = environmentConfigProbes;
        }
        // Throws NullPointerException when no environment module was set on the builder.
        Objects.requireNonNull(contextProvider2);
        final boolean[] environmentModuleProbes = PushNotificationEnvironmentModule.$jacocoInit();
        final EnvironmentConfig providesEnvironmentConfig = new EnvironmentConfig(contextProvider2.context);
        environmentModuleProbes[0] = true;
        environmentConfigProbes[3] = true;
        boolean[] endPointConfigProbes = ModuleProbeArrays.pushEndPointConfigFactoryData;
        if (endPointConfigProbes == null) {
            endPointConfigProbes = Offline.getProbes(-2312808858012798547L, "com/am/shared/user/di/modules/PushNotificationEnvironmentModule_ProvidesPushNotificationEndPointConfigFactory", 5);
            ModuleProbeArrays.pushEndPointConfigFactoryData = endPointConfigProbes;
        }
        final boolean[] endPointModuleProbes = PushNotificationEnvironmentModule.$jacocoInit();
        // The value was constructed just above, so this check cannot fail here.
        Intrinsics.checkNotNullParameter(providesEnvironmentConfig, "environmentConfig");
        endPointModuleProbes[1] = true;
        final PushNotificationEndPointConfig providesPushNotificationEndPointConfig = new PushNotificationEndPointConfig(contextProvider2.context, providesEnvironmentConfig);
        endPointModuleProbes[2] = true;
        endPointConfigProbes[3] = true;
        $jacocoInit[2] = true;
        boolean[] apiEndpointsProbes = ModuleProbeArrays.pushApiEndpointsFactoryData;
        if (apiEndpointsProbes == null) {
            apiEndpointsProbes = Offline.getProbes(7990962003864864715L, "com/am/shared/user/di/modules/PushNotificationEnvironmentModule_ProvidesPushNotificationApiEndpointsFactory", 5);
            ModuleProbeArrays.pushApiEndpointsFactoryData = apiEndpointsProbes;
        }
        Objects.requireNonNull(contextProvider);
        final boolean[] apiEndpointsModuleProbes = PushNotificationEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(providesPushNotificationEndPointConfig, "pushNotificationEndPointConfig");
        apiEndpointsModuleProbes[3] = true;
        final boolean[] configProbes = PushNotificationEndPointConfig.$jacocoInit();
        final boolean[] loadProbes = PushNotificationEndPointConfig.$jacocoInit();
        // Loading starts from empty Properties. A failed open or load leaves them empty, which
        // sends both lookups below to the fallback.
        final Properties properties = new Properties();
        try {
            loadProbes[11] = true;
            loadProbes[12] = true;
            // Try-with-resources closes the asset stream even when load throws.
            try (InputStream stream = providesPushNotificationEndPointConfig.context.getAssets().open(providesPushNotificationEndPointConfig.fileName)) {
                properties.load(stream);
            }
            loadProbes[13] = true;
        } catch (Exception e) {
            loadProbes[14] = true;
            loadProbes[15] = true;
        }
        loadProbes[16] = true;
        configProbes[0] = true;
        final EnvironmentAttributes attributes = providesPushNotificationEndPointConfig.environmentConfig.getEnvironmentAttributes();
        // Starts as the config's emptyValue, which is kept for whichever key turns out to be
        // missing.
        String unregisterEndPoint = providesPushNotificationEndPointConfig.emptyValue;
        String registerEndPoint;
        // A missing key falls back to the default end point
        try {
            configProbes[1] = true;
            configProbes[2] = true;
            // getProperty returns null for an absent key. The check below then throws
            // NullPointerException, which lands in the matching catch.
            registerEndPoint = properties.getProperty(providesPushNotificationEndPointConfig.registerEndpoint);
            Intrinsics.checkNotNullExpressionValue(registerEndPoint, "getProperty(KEY_REGISTER_END_POINT)");
            try {
                configProbes[3] = true;
                final String configuredUnregisterEndPoint = properties.getProperty(providesPushNotificationEndPointConfig.unregisterEndpoint);
                Intrinsics.checkNotNullExpressionValue(configuredUnregisterEndPoint, "getProperty(KEY_UNREGISTER_END_POINT)");
                configProbes[4] = true;
                unregisterEndPoint = configuredUnregisterEndPoint;
            } catch (Exception e) {
                configProbes[5] = true;
                configProbes[6] = true;
            }
        } catch (Exception e) {
            // Register key missing: the unregister lookup is skipped entirely, so both end points
            // become emptyValue.
            registerEndPoint = unregisterEndPoint;
            configProbes[5] = true;
            configProbes[6] = true;
        }
        final boolean enabled = attributes.getDebugOn();
        configProbes[7] = true;
        // Plain concatenation with no separator: base B and end point E give B directly followed
        // by E, so any separator must already be part of one of the two values.
        final String registerUrl = attributes.getAlertNotificationUrl() + registerEndPoint;
        configProbes[8] = true;
        final String unregisterUrl = attributes.getAlertNotificationUrl() + unregisterEndPoint;
        configProbes[9] = true;
        // Argument order is the debug flag, then the register URL, then the unregister URL.
        final PushNotificationApiEndpoints providesPushNotificationApiEndpoints = new PushNotificationApiEndpoints(enabled, registerUrl, unregisterUrl);
        configProbes[10] = true;
        apiEndpointsModuleProbes[4] = true;
        apiEndpointsProbes[3] = true;
        $jacocoInit[3] = true;
        return providesPushNotificationApiEndpoints;
    }
    
    /**
     * Passes null for the unused module parameter; modules are supplied through the builder's
     * setters.
     */
    public static PushNotificationBuilder builder() {
        return new PushNotificationBuilder(null);
    }

    /**
     * Sets the interactor's repo: the endpoints come from the environment module, the retrofit
     * service from the network module, and the service and repo from the main module.
     */
    public void inject(PushNotificationInteractor interactor) {
        // Calls buildPushConfig anew, so every inject reloads the properties asset.
        PushNotificationApiEndpoints endpoints = buildPushConfig();
        // The network config is built from the endpoints first and is then wrapped in the
        // micro-service provider that the API is created from.
        MicroServiceProvider microServiceProvider = this.endpointsConfig.providesMicroServiceProvider(this.endpointsConfig.providesNetworkConfig(endpoints));
        PushNotificationApi api = this.deps.providesPushNotificationApi(microServiceProvider);
        // The same endpoints instance feeds both the network config and the service.
        PushNotificationServiceImpl service = this.deps.providePushNotificationService(api, endpoints, this.deps.providesUserProvider());
        // Assigns the public field directly; this is the only change made to the interactor.
        interactor.pushNotificationRepo = this.deps.providePushNotificationRepo(service);
    }

    /**
     * Creates the class probe array on the first call, and later calls return that same array.
     */
    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = PushNotificationComponent.$jacocoData) == null)) {
            $jacocoData = (PushNotificationComponent.$jacocoData = Offline.getProbes(-2297095388543347143L, "com/am/shared/user/di/DaggerPushNotificationComponent", 12));
        }
        return $jacocoData;
    }
    
    /**
     * Collects the three modules through fluent setters. Build hands them over as they are,
     * without checking that any was set.
     */
    public static final class PushNotificationBuilder
    {
        public PushNotificationEnvironmentModule contextProvider;
        public PushNotificationNetworkModule endpoints;
        public PushNotificationModule deps;
        public static transient boolean[] $jacocoData;
        
        /**
         * The module argument is ignored.
         */
        public PushNotificationBuilder(final PushNotificationComponentModule pushNotificationComponentModule) {
            final boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[8] = true;
        }

        public PushNotificationBuilder setPushNotificationModule(final PushNotificationModule pushNotificationModule) {
            this.deps = pushNotificationModule;
            return this;
        }

        /**
         * The network module is kept in a field named endpoints and becomes the component's
         * endpointsConfig.
         */
        public PushNotificationBuilder setNetworkModule(final PushNotificationNetworkModule pushNotificationNetworkModule) {
            this.endpoints = pushNotificationNetworkModule;
            return this;
        }

        /**
         * Becomes the component's contextProvider, the only module that buildPushConfig reads.
         */
        public PushNotificationBuilder setEnvironmentModule(final PushNotificationEnvironmentModule pushNotificationEnvironmentModule) {
            this.contextProvider = pushNotificationEnvironmentModule;
            return this;
        }

        /**
         * Argument order matches the component constructor: network, main, environment, then null
         * for the unused module.
         */
        public PushNotificationComponent build() {
            return new PushNotificationComponent(this.endpoints, this.deps, this.contextProvider, null);
        }
        
        /**
         * Same lazy pattern as the outer class, with a probe count of 9.
         */
        public static boolean[] $jacocoInit() {
            boolean[] $jacocoData;
            if ((($jacocoData = PushNotificationBuilder.$jacocoData) == null)) {
                $jacocoData = (PushNotificationBuilder.$jacocoData = Offline.getProbes(6291980090183700179L, "com/am/shared/user/di/DaggerPushNotificationComponent$Builder", 9));
            }
            return $jacocoData;
        }
    }
}
