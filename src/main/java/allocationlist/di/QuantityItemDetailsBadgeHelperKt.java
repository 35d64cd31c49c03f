/*
 * Holds static JaCoCo coverage probe arrays for a badge helper. getProbes() asks the offline agent
 * for the helper's 39-probe array on its first call, stores it, and returns the stored array on
 * later calls. Of the thirty fields, getProbes() reads and writes badgeHelperProbes alone. The
 * agent records which code ran through the entries that callers set to true in the returned array.
 */
package allocationlist.di;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class QuantityItemDetailsBadgeHelperKt {
    // Cached coverage probe arrays, each filled on first use.
    public static transient boolean[] twentySeventhProbes;
    public static transient boolean[] twentyEighthProbes;
    public static transient boolean[] twentyNinthProbes;
    public static transient boolean[] thirtiethProbes;
    public static transient boolean[] firstProbes;
    public static transient boolean[] secondProbes;
    public static transient boolean[] thirdProbes;
    public static transient boolean[] fourthProbes;
    public static transient boolean[] fifthProbes;
    public static transient boolean[] sixthProbes;
    public static transient boolean[] seventhProbes;
    public static transient boolean[] eighthProbes;
    public static transient boolean[] ninthProbes;
    public static transient boolean[] tenthProbes;
    public static transient boolean[] eleventhProbes;
    public static transient boolean[] twelfthProbes;
    public static transient boolean[] thirteenthProbes;
    public static transient boolean[] fourteenthProbes;
    public static transient boolean[] fifteenthProbes;
    public static transient boolean[] sixteenthProbes;
    /**
     * Starts null; the first getProbes() call fills it, and from then on every call returns this
     * same array.
     */
    public static transient boolean[] badgeHelperProbes;
    public static transient boolean[] eighteenthProbes;
    public static transient boolean[] nineteenthProbes;
    public static transient boolean[] twentiethProbes;
    public static transient boolean[] twentyFirstProbes;
    public static transient boolean[] twentySecondProbes;
    public static transient boolean[] twentyThirdProbes;
    public static transient boolean[] twentyFourthProbes;
    public static transient boolean[] twentyFifthProbes;
    public static transient boolean[] twentySixthProbes;

    // Loads the badge helper's coverage probe array once and caches it.
    public static boolean[] getProbes() {
        boolean[] cached = badgeHelperProbes;
        // Null means nothing has been fetched. The class id, the class name and the probe count of
        // 39 are passed to the agent together, so callers may use indexes 0 to 38.
        if (cached == null) {
            cached = Offline.getProbes(-5274626319727726933L,
                    "com/am/feature/quantityitem/zalravel/presentation/view/adapter/section/maindetail/ZalraVelBadgeHelperKt",
                    39);
            badgeHelperProbes = cached;
        }
        return cached;
    }
}
