/*
 * Drives CameraDecoder without a camera. The test installs the decoder as the static instance and
 * points both of its listener fields at one ScannerConfig that records each callback as text. It
 * then asks for licence activation and decodes one blank frame. The test idles the main looper so
 * that queued callbacks run before the check. The recorded strings, in order, are the result: one
 * licence event, then one no-result event.
 */
package camera.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.identify.barcodescanner.model.Barcode;
import app.license.LicenseStatus;
import app.ui.main.identify.barcodescanner.scanner.config.ScannerConfig;
import sdk.core.symbology.SymbologyType;

/** The app's barcode decoder on the decoder stand-in: the licence is refused and nothing is decoded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CameraDecoderLicenceTest {

    /**
     * Callback texts in call order; the list is cleared between the licence step and the decode
     * step so each step's events are checked on their own.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void licenceIsRefusedAndFramesAreNotDecoded() {
        CameraDecoder decoder = new CameraDecoder(RuntimeEnvironment.getApplication(), "nocamera");
        CameraDecoder.instance = decoder;
        ScannerConfig listener = new ScannerConfig() {
            public void onResult(Barcode barcode) { events.add("result " + barcode.getValue()); }
            public void onMultipleResults(String[] codes, SymbologyType[] types) { events.add("results " + codes.length); }
            public void onMultiCodeCount(int count) { events.add("count " + count); }
            public void onNoResult() { events.add("no result"); }
            public void onResultHandled() { events.add("handled"); }
            public void onLicenseStatus(LicenseStatus status) { events.add("licence " + status); }
        };
        decoder.resultListener = listener;
        decoder.barcodeListener = listener;

        decoder.activateLicense("YOUR_LICENSE_KEY");
        // Runs the tasks queued on the main looper so the licence callback has fired before events
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("licence " + LicenseStatus.LicenseStatus_LicenseInvalid), events);
        assertFalse(decoder.isLicensed());

        events.clear();
        // A zero-filled direct buffer of 640 × 480 bytes with row stride 640, which is one byte
        // per pixel; the decoder is expected to report a single no-result and no result or count
        // events.
        decoder.decodeFrame(ByteBuffer.allocateDirect(640 * 480), 640, 480, 640);
        assertEquals(List.of("no result"), events);
    }
}
