package com.am.feature.location.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.user.model.UserSettings;
import backend.BackendServer;
import com.am.ui.design.layout.RowLayout;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.gartevo.assetmanagement.start.presentation.view.StartActivity;
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity;
import com.landalia.mobile.ontrack3.R;
import io.reactivex.observers.TestObserver;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Home → Me → location row → LocationActivity lists the back end's locations → Site North is stored as the user's location. */
@RunWith(RobolectricTestRunner.class)
public class LocationSettingsFlowTest {
    private BackendServer backend;
    private LandaliaApplication app;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
        HttpURLConnection login = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/auth/login?state=s").openConnection();
        login.setInstanceFollowRedirects(false);
        String code = login.getHeaderField("Location").replaceFirst(".*code=([^&]*).*", "$1");
        app = (LandaliaApplication) RuntimeEnvironment.getApplication();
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

    @Test
    public void meLocationRowListsBackendLocationsAndSavesThePick() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.startButton).performClick();
        await(() -> shadowOf(start).peekNextStartedActivity() != null);
        AppCompatActivity home = Robolectric.buildActivity(NavigationActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        shadowOf(home).clearNextStartedActivities(); // the app's started-activity log is one for all screens
        home.getSupportActionBar().getCustomView().findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton).performClick();
        MeActivity me = Robolectric.buildActivity(MeActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        RowLayout locationRow = me.findViewById(R.id.locationLayout);
        shadowOf(me).clearNextStartedActivities();
        locationRow.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(me).getNextStartedActivityForResult();
        LocationActivity locations = Robolectric.buildActivity(LocationActivity.class, pick.intent).setup().get();
        RecyclerView list = locations.findViewById(R.id.locationSelectionList);
        await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(3, list.getAdapter().getItemCount()); // the archived Old depot is left out
        TextView siteNorth = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.locationRowText);
        assertEquals("Site North", siteNorth.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recyclerRowLayout).performClick();
        await(locations::isFinishing);

        shadowOf(me).receiveResult(pick.intent, shadowOf(locations).getResultCode(), shadowOf(locations).getResultIntent());
        await(() -> locationRow.getSecondaryText().equals("Site North"));
        TestObserver<UserSettings> stored = app.appComponent.deviceInfoProvider.get().observeUserSettings().test();
        await(stored::isTerminated);
        assertEquals(2, stored.values().get(0).getLocationId());
    }
}
