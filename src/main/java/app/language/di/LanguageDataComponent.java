/*
 * Builds a LanguageApiEndpoints for the language data layer from modules held by the component.
 * The Builder collects the modules through setters, and build() passes them to the constructor
 * with null dependencies. provideLanguageConfig() reads the Android context from the environment
 * module and wraps it in an EnvironmentConfig and a LanguageEndPointConfig. It then loads endpoint
 * properties from an asset file and joins the user-setting base URL with the endpoint path. Along
 * the way it marks coverage probes in arrays cached on FeatureToggleDefaults and on the config
 * classes, each fetched from JaCoCo's Offline runtime the first time it is needed.
 */
package app.language.di;

import android.content.Context;

import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.document.di.FeatureToggleDefaults;
import app.language.endpoints.LanguageApiEndpoints;
import app.language.endpoints.LanguageEndPointConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.InputStream;
import java.util.Properties;

public final class LanguageDataComponent {

    /**
     * Holds the LanguageEnvironmentModule; provideLanguageConfig() takes its Android context from
     * here.
     */
    public final LanguageEnvironmentModule languageModule;

    public final LanguageNetworkModule environmentModule;

    /**
     * Holds the LanguageModule, the first constructor argument.
     */
    public final LanguageModule featureModule;


    public static final class Builder {
        public LanguageModule featureModule;

        public LanguageEnvironmentModule languageModule;

        public Builder(LanguageDataDependencies languageDataDependencies) {
            boolean[] builderProbes = probes();
            boolean[] constructorProbes = probes();
            constructorProbes[0] = true;
            builderProbes[8] = true;
        }

        public static transient boolean[] $jacocoData;
        public LanguageNetworkModule environmentModule;

        public final Builder languageModule(LanguageModule languageModule) {
            // This setter fills featureModule, while languageEnvironmentModule(...) fills the
            // field named languageModule, so a setter name and the field it sets do not match.
            this.featureModule = languageModule;
            return this;
        }

        public final Builder languageEnvironmentModule(LanguageEnvironmentModule languageEnvironmentModule) {
            this.languageModule = languageEnvironmentModule;
            return this;
        }

        public final Builder languageNetworkModule(LanguageNetworkModule languageNetworkModule) {
            this.environmentModule = languageNetworkModule;
            return this;
        }

        /**
         * No module is checked for null here, so an unset module reaches the component as null.
         * Calling provideLanguageConfig() on a component built without
         * languageEnvironmentModule(...) then throws NullPointerException at the first
         * getContext() call.
         */
        public final LanguageDataComponent build() {
            return new LanguageDataComponent(this.featureModule, this.languageModule, this.environmentModule, null);
        }

        // Lazily fetches the coverage probe array of this class.
        public static boolean[] probes() {
            boolean[] probeArray = $jacocoData;
            if (probeArray != null) {
                return probeArray;
            }
            boolean[] loadedProbes = Offline.getProbes(-2648955417973829924L, "com/am/shared/language/di/DaggerLanguageDataComponent$Builder", 9);
            $jacocoData = loadedProbes;
            return loadedProbes;
        }
    }

    /**
     * Cached probe array of the component, filled on the first probes() call.
     */
    public static transient boolean[] $jacocoData;

    /**
     * Passes null because the Builder keeps nothing from its dependencies argument.
     */
    public static Builder builder() {
        return new Builder(null);
    }

    // Lazily fetches the coverage probe array of this class.
    public static boolean[] probes() {
        boolean[] probeArray = $jacocoData;
        if (probeArray != null) {
            return probeArray;
        }
        boolean[] loadedProbes = Offline.getProbes(7976953745746032027L, "com/am/shared/language/di/DaggerLanguageDataComponent", 12);
        $jacocoData = loadedProbes;
        return loadedProbes;
    }

    public LanguageDataComponent(LanguageModule languageModule, LanguageEnvironmentModule languageEnvironmentModule, LanguageNetworkModule languageNetworkModule, LanguageDataDependencies languageDataDependencies) {
        boolean[] componentProbes = probes();
        boolean[] constructorProbes = probes();
        this.featureModule = languageModule;
        this.languageModule = languageEnvironmentModule;
        this.environmentModule = languageNetworkModule;
        constructorProbes[0] = true;
        componentProbes[11] = true;
    }

