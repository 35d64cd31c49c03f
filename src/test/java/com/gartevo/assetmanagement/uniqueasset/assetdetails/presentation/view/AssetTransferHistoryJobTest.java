package com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    /** Home → "View assets" → the details of an asset with one transfer → last transfer (its date) → history: the back end's transfer of that asset is listed with its date. */
    @Test
    public void historyListsTheAssetsTransfers() throws Exception {
        Activity home = home();
        assertTrue(tapTile(home, R.string.view_assets_text));
        Activity list = next(home);
        firstRow(list, R.id.assetsRecyclerView);
        tap(row(list, R.id.assetsRecyclerView, "SC-0002").findViewById(R.id.contentRowLayout)); // asset 2, moved once (transfer 1)
        Activity details = next(list);
        await(() -> details.findViewById(R.id.asset_detail_expandable_listview) != null);
        ExpandableListView sections = details.findViewById(R.id.asset_detail_expandable_listview);
        await(() -> sections.getCount() > 0);
        ExpandableListAdapter adapter = sections.getExpandableListAdapter();
        int group = 0;
        while (adapter.getGroupView(group, false, null, sections).findViewById(R.id.asset_detail_last_transfer_header_indicator) == null) group++;
        openSection(sections, group); // the last-transfer header tapped
        assertTrue(shows(sections.findViewById(R.id.transferDateContainer), "Nov 2, 2026"));
        tap(sections.findViewById(R.id.transferHistoryLayout));
        Activity history = next(details);
        RecyclerView transfers = history.findViewById(R.id.transferHistoryList);
        View transfer = firstRow(history, R.id.transferHistoryList);
        assertEquals(1, transfers.getAdapter().getItemCount());
        assertEquals("1", ((TextView) transfer.findViewById(R.id.transferIdValue)).getText().toString());
        assertEquals("Nov 2, 2026", ((TextView) transfer.findViewById(R.id.transferDateValue)).getText().toString());
        tap(transfer.findViewById(R.id.assetDetailsLayout)); // expands the row: into the storage asset Site van box (toWelriBexId 4)
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Site van box", ((TextView) transfers.getChildAt(0).findViewById(R.id.toLocationText)).getText().toString());
    }
}
