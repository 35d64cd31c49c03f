/*
 * Shows the running state of an inventory check for one worker or one location: a header with the
 * entity's name and icon, a progress bar of found against total assets, counts for unchecked,
 * found and conflicting assets, and the start and last-session dates. onCreate takes the
 * repository and navigator from the app component, rebuilds the worker or location from intent
 * extras and asks the repository for the saved session. loadHeader counts the assets, and
 * updateTotalAssets stores that total. The Transfer session is the shared state: kind is the
 * total, primaryItems the found assets, secondaryItems the conflicts and weight the last session
 * time. Scans, detail-screen results and the loaded total each redraw through refreshProgress and
 * save through startSession.
 */
package com.gartevo.assetmanagement.checkinventory.presentation.view;

import android.view.View;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.util.PairKt;
import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.am.ui.design.layout.RowLayout;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;

import app.checkinventory.data.CheckInventoryRepository;
import app.checkinventory.di.ScopeKey;
import app.checkinventory.listeners.CheckInventoryBaseActivity;
import app.checkinventory.listeners.CountObserver;
import app.checkinventory.listeners.MainCameraScanListener;
import app.checkinventory.listeners.MainOverviewObserver;
import app.checkinventory.listeners.ShowCountObserver;
import app.checkinventory.CheckInventoryLocationParcelable;
import app.checkinventory.CheckInventoryWorkerParcelable;
import app.barcode.navigation.MultipleBarcodeScannerNavigator;
import app.data.parcel.Transfer;
import app.di.AppComponent;
import featuretoggle.domain.FeatureToggleInteractor;
import featuretoggle.domain.GetFeatureToggleInteractor;
import app.extensions.CommonExtensionsKt;
import app.helpers.CommonHelpers;
import app.navigator.location.LocationParcelableItem;
import app.navigator.location.LocationStateParcelableItem;
import app.navigator.location.ManagerNameParcelableItem;
import app.navigator.worker.WorkerParcelableItem;
import app.navigator.worker.WorkerRoleParcelableItem;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;
import java.util.List;

import app.ats.scan.model.ScanAsset;

public class CheckInventoryMainOverviewActivity extends CheckInventoryBaseActivity {
    /**
     * Floor used by the row counters so a negative difference is shown as zero instead.
     */
    public static final int DEFAULT_VALUE = 0;
    public CheckInventoryRepository presenter;
    public MultipleBarcodeScannerNavigator analyticsTracker;
    public FeatureToggleInteractor featureFlags;
    public WorkerParcelableItem workerItem;
    public LocationParcelableItem locationItem;
    public Transfer checkInventorySession;
    /**
     * Read only by showLastSessionDate; the last-session row appears only while this is true.
     */
    public boolean hasLastSession = false;
    @BindView(R.id.check_inventory_progress_count)
    public AppCompatTextView inventoryAssetCount;
    @BindView(R.id.check_inventory_asset_icon)
    public AppCompatImageView inventoryAssetImageView;
    @BindView(R.id.check_inventory_asset_name)
    public AppCompatTextView inventoryAssetName;
    @BindView(R.id.check_inventory_progress_bar)
    public ContentLoadingProgressBar inventoryAssetProgressBar;
    @BindView(R.id.check_inventory_total_check_item)
    public RowLayout inventoryCheckRowLayout;
    @BindView(R.id.check_inventory_complete_button)
    public AppCompatButton inventoryCompleteButton;
    @BindView(R.id.check_inventory_conflict_item)
    public RowLayout inventoryConflictRowLayout;
    @BindView(R.id.check_inventory_found_item)
    public RowLayout inventoryFoundRowLayout;
    @BindView(R.id.last_session_date_textview)
    public AppCompatTextView lastSessionDate;
    @BindView(R.id.last_session_date_layout)
    public LinearLayoutCompat lastSessionDateLayout;
    @BindView(R.id.start_date_textview)
    public AppCompatTextView startDate;
    /**
     * Captured once when the activity is created and treated as epoch milliseconds wherever it
     * becomes a Date. It is shown as the start date, passed to the report screen and written into
     * the session's weight on leaving.
     */
    public double startTime = CommonHelpers.currentTime();
    @BindView(android.R.id.content)
    public ViewGroup viewGroup;

