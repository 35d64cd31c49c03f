/*
 * Supplies document API end points by asking an upstream provider for a DocumentEndPointConfig and
 * returning that config's end points. It builds nothing of its own; whether get returns the same
 * object each time depends on the config and on the upstream provider, which the download
 * component wraps in a cache.
 */
package app.document.di.download;

import app.document.endpoints.DocumentApiEndpoints;
import app.document.endpoints.DocumentEndPointConfig;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

/**
 * A raw Provider, so get returns Object and callers cast the result.
 */
public final class DocumentApiEndpointsProvider implements javax.inject.Provider {
    public static transient boolean[] $jacocoData;
    public final DocumentDownloadDataModule module;
    public final javax.inject.Provider<DocumentEndPointConfig> documentEndpointConfigProvider;

    /**
     * Keeps both references unchecked; problems show up only when get runs.
     */
    public DocumentApiEndpointsProvider(DocumentDownloadDataModule documentDownloadDataModule, javax.inject.Provider<DocumentEndPointConfig> documentEndpointConfigProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        this.module = documentDownloadDataModule;
        this.documentEndpointConfigProvider = documentEndpointConfigProvider;
        $jacocoInit[0] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean[] innerProbes = $jacocoInit();
        DocumentDownloadDataModule documentDownloadDataModule = this.module;
        DocumentEndPointConfig documentEndPointConfig = this.documentEndpointConfigProvider.get();
        boolean[] provideProbes = $jacocoInit();
        Objects.requireNonNull(documentDownloadDataModule);
        boolean[] moduleProbes = DocumentDownloadDataModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(documentEndPointConfig, "documentAPiEndpoints");
        moduleProbes[3] = true;
        DocumentApiEndpoints documentApiEndpoints = documentEndPointConfig.getApiEndpoints();
        moduleProbes[4] = true;
        provideProbes[3] = true;
        innerProbes[1] = true;
        $jacocoInit[4] = true;
        return documentApiEndpoints;
    }

    // Lazily fetches this class's coverage probe array
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1553234169656715710L,
                    "com/am/shared/document/di/download/DocumentDownloadDataModule_ProvideDocumentApiEndpointsFactory",
                    5);
            $jacocoData = probes;
        }
        return probes;
    }
}
