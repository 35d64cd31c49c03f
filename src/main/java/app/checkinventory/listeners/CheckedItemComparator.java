/*
 * Orders inventory asset items by scan method, ascending, so an item with -1 sorts before one with
 * 2.
 */
package app.checkinventory.listeners;

import app.data.parcel.InventoryAssetItem;

import java.util.Comparator;

public final class CheckedItemComparator implements Comparator {
    public static final CheckedItemComparator instance = new CheckedItemComparator();

    public CheckedItemComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Integer.compare avoids the int overflow that subtracting the two values could hit.
        return Integer.compare(((InventoryAssetItem) obj).getScanMethod(), ((InventoryAssetItem) obj2).getScanMethod());
    }
}