    // Stores the loaded total asset count in the session and refreshes the overview.
    public static void updateTotalAssets(CheckInventoryMainOverviewActivity activity, Integer totalAssets) {
        Transfer session = activity.checkInventorySession;
        // kind is the total that refreshProgress uses as the progress maximum and as the base of
        // the unchecked count.
        session.kind = totalAssets;
        activity.refreshProgress();
        activity.startSession(activity.presenter, activity.checkInventorySession);
        // The progress bar shown by loadHeader is dismissed only after the redraw and the save.
        activity.dismissProgressBar();
    }

    /**
     * Shows a progress bar, then fills the header from the worker if one was passed, otherwise
     * from the location, and asks the repository to count that entity's assets. The boolean tells
     * countAssets which kind of id it receives (true for a worker id). The result is observed on
     * the main thread by an observer holding this activity. With neither entity the screen closes.
     * The worker wins here, while the session load in onCreate prefers the location.
     */
    public final void loadHeader() {
        showProgressBar();
        if (this.workerItem != null) {
            String workerName = this.workerItem.getName();
            this.inventoryAssetImageView.setImageResource(R.drawable.ic_worker);
            this.inventoryAssetName.setText(workerName);
            this.presenter.countAssets(this.workerItem.getId(), true).observeOn(AndroidSchedulers.mainThread()).subscribe(new ShowCountObserver(this));
        } else if (this.locationItem != null) {
            String str = this.locationItem.getName();
            // The icon is the drawable resource id passed as LOCATION_TYPE_ID; -1 is used when the
            // extra is missing.
            int lType = getIntent().getIntExtra("LOCATION_TYPE_ID", -1);
            this.inventoryAssetImageView.setImageResource(lType);
            this.inventoryAssetName.setText(str);
            this.presenter.countAssets(this.locationItem.getItemId(), false).observeOn(AndroidSchedulers.mainThread()).subscribe(new CountObserver(this));
        } else {
            finish();
        }
    }

    /**
     * Starts at construction time, so openDetail ignores taps in the first 300 ms after the
     * activity is created.
     */
    public long lastClickTime = System.currentTimeMillis();

    /**
     * Opens the detail list for the given row type, carrying the current session, and waits for a
     * result with request code 1, which onActivityResult handles. A tap less than 300 ms after the
     * last accepted one is dropped and does not move lastClickTime. For example, after an accepted
     * tap at 1000 ms, a tap at 1200 is ignored and one at 1300 opens.
     */
    public final void openDetail(int position) {
        long currentTimeMillis = System.currentTimeMillis();
        long j = currentTimeMillis - this.lastClickTime;
        if (j < 300) {
            return;
        }
        this.lastClickTime = currentTimeMillis;
        Intent intent = new Intent(this, CheckInventoryDetailActivity.class);
        intent.putExtra("CHECK_INVENTORY_BUNDLE_TYPE_KEY", position);
        intent.putExtra("CHECK_INVENTORY_SESSION", this.checkInventorySession);
        startActivityForResult(intent, 1);
    }

    /**
     * A negative input, such as a total below the found count, is shown as 0.
     */
    public final void setCheckRowCount(int count) {
        if (count <= 0) {
            count = DEFAULT_VALUE;
        }
        this.inventoryCheckRowLayout.setLabelText(getResources().getString(R.string.check_inventory_check_row, new Object[]{Integer.valueOf(count)}));
    }

    public final void setFoundRowCount(int count) {
        if (count <= 0) {
            count = DEFAULT_VALUE;
        }
        this.inventoryFoundRowLayout.setLabelText(getResources().getString(R.string.check_inventory_found_row, new Object[]{Integer.valueOf(count)}));
    }

    /**
     * Uses the singular string for 0 or 1 conflicts and the multi string from 2 up: 0 and 1 give
     * check_inventory_conflict_count, and 3 gives check_inventory_conflict_multi_count.
     */
    public final void setConflictRowCount(int count) {
        if (count <= 0) {
            count = DEFAULT_VALUE;
        }
        if (count <= 1) {
            this.inventoryConflictRowLayout.setLabelText(getResources().getString(R.string.check_inventory_conflict_count, new Object[]{Integer.valueOf(count)}));
        } else {
            this.inventoryConflictRowLayout.setLabelText(getResources().getString(R.string.check_inventory_conflict_multi_count, new Object[]{Integer.valueOf(count)}));
        }
    }

