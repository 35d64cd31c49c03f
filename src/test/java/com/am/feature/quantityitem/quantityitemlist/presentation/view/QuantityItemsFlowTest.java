package com.am.feature.quantityitem.quantityitemlist.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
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

/** Home → "View quantity items" tile → the list the back end serves → one item's detail. */
@RunWith(RobolectricTestRunner.class)
public class QuantityItemsFlowTest {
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

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void quantityTileShowsServedItemsAndOpensDetail() throws Exception {
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_agree) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_agree).performClick();
        GridView tiles = home.findViewById(R.id.assetHomeFragmentContainerGridView);
        await(() -> tiles.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the tiles' double-tap guard
        tiles.performItemClick(null, 1, 1); // "View quantity items", beside "View assets"
        Intent listIntent = nextStarted();
        assertEquals(QuantityAssetListActivity.class.getName(), listIntent.getComponent().getClassName());

        QuantityAssetListActivity list = Robolectric.buildActivity(QuantityAssetListActivity.class, listIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.dataRecycleView);
        await(() -> rows.getChildCount() > 0);
        assertEquals(backend.table("quantityItems").size(), rows.getAdapter().getItemCount());
        assertEquals("Anchor bolts M10", ((TextView) rows.getChildAt(0).findViewById(R.id.secondTextView)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.contentRowLayout).performClick();
        Intent detailIntent = nextStarted();
        assertEquals(ZalraVelActivity.class.getName(), detailIntent.getComponent().getClassName());
        ZalraVelActivity detail = Robolectric.buildActivity(ZalraVelActivity.class, detailIntent).setup().get();
        await(() -> shows(detail.getWindow().getDecorView(), "Anchor bolts M10"));
    }
}
