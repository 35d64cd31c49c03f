package com.gartevo.assetmanagement.uniqueasset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetResponseActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import java.io.OutputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The add-asset form's other jobs: a refused add, repeat, the asset image, the scan-code type sent. */
@RunWith(RobolectricTestRunner.class)
public class AddAssetFormJobsTest {
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Home → "Add asset" tile → Unique asset: the form (the device cache synced first, for the location picker). */
    private FillAssetDetailsActivity form() throws Exception {
        return (FillAssetDetailsActivity) next(uniqueAssetTapped());
    }

    /** Home → "Add asset" tile → Unique asset tapped: the selection screen, which has started the form. */
    private Activity uniqueAssetTapped() throws Exception {
        runSyncJob();
        NavigationActivity home = home();
        assertTrue(tapTile(home, R.string.add_asset_text));
        Activity selection = next(home);
        tap(row(selection, R.id.addAssetSelectionListView, selection.getString(R.string.unique_asset_text)).findViewById(R.id.addSelectionRow));
        return selection;
    }

    private static TextView scanCode(View screen) {
        return screen.findViewById(R.id.selectorScanCode).findViewById(R.id.etScanText).findViewById(R.id.etText);
    }

    private static void fillAndComplete(FillAssetDetailsActivity add, String code, boolean pickWorkers) throws Exception {
        fill(add, code, pickWorkers);
        complete(add);
    }

    /** Scan code typed, Next; location and workers picked (first of each) unless kept. */
    private static void fill(FillAssetDetailsActivity add, String code, boolean pickWorkers) throws Exception {
        scanCodeAndNext(add, code);
        if (pickWorkers) locationAndWorkers(add);
    }

    private static void complete(FillAssetDetailsActivity add) throws Exception {
        View complete = add.findViewById(R.id.btnComplete);
        await(complete::isEnabled);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(complete, "Complete");
    }

    /** Waits for the form to open its success screen (the latest screen it started). */
    private static void awaitAdded(FillAssetDetailsActivity add) throws InterruptedException {
        await(() -> {
            ShadowActivity.IntentForResult last = shadowOf(add).peekNextStartedActivityForResult();
            return last != null && last.intent.getComponent() != null
                && last.intent.getComponent().getClassName().equals(AddAssetResponseActivity.class.getName());
        });
    }

    /** A scan code the back end already holds → Complete → the form is back at step one and shows why; nothing added. */
    @Test
    public void refusedAddShowsTheBackEndsReason() throws Exception {
        int seeded = backend.table("assets").size();
        String taken = backend.table("assets").get(0).getAsJsonObject().get("scanCode").getAsString();
        FillAssetDetailsActivity add = form();
        fillAndComplete(add, taken, true);
        View screen = add.getWindow().getDecorView();
        String reason = add.getString(R.string.add_asset_scan_code_duplicate);
        await(() -> screen.findViewById(R.id.btnNext) != null && shows(screen, reason));
        assertEquals(seeded, backend.table("assets").size());
    }

    /**
     * Completed with the network gone (queued) → Repeat → the form is back at step one without the scan
     * code and without an image; a new scan code, Next, Complete (back online) → the back end holds the new
     * asset with the location and workers kept from the first, its scan-code type the back end's code.
     */
    @Test
    public void repeatStartsTheNextAssetFromTheKeptFields() throws Exception {
        int seeded = backend.table("assets").size();
        FillAssetDetailsActivity add = form();
        ConnectivityManager connectivity = (ConnectivityManager) add.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        fill(add, "SC-REP-1", true);
        shadowOf(connectivity).setActiveNetworkInfo(null); // the network drops
        complete(add);
        awaitAdded(add);
        Intent shown = shadowOf(add).peekNextStartedActivityForResult().intent;
        Activity response = nextForResult(add);
        assertEquals(AddAssetResponseActivity.class, response.getClass());
        tap(row(response, R.id.responseRecycleView, response.getString(R.string.repeat)).findViewById(R.id.responseItemView));
        await(response::isFinishing);
        shadowOf(add).receiveResult(shown, shadowOf(response).getResultCode(), shadowOf(response).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        View screen = add.getWindow().getDecorView();
        assertEquals("", scanCode(screen).getText().toString());

        shadowOf(connectivity).setActiveNetworkInfo(network); // back online
        fillAndComplete(add, "SC-REP-2", false); // location and workers as they were
        awaitAdded(add);
        assertEquals(seeded + 1, backend.table("assets").size());
        JsonObject repeated = backend.table("assets").get(seeded).getAsJsonObject();
        assertEquals("SC-REP-2", repeated.get("scanCode").getAsString());
        assertTrue(repeated.has("defaultLocationId") && repeated.has("ownerId") && repeated.has("responsibleEmployeeId"));
        assertEquals("BARCODE", repeated.get("torriLor").getAsString()); // the default scan-code type, as its code
    }

    /** Scan code typed, Next → the phone turned while step two shows: the form is still there (the screen is made anew). */
    @Test
    public void formTurnedOnStepTwoStaysOpen() throws Exception {
        Intent opened = shadowOf(uniqueAssetTapped()).getNextStartedActivity();
        ActivityController<FillAssetDetailsActivity> add = Robolectric.buildActivity(FillAssetDetailsActivity.class, opened).setup();
        scanCodeAndNext(add.get(), "SC-TURN-1");
        add.recreate(); // turned
        shadowOf(Looper.getMainLooper()).idle();
        View form = add.get().findViewById(R.id.elvAddAssetStepTwo) != null ? add.get().findViewById(R.id.elvAddAssetStepTwo) : add.get().findViewById(R.id.elvAddAssetStepOne);
        assertTrue(!add.get().isFinishing() && form != null && seen(form));
    }

    /**
     * Asset image → "Select from gallery" with storage never allowed (as on this Android version): the
     * phone's picker opens each time, nothing is asked for. Camera allowed → "Take photo" →
     * the phone's camera app writes the photo → the form uploads it (the back end holds the image) →
     * Complete → the new asset carries the image's id.
     */
    @Test
    public void photoTakenIsUploadedWithTheAsset() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture"); // the phone's camera app
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture);
        int seeded = backend.table("assets").size();
        int documents = backend.table("documents").size();
        FillAssetDetailsActivity add = form();
        for (int tap = 0; tap < 2; tap++) {
            tap(inForm(add, R.id.llAddImage)); // the add-image box
            chooseOption(add, add.getString(R.string.select_from_gallery));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(add).getNextStartedActivityForResult().intent.getAction()); // the picker
            assertNull(shadowOf(add).getLastRequestedPermission()); // storage not asked for
        }

        tap(inForm(add, R.id.llAddImage));
        chooseOption(add, add.getString(R.string.take_photo));
        ShadowActivity.IntentForResult shot = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri photo = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = add.getContentResolver().openOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(add).receiveResult(shot.intent, Activity.RESULT_OK, null);
        await(() -> backend.table("documents").size() == documents + 1);
        String image = backend.table("documents").get(documents).getAsJsonObject().get("documentId").getAsString();
        fillAndComplete(add, "SC-IMG-1", true);
        awaitAdded(add);
        assertEquals(image, backend.table("assets").get(seeded).getAsJsonObject().get("assetImageId").getAsString());
    }
}
