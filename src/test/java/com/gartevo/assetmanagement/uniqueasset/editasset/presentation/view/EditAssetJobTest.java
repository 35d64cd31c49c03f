package com.gartevo.assetmanagement.uniqueasset.editasset.presentation.view;

import static org.junit.Assert.assertEquals;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.assetlist.presentation.view.AssetListActivity;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Editing an asset from its details, signed in against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EditAssetJobTest {
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Asset list → first asset's details → edit action → new name → Save: the screen closes OK and the back end holds the name. */
    @Test
    public void editedNameReachesTheBackEnd() throws Exception {
        AssetListActivity list = Robolectric.buildActivity(AssetListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.assetsRecyclerView);
        await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).findViewById(R.id.contentRowLayout).performClick();
        AssetDetailsActivity details = Robolectric.buildActivity(AssetDetailsActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        View editAction = details.getSupportActionBar().getCustomView().findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton);
        await(editAction::hasOnClickListeners); // set once the edit permission is known
        editAction.performClick();
        Intent intent = shadowOf(details).getNextStartedActivityForResult().intent;
        EditAssetActivity edit = Robolectric.buildActivity(EditAssetActivity.class, intent).setup().get();
        TextView name = edit.findViewById(R.id.etName).findViewById(R.id.etText);
        assertEquals("Rotary hammer 1", name.getText().toString());
        name.setText("Rotary hammer 1 (blue)");
        tap(edit.findViewById(R.id.btnSaveChanges), "Save changes");
        await(edit::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Rotary hammer 1 (blue)", backend.table("assets").get(0).getAsJsonObject().get("name").getAsString());
    }
}
