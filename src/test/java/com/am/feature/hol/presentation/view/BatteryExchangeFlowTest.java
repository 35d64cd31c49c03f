package com.am.feature.hol.presentation.view;

import static com.landalia.mobile.ontrack3.JobSteps.await;
import static com.landalia.mobile.ontrack3.JobSteps.home;
import static com.landalia.mobile.ontrack3.JobSteps.next;
import static com.landalia.mobile.ontrack3.JobSteps.nfcOn;
import static com.landalia.mobile.ontrack3.JobSteps.shows;
import static com.landalia.mobile.ontrack3.JobSteps.signedIn;
import static com.landalia.mobile.ontrack3.JobSteps.tap;
import static com.landalia.mobile.ontrack3.JobSteps.tapTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.tech.NfcV;
import android.view.View;
import android.widget.TextView;
import android.webkit.WebView;
import app.nfc.model.NfcTag;
import backend.BackendServer;
import com.am.feature.sbe.presentation.disablebattery.view.ConfirmDisableBatteryActivity;
import com.am.feature.sbe.presentation.disablebattery.view.DisableBatteryActivity;
import com.am.feature.sbe.presentation.sbeaction.view.SBEActionButton;
import com.am.feature.sbe.presentation.talsatia.view.DisableBatterySuccessActivity;
import com.am.feature.troubleshooting.presentation.description.view.BatteryTroubleshootingDescriptionActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity;
import com.landalia.mobile.ontrack3.R;
import device.peripheral.nfc.SmartBattery;
import io.realm.Realm;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBasicTagTechnology;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Home → Identify → a smart battery read over NFC → its state → the battery's asset details: Exchange → the battery service portal;
 * a battery the service wants disabled: Disable → lock written over NFC → confirmed; its battery section → troubleshooting;
 * a serviceable battery's section → the symptom picked by its words → its description.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BatteryExchangeFlowTest.PlacedBatteryNfcV.class)
public class BatteryExchangeFlowTest {
    private static final String LOCK = "4C4F434B2D32303030303030340A"; // the seed's lock command of battery 3601/20000004
    private BackendServer backend;

    /** The phone's ISO 15693 link to a battery placed with SmartBattery.place (the radio). */
    @Implements(NfcV.class)
    public static class PlacedBatteryNfcV extends ShadowBasicTagTechnology {
        @RealObject private NfcV nfcV;

        @Implementation
        protected byte[] transceive(byte[] data) throws IOException {
            return SmartBattery.transceive(nfcV.getTag(), data);
        }
    }

