/*
 * Builds a base URL on each get call by concatenating prefix, middle and suffix strings from three
 * providers, in that order.
 */
package app.di.factory2;

import java.util.Objects;

import javax.inject.Provider;

public final class UrlConcatFactory implements Provider {
    public final ProvidersModule module;

    public final Provider<String> prefixProvider;

    public final Provider<String> middleProvider;

    public final Provider<String> suffixProvider;

    public UrlConcatFactory(ProvidersModule module, Provider<String> prefixProvider,
                            Provider<String> middleProvider, Provider<String> suffixProvider) {
        this.module = module;
        this.prefixProvider = prefixProvider;
        this.middleProvider = middleProvider;
        this.suffixProvider = suffixProvider;
    }

    @Override
    public Object get() {
        String prefix = prefixProvider.get();
        String middle = middleProvider.get();
        String suffix = suffixProvider.get();
        // Parts are joined as-is, so "p/" + "m/" + "s" gives "p/m/s"; any separator must come from
        // the parts themselves. A null part throws NullPointerException at concat, before the
        // explicit check.
        String baseUrl = prefix.concat(middle).concat(suffix);
        Objects.requireNonNull(baseUrl, "Cannot return null from a non-@Nullable @Provides method");
        return baseUrl;
    }
}
