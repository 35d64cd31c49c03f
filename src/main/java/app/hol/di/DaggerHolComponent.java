/*
 * Builds the HOL screen's dependencies directly, without cached providers. createConfig loads
 * endpoint URLs from the hol_endpoints.properties asset into a new Properties, pairs them with the
 * debug flag from an EnvironmentConfig and returns HOLEndpoints. injectHOLActivity passes those
 * endpoints, a second EnvironmentConfig and a UserInteractor into a HOLInteractor for a new
 * HOLViewModel, and sets a new HolWebViewClient, so every injection re-reads the asset and creates
 * fresh objects. Create the component through builder(), setting the HOLEnvironmentModule, whose
 * context every step uses.
 */
package app.hol.di;

import app.di.ComponentMarker;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentSettings;

import app.dd.personalization.di.HolEnvironmentModule;

import app.hol.endpoints.HOLEndpointConfig;
import app.hol.endpoints.HOLEndpoints;
import app.hol.domain.HOLInteractor;
import app.hol.presentation.viewmodel.HOLViewModel;
import app.user.domain.UserInteractor;
import com.am.feature.hol.presentation.view.HOLActivity;
import com.am.feature.hol.presentation.view.webview.HolWebViewClient;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

public final class DaggerHolComponent {
    public static transient boolean[] $jacocoData;
    public final HOLViewModule environmentModule;
    public final HOLEnvironmentModule holEnvironmentModule;

    public DaggerHolComponent(HOLViewModule environmentModule, HOLEnvironmentModule holEnvironmentModule, ComponentMarker tag) {
        boolean[] probes = $jacocoInit();
        boolean[] constructorProbes = $jacocoInit();
        this.environmentModule = environmentModule;
        this.holEnvironmentModule = holEnvironmentModule;
        constructorProbes[0] = true;
        probes[10] = true;
    }

    /**
     * Each step needs the object the previous one made: environment settings and an empty
     * Properties go into a HOLEndpointConfig with the context, whose properties are then loaded
     * from the asset and read. The probe arrays for each step are fetched into
     * HolEnvironmentModule's shared static fields the first time that step runs.
     */
    public final HOLEndpoints createConfig() {
        boolean[] probes = $jacocoInit();
        HOLEnvironmentModule holEnvironmentModule = this.holEnvironmentModule;
        boolean[] endpointsProbes = $jacocoInit();
        HOLEnvironmentModule configModule = this.holEnvironmentModule;
        // The same helper that injectHOLActivity calls, so one injection builds two separate
        // EnvironmentConfig objects.
        EnvironmentSettings environmentSettings = HolEnvironmentModule.providesEnvironmentConfig(configModule);
        HOLEnvironmentModule propertiesModule = this.holEnvironmentModule;
        boolean[] propertiesFactoryProbes = HolEnvironmentModule.propertiesFactoryData;
        if (propertiesFactoryProbes == null) {
            propertiesFactoryProbes = Offline.getProbes(1025117053544365362L, "com/am/feature/hol/di/HOLEnvironmentModule_ProvidesPropertiesFactory", 5);
            HolEnvironmentModule.propertiesFactoryData = propertiesFactoryProbes;
        }
        Objects.requireNonNull(propertiesModule);
        boolean[] propertiesModuleProbes = HOLEnvironmentModule.$jacocoInit();
        // Starts empty and gets its entries only through the load of config.properties below.
        Properties properties = new Properties();
        propertiesModuleProbes[5] = true;
        propertiesFactoryProbes[3] = true;
        boolean[] configFactoryProbes = HolEnvironmentModule.endpointsConfigFactoryData;
        if (configFactoryProbes == null) {
            configFactoryProbes = Offline.getProbes(-6358859158877899092L,
                    "com/am/feature/hol/di/HOLEnvironmentModule_ProvidesHOLEndpointsConfigFactory", 5);
            HolEnvironmentModule.endpointsConfigFactoryData = configFactoryProbes;
        }
        boolean[] configModuleProbes = HOLEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(environmentSettings, "environmentConfig");
        Intrinsics.checkNotNullParameter(properties, "properties");
        configModuleProbes[2] = true;
        HOLEndpointConfig config = new HOLEndpointConfig(configModule.context, environmentSettings, properties);
        configModuleProbes[3] = true;
        configFactoryProbes[3] = true;
        endpointsProbes[2] = true;
        boolean[] endpointsFactoryProbes = HolEnvironmentModule.endpointsFactoryData;
        if (endpointsFactoryProbes == null) {
            endpointsFactoryProbes = Offline.getProbes(-3018995918661243172L, "com/am/feature/hol/di/HOLEnvironmentModule_ProvidesHOLEndpointsFactory", 5);
            HolEnvironmentModule.endpointsFactoryData = endpointsFactoryProbes;
        }
        Objects.requireNonNull(holEnvironmentModule);
        boolean[] endpointsModuleProbes = HOLEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(config, "holEndpointsConfig");
        endpointsModuleProbes[0] = true;
        // Set up front so it keeps its empty default when the cookies key cannot be read.
        String cookiesEndPoint = "";
        boolean[] configProbes = HOLEndpointConfig.$jacocoInit();
        boolean[] loadProbes = HOLEndpointConfig.$jacocoInit();
        // A missing endpoints file leaves the properties empty.
        try {
            loadProbes[10] = true;
            // try-with-resources closes the asset stream whether or not load succeeds; an
            // IOException from open or load is caught below, and reading goes on with whatever the
            // properties hold.
            try (InputStream input = config.context.getAssets().open("hol_endpoints.properties")) {
                config.properties.load(input);
            }
            loadProbes[11] = true;
        } catch (IOException e) {
            loadProbes[12] = true;
            loadProbes[13] = true;
        }
        Properties loadedProperties = config.properties;
        loadProbes[14] = true;
        configProbes[0] = true;
        // Only the debug flag of these attributes is used, as the third HOLEndpoints argument.
        EnvironmentAttributes attributes = config.environmentConfig.getEnvironmentAttributes();
        // Missing keys fall back to empty endpoints.
        String holEndPoint = "";
        try {
            configProbes[1] = true;
            configProbes[2] = true;
            // getProperty gives null for a missing key, and checkNotNullExpressionValue then
            // throws, which the catch turns into the fallback. The keys are read in order, so with
            // hol_end_point present but cookies_end_point absent, holEndPoint keeps its value and
            // only cookiesEndPoint stays empty.
            String holProperty = loadedProperties.getProperty("hol_end_point");
            Intrinsics.checkNotNullExpressionValue(holProperty, "getProperty(KEY_HOL_END_POINT)");
            holEndPoint = holProperty;
            configProbes[3] = true;
            String cookiesProperty = loadedProperties.getProperty("cookies_end_point");
            Intrinsics.checkNotNullExpressionValue(cookiesProperty, "getProperty(KEY_COOKIES_END_POINT)");
            configProbes[4] = true;
            cookiesEndPoint = cookiesProperty;
        } catch (Exception e) {
            configProbes[5] = true;
            configProbes[6] = true;
        }
        configProbes[7] = true;
        // Read outside the try, so a failure here propagates from createConfig instead of falling
        // back.
        boolean enabled = attributes.getDebugOn();
        configProbes[8] = true;
        // Example: an asset holding only hol_end_point=X gives HOLEndpoints(X, "", debug flag);
        // with no asset both strings are empty.
        HOLEndpoints endpoints = new HOLEndpoints(holEndPoint, cookiesEndPoint, enabled);
        configProbes[9] = true;
        endpointsModuleProbes[1] = true;
        endpointsFactoryProbes[3] = true;
        probes[3] = true;
        return endpoints;
    }

