/*
 * Builds the asset group view model. A Builder collects the module, build checks that it was set
 * and makes the component, and assetGroupViewModel builds an update interactor, a get interactor
 * and a feature toggle interactor from the module's context and hands them to a new
 * AssetGroupViewModel. Along the way it marks coverage flags in arrays owned by this class and in
 * factory arrays cached on ManufacturerMappersKt, fetching each one lazily on first use.
 */
package app.assetmetadata.mapping;

import app.di.ComponentMarker;
import assetgroup.domain.AssetGroupWriter;
import assetgroup.domain.GetAssetGroupInteractor;
import assetgroup.presentation.viewmodel.AssetGroupContract;
import assetgroup.presentation.viewmodel.AssetGroupViewModel;
import featuretoggle.domain.GetFeatureToggleInteractor;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.util.Objects;

public final class DaggerAssetGroupFeatureComponent implements AssetGroupFeatureComponent {
   public static transient boolean[] coverageData;
   public final AssetGroupFeatureViewModule module;

   /**
    * Indexes 0 and 10 fit the 11 flags requested by probes().
    */
   public DaggerAssetGroupFeatureComponent(AssetGroupFeatureViewModule module, ComponentMarker marker) {
      boolean[] probes = probes();
      boolean[] entryProbes = probes();
      this.module = module;
      entryProbes[0] = true;
      probes[10] = true;
   }

   /**
    * Flag 1 is set only after the Builder constructor returns, so a throw there leaves it unset.
    */
   public static DaggerAssetGroupFeatureComponent.Builder builder() {
      boolean[] probes = probes();
      DaggerAssetGroupFeatureComponent.Builder builder = new DaggerAssetGroupFeatureComponent.Builder(null);
      probes[1] = true;
      return builder;
   }

   /**
    * Each call makes three new interactors and a new view model, with nothing cached between
    * calls. The update interactor comes from ManufacturerMappersKt, which checks the module and
    * marks its own flags.
    */
   public final AssetGroupContract assetGroupViewModel() {
      boolean[] probes = probes();
      AssetGroupFeatureViewModule updateModule = this.module;
      AssetGroupWriter assetGroupInteractor = ManufacturerMappersKt.providesUpdateAssetGroupInteractor(updateModule);
      AssetGroupFeatureViewModule getModule = this.module;
      // The factory flag arrays live in static fields of ManufacturerMappersKt. Each is fetched
      // only while still null and then reused by every later call.
      boolean[] getFactoryProbes = ManufacturerMappersKt.getAssetGroupInteractorFactoryProbes;
      if (getFactoryProbes == null) {
         getFactoryProbes = Offline.getProbes(6058614437968292572L, "com/am/feature/assetmetadata/assetgroup/di/AssetGroupFeatureViewModule_ProvidesGetAssetGroupInteractorFactory", 5);
         ManufacturerMappersKt.getAssetGroupInteractorFactoryProbes = getFactoryProbes;
      }

      Objects.requireNonNull(getModule);
      // This is the same cached array as probes above. Index 0 and the later 4, 2 and 3 all fit
      // its 11 flags.
      boolean[] getModuleProbes = probes();
      GetAssetGroupInteractor getAssetGroupInteractor = new GetAssetGroupInteractor(getModule.getContext());
      getModuleProbes[0] = true;
      getFactoryProbes[3] = true;
      AssetGroupFeatureViewModule toggleModule = this.module;
      boolean[] toggleFactoryProbes = ManufacturerMappersKt.getFeatureToggleInteractorFactoryProbes;
      if (toggleFactoryProbes == null) {
         toggleFactoryProbes = Offline.getProbes(-6219879285338409964L, "com/am/feature/assetmetadata/assetgroup/di/AssetGroupFeatureViewModule_ProvidesGetFeatureToggleInteractorFactory", 5);
         ManufacturerMappersKt.getFeatureToggleInteractorFactoryProbes = toggleFactoryProbes;
      }

      Objects.requireNonNull(toggleModule);
      boolean[] toggleModuleProbes = probes();
      GetFeatureToggleInteractor getFeatureToggleInteractor = new GetFeatureToggleInteractor(toggleModule.getContext());
      toggleModuleProbes[4] = true;
      toggleFactoryProbes[3] = true;
      boolean[] viewModelFactoryProbes = ManufacturerMappersKt.assetGroupViewModelFactoryProbes;
      if (viewModelFactoryProbes == null) {
         viewModelFactoryProbes = Offline.getProbes(4888746891372728643L, "com/am/feature/assetmetadata/assetgroup/di/AssetGroupFeatureViewModule_ProvideAssetGroupViewModelFactory", 5);
         ManufacturerMappersKt.assetGroupViewModelFactoryProbes = viewModelFactoryProbes;
      }

      Objects.requireNonNull(updateModule);
      boolean[] viewModelModuleProbes = probes();
      // The null checks run before the view model is built, and each name is what the exception
      // reports.
      Intrinsics.checkNotNullParameter(assetGroupInteractor, "assetGroupInteractor");
      Intrinsics.checkNotNullParameter(getAssetGroupInteractor, "getAssetGroupInteractor");
      Intrinsics.checkNotNullParameter(getFeatureToggleInteractor, "getFeatureToggleInteractor");
      viewModelModuleProbes[2] = true;
      AssetGroupViewModel viewModel = new AssetGroupViewModel(assetGroupInteractor, getAssetGroupInteractor, getFeatureToggleInteractor);
      viewModelModuleProbes[3] = true;
      viewModelFactoryProbes[3] = true;
      probes[2] = true;
      return viewModel;
   }

   public static boolean[] probes() {
      boolean[] data = coverageData;
      if (data == null) {
         data = Offline.getProbes(-6241716284914797923L, "com/am/feature/assetmetadata/assetgroup/di/DaggerAssetGroupFeatureComponent", 11);
         coverageData = data;
      }

      return data;
   }

   public static final class Builder {
      public static transient boolean[] coverageData;
      public AssetGroupFeatureViewModule module;

      /**
       * Builder flags come from the Builder's own 5-slot array, separate from the component's
       * array.
       */
      public Builder(ComponentMarker marker) {
         boolean[] probes = probes();
         boolean[] entryProbes = probes();
         entryProbes[0] = true;
         probes[4] = true;
      }

      /**
       * Accepts null without complaint; a null module is rejected only when build runs.
       */
      public DaggerAssetGroupFeatureComponent.Builder setModule(AssetGroupFeatureViewModule module) {
         boolean[] probes = probes();
         this.module = module;
         probes[1] = true;
         return this;
      }

      public AssetGroupFeatureComponent build() {
         boolean[] probes = probes();
         // Throws IllegalStateException naming the module class when setModule was never called or
         // was given null.
         dagger.internal.Preconditions.checkBuilderRequirement(module, AssetGroupFeatureViewModule.class);
         probes[2] = true;
         DaggerAssetGroupFeatureComponent component = new DaggerAssetGroupFeatureComponent(module, null);
         probes[3] = true;
         return component;
      }

      public static boolean[] probes() {
         boolean[] data = coverageData;
         if (data == null) {
            data = Offline.getProbes(-614554339870711070L, "com/am/feature/assetmetadata/assetgroup/di/DaggerAssetGroupFeatureComponent$Builder", 5);
            coverageData = data;
         }

         return data;
      }
   }
}
