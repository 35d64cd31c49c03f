package app.fenmevel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.am.feature.location.presentation.view.SelectLocationActivity;
import com.am.feature.transferview.transferdetail.presentation.view.TransferConfirmationActivity;
import com.am.feature.transferview.transferdetail.presentation.view.TransferDetailActivity;
import com.am.feature.transferview.transferdetail.presentation.view.TransferSubmitActivity;
import com.am.feature.worker.presentation.view.SearchWorkerActivity;
import com.am.feature.worker.presentation.view.WorkerSelectionActivity;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import io.reactivex.schedulers.Schedulers;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Transfer tab → scan an asset into the cart → transfer now → location and worker → confirm → the back end has the transfer. */
@RunWith(RobolectricTestRunner.class)
public class TransferCartTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        HttpURLConnection login = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/auth/login?state=s").openConnection();
        login.setInstanceFollowRedirects(false);
        String code = login.getHeaderField("Location").replaceFirst(".*code=([^&]*).*", "$1");
        LandaliaApplication app = (LandaliaApplication) RuntimeEnvironment.getApplication();
        AtomicBoolean signedIn = new AtomicBoolean();
        app.appComponent.deviceAnalyticsProvider.get().authorize(code, "s", false)
                .subscribeOn(Schedulers.io()).subscribe(() -> signedIn.set(true));
        await(signedIn::get); // the sign-in needs the main looper to run
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void scannedAssetIsTransferredToSiteNorthAndJoBaker() throws Exception {
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        home.findViewById(R.id.action_transfer_list).performClick();
        await(() -> home.findViewById(R.id.scanButton) != null);
        home.findViewById(R.id.scanButton).performClick();
        Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("key_barcode_data", "SC-0001"));
        await(() -> count(home, R.id.fenmeVelRecyclerView) == 1);

        home.findViewById(R.id.transferNowButton).performClick();
        TransferDetailActivity detail = Robolectric.buildActivity(TransferDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        detail.findViewById(R.id.locationRadioButton).performClick();
        detail.findViewById(R.id.toLocationSelector).performClick();
        pick(detail, SelectLocationActivity.class, locations -> {
            await(() -> count(locations, R.id.assign_location_view) > 1);
            row(locations, R.id.assign_location_view, "Site North").findViewById(R.id.text_container).performClick();
            locations.findViewById(R.id.assign_location_button).performClick();
        });
        detail.findViewById(R.id.toWorkerSelector).performClick();
        pick(detail, WorkerSelectionActivity.class, workers -> {
            workers.findViewById(R.id.workerSearchText).performClick();
            pick(workers, SearchWorkerActivity.class, search -> {
                await(() -> count(search, R.id.searchListView) > 2);
                row(search, R.id.searchListView, "Jo Baker").performClick();
            });
        });
        detail.findViewById(R.id.transferNowButton).performClick();
        Intent confirmIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
        TransferConfirmationActivity confirm = Robolectric.buildActivity(TransferConfirmationActivity.class, confirmIntent).setup().get();
        assertEquals("Site North", ((TextView) confirm.findViewById(R.id.toLocationContent)).getText().toString());
        confirm.findViewById(R.id.confirmButton).performClick();
        TransferSubmitActivity submit = Robolectric.buildActivity(TransferSubmitActivity.class, shadowOf(confirm).getNextStartedActivity()).setup().get();
        await(() -> submit.findViewById(R.id.doneButton) != null); // the success view

        assertEquals(3, backend.table("transfers").size());
        JsonObject transfer = backend.table("transfers").get(2).getAsJsonObject();
        assertEquals(2, transfer.get("toLocationId").getAsInt());
        JsonObject item = transfer.getAsJsonArray("entities").get(0).getAsJsonObject();
        assertEquals(1, item.get("entityId").getAsInt());
        assertEquals(3, item.get("toWorkerId").getAsInt());
    }

    interface Choice<T> {
        void on(T activity) throws Exception;
    }

    /** Opens the picker the caller started for a result, lets the user choose, and hands its result back. */
    private static <T extends Activity> void pick(Activity caller, Class<T> type, Choice<T> choice) throws Exception {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), request.getComponent().getClassName());
        T picker = Robolectric.buildActivity(type, request).setup().get();
        choice.on(picker);
        await(picker::isFinishing);
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount() && found.isEmpty(); i++) {
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        throw new AssertionError(text + " is not listed");
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long until = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
