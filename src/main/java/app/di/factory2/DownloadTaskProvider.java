/*
 * Assembles a new DownloadTask from five injected dependencies: a URL string, Android's
 * DownloadManager, a ConnectivityProvider, a UserApi and a Context. get() pulls all five in that
 * order, checks the module, then passes them to the DownloadTask constructor in the same order. A
 * null module throws NullPointerException only after every provider has already run.
 */
package app.di.factory2;

import android.app.DownloadManager;
import android.content.Context;

import app.download.DownloadTask;
import app.user.domain.UserApi;
import network.connectivity.ConnectivityProvider;

import javax.inject.Provider;

public final class DownloadTaskProvider implements Provider {
    public final ApplicationModule module;
    public final Provider<String> urlProvider;
    public final Provider<DownloadManager> downloadManagerProvider;
    /**
     * Supplies the ConnectivityProvider, the third DownloadTask constructor argument.
     */
    public final Provider<ConnectivityProvider> storageProvider;
    /**
     * Supplies the UserApi, the fourth DownloadTask constructor argument.
     */
    public final Provider<UserApi> configProvider;
    public final Provider<Context> contextProvider;

    public DownloadTaskProvider(ApplicationModule applicationModule, Provider<String> urlProvider, Provider<DownloadManager> downloadManagerProvider, Provider<ConnectivityProvider> storageProvider, Provider<UserApi> configProvider, Provider<Context> contextProvider) {
        this.module = applicationModule;
        this.urlProvider = urlProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.module;
        String url = this.urlProvider.get();
        DownloadManager downloadManager = this.downloadManagerProvider.get();
        ConnectivityProvider connectivityProvider = this.storageProvider.get();
        UserApi userApi = this.configProvider.get();
        Context context = this.contextProvider.get();
        if (applicationModule != null) {
            return new DownloadTask(url, downloadManager, connectivityProvider, userApi, context);
        }
        throw null;
    }
}
