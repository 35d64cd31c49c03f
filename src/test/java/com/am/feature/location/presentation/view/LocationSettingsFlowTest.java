/*
 * Drives the Me screen's location picker end to end against the back end started in setUp.
 * Robolectric launches nothing by itself, so the test builds each screen from the intent the
 * previous one started, and it hands the picker's result back to Me with receiveResult. It then
 * reads the stored user settings through the application's component to check the saved location
 * id. Last, it confirms a logout and checks that the logout screen is started.
 */
package com.am.feature.location.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.user.model.UserSettings;
import backend.BackendServer;
import com.am.feature.login.presentation.view.LogoutActivity;
import com.am.ui.design.layout.RowLayout;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity;
import com.landalia.mobile.ontrack3.R;
import io.reactivex.observers.TestObserver;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Home → Me → location row → LocationActivity lists the back end's locations → Site North is stored as the user's location → Logout opens the logout page. */
@RunWith(RobolectricTestRunner.class)
public class LocationSettingsFlowTest {
    /**
     * Returned by signedIn for each test; its data feeds the screens, and it is stopped in
     * tearDown.
     */
    private BackendServer backend;
    private LandaliaApplication app;

    @Before
    public void setUp() throws Exception {
        backend = signedIn();
        // The cast gives access to appComponent, which is used later to read back the stored user
        // settings.
        app = (LandaliaApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void meLocationRowListsBackendLocationsAndSavesThePick() throws Exception {
        AppCompatActivity home = homeFromStart();
        // Me is reached through the first action button in the home toolbar's custom view, not
        // through a tile.
        tap(home.getSupportActionBar().getCustomView().findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton));
        // The intent home started for a result is taken from its shadow, and the Me screen is
        // built from that intent.
        MeActivity me = Robolectric.buildActivity(MeActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        RowLayout locationRow = me.findViewById(R.id.locationLayout);
        // Clears the earlier starts, so that the next start read from Me is the picker opened by
        // the location row.
        shadowOf(me).clearNextStartedActivities();
        tap(locationRow);
        ShadowActivity.IntentForResult pick = shadowOf(me).getNextStartedActivityForResult();
        LocationActivity locations = Robolectric.buildActivity(LocationActivity.class, pick.intent).setup().get();
        RecyclerView list = locations.findViewById(R.id.locationSelectionList);
        // Waits for a bound view holder at position 1 as well as a non-empty adapter, because that
        // holder's row view is read on the next lines.
        await(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(3, list.getAdapter().getItemCount()); // the archived Old depot is left out
        assertFalse(locations.findViewById(R.id.no_gateway_location).isShown()); // no gateway message on this picker
        TextView siteNorth = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.locationRowText);
        assertEquals("Site North", siteNorth.getText().toString());
        // The tap goes to the inner recyclerRowLayout of the row found by its text, and the pick
        // then finishes the picker.
        tap(row(list, "Site North").findViewById(R.id.recyclerRowLayout));
        await(locations::isFinishing);

        // Delivers the picker's result code and intent to Me as Android would; without this step
        // Me never learns of the pick.
        shadowOf(me).receiveResult(pick.intent, shadowOf(locations).getResultCode(), shadowOf(locations).getResultIntent());
        await(() -> locationRow.getSecondaryText().equals("Site North"));
        // Subscribes at once; isTerminated waits for the stream to complete or fail, and the first
        // value must then carry id 2 for Site North.
        TestObserver<UserSettings> stored = app.appComponent.deviceInfoProvider.get().observeUserSettings().test();
        await(stored::isTerminated);
        assertEquals(2, stored.values().get(0).getLocationId());

        // with the location stored, Logout (confirmed) still opens the logout page: the stored settings are deleted on the way
        shadowOf(me).clearNextStartedActivities();
        tap(me.findViewById(R.id.logoutButton), me.getString(R.string.button_logout));
        // The latest dialog is the confirmation opened by the logout tap, and its positive button
        // goes ahead with the logout.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // peek waits without consuming the start, so the get on the next line still reads the same
        // intent.
        await(() -> shadowOf(me).peekNextStartedActivityForResult() != null);
        assertEquals(LogoutActivity.class.getName(), shadowOf(me).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
