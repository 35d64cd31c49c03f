package app.alerts.detail;

import static org.junit.Assert.assertEquals;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.gartevo.assetmanagement.alerts.presentation.view.AlertDetailActivity;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home screen → alerts tab lists the back end's active alerts → a tap opens the alert's details. */
@RunWith(RobolectricTestRunner.class)
public class AlertListTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void alertsTabListsAlertsAndOpensDetail() throws Exception {
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        home.findViewById(R.id.action_notification).performClick();
        await(() -> home.findViewById(R.id.alertListRecyclerView) != null
                && ((RecyclerView) home.findViewById(R.id.alertListRecyclerView)).getAdapter().getItemCount() > 0);
        RecyclerView list = home.findViewById(R.id.alertListRecyclerView);
        assertEquals(2, list.getAdapter().getItemCount()); // the seed's two active alerts
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(R.id.displayNameText);
        assertEquals("Bosco GBH 2-26", name.getText().toString()); // the service alert's asset

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(AlertDetailActivity.class.getName(), detail.getComponent().getClassName());
        AlertDetailActivity screen = Robolectric.buildActivity(AlertDetailActivity.class, detail).setup().get();
        await(() -> screen.findViewById(R.id.alertTypeTextView) != null
                && ((TextView) screen.findViewById(R.id.alertTypeTextView)).getText().length() > 0);
        assertEquals("Service", ((TextView) screen.findViewById(R.id.alertTypeTextView)).getText().toString());
    }
}
