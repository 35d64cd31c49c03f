/*
 * Wraps a PositionTrackingUseCase from the given provider in a TrackingRepositoryImpl; the stored
 * module is never read by get.
 */
package app.di.providers;

import app.cart.menu.TrackingRepositoryImpl;
import app.lanvimex.domain.PositionTrackingUseCase;

import javax.inject.Provider;

public final class PositionTrackingProvider implements Provider {
    public final PermissionRequest module;

    public final Provider<PositionTrackingUseCase> positionTrackingInteractorProvider;

    public PositionTrackingProvider(PermissionRequest module, Provider<PositionTrackingUseCase> positionTrackingInteractorProvider) {
        this.module = module;
        this.positionTrackingInteractorProvider = positionTrackingInteractorProvider;
    }

    @Override
    public Object get() {
        // Each call asks the inner provider again and builds a new repository, so nothing is kept
        // between calls.
        return new TrackingRepositoryImpl(positionTrackingInteractorProvider.get());
    }
}
