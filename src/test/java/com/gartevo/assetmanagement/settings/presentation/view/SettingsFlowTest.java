/*
 * Follows a signed-in user from a home screen reached through the start screen to Me, Settings and
 * Contact, checking each screen's rows by id and label. It then logs out and checks which screen
 * the app opens next and what it has cleared. Each screen is built by Robolectric from the intent
 * its predecessor recorded. Me's recorded intents are cleared before later taps, so each read
 * returns the intent from the tap just made. The back end is started in setUp and stopped in
 * tearDown; setUp also keeps the application, cast to LandaliaApplication, to read its analytics
 * provider after logout.
 */
package com.gartevo.assetmanagement.settings.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import backend.BackendServer;
import com.am.feature.login.presentation.view.LogoutActivity;
import com.am.ui.design.layout.RowLayout;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.start.presentation.view.StartActivity;
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Home → Me (toolbar) shows the user's language → Settings shows the version, contact its rows → logout → LogoutActivity → start screen on its way to login. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFlowTest {
    private BackendServer backend;
    private LandaliaApplication app;

    @Before
    public void setUp() throws Exception {
        backend = signedIn();
        app = (LandaliaApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void meAndSettingsShowUserAndVersionAndLogoutLeadsToLogin() throws Exception {
        AppCompatActivity home = homeFromStart();
        tap(home.getSupportActionBar().getCustomView().findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton));
        ShadowActivity.IntentForResult meIntent = shadowOf(home).getNextStartedActivityForResult();
        MeActivity me = Robolectric.buildActivity(MeActivity.class, meIntent.intent).setup().get();
        RowLayout language = me.findViewById(R.id.languageSelection);
        await(() -> language.getSecondaryText().equals("English"));
        // Each pair holds a view id and the string resource its label must show. A row passes only
        // if it is on screen and contains that text.
        int[][] rows = {{R.id.certificateLayout, R.string.certificates}, {R.id.languageSelection, R.string.start_language_title},
                {R.id.locationLayout, R.string.current_location_text}, {R.id.passwordChange, R.string.me_change_password}, {R.id.settingsLayout, R.string.settings_text}};
        for (int[] row : rows) assertTrue(seen(me.findViewById(row[0])) && shows(me.findViewById(row[0]), me.getString(row[1])));

        shadowOf(me).clearNextStartedActivities();
        tap(me.findViewById(R.id.settingsLayout));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
        await(() -> settings.settingsParentLayout.getVisibility() == View.VISIBLE);
        // Matched as one exact string, so any change to the version that Settings shows fails
        // here.
        assertEquals("280006(v1.58.14)", settings.appVersionLayout.getSecondaryText());
        View bar = (View) settings.getSupportActionBar().getCustomView().getParent();
        TextView title = bar.findViewById(R.id.actionBarTitle);
        // Centring is checked on vertical centres in window coordinates. With the bar at y=0 and
        // 56 px tall and a 20 px title at y=18, 18+10−0−28 = 0, which passes. Integer halving can
        // be one pixel off, hence the tolerance of 1.
        int[] titleAt = new int[2], barAt = new int[2];
        title.getLocationInWindow(titleAt);
        bar.getLocationInWindow(barAt);
        assertTrue("the bar's title is not seen, white and centred", seen(title) && shows(title, settings.getString(R.string.settings_text))
                && title.getCurrentTextColor() == Color.WHITE && Math.abs(titleAt[1] + title.getHeight() / 2 - barAt[1] - bar.getHeight() / 2) <= 1);
        int[][] settingsRows = {{R.id.appVersionLayout, R.string.settings_app_version}, {R.id.contactLayout, R.string.settings_contact}, {R.id.helpLayout, R.string.settings_help},
                {R.id.privacyLayout, R.string.privacy_text}, {R.id.licencesLayout, R.string.licenses_text}, {R.id.activeTrackingLayout, R.string.active_tracking_text}, {R.id.cookieSettingsLayout, R.string.settings_cookie_settings},
                {R.id.mobileGatewayIdLayout, R.string.mobile_gateway_id}};
        for (int[] row : settingsRows) assertTrue(seen(settings.findViewById(row[0])) && shows(settings.findViewById(row[0]), settings.getString(row[1])));
        tap(settings.findViewById(R.id.contactLayout));
        Activity contact = nextForResult(settings);
        int[][] contactRows = {{R.id.contactInfoCallUs, R.string.contact_info_call_us}, {R.id.contactInfoCallUsBack, R.string.contact_info_call_us_back},
                {R.id.contactInfoFindStore, R.string.contact_info_find_store}, {R.id.contactInfoLiveChatWithUs, R.string.contact_info_live_chatus},
                {R.id.contactInfoSendMessage, R.string.contact_info_send_message}, {R.id.contactInfoWebsite, R.string.contact_info_website}};
        for (int[] row : contactRows) assertTrue(seen(contact.findViewById(row[0])) && shows(contact.findViewById(row[0]), contact.getString(row[1])));

        // Cleared so that only intents started by the logout flow are read from Me below.
        shadowOf(me).clearNextStartedActivities();
        tap(me.findViewById(R.id.logoutButton), me.getString(R.string.button_logout));
        // The cast to AlertDialog is what gives access to getButton, and the positive button
        // confirms the logout.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The intent is peeked rather than taken, so it stays queued for the get on the next line.
        await(() -> shadowOf(me).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult logout = shadowOf(me).getNextStartedActivityForResult();
        assertEquals(LogoutActivity.class.getName(), logout.intent.getComponent().getClassName());
        Activity logoutActivity = Robolectric.buildActivity(LogoutActivity.class, logout.intent).setup().get();
        await(logoutActivity::isFinishing);
        shadowOf(me).clearNextStartedActivities();
        // Robolectric does not deliver results by itself, so LogoutActivity's result code and data
        // are passed back to Me by hand. That is what leads Me to start the next screen.
        shadowOf(me).receiveResult(logout.intent, shadowOf(logoutActivity).getResultCode(), shadowOf(logoutActivity).getResultIntent());
        await(() -> shadowOf(me).peekNextStartedActivity() != null);
        Intent again = shadowOf(me).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), again.getComponent().getClassName());
        // move_to_login defaults to false here, so a missing extra fails the assertion.
        assertTrue(again.getBooleanExtra("move_to_login", false));
        // Logout is checked on both sides: the analytics provider no longer reports the user as
        // authenticated, and the back end's tokens table is empty.
        assertFalse(app.appComponent.deviceAnalyticsProvider.get().isAuthenticated());
        assertEquals(0, backend.table("tokens").size());
    }
}
