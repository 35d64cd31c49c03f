package com.gartevo.assetmanagement.checkinventory.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.am.feature.inventory.presentation.view.InventoryLandingActivity;
import com.am.feature.location.presentation.view.LocationActivity;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import io.reactivex.observers.TestObserver;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Home → Inventory tile → local check of a location → its asset checked by hand → report sent to the back end. */
@RunWith(RobolectricTestRunner.class)
public class InventoryCheckFlowTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(); // seed user: terms accepted
        HttpURLConnection login = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/auth/login?state=s").openConnection();
        login.setInstanceFollowRedirects(false);
        String code = login.getHeaderField("Location").replaceFirst(".*code=([^&]*).*", "$1");
        LandaliaApplication app = (LandaliaApplication) RuntimeEnvironment.getApplication();
        TestObserver<Void> signIn = app.appComponent.deviceAnalyticsProvider.get().authorize(code, "s", false).test();
        await(signIn::isTerminated);
        signIn.assertComplete();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long until = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            ShadowLooper.idleMainLooper();
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** The screen the app started last, created and resumed. */
    private static <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void locationCheckWithAssetFoundSendsReport() throws Exception {
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_agree) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_agree).performClick();
        GridView tiles = home.findViewById(R.id.homeFragmentContainerGridView);
        await(() -> tiles.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the tiles' double-tap guard
        tiles.performItemClick(null, 2, 2); // "Inventory"

        InventoryLandingActivity landing = open(InventoryLandingActivity.class);
        await(() -> landing.findViewById(R.id.locationInventoryLayout) != null);
        landing.findViewById(R.id.locationInventoryLayout).performClick();
        LocationActivity locations = open(LocationActivity.class);
        RecyclerView locationRows = locations.findViewById(R.id.locationSelectionList);
        await(() -> locationRows.getChildCount() > 0);
        locationRows.getChildAt(0).findViewById(R.id.locationItemRowLayout).performClick(); // Main warehouse

        CheckInventoryMainOverviewActivity overview = open(CheckInventoryMainOverviewActivity.class);
        await(() -> shows(overview.inventoryCheckRowLayout, "1 checked"));
        overview.inventoryCheckRowLayout.performClick();
        CheckInventoryDetailActivity toCheck = open(CheckInventoryDetailActivity.class);
        RecyclerView assetRows = toCheck.findViewById(R.id.inventory_type_view);
        await(() -> assetRows.getChildCount() > 0);
        assetRows.getChildAt(0).findViewById(R.id.inventoryNavigateImageView).performClick(); // checked by hand
        toCheck.onBackPressed();
        shadowOf(overview).receiveResult(toCheck.getIntent(), shadowOf(toCheck).getResultCode(), shadowOf(toCheck).getResultIntent());
        assertTrue(shows(overview.inventoryFoundRowLayout, "1 found"));

        overview.inventoryCompleteButton.performClick();
        CheckInventorySendReportActivity recipients = open(CheckInventorySendReportActivity.class);
        await(() -> recipients.allWorkerRecyclerView.getChildCount() > 0);
        recipients.allWorkerRecyclerView.getChildAt(0).findViewById(R.id.checkBoxWorker).performClick();
        recipients.sendReportContinueButton.performClick();
        CheckInventorySelectFormatActivity format = open(CheckInventorySelectFormatActivity.class);
        format.checkBoxPdf.performClick();
        format.btnSendReport.performClick();
        await(() -> backend.table("inventoryReports").size() > 0);
        JsonObject details = backend.table("inventoryReports").get(0).getAsJsonObject().getAsJsonObject("reportDetails");
        assertEquals("LOCATION 1", details.get("targetType").getAsString() + " " + details.get("targetId").getAsInt());
        assertEquals("[{\"assetId\":1,\"checkMethod\":\"MANUAL\",\"status\":\"FOUND\"}]", details.get("assets").toString());
        await(format::isFinishing); // back home with the success notice
        Intent home2 = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), home2.getComponent().getClassName());
        assertEquals(format.getString(R.string.text_send_report_successfully), home2.getStringExtra("snackbar_message_key"));
    }
}
