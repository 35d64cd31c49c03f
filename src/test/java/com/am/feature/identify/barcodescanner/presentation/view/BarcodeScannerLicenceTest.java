package com.am.feature.identify.barcodescanner.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import backend.BackendServer;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Home → Identify tile → the barcode scanner screen: the decoder's licence is refused and the screen says so; its close button (a picture) closes it. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScannerLicenceTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void scannerFromTheIdentifyTileShowsTheLicenceIsInvalidAndCloses() throws Exception {
        Activity home = home();
        assertTrue(tapTile(home, R.string.home_identify_text));
        Intent[] scan = new Intent[1];
        await(() -> (scan[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(BarcodeScannerActivity.class.getName(), scan[0].getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, scan[0]).setup().get();
        await(() -> home.getString(R.string.licenseInvalid).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(scanner.findViewById(R.id.camera_frame) instanceof LinearLayout); // where the decoder's preview goes
        ImageButton close = scanner.findViewById(R.id.closeButton);
        assertNotNull(close.getDrawable()); // its picture, not a blank button
        tap(close);
        await(scanner::isFinishing);
    }
}
