package app.document.di.download;

import android.app.DownloadManager;

import app.document.endpoints.DocumentApiEndpoints;
import app.document.model.download.service.DocumentDownloadService;
import com.app.shared.user.domain.UserInteractorContract;

import b0.q.b.j;

import e0.a.a.a.b.f;

import java.util.Objects;

/**
 * Every get call builds a new DocumentDownloadService from the three provided dependencies.
 */
public final class DocumentDownloadServiceProvider implements a0.a.a {
    public static transient boolean[] $jacocoData;
    public final DocumentDownloadDataModule module;
    public final a0.a.a<DocumentApiEndpoints> documentApiEndpointsProvider;
    public final a0.a.a<DownloadManager> downloadManagerProvider;
    public final a0.a.a<UserInteractorContract> userInteractorProvider;

    public DocumentDownloadServiceProvider(DocumentDownloadDataModule documentDownloadDataModule, a0.a.a<DocumentApiEndpoints> documentApiEndpointsProvider, a0.a.a<DownloadManager> downloadManagerProvider, a0.a.a<UserInteractorContract> userInteractorProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        this.module = documentDownloadDataModule;
        this.documentApiEndpointsProvider = documentApiEndpointsProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.userInteractorProvider = userInteractorProvider;
        $jacocoInit[0] = true;
    }

    /**
     * All three providers are called in this order before the module null check, so a failure in
     * any of them shows up first.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean[] innerProbes = $jacocoInit();
        DocumentDownloadDataModule documentDownloadDataModule = this.module;
        DocumentApiEndpoints documentApiEndpoints = this.documentApiEndpointsProvider.get();
        DownloadManager downloadManager = this.downloadManagerProvider.get();
        UserInteractorContract userInteractor = this.userInteractorProvider.get();
        boolean[] provideProbes = $jacocoInit();
        Objects.requireNonNull(documentDownloadDataModule);
        boolean[] moduleProbes = DocumentDownloadDataModule.$jacocoInit();
        j.e(documentApiEndpoints, "docApiEndpoints");
        j.e(downloadManager, "downloadManager");
        j.e(userInteractor, "userInteractorContract");
        moduleProbes[5] = true;
        // The argument order is endpoints, download manager, then user interactor.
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
            probes = f.a(-1672022920709991298L,
                    "com/am/shared/document/di/download/DocumentDownloadDataModule_ProvidesDocumentDownloadServiceFactory",
                    5);
            $jacocoData = probes;
        }
        return probes;
    }
}