    /**
     * Shows the previous session's date and time, read from weight as epoch milliseconds, as
     * "date, time". This happens only when hasLastSession is set and weight is positive; otherwise
     * the layout keeps whatever visibility it already has.
     */
    public final void showLastSessionDate() {
        if (this.hasLastSession && -1.0d != this.checkInventorySession.weight && this.checkInventorySession.weight > 0.0d) {
            this.lastSessionDateLayout.setVisibility(View.VISIBLE);
            Date sessionDate = new Date((long) this.checkInventorySession.weight);
            Date sessionTime = new Date(sessionDate.getTime());
            String formattedDate = CommonExtensionsKt.formatDate(sessionDate).concat(", ").concat(CommonExtensionsKt.formatTime(sessionTime));
            this.lastSessionDate.setText(formattedDate);
        }
    }

    /**
     * Formats startTime the same way as the last-session date, so both rows read as "date, time".
     */
    public final void showStartDate() {
        Date startDate1 = new Date((long) this.startTime);
        this.startDate.setText(CommonExtensionsKt.formatDate(startDate1).concat(", ").concat(CommonExtensionsKt.formatTime(startDate1)));
    }

    /**
     * Redraws everything derived from the session and needs checkInventorySession to be non-null.
     * With kind 10, 3 found and 1 conflict, the bar shows 3 of 10, the check row 7, the found row
     * 3 and the conflict row 1. The complete button is enabled once any found or conflicting asset
     * exists, and this method never disables it again.
     */
    public final void refreshProgress() {
        int max = this.checkInventorySession.kind;
        int progress = this.checkInventorySession.primaryItems.size();
        this.inventoryAssetProgressBar.setProgress(progress);
        this.inventoryAssetProgressBar.setMax(max);
        // The plural form is chosen by the total (max), not by the found count.
        this.inventoryAssetCount.setText(getResources().getQuantityString(R.plurals.check_inventory_progress_count, max, new Object[]{Integer.valueOf(progress), Integer.valueOf(max)}));
        setCheckRowCount(this.checkInventorySession.kind - this.checkInventorySession.primaryItems.size());
        setFoundRowCount(this.checkInventorySession.primaryItems.size());
        setConflictRowCount(this.checkInventorySession.secondaryItems.size());
        if (!this.checkInventorySession.primaryItems.isEmpty() || !this.checkInventorySession.secondaryItems.isEmpty()) {
            this.inventoryCompleteButton.setEnabled(true);
        }
        showStartDate();
        showLastSessionDate();
    }

