/*
 * Creates a TransferSubmitViewModel from a transfer interactor and a feature toggle interactor,
 * each obtained from its own Provider on every get() call. The module is only null-checked, and
 * its probe array marks index 4 before construction and index 5 after. ViewComponent gives it the
 * DoubleCheck providers of the submit interactor and the feature toggle interactor, so every view
 * model built here shares those two instances.
 */
package app.transferview.di;

import app.transfer.converter.TransferInteractor;
import app.transferview.detail.viewmodel.TransferSubmitViewModel;
import featuretoggle.domain.FeatureToggleInteractor;

import java.util.Objects;

import javax.inject.Provider;

public final class TransferSubmitViewModelFactory implements Provider {
  // Coverage probe flags
  public static transient boolean[] probes;

  public final TransferViewModule module;

  public final Provider<TransferInteractor> transferSubmitInteractor;

  public final Provider<FeatureToggleInteractor> getFeatureToggleInteractor;

  public TransferSubmitViewModelFactory(
      TransferViewModule module,
      Provider<TransferInteractor> transferSubmitInteractor,
      Provider<FeatureToggleInteractor> getFeatureToggleInteractor) {
    boolean[] initProbes = coverageProbes();
    this.module = module;
    this.transferSubmitInteractor = transferSubmitInteractor;
    this.getFeatureToggleInteractor = getFeatureToggleInteractor;
    initProbes[0] = true;
  }

  /**
   * The two providers are resolved first, in this order, so a null module is detected only after
   * both interactors exist. A null transfer interactor is rejected before the feature toggle is
   * checked, and either null stops construction before module index 4 is set.
   */
  @Override
  public Object get() {
    
    boolean[] getProbes = coverageProbes();
    
    boolean[] innerProbes = coverageProbes();
    TransferViewModule transferViewModule = module;
    TransferInteractor transferInteractor = transferSubmitInteractor.get();
    FeatureToggleInteractor featureToggleInteractor = getFeatureToggleInteractor.get();
    boolean[] provideProbes = coverageProbes();
    Objects.requireNonNull(transferViewModule);
    boolean[] moduleProbes = TransferViewModule.coverageProbes();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transferInteractor, "transferSubmitInteractor");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(featureToggleInteractor, "getFeatureToggleInteractor");
    moduleProbes[4] = true;
    TransferSubmitViewModel transferSubmitViewModel =
        new TransferSubmitViewModel(transferInteractor, featureToggleInteractor);
    moduleProbes[5] = true;
    provideProbes[3] = true;
    innerProbes[1] = true;
    getProbes[4] = true;
    return transferSubmitViewModel;
  }

    /**
     * ViewComponent sets index 2 of this five-entry array after construction; the constructor and
     * get set the other four indices.
     */
    public static boolean[] coverageProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(-6271064251036534250L, "com/am/feature/transferview/di/TransferViewModule_ProvidesTransferSubmitViewModelFactory", 5);
            probes = result;
        }
        return result;
    }
}
