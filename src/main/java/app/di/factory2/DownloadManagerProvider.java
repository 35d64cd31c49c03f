/*
 * Looks up Android's DownloadManager system service through the injected Context and returns it on
 * each get() call.
 */
package app.di.factory2;

import android.app.DownloadManager;
import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

public final class DownloadManagerProvider implements Provider {
    public final ApplicationModule module;
    public final Provider<Context> contextProvider;

    public DownloadManagerProvider(ApplicationModule applicationModule, Provider<Context> contextProvider) {
        this.module = applicationModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.module;
        Context context = this.contextProvider.get();
        if (applicationModule != null) {
            // "download" is the value of Context.DOWNLOAD_SERVICE. getSystemService may return
            // null, which requireNonNull turns into a NullPointerException carrying the @Provides
            // message.
            DownloadManager downloadManager = (DownloadManager) context.getSystemService("download");
            Objects.requireNonNull(downloadManager, "Cannot return null from a non-@Nullable @Provides method");
            return downloadManager;
        }
        throw null;
    }
}
