/*
 * Fills in default values chosen by a bit mask, then forwards the click to an
 * OnItemActionListener.
 */
package quantityitem.valrivo.adapter;

import valrivo.presentation.view.adapter.OnItemActionListener;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class OnItemClickListenerDefaultImpls {
    public static transient boolean[] spareData;
    public static transient boolean[] $jacocoData;

    // Applies the default arguments selected by the mask before forwarding the call.
    public static void onItemClick(OnItemActionListener realClickListener, int position, boolean flag, String extra, int mask, Object marker) {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(548166838204313213L, "com/am/feature/quantityitem/valrivo/presentation/view/adapter/OnItemClickListener$DefaultImpls", 7);
            $jacocoData = $jacocoInit;
        }
        // Bit 2 forces flag to false. For example, mask 6 (2 | 4) forwards (position, false,
        // null), while mask 0 passes both arguments through unchanged.
        if ((mask & 2) == 0) {
            $jacocoInit[1] = true;
        } else {
            $jacocoInit[2] = true;
            $jacocoInit[3] = true;
            flag = false;
        }
        // Bit 4 sets extra to null; no bit touches position, so the caller's value is always
        // forwarded.
        if ((mask & 4) == 0) {
            $jacocoInit[4] = true;
        } else {
            extra = null;
            $jacocoInit[5] = true;
        }
        realClickListener.onItemAction(position, flag, extra);
        $jacocoInit[6] = true;
    }
}
