/*
 * Supplies a ViewCartInteractorImpl built from the module's context. ViewComponent wraps this
 * factory in DoubleCheck and gives the wrapped provider to both the cart view model factory and
 * the detail view model factory, so they share one instance.
 */
package app.transferview.di;

import app.transfer.cart.ViewCartInteractorImpl;

import java.util.Objects;

import javax.inject.Provider;

public final class TransferCartInteractorFactory implements Provider {
  // Coverage probe flags
  public static transient boolean[] probes;

  public final TransferViewModule module;

  public TransferCartInteractorFactory(TransferViewModule module) {
    boolean[] initProbes = coverageProbes();
    this.module = module;
    initProbes[0] = true;
  }

  /**
   * A null module makes requireNonNull throw before construction. Otherwise each call builds a
   * fresh ViewCartInteractorImpl and marks index 7 of the module's probe array.
   */
  @Override
  public Object get() {
    
    boolean[] getProbes = coverageProbes();
    
    boolean[] innerProbes = coverageProbes();
    TransferViewModule transferViewModule = module;
    boolean[] provideProbes = coverageProbes();
    Objects.requireNonNull(transferViewModule);
    boolean[] moduleProbes = TransferViewModule.coverageProbes();
    ViewCartInteractorImpl viewCartInteractor = new ViewCartInteractorImpl(transferViewModule.context);
    moduleProbes[7] = true;
    provideProbes[3] = true;
    innerProbes[1] = true;
    getProbes[4] = true;
    return viewCartInteractor;
  }

    /**
     * ViewComponent sets index 2 of this five-entry array after construction; the constructor and
     * get set the other four indices.
     */
    public static boolean[] coverageProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(2778102499723259657L, "com/am/feature/transferview/di/TransferViewModule_ProvidesFenmeVelInteractorFactory", 5);
            probes = result;
        }
        return result;
    }
}
