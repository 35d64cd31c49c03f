package com.gartevo.assetmanagement.homescreen.navigation.presentation.view;

import static com.landalia.mobile.ontrack3.JobSteps.await;
import static com.landalia.mobile.ontrack3.JobSteps.home;
import static com.landalia.mobile.ontrack3.JobSteps.nfcOn;
import static com.landalia.mobile.ontrack3.JobSteps.signedIn;
import static com.landalia.mobile.ontrack3.JobSteps.tapTile;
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
import android.widget.RadioButton;
import android.widget.TextView;
import backend.BackendServer;
import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity;
import com.am.feature.identify.presentation.identify.view.IdentifyActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.BatteryStatusSelectionActivity;
import com.landalia.mobile.ontrack3.R;
import device.peripheral.nfc.SmartBattery;
import io.realm.Realm;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Home → Identify tile → an NFC tag touched to the scanner → identified at the back end → the asset's detail opens; with NFC on, the identify screen's touch tab reads a smart battery → its status screen. */
@RunWith(RobolectricTestRunner.class)
public class NfcTouchIdentifyTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        Realm.deleteRealm(Realm.getDefaultConfiguration()); // the app's storage as a fresh install has it
        backend = signedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** An NDEF tag as Android hands it over: its JSON record carries the tag format and the code. */
    private static Tag tag(String json) {
        Bundle ndef = new Bundle();
        ndef.putParcelable(Ndef.EXTRA_NDEF_MSG, new NdefMessage(NdefRecord.createMime("application/json", json.getBytes(StandardCharsets.UTF_8))));
        ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 512);
        ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_ONLY);
        ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        return Tag.createMockTag(new byte[] {1, 2, 3, 4}, new int[] {6 /* NDEF */}, new Bundle[] {ndef}, 0L);
    }

    private static Intent started(Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }



    @Test
    public void tagTouchedAfterIdentifyOpensTheAssetDetail() throws Exception {
        Activity home = home();
        tapTile(home, R.string.home_identify_text);
        Intent scan = started(home);
        ActivityController<BarcodeScannerActivity> scanner = Robolectric.buildActivity(BarcodeScannerActivity.class, scan).setup();
        // the tag of asset 1 (scan code SC-0001) touched while the scanner is in front
        scanner.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag("{\"FFE\":2145807,\"SN\":\"SC-0001\"}")));
        await(() -> scanner.get().isFinishing());
        shadowOf(home).receiveResult(scan, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        Intent detail = started(home);
        assertEquals(AssetDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("SC-0001", detail.getStringExtra("key_barcode_data"));
    }

    @Test
    public void touchTabOfTheIdentifyScreenReadsABattery() throws Exception {
        NfcAdapter nfc = nfcOn();
        Activity home = home();
        tapTile(home, R.string.home_identify_text);
        Intent identify = started(home);
        assertEquals(IdentifyActivity.class.getName(), identify.getComponent().getClassName());
        IdentifyActivity screen = Robolectric.buildActivity(IdentifyActivity.class, identify).setup().get();
        // the screen opens on its touch tab (the phone has NFC); the other tab is the barcode scan
        RadioButton touch = screen.findViewById(R.id.rbScan); // the first tab, whose check shows the touch panel (NavigationListener)
        assertTrue(touch.isChecked() && touch.getText().toString().equals(screen.getString(R.string.identify_touch)));
        assertEquals(screen.getString(R.string.scan), ((TextView) screen.findViewById(R.id.rbTouch)).getText().toString());
        // the touch tab reads with the phone's reader mode: a smart battery (material 3601, serial 20000004) held to it
        await(() -> shadowOf(nfc).isInReaderMode());
        shadowOf(nfc).dispatchTagDiscovered(SmartBattery.place(3601, 20000004L, 4000, 40, false, 255, "").tag());
        await(screen::isFinishing);
        shadowOf(home).receiveResult(identify, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Intent status = started(home);
        assertEquals(BatteryStatusSelectionActivity.class.getName(), status.getComponent().getClassName());
        Activity battery = Robolectric.buildActivity(BatteryStatusSelectionActivity.class, status).setup().get();
        assertEquals("3601", ((TextView) battery.findViewById(R.id.et_material_number)).getText().toString());
        assertEquals("20000004", ((TextView) battery.findViewById(R.id.et_serial_number)).getText().toString());
    }
}
