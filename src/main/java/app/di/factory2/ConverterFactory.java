/*
 * Returns a new RxJava 2 call adapter factory on each get. Built with create(), it runs calls
 * synchronously on the subscribing thread.
 */
package app.di.factory2;

import javax.inject.Provider;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ConverterFactory implements Provider {
    public final RepositoryModule module;

    public ConverterFactory(RepositoryModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return RxJava2CallAdapterFactory.create();
    }
}
