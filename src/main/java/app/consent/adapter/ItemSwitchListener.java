/*
 * Writes each user toggle of a row's switch into the ConsentItem currently bound to that
 * SectionAdapter.ItemViewHolder, read from the holder when the event fires.
 */
package app.consent.adapter;

import android.widget.CompoundButton;

public class ItemSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final SectionAdapter.ItemViewHolder holder;

    public ItemSwitchListener(SectionAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        holder.item.selected = isChecked;
        holder.item.getId();
        String.valueOf(holder.item.selected);
    }
}
