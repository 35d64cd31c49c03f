/*
 * Static provider methods that build an NdefExecuter and a UserProviderApi for the tag modules.
 * Each first calls Objects.requireNonNull on its module argument, so a null module throws
 * NullPointerException. Only the network module's context is actually used, to build the
 * UserProvider.
 */
package app.tags.di.modules;

import java.util.Objects;

import h.b.c.a0.provider.UserProvider;
import h.b.c.a0.provider.UserProviderApi;
import app.nfc.smart.nfcutil.datamodel.NdefExecuter;

public final class TagProviders {

  // Coverage probe arrays of the tag factories, filled in by DaggerTagComponent on first use.
  public static transient boolean[] microServiceProviderProbes;
  public static transient boolean[] networkConfigProbes;
  public static transient boolean[] tagOnBoardedApiProbes;
  public static transient boolean[] tagOnBoardedRepoProbes;
  public static transient boolean[] tagOnBoardedServiceProbes;

  public static NdefExecuter provideNdefExecuter(TagModelModule modelModule) {
    Objects.requireNonNull(modelModule);
    return new NdefExecuter();
  }

  public static UserProviderApi providesUserProvider(TagNetworkModule networkModule) {
    Objects.requireNonNull(networkModule);
    return new UserProvider(networkModule.context);
  }
}
