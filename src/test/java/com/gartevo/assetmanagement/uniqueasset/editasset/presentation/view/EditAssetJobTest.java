package com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Editing an asset from its details, signed in against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EditAssetJobTest {
    /**
     * Set in signIn and stopped in tearDown; the test reads its assets table to check the saved
     * name.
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

    /** Home → "View assets" → first asset's details → edit action → new name → Save: the screen closes OK and the back end holds the name. */
    @Test
    public void editedNameReachesTheBackEnd() throws Exception {
        Activity home = home();
        assertTrue(tapTile(home, R.string.view_assets_text));
        Activity list = next(home);
        tap(firstRow(list, R.id.assetsRecyclerView).findViewById(R.id.contentRowLayout));
        AssetDetailsActivity details = (AssetDetailsActivity) next(list);
        // The edit action is the first toolbar button inside the action bar's custom view.
        View editAction = details.getSupportActionBar().getCustomView().findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton);
        await(editAction::hasOnClickListeners); // set once the edit permission is known
        tap(editAction);
        Activity edit = next(details);
        TextView name = edit.findViewById(R.id.etName).findViewById(R.id.etText);
        assertEquals("Rotary hammer 1", name.getText().toString());
        type(name, "Rotary hammer 1 (blue)");
        tap(edit.findViewById(R.id.btnSaveChanges), "Save changes");
        // The screen finishes only after the save completes, so the result code and the back end
        // are read after that.
        await(edit::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Rotary hammer 1 (blue)", backend.table("assets").get(0).getAsJsonObject().get("name").getAsString());
    }
}
