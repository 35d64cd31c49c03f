package app.consent.model;

import java.util.Set;

import sdk.consent.Purpose;

public class ConsentItem extends Purpose {
    public Boolean selected;

    public ConsentItem(Purpose purpose) {
        super(purpose.getId(), purpose.getIabId(), purpose.getName(), purpose.getDescription(), purpose.custom);
        this.selected = Boolean.FALSE;
    }

    /**
     * Returns the first item whose getId() equals str, or null if none match; a null str throws once
     * the set is non-empty.
     */
    public static ConsentItem findByName(Set<ConsentItem> set, String str) {
        for (ConsentItem item : set) {
            if (str.equals(item.getId())) {
                return item;
            }
        }
        return null;
    }
}
