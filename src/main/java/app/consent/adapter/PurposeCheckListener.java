/*
 * Enforces a single chosen purpose: any toggle marks the bound item selected, then clears every
 * entry of ConsentData.allPurposes except those whose id matches it ignoring case, and reports the
 * item to PurposeAdapter.callbacks.
 */
package app.consent.adapter;

import android.widget.CompoundButton;

import app.consent.ConsentData;
import app.consent.model.ConsentItem;

public class PurposeCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ConsentItem item;
    public final int position;

    public PurposeCheckListener(PurposeAdapter.PurposeViewHolder holder, ConsentItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // Set to true whatever isChecked says, so unchecking the button still selects this item.
        item.selected = true;
        boolean isChecked1 = (boolean)item.selected;

        for (ConsentItem sPurpose : ConsentData.allPurposes) {
            sPurpose.selected = false;
            if (sPurpose.getId().toLowerCase().equals(item.getId().toLowerCase()) && (boolean)isChecked1) {
                sPurpose.selected = true;
            }
        }
        // Notify the UI
        PurposeAdapter.callbacks.thisPurposeChecked(item);
    }
}