    @Before
    public void setUp() throws Exception {
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Home → Identify tile → the identify screen hands back the battery it read over NFC → its state (health not OK, not locked) → its asset details. */
    private AssetDetailsActivity details(NfcTag.SbeBattery battery) throws Exception {
        Activity home = home();
        tapTile(home, R.string.home_identify_text);
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        await(() -> (scan[0] = shadowOf(home).getNextStartedActivityForResult()) != null);
        shadowOf(home).receiveResult(scan[0].intent, Activity.RESULT_OK, new Intent().putExtra("key_nfc_data", battery));
        Activity state = next(home);
        for (int choice : new int[] {R.id.soh_ok, R.id.soh_not_ok_locked}) assertTrue(((TextView) state.findViewById(choice)).getText().length() > 0);
        TextView notLocked = state.findViewById(R.id.soh_not_ok_not_locked);
        assertEquals(state.getString(R.string.battery_soh_not_ok_not_locked), notLocked.getText().toString());
        tap(notLocked);
        return (AssetDetailsActivity) next(state);
    }

    @Test
    public void replaceableBatteryOpensExchangePortal() throws Exception {
        AssetDetailsActivity details = details(new NfcTag.SbeBattery("MAT-B180", "BAT-0001", false, false, 40, 1, 10));
        SBEActionButton exchange = details.findViewById(R.id.btnSbeAction);
        await(() -> exchange.getVisibility() == View.VISIBLE);
        tap(exchange);
        Intent holIntent = shadowOf(details).getNextStartedActivity();
        assertEquals(HOLActivity.class.getName(), holIntent.getComponent().getClassName());
        HOLActivity hol = Robolectric.buildActivity(HOLActivity.class, holIntent).setup().get();
        WebView portal = hol.findViewById(R.id.holWebView);
        // the portal's cookies page for the user's country comes first; once it has loaded, the portal itself
        await(() -> shadowOf(portal).getLastLoadedUrl() != null);
        assertTrue(shadowOf(portal).getLastLoadedUrl(), shadowOf(portal).getLastLoadedUrl().contains("/gb/cookies"));
        shadowOf(portal).getWebViewClient().onPageFinished(portal, shadowOf(portal).getLastLoadedUrl());
        await(() -> shadowOf(portal).getLastLoadedUrl().contains("/portal"));
        String url = shadowOf(portal).getLastLoadedUrl();
        assertTrue(url, url.contains("process-type=exchangeBattery") && url.contains("MAT-B180-BAT-0001"));
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
    }

    /** With NFC on, the screen tells the user to hold the battery to the phone and offers no way to the settings. */
    private static void holdBatteryShows(Activity screen) {
        View shown = screen.getWindow().getDecorView();
        assertTrue(shows(shown, screen.getString(R.string.hold_battery_to_phone)) && !shows(shown, screen.getString(R.string.go_to_setting)));
    }

    @Test
    public void batteryToDisableIsLockedOverNfc() throws Exception {
        NfcAdapter nfc = nfcOn();
        SmartBattery battery = SmartBattery.place(3601, 20000004L, 4000, 40, false, 255, LOCK);
        AssetDetailsActivity details = details(new NfcTag.SbeBattery("3601", "20000004", false, false, 40, 1, 255));
        SBEActionButton disable = details.findViewById(R.id.btnSbeAction);
        await(() -> disable.getVisibility() == View.VISIBLE);
        tap(disable);
        ActivityController<DisableBatteryActivity> lock = Robolectric.buildActivity(DisableBatteryActivity.class, shadowOf(details).getNextStartedActivity()).setup();
        shadowOf(details).clearNextStartedActivities(); // the starts of the screens before (the identify screen's among them)
        // the battery held to the phone takes the lock command written over NFC
        await(() -> shadowOf(nfc).isInReaderMode());
        holdBatteryShows(lock.get());
        shadowOf(nfc).dispatchTagDiscovered(battery.tag());
        await(() -> battery.cyclesUntilLocked() == 0);
        // the app hears back on its own threads: the screen tells the user the battery was detected, and half a second later moves on
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), lock.get().getString(R.string.text_battery_detected)));
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Activity confirm = next(lock.get());
        assertEquals(ConfirmDisableBatteryActivity.class, confirm.getClass());
        assertTrue(shows(confirm.findViewById(R.id.initiate_disable_battery_layout), confirm.getString(R.string.disable_battery_in_progress)));
        lock.pause().stop().destroy(); // the lock screen has finished
        // held again, the battery now reads as locked
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(7)); // the screen starts its check after 7 s
        await(() -> shadowOf(nfc).isInReaderMode());
        holdBatteryShows(confirm);
        shadowOf(confirm).clearNextStartedActivities(); // the starts of the screens before
        shadowOf(nfc).dispatchTagDiscovered(battery.tag());
        Activity success = next(confirm);
        assertEquals(DisableBatterySuccessActivity.class, success.getClass());
        assertEquals(success.getString(R.string.disable_battery_done), ((TextView) success.findViewById(R.id.batteryDisableComplete)).getText().toString());
    }

    @Test
    public void batterySectionOpensTroubleshooting() throws Exception {
        AssetDetailsActivity details = details(new NfcTag.SbeBattery("3601", "20000004", false, false, 40, 1, 255));
        View[] section = new View[1];
        await(() -> (section[0] = details.findViewById(R.id.ncpBatteryStatusRootView)) != null);
        assertTrue(shows(section[0], details.getString(R.string.text_disable_required)));
        tap(section[0]);
        Activity description = next(details);
        assertEquals(BatteryTroubleshootingDescriptionActivity.class, description.getClass());
        assertEquals(View.VISIBLE, description.findViewById(R.id.btnSbeAction).getVisibility());
    }

    @Test
    public void serviceableBatteryIsDiagnosedByItsSymptom() throws Exception {
        backend.table("batteryWarranties").get(0).getAsJsonObject().addProperty("serviceStatus", "SERVICEABLE"); // the service's verdict on MAT-B180/BAT-0001
        AssetDetailsActivity details = details(new NfcTag.SbeBattery("MAT-B180", "BAT-0001", false, false, 40, 1, 10));
        View[] section = new View[1];
        await(() -> (section[0] = details.findViewById(R.id.ncpBatteryStatusRootView)) != null);
        tap(section[0]);
        Activity diagnosis = next(details);
        View greenLed = diagnosis.findViewById(R.id.row_blinking_green_led);
        assertTrue(shows(greenLed, diagnosis.getString(R.string.troubleshooting_diagnosis_option_blinking_green_led)));
        tap(greenLed);
        Activity description = next(diagnosis);
        assertEquals(description.getString(R.string.troubleshooting_low_battery_title), ((TextView) description.findViewById(R.id.text_error_title)).getText().toString());
    }
}
