package com.gartevo.assetmanagement.homescreen.navigation.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;
import backend.BackendServer;
import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity;
import com.landalia.mobile.ontrack3.R;
import io.reactivex.observers.TestObserver;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Home → Identify tile → an NFC tag touched to the scanner → the tag's code is identified at the back end → the asset's detail opens. */
@RunWith(RobolectricTestRunner.class)
public class NfcTouchIdentifyTest {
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

    /** An NDEF tag as the foreground dispatch hands it over: its JSON record carries the tag format and the code. */
    private static Intent tagDiscovered(String json) {
        Bundle ndef = new Bundle();
        ndef.putParcelable(Ndef.EXTRA_NDEF_MSG, new NdefMessage(NdefRecord.createMime("application/json", json.getBytes(StandardCharsets.UTF_8))));
        ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 512);
        ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_ONLY);
        ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        Tag tag = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ClassParameter.from(byte[].class, new byte[] {1, 2, 3, 4}), ClassParameter.from(int[].class, new int[] {6 /* NDEF */}),
                ClassParameter.from(Bundle[].class, new Bundle[] {ndef}), ClassParameter.from(long.class, 0L));
        return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
    }

    @Test
    public void tagTouchedAfterIdentifyOpensTheAssetDetail() throws Exception {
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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<BarcodeScannerActivity> scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, scan[0]).setup();

        // the tag of asset 1 (scan code SC-0001) touched while the scanner is in front
        scanner.newIntent(tagDiscovered("{\"FFE\":2145807,\"SN\":\"SC-0001\"}"));
        await(() -> scanner.get().isFinishing());
        shadowOf(home).receiveResult(scan[0], shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());

        Intent[] detail = new Intent[1];
        await(() -> (detail[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(AssetDetailsActivity.class.getName(), detail[0].getComponent().getClassName());
        assertEquals("SC-0001", detail[0].getStringExtra("key_barcode_data"));
    }
}
