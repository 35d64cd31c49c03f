/*
 * Drives the real app under Robolectric against a local back end and checks both the screens and
 * the back end's tables, which the tests read as JSON to see what the app sent. setUp signs in,
 * which yields that back end, then opens home and the alerts tab and waits for rows; tearDown
 * stops the back end. A screen started for a result is followed by taking the next started intent
 * from the shadow and opening it, and each result is handed back by hand with receiveResult. Row
 * positions follow the order in which the back end lists its alerts, so the tests that index rows
 * depend on that order.
 */
package app.alerts.detail;

import static com.landalia.mobile.ontrack3.JobSteps.await;
import static com.landalia.mobile.ontrack3.JobSteps.count;
import static com.landalia.mobile.ontrack3.JobSteps.firstRow;
import static com.landalia.mobile.ontrack3.JobSteps.home;
import static com.landalia.mobile.ontrack3.JobSteps.next;
import static com.landalia.mobile.ontrack3.JobSteps.open;
import static com.landalia.mobile.ontrack3.JobSteps.pick;
import static com.landalia.mobile.ontrack3.JobSteps.row;
import static com.landalia.mobile.ontrack3.JobSteps.seen;
import static com.landalia.mobile.ontrack3.JobSteps.shows;
import static com.landalia.mobile.ontrack3.JobSteps.signedIn;
import static com.landalia.mobile.ontrack3.JobSteps.tap;
import static com.landalia.mobile.ontrack3.JobSteps.typeSearch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.landalia.mobile.ontrack3.JobSteps;
import com.landalia.mobile.ontrack3.R;
import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home screen → alerts tab: the back end's alerts, their details, dismiss, search, filter, dismissed list and settings (the local alerts: LocalAlertsTest). */
@RunWith(RobolectricTestRunner.class)
public class AlertListTest {
    private BackendServer backend;
    private NavigationActivity home;

    @Before
    public void setUp() throws Exception {
        Realm.deleteRealm(Realm.getDefaultConfiguration()); // a fresh install: Robolectric keeps Realm's statics from the test before
        backend = signedIn();
        home = home();
        tap(home.findViewById(R.id.action_notification));
        // The list fills after the tab opens, so every test starts with rows already shown rather
        // than an empty list.
        await(() -> count(home, R.id.alertListRecyclerView) > 0);
    }

    @After
    public void tearDown() {
        // Each test's back end is stopped here, so none outlives its test.
        backend.stop();
    }

    @Test
    public void alertsTabListsActiveAlertsAndOpensEachDetail() throws Exception {
        List<JsonObject> active = new ArrayList<>();
        // The tab lists only active alerts, so the expected rows are the table's ACTIVE entries in
        // table order; the loop below pairs row i with active.get(i).
        for (JsonElement a : backend.table("alerts")) if (a.getAsJsonObject().get("state").getAsString().equals("ACTIVE")) active.add(a.getAsJsonObject());
        assertEquals(active.size(), count(home, R.id.alertListRecyclerView));
        assertEquals("Service Upcoming", ((TextView) rowAt(0).findViewById(R.id.alertLabel)).getText().toString()); // the status label, as the alert search's rows show it
        assertEquals("Low stock", ((TextView) rowAt(6).findViewById(R.id.alertLabel)).getText().toString()); // a stock alert: its status alone
        for (int i = 0; i < active.size(); i++) { // service, transfer, replacement, worker, gateway, removal, stock, ownership
            Activity detail = detailOf(rowAt(i));
            assertEquals(active.get(i).getAsJsonObject("alertType").get("value").getAsString(), text(detail, R.id.alertTypeTextView));
            // Asset alerts carry an asset name block and worker alerts a worker name block; the
            // ternary picks whichever the detail has, and null means neither.
            View basic = detail.findViewById(detail.findViewById(R.id.assetNameContainer) != null ? R.id.assetNameContainer : R.id.workerNameContainer);
            if (basic == null) continue; // the stock alert
            assertTrue(basic.isShown() && shows(basic, detail.getString(R.string.name_text))); // the row's label beside its value
            tap(detail.findViewById(R.id.alertBasicDetailsGroupLayout), detail.getString(R.string.alert_detail_basic_details)); // the basic details fold away
            // isShown is false once the container or any parent is hidden, so it catches the fold.
            assertFalse(basic.isShown());
        }
    }

