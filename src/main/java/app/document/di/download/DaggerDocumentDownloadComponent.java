/*
 * Wires a chain of lazy, memoized providers for the document download service from one module. The
 * constructor only creates providers; nothing is built until something calls get. The environment
 * config feeds the end point config, which feeds the API end points; those, a download manager and
 * a user interactor then feed the download service. Because each provider is wrapped by Dagger's
 * DoubleCheck and the downstream providers receive the wrapped ones, each object in the chain is
 * made at most once per component and then shared.
 */
package app.document.di.download;

import android.app.DownloadManager;

import app.config.EnvironmentSettings;
import app.document.endpoints.DocumentApiEndpoints;
import app.document.endpoints.DocumentEndPointConfig;
import app.document.model.download.service.DocumentDownloadService;
import app.user.domain.UserApi;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class DaggerDocumentDownloadComponent {
    public static transient boolean[] $jacocoData;
    /**
     * Each provider field holds the DoubleCheck wrapper, not the raw factory.
     */
    public javax.inject.Provider<EnvironmentSettings> environmentConfigProvider;
    public javax.inject.Provider<DocumentEndPointConfig> provideDocumentEndpointConfigProvider;
    public javax.inject.Provider<DocumentApiEndpoints> documentApiEndpointsProvider;
    public javax.inject.Provider<DownloadManager> downloadManagerProvider;
    public javax.inject.Provider<UserApi> userInteractorProvider;
    public javax.inject.Provider<DocumentDownloadService> providesDocumentDownloadServiceProvider;

    // Every provider is wrapped once so that it hands out a single cached instance
    public DaggerDocumentDownloadComponent(DocumentDownloadDataModule documentDownloadDataModule) {
        // Three reads of the same cached probe array; only coverage marks come from them.
        boolean[] $jacocoInit = $jacocoInit();
        boolean[] innerProbes = $jacocoInit();
        innerProbes[0] = true;
        boolean[] initializeProbes = $jacocoInit();
        boolean[] environmentConfigFactoryProbes = EnvironmentConfigProvider.$jacocoInit();
        // The module is held, not read, until get; a null module surfaces only then, in the
        // provider's requireNonNull.
        javax.inject.Provider environmentConfig = new EnvironmentConfigProvider(documentDownloadDataModule);
        environmentConfigFactoryProbes[2] = true;
        // Wraps the provider only when it is not already a DoubleCheck, so a provider is never wrapped
        // twice.
        if (!(environmentConfig instanceof dagger.internal.DoubleCheck)) {
            environmentConfig = dagger.internal.DoubleCheck.provider(environmentConfig);
        }
        this.environmentConfigProvider = environmentConfig;
        initializeProbes[3] = true;
        boolean[] endpointConfigFactoryProbes = DocumentEndpointConfigProvider.$jacocoInit();
        // Receives the wrapped environment provider, so the end point config reuses the cached
        // environment config instead of making its own.
        javax.inject.Provider endpointConfig = new DocumentEndpointConfigProvider(documentDownloadDataModule, environmentConfig);
        endpointConfigFactoryProbes[2] = true;
        if (!(endpointConfig instanceof dagger.internal.DoubleCheck)) {
            endpointConfig = dagger.internal.DoubleCheck.provider(endpointConfig);
        }
        this.provideDocumentEndpointConfigProvider = endpointConfig;
        initializeProbes[4] = true;
        boolean[] apiEndpointsFactoryProbes = DocumentApiEndpointsProvider.$jacocoInit();
        javax.inject.Provider apiEndpoints = new DocumentApiEndpointsProvider(documentDownloadDataModule, endpointConfig);
        apiEndpointsFactoryProbes[2] = true;
        // Same wrapping as above, written as a conditional expression; the raw provider is never
        // kept in the field.
        this.documentApiEndpointsProvider = !(apiEndpoints instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(apiEndpoints) : apiEndpoints;
        initializeProbes[5] = true;
        boolean[] downloadManagerFactoryProbes = DownloadManagerProvider.$jacocoInit();
        // The download manager and user interactor providers depend only on the module, so their
        // place in this sequence is free as long as they come before the download service.
        javax.inject.Provider downloadManager = new DownloadManagerProvider(documentDownloadDataModule);
        downloadManagerFactoryProbes[2] = true;
        this.downloadManagerProvider = !(downloadManager instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(downloadManager) : downloadManager;
        initializeProbes[6] = true;
        boolean[] userInteractorFactoryProbes = UserInteractorProvider.$jacocoInit();
        javax.inject.Provider userInteractor = new UserInteractorProvider(documentDownloadDataModule);
        userInteractorFactoryProbes[2] = true;
        if (!(userInteractor instanceof dagger.internal.DoubleCheck)) {
            userInteractor = dagger.internal.DoubleCheck.provider(userInteractor);
        }
        this.userInteractorProvider = userInteractor;
        initializeProbes[7] = true;
        // Reads back fields assigned above; moving these lines earlier would hand null providers
        // to the download service factory.
        javax.inject.Provider<DocumentApiEndpoints> documentApiEndpointsProvider = this.documentApiEndpointsProvider;
        javax.inject.Provider<DownloadManager> downloadManagerProvider = this.downloadManagerProvider;
        boolean[] downloadServiceFactoryProbes = DocumentDownloadServiceProvider.$jacocoInit();
        // Arguments go in the order the factory expects: module, end points, download manager,
        // user interactor; the user interactor comes from the local, which already holds the
        // wrapped provider.
        javax.inject.Provider downloadService = new DocumentDownloadServiceProvider(documentDownloadDataModule, documentApiEndpointsProvider, downloadManagerProvider, userInteractor);
        downloadServiceFactoryProbes[2] = true;
        // Last provider wired; its get pulls from the three cached providers above, so the first
        // call builds each of them once.
        this.providesDocumentDownloadServiceProvider = !(downloadService instanceof dagger.internal.DoubleCheck) ? dagger.internal.DoubleCheck.provider(downloadService) : downloadService;
        initializeProbes[8] = true;
        innerProbes[1] = true;
        $jacocoInit[11] = true;
    }

    // Lazily fetches this class's coverage probe array
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(5247612806885222981L,
                    "com/am/shared/document/di/download/DaggerDocumentDownloadComponent", 12);
            $jacocoData = probes;
        }
        return probes;
    }

    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public DocumentDownloadDataModule module;

        public Builder() {
            boolean[] $jacocoInit = $jacocoInit();
            boolean[] innerProbes = $jacocoInit();
            innerProbes[0] = true;
            $jacocoInit[4] = true;
        }

        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(8043685223467652897L,
                        "com/am/shared/document/di/download/DaggerDocumentDownloadComponent$Builder", 5);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
