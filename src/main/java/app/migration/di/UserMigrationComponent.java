/*
 * Builds the user-migration ApiEndpoint by hand from a UMEnvironmentModule. Its context yields an
 * EnvironmentConfig and an EndpointConfig, and the EndpointConfig's properties asset is loaded.
 * The environment type's ordinal then picks which base URL and password keys to read before the
 * endpoint path is appended to the base URL. Each step sets coverage flags in arrays fetched
 * lazily from Offline.getProbes and cached in static fields, several of them on AddAssetProbes.
 * The nested Builder holds module fields and its own flag array.
 */
package app.migration.di;

import app.di.ComponentMarker;
import android.content.Context;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import app.probes.AddAssetProbes;
import app.mellaza.di.network.UMEnvironmentModule;
import app.mellaza.di.network.UMNetworkModule;
import app.mellaza.endpoint.ApiEndpoint;
import app.mellaza.endpoint.EndpointConfig;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import android.util.Log;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

/**
 * Keeps no state besides the modules it was given. Every build call recreates all config objects
 * and reloads the asset.
 */
public final class UserMigrationComponent {
    public static transient boolean[] $jacocoData;

    public final UMEnvironmentModule environmentModule;

    public final UMNetworkModule endpointModule;

    public final UserMigrationModule networkModule;

    /**
     * The tag is ignored and the modules are stored without null checks.
     */
    public UserMigrationComponent(UMEnvironmentModule environmentModule,
            UMNetworkModule endpointModule, UserMigrationModule networkModule,
            ComponentMarker tag) {
        boolean[] $jacocoData = $jacocoInit();
        boolean[] constructorProbes = $jacocoInit();
        this.environmentModule = environmentModule;
        this.endpointModule = endpointModule;
        this.networkModule = networkModule;
        constructorProbes[0] = true;
        $jacocoData[13] = true;
    }

