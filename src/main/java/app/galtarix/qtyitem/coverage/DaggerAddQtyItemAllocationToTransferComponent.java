/*
 * Builds and wires the button that adds a quantity item allocation to a transfer. builder() gives
 * a Builder that takes a non-null module, build rejects a missing one and makes the component, and
 * inject gives the button a new view model over two interactors built on the module's context. The
 * component and Builder each fetch and cache their own coverage flag array, 6 and 5 flags long.
 */
package app.galtarix.qtyitem.coverage;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import app.addtotransfercart.qtyitem.viewmodel.AllocationTransferViewModel;
import app.di.ComponentMarker;
import app.transfer.cart.ViewCartInteractorImpl;
import app.transfer.qtyitem.QtyItemAllocationToTransferInteractor;
import com.am.feature.addtotransfercart.qtyitem.view.AddQtyItemAllocationToTransferButton;

public final class DaggerAddQtyItemAllocationToTransferComponent {
   public static transient boolean[] coverageData;
   public final AddQtyItemAllocationToTransferModule delegate;

   public DaggerAddQtyItemAllocationToTransferComponent(AddQtyItemAllocationToTransferModule module, ComponentMarker marker) {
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
         data = Offline.getProbes(1664802136746063857L, "com/am/feature/addtotransfercart/qtyitem/di/DaggerAddQtyItemAllocationToTransferComponent", 6);
         coverageData = data;
      }

      return data;
   }

   public static Builder builder() {
      return new Builder(null);
   }

   /**
    * Members injection of the button: its view model over the quantity item cart interactor and
    * the cart interactor, both built on the module's context.
    */
   public void inject(AddQtyItemAllocationToTransferButton button) {
      // A new view model and two new interactors are created on each call, and any earlier view
      // model on the button is replaced.
      button.addQtyItemAllocationToTransferViewModel = new AllocationTransferViewModel(
              new QtyItemAllocationToTransferInteractor(delegate.context),
              new ViewCartInteractorImpl(delegate.context));
   }

   public static final class Builder {
      public static transient boolean[] coverageData;
      public AddQtyItemAllocationToTransferModule module;

      public Builder(ComponentMarker marker) {
         boolean[] probes = probes();
         boolean[] entryProbes = probes();
         entryProbes[0] = true;
         // Indexes 0 and 4 fit the Builder's own 5 flags.
         probes[4] = true;
      }

      public Builder addQtyItemAllocationToTransferModule(AddQtyItemAllocationToTransferModule module) {
         // Rejects null at once with NullPointerException, so the check in build fires only when
         // this setter was never called.
         this.module = dagger.internal.Preconditions.checkNotNull(module);
         return this;
      }

      public DaggerAddQtyItemAllocationToTransferComponent build() {
         // Throws IllegalStateException naming the module class when no module was supplied.
         dagger.internal.Preconditions.checkBuilderRequirement(this.module, AddQtyItemAllocationToTransferModule.class);
         return new DaggerAddQtyItemAllocationToTransferComponent(module, null);
      }

      public static boolean[] probes() {
         boolean[] data = coverageData;
         if (data == null) {
            data = Offline.getProbes(5312032996580506524L, "com/am/feature/addtotransfercart/qtyitem/di/DaggerAddQtyItemAllocationToTransferComponent$Builder", 5);
            coverageData = data;
         }

         return data;
      }
   }
}
