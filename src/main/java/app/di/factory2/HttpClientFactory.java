/*
 * Despite its name, this builds a Picasso image loader rather than an HTTP client. It combines the
 * injected Context and OkHttp3Downloader with a memory cache and a single worker thread, making a
 * new loader, cache and executor on every get call.
 */
package app.di.factory2;

import android.content.Context;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.util.concurrent.Executors;

import javax.inject.Provider;

public final class HttpClientFactory implements Provider {
    public final ApplicationModule module;

    public final Provider<Context> contextProvider;

    /**
     * Supplies the downloader Picasso uses to fetch images; the field name does not match its
     * type.
     */
    public final Provider<OkHttp3Downloader> settingsProvider;

    public HttpClientFactory(ApplicationModule module, Provider<Context> contextProvider,
                             Provider<OkHttp3Downloader> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        OkHttp3Downloader downloader = settingsProvider.get();
        Picasso.Builder builder = new Picasso.Builder(context);
        builder.downloader(downloader);
        // Picasso sizes this LruCache from the memory available to the app.
        builder.memoryCache(new LruCache(context));
        // With one thread, image requests run one at a time.
        builder.executor(Executors.newSingleThreadExecutor());
        return builder.build();
    }
}
