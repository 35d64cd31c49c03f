/*
 * Keeps the select-format screen's chosen report formats in step with one checkbox. The send
 * button is enabled while at least one format is chosen.
 */
package app.checkinventory.listeners;

import android.widget.CompoundButton;

import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventorySelectFormatActivity;

public final class ReportFormatCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckInventorySelectFormatActivity activity;

    public final String format;

    public ReportFormatCheckedListener(CheckInventorySelectFormatActivity checkInventorySelectFormatActivity, String str) {
        this.activity = checkInventorySelectFormatActivity;
        this.format = str;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CheckInventorySelectFormatActivity checkInventorySelectFormatActivity = this.activity;
        String str = this.format;
        if (isChecked) {
            // Checking any format enables sending at once.
            checkInventorySelectFormatActivity.selectedFormats.add(str);
            checkInventorySelectFormatActivity.btnSendReport.setEnabled(true);
            return;
        }
        checkInventorySelectFormatActivity.selectedFormats.remove(str);
        // Sending is disabled only when the last format is removed. For example, with formats A
        // and B chosen, unchecking A leaves the button enabled.
        if (checkInventorySelectFormatActivity.selectedFormats.isEmpty()) {
            checkInventorySelectFormatActivity.btnSendReport.setEnabled(false);
        }
    }
}
