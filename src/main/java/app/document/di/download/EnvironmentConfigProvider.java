/*
 * Makes a new EnvironmentConfig from the module's context on each get, with no other input; the
 * download component caches it and passes it to the end point config provider.
 */
package app.document.di.download;

import app.config.EnvironmentConfig;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

public final class EnvironmentConfigProvider implements javax.inject.Provider {
    public static transient boolean[] $jacocoData;
    public final DocumentDownloadDataModule module;

    /**
     * The module is stored here and read only in get.
     */
    public EnvironmentConfigProvider(DocumentDownloadDataModule documentDownloadDataModule) {
        boolean[] $jacocoInit = $jacocoInit();
        this.module = documentDownloadDataModule;
        $jacocoInit[0] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean[] innerProbes = $jacocoInit();
        DocumentDownloadDataModule documentDownloadDataModule = this.module;
        boolean[] provideProbes = $jacocoInit();
        Objects.requireNonNull(documentDownloadDataModule);
        boolean[] moduleProbes = DocumentDownloadDataModule.$jacocoInit();
        // Returned as Object; the download component holds this provider typed as an
        // EnvironmentSettings provider.
        EnvironmentConfig environmentConfig = new EnvironmentConfig(documentDownloadDataModule.context);
        moduleProbes[0] = true;
        provideProbes[3] = true;
        innerProbes[1] = true;
        $jacocoInit[4] = true;
        return environmentConfig;
    }

    // Lazily fetches this class's coverage probe array
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4413787780993622167L,
                    "com/am/shared/document/di/download/DocumentDownloadDataModule_ProvidesEnvironmentConfigFactory", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
