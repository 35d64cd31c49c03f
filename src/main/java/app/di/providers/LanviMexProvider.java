package app.di.providers;

import app.cart.menu.TrackingRepositoryImpl;
import app.lanvimex.domain.LanviMexUseCase;

import javax.inject.Provider;

public final class LanviMexProvider implements Provider {
    public final PermissionRequest module;

    public final Provider<LanviMexUseCase> lanviMexInteractorProvider;

    public LanviMexProvider(PermissionRequest module, Provider<LanviMexUseCase> lanviMexInteractorProvider) {
        this.module = module;
        this.lanviMexInteractorProvider = lanviMexInteractorProvider;
    }

    @Override
    public Object get() {
        return new TrackingRepositoryImpl(lanviMexInteractorProvider.get());
    }
}
