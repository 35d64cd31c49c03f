/*
 * Lets the user choose the formats for an inventory report before it is sent. onCreate inflates
 * the layout and binds the views, then gets the repository from the application component. It
 * starts with the send button disabled and an empty format list, and gives each checkbox a
 * ReportFormatCheckedListener tagged "PDF" or "EXCEL". It then copies the session, start time,
 * selected workers and executed workers from the intent. The fields are public because the
 * generated binding's send handler reads them to build and submit the report request.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.am.ui.design.button.TextButton;
import com.am.ui.design.checkbox.IconCheckBox;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;

import app.checkinventory.di.ScopeKey;
import app.checkinventory.data.CheckInventoryRepository;
import app.data.parcel.NamedValue;
import app.data.parcel.Transfer;
import app.checkinventory.listeners.ReportFormatCheckedListener;
import app.di.AppComponent;
import app.navigator.worker.WorkerParcelableItem;
import app.base.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CheckInventorySelectFormatActivity extends BaseActivity {

    @BindView(R.id.btnSendReport)
    public TextButton btnSendReport;
    @BindView(R.id.checkBoxPdf)
    public IconCheckBox checkBoxPdf;
    @BindView(R.id.checkBoxExcel)
    public IconCheckBox checkBoxExcel;
    @BindView(R.id.sendReportSubmitLayout)
    public FrameLayout sendReportSubmitLayout;

    /**
     * Created empty in onCreate; the send handler in the binding passes this exact list into the
     * report entry.
     */
    public List<String> selectedFormats;
    public ArrayList<NamedValue> selectedWorkers;
    public Transfer session;
    public List<WorkerParcelableItem> executedWorkers;
    /**
     * Read with a default of 0 when the intent has no start-time extra.
     */
    public double startTime;
    public CheckInventoryRepository reportService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_inventory_choose_format);
        getSimpleActionBar().setupBackAction(R.string.title_check_inventory_choose_format, R.drawable.ic_chevron_left, getSimpleActionBar().getNavBackListener());
        ButterKnife.bind(this, getWindow().getDecorView());

        AppComponent appComponent = ((LandaliaApplication) getApplicationContext()).appComponent;
        reportService = appComponent.createReaderComponent(new ScopeKey()).readerRepositoryProvider.get();

        // Send starts disabled because no format is chosen yet.
        btnSendReport.setEnabled(false);
        selectedFormats = new ArrayList();

        // The listener is detached before setSelected(false) and reattached after it, so the reset
        // is not reported to a format listener.
        checkBoxPdf.setOnCheckedChangeListener(null);
        checkBoxPdf.setSelected(false);
        checkBoxPdf.setOnCheckedChangeListener(new ReportFormatCheckedListener(this, "PDF"));

        checkBoxExcel.setOnCheckedChangeListener(null);
        checkBoxExcel.setSelected(false);
        checkBoxExcel.setOnCheckedChangeListener(new ReportFormatCheckedListener(this, "EXCEL"));

        // With a null intent the fields stay null and 0. The send handler reads session and
        // executedWorkers.get(0), so the previous screen must supply these extras.
        Intent intent = getIntent();
        if (intent != null) {
            session = intent.getParcelableExtra("CHECK_INVENTORY_SESSION");
            startTime = intent.getDoubleExtra("CHECK_INVENTORY_START_TIME", 0);
            selectedWorkers = intent.getParcelableArrayListExtra("selected_worker_items");
            executedWorkers = intent.getParcelableArrayListExtra("executed_worker");
        }
    }

}
