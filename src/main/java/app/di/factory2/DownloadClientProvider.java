/*
 * Supplies PositionTrackingInteractor objects built from the Android Context taken from the
 * injected context provider.
 */
package app.di.factory2;

import android.content.Context;

import app.lanvimex.domain.PositionTrackingInteractor;

import javax.inject.Provider;

public final class DownloadClientProvider implements Provider {
    public final ApplicationModule module;
    public final Provider<Context> contextProvider;

    public DownloadClientProvider(ApplicationModule applicationModule, Provider<Context> contextProvider) {
        this.module = applicationModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.module;
        // The context is fetched before the module check, so the context provider runs even when
        // get() then throws.
        Context context = this.contextProvider.get();
        // Returns a new PositionTrackingInteractor built from the context on each call. A null module
        // throws NullPointerException.
        if (applicationModule != null) {
            return new PositionTrackingInteractor(context);
        }
        throw null;
    }
}
