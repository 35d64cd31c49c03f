/*
 * Drives the settings screen in a simulated Android runtime against a local back end. The first
 * test opens the licences page and follows a licence's link, then opens the active-tracking page
 * and leaves it by the toolbar arrow. The second walks the cookie-consent sheets: it refuses all
 * purposes, reopens and saves, then picks two purposes in turn. The third seeds a migration
 * password containing a colon and registers a content provider answering for the legacy app, then
 * checks that the login page receives the e-mail and the whole password through a javascript: URL.
 * purposesSheet reads the sheet from the consent wrapper's singleton instead of by fragment tag.
 */
package com.gartevo.assetmanagement.settings.presentation.view;

import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.consent.ConsentData;
import app.consent.model.ConsentItem;
import backend.BackendServer;
import com.gartevo.assetmanagement.start.presentation.view.StartActivity;
import com.raltavik.landalia.core.DidomiLandalia;
import com.landalia.mobile.designlibrary.widgets.LandaliaHeaderView;
import com.landalia.mobile.ontrack3.R;
import io.realm.Realm;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import sdk.consent.ConsentManager;
import sdk.consent.ConsentStatus;

/** Settings → licences (a licence's link), active tracking, cookie settings (our partners); and the login page filled with the legacy app's migrated credentials. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesAndMigrationTest {
    /**
     * Each test assigns it before doing anything else, because tearDown stops it unconditionally.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void licencesAndActiveTrackingPagesShowTheirTexts() throws Exception {
        backend = signedIn();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        await(settings.settingsParentLayout::isShown); // its rows show once the settings are loaded
        tap(settings.findViewById(R.id.licencesLayout));
        Activity licences = next(settings);
        ExpandableListView list = licences.findViewById(R.id.licenseExpandableListView);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3 && list.getChildAt(0) != null); // the rows laid out
        assertTrue(shows(list.getChildAt(0), "Apache License 2.0"));
        tapItem(list, list.getChildAt(0));   // the licence opens, with its link
        // Expanding group 0 puts its child at list index 1, so the test waits until that child and
        // its holder text exist before tapping.
        await(() -> list.getChildAt(1) != null && list.getChildAt(1).findViewById(R.id.licenseHolderText) != null);
        tap(list.getChildAt(1).findViewById(R.id.licenseHolderText));
        // The link intent is started by the licences activity, not by settings, so it is read from
        // that activity's shadow.
        Intent link = shadowOf(licences).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.apache.org/licenses/LICENSE-2.0", link.getDataString());

        // The settings activity is still alive under the licences page, so its active-tracking row
        // can be tapped directly.
        tap(settings.findViewById(R.id.activeTrackingLayout));
        Activity tracking = next(settings);
        assertTrue(shows(tracking.getWindow().getDecorView(), tracking.getString(R.string.active_tracking_info_text)));
        View arrow = ((AppCompatActivity) tracking).getSupportActionBar().getCustomView().findViewById(R.id.actionBarBack); // the toolbar's arrow
        tap(arrow);
        // Leaving by the arrow finishes the activity, so isFinishing is the effect to check.
        assertTrue(tracking.isFinishing());
    }

    @Test
    public void disagreeingToAllClosesTheSheetAndStaysAfterSave() throws Exception {
        backend = signedIn();
        // The consent manager and its purpose catalog must be ready, since the loops below iterate
        // ConsentData.getPurposes().
        await(() -> ConsentManager.getInstance().ready && ConsentData.catalog != null);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        await(settings.settingsParentLayout::isShown); // its rows show once the settings are loaded
        tap(settings.findViewById(R.id.cookieSettingsLayout));
        DialogFragment sheet = purposesSheet(settings);
        tap(sheet.getDialog().findViewById(R.id.button_disagree));
        // The sheet counts as closed only once it is no longer added to its fragment manager; the
        // stored statuses are checked after that.
        await(() -> !sheet.isAdded());
        for (ConsentItem purpose : ConsentData.getPurposes()) {
            assertEquals(ConsentStatus.DISABLE, ConsentManager.getInstance().consentStore.token.getPurposeStatus(purpose.getId()));
        }

        tap(settings.findViewById(R.id.cookieSettingsLayout));
        DialogFragment again = purposesSheet(settings);
        // The reopened sheet reflects the saved refusal, so no purpose row is selected.
        for (ConsentItem purpose : ConsentData.getPurposes()) assertFalse(purpose.selected);
        tap(again.getDialog().findViewById(R.id.purposes_vendor_button));   // our partners
        // A one-element array lets the polling lambda store the fragment it finds, since a lambda
        // may capture only effectively final locals.
        DialogFragment[] partners = new DialogFragment[1];
        // The partners dialog is looked up by its fragment tag and counts as open only once its
        // dialog exists and is showing.
        await(() -> (partners[0] = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("io.didomi.dialog.VENDORS")) != null
                && partners[0].getDialog() != null && partners[0].getDialog().isShowing());
        RecyclerView vendors = partners[0].getDialog().findViewById(R.id.vendors_recycler_view);
        assertTrue(seen(row(vendors, ConsentData.vendorList.get(0).getName())));
        // The header's icon closes the partners dialog, and the wait below confirms it was
        // removed.
        tap(((LandaliaHeaderView) partners[0].getDialog().findViewById(R.id.landaliaHeaderView)).iconView);
        await(() -> !partners[0].isAdded());
        // Saving with nothing changed must leave every purpose at DISABLE.
        tap(again.getDialog().findViewById(R.id.button_save), "Save");
        for (ConsentItem purpose : ConsentData.getPurposes()) {
            assertEquals(ConsentStatus.DISABLE, ConsentManager.getInstance().consentStore.token.getPurposeStatus(purpose.getId()));
        }

        tap(settings.findViewById(R.id.cookieSettingsLayout));   // two purposes chosen one after the other: the second stays chosen
        DialogFragment third = purposesSheet(settings);
        RecyclerView purposes = third.getDialog().findViewById(R.id.purposes_view);
        tap(row(purposes, "Storage and access of information").findViewById(R.id.purpose_radio));
        tap(row(purposes, "Usage statistics").findViewById(R.id.purpose_radio));
        // The second radio must be checked and the sheet still showing, so a choice neither undoes
        // a later one nor closes the sheet.
        assertTrue(((RadioButton) row(purposes, "Usage statistics").findViewById(R.id.purpose_radio)).isChecked() && third.getDialog().isShowing());
    }


    /** The sheet the consent SDK's wrapper holds (a re-shown sheet is added again without its tag). */
    private static DialogFragment purposesSheet(SettingsActivity settings) throws InterruptedException {
        DialogFragment[] sheet = new DialogFragment[1];
        // Re-read on every poll because the wrapper's field holds whichever sheet instance is
        // currently shown.
        await(() -> (sheet[0] = DidomiLandalia.getInstance().purposesFragment) != null
                && sheet[0].getDialog() != null && sheet[0].getDialog().isShowing());
        return sheet[0];
    }

    /** The legacy app on the phone shares the migration nonce and its one-time pad (seeded at the back end as well). */
    public static class LegacyApp extends ContentProvider {
        /**
         * Returning true marks the provider as successfully created.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Every query returns the same single row with the id, nonce and pad columns, whatever
         * URI, projection, selection or sort is given.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor row = new MatrixCursor(new String[] {"_id", "nonce", "otp"});
            row.addRow(new Object[] {1, "legacy-nonce-1", "c2VjcmV0LXBhZC0xMjM0NTY="});
            return row;
        }
        /**
         * Only reads are served; getType, insert, delete and update do nothing and report nothing.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void loginPageIsFilledWithTheLegacyAppsCredentials() throws Exception {
        backend = BackendServer.start();
        backend.table("migrations").get(0).getAsJsonObject().addProperty("password", "Legacy#20:24"); // a password with a colon
        Realm.deleteRealm(Realm.getDefaultConfiguration()); // a fresh install, signed out
        // Registered under this authority before StartActivity is built, so the provider is in
        // place when the start flow runs.
        Robolectric.setupContentProvider(LegacyApp.class, "OnTrack.Droid.Code.Utility.CredentialSharingContentProvider");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        tap(start.findViewById(R.id.startButton));
        await(() -> shadowOf(start).peekNextStartedActivityForResult() != null);
        Activity login = open(shadowOf(start).getNextStartedActivityForResult().intent);
        WebView page = login.findViewById(R.id.webView);
        // The simulated WebView loads no real page, so onPageFinished is called by hand with the
        // last loaded URL to set off the fill-in.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // The fill-in arrives as a javascript: URL; the checks below look for the quoted values
        // inside it.
        await(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("\"alex.miller@demo.example\""));
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("\"Legacy#20:24\"")); // whole, not cut at the colon
    }
}
