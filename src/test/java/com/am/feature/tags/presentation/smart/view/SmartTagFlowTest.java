package com.am.feature.tags.presentation.smart.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.widget.GridView;
import android.widget.TextView;
import backend.BackendServer;
import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity;
import com.am.feature.tags.presentation.tagoption.TagRedirectionActivity;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import device.peripheral.nfc.SmartTag;
import io.reactivex.observers.TestObserver;
import io.realm.Realm;
import java.io.IOException;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowLooper;

/** Home "Smart tag" tile → tag code → activate → the phone touches the tag: the tag is written and the back end holds it active. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SmartTagFlowTest.PlacedTagIsoDep.class)
public class SmartTagFlowTest {
    private BackendServer backend;

    /** The phone's ISO-DEP link to a tag placed with SmartTag.place (the radio, in place of Robolectric's canned answers). */
    @Implements(IsoDep.class)
    public static class PlacedTagIsoDep extends ShadowIsoDep {
        private Tag tag;

        @Override
        @Implementation
        protected void __constructor__(Tag tag) {
            this.tag = tag;
        }

        @Override
        @Implementation
        protected byte[] transceive(byte[] apdu) throws IOException {
            return SmartTag.transceive(tag, apdu);
        }
    }

    @Before
    public void signIn() throws Exception {
        // a phone with NFC; the app's NfcManager was made at its start, before the test could say so
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        org.robolectric.util.ReflectionHelpers.setField(RuntimeEnvironment.getApplication().getSystemService(android.nfc.NfcManager.class),
                "mAdapter", NfcAdapter.getNfcAdapter(RuntimeEnvironment.getApplication()));
        Realm.deleteRealm(Realm.getDefaultConfiguration());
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
    public void smartTagTileActivatesATouchedTag() throws Exception {
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true); // switched on
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_agree).performClick();
        GridView tiles = home.findViewById(R.id.homeFragmentContainerGridView);
        await(() -> tiles.getAdapter() != null);
        shadowOf(home).clearNextStartedActivities();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the tiles take taps a second after start (uptime)
        tiles.performItemClick(null, tilePosition(tiles, home.getString(R.string.scan_code_type_name_smart_tag)), 0);

        TagRedirectionActivity redirection = Robolectric.buildActivity(TagRedirectionActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        // the scanner's answer: the code printed on the tag (the licensed decoder refuses here, so the test reads it)
        ShadowActivity.IntentForResult scan = shadowOf(redirection).getNextStartedActivityForResult();
        assertEquals(BarcodeScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(redirection).receiveResult(scan.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("key_barcode_data", "302000001"));
        await(() -> shadowOf(redirection).peekNextStartedActivity() != null);
        SmartTagOptionsSelectionActivity options = Robolectric.buildActivity(SmartTagOptionsSelectionActivity.class, shadowOf(redirection).getNextStartedActivity()).setup().get();
        options.findViewById(R.id.activateTag).performClick();

        ActivityController<TagActivationDeactivationActivity> activation = Robolectric.buildActivity(TagActivationDeactivationActivity.class, shadowOf(options).getNextStartedActivity()).setup();
        TextView instruction = activation.get().findViewById(R.id.instruction);
        assertEquals(activation.get().getString(R.string.touch_the_tag_with_your_phone_to_activate), instruction.getText().toString());
        Tag tag = SmartTag.place(new byte[] {4, 1, 2, 3}, "{\"SN\":\"302000001\",\"FFE\":3,\"VFE\":2,\"ID\":\"302000001\",\"bleTagId\":\"302000001\",\"scanCode\":\"302000001\"}", new byte[] {0, 0});
        shadowOf(activation.get()).clearNextStartedActivities();
        activation.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag)); // foreground dispatch

        await(() -> shadowOf(activation.get()).peekNextStartedActivityForResult() != null);
        assertEquals(TagFeedbackActivity.class.getName(), shadowOf(activation.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertArrayEquals(new byte[] {0x10, 0}, SmartTag.of(tag).status());
        JsonObject held = backend.table("tags").get(backend.table("tags").size() - 1).getAsJsonObject();
        assertEquals("302000001", held.get("bleTagId").getAsString());
        assertEquals("A", held.get("status").getAsString());
        assertEquals("TID-3-302000001", held.get("deviceId").getAsString());
    }

    private static int tilePosition(GridView tiles, String name) {
        for (int i = 0; i < tiles.getAdapter().getCount(); i++) {
            TextView label = tiles.getAdapter().getView(i, null, tiles).findViewById(R.id.homeGridMenuItemName);
            if (name.contentEquals(label.getText())) return i;
        }
        throw new AssertionError("no tile " + name);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long until = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            ShadowLooper.idleMainLooper();
        }
    }
}
