/*
 * Supplies an AssetInteractor built from the module's context. Each get() call makes a new one,
 * and ViewComponent wraps this factory in DoubleCheck so that one instance serves the whole
 * component.
 */
package app.transferview.di;

import app.asset.domain.AssetInteractor;

import java.util.Objects;

import javax.inject.Provider;

public final class AssetInteractorFactory implements Provider {
  // Coverage probe flags
  public static transient boolean[] probes;

  public final TransferViewModule module;

  public AssetInteractorFactory(TransferViewModule module) {
    boolean[] initProbes = coverageProbes();
    this.module = module;
    initProbes[0] = true;
  }

  /**
   * A null module makes requireNonNull throw before anything is built. Otherwise each call builds
   * a fresh AssetInteractor and marks probes in this class's array and at index 10 of the module's
   * array.
   */
  @Override
  public Object get() {
    
    boolean[] getProbes = coverageProbes();
    
    boolean[] innerProbes = coverageProbes();
    TransferViewModule transferViewModule = module;
    boolean[] provideProbes = coverageProbes();
    Objects.requireNonNull(transferViewModule);
    boolean[] moduleProbes = TransferViewModule.coverageProbes();
    AssetInteractor assetInteractor = new AssetInteractor(transferViewModule.context);
    moduleProbes[10] = true;
    provideProbes[3] = true;
    innerProbes[1] = true;
    getProbes[4] = true;
    return assetInteractor;
  }

    /**
     * ViewComponent sets index 2 of this five-entry array after construction; the constructor and
     * get set the other four indices.
     */
    public static boolean[] coverageProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(8918956679767733769L, "com/am/feature/transferview/di/TransferViewModule_ProvideAssetInteractorFactory", 5);
            probes = result;
        }
        return result;
    }
}
