/*
 * Provides two static helpers: providesEnvironmentConfig turns an HOLEnvironmentModule's context
 * into a new EnvironmentConfig, and addQueryParameter appends a key=value pair plus a separator to
 * a StringBuilder. The static boolean arrays are coverage probe arrays. Each is fetched from
 * Offline the first time it is needed and then kept. DaggerHolComponent.createConfig fetches and
 * marks three of these arrays and also calls providesEnvironmentConfig, so the fields are state
 * shared between the two classes.
 */
package app.dd.personalization.di;

import app.config.EnvironmentConfig;
import app.config.EnvironmentSettings;
import app.hol.di.HOLEnvironmentModule;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

public final class HolEnvironmentModule {
    // Coverage probes of the merged helpers, fetched lazily on first use.
    public static transient boolean[] stringBuilderExtensionData;
    public static transient boolean[] environmentConfigFactoryData;
    public static transient boolean[] endpointsConfigFactoryData;
    public static transient boolean[] endpointsFactoryData;
    public static transient boolean[] propertiesFactoryData;

    /**
     * Builds a new EnvironmentConfig on every call, so callers never share one; a null module
     * throws at requireNonNull before anything is created.
     */
    public static EnvironmentSettings providesEnvironmentConfig(HOLEnvironmentModule module) {
        boolean[] probes = environmentConfigFactoryData;
        if (probes == null) {
            probes = Offline.getProbes(5751908778391400850L, "com/am/feature/hol/di/HOLEnvironmentModule_ProvidesEnvironmentConfigFactory",
                    5);
            environmentConfigFactoryData = probes;
        }
        Objects.requireNonNull(module);
        boolean[] moduleProbes = HOLEnvironmentModule.$jacocoInit();
        EnvironmentConfig environmentConfig = new EnvironmentConfig(module.context);
        moduleProbes[4] = true;
        probes[3] = true;
        return environmentConfig;
    }

    public static final StringBuilder addQueryParameter(StringBuilder builder, String key, String value, String queryParamSeparator) {
        boolean[] probes = stringBuilderExtensionData;
        if (probes == null) {
            probes = Offline.getProbes(3733131859166544951L, "com/am/feature/hol/extenstion/StringBuilderExtensionKt", 2);
            stringBuilderExtensionData = probes;
        }
        // Any null argument throws here, before the builder is changed.
        Intrinsics.checkNotNullParameter(builder, "$this$addQueryParameter");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(queryParamSeparator, "queryParamSeparator");
        probes[0] = true;
        // The separator goes after the value, so the result always ends with it: builder "a=1&"
        // with key "b", value "2" and separator "&" becomes "a=1&b=2&"; the same builder is
        // returned for chaining.
        StringBuilder append = builder.append(key).append("=").append(value).append(queryParamSeparator);
        Intrinsics.checkNotNullExpressionValue(append, "this.append(key).append(\u2026pend(queryParamSeparator)");
        probes[1] = true;
        return append;
    }
}
