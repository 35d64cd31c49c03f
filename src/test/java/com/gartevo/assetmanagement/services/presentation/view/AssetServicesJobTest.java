/*
 * Walks a signed-in user from the home screen through the asset list and one asset's details to
 * that asset's services list. It then assigns a service chosen from the templates and checks both
 * the back end's assetServices table and the reloaded list. The BackendServer is created in signIn
 * before each test and stopped in tearDown after it. Screens reached through startActivity or
 * startActivityForResult are built by hand from the intent Robolectric recorded, because
 * Robolectric records a started activity without launching it.
 */
package com.gartevo.assetmanagement.services.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.gartevo.assetmanagement.selectservice.presentation.view.AssignServiceActivity;
import com.gartevo.assetmanagement.selectservice.presentation.view.SelectServiceActivity;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** An asset's services from its details, signed in against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AssetServicesJobTest {
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Home → "View assets" → first asset's details (its upcoming-services row counts its one open service) → upcoming services → the asset's open service shows; assign → pick "Calibration" → Assign: the back end holds it and the list shows it. */
    @Test
    public void assignedServiceReachesTheBackEndAndTheList() throws Exception {
        Activity home = home();
        assertTrue(tapTile(home, R.string.view_assets_text));
        Activity list = next(home);
        tap(firstRow(list, R.id.assetsRecyclerView).findViewById(R.id.contentRowLayout));
        Activity details = next(list);
        await(() -> details.findViewById(R.id.asset_detail_expandable_listview) != null); // the details tab comes with the loaded asset
        ExpandableListView sections = details.findViewById(R.id.asset_detail_expandable_listview);
        await(() -> sections.getChildCount() > 0);
        View openServices = sections.findViewById(R.id.upcomingServiceRootView);
        assertTrue(shows(openServices, details.getString(R.string.asset_details_upcoming_services_count) + " 1"));
        tap(openServices);
        // The services screen's controller is kept, not just its activity, so that it can later be
        // handed the assign screen's intent through newIntent.
        ActivityController<AssetServicesListActivity> servicesScreen = Robolectric.buildActivity(AssetServicesListActivity.class,
                shadowOf(details).getNextStartedActivityForResult().intent).setup();
        AssetServicesListActivity services = servicesScreen.get();
        RecyclerView serviceRows = services.findViewById(R.id.serviceList);
        await(() -> serviceRows.getChildCount() > 0);
        // The count comes from the adapter rather than getChildCount, which counts only the rows
        // that are laid out.
        assertEquals(1, serviceRows.getAdapter().getItemCount()); // the seed's one open service of asset 1
        assertTrue(shows(serviceRows, "Safety inspection"));
        assertTrue(seen(row(serviceRows, "Safety inspection").findViewById(R.id.rightIconImageView))); // the row's arrow

        View assign = services.findViewById(R.id.assignService);
        await(assign::isEnabled);
        tap(assign);
        SelectServiceActivity select = Robolectric.buildActivity(SelectServiceActivity.class,
                shadowOf(services).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView choices = select.findViewById(R.id.serviceRecyclerView);
        // Waits until there is one laid-out row for each serviceTemplates record, so that the
        // Calibration row can be found by its text.
        await(() -> choices.getChildCount() == backend.table("serviceTemplates").size());
        tap(row(choices, "Calibration").findViewById(R.id.service_recyclerRowLayout));
        Intent assignIntent = shadowOf(select).getNextStartedActivity();
        AssignServiceActivity assignScreen = Robolectric.buildActivity(AssignServiceActivity.class, assignIntent).setup().get();
        // The size is read just before the tap, so the new record's index equals before: with 1
        // record beforehand, the added one is get(1).
        int before = backend.table("assetServices").size();
        tap(assignScreen.findViewById(R.id.assignServiceButton), "Assign");
        // The table is read only after the assign screen is finishing, so it is not checked before
        // the assign has finished.
        await(assignScreen::isFinishing);
        assertEquals(before + 1, backend.table("assetServices").size());
        JsonObject added = backend.table("assetServices").get(before).getAsJsonObject();
        // Asset 1 is the asset opened from the list's first row, and serviceId 2 is the id that
        // the back end records for the chosen Calibration template.
        assertEquals(1, added.get("assetId").getAsInt());
        assertEquals(2, added.get("serviceId").getAsInt());

        servicesScreen.newIntent(shadowOf(assignScreen).getNextStartedActivity()); // back on the services list, which reloads
        // Two items are expected: the asset's existing Safety inspection plus the newly assigned
        // Calibration.
        await(() -> serviceRows.getAdapter().getItemCount() == 2);
        assertTrue(shows(serviceRows, "Calibration"));
    }
}
