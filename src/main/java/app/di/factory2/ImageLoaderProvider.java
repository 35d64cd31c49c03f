package app.di.factory2;

import android.content.Context;

import javax.inject.Provider;

public final class ImageLoaderProvider implements Provider {
    public final Provider<Context> contextProvider;
    public final ApplicationModule module;

    public ImageLoaderProvider(ApplicationModule applicationModule, Provider<Context> contextProvider) {
        this.module = applicationModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ApplicationModule applicationModule = this.module;
        // The context provider runs before the module check, so it is invoked even when get() then
        // throws.
        Context context = this.contextProvider.get();
        // Passes the context to a new com.google.android.play.core.appupdate.testing.FakeAppUpdateManager on each call. A null module throws
        // NullPointerException.
        if (applicationModule != null) {
            return new com.google.android.play.core.appupdate.testing.FakeAppUpdateManager(context);
        }
        throw null;
    }
}
