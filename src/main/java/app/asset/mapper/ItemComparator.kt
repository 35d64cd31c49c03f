package app.asset.mapper

import app.label.viewmodel.datamodel.LabelModelParcelableItem

/**
 * This item comparator class is used to compare the labels based on the alphabetical order
 */
class ItemComparator<T> : Comparator<T> {

    /**
     * Every element must be a non-null LabelModelParcelableItem, or the cast throws.
     */
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues((o1 as LabelModelParcelableItem).labelName, (o2 as LabelModelParcelableItem).labelName)
    }

}
