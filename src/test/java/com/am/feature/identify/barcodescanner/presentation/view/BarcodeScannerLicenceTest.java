package com.am.feature.identify.barcodescanner.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;
import backend.BackendServer;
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
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Home → Identify tile → the barcode scanner screen: the decoder's licence is refused and the screen says so. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScannerLicenceTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start();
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

    @Test
    public void scannerFromTheIdentifyTileShowsTheLicenceIsInvalid() throws Exception {
        Activity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_agree) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_agree).performClick();
        GridView tiles = home.findViewById(R.id.homeFragmentContainerGridView);
        await(() -> tiles.getAdapter() != null);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));   // past the tiles' double-tap guard
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            TextView name = tiles.getAdapter().getView(i, null, tiles).findViewById(R.id.homeGridMenuItemName);
            if (name.getText().toString().equals(home.getString(R.string.home_identify_text))) {
                tiles.performItemClick(null, i, 0);
            }
        }
        Intent[] scan = new Intent[1];
        await(() -> (scan[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(BarcodeScannerActivity.class.getName(), scan[0].getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.buildActivity(BarcodeScannerActivity.class, scan[0]).setup();
        await(() -> home.getString(R.string.licenseInvalid).equals(ShadowToast.getTextOfLatestToast()));
    }
}
