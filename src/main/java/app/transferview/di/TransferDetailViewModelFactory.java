/*
 * Creates a TransferDetailDataSourceImpl from a cart interactor and a user provider, each pulled
 * from its own Provider on every get() call. The module itself is only null-checked, and its probe
 * array marks index 2 before construction and index 3 after it. In ViewComponent both providers
 * are DoubleCheck wrappers, so every data source built here sees the same interactor and user
 * objects.
 */
package app.transferview.di;

import app.transfer.cart.ViewCartInteractor;
import app.transferview.detail.viewmodel.TransferDetailDataSourceImpl;
import h.b.c.a0.provider.UserProviderApi;

import java.util.Objects;

import javax.inject.Provider;

public final class TransferDetailViewModelFactory implements Provider {
  // Coverage probe flags
  public static transient boolean[] probes;

  public final TransferViewModule module;

  public final Provider<ViewCartInteractor> viewTransferCartInteractor;

  public final Provider<UserProviderApi> userProvider;

  public TransferDetailViewModelFactory(
      TransferViewModule module,
      Provider<ViewCartInteractor> viewTransferCartInteractor,
      Provider<UserProviderApi> userProvider) {
    boolean[] initProbes = coverageProbes();
    this.module = module;
    this.viewTransferCartInteractor = viewTransferCartInteractor;
    this.userProvider = userProvider;
    initProbes[0] = true;
  }

  /**
   * Both providers are called before any check, so their objects exist even when the module then
   * turns out to be null. A null from either provider makes checkNotNullParameter throw, which
   * leaves no data source built and module index 2 unmarked.
   */
  @Override
  public Object get() {
    
    boolean[] getProbes = coverageProbes();
    
    boolean[] innerProbes = coverageProbes();
    TransferViewModule transferViewModule = module;
    ViewCartInteractor viewCartInteractor = viewTransferCartInteractor.get();
    UserProviderApi userProviderApi = userProvider.get();
    boolean[] provideProbes = coverageProbes();
    Objects.requireNonNull(transferViewModule);
    boolean[] moduleProbes = TransferViewModule.coverageProbes();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewCartInteractor, "viewFenmeVelInteractor");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userProviderApi, "userProvider");
    moduleProbes[2] = true;
    TransferDetailDataSourceImpl transferDetailViewModel =
        new TransferDetailDataSourceImpl(viewCartInteractor, userProviderApi);
    moduleProbes[3] = true;
    provideProbes[3] = true;
    innerProbes[1] = true;
    getProbes[4] = true;
    return transferDetailViewModel;
  }

    /**
     * ViewComponent sets index 2 of this five-entry array after construction; the constructor and
     * get set the other four indices.
     */
    public static boolean[] coverageProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-834265734845015355L, "com/am/feature/transferview/di/TransferViewModule_ProvidesTransferDetailViewModelFactory", 5);
            probes = result;
        }
        return result;
    }
}
