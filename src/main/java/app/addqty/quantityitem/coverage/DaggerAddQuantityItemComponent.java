/*
 * Builds and wires the add quantity item screen. builder() yields a Builder that takes a non-null
 * module, and build rejects a missing one before making the component around it. On inject, the
 * activity gets a Picasso that is shared by every component in the process, plus a new view model
 * over five collaborators. The component and its Builder each fetch their own coverage flag array
 * lazily and cache it.
 */
package app.addqty.quantityitem.coverage;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import app.addqty.domain.AddQuantityItemInteractor;
import app.di.ComponentMarker;
import app.document.domain.DocumentUploadInteractor;
import app.quantity.validator.MandatoryFieldValidator;
import app.quantity.validator.QuantityItemFieldValidator;
import assetgroup.domain.UpdateAssetGroupInteractor;
import belritra.presentation.viewmodel.AddQuantityItemViewModel;
import com.squareup.picasso.Picasso;
import com.am.feature.addqty.quantityitem.presentation.view.BelriTraActivity;

public final class DaggerAddQuantityItemComponent {
   public static transient boolean[] coverageData;
   public final AddQuantityItemModule delegate;
   /**
    * A single Picasso for the whole process. It is created on the first inject and reused
    * afterwards, built on the context of whichever module was injected first.
    */
   private static Picasso sharedPicasso;

   public DaggerAddQuantityItemComponent(AddQuantityItemModule module, ComponentMarker marker) {
      boolean[] probes = probes();
      boolean[] entryProbes = probes();
      this.delegate = module;
      entryProbes[0] = true;
      // Indexes 0 and 7 fit the 8 flags requested in probes().
      probes[7] = true;
   }

   public static boolean[] probes() {
      boolean[] data = coverageData;
      if (data == null) {
         data = Offline.getProbes(4942619476273360237L, "com/am/feature/addqty/quantityitem/di/DaggerBelriTraComponent", 8);
         coverageData = data;
      }

      return data;
   }

   public static Builder builder() {
      return new Builder(null);
   }

   /**
    * Members injection of the add quantity item screen: a Picasso on the module's context, and the
    * view model over the asset group, document upload and quantity item interactors and the two
    * validators, all built on the module's context.
    */
   public void inject(BelriTraActivity activity) {
      // Locking on the class makes the null check and the assignment one step across threads, so
      // two concurrent injects cannot build two Picasso instances.
      synchronized (DaggerAddQuantityItemComponent.class) {
         if (sharedPicasso == null) {
            sharedPicasso = new Picasso.Builder(delegate.context).build();
         }
         activity.picasso = sharedPicasso;
      }
      // Unlike the Picasso, the view model and all its collaborators are new on every inject call.
      activity.addQuantityItemViewModel = new AddQuantityItemViewModel(
              new UpdateAssetGroupInteractor(delegate.context),
              new DocumentUploadInteractor(delegate.context),
              new MandatoryFieldValidator(),
              new QuantityItemFieldValidator(),
              new AddQuantityItemInteractor(delegate.context));
   }

   public static final class Builder {
      public static transient boolean[] coverageData;
      public AddQuantityItemModule module;

      public Builder(ComponentMarker marker) {
         boolean[] probes = probes();
         boolean[] entryProbes = probes();
         entryProbes[0] = true;
         // Indexes 0 and 4 fit the 5 flags requested by the Builder's own probes().
         probes[4] = true;
      }

      public Builder addQuantityItemModule(AddQuantityItemModule module) {
         this.module = dagger.internal.Preconditions.checkNotNull(module);
         return this;
      }

      public DaggerAddQuantityItemComponent build() {
         // Throws IllegalStateException naming the module class when addQuantityItemModule was
         // never called.
         dagger.internal.Preconditions.checkBuilderRequirement(this.module, AddQuantityItemModule.class);
         return new DaggerAddQuantityItemComponent(module, null);
      }

      public static boolean[] probes() {
         boolean[] data = coverageData;
         if (data == null) {
            data = Offline.getProbes(-1537219968263173744L, "com/am/feature/addqty/quantityitem/di/DaggerBelriTraComponent$Builder", 5);
            coverageData = data;
         }

         return data;
      }
   }
}
