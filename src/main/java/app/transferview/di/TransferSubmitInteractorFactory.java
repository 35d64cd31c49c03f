/*
 * Supplies a TransferSubmitInteractor built from the module's context. Each get() call makes a new
 * one, and ViewComponent wraps this factory in DoubleCheck and passes the wrapped provider to the
 * submit view model factory as a TransferInteractor.
 */
package app.transferview.di;

import app.transfer.converter.TransferSubmitInteractor;

import java.util.Objects;

import javax.inject.Provider;

public final class TransferSubmitInteractorFactory implements Provider {
  // Coverage probe flags
  public static transient boolean[] probes;

  public final TransferViewModule module;

  public TransferSubmitInteractorFactory(TransferViewModule module) {
    boolean[] initProbes = coverageProbes();
    this.module = module;
    initProbes[0] = true;
  }

  /**
   * A null module makes requireNonNull throw before construction. Otherwise each call builds a
   * fresh TransferSubmitInteractor and marks index 6 of the module's probe array.
   */
  @Override
  public Object get() {
    
    boolean[] getProbes = coverageProbes();
    
    boolean[] innerProbes = coverageProbes();
    TransferViewModule transferViewModule = module;
    boolean[] provideProbes = coverageProbes();
    Objects.requireNonNull(transferViewModule);
    boolean[] moduleProbes = TransferViewModule.coverageProbes();
    TransferSubmitInteractor transferSubmitInteractor = new TransferSubmitInteractor(transferViewModule.context);
    moduleProbes[6] = true;
    provideProbes[3] = true;
    innerProbes[1] = true;
    getProbes[4] = true;
    return transferSubmitInteractor;
  }

    /**
     * ViewComponent sets index 2 of this five-entry array after construction; the constructor and
     * get set the other four indices.
     */
    public static boolean[] coverageProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-6022435875151590227L, "com/am/feature/transferview/di/TransferViewModule_ProvidesTransferSubmitInteractorFactory", 5);
            probes = result;
        }
        return result;
    }
}
