package app.context;

import app.asset.details.wrapper.LanviMexApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrackingApiFactory implements Provider {
   public final LanviMexModule module;

   public final Provider<Retrofit> retrofitProvider;

   public TrackingApiFactory(LanviMexModule module, Provider<Retrofit> retrofitProvider) {
      this.module = module;
      this.retrofitProvider = retrofitProvider;
   }

   /**
    * Retrofit generates the LanviMexApi implementation from the interface's annotations; each
    * call creates a new one from the Retrofit the provider returns.
    */
   @Override
   public LanviMexApi get() {
      Retrofit retrofit = retrofitProvider.get();
      return retrofit.create(LanviMexApi.class);
   }
}
