/*
 * Builds and wires the add allocation screen. Callers get a Builder from builder(), pass a
 * non-null module to addAllocationModule, then call build, which rejects a missing module. The
 * resulting component keeps that module, and on inject it gives the activity a new view model over
 * an interactor built on the module's context. The component and its Builder each fetch their own
 * coverage flag array lazily and cache it.
 */
package app.addqty.allocation.coverage;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import app.di.ComponentMarker;
import app.addqty.allocation.viewmodel.AddAllocationViewModel;
import app.addqty.domain.AddAllocationInteractor;
import com.am.feature.addqty.allocation.presentation.view.AddAllocationActivity;

public final class DaggerAddAllocationComponent {
   public static transient boolean[] coverageData;
   public final AddAllocationModule delegate;

   public DaggerAddAllocationComponent(AddAllocationModule module, ComponentMarker marker) {
      boolean[] probes = probes();
      boolean[] entryProbes = probes();
      this.delegate = module;
      // Both locals hold the same cached array, and indexes 0 and 5 fit the 6 flags requested in
      // probes(); any new index must stay below that count.
      entryProbes[0] = true;
      probes[5] = true;
   }

   public static boolean[] probes() {
      boolean[] data = coverageData;
      if (data == null) {
         data = Offline.getProbes(2662445821863417504L, "com/am/feature/addqty/allocation/di/DaggerAddAllocationComponent", 6);
         coverageData = data;
      }

      return data;
   }

   public static Builder builder() {
      return new Builder(null);
   }

   public void inject(AddAllocationActivity activity) {
      // A fresh interactor and view model are made on every call, so each injected activity gets
      // its own instance.
      activity.addAllocationViewModel = new AddAllocationViewModel(new AddAllocationInteractor(delegate.getContext()));
   }

   public static final class Builder {
      public static transient boolean[] coverageData;
      public AddAllocationModule module;

      public Builder addAllocationModule(AddAllocationModule module) {
         this.module = dagger.internal.Preconditions.checkNotNull(module);
         return this;
      }

      public DaggerAddAllocationComponent build() {
         // Throws IllegalStateException naming the module class when addAllocationModule was never
         // called.
         dagger.internal.Preconditions.checkBuilderRequirement(this.module, AddAllocationModule.class);
         return new DaggerAddAllocationComponent(module, null);
      }

      public Builder(ComponentMarker marker) {
         boolean[] probes = probes();
         boolean[] entryProbes = probes();
         entryProbes[0] = true;
         probes[4] = true;
      }

      public static boolean[] probes() {
         boolean[] data = coverageData;
         if (data == null) {
            data = Offline.getProbes(1311060583426484509L, "com/am/feature/addqty/allocation/di/DaggerAddAllocationComponent$Builder", 5);
            coverageData = data;
         }

         return data;
      }
   }
}
