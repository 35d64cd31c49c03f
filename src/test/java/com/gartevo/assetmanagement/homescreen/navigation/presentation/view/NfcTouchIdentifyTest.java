package com.gartevo.assetmanagement.homescreen.navigation.presentation.view;

import static com.landalia.mobile.ontrack3.JobSteps.await;
import static com.landalia.mobile.ontrack3.JobSteps.home;
import static com.landalia.mobile.ontrack3.JobSteps.nfcOn;
import static com.landalia.mobile.ontrack3.JobSteps.shows;
import static com.landalia.mobile.ontrack3.JobSteps.signedIn;
import static com.landalia.mobile.ontrack3.JobSteps.tap;
import static com.landalia.mobile.ontrack3.JobSteps.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import backend.BackendServer;
import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity;
import com.am.feature.identify.presentation.identify.view.IdentifyActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.BatteryStatusSelectionActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import device.peripheral.nfc.SmartBattery;
import device.peripheral.nfc.SmartTag;
import io.realm.Realm;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Home → Identify tile: with NFC on, the identify screen's touch tab reads an asset's smart tag → the asset's details,
 * or a smart battery → its status screen (the read's payload uploaded to the back end); a code read by the scanner
 * (an inventory number) → the asset's details.
 */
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

    private static Intent started(Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Home → Identify tile with NFC on → the identify screen's touch tab (the phone's reader mode) reads these tags in turn → the screen's answer to home. */
    private static void touch(Activity home, NfcAdapter nfc, Tag... tags) throws InterruptedException {
        tapTile(home, R.string.home_identify_text);
        Intent identify = started(home);
        assertEquals(IdentifyActivity.class.getName(), identify.getComponent().getClassName());
        ActivityController<IdentifyActivity> screen = Robolectric.buildActivity(IdentifyActivity.class, identify).setup();
        RadioButton touchTab = screen.get().findViewById(R.id.rbScan); // the first tab, whose check shows the touch panel (NavigationListener)
        assertTrue(touchTab.isChecked() && touchTab.getText().toString().equals(screen.get().getString(R.string.identify_touch)));
        assertEquals(screen.get().getString(R.string.scan), ((TextView) screen.get().findViewById(R.id.rbTouch)).getText().toString());
        await(() -> shadowOf(nfc).isInReaderMode());
        View panel = screen.get().getWindow().getDecorView();   // NFC on: hold the tag to the phone, no way to the settings
        assertTrue(shows(panel, screen.get().getString(R.string.hold_tag_or_battery_to_phone)) && !shows(panel, screen.get().getString(R.string.go_to_setting)));
        for (Tag tag : tags) shadowOf(nfc).dispatchTagDiscovered(tag);
        await(screen.get()::isFinishing);
        screen.pause().stop().destroy(); // as Android ends a finished screen (its NFC scan ends with it)
        shadowOf(home).receiveResult(identify, shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
    }

    /** Home identifies the answered code at the back end and opens the asset's details, which show its name. */
    private static void detailsShow(Activity home, String name) throws Exception {
        Intent detail = started(home);
        assertEquals(AssetDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity details = Robolectric.buildActivity(AssetDetailsActivity.class, detail).setup().get();
        await(() -> shows(details.getWindow().getDecorView(), name));
    }

    @Test
    public void touchingAnAssetsSmartTagOpensItsDetails() throws Exception {
        backend.table("assets").get(5).getAsJsonObject().addProperty("scanCode", "40404040"); // the diamond drill carries smart tag 40404040
        NfcAdapter nfc = nfcOn();
        Activity home = home();
        // the smart tag's NDEF JSON as the touch tab reads it (NfcTagParser): smart-tag FFE, its code as SN
        String json = "{\"ID\":\"landalia\",\"SN\":\"40404040\",\"V\":\"1\",\"FFE\":2145807,\"VFE\":2153656}";
        touch(home, nfc, SmartTag.place(new byte[] {4, 4, 4, 4}, json, new byte[] {0x10, 0}));
        detailsShow(home, "Diamond drill 1");
    }

    /** A freshly formatted tag (NDEF, no message on it yet) held to the touch tab first, then the asset's smart tag → its details. */
    @Test
    public void blankTagThenTheSmartTagOpensTheAssetsDetails() throws Exception {
        backend.table("assets").get(5).getAsJsonObject().addProperty("scanCode", "40404040");
        NfcAdapter nfc = nfcOn();
        Activity home = home();
        Bundle blank = new Bundle(); // NDEF type 2, read-write, nothing written
        blank.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 137);
        blank.putInt(Ndef.EXTRA_NDEF_CARDSTATE, 2);
        blank.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        Tag blankTag = Tag.createMockTag(new byte[] {7, 7, 7, 7}, new int[] {1 /* NFC-A */, 6 /* NDEF */}, new Bundle[] {new Bundle(), blank}, 0L);
        String json = "{\"ID\":\"landalia\",\"SN\":\"40404040\",\"V\":\"1\",\"FFE\":2145807,\"VFE\":2153656}";
        touch(home, nfc, blankTag, SmartTag.place(new byte[] {4, 4, 4, 4}, json, new byte[] {0x10, 0}));
        detailsShow(home, "Diamond drill 1");
    }

    /** NFC off: Identify's touch tab says so → Go to setting → NFC switched on there → back on the screen; NFC switched off there → its popup's Go to setting, the same way back → the screen reads the asset's smart tag → its details. */
    @Test
    public void touchTabReadsOnceNfcIsSwitchedOn() throws Exception {
        backend.table("assets").get(5).getAsJsonObject().addProperty("scanCode", "40404040");
        NfcAdapter nfc = nfcOn();
        shadowOf(nfc).setEnabled(false); // the phone's NFC switched off
        Activity home = home();
        tapTile(home, R.string.home_identify_text);
        Intent identify = started(home);
        ActivityController<IdentifyActivity> screen = Robolectric.buildActivity(IdentifyActivity.class, identify).setup();
        Thread.sleep(500); // the scan's start on the scanner's thread, refused with NFC off
        shadowOf(Looper.getMainLooper()).idle();
        View panel = screen.get().getWindow().getDecorView();
        assertTrue(!shadowOf(nfc).isInReaderMode() && !shows(panel, screen.get().getString(R.string.hold_tag_or_battery_to_phone)));
        tap(screen.get().findViewById(R.id.btnEnableNFC), screen.get().getString(R.string.go_to_setting));
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        screen.pause().stop(); // the settings screen over it: NFC switched on there
        shadowOf(nfc).setEnabled(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED).putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_ON));
        screen.restart().resume(); // back on the identify screen
        await(() -> shadowOf(nfc).isInReaderMode());
        assertTrue(shows(panel, screen.get().getString(R.string.hold_tag_or_battery_to_phone)) && !shows(panel, screen.get().getString(R.string.go_to_setting)));
        shadowOf(nfc).setEnabled(false); // NFC switched off again (quick settings) on the screen: a popup's Go to setting
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED).putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF));
        await(() -> ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.alertPositiveBtn), screen.get().getString(R.string.go_to_setting));
        assertEquals(Settings.ACTION_NFC_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        screen.pause().stop(); // switched on there again
        shadowOf(nfc).setEnabled(true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED).putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_ON));
        screen.restart().resume();
        await(() -> shadowOf(nfc).isInReaderMode() && shows(panel, screen.get().getString(R.string.hold_tag_or_battery_to_phone)));
        String json = "{\"ID\":\"landalia\",\"SN\":\"40404040\",\"V\":\"1\",\"FFE\":2145807,\"VFE\":2153656}";
        shadowOf(nfc).dispatchTagDiscovered(SmartTag.place(new byte[] {4, 4, 4, 4}, json, new byte[] {0x10, 0}));
        await(screen.get()::isFinishing);
        screen.pause().stop().destroy();
        shadowOf(home).receiveResult(identify, shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
        detailsShow(home, "Diamond drill 1");
    }

    @Test
    public void smartTagWhoseCodeIsNotANumberIsAnsweredAsNotRegistered() throws Exception {
        NfcAdapter nfc = nfcOn();
        Activity home = home();
        // a tag in the reader's format whose code is not all digits: read without a crash, and its code is not an asset's
        String json = "{\"ID\":\"landalia\",\"SN\":\"PX-4242\",\"V\":\"1\",\"FFE\":2145807,\"VFE\":2153656}";
        touch(home, nfc, SmartTag.place(new byte[] {4, 2, 4, 2}, json, new byte[] {0x10, 0}));
        await(() -> shows(home.getWindow().getDecorView(), home.getString(R.string.scan_code_not_registered, "PX-4242")));
    }

    @Test
    public void inventoryNumberReadByTheScannerOpensTheAsset() throws Exception {
        Activity home = home();
        tapTile(home, R.string.home_identify_text);
        Intent scan = started(home);
        assertEquals(BarcodeScannerActivity.class.getName(), scan.getComponent().getClassName());
        // the code on the asset's label, INV-0003 (the licensed decoder refuses here, so the test reads it)
        shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("key_barcode_data", "INV-0003"));
        detailsShow(home, "Laser level");
    }

    @Test
    public void touchTabOfTheIdentifyScreenReadsABattery() throws Exception {
        NfcAdapter nfc = nfcOn();
        Activity home = home();
        touch(home, nfc, SmartBattery.place(3601, 20000004L, 4000, 40, false, 255, "").tag()); // material 3601, serial 20000004
        Intent status = started(home);
        assertEquals(BatteryStatusSelectionActivity.class.getName(), status.getComponent().getClassName());
        Activity battery = Robolectric.buildActivity(BatteryStatusSelectionActivity.class, status).setup().get();
        assertEquals("3601", ((TextView) battery.findViewById(R.id.et_material_number)).getText().toString());
        assertEquals("20000004", ((TextView) battery.findViewById(R.id.et_serial_number)).getText().toString());
        // the read went to the back end: the battery's thing id (FFE and serial) with its state-of-health block
        await(() -> backend.table("iotMessages").size() > 0);
        JsonObject read = backend.table("iotMessages").get(0).getAsJsonObject().getAsJsonArray("message").get(0).getAsJsonObject();
        assertEquals("TID-4000-20000004", read.get("tid").getAsString());
        JsonArray block = read.getAsJsonArray("block");
        assertEquals(40, block.get(block.size() - 1).getAsJsonObject().getAsJsonArray("btSOH").get(0).getAsJsonArray().get(1).getAsInt());
    }
}
