package com.am.feature.identify.barcodescanner.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import camera.internal.CameraDecoder;
import backend.BackendServer;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/**
 * Home → Identify tile → the barcode scanner screen: the decoder's licence is refused and the screen says so; on a
 * phone whose back camera has a torch, the flash button switches it on, off and on; its close button (a picture)
 * closes the screen, and leaving puts the torch out.
 */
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn pixels, to see the flash button's picture
    public void scannerFromTheIdentifyTileShowsTheLicenceIsInvalidAndCloses() throws Exception {
        Activity home = home();
        assertTrue(tapTile(home, R.string.home_identify_text));
        Intent[] scan = new Intent[1];
        await(() -> (scan[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(BarcodeScannerActivity.class.getName(), scan[0].getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(Camera.open(0).getParameters()).setSupportedFlashModes("off", "torch"); // kept for camera 0's next opening
        ActivityController<BarcodeScannerActivity> scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, scan[0]).setup();
        await(() -> home.getString(R.string.licenseInvalid).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(scanner.get().findViewById(R.id.camera_frame) instanceof LinearLayout); // where the decoder's preview goes

        View flash = scanner.get().findViewById(R.id.flashButton);
        int[] shown = new int[2]; // the screen's pixel at the button's centre, off and on
        for (boolean on : new boolean[] {true, false, true}) {
            tap(flash);
            assertEquals(on ? R.drawable.ic_flash_on_white : R.drawable.ic_flash_off_white, shadowOf(flash.getBackground()).getCreatedFromResId());
            assertEquals(on, CameraDecoder.instance.flashOn);
            shown[on ? 1 : 0] = drawnCentre(flash);
            assertNotEquals(Color.WHITE, shown[on ? 1 : 0]); // shows on the scanner's white screen
        }
        assertNotEquals(shown[0], shown[1]); // on looks unlike off
        ImageButton close = scanner.get().findViewById(R.id.closeButton);
        assertNotNull(close.getDrawable()); // its picture, not a blank button
        tap(close);
        await(scanner.get()::isFinishing);
        scanner.pause().stop(); // the screen is left
        assertFalse(CameraDecoder.instance.flashOn);
        assertEquals(R.drawable.ic_flash_off_white, shadowOf(flash.getBackground()).getCreatedFromResId());
    }
}
