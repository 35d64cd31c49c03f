/*
 * Checks the quantity item list against the back end's own data. The home tile starts the list,
 * and the test builds the list from that intent and compares its item count with the back end's
 * quantityItems table. A tap on the first row starts the detail screen, which is built the same
 * way and must show the item's name. Each started intent is read from the application's shadow.
 */
package com.am.feature.quantityitem.quantityitemlist.presentation.view;

import static org.junit.Assert.assertEquals;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home → "View quantity items" tile → the list the back end serves → one item's detail. */
@RunWith(RobolectricTestRunner.class)
public class QuantityItemsFlowTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Intent nextStarted() {
        // Each call consumes one recorded start, so it is called once per screen, in the order the
        // screens start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void quantityTileShowsServedItemsAndOpensDetail() throws Exception {
        NavigationActivity home = home();
        tapTile(home, R.string.view_quantity_items_text);
        Intent listIntent = nextStarted();
        assertEquals(QuantityAssetListActivity.class.getName(), listIntent.getComponent().getClassName());

        QuantityAssetListActivity list = Robolectric.buildActivity(QuantityAssetListActivity.class, listIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.dataRecycleView);
        // Waits for laid-out children, not only adapter items, because getChildAt(0) is read
        // below.
        await(() -> rows.getChildCount() > 0);
        // Every served item gets a row: the adapter count must equal the size of the table.
        assertEquals(backend.table("quantityItems").size(), rows.getAdapter().getItemCount());
        assertEquals("Anchor bolts M10", ((TextView) rows.getChildAt(0).findViewById(R.id.secondTextView)).getText().toString());

        tap(rows.getChildAt(0).findViewById(R.id.contentRowLayout));
        Intent detailIntent = nextStarted();
        assertEquals(ZalraVelActivity.class.getName(), detailIntent.getComponent().getClassName());
        ZalraVelActivity detail = Robolectric.buildActivity(ZalraVelActivity.class, detailIntent).setup().get();
        // The detail fills in after it is built; shows searches the views of the whole window for
        // the name.
        await(() -> shows(detail.getWindow().getDecorView(), "Anchor bolts M10"));
    }
}
