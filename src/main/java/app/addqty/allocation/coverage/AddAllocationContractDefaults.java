/*
 * Holds static coverage flag arrays for one tracked class. Only coverageData is read and written
 * here: probes() fills it lazily from the JaCoCo offline runtime, and later calls return the
 * cached array.
 */
package app.addqty.allocation.coverage;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class AddAllocationContractDefaults {
   public static transient boolean[] firstMergedProbes;
   public static transient boolean[] secondMergedProbes;
   public static transient boolean[] thirdMergedProbes;
   public static transient boolean[] coverageData;
   public static transient boolean[] fourthMergedProbes;
   public static transient boolean[] fifthMergedProbes;
   public static transient boolean[] sixthMergedProbes;
   public static transient boolean[] seventhMergedProbes;
   public static transient boolean[] eighthMergedProbes;
   public static transient boolean[] ninthMergedProbes;
   public static transient boolean[] tenthMergedProbes;
   public static transient boolean[] eleventhMergedProbes;
   public static transient boolean[] twelfthMergedProbes;
   public static transient boolean[] thirteenthMergedProbes;
   public static transient boolean[] fourteenthMergedProbes;
   public static transient boolean[] fifteenthMergedProbes;
   public static transient boolean[] sixteenthMergedProbes;
   public static transient boolean[] seventeenthMergedProbes;
   public static transient boolean[] eighteenthMergedProbes;
   public static transient boolean[] nineteenthMergedProbes;
   public static transient boolean[] twentiethMergedProbes;
   public static transient boolean[] twentyFirstMergedProbes;

   /**
    * Returns the cached array when it is set. Otherwise it asks Offline.getProbes for an array of
    * 3 flags under the given id and class name, stores it in coverageData and returns it, so
    * callers may index 0 to 2.
    */
   public static boolean[] probes() {
      // The field is read into a local once, so the null check and the return both use the same
      // reference.
      boolean[] data = coverageData;
      if (data == null) {
         data = Offline.getProbes(-985722173484706113L, "com/am/feature/addqty/allocation/presentation/viewmodel/AddAllocationViewModelContract$DefaultImpls", 3);
         coverageData = data;
      }

      return data;
   }
}
