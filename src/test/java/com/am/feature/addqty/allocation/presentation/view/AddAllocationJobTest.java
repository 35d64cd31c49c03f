package com.am.feature.addqty.allocation.presentation.view;

import static org.junit.Assert.assertEquals;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.am.feature.location.presentation.view.LocationActivity;
import com.am.feature.quantityitem.allocationlist.presentation.view.AllocationListActivity;
import com.am.feature.quantityitem.quantityitemlist.presentation.view.QuantityAssetListActivity;
import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity;
import com.am.ui.design.edittext.QuantityEditTextErrorCustomView;
import com.am.ui.design.selector.FieldSelectorLightCustomView;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.JobSteps;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Quantity item detail → an allocation-status line → the item's allocations → add, in repair → the back end holds the allocation. */
@RunWith(RobolectricTestRunner.class)
public class AddAllocationJobTest {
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
        int seeded = backend.table("allocations").size();
        QuantityAssetListActivity list = Robolectric.buildActivity(QuantityAssetListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.dataRecycleView);
        await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.contentRowLayout).performClick(); // Anchor bolts M10
        ZalraVelActivity detail = Robolectric.buildActivity(ZalraVelActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ExpandableListView sections = detail.findViewById(R.id.expandableListView);
        await(() -> sections.getExpandableListAdapter().getGroupCount() > 2);
        sections.expandGroup(2); // allocation status: one line per status
        sections.setSelectedGroup(2);
        await(() -> find(sections, R.id.tvAllocationText) != null);
        ((View) find(sections, R.id.tvAllocationText).getParent()).performClick();

        AllocationListActivity allocations = Robolectric.buildActivity(AllocationListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        View add = allocations.getSupportActionBar().getCustomView().findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton);
        await(add::isShown);
        add.performClick();
        AddAllocationActivity form = Robolectric.buildActivity(AddAllocationActivity.class, shadowOf(allocations).getNextStartedActivityForResult().intent).setup().get();
        form.findViewById(R.id.rbLocation).performClick();
        form.findViewById(R.id.selectorAllocation).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        LocationActivity locations = Robolectric.buildActivity(LocationActivity.class, pick.intent).setup().get();
        RecyclerView locationRows = locations.findViewById(R.id.locationSelectionList);
        await(() -> locationRows.getChildCount() > 0);
        locationRows.getChildAt(0).findViewById(R.id.recyclerRowLayout).performClick(); // Main warehouse
        await(locations::isFinishing);
        shadowOf(form).receiveResult(pick.intent, shadowOf(locations).getResultCode(), shadowOf(locations).getResultIntent());
        assertEquals("Main warehouse", ((FieldSelectorLightCustomView) form.findViewById(R.id.selectorAllocation)).getGetFieldText());
        JobSteps.pick(form, R.id.selectorItemStatus, statuses -> JobSteps.row(statuses, R.id.textListView, statuses.getString(R.string.quantity_inrep)).findViewById(R.id.singleItemRowLayout));
        assertEquals(form.getString(R.string.in_repair), ((FieldSelectorLightCustomView) form.findViewById(R.id.selectorItemStatus)).getGetFieldText());
        ((QuantityEditTextErrorCustomView) form.findViewById(R.id.etStockQty)).setText("5");
        View submit = form.findViewById(R.id.btnAddAllocation);
        await(submit::isEnabled);
        tap(submit, "Add allocation");
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        assertEquals(seeded + 1, backend.table("allocations").size());
        JsonObject added = backend.table("allocations").get(seeded).getAsJsonObject();
        assertEquals(1, added.get("quantityItemId").getAsInt());
        assertEquals("Main warehouse", added.get("allocationName").getAsString());
        assertEquals(5.0, added.get("stockQuantity").getAsDouble(), 0);
        assertEquals("INREP", added.getAsJsonObject("allocationStatus").get("code").getAsString());
    }

    private static View find(View view, int id) {
        if (view.getId() == id && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }
}