    public final LanguageApiEndpoints provideLanguageConfig() {
        boolean[] componentProbes = probes();
        boolean[] providerProbes = probes();
        LanguageEnvironmentModule languageEnvironmentModule = this.languageModule;
        // The probe array for each factory step is fetched once and cached in a static field of
        // FeatureToggleDefaults, so later calls reuse the same array instead of asking the Offline
        // runtime again.
        boolean[] environmentConfigFactoryProbes = FeatureToggleDefaults.languageEnvironmentConfigProbes;
        if (environmentConfigFactoryProbes == null) {
            environmentConfigFactoryProbes = Offline.getProbes(-3359645142249776064L, "com/am/shared/language/di/LanguageEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            FeatureToggleDefaults.languageEnvironmentConfigProbes = environmentConfigFactoryProbes;
        }
        boolean[] environmentConfigModuleProbes = LanguageEnvironmentModule.getCoverageProbes();
        Context context = languageEnvironmentModule.getContext();
        // The context goes into an EnvironmentConfig, which the endpoint config built below needs
        // for the environment attributes and base URLs.
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        environmentConfigModuleProbes[2] = true;
        environmentConfigFactoryProbes[3] = true;
        boolean[] authConfigFactoryProbes = FeatureToggleDefaults.authConfigProbes;
        if (authConfigFactoryProbes == null) {
            authConfigFactoryProbes = Offline.getProbes(110595423840225016L, "com/am/shared/language/di/LanguageEnvironmentModule_ProvidesAuthConfigFactory", 5);
            FeatureToggleDefaults.authConfigProbes = authConfigFactoryProbes;
        }
        boolean[] authConfigModuleProbes = LanguageEnvironmentModule.getCoverageProbes();
        // Throws if environmentConfig were null, but it was just constructed with new, so this
        // check always passes.
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");
        authConfigModuleProbes[0] = true;
        Context endPointContext = languageEnvironmentModule.getContext();
        // The endpoint config reads the same context from the module again and pairs it with the
        // environment config.
        LanguageEndPointConfig endPointConfig = new LanguageEndPointConfig(endPointContext, environmentConfig);
        authConfigModuleProbes[1] = true;
        authConfigFactoryProbes[3] = true;
        providerProbes[2] = true;
        boolean[] authParamFactoryProbes = FeatureToggleDefaults.authParamProbes;
        if (authParamFactoryProbes == null) {
            authParamFactoryProbes = Offline.getProbes(-4375725080188168256L, "com/am/shared/language/di/LanguageEnvironmentModule_ProvidesAuthParamFactory", 5);
            FeatureToggleDefaults.authParamProbes = authParamFactoryProbes;
        }
        boolean[] authParamModuleProbes = LanguageEnvironmentModule.getCoverageProbes();
        Intrinsics.checkNotNullParameter(endPointConfig, "languageEndPointConfig");
        authParamModuleProbes[3] = true;
        boolean[] endPointProbes = LanguageEndPointConfig.getProbes();
        boolean[] loadProbes = LanguageEndPointConfig.getProbes();
        Properties properties = new Properties();
        // A missing or unreadable properties file leaves the properties empty.
        try {
            loadProbes[9] = true;
            loadProbes[10] = true;
            // Try-with-resources closes the asset stream even when load throws; the outer catch
            // then takes the exception, so the method goes on with whatever the properties hold.
            try (InputStream propertiesStream = endPointConfig.getContext().getAssets().open(endPointConfig.getPropertiesFileName())) {
                properties.load(propertiesStream);
            }
            loadProbes[11] = true;
        } catch (Exception e) {
            loadProbes[12] = true;
            loadProbes[13] = true;
        }
        loadProbes[14] = true;
        endPointProbes[0] = true;
        EnvironmentAttributes attributes = endPointConfig.getEnvironmentConfig().getEnvironmentAttributes();
        // Starts from the config's default endpoint and keeps that value unless the property
        // lookup below succeeds.
        String userSettingEndpoint = endPointConfig.getDefaultValue();
        try {
            endPointProbes[1] = true;
            endPointProbes[2] = true;
            // When the key is absent, getProperty returns null and the not-null check throws. The
            // catch absorbs it, so userSettingEndpoint keeps the default value.
            String property = properties.getProperty(endPointConfig.getUserSettingEndpointKey());
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(USER_SETTING_END_POINT)");
            endPointProbes[3] = true;
            userSettingEndpoint = property;
        } catch (Exception e) {
            endPointProbes[4] = true;
            endPointProbes[5] = true;
        }
        boolean debug = attributes.getDebugOn();
        endPointProbes[6] = true;
        // This is plain string concatenation, so any separator must already be in the base URL or
        // the endpoint. For example, base "a/" and endpoint "b" give "a/b".
        String userSettingUrl = attributes.getUserSettingBaseUrl() + userSettingEndpoint;
        endPointProbes[7] = true;
        // The debug flag from the environment attributes travels with the URL into the endpoints
        // object.
        LanguageApiEndpoints apiEndpoints = new LanguageApiEndpoints(debug, userSettingUrl);
        endPointProbes[8] = true;
        authParamModuleProbes[4] = true;
        authParamFactoryProbes[3] = true;
        componentProbes[3] = true;
        return apiEndpoints;
    }
}