    /*
     * Builds the migration endpoint from the properties asset,
     * choosing base URL and credentials for the current environment.
     */
    public final ApiEndpoint buildMigrationConfig() {
        // Nothing here throws on a missing or unreadable asset. Missing keys only leave fields at
        // the empty fallback, and the endpoint is still built.
        boolean[] $jacocoData = $jacocoInit();
        UMEnvironmentModule environmentModule = this.environmentModule;
        boolean[] configProbes = $jacocoInit();
        UMEnvironmentModule module = this.environmentModule;
        // The probe array is fetched once and then reused from the static field on AddAssetProbes.
        boolean[] environmentConfigProbes = AddAssetProbes.umEnvironmentConfigProbes;
        if (environmentConfigProbes == null) {
            environmentConfigProbes = Offline.getProbes(1761298114114474019L,
                    "com/am/shared/mellaza/di/network/UMEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            AddAssetProbes.umEnvironmentConfigProbes = environmentConfigProbes;
        }
        // Fails with NullPointerException before any config is built if the environment module is
        // null.
        Objects.requireNonNull(module);
        boolean[] moduleProbes = UMEnvironmentModule.$jacocoInit();
        Context context = module.context;
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        moduleProbes[0] = true;
        environmentConfigProbes[3] = true;
        boolean[] endpointConfigProbes = AddAssetProbes.umEndpointConfigProbes;
        if (endpointConfigProbes == null) {
            endpointConfigProbes = Offline.getProbes(6582144538291484927L,
                    "com/am/shared/mellaza/di/network/UMEnvironmentModule_ProvidesUMApiEndPointConfigFactory", 5);
            AddAssetProbes.umEndpointConfigProbes = endpointConfigProbes;
        }
        boolean[] endpointModuleProbes = UMEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfigContract");
        endpointModuleProbes[3] = true;
        Context configContext = module.context;
        // The endpoint config keeps the context and environment config and later supplies the
        // asset file name, the property keys and the fallback value.
        EndpointConfig endpointConfig = new EndpointConfig(configContext, environmentConfig);
        endpointModuleProbes[4] = true;
        endpointConfigProbes[3] = true;
        configProbes[2] = true;
        boolean[] endpointProbes = AddAssetProbes.umEndpointProbes;
        if (endpointProbes == null) {
            endpointProbes = Offline.getProbes(8599856085918324166L,
                    "com/am/shared/mellaza/di/network/UMEnvironmentModule_ProvidesUMApiEndPointFactory", 5);
            AddAssetProbes.umEndpointProbes = endpointProbes;
        }
        Objects.requireNonNull(environmentModule);
        boolean[] apiModuleProbes = UMEnvironmentModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(endpointConfig, "umEndpointConfig");
        apiModuleProbes[1] = true;
        boolean[] endpointConfigData = EndpointConfig.$jacocoInit();
        boolean[] loadProbes = EndpointConfig.$jacocoInit();
        Properties properties = new Properties();
        // An IOException here is logged and not rethrown, so the properties may be empty or only partly loaded.
        // Every key that is missing then yields null from getProperty.
        try {
            loadProbes[19] = true;
            loadProbes[20] = true;
            // try-with-resources closes the asset stream even if loading fails partway.
            try (InputStream in = endpointConfig.context.getAssets().open(endpointConfig.getPropertiesFileName())) {
                properties.load(in);
            }
            loadProbes[21] = true;
        } catch (IOException e) {
            Log.e("MellaZaComponent", "Could not load endpoint properties", e);
            loadProbes[22] = true;
            loadProbes[23] = true;
        }
        loadProbes[24] = true;
        endpointConfigData[0] = true;
        // Attributes are fetched outside the try below, so a failure here propagates to the
        // caller.
        EnvironmentAttributes attributes = endpointConfig.environmentConfig.getEnvironmentAttributes();
        // The empty value is the shared fallback for the path, the base URL, the user name and the
        // password.
        String defaultValue = endpointConfig.getEmptyValue();
        String endPoint = defaultValue;
        String baseUrl = defaultValue;
        String userName = defaultValue;
        String password = defaultValue;
        // Values read before a failure are kept; the rest fall back to the default value.
        try {
            endpointConfigData[1] = true;
            endpointConfigData[2] = true;
            // Lookups run in a fixed order: path, user name, then the environment's URL and
            // password. A missing key throws from checkNotNullExpressionValue and jumps to the
            // catch. For example, a missing user name key leaves userName, baseUrl and password at
            // the fallback, while endPoint keeps its value.
            String endPointValue = properties.getProperty(endpointConfig.getUserMigrationEndPointKey());
            Intrinsics.checkNotNullExpressionValue(endPointValue, "getProperty(KEY_USER_MIGRATION_END_POINT)");
            endPoint = endPointValue;
            endpointConfigData[3] = true;
            String userNameValue = properties.getProperty(endpointConfig.getUsernameKey());
            Intrinsics.checkNotNullExpressionValue(userNameValue, "getProperty(KEY_BASIC_AUTH_USERNAME)");
            userName = userNameValue;
            endpointConfigData[4] = true;
            // The environment's ordinal picks the base URL and the password.
            int ordinal = endpointConfig.environmentConfig.getEnvironmentType().ordinal();
            if (ordinal == 0) {
                String qaUrl = properties.getProperty(endpointConfig.getQaMigrationUrlKey());
                Intrinsics.checkNotNullExpressionValue(qaUrl, "getProperty(KEY_QA_MIGRATION_URL)");
                baseUrl = qaUrl;
                endpointConfigData[8] = true;
                String qaPassword = properties.getProperty(endpointConfig.getQaMigrationPasswordKey());
                Intrinsics.checkNotNullExpressionValue(qaPassword, "getProperty(KEY_QA_MIGRATTION_PASSWORD)");
                password = qaPassword;
                endpointConfigData[9] = true;
            } else if (ordinal == 7) {
                String mgrUrl = properties.getProperty(endpointConfig.getMgrMigrationUrlKey());
                Intrinsics.checkNotNullExpressionValue(mgrUrl, "getProperty(KEY_MGR_MIGRATION_URL)");
                baseUrl = mgrUrl;
                endpointConfigData[10] = true;
                String mgrPassword = properties.getProperty(endpointConfig.getMgrMigrationPasswordKey());
                Intrinsics.checkNotNullExpressionValue(mgrPassword, "getProperty(KEY_MGR_MIGRATION_PASSWORD)");
                password = mgrPassword;
                endpointConfigData[11] = true;
            } else if (ordinal == 2) {
                String futureUrl = properties.getProperty(endpointConfig.getFutureMigrationUrlKey());
                Intrinsics.checkNotNullExpressionValue(futureUrl, "getProperty(KEY_FUTURE_MIGRATION_BASE_URL)");
                baseUrl = futureUrl;
                endpointConfigData[6] = true;
                String futurePassword = properties.getProperty(endpointConfig.getFutureMigrationPasswordKey());
                Intrinsics.checkNotNullExpressionValue(futurePassword, "getProperty(KEY_FUTURE_MIGRATION_PASSWORD)");
                password = futurePassword;
                endpointConfigData[7] = true;
            } else if (ordinal == 3) {
                String prodUrl = properties.getProperty(endpointConfig.getProdMigrationUrlKey());
                Intrinsics.checkNotNullExpressionValue(prodUrl, "getProperty(KEY_PROD_MIGRATION_URL)");
                baseUrl = prodUrl;
                // In this branch the user name and password are fixed in code instead of read from
                // properties, and the user name read earlier is overwritten.
                userName = "mobile";
                password = "PROD_MIGRATION_PASSWORD_PLACEHOLDER";
                endpointConfigData[5] = true;
            } else {
                String devUrl = properties.getProperty(endpointConfig.getDevMigrationUrlKey());
                Intrinsics.checkNotNullExpressionValue(devUrl, "getProperty(KEY_DEV_MIGRATION_BASE_URL)");
                baseUrl = devUrl;
                endpointConfigData[12] = true;
                String devPassword = properties.getProperty(endpointConfig.getDevMigrationPasswordKey());
                Intrinsics.checkNotNullExpressionValue(devPassword, "getProperty(KEY_DEV_MIGRATION_PASSWORD)");
                password = devPassword;
                endpointConfigData[13] = true;
            }
        } catch (Exception e) {
            endpointConfigData[14] = true;
            endpointConfigData[15] = true;
        }
        // This is plain concatenation of base URL then path with no separator added: base "B" and
        // path "p" give "Bp". If both are at the fallback, the result is the fallback twice.
        String url = baseUrl + endPoint;
        endpointConfigData[16] = true;
        // The environment's debug flag becomes the endpoint's logging switch.
        boolean loggingEnabled = attributes.getDebugOn();
        endpointConfigData[17] = true;
        // The endpoint is always built, even when some or all of its values are still the
        // fallback.
        ApiEndpoint api = new ApiEndpoint(url, userName, password, loggingEnabled);
        endpointConfigData[18] = true;
        apiModuleProbes[2] = true;
        endpointProbes[3] = true;
        $jacocoData[3] = true;
        return api;
    }

    /**
     * Lazily fetches this class's 14-flag array on first use and caches it in the static field.
     */
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7336915081951607349L, "com/am/shared/mellaza/di/DaggerMellaZaComponent", 14);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Its constructor ignores the tag and only marks coverage flags, so all three module fields
     * start null.
     */
    public static final class Builder {
        public static transient boolean[] $jacocoData;

        public UMEnvironmentModule environmentModule;

        public UMNetworkModule endpointModule;

        public UserMigrationModule networkModule;

        public Builder(ComponentMarker tag) {
            boolean[] $jacocoData = $jacocoInit();
            boolean[] constructorProbes = $jacocoInit();
            constructorProbes[0] = true;
            $jacocoData[10] = true;
        }

        /**
         * The builder's own 11-flag array, cached separately from the outer class's array.
         */
        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(585427845424976853L, "com/am/shared/mellaza/di/DaggerMellaZaComponent$Builder", 11);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
