package app.consent.model;

import java.util.Set;

import sdk.consent.k;

public class ConsentItem extends k {
    public Boolean selected;

    public ConsentItem(k purpose) {
        super(purpose.c(), purpose.b(), purpose.e(), purpose.a(), purpose.e);
        this.selected = Boolean.FALSE;
    }

    /**
     * Returns the first item whose c() equals str, or null if none match; a null str throws once
     * the set is non-empty.
     */
    public static ConsentItem findByName(Set<ConsentItem> set, String str) {
        for (ConsentItem item : set) {
            if (str.equals(item.c())) {
                return item;
            }
        }
        return null;
    }
}
