package com.am.feature.addqty.quantityitem.presentation.view;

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
import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.homescreen.dashboard.presentation.view.DashBoardAddSelectionActivity;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import io.reactivex.observers.TestObserver;
import io.realm.Realm;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Home → "Add asset" → quantity item → the form (name, manufacturer, stock unit, scan code) → Complete → the item's detail; the back end holds the item. */
@RunWith(RobolectricTestRunner.class)
public class AddQuantityItemJobTest {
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

    @Test
    public void addsAQuantityItem() throws Exception {
        int seeded = backend.table("quantityItems").size();
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_agree) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_agree).performClick();
        GridView tiles = home.findViewById(R.id.homeFragmentContainerGridView);
        await(() -> tiles.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the tiles' double-tap guard
        int addTile = 0;
        while (!shows(tiles.getAdapter().getView(addTile, null, tiles), home.getString(R.string.add_asset_text))) addTile++;
        tiles.performItemClick(null, addTile, addTile);
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent selection = shadowOf(home).getNextStartedActivity();
        assertEquals(DashBoardAddSelectionActivity.class.getName(), selection.getComponent().getClassName());
        DashBoardAddSelectionActivity choose = Robolectric.buildActivity(DashBoardAddSelectionActivity.class, selection).setup().get();
        RecyclerView kinds = choose.findViewById(R.id.addAssetSelectionListView);
        await(() -> kinds.getChildCount() > 1);
        kinds.getChildAt(1).findViewById(R.id.addSelectionRow).performClick(); // quantity item

        BelriTraActivity form = Robolectric.buildActivity(BelriTraActivity.class, shadowOf(choose).getNextStartedActivityForResult().intent).setup().get();
        ((TextView) form.findViewById(R.id.nameEditText).findViewById(R.id.etText)).setText("Wall plugs 8mm");
        pick(form, R.id.manufacturerSelector, makers -> firstRow(makers.findViewById(R.id.manufacturerSelectionView), R.id.dataRecycleView).findViewById(R.id.selectionRow)); // Bosco
        pick(form, R.id.stockUnitSelector, units -> firstRow(units.findViewById(R.id.stockUnitListView), R.id.textListView).findViewById(R.id.singleItemRowLayout)); // Box, first by name
        assertEquals("Bosco", ((FieldSelectorLightCustomView) form.findViewById(R.id.manufacturerSelector)).getGetFieldText());
        assertEquals("Box", ((FieldSelectorLightCustomView) form.findViewById(R.id.stockUnitSelector)).getGetFieldText());
        ((TextView) form.findViewById(R.id.scanCodeSelector).findViewById(R.id.etText)).setText("QI-NEW-1");
        View complete = form.findViewById(R.id.completeButton);
        await(complete::isEnabled);
        complete.performClick();
        await(form::isFinishing);

        assertEquals(seeded + 1, backend.table("quantityItems").size());
        JsonObject added = backend.table("quantityItems").get(seeded).getAsJsonObject();
        assertEquals("Wall plugs 8mm", added.get("name").getAsString());
        assertEquals("Bosco", added.get("manufacturerName").getAsString());
        assertEquals("Box", added.get("stockUnitName").getAsString());
        assertEquals("QI-NEW-1", added.get("scanCode").getAsString());
        Intent detailIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(ZalraVelActivity.class.getName(), detailIntent.getComponent().getClassName());
        ZalraVelActivity detail = Robolectric.buildActivity(ZalraVelActivity.class, detailIntent).setup().get();
        await(() -> find(detail.getWindow().getDecorView(), "Wall plugs 8mm") != null);
    }

    /** Taps a field that opens a selection screen for a result, chooses there and hands the result back. */
    private static void pick(Activity from, int field, ThrowingFunction<Activity, View> choose) throws Exception {
        from.findViewById(field).performClick();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        @SuppressWarnings("unchecked") Activity selection = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(started.intent.getComponent().getClassName()), started.intent).setup().get();
        choose.apply(selection).performClick();
        await(selection::isFinishing);
        shadowOf(from).receiveResult(started.intent, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
    }

    private static View firstRow(View screen, int list) throws InterruptedException {
        RecyclerView rows = screen.findViewById(list);
        await(() -> rows.getChildCount() > 0);
        return rows.getChildAt(0);
    }

    interface ThrowingFunction<T, R> { R apply(T t) throws Exception; }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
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