    /**
     * Accepts only results from openDetail (request 1) with RESULT_OK (-1) and non-null data. The
     * returned session replaces the current one wholesale, then is redrawn and saved. Cancelled or
     * empty results leave the session unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == -1 && data != null) {
            this.checkInventorySession = (Transfer) data.getParcelableExtra("CHECK_INVENTORY_SESSION");
            refreshProgress();
            startSession(this.presenter, this.checkInventorySession);
        }
    }

    /**
     * Order matters: ButterKnife must bind the views before any row icon or count is set, and the
     * repository must exist before the session load at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        WorkerParcelableItem workerItem2;
        LocationParcelableItem locationItem2;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.check_inventory_main_overview);
        AppComponent component = ((LandaliaApplication) getApplicationContext()).appComponent;
        AppComponent appComponent = component;
        AppComponent.ReaderComponent readComponent = appComponent.createReaderComponent(new ScopeKey());
        this.featureFlags = new GetFeatureToggleInteractor(appComponent.contextProvider.get());
        this.presenter = readComponent.readerRepositoryProvider.get();
        this.analyticsTracker = readComponent.navigatorProvider.get();
        getSimpleActionBar().setActionButton(R.string.inventory, R.drawable.ic_scan, new MainCameraScanListener(this));
        // Binding against the decor view fills the annotated fields; the row setup below
        // dereferences them and would throw on null without it.
        ButterKnife.bind(this, getWindow().getDecorView());
        this.inventoryCheckRowLayout.setLeftIcon(R.drawable.ic_question_circle);
        this.inventoryCheckRowLayout.setRightIcon(R.drawable.ic_chevron_right_red);
        this.inventoryFoundRowLayout.setLeftIcon(R.drawable.ic_alert_positive);
        this.inventoryFoundRowLayout.setRightIcon(R.drawable.ic_chevron_right_red);
        this.inventoryConflictRowLayout.setLeftIcon(R.drawable.ic_alert_error);
        this.inventoryConflictRowLayout.setRightIcon(R.drawable.ic_chevron_right_red);
        // The rows start from the intValue_0 resource before any session loads, and the complete
        // button stays disabled until refreshProgress sees items.
        setCheckRowCount(getResources().getInteger(R.integer.intValue_0));
        setFoundRowCount(getResources().getInteger(R.integer.intValue_0));
        setConflictRowCount(getResources().getInteger(R.integer.intValue_0));
        this.inventoryCompleteButton.setEnabled(false);
        Intent initialIntent = getIntent();
        if (initialIntent == null) {
            finish();
        } else {
            // The parcelable extras are converted into the item types the rest of the class uses;
            // a missing worker extra leaves workerItem null.
            Parcelable parcelable = initialIntent.getParcelableExtra("WORKER_ITEM");
            if (parcelable == null) {
                workerItem2 = null;
            } else {
                CheckInventoryWorkerParcelable workerParcelable = (CheckInventoryWorkerParcelable) parcelable;
                workerItem2 = new WorkerParcelableItem(workerParcelable.getId(), workerParcelable.getName(), workerParcelable.getTimeStamp(), workerParcelable.getTotalRecords(), new WorkerRoleParcelableItem(workerParcelable.getWorkerCode(), workerParcelable.getWorkerValue()), workerParcelable.getEmail(), workerParcelable.getBadgeId());
            }
            this.workerItem = workerItem2;
            // The location is read only when its extra is present, so a worker-only launch keeps
            // locationItem null.
            if (initialIntent.hasExtra("LOCATION_ITEM")) {
                Parcelable parcelable2 = initialIntent.getParcelableExtra("LOCATION_ITEM");
                if (parcelable2 == null) {
                    locationItem2 = null;
                } else {
                    CheckInventoryLocationParcelable locationParcelable = (CheckInventoryLocationParcelable) parcelable2;
                    locationItem2 = new LocationParcelableItem(locationParcelable.getId(), new ManagerNameParcelableItem(locationParcelable.getManagerFirstName(), locationParcelable.getManagerLastName(), locationParcelable.getManagerId()), locationParcelable.getName(), locationParcelable.getTimeStamp(), locationParcelable.getTotalRecords(), locationParcelable.getType(), new LocationStateParcelableItem(locationParcelable.getCode(), locationParcelable.getValue()));
                }
                this.locationItem = locationItem2;
            }
        }
        // Loads the saved session by the location id if there is a location, otherwise by the
        // worker id; the observer receives this activity to apply the result.
        this.presenter.loadSession(this.locationItem != null ? this.locationItem.getItemId() : this.workerItem.getId()).subscribe(new MainOverviewObserver(this));
        // The start event is tagged with entity "worker" or "location", checking the worker first,
        // the same order as loadHeader.
        if (this.workerItem != null) {
            trackEventWithNetwork("inventory_start", PairKt.toKotlinPair(new Pair<>("entity", "worker")));
        } else if (this.locationItem != null) {
            trackEventWithNetwork("inventory_start", PairKt.toKotlinPair(new Pair<>("entity", "location")));
        }
    }

    @Override
    public void onBackPressed() {
        // Saves the start time into weight so the next visit can show it as the last session date,
        // then persists the session and closes the screen. A session not loaded yet is skipped.
        Transfer session = this.checkInventorySession;
        if (session != null) {
            session.weight = this.startTime;
            startSession(this.presenter, session);
        }
        finish();
    }

    @Override
    public void onPermissionPermanentlyDenied() {
    }

    @Override
    public void showPermissionRationale() {
    }

    /**
     * Hands the scanned assets and the session to the repository. The screen is redrawn and the
     * session saved only when the returned list is non-empty, so an empty result causes no write.
     */
    @Override
    public void onAssetsLoaded2(List<ScanAsset> assets) {
        if (!this.presenter.addScannedAssets(this.checkInventorySession, assets).isEmpty()) {
            refreshProgress();
            startSession(this.presenter, this.checkInventorySession);
        }
    }

    @Override
    public void startScan() {
        // Logs the nearby-scan event before the base class starts the scan.
        trackEventWithNetwork("inventory_main_nearby_scan");
        super.startScan();
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen, including after the detail or report screen closes,
        // so the scan button and observeEnabled are refreshed each time.
        super.onResume();
        resetScanButton();
        observeEnabled(this.presenter);
    }
}
