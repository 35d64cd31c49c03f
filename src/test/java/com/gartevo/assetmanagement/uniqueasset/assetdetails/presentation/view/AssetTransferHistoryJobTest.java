package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view.AssetListActivity;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An asset's transfer history from its details, signed in against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AssetTransferHistoryJobTest {
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Details of an asset with one transfer → last transfer (its date) → history: the back end's transfer of that asset is listed with its date. */
    @Test
    public void historyListsTheAssetsTransfers() throws Exception {
        AssetListActivity list = Robolectric.buildActivity(AssetListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.assetsRecyclerView);
        await(() -> rows.getChildCount() > 1);
        rows.getChildAt(1).findViewById(R.id.contentRowLayout).performClick(); // asset 2, moved once (transfer 1)
        AssetDetailsActivity details = Robolectric.buildActivity(AssetDetailsActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        await(() -> details.findViewById(R.id.asset_detail_expandable_listview) != null);
        ExpandableListView sections = details.findViewById(R.id.asset_detail_expandable_listview);
        await(() -> sections.getCount() > 0);
        ExpandableListAdapter adapter = sections.getExpandableListAdapter();
        int group = 0;
        while (adapter.getGroupView(group, false, null, sections).findViewById(R.id.asset_detail_last_transfer_header_indicator) == null) group++;
        sections.expandGroup(group); // the last-transfer section
        sections.setSelectedGroup(group);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(sections.findViewById(R.id.transferDateContainer), "Nov 2, 2026"));
        View lastTransfer = sections.findViewById(R.id.transferHistoryLayout);
        lastTransfer.performClick();
        AssetTransferHistoryActivity history = Robolectric.buildActivity(AssetTransferHistoryActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        RecyclerView transfers = history.findViewById(R.id.transferHistoryList);
        await(() -> transfers.getChildCount() > 0);
        assertEquals(1, transfers.getAdapter().getItemCount());
        assertEquals("1", ((TextView) transfers.getChildAt(0).findViewById(R.id.transferIdValue)).getText().toString());
        assertEquals("Nov 2, 2026", ((TextView) transfers.getChildAt(0).findViewById(R.id.transferDateValue)).getText().toString());
        transfers.getChildAt(0).findViewById(R.id.assetDetailsLayout).performClick(); // expands the row: into the storage asset Site van box (toWelriBexId 4)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Site van box", ((TextView) transfers.getChildAt(0).findViewById(R.id.toLocationText)).getText().toString());
    }
}
