package com.gartevo.assetmanagement.certificates.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity;
import com.google.gson.JsonObject;
import com.landalia.mobile.ontrack3.R;
import io.reactivex.observers.TestObserver;
import io.realm.Realm;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Home → Me (toolbar) → certificates: the signed-in worker's certificates from the back end → one opens its details. */
@RunWith(RobolectricTestRunner.class)
public class CertificatesFlowTest {
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        Realm.deleteRealm(Realm.getDefaultConfiguration());
        backend = BackendServer.start();
        HttpURLConnection login = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/auth/login?state=s").openConnection();
        login.setInstanceFollowRedirects(false);
        String code = login.getHeaderField("Location").replaceFirst(".*code=([^&]*).*", "$1");
        TestObserver<Void> signIn = ((LandaliaApplication) RuntimeEnvironment.getApplication()).appComponent
                .deviceAnalyticsProvider.get().authorize(code, "s", false).test();
        await(signIn::isTerminated);
        signIn.assertComplete();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void meListsTheWorkersCertificatesAndOpensOne() throws Exception {
        AppCompatActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        shadowOf(home).clearNextStartedActivities();
        home.getSupportActionBar().getCustomView().findViewById(R.id.toolbarFirstActionButton).findViewById(R.id.actionBarButton).performClick();
        MeActivity me = Robolectric.buildActivity(MeActivity.class, shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(me).clearNextStartedActivities();
        me.findViewById(R.id.certificateLayout).performClick();
        MyCertificateActivity list = Robolectric.buildActivity(MyCertificateActivity.class, shadowOf(me).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.certificateListView);
        await(() -> rows.getChildCount() == 2); // worker 1's two certificates in the seed
        assertEquals("First aid", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Forklift licence", ((TextView) rows.getChildAt(1).findViewById(R.id.title)).getText().toString());
        assertEquals("Expired", ((TextView) rows.getChildAt(1).findViewById(R.id.tvLabelName)).getText().toString());

        shadowOf(list).clearNextStartedActivities();
        rows.getChildAt(1).findViewById(R.id.rowLayout).performClick();
        CertificateDetailsActivity details = Robolectric.buildActivity(CertificateDetailsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        JsonObject forklift = backend.table("certificates").get(1).getAsJsonObject();
        assertEquals(forklift.get("certificateNo").getAsString(), text(details.findViewById(R.id.certificateNumber)));
        assertEquals(forklift.get("expirationDate").getAsString(), text(details.findViewById(R.id.expiryDate)));
        assertEquals("Renew", text(details.findViewById(R.id.commentTextView)));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long until = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            ShadowLooper.idleMainLooper();
        }
    }
}
