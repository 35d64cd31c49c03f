/*
 * Builds and wires the add-asset-to-transfer button. builder() gives a Builder that takes a
 * non-null module, build rejects a missing one and creates the component, and
 * injectAddAssetToTransferView gives the button a new view model over three interactors built on
 * the module's context. The component and Builder each fetch their own coverage flag array lazily
 * and cache it.
 */
package lorvaza.di;

import app.di.ComponentMarker;
import app.transfer.cart.ViewCartInteractorImpl;
import app.transfer.uniqueasset.UniqueAssetToTransferInteractor;
import com.am.feature.addtotransfercart.asset.view.AddAssetToTransferButton;
import featuretoggle.domain.GetFeatureToggleInteractor;
import lorvaza.viewmodel.AddAssetToTransferViewModel;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class DaggerAddAssetToTransferComponent {
   public static transient boolean[] coverageData;
   public final AddAssetToTransferModule delegate;

   public DaggerAddAssetToTransferComponent(AddAssetToTransferModule module, ComponentMarker marker) {
      boolean[] probes = probes();
      boolean[] entryProbes = probes();
      this.delegate = module;
      entryProbes[0] = true;
      // Indexes 0 and 5 fit the 6 flags requested in probes().
      probes[5] = true;
   }

   public static boolean[] probes() {
      boolean[] data = coverageData;
      if (data == null) {
         data = Offline.getProbes(-8288119129375386485L, "com/am/feature/addtotransfercart/asset/di/DaggerAddAssetToTransferComponent", 6);
         coverageData = data;
      }

      return data;
   }

   public static Builder builder() {
      return new Builder(null);
   }

   /**
    * Members injection of the add-to-transfer button: its view model over the unique-asset cart
    * interactor, the cart interactor and the feature toggles, all built on the module's context.
    */
   public final void injectAddAssetToTransferView(AddAssetToTransferButton button) {
      // Every call builds three new interactors and a new view model, replacing any earlier view
      // model on the button.
      button.addAssetToTransferViewModel = new AddAssetToTransferViewModel(
              new UniqueAssetToTransferInteractor(delegate.context),
              new ViewCartInteractorImpl(delegate.context),
              new GetFeatureToggleInteractor(delegate.context));
   }

   public static final class Builder {
      public static transient boolean[] coverageData;
      public AddAssetToTransferModule module;

      /**
       * The ComponentMarker argument is not read, and builder() passes null for it.
       */
      public Builder(ComponentMarker marker) {
         boolean[] probes = probes();
         boolean[] entryProbes = probes();
         entryProbes[0] = true;
         // Indexes 0 and 4 fit the Builder's own 5 flags.
         probes[4] = true;
      }

      public Builder addAssetToTransferModule(AddAssetToTransferModule module) {
         // Rejects null right away with NullPointerException instead of waiting for build.
         this.module = dagger.internal.Preconditions.checkNotNull(module);
         return this;
      }

      public DaggerAddAssetToTransferComponent build() {
         // Throws IllegalStateException naming the module class if addAssetToTransferModule was
         // never called.
         dagger.internal.Preconditions.checkBuilderRequirement(module, AddAssetToTransferModule.class);
         return new DaggerAddAssetToTransferComponent(module, null);
      }

      public static boolean[] probes() {
         boolean[] data = coverageData;
         if (data == null) {
            data = Offline.getProbes(-5920167508556937347L, "com/am/feature/addtotransfercart/asset/di/DaggerAddAssetToTransferComponent$Builder", 5);
            coverageData = data;
         }

         return data;
      }
   }
}
