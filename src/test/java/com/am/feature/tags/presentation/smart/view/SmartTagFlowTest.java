/*
 * Walks the Smart tag flow under Robolectric: each test signs in against a BackendServer, goes
 * from home through the tile, a read code and the options screen to the activation or deactivation
 * screen, then hands that screen an NFC tag discovery. The PlacedTagIsoDep shadow sends every
 * ISO-DEP exchange to SmartTag, so the tag's status bytes change as the app writes them. The tests
 * check those bytes and the last row of the back end's tags table. Realm's default database is
 * deleted before each sign-in, and a third test follows the help screen's pager.
 */
package com.am.feature.tags.presentation.smart.view;

import static com.landalia.mobile.ontrack3.JobSteps.await;
import static com.landalia.mobile.ontrack3.JobSteps.home;
import static com.landalia.mobile.ontrack3.JobSteps.nfcOn;
import static com.landalia.mobile.ontrack3.JobSteps.shows;
import static com.landalia.mobile.ontrack3.JobSteps.signedIn;
import static com.landalia.mobile.ontrack3.JobSteps.tap;
import static com.landalia.mobile.ontrack3.JobSteps.tapTile;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import backend.BackendServer;
import com.am.feature.identify.barcodescanner.presentation.view.BarcodeScannerActivity;
import com.am.feature.tags.presentation.help.view.TagHelpActivity;
import com.am.feature.tags.presentation.tagoption.TagRedirectionActivity;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import device.peripheral.nfc.SmartTag;
import io.realm.Realm;
import java.io.IOException;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowIsoDep;