    @Test
    public void ownershipDetailsShowTheirDates() throws Exception {
        int[] titles = {R.string.rentals_return_date, R.string.loaned_end_date, R.string.fleets_exchange_date, R.string.warranty_expiry_date};
        for (int i = 0; i < titles.length; i++) {
            // Rows 7 to 10 follow the order of titles, so titles[i] is the date title expected for
            // row 7+i; for example, row 8 should show the loaned end date.
            View row = rowAt(7 + i); // the seed's rental, loaned, fleet and warranty alerts
            String date = ((TextView) row.findViewById(R.id.displayDateText)).getText().toString();
            Activity detail = detailOf(row);
            View dateView = detail.findViewById(R.id.ownershipDateContainer);
            // The row's date is the failure message, and the length check makes sure the row had a
            // date to look for.
            assertTrue(date, date.length() > 0 && shows(dateView, date) && shows(dateView, detail.getString(titles[i])));
        }
    }

    @Test
    public void dismissFromListUpdatesListAndBadge() throws Exception {
        int active = count(home, R.id.alertListRecyclerView);
        // badge() returns "" when the tab has no count view, so a missing badge fails this check.
        assertEquals(String.valueOf(active), badge(home, R.id.action_notification));
        tap(actionButton(home, R.id.toolbarSecondActionButton)); // selection mode
        tap(rowAt(0));
        // In selection mode, the first toolbar button opens the actions for the selected rows.
        tap(actionButton(home, R.id.toolbarFirstActionButton));
        JobSteps.chooseOption(home, home.getString(R.string.dismiss_text));
        // The list and the badge shrink only after this confirmation, hence the awaits below.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.alertPositiveBtn));
        await(() -> count(home, R.id.alertListRecyclerView) == active - 1);
        // Row 0 maps to the table's first entry, so the dismissed alert is found by position, not
        // by id.
        assertEquals("DISMISSED", backend.table("alerts").get(0).getAsJsonObject().get("state").getAsString());
        // The badge updates separately from the list, so it gets its own await.
        await(() -> badge(home, R.id.action_notification).equals(String.valueOf(active - 1)));
    }

