package com.gartevo.assetmanagement.services.servicesdetail.presentation.view;

import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** An upcoming service's details and its completion, and a service assigned through the app, from the home screen's "View assets" tile. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailsJobTest {
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
        processEnded();
    }

    /** Home → "View assets" → the asset with this scan code → its details' upcoming-services row: the asset's services list. */
    private static Activity upcomingServices(String scanCode) throws Exception {
        return upcomingServices(assets(), scanCode);
    }

    /** Home → "View assets": the asset list. */
    private static Activity assets() throws Exception {
        Activity home = home();
        assertTrue(tapTile(home, R.string.view_assets_text));
        Activity list = next(home);
        firstRow(list, R.id.assetsRecyclerView);
        return list;
    }

    /** The asset list → the asset with this scan code → its details' upcoming-services row: the asset's services list. */
    private static Activity upcomingServices(Activity list, String scanCode) throws Exception {
        Activity details = details(list, scanCode);
        tap(details.findViewById(R.id.upcomingServiceRootView));
        return next(details);
    }

    /** The asset list → the asset with this scan code: its details, their sections laid out. */
    private static Activity details(Activity list, String scanCode) throws Exception {
        tap(row(list, R.id.assetsRecyclerView, scanCode).findViewById(R.id.contentRowLayout));
        Activity details = next(list);
        await(() -> details.findViewById(R.id.asset_detail_expandable_listview) != null);
        ExpandableListView sections = details.findViewById(R.id.asset_detail_expandable_listview);
        await(() -> sections.getExpandableListAdapter() != null && sections.getChildCount() > 0);
        return details;
    }

    /** The service of this row of the services list: its details screen, loaded. */
    private static AppCompatActivity serviceDetails(Activity services, View row) throws Exception {
        tap(row);
        AppCompatActivity service = (AppCompatActivity) next(services);
        ExpandableListView info = service.findViewById(R.id.asset_service_expandable_list);
        await(() -> info.getExpandableListAdapter() != null);
        return service;
    }

    /** The service's details: its header shows the back end's service name and the scheduled date; its frequency row reads its interval (recurring). A past service the back end sends without a state: its details show it. */
    @Test
    public void serviceDetailsShowTheService() throws Exception {
        backend.table("assetServices").get(1).getAsJsonObject().remove("serviceState");
        Activity list = assets();
        Activity services = upcomingServices(list, "SC-0001");
        ExpandableListView info = serviceDetails(services, firstRow(services, R.id.serviceList)).findViewById(R.id.asset_service_expandable_list);
        View header = info.getExpandableListAdapter().getGroupView(0, true, null, info);
        assertTrue(shows(header, backend.table("assetServices").get(0).getAsJsonObject().get("serviceName").getAsString()));
        assertEquals(View.VISIBLE, header.findViewById(R.id.scheduleDate).getVisibility());
        assertTrue(shows(info.getExpandableListAdapter().getGroupView(1, false, null, info), "Every 12 months"));

        Activity details = details(list, "SC-0001"); // its past services → the one without a state
        tap(details.findViewById(R.id.historicServiceRootView));
        Activity past = next(details);
        ExpandableListView pastInfo = serviceDetails(past, firstRow(past, R.id.serviceList)).findViewById(R.id.asset_service_expandable_list);
        assertTrue(shows(pastInfo.getExpandableListAdapter().getGroupView(0, true, null, pastInfo), "Safety inspection"));
    }

    /** Asset without services (SC-0003) → upcoming services → Assign → Calibration → Assign → the list again → its details: name, status, scheduled date and frequency. */
    @Test
    public void assignedServiceShowsItsDetails() throws Exception {
        Activity services = upcomingServices("SC-0003");
        View assign = services.findViewById(R.id.assignService);
        await(assign::isEnabled);
        tap(assign);
        Activity select = next(services);
        RecyclerView choices = select.findViewById(R.id.serviceRecyclerView);
        await(() -> choices.getChildCount() == backend.table("serviceTemplates").size());
        tap(row(choices, "Calibration").findViewById(R.id.service_recyclerRowLayout));
        Activity assignScreen = next(select);
        tap(assignScreen.findViewById(R.id.assignServiceButton), assignScreen.getString(R.string.button_assign));
        await(assignScreen::isFinishing);
        // the list is on top of the stack, so Android hands it the new intent (CLEAR_TOP | SINGLE_TOP) and it reloads
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(services, shadowOf(assignScreen).getNextStartedActivity());
        await(() -> count(services, R.id.serviceList) == 1);
        ExpandableListView info = serviceDetails(services, row(services, R.id.serviceList, "Calibration")).findViewById(R.id.asset_service_expandable_list);
        View header = info.getExpandableListAdapter().getGroupView(0, true, null, info);
        assertTrue(shows(header, "Calibration"));
        assertTrue(shows(header, "Open"));
        TextView scheduled = header.findViewById(R.id.scheduleDate);
        assertEquals(View.VISIBLE, scheduled.getVisibility());
        assertNotEquals("-", scheduled.getText().toString());
        assertTrue(shows(info.getExpandableListAdapter().getChildView(0, 0, true, null, info), "0 Days")); // its notification, from the template
        View frequency = info.getExpandableListAdapter().getGroupView(1, false, null, info);
        assertTrue(shows(frequency, services.getString(R.string.frequency_service)));
        assertFalse(shows(frequency, "null"));
        assertTrue(shows(frequency, "One time")); // the template's one-time service type
    }

    /** An upcoming service the back end sends without notification number and period: its details' notification field shows the dash. */
    @Test
    public void serviceWithoutNotificationShowsTheDash() throws Exception {
        JsonObject open = backend.table("assetServices").get(0).getAsJsonObject();
        open.remove("notificationNumber");
        open.remove("notificationPeriod");
        Activity services = upcomingServices("SC-0001");
        ExpandableListView info = serviceDetails(services, firstRow(services, R.id.serviceList)).findViewById(R.id.asset_service_expandable_list);
        await(() -> info.findViewById(R.id.notificationView) != null);
        TextView notification = info.findViewById(R.id.notificationView).findViewById(R.id.tvText);
        assertTrue(seen(notification));
        assertEquals("-", notification.getText().toString());
    }

    /** Service details → menu → Complete: the complete-service screen. */
    private static AppCompatActivity complete(AppCompatActivity service) throws Exception {
        View menu = service.getSupportActionBar().getCustomView().findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton);
        await(menu::hasOnClickListeners);
        tap(menu);
        shadowOf(Looper.getMainLooper()).idle();
        tap(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.optionListRecycleView), service.getString(R.string.add_asset_complete))
                .findViewById(R.id.optionRowItem));
        return (AppCompatActivity) next(service);
    }

    /** Service details → menu → Complete → add attachment → "Select document" before storage is allowed: the screen asks for it, the user allows it, and the document picker opens. */
    @Test
    public void documentPickerOpensOnceStorageIsAllowed() throws Exception {
        Activity services = upcomingServices("SC-0001");
        AppCompatActivity service = serviceDetails(services, firstRow(services, R.id.serviceList));
        AppCompatActivity complete = complete(service);
        View add = complete.findViewById(R.id.rlAddAttachment);
        assertTrue(seen(add));
        tap(add);
        chooseOption(complete, complete.getString(R.string.select_document));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(complete).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions); // the system dialog: allow
        complete.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult picker = shadowOf(complete).getNextStartedActivityForResult();
        assertTrue("no picker opened", picker != null);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
    }

    /** Service details → menu → Complete → cost typed with a stray letter → Complete: the back end holds the service completed (status complete) at that cost; the asset's details count it among the past services. */
    @Test
    public void completedServiceReachesTheBackEnd() throws Exception {
        Activity list = assets();
        Activity services = upcomingServices(list, "SC-0001");
        AppCompatActivity service = serviceDetails(services, firstRow(services, R.id.serviceList));
        Activity complete = complete(service);
        TextView cost = complete.findViewById(R.id.assignHistoryServiceCost).findViewById(R.id.etText);
        assertTrue(seen(cost) && cost.isEnabled()); // typed into as it shows
        for (int key : new int[] {KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
            cost.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals("12.5", cost.getText().toString());
        tap(complete.findViewById(R.id.assignHistoryServiceButton), complete.getString(R.string.complete_service_button));
        JsonObject open = backend.table("assetServices").get(0).getAsJsonObject();
        await(() -> "HISTORY".equals(open.getAsJsonObject("serviceState").get("code").getAsString()));
        assertEquals("12.50", open.get("cost").getAsString());
        assertEquals("COMPLETE", open.getAsJsonObject("serviceStatus").get("code").getAsString());

        Activity details = details(list, "SC-0001"); // the asset opened again: no open service, two past ones
        View upcoming = details.findViewById(R.id.upcomingServiceRootView), historic = details.findViewById(R.id.historicServiceRootView);
        assertTrue(seen(upcoming) && shows(upcoming, list.getString(R.string.asset_details_upcoming_services_count) + " 0"));
        assertTrue(seen(historic) && shows(historic, list.getString(R.string.asset_details_historic_services_count) + " 2"));
    }

    /** Service details → menu → Complete → cost typed starting with "." then "5" → Complete: the screen takes the lone "." and the back end holds the cost 0.50. */
    @Test
    public void costStartedWithAPointIsTaken() throws Exception {
        Activity services = upcomingServices("SC-0001");
        Activity complete = complete(serviceDetails(services, firstRow(services, R.id.serviceList)));
        TextView cost = complete.findViewById(R.id.assignHistoryServiceCost).findViewById(R.id.etText);
        assertTrue(seen(cost) && cost.isEnabled());
        cost.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PERIOD));
        cost.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5));
        assertEquals(".5", cost.getText().toString());
        tap(complete.findViewById(R.id.assignHistoryServiceButton), complete.getString(R.string.complete_service_button));
        JsonObject open = backend.table("assetServices").get(0).getAsJsonObject();
        await(() -> "HISTORY".equals(open.getAsJsonObject("serviceState").get("code").getAsString()));
        assertEquals("0.50", open.get("cost").getAsString());
    }
}
