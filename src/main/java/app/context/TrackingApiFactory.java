package app.context;

import app.asset.details.wrapper.PositionTrackingApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrackingApiFactory implements Provider {
   public final PositionTrackingModule module;

   public final Provider<Retrofit> retrofitProvider;

   public TrackingApiFactory(PositionTrackingModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Retrofit generates the PositionTrackingApi implementation from the interface's annotations; each
    * call creates a new one from the Retrofit the provider returns.
    */
   @Override
   public PositionTrackingApi get() {
      Retrofit retrofit = retrofitProvider.get();
      return retrofit.create(PositionTrackingApi.class);
   }
}