    @Test
    public void dismissFromDetailRecordsWhoDismissed() throws Exception {
        AppCompatActivity detail = detailOf(rowAt(0));
        chooseOption(detail, R.string.dismiss_text);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.alertPositiveBtn));
        // The table is read only once the detail is finishing, which follows the confirmed
        // dismiss.
        await(detail::isFinishing);
        JsonObject alert = backend.table("alerts").get(0).getAsJsonObject();
        assertEquals("DISMISSED", alert.get("state").getAsString());
        assertEquals("Alex Miller", alert.get("dismissedBy").getAsString());
    }

    @Test
    public void filterByAlertTypeNarrowsTheList() throws Exception {
        tap(home.findViewById(R.id.filterButton));
        // The filter screen is started for a result, so its intent is taken from the home shadow
        // and opened by hand; the value list is reached the same way.
        Intent filtering = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity filters = open(filtering);
        await(() -> count(filters, R.id.rv_filter) > 0);
        assertFalse(shows(filters.getWindow().getDecorView(), filters.getString(R.string.asset_sort_ascending))); // alerts are filtered only: the sort row is hidden
        tap(row(filters, R.id.rv_filter, filters.getString(R.string.filter_label_alertType)));
        Intent choosing = shadowOf(filters).getNextStartedActivityForResult().intent;
        Activity values = open(choosing);
        assertEquals(11, count(values, R.id.assetFilterSelectionList)); // the active alerts' types
        tap(row(values, R.id.assetFilterSelectionList, "Transfer").findViewById(R.id.rowContentWithCheckBoxAndRightIconLayout));
        tap(values.findViewById(R.id.btnApply), "Apply");
        // Results go back in the reverse order of opening: first the value list's result to the
        // filter screen, then the filter screen's result to home; without both calls no filter
        // reaches the list.
        shadowOf(filters).receiveResult(choosing, shadowOf(values).getResultCode(), shadowOf(values).getResultIntent());
        tap(filters.findViewById(R.id.btnDone));
        shadowOf(home).receiveResult(filtering, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        await(() -> count(home, R.id.alertListRecyclerView) == 1); // the transfer alert of the Makita drill
        assertTrue(shows(rowAt(0), "Makita Works DHP 485"));
    }

    @Test
    public void settingsSwitchTheTabToDismissedAlerts() throws Exception {
        tap(actionButton(home, R.id.toolbarFirstActionButton));
        Intent opening = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity settings = open(opening);
        // The lambda is given the state chooser's screen and returns its Dismissed row, which is
        // the row picked.
        pick(settings, R.id.alertStateContainer, states -> row(states, R.id.alertStatesRv, states.getString(R.string.alert_state_dismissed)));
        // Settings is left with back, and its result code and intent are then passed to home.
        settings.onBackPressed();
        shadowOf(home).receiveResult(opening, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        await(() -> count(home, R.id.alertListRecyclerView) == 1); // the seed's dismissed alert
        Activity detail = detailOf(rowAt(0));
        // On a dismissed alert, this field names who dismissed it.
        assertTrue(shows(detail.findViewById(R.id.noOfDaysToGoOrDismissedByTextView), "Sam Carter"));
    }

    @Test
    public void groupSettingsKeepOneEmailOption() throws Exception {
        tap(actionButton(home, R.id.toolbarFirstActionButton));
        Activity settings = open(shadowOf(home).getNextStartedActivityForResult().intent);
        tap(firstRow(settings, R.id.userAlertGroupRv));
        Activity group = open(shadowOf(settings).getNextStartedActivityForResult().intent);
        assertTrue(seen(group.findViewById(R.id.tvEmailField)));
        // Per alert and consolidated are radio options of one email setting, so choosing one must
        // uncheck the other.
        tap(group.findViewById(R.id.perAlertRadioButton));
        assertFalse(((RadioButton) group.findViewById(R.id.consolidatedRadioButton)).isChecked());
        tap(group.findViewById(R.id.btnSaveChanges), "Save changes");
        await(group::isFinishing);
        // Both flags are checked, so the saved channel must have exactly per alert on and
        // consolidated off.
        JsonObject email = backend.table("alertSettings").get(0).getAsJsonObject().getAsJsonArray("communicationChannels").get(0).getAsJsonObject();
        assertTrue(email.getAsJsonObject("info").get("isPerAlert").getAsBoolean());
        assertFalse(email.getAsJsonObject("info").get("isConsolidated").getAsBoolean());
    }

    @Test
    public void transferAlertAddsItsAssetToTheCart() throws Exception {
        AppCompatActivity detail = detailOf(rowAt(1)); // the seed's transfer alert
        chooseOption(detail, R.string.add_asset_to_transfer_cart_option);
        Activity cartHome = next(detail); // home again, its transfer tab holding the asset
        // The transfer tab's badge counts the cart, and reaching "1" shows the asset went in.
        await(() -> badge(cartHome, R.id.action_transfer_list).equals("1"));
    }

    @Test
    public void replacementBadgeOpensItsDetails() throws Exception {
        AppCompatActivity detail = detailOf(rowAt(2)); // the seed's completed replacement
        tap(detail.findViewById(R.id.alertLabel));
        Activity badge = next(detail);
        assertEquals(badge.getString(R.string.replacement_landalia_asset_alert_complete_badge_message), text(badge, R.id.replacementQuabeNiaAlertStatusText));
    }

    @Test
    public void searchListsMatchingAlertsWithTheirLabels() throws Exception {
        tap(home.findViewById(R.id.dummySearchView));
        Activity search = open(shadowOf(home).getNextStartedActivityForResult().intent);
        // Before any text is typed, the search lists all 11 active alerts.
        await(() -> count(search, R.id.searchListView) == 11);
        typeSearch(search, "Bosco");
        // Typing narrows the 11 rows to 5.
        await(() -> count(search, R.id.searchListView) == 5);
        assertTrue(shows(row(search, R.id.searchListView, "Bosco GBH 2-26"), "Service Upcoming"));
    }

    @Test
    public void alertsPastTheFirstPageListAsTheListScrolls() throws Exception {
        JsonArray alerts = backend.table("alerts");
        // Each copy of the first alert gets a new id, and deepCopy keeps the copies from sharing
        // objects with that alert or with each other.
        for (int id = 100; id < 130; id++) { // 41 active alerts: the seed's 11 and 30 more
            JsonObject alert = alerts.get(0).getAsJsonObject().deepCopy();
            alert.addProperty("id", id);
            alerts.add(alert);
        }
        tap(home.findViewById(R.id.action_home)); // a tab change loads the alerts again
        tap(home.findViewById(R.id.action_notification));
        // The first load shows 25 of the 41 alerts; scrolling past the end must load the remaining
        // 16.
        await(() -> count(home, R.id.alertListRecyclerView) == 25);
        ((RecyclerView) home.findViewById(R.id.alertListRecyclerView)).scrollBy(0, 100000);
        await(() -> count(home, R.id.alertListRecyclerView) == 41);
        tap(home.findViewById(R.id.dummySearchView));
        Activity search = open(shadowOf(home).getNextStartedActivityForResult().intent);
        // The search list also loads 25 at first, but its rows sit in a NestedScrollView, so that
        // view is scrolled rather than the list.
        await(() -> count(search, R.id.searchListView) == 25);
        ((NestedScrollView) search.findViewById(R.id.nestedScrollView)).scrollTo(0, 100000);
        await(() -> count(search, R.id.searchListView) == 41);
    }

    private static String badge(Activity screen, int tab) {
        // Looks for the red count inside the given tab's view.
        TextView badge = screen.findViewById(tab).findViewById(R.id.badgeCountRed);
        return badge == null ? "" : badge.getText().toString();
    }

    /** Opens the detail's option menu, once the options have come with the user's permissions, and picks one. */
    private static void chooseOption(AppCompatActivity detail, int option) throws InterruptedException {
        View menu = actionButton(detail, R.id.toolbarFirstActionButton);
        await(() -> menu.getVisibility() == View.VISIBLE);
        tap(menu);
        // Calls the JobSteps chooseOption, not this overload, passing the option's text.
        JobSteps.chooseOption(detail, detail.getString(option));
    }

    private static View actionButton(AppCompatActivity screen, int button) {
        // Each toolbar id wraps an inner actionBarButton inside the action bar's custom view, and
        // that inner view is the one returned and tapped.
        return screen.getSupportActionBar().getCustomView().findViewById(button).findViewById(R.id.actionBarButton);
    }

    private View rowAt(int position) {
        RecyclerView rows = home.findViewById(R.id.alertListRecyclerView); // as laid out, scrolled to the row
        // Scrolling and then idling the main looper lays the row out;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // dereference would then throw.
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private AppCompatActivity detailOf(View row) throws Exception {
        tap(row);
        // The cast is needed because chooseOption and actionButton use the support action bar.
        AppCompatActivity detail = (AppCompatActivity) open(shadowOf(home).getNextStartedActivityForResult().intent);
        // Waits until the detail's type text is filled, so callers see loaded data.
        await(() -> text(detail, R.id.alertTypeTextView).length() > 0);
        return detail;
    }

    private static String text(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        // A missing view reads as "", the same way badge() treats a missing count.
        return view == null ? "" : view.getText().toString();
    }
}
