/*
 * Turns the module's context and an EnvironmentSettings from an upstream provider into a new
 * DocumentEndPointConfig on every get. In the download component the upstream provider is the
 * cached environment provider and this one is itself cached, so the config is built once there and
 * feeds the API end points provider.
 */
package app.document.di.download;

import app.config.EnvironmentSettings;
import app.document.endpoints.DocumentEndPointConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

public final class DocumentEndpointConfigProvider implements javax.inject.Provider {
    public static transient boolean[] $jacocoData;
    public final DocumentDownloadDataModule module;
    public final javax.inject.Provider<EnvironmentSettings> environmentConfigProvider;

    /**
     * No checks at construction.
     */
    public DocumentEndpointConfigProvider(DocumentDownloadDataModule documentDownloadDataModule, javax.inject.Provider<EnvironmentSettings> environmentConfigProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        this.module = documentDownloadDataModule;
        this.environmentConfigProvider = environmentConfigProvider;
        $jacocoInit[0] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean[] innerProbes = $jacocoInit();
        DocumentDownloadDataModule documentDownloadDataModule = this.module;
        EnvironmentSettings environmentConfig = this.environmentConfigProvider.get();
        boolean[] provideProbes = $jacocoInit();
        Objects.requireNonNull(documentDownloadDataModule);
        boolean[] moduleProbes = DocumentDownloadDataModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");
        moduleProbes[1] = true;
        // Uses the context kept on the module; every call builds a separate config even when the
        // settings object is shared.
        DocumentEndPointConfig documentEndPointConfig = new DocumentEndPointConfig(documentDownloadDataModule.context, environmentConfig);
        moduleProbes[2] = true;
        provideProbes[3] = true;
        innerProbes[1] = true;
        $jacocoInit[4] = true;
        return documentEndPointConfig;
    }

    // Lazily fetches this class's coverage probe array
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3683698509326782014L,
                    "com/am/shared/document/di/download/DocumentDownloadDataModule_ProvideDocumentEndpointConfigFactory",
                    5);
            $jacocoData = probes;
        }
        return probes;
    }
}
