package app.main.feature.asset.create.di;

import app.currency.info.CurrencyInfoSourceImpl;
import app.domain.currency.CurrencyUseCase;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Builds the currency list source on the injected currency interactor.
 */
public final class CurrencyInfoSourceImplFactory implements javax.inject.Provider {
    public final AddAssetModule module;
    public final javax.inject.Provider<CurrencyUseCase> currencyUseCaseProvider;

    public CurrencyInfoSourceImplFactory(AddAssetModule module, javax.inject.Provider<CurrencyUseCase> currencyUseCaseProvider) {
        this.module = module;
        this.currencyUseCaseProvider = currencyUseCaseProvider;
    }

    /**
     * The interactor is read before the module null check. Each call returns a new source.
     */
    @Override
    public Object get() {
        AddAssetModule module = this.module;
        CurrencyUseCase currencyInteractor = this.currencyUseCaseProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(currencyInteractor, "currencyInteractor");
        return new CurrencyInfoSourceImpl(currencyInteractor);
    }
}
