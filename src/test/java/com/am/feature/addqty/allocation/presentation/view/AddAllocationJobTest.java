/*
 * Runs the add-allocation flow end to end against the BackendServer that signedIn returns. The
 * JobSteps helpers tap views, wait on conditions and hand over the next activity started. The
 * local find looks for views by id among those shown. The allocations table is counted before the
 * flow, and the new entry is read at that index, which relies on the server appending added rows.
 */
package com.am.feature.addqty.allocation.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import backend.BackendServer;
import com.am.feature.quantityitem.allocationlist.presentation.view.AllocationListActivity;
import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.JobSteps;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home → quantity items → item detail → an allocation-status line → the item's allocations → add, in repair → the back end holds the allocation. */
@RunWith(RobolectricTestRunner.class)
public class AddAllocationJobTest {
    /**
     * Set before each test by signedIn and stopped in tearDown, so each test gets its own back
     * end.
     */
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void addsAnAllocationAtALocation() throws Exception {
        // The number of allocations before the flow; it is also the index where the new row is
        // expected.
        int seeded = backend.table("allocations").size();
        Activity home = home();
        tapTile(home, R.string.view_quantity_items_text);
        Activity list = next(home);
        tap(firstRow(list, R.id.dataRecycleView).findViewById(R.id.contentRowLayout)); // Anchor bolts M10
        ZalraVelActivity detail = (ZalraVelActivity) next(list);
        ExpandableListView sections = detail.findViewById(R.id.expandableListView);
        // Waits until the adapter has more than two groups, because the flow opens group index 2.
        await(() -> sections.getExpandableListAdapter().getGroupCount() > 2);
        openSection(sections, 2); // allocation status (the sections start closed): one line per status
        await(() -> find(sections, R.id.tvAllocationText) != null);
        // Taps the parent of the first visible allocation text, which is the row that opens the
        // item's allocation list.
        tap((View) find(sections, R.id.tvAllocationText).getParent());

        AllocationListActivity allocations = (AllocationListActivity) next(detail);
        // The add button sits in the action bar's custom view, not in the activity's own layout.
        View add = allocations.getSupportActionBar().getCustomView().findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton);
        await(add::isShown);
        tap(add);
        // The form is started for a result; the RESULT_OK checked below is what the allocation
        // list gets back.
        AddAllocationActivity form = (AddAllocationActivity) nextForResult(allocations);
        tap(form.findViewById(R.id.rbLocation));
        // After the location option is chosen, the first row of the selector's picker is taken.
        JobSteps.pick(form, R.id.selectorAllocation, locations -> firstRow(locations, R.id.locationSelectionList).findViewById(R.id.recyclerRowLayout)); // Main warehouse
        assertEquals("Main warehouse", ((FieldSelectorLightCustomView) form.findViewById(R.id.selectorAllocation)).getGetFieldText());
        // The picker row is matched by the quantity_inrep text, while the field is checked against
        // in_repair.
        JobSteps.pick(form, R.id.selectorItemStatus, statuses -> JobSteps.row(statuses, R.id.textListView, statuses.getString(R.string.quantity_inrep)).findViewById(R.id.singleItemRowLayout));
        assertEquals(form.getString(R.string.in_repair), ((FieldSelectorLightCustomView) form.findViewById(R.id.selectorItemStatus)).getGetFieldText());
        type(form.findViewById(R.id.etStockQty).findViewById(R.id.etText), "5");
        View submit = form.findViewById(R.id.btnAddAllocation);
        // Waits for the submit button to become enabled once location, status and quantity are
        // filled.
        await(submit::isEnabled);
        tap(submit, "Add allocation");
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        assertEquals(seeded + 1, backend.table("allocations").size());
        JsonObject added = backend.table("allocations").get(seeded).getAsJsonObject();
        assertEquals(1, added.get("quantityItemId").getAsInt());
        assertEquals("Main warehouse", added.get("allocationName").getAsString());
        assertEquals(5.0, added.get("stockQuantity").getAsDouble(), 0);
        // The status is sent as an object, and its code for in repair is INREP.
        assertEquals("INREP", added.getAsJsonObject("allocationStatus").get("code").getAsString());
    }

    /**
     * Depth-first search for the first shown view with this id; hidden views with the same id are
     * skipped, so rows in closed sections do not match. Returns null when nothing matches.
     */
    private static View find(View view, int id) {
        if (view.getId() == id && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }
}
