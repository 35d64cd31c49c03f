/*
 * Supplies a QtyItemAllocationToTransferInteractor built from the module's context. Each get()
 * call makes a new one, and ViewComponent wraps this factory in DoubleCheck and passes the wrapped
 * provider on to the cart view model factory.
 */
package app.transferview.di;

import app.transfer.qtyitem.QtyItemAllocationToTransferInteractor;

import java.util.Objects;

import javax.inject.Provider;

public final class QtyItemAllocationToTransferInteractorFactory
    implements Provider {
  // Coverage probe flags
  public static transient boolean[] probes;

  public final TransferViewModule module;

  public QtyItemAllocationToTransferInteractorFactory(TransferViewModule module) {
    boolean[] initProbes = coverageProbes();
    this.module = module;
    initProbes[0] = true;
  }

  /**
   * A null module makes requireNonNull throw before construction. Otherwise each call builds a
   * fresh interactor and marks index 9 of the module's probe array.
   */
  @Override
  public Object get() {
    
    boolean[] getProbes = coverageProbes();
    
    boolean[] innerProbes = coverageProbes();
    TransferViewModule transferViewModule = module;
    boolean[] provideProbes = coverageProbes();
    Objects.requireNonNull(transferViewModule);
    boolean[] moduleProbes = TransferViewModule.coverageProbes();
    QtyItemAllocationToTransferInteractor qtyItemAllocationToTransferInteractor =
        new QtyItemAllocationToTransferInteractor(transferViewModule.context);
    moduleProbes[9] = true;
    provideProbes[3] = true;
    innerProbes[1] = true;
    getProbes[4] = true;
    return qtyItemAllocationToTransferInteractor;
  }

    /**
     * ViewComponent sets index 2 of this five-entry array after construction; the constructor and
     * get set the other four indices.
     */
    public static boolean[] coverageProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(5828959224407519031L, "com/am/feature/transferview/di/TransferViewModule_ProvideQtyItemAllocationToTransferInteractorFactory", 5);
            probes = result;
        }
        return result;
    }
}
