package com.gartevo.assetmanagement.uniqueasset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.am.shared.startup.jobservice.NetworkJobService;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetResponseActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view.AssetListActivity;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The asset jobs from the home screen, signed in against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AssetJobsTest {
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Home → "View assets" tile → the asset list shows the back end's assets. */
    @Test
    public void dashboardOpensAssetListOfBackendAssets() throws Exception {
        NavigationActivity home = home();
        assertTrue(tapTile(home, R.string.view_assets_text));
        Intent intent = shadowOf(home).getNextStartedActivity();
        AssetListActivity list = Robolectric.buildActivity(AssetListActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.assetsRecyclerView);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertEquals(backend.table("assets").size(), rows.getAdapter().getItemCount());
        assertTrue(((TextView) list.findViewById(R.id.assetCount)).getText().toString().startsWith(rows.getAdapter().getItemCount() + " "));
        for (int i = 0; i < backend.table("assets").size(); i++) { // each row shows its asset's scan code
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shows(rows, backend.table("assets").get(i).getAsJsonObject().get("scanCode").getAsString()));
        }
    }

    /** Asset list → tap the first row → the asset's details show its name and serial number, and its responsible-worker section the inventory worker (owner). */
    @Test
    public void tappingAListRowOpensItsDetails() throws Exception {
        AssetListActivity list = Robolectric.buildActivity(AssetListActivity.class).setup().get();
        tap(firstRow(list, R.id.assetsRecyclerView).findViewById(R.id.contentRowLayout));
        Intent intent = shadowOf(list).getNextStartedActivityForResult().intent;
        AssetDetailsActivity details = Robolectric.buildActivity(AssetDetailsActivity.class, intent).setup().get();
        JsonObject asset = backend.table("assets").get(0).getAsJsonObject();
        View screen = details.getWindow().getDecorView();
        await(() -> shows(screen, asset.get("name").getAsString()));
        ExpandableListView sections = details.findViewById(R.id.asset_detail_expandable_listview);
        openSection(sections, 0); // opens the basic details
        assertTrue(shows(screen, asset.get("serialNumber").getAsString()));
        openSection(sections, 0); // folds them again
        int worker = sections.getPositionForView(screen.findViewById(R.id.asset_detail_responsible_worker_header_indicator));
        openSection(sections, ExpandableListView.getPackedPositionGroup(sections.getExpandableListPosition(worker))); // opens the responsible worker
        assertTrue(shows(screen.findViewById(R.id.inventoryWorkerNameContainer), asset.get("ownerName").getAsString()));
    }

    /** Add-asset form: scan code, location and workers → Complete → success screen; the back end holds the new asset. */
    @Test
    public void addAssetSavesAUniqueAsset() throws Exception {
        int seeded = backend.table("assets").size();
        // the device cache (locations) that the location picker reads, synced by the app's scheduled job
        NetworkJobService sync = Robolectric.setupService(NetworkJobService.class);
        sync.onStartJob(JobParameters.CREATOR.createFromParcel(Parcel.obtain())); // blank parameters: the job only hands them back
        await(shadowOf(sync)::getIsJobFinished);
        FillAssetDetailsActivity add = Robolectric.buildActivity(FillAssetDetailsActivity.class).setup().get();
        scanCodeAndNext(add, "SC-NEW-1");
        View complete = locationAndWorkers(add);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(complete, "Complete");
        await(() -> shadowOf(add).peekNextStartedActivity() != null);
        assertEquals(AddAssetResponseActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
        assertEquals(seeded + 1, backend.table("assets").size());
        assertEquals("SC-NEW-1", backend.table("assets").get(seeded).getAsJsonObject().get("scanCode").getAsString());
    }
}
