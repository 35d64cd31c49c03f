/*
 * Supplies a GetFeatureToggleInteractor built from the module's context. Each get() call makes a
 * new one, and ViewComponent wraps this factory in DoubleCheck and also hands that provider to the
 * submit view model factory.
 */
package app.transferview.di;

import featuretoggle.domain.GetFeatureToggleInteractor;

import java.util.Objects;

import javax.inject.Provider;

public final class GetFeatureToggleInteractorFactory implements Provider {
  // Coverage probe flags
  public static transient boolean[] probes;

  public final TransferViewModule module;

  public GetFeatureToggleInteractorFactory(TransferViewModule module) {
    boolean[] initProbes = coverageProbes();
    this.module = module;
    initProbes[0] = true;
  }

  /**
   * A null module makes requireNonNull throw before construction. Otherwise each call builds a
   * fresh GetFeatureToggleInteractor and marks index 15 of the module's probe array.
   */
  @Override
  public Object get() {
    
    boolean[] getProbes = coverageProbes();
    
    boolean[] innerProbes = coverageProbes();
    TransferViewModule transferViewModule = module;
    boolean[] provideProbes = coverageProbes();
    Objects.requireNonNull(transferViewModule);
    boolean[] moduleProbes = TransferViewModule.coverageProbes();
    GetFeatureToggleInteractor getFeatureToggleInteractor =
        new GetFeatureToggleInteractor(transferViewModule.context);
    moduleProbes[15] = true;
    provideProbes[3] = true;
    innerProbes[1] = true;
    getProbes[4] = true;
    return getFeatureToggleInteractor;
  }

    /**
     * ViewComponent sets index 2 of this five-entry array after construction; the constructor and
     * get set the other four indices.
     */
    public static boolean[] coverageProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(527183059132209657L, "com/am/feature/transferview/di/TransferViewModule_ProvidesGetFeatureToggleInteractorFactory", 5);
            probes = result;
        }
        return result;
    }
}
