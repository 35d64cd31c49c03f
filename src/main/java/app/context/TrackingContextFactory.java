/*
 * A Provider that creates a new ActiveTrackingInteractor on each get call, using the Context
 * supplied by contextProvider at that moment. It keeps a PositionTrackingModule reference, and no
 * interactor is cached.
 */
package app.context;

import android.content.Context;

import app.activetracking.domain.ActiveTrackingInteractor;

import javax.inject.Provider;

public final class TrackingContextFactory implements Provider {
   public final PositionTrackingModule module;

   public final Provider<Context> contextProvider;

   public TrackingContextFactory(PositionTrackingModule module, Provider<Context> contextProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
   }

   @Override
   public ActiveTrackingInteractor get() {
      return new ActiveTrackingInteractor(contextProvider.get());
   }
}
