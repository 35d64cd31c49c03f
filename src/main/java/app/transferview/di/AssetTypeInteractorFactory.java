/*
 * Supplies an AssetTypeInteractor built from the module's context. Each get() call makes a new
 * one, and ViewComponent wraps this factory in DoubleCheck so that one instance is reused within
 * the component.
 */
package app.transferview.di;

import assettype.domain.AssetTypeInteractor;

import java.util.Objects;

import javax.inject.Provider;

public final class AssetTypeInteractorFactory implements Provider {
  // Coverage probe flags
  public static transient boolean[] probes;

  public final TransferViewModule module;

  public AssetTypeInteractorFactory(TransferViewModule module) {
    boolean[] initProbes = coverageProbes();
    this.module = module;
    initProbes[0] = true;
  }

  /**
   * A null module makes requireNonNull throw before construction. Otherwise each call builds a
   * fresh AssetTypeInteractor and marks index 14 of the module's probe array.
   */
  @Override
  public Object get() {
    
    boolean[] getProbes = coverageProbes();
    
    boolean[] innerProbes = coverageProbes();
    TransferViewModule transferViewModule = module;
    boolean[] provideProbes = coverageProbes();
    Objects.requireNonNull(transferViewModule);
    boolean[] moduleProbes = TransferViewModule.coverageProbes();
    AssetTypeInteractor assetTypeInteractor = new AssetTypeInteractor(transferViewModule.context);
    moduleProbes[14] = true;
    provideProbes[3] = true;
    innerProbes[1] = true;
    getProbes[4] = true;
    return assetTypeInteractor;
  }

    /**
     * ViewComponent sets index 2 of this five-entry array after construction; the constructor and
     * get set the other four indices.
     */
    public static boolean[] coverageProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-4001455947774450156L, "com/am/feature/transferview/di/TransferViewModule_ProvidesAssetTypeInteractorFactory", 5);
            probes = result;
        }
        return result;
    }
}