    public static Builder builder() {
        return new Builder(null);
    }

    /**
     * Sets the HOL screen's view model (an interactor on the user data, the endpoints built above
     * and the environment settings) and its web view client.
     */
    public void injectHOLActivity(HOLActivity activity) {
        // The context is read first, so a component built without a HOLEnvironmentModule throws
        // here before anything is created; createConfig then runs anew on each call.
        android.content.Context context = this.holEnvironmentModule.context;
        HOLInteractor holInteractor = new HOLInteractor(context, new UserInteractor(context), createConfig(), HolEnvironmentModule.providesEnvironmentConfig(this.holEnvironmentModule));
        activity.holViewModel = new HOLViewModel(holInteractor);
        activity.holWebViewClient = new HolWebViewClient();
    }

    /**
     * Fetches the probe array from Offline on the first call and reuses it from $jacocoData; the
     * constructor marks index 10, which the requested length of 11 covers.
     */
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2290790705502760716L, "com/am/feature/hol/di/DaggerHOLComponent", 11);
            $jacocoData = probes;
        }
        return probes;
    }

    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public HOLViewModule environmentModule;
        public HOLEnvironmentModule holEnvironmentModule;

        public Builder(ComponentMarker tag) {
            boolean[] probes = $jacocoInit();
            boolean[] constructorProbes = $jacocoInit();
            constructorProbes[0] = true;
            probes[6] = true;
        }

        public Builder hOLViewModule(HOLViewModule hOLViewModule) {
            this.environmentModule = hOLViewModule;
            return this;
        }

        public Builder hOLEnvironmentModule(HOLEnvironmentModule hOLEnvironmentModule) {
            this.holEnvironmentModule = hOLEnvironmentModule;
            return this;
        }

        /**
         * Passes both fields as they stand, null for any setter that was skipped; nothing is
         * checked until the component is used.
         */
        public DaggerHolComponent build() {
            return new DaggerHolComponent(this.environmentModule, this.holEnvironmentModule, null);
        }

        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-2393242144111163825L, "com/am/feature/hol/di/DaggerHOLComponent$Builder", 7);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