/** Home "Smart tag" tile → tag code → activate or deactivate → the phone touches the tag: the tag is written and the back end holds its state; the "?" opens the tag help. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SmartTagFlowTest.PlacedTagIsoDep.class)
public class SmartTagFlowTest {
    /** The tag's NDEF JSON as the app reads it (NfcTagParser: ID "landalia", SN, V, FFE/VFE). */
    private static final String PAYLOAD = "{\"ID\":\"landalia\",\"SN\":\"302000001\",\"V\":\"1\",\"FFE\":3,\"VFE\":2,\"bleTagId\":\"302000001\",\"scanCode\":\"302000001\"}";
    /**
     * Set in signIn and stopped in tearDown; heldTag reads its tags table after a touch.
     */
    private BackendServer backend;

    /** The phone's ISO-DEP link to a tag placed with SmartTag.place (the radio, in place of Robolectric's canned answers). */
    @Implements(IsoDep.class)
    public static class PlacedTagIsoDep extends ShadowIsoDep {
        /**
         * Kept from the constructor because transceive must know which placed tag the app is
         * talking to.
         */
        private Tag tag;

        /**
         * Replaces the shadow's constructor so the Tag the app passes in is kept; without it the
         * field would stay null when transceive runs.
         */
        @Override
        @Implementation
        protected void __constructor__(Tag tag) {
            this.tag = tag;
        }

        /**
         * Each APDU the app sends goes to SmartTag.transceive with the kept tag, and the bytes it
         * returns are handed back as the card's answer.
         */
        @Override
        @Implementation
        protected byte[] transceive(byte[] apdu) throws IOException {
            return SmartTag.transceive(tag, apdu);
        }
    }

    @Before
    public void signIn() throws Exception {
        nfcOn();
        // Deletes the default Realm before sign-in, so each test starts with no local data from an
        // earlier one.
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        backend = signedIn();
    }

    @After
    public void tearDown() {
        // Stops the server started in signIn, so each test has its own.
        backend.stop();
    }

    /** Home → Smart tag tile → the code printed on the tag (the licensed decoder refuses here, so the test reads it) → the option's screen. */
    private ActivityController<TagActivationDeactivationActivity> tagScreen(int option) throws Exception {
        // option is the view id tapped on the options screen, either R.id.activateTag or
        // R.id.deActivateTag.
        NavigationActivity home = home();
        // Cleared so the next started activity read below is the one the tile tap opens, not one
        // started while home was built.
        shadowOf(home).clearNextStartedActivities();
        tapTile(home, R.string.scan_code_type_name_smart_tag);
        // Home starts the redirection for a result; setup takes the screen through create, start
        // and resume so it asks for a code at once.
        TagRedirectionActivity redirection = Robolectric.buildActivity(TagRedirectionActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        ShadowActivity.IntentForResult scan = shadowOf(redirection).getNextStartedActivityForResult();
        // Checks that the redirection asked the barcode scanner for the code before the result is
        // handed back to it.
        assertEquals(BarcodeScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        // 302000001 is the same serial as the SN in PAYLOAD, so the tag touched later matches the
        // code read here.
        shadowOf(redirection).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("key_barcode_data", "302000001"));
        // The options screen may start only after the result is handled, so the test waits; peek
        // leaves the intent queued for getNextStartedActivity.
        await(() -> shadowOf(redirection).peekNextStartedActivity() != null);
        SmartTagOptionsSelectionActivity options = Robolectric.buildActivity(SmartTagOptionsSelectionActivity.class, shadowOf(redirection).getNextStartedActivity()).setup().get();
        // Both options must be shown before one is tapped.
        assertTrue(shows(options.findViewById(R.id.activateTag), options.getString(R.string.activate_tag)) && shows(options.findViewById(R.id.deActivateTag), options.getString(R.string.deactivate_tag)));
        tap(options.findViewById(option));
        // Returns the controller rather than the activity so touch can deliver a new intent to the
        // same resumed screen.
        return Robolectric.buildActivity(TagActivationDeactivationActivity.class, shadowOf(options).getNextStartedActivity()).setup();
    }

    /** Touches a tag holding these status bytes to the screen (foreground dispatch) and waits for the feedback screen. */
    private SmartTag touch(ActivityController<TagActivationDeactivationActivity> screen, byte[] status) throws Exception {
        // SmartTag.place stores the tag's id bytes, PAYLOAD and the given status bytes; the
        // returned Tag is what the app receives.
        Tag tag = SmartTag.place(new byte[] {4, 1, 2, 3}, PAYLOAD, status);
        // Cleared so the feedback screen found below is the one this touch starts.
        shadowOf(screen.get()).clearNextStartedActivities();
        // newIntent delivers the discovery to the screen already running, as foreground dispatch
        // does, instead of starting a new screen.
        screen.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag));
        await(() -> shadowOf(screen.get()).peekNextStartedActivityForResult() != null);
        assertEquals(TagFeedbackActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // SmartTag.of gives the placed tag with whatever the app wrote, so callers can read its
        // status bytes.
        return SmartTag.of(tag);
    }

    /**
     * The last row of the tags table, where the test expects the touch to have stored the tag.
     */
    private JsonObject heldTag() {
        return backend.table("tags").get(backend.table("tags").size() - 1).getAsJsonObject();
    }

    @Test
    public void smartTagTileActivatesATouchedTag() throws Exception {
        ActivityController<TagActivationDeactivationActivity> activation = tagScreen(R.id.activateTag);
        TextView instruction = activation.get().findViewById(R.id.instruction);
        assertEquals(activation.get().getString(R.string.touch_the_tag_with_your_phone_to_activate), instruction.getText().toString());
        // A tag holding status bytes {0, 0} must come away holding {0x10, 0}, so the app wrote the
        // activation to the tag itself.
        assertArrayEquals(new byte[] {0x10, 0}, touch(activation, new byte[] {0, 0}).status());
        assertEquals("302000001", heldTag().get("bleTagId").getAsString());
        // The back end stores status A; the expected device id repeats the payload's FFE value 3
        // and its SN.
        assertEquals("A", heldTag().get("status").getAsString());
        assertEquals("TID-3-302000001", heldTag().get("deviceId").getAsString());
    }

    @Test
    public void deactivatingAnActiveTagReportsSuccess() throws Exception {
        ActivityController<TagActivationDeactivationActivity> deactivation = tagScreen(R.id.deActivateTag);
        // The reverse of activation: status bytes {0x10, 0} become {0, 0}, and the back end stores
        // D.
        assertArrayEquals(new byte[] {0, 0}, touch(deactivation, new byte[] {0x10, 0}).status());
        assertEquals("D", heldTag().get("status").getAsString());
    }

    @Test
    public void questionMarkOpensTheTagHelp() throws Exception {
        Activity activation = tagScreen(R.id.activateTag).get();
        // The "?" is the toolbar's first action button; the tap goes to its inner actionBarButton.
        tap(activation.findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton));
        Intent help = shadowOf(activation).getNextStartedActivity();
        assertEquals(TagHelpActivity.class.getName(), help.getComponent().getClassName());
        Activity helpScreen = Robolectric.buildActivity(TagHelpActivity.class, help).setup().get();
        ViewPager pages = helpScreen.findViewById(R.id.tag_help_view_pager);
        // One help page per entry of help_activate_instruction, so the loop below taps forward
        // count − 1 times.
        assertEquals(activation.getResources().getStringArray(R.array.help_activate_instruction).length, pages.getAdapter().getCount());
        // the arrows follow the page: no "back" on the first page, "next" up to the last
        View back = helpScreen.findViewById(R.id.tag_help_left_imageview), forward = helpScreen.findViewById(R.id.tag_help_right_imageview);
        // Runs the work posted on the main looper so the arrows show page 0's state before they
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(back.isShown());
        // Each forward tap must move one page; with three pages, for example, taps at page 1 and 2
        // reach index 2, after which forward hides and back shows.
        for (int page = 1; page < pages.getAdapter().getCount(); page++) {
            tap(forward);
            assertEquals(page, pages.getCurrentItem());
        }
        assertFalse(forward.isShown());
        assertTrue(back.isShown());
    }
}
