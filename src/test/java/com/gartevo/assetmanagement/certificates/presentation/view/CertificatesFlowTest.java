/*
 * Opens the certificates list through home and the Me screen against the back end's seed, then
 * checks the rows, the count header and one certificate's details. The second test empties the
 * certificates table before any screen opens, so the list must show its empty view. certificates()
 * clears started activities before each tap so next returns the screen that tap opened.
 */
package com.gartevo.assetmanagement.certificates.presentation.view;

import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home → Me (toolbar) → certificates: the signed-in worker's certificates from the back end → one opens its details. */
@RunWith(RobolectricTestRunner.class)
public class CertificatesFlowTest {
    /**
     * Started in signIn and stopped in tearDown; the tests read and edit its certificates table.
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

    /** Home → Me (toolbar) → certificates. */
    private static MyCertificateActivity certificates() throws Exception {
        AppCompatActivity home = home();
        shadowOf(home).clearNextStartedActivities();
        // Me is the first action in home's custom action bar view; the tap goes to its inner
        // actionBarButton.
        tap(home.getSupportActionBar().getCustomView().findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton));
        // Home opens Me for a result, so its intent is taken from getNextStartedActivityForResult.
        MeActivity me = Robolectric.buildActivity(MeActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(me).clearNextStartedActivities();
        tap(me.findViewById(R.id.certificateLayout));
        return (MyCertificateActivity) next(me);
    }

    @Test
    public void meListsTheWorkersCertificatesAndOpensOne() throws Exception {
        MyCertificateActivity list = certificates();
        RecyclerView rows = list.findViewById(R.id.certificateListView);
        await(() -> rows.getChildCount() == 2); // worker 1's two certificates in the seed
        View count = list.findViewById(R.id.certificateLayout).findViewById(R.id.titleTextView);
        // The header must be on screen and show the count string formatted with 2.
        assertTrue(seen(count) && shows(count, list.getString(R.string.certificates_count, 2)));
        // Rows follow the seed's order; only the second, the forklift licence, is checked for the
        // Expired label.
        assertEquals("First aid", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Forklift licence", ((TextView) rows.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals("Expired", ((TextView) rows.getChildAt(1).findViewById(R.id.tvLabelName)).getText().toString());

        tap(row(list, R.id.certificateListView, "Forklift licence").findViewById(R.id.rowLayout));
        CertificateDetailsActivity details = (CertificateDetailsActivity) next(list);
        // Index 1 of the table is the forklift licence, so the details must show its number and
        // expiry date as the back end holds them.
        JsonObject forklift = backend.table("certificates").get(1).getAsJsonObject();
        assertEquals(forklift.get("certificateNo").getAsString(), text(details.findViewById(R.id.certificateNumber)));
        assertEquals(forklift.get("expirationDate").getAsString(), text(details.findViewById(R.id.expiryDate)));
        assertEquals("Renew", text(details.findViewById(R.id.commentTextView)));
    }

    @Test
    public void withNoCertificatesTheListSaysSo() throws Exception {
        while (backend.table("certificates").size() > 0) backend.table("certificates").remove(0);
        MyCertificateActivity list = certificates();
        View empty = list.findViewById(R.id.emptyCertificateView);
        // The empty view shows only once the empty answer is handled, so the test waits for it.
        await(empty::isShown);
        assertTrue(shows(empty, list.getString(R.string.certificates_empty)));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
