package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view;

import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import backend.BackendServer;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home → assets → a connected tool's details (DD 150 material number) → Features tab → usage info
 * read from the tool, and the tool's name viewed and renamed (the tool's data are the app's own
 * sample data).
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectedToolFeaturesTest {

    @Test
    public void featuresTabShowsUsageInfoAndRenamesTheTool() throws Exception {
        BackendServer backend = signedIn();
        try {
            JsonObject tool = backend.table("assets").get(5).getAsJsonObject();
            Activity home = home();
            tapTile(home, R.string.view_assets_text);
            Activity list = next(home);
            tap(row(list, R.id.assetsRecyclerView, tool.get("scanCode").getAsString()).findViewById(R.id.contentRowLayout));
            Activity details = next(list);
            // Waits until the layout shows more than one tab, since getTabAt(1) would return null
            // before the tabs are added.
            await(() -> details.findViewById(R.id.tab_layout).getVisibility() == View.VISIBLE && ((TabLayout) details.findViewById(R.id.tab_layout)).getTabCount() > 1);
            tap(((TabLayout) details.findViewById(R.id.tab_layout)).getTabAt(1).view);   // Features
            framesDrawn(details);   // the page slides in
            // The grid and its adapter appear only after the page has slid in, and getChildAt
            // finds no tiles before the adapter exists.
            await(() -> details.findViewById(R.id.featureTileGridView) != null && ((GridView) details.findViewById(R.id.featureTileGridView)).getAdapter() != null);
            GridView features = details.findViewById(R.id.featureTileGridView);

            tapItem(features, features.getChildAt(0));   // usage info
            Activity usage = next(details);
            // The loading layout turns GONE once the read from the tool has ended, so the checks
            // below see its result.
            await(() -> usage.findViewById(R.id.tool_loading_layout).getVisibility() == View.GONE);   // read from the tool
            assertEquals(tool.get("name").getAsString(), ((TextView) usage.findViewById(R.id.asset_name)).getText().toString());
            assertFalse(shows(usage.getWindow().getDecorView(), usage.getString(R.string.retrieving_info_from_tool_message)));
            assertTrue(usage.findViewById(R.id.asset_name).isShown() && !usage.findViewById(R.id.retry_button).isShown());   // the info shows, no retry
            assertTrue(shows(usage.findViewById(R.id.last_updated_container), usage.getString(R.string.dd_last_updated))
                    && shows(usage.findViewById(R.id.total_runtime_container), usage.getString(R.string.dd_total_runtime)));   // the rows' titles

            tapItem(features, features.getChildAt(1));   // personalize: the tool's name is read, then shown
            // The tile opens an intermediate screen, which in turn starts the view screen, so two
            // next() hops are needed.
            Activity view = next(next(details));
            tap(view.findViewById(R.id.edit_icon));
            Activity edit = next(view);
            type(edit.findViewById(R.id.tool_name_input), "Core drill A");
            tap(edit.findViewById(R.id.save_tool_name_button), edit.getString(R.string.save_changes_text));
            Activity renamed = next(edit);
            assertEquals("Core drill A", ((TextView) renamed.findViewById(R.id.tool_name_text)).getText().toString());
        } finally {
            backend.stop();
        }
    }
}
