/*
 * Runs a sync-failure flow against a BackendServer: two assets are added on the add-asset form
 * while the active network is removed, and a sync job then sends them to a back end that refuses
 * both. Home's alerts tab shows a count of two; the local alerts screen opens for a result, one
 * alert is discarded through a confirmation dialog and the other is resubmitted, which opens the
 * add-asset form with its scan code and finishes the screen. Passing that screen's result back to
 * home must hide the failed-sync count.
 */
package com.gartevo.assetmanagement.alerts.presentation.view;

import static com.landalia.mobile.ontrack3.JobSteps.await;
import static com.landalia.mobile.ontrack3.JobSteps.chooseOption;
import static com.landalia.mobile.ontrack3.JobSteps.count;
import static com.landalia.mobile.ontrack3.JobSteps.firstRow;
import static com.landalia.mobile.ontrack3.JobSteps.locationAndWorkers;
import static com.landalia.mobile.ontrack3.JobSteps.home;
import static com.landalia.mobile.ontrack3.JobSteps.open;
import static com.landalia.mobile.ontrack3.JobSteps.runSyncJob;
import static com.landalia.mobile.ontrack3.JobSteps.scanCodeAndNext;
import static com.landalia.mobile.ontrack3.JobSteps.shows;
import static com.landalia.mobile.ontrack3.JobSteps.signedIn;
import static com.landalia.mobile.ontrack3.JobSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import backend.BackendServer;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Assets the back end refuses on sync become local alerts, which the alerts tab opens to discard or resubmit. */
@RunWith(RobolectricTestRunner.class)
public class LocalAlertsTest {
    /**
     * Set in setUp: the signed-in back end and the home screen every step starts from.
     */
    private BackendServer backend;
    private NavigationActivity home;

    @Before
    public void setUp() throws Exception {
        backend = signedIn();
        home = home();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void assetsRefusedOnSyncAreLocalAlertsToDiscardOrResubmit() throws Exception {
        runSyncJob(); // the device cache (locations) that the add-asset form's picker reads
        for (String scanCode : new String[] {"SC-0001", "SC-0002"}) addOffline(scanCode); // codes the back end already holds
        runSyncJob(); // the network is back
        // The alerts tab must show the failure list title followed by the refused count, " (2)"
        // for the two codes.
        tap(home.findViewById(R.id.action_notification));
        await(() -> shows(home.getWindow().getDecorView(), home.getString(R.string.alert_sync_fail_list_title) + " (2)"));
        tap(home.findViewById(R.id.assetSyncFailedCount));
        // Kept so the local screen's result can later be handed back to home with receiveResult.
        Intent opening = shadowOf(home).getNextStartedActivityForResult().intent;
        AppCompatActivity local = (AppCompatActivity) open(opening);
        await(() -> count(local, R.id.localAlertList) == 2);
        // Discarding asks for confirmation: the option is chosen, then the dialog's positive
        // button is tapped.
        tap(firstRow(local, R.id.localAlertList));
        chooseOption(local, local.getString(R.string.local_alert_discard));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.alertPositiveBtn));
        await(() -> count(local, R.id.localAlertList) == 1);
        // The scan code is read from the row left after the discard, so the resubmit check doesn't
        // depend on which alert was removed.
        View left = firstRow(local, R.id.localAlertList);
        String scanCode = ((TextView) left.findViewById(R.id.displayNameText)).getText().toString();
        tap(left);
        // Cleared so the next started activity is the form the resubmit opens.
        shadowOf(local.getApplication()).clearNextStartedActivities();
        chooseOption(local, local.getString(R.string.local_alert_resubmit));
        // A one-element array lets the lambda keep the intent it finds, since a lambda can't
        // assign a local variable.
        Intent[] form = new Intent[1];
        await(() -> (form[0] = shadowOf(local).getNextStartedActivity()) != null); // the add-asset form with the refused asset
        assertEquals(FillAssetDetailsActivity.class.getName(), form[0].getComponent().getClassName());
        assertTrue(form[0].getStringExtra("add_asset_resubmit_key").contains(scanCode));
        await(local::isFinishing); // no local alert is left
        // Home started the screen for a result, so its result code and intent are delivered by
        // hand.
        shadowOf(home).receiveResult(opening, shadowOf(local).getResultCode(), shadowOf(local).getResultIntent());
        await(() -> home.findViewById(R.id.assetSyncFailedCount).getVisibility() == View.GONE);
    }

    /** Fills the add-asset form with this scan code and completes it while the network is gone: the asset waits on the device. */
    private void addOffline(String scanCode) throws Exception {
        // A fresh form for each call; scanCodeAndNext and locationAndWorkers fill it up to its
        // complete button.
        FillAssetDetailsActivity add = Robolectric.buildActivity(FillAssetDetailsActivity.class).setup().get();
        scanCodeAndNext(add, scanCode);
        View complete = locationAndWorkers(add);
        ConnectivityManager connectivity = (ConnectivityManager) add.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the tap, and the next runSyncJob
        // finds a network again.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null); // the network drops
        shadowOf(add.getApplication()).clearNextStartedActivities(); // those of the pickers
        tap(complete);
        await(() -> shadowOf(add).peekNextStartedActivity() != null); // "added offline"
        shadowOf(connectivity).setActiveNetworkInfo(network);
    }
}
