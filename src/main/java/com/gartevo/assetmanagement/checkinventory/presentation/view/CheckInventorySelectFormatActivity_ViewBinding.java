/*
 * Binds the select-format activity's views by id and attaches debounced click handlers. The send
 * handler builds a CheckInventorySendReport from the activity's public fields and subscribes
 * SendReportObserver to the repository's saveAsset call. The back handler forwards to
 * onBackPressed.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.am.ui.design.button.TextButton;
import com.am.ui.design.checkbox.IconCheckBox;
import com.landalia.mobile.ontrack3.R;

import app.data.parcel.NamedValue;
import app.data.parcel.Transfer;
import app.checkinventory.listeners.SendReportObserver;
import checkinventory.datamodel.CheckInventorySendReport;
import checkinventory.datamodel.Recipient;

import java.util.ArrayList;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CheckInventorySelectFormatActivity_ViewBinding implements Unbinder {

    public View sendReportButtonView;
    public View backButtonView;

    /**
     * Each findRequiredView fails if the layout lacks that id, and castView checks the view's type
     * before the field is assigned.
     */
    public CheckInventorySelectFormatActivity_ViewBinding(CheckInventorySelectFormatActivity mTarget, View source) {
        View view = Utils.findRequiredView(source, R.id.checkBoxPdf, "field 'checkBoxPdf'");
        mTarget.checkBoxPdf = Utils.castView(view, R.id.checkBoxPdf, "field 'checkBoxPdf'", IconCheckBox.class);
        view = Utils.findRequiredView(source, R.id.checkBoxExcel, "field 'checkBoxExcel'");
        mTarget.checkBoxExcel = Utils.castView(view, R.id.checkBoxExcel, "field 'checkBoxExcel'", IconCheckBox.class);
        view = Utils.findRequiredView(source, R.id.btnSendReport, "field 'btnSendReport' and method 'onSendReportButtonPressed'");
        mTarget.btnSendReport = Utils.castView(view, R.id.btnSendReport, "field 'btnSendReport'", TextButton.class);
        sendReportButtonView = view;
        // DebouncingOnClickListener drops further clicks until the next frame, so a quick double
        // tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                CheckInventorySelectFormatActivity checkInventorySelectFormatActivity = mTarget;
                Transfer transfer = checkInventorySelectFormatActivity.session;
                // The report is keyed by the session owner's id; when the owner is null it falls
                // back to the location's item id.
                int ownerId = transfer.owner != null ? transfer.owner.getId() : transfer.location.getItemId();
                // Only the first executed worker's name goes into the report, so executedWorkers
                // must hold at least one item.
                String executedWorkerName = checkInventorySelectFormatActivity.executedWorkers.get(0).getName();
                ArrayList<Recipient> recipients = new ArrayList<>();
                // Each selected worker becomes a "TO" recipient built from its label and code,
                // kept in selection order.
                for (NamedValue worker : checkInventorySelectFormatActivity.selectedWorkers) {
                    recipients.add(new Recipient(worker.label, worker.code, "TO"));
                }
                CheckInventorySendReport entry = new CheckInventorySendReport(ownerId, executedWorkerName, checkInventorySelectFormatActivity.startTime, checkInventorySelectFormatActivity.selectedFormats, recipients);
                // Handling of the save result is left to SendReportObserver, which is given the
                // activity and the entry that was sent.
                checkInventorySelectFormatActivity.reportService.saveAsset(entry).subscribe(new SendReportObserver(mTarget, entry));
            }
        });

        mTarget.sendReportSubmitLayout = Utils.castView(Utils.findRequiredView(source, R.id.sendReportSubmitLayout, "field 'sendReportSubmitLayout'"), R.id.sendReportSubmitLayout, "field 'sendReportSubmitLayout'", FrameLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.actionBarBack, "method 'onBackButtonPressed'");
        backButtonView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                mTarget.onBackPressed();
            }
        });
    }

    /**
     * Releases nothing: the field references and click listeners set in the constructor stay in
     * place.
     */
    @Override
    public void unbind() {
    }
}
