package com.am.feature.login.presentation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import app.storage.PersistenceStorage;
import backend.BackendServer;
import com.am.shared.user.data.persistence.user.records.UserRecord;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.gartevo.assetmanagement.start.presentation.view.StartActivity;
import com.google.gson.JsonPrimitive;
import com.landalia.mobile.ontrack3.R;
import io.realm.Realm;
import java.net.HttpURLConnection;
import java.net.URL;
import login.flowcontroller.LaunchType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Home screen → the stored token runs out while the app is away → back on home → ReLoginActivity renews the session through the sign-in stand-in → home again. */
@RunWith(RobolectricTestRunner.class)
public class SessionRefreshFlowTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = signedIn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static UserRecord storedUser() {
        return ((Realm) PersistenceStorage.INSTANCE.getFresh()).where(UserRecord.class).findFirst();
    }

    @Test
    public void expiredTokenOnReturnToHomeIsRenewedByReLogin() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        tap(start.findViewById(R.id.startButton));
        await(() -> shadowOf(start).peekNextStartedActivity() != null);
        ActivityController<NavigationActivity> homeController = Robolectric.buildActivity(NavigationActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        NavigationActivity home = homeController.get();
        shadowOf(home).clearNextStartedActivities(); // the started-activity log is one for all screens; a fresh token starts nothing

        // the app is left; meanwhile the stored token's expiry (epoch millis, as UserStorage keeps it) passes
        homeController.pause().stop();
        String oldToken = storedUser().getAccessTokenRecord().getToken();
        Realm realm = (Realm) PersistenceStorage.INSTANCE.getFresh();
        realm.beginTransaction();
        storedUser().getAccessTokenRecord().setValidUntil(System.currentTimeMillis() - 1);
        realm.commitTransaction();
        homeController.restart().start().resume();

        ShadowActivity.IntentForResult reLogin = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ReLoginActivity.class.getName(), reLogin.intent.getComponent().getClassName());
        assertEquals(LaunchType.REFRESH_TOKEN, reLogin.intent.getSerializableExtra("launchType"));
        ReLoginActivity page = Robolectric.buildActivity(ReLoginActivity.class, reLogin.intent).setup().get();
        // the hidden sign-in page for the user's customer signs in at once and redirects with a code
        WebView webView = page.findViewById(R.id.webView);
        await(() -> shadowOf(webView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("?customer_id=C-1000"));
        HttpURLConnection signInPage = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
        signInPage.setInstanceFollowRedirects(false);
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, signInPage.getHeaderField("Location")));
        await(page::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // the session holds a new, unexpired token that the back end issued
        String newToken = storedUser().getAccessTokenRecord().getToken();
        assertNotEquals(oldToken, newToken);
        assertTrue(backend.table("tokens").contains(new JsonPrimitive(newToken)));
        assertTrue(storedUser().getAccessTokenRecord().getValidUntil() > System.currentTimeMillis());

        // back on the home screen, which opens again
        shadowOf(home).receiveResult(reLogin.intent, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        Intent again = shadowOf(home).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
