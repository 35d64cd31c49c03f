/*
 * Builds a DocumentDownloadService from three values pulled from upstream providers: API end
 * points, an Android DownloadManager and a user API. Each get fetches all three, checks them and
 * constructs a new service; caching, if any, comes from the wrapper the caller puts around this
 * provider. The download component wraps both this provider and its three inputs in caches.
 */
package app.document.di.download;

import android.app.DownloadManager;

import app.document.endpoints.DocumentApiEndpoints;
import app.document.model.download.service.DocumentDownloadService;
import app.user.domain.UserApi;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

public final class DocumentDownloadServiceProvider implements javax.inject.Provider {
    public static transient boolean[] $jacocoData;
    public final DocumentDownloadDataModule module;
    public final javax.inject.Provider<DocumentApiEndpoints> documentApiEndpointsProvider;
    public final javax.inject.Provider<DownloadManager> downloadManagerProvider;
    public final javax.inject.Provider<UserApi> userInteractorProvider;

    /**
     * Stores the module and the three providers as given; none of them is called until get.
     */
    public DocumentDownloadServiceProvider(DocumentDownloadDataModule documentDownloadDataModule, javax.inject.Provider<DocumentApiEndpoints> documentApiEndpointsProvider, javax.inject.Provider<DownloadManager> downloadManagerProvider, javax.inject.Provider<UserApi> userInteractorProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        this.module = documentDownloadDataModule;
        this.documentApiEndpointsProvider = documentApiEndpointsProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.userInteractorProvider = userInteractorProvider;
        $jacocoInit[0] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean[] innerProbes = $jacocoInit();
        DocumentDownloadDataModule documentDownloadDataModule = this.module;
        DocumentApiEndpoints documentApiEndpoints = this.documentApiEndpointsProvider.get();
        DownloadManager downloadManager = this.downloadManagerProvider.get();
        UserApi userInteractor = this.userInteractorProvider.get();
        boolean[] provideProbes = $jacocoInit();
        Objects.requireNonNull(documentDownloadDataModule);
        boolean[] moduleProbes = DocumentDownloadDataModule.$jacocoInit();
        // Checked in argument order, so when several are null the end points are reported first.
        Intrinsics.checkNotNullParameter(documentApiEndpoints, "docApiEndpoints");
        Intrinsics.checkNotNullParameter(downloadManager, "downloadManager");
        Intrinsics.checkNotNullParameter(userInteractor, "userInteractorContract");
        moduleProbes[5] = true;
        // A new service on each call; the three inputs go in the same order they were fetched.
        DocumentDownloadService documentDownloadService = new DocumentDownloadService(documentApiEndpoints, downloadManager, userInteractor);
        moduleProbes[6] = true;
        provideProbes[3] = true;
        innerProbes[1] = true;
        $jacocoInit[4] = true;
        return documentDownloadService;
    }

    // Lazily fetches this class's coverage probe array
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1672022920709991298L,
                    "com/am/shared/document/di/download/DocumentDownloadDataModule_ProvidesDocumentDownloadServiceFactory",
                    5);
            $jacocoData = probes;
        }
        return probes;
    }
}
