package app.addqty.quantityitem.coverage;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class DaggerBelriTraComponent {
   public static transient boolean[] coverageData;
   public final BelriTraModule delegate;

   /**
    * Once coverageData is set, both probes() calls return the same array, so the two marks land in
    * one array. The marker is ignored and only the module is kept.
    */
   public DaggerBelriTraComponent(BelriTraModule module, ComponentMarker marker) {
      boolean[] probes = probes();
      boolean[] entryProbes = probes();
      this.delegate = module;
      // Indexes 0 and 7 must lie within the array returned for this class, or the write throws
      // ArrayIndexOutOfBoundsException.
      entryProbes[0] = true;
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

   public static final class Builder {
      public static transient boolean[] coverageData;
      public BelriTraModule module;

      /**
       * The marker is ignored, and module stays null until it is assigned. Indexes 0 and 4 must
       * lie within this class's array.
       */
      public Builder(ComponentMarker marker) {
         boolean[] probes = probes();
         boolean[] entryProbes = probes();
         entryProbes[0] = true;
         probes[4] = true;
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
