/*
 * Joins three injected strings (base URL, sub path and actual URL, in that order) into one URL
 * string on each get call.
 */
package app.di.factory2;

import java.util.Objects;

import javax.inject.Provider;

public final class PathFactory implements Provider {
    public final ClientModule module;

    public final Provider<String> baseUrlProvider;

    public final Provider<String> subPathProvider;

    public final Provider<String> actualUrlProvider;

    public PathFactory(ClientModule module, Provider<String> baseUrlProvider,
                       Provider<String> subPathProvider, Provider<String> actualUrlProvider) {
        this.module = module;
        this.baseUrlProvider = baseUrlProvider;
        this.subPathProvider = subPathProvider;
        this.actualUrlProvider = actualUrlProvider;
    }

    @Override
    public Object get() {
        String baseUrl = baseUrlProvider.get();
        String subPath = subPathProvider.get();
        String actualUrl = actualUrlProvider.get();
        // Plain concatenation adds no separators, so slashes must already be present: "a/" + "b/"
        // + "c" gives "a/b/c". A null from any provider throws NullPointerException at concat,
        // before the check below.
        String url = baseUrl.concat(subPath).concat(actualUrl);
        Objects.requireNonNull(url, "Cannot return null from a non-@Nullable @Provides method");
        return url;
    }
}
