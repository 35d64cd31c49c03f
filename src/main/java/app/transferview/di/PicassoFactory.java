/*
 * Builds a Picasso through AuthenticatedPicasso from the module's context and the company name
 * taken from the injected user provider. ViewComponent passes its DoubleCheck user provider, so
 * this Picasso and the detail view model use the same UserProviderApi instance.
 */
package app.transferview.di;

import app.network.AuthenticatedPicasso;
import h.b.c.a0.provider.UserProviderApi;
import com.squareup.picasso.Picasso;

import java.util.Objects;

import javax.inject.Provider;

public final class PicassoFactory implements Provider {
  // Coverage probe flags
  public static transient boolean[] probes;

  public final TransferViewModule module;

  public final Provider<UserProviderApi> userProvider;

  public PicassoFactory(TransferViewModule module, Provider<UserProviderApi> userProvider) {
    boolean[] initProbes = coverageProbes();
    this.module = module;
    this.userProvider = userProvider;
    initProbes[0] = true;
  }

  /**
   * The user provider is resolved before the module null check, so a null module fails only after
   * the user object has been obtained. A null UserProviderApi fails checkNotNullParameter before
   * createPicasso runs, and index 13 of the module's array is marked only when createPicasso
   * returns.
   */
  @Override
  public Object get() {
    
    boolean[] getProbes = coverageProbes();
    
    boolean[] innerProbes = coverageProbes();
    TransferViewModule transferViewModule = module;
    UserProviderApi userProviderApi = userProvider.get();
    boolean[] provideProbes = coverageProbes();
    Objects.requireNonNull(transferViewModule);
    boolean[] moduleProbes = TransferViewModule.coverageProbes();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProviderApi, "userProvider");
    moduleProbes[12] = true;
    Picasso picasso = AuthenticatedPicasso.INSTANCE.createPicasso(transferViewModule.context, userProviderApi.getCompanyName());
    moduleProbes[13] = true;
    provideProbes[3] = true;
    innerProbes[1] = true;
    getProbes[4] = true;
    return picasso;
  }

    /**
     * ViewComponent sets index 2 of this five-entry array after construction; the constructor and
     * get set the other four indices.
     */
    public static boolean[] coverageProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(6404037679671003730L, "com/am/feature/transferview/di/TransferViewModule_ProvidePicassoFactory", 5);
            probes = result;
        }
        return result;
    }
}
