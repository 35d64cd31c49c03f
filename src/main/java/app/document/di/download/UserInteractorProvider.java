/*
 * Supplies a UserInteractor built from the module's context, its only input; the download
 * component caches the result and passes it to the download service provider.
 */
package app.document.di.download;

import app.user.domain.UserInteractor;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

/**
 * A raw Provider, so get returns Object.
 */
public final class UserInteractorProvider implements javax.inject.Provider {
    public static transient boolean[] $jacocoData;
    public final DocumentDownloadDataModule module;

    /**
     * Only keeps the module; nothing is built until get.
     */
    public UserInteractorProvider(DocumentDownloadDataModule documentDownloadDataModule) {
        boolean[] $jacocoInit = $jacocoInit();
        this.module = documentDownloadDataModule;
        $jacocoInit[0] = true;
    }

    /**
     * Every get call builds a new concrete UserInteractor, which the component stores as a
     * UserApi provider.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean[] innerProbes = $jacocoInit();
        DocumentDownloadDataModule documentDownloadDataModule = this.module;
        boolean[] provideProbes = $jacocoInit();
        // A null module fails here, before the context is read.
        Objects.requireNonNull(documentDownloadDataModule);
        boolean[] moduleProbes = DocumentDownloadDataModule.$jacocoInit();
        UserInteractor userInteractor = new UserInteractor(documentDownloadDataModule.context);
        moduleProbes[10] = true;
        provideProbes[3] = true;
        innerProbes[1] = true;
        $jacocoInit[4] = true;
        return userInteractor;
    }

    // Lazily fetches this class's coverage probe array
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(208994948167804544L,
                    "com/am/shared/document/di/download/DocumentDownloadDataModule_ProvidesUserInteractorFactory", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
