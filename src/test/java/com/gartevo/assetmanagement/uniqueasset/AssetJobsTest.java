package com.gartevo.assetmanagement.uniqueasset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view.AssetListActivity;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import io.reactivex.observers.TestObserver;
import io.realm.Realm;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The asset jobs from the home screen, signed in against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AssetJobsTest {
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        Realm.deleteRealm(Realm.getDefaultConfiguration()); // a fresh install: Robolectric keeps Realm's statics from the test before
        backend = BackendServer.start();
        HttpURLConnection login = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/auth/login?state=s").openConnection();
        login.setInstanceFollowRedirects(false);
        String code = login.getHeaderField("Location").replaceFirst(".*code=([^&]*).*", "$1");
        TestObserver<Void> signIn = ((LandaliaApplication) RuntimeEnvironment.getApplication()).appComponent
                .deviceAnalyticsProvider.get().authorize(code, "s", false).test();
        await(signIn::isTerminated);
        signIn.assertComplete();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Home → "View assets" tile → the asset list shows the back end's assets. */
    @Test
    public void dashboardOpensAssetListOfBackendAssets() throws Exception {
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_agree).performClick();
        GridView tiles = home.findViewById(R.id.assetHomeFragmentContainerGridView);
        await(() -> tiles.getAdapter() != null);
        tiles.performItemClick(null, 0, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        AssetListActivity list = Robolectric.buildActivity(AssetListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.assetsRecyclerView);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(backend.table("assets").size(), rows.getAdapter().getItemCount());
        assertTrue(((TextView) list.findViewById(R.id.assetCount)).getText().toString().startsWith(rows.getAdapter().getItemCount() + " "));
        for (int i = 0; i < backend.table("assets").size(); i++) { // each row shows its asset's scan code
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shows(rows, backend.table("assets").get(i).getAsJsonObject().get("scanCode").getAsString()));
        }
    }

    /** Asset list → tap the first row → the asset's details show its name and serial number. */
    @Test
    public void tappingAListRowOpensItsDetails() throws Exception {
        AssetListActivity list = Robolectric.buildActivity(AssetListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.assetsRecyclerView);
        await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.contentRowLayout).performClick();
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        AssetDetailsActivity details = Robolectric.buildActivity(AssetDetailsActivity.class, intent).setup().get();
        JsonObject asset = backend.table("assets").get(0).getAsJsonObject();
        View screen = details.getWindow().getDecorView();
        await(() -> shows(screen, asset.get("name").getAsString()));
        ExpandableListView sections = details.findViewById(R.id.asset_detail_expandable_listview);
        sections.performItemClick(sections.getChildAt(0), 0, sections.getItemIdAtPosition(0)); // opens the basic details
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(screen, asset.get("serialNumber").getAsString()));
    }

    private static boolean shows(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long until = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
