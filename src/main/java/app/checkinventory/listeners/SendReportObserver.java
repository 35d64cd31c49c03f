/*
 * Completes the send-report request from the select-format screen. On success it deletes the
 * stored session by the sent report's record id in the background and opens home with a success
 * message straight away. On error it hides the progress bar. App-internal errors then go to the
 * activity, and any other error shows an error snackbar.
 */
package app.checkinventory.listeners;

import android.app.Activity;
import android.view.ViewGroup;

import app.checkinventory.data.CheckInventoryRepository;
import checkinventory.datamodel.CheckInventorySendReport;
import navigator.NavigatorProvider;
import app.navigator.home.HomeNavigatorContract;
import app.extensions.CommonExtensionsKt;

import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.checkinventory.presentation.view.CheckInventorySelectFormatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public class SendReportObserver extends DisposableCompletableObserver {
    public final CheckInventorySelectFormatActivity activity;

    public final CheckInventorySendReport request;

    public SendReportObserver(CheckInventorySelectFormatActivity checkInventorySelectFormatActivity, CheckInventorySendReport checkInventorySendReport) {
        this.activity = checkInventorySelectFormatActivity;
        this.request = checkInventorySendReport;
    }

    @Override
    public void onComplete() {
        CheckInventorySelectFormatActivity checkInventorySelectFormatActivity = this.activity;
        CheckInventorySendReport checkInventorySendReport = this.request;
        CheckInventoryRepository checkInventoryRepository = checkInventorySelectFormatActivity.reportService;
        // A null request fails here, before any delete is attempted.
        Objects.requireNonNull(checkInventorySendReport);
        boolean[] loadExecutionFlags = Offline.getProbes("checkinventory/datamodel/CheckInventorySendReport".hashCode(), "checkinventory/datamodel/CheckInventorySendReport", 1);
        int i = checkInventorySendReport.getSentReportRecordId();
        loadExecutionFlags[0] = true;
        // The report was sent, so the stored session is removed
        checkInventoryRepository.deleteSession(i).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SendReportCompletable(checkInventorySelectFormatActivity));
        HomeNavigatorContract homeNavigatorContract = NavigatorProvider.homeNavigator;
        Activity activity2 = this.activity;
        homeNavigatorContract.openHomeWithUrl(activity2, activity2.getString(R.string.text_send_report_successfully), true);
    }

    @Override
    public void onError(Throwable th) {
        // Dismissed first so the progress bar is gone on both error paths.
        this.activity.dismissProgressBar();
        if (CommonExtensionsKt.isAppInternalException(th)) {
            this.activity.handleError(th);
            return;
        }
        CheckInventorySelectFormatActivity checkInventorySelectFormatActivity = this.activity;
        // The snackbar is attached to the content view and given the submit layout's current
        // height as a margin, along with the error icon.
        checkInventorySelectFormatActivity.getSnackBarView().showWithIconMargins((ViewGroup) checkInventorySelectFormatActivity.findViewById(android.R.id.content), checkInventorySelectFormatActivity.getString(R.string.text_unable_to_send_report), 0, R.drawable.ic_alert_error, checkInventorySelectFormatActivity.sendReportSubmitLayout.getHeight());
    }
}
