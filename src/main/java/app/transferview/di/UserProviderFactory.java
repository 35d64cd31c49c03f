/*
 * Supplies a UserProvider built from the module's context. ViewComponent wraps this factory in
 * DoubleCheck, so the Picasso factory and the detail view model factory receive the same user
 * object.
 */
package app.transferview.di;

import h.b.c.a0.provider.UserProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class UserProviderFactory implements Provider {
  // Coverage probe flags
  public static transient boolean[] probes;

  public final TransferViewModule module;

  public UserProviderFactory(TransferViewModule module) {
    boolean[] initProbes = coverageProbes();
    this.module = module;
    initProbes[0] = true;
  }

  /**
   * A null module makes requireNonNull throw before construction. Otherwise each call builds a
   * fresh UserProvider and marks index 11 of the module's probe array.
   */
  @Override
  public Object get() {
    
    boolean[] getProbes = coverageProbes();
    
    boolean[] innerProbes = coverageProbes();
    TransferViewModule transferViewModule = module;
    boolean[] provideProbes = coverageProbes();
    Objects.requireNonNull(transferViewModule);
    boolean[] moduleProbes = TransferViewModule.coverageProbes();
    UserProvider userProvider = new UserProvider(transferViewModule.context);
    moduleProbes[11] = true;
    provideProbes[3] = true;
    innerProbes[1] = true;
    getProbes[4] = true;
    return userProvider;
  }

    /**
     * ViewComponent sets index 2 of this five-entry array after construction; the constructor and
     * get set the other four indices.
     */
    public static boolean[] coverageProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(2036704318560742098L, "com/am/feature/transferview/di/TransferViewModule_ProvideUserProviderFactory", 5);
            probes = result;
        }
        return result;
    }
}
