package com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import backend.BackendServer;
import java.util.ArrayList;
import java.util.List;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Add-asset form completed while the network is gone → queued on the device; network back → the sync job sends it. */
@RunWith(RobolectricTestRunner.class)
public class OfflineAddAssetJobTest {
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
    public void queuesOfflineAndSendsWhenTheNetworkIsBack() throws Exception {
        int seeded = backend.table("assets").size();
        runSyncJob(); // the device cache (locations) that the location picker reads
        FillAssetDetailsActivity add = Robolectric.buildActivity(FillAssetDetailsActivity.class).setup().get();
        scanCodeAndNext(add, "SC-OFF-1");
        View complete = locationAndWorkers(add);

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null); // the network drops
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        tap(complete, "Complete");
        await(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent response = shadowOf(add).getNextStartedActivity();
        assertEquals(AddAssetResponseActivity.class.getName(), response.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(AddAssetResponseActivity.class, response).setup().get();
        assertTrue(shows(shown.getWindow().getDecorView(), shown.getString(R.string.added_offline_successfully)));
        assertEquals(seeded, backend.table("assets").size());

        shadowOf(connectivity).setActiveNetworkInfo(network); // back online: the system runs the app's network job
        runSyncJob();
        assertEquals(seeded + 1, backend.table("assets").size());
        assertEquals("SC-OFF-1", backend.table("assets").get(seeded).getAsJsonObject().get("scanCode").getAsString());
    }

    /** Models stored by the sync job; the network gone → the add-asset form's model picker lists them. */
    @Test
    public void modelPickerListsStoredModelsOffline() throws Exception {
        runSyncJob(); // the device cache, its models among it
        FillAssetDetailsActivity add = Robolectric.buildActivity(FillAssetDetailsActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null); // the network drops
        tap(inForm(add, R.id.selectorModel));
        Activity models = nextForResult(add);
        assertTrue(seen(row(models, R.id.modelSelectionList, "GLL 3-80")));
    }

    /** The sync job runs while the back end can't be reached → the job ends, and the app goes on without a crash. */
    @Test
    public void syncJobEndsWithoutACrashWhenTheBackEndIsUnreachable() throws Exception {
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> crashes.add(error)); // what would end the app's process on a device
        try {
            backend.stop(); // the back end goes away
            runSyncJob();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(new ArrayList<Throwable>(), crashes);
    }
}
