package app.main.feature.asset.create.di;

import android.content.Context;

import app.domain.currency.CurrencyInteractor;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Builds a CurrencyInteractor from the provided context.
 */
public final class CurrencyInteractorFactory implements javax.inject.Provider {
    public final AddAssetModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public CurrencyInteractorFactory(AddAssetModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The module is only checked for null. Each call returns a new interactor.
     */
    @Override
    public Object get() {
        AddAssetModule module = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(context, "context");
        return new CurrencyInteractor(context);
    }
}
