package com.gartevo.assetmanagement.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.landalia.mobile.ontrack3.JobSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.consent.ConsentData;
import backend.BackendServer;
import com.am.feature.login.presentation.view.LoginActivity;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.gartevo.assetmanagement.start.presentation.view.StartActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.landalia.mobile.ontrack3.R;
import sdk.consent.ConsentManager;

/** Start → login through the sign-in stand-in → home, and the application's consent and push calls. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * One test for both jobs: every LandaliaApplication opens its Realm with a key of its own, and the
     * Realms it leaves open on Robolectric's main thread and the io threads outlive it in this JVM.
     */
    @Test
    public void startLoginLeadsHomeWithConsentAndPushTokenAgainstStandIns() throws Exception {
        assertTrue(loginToHome() instanceof NavigationActivity);
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        await(() -> ConsentManager.getInstance().ready && ConsentData.catalog != null
                && backend.table("devices").toString().contains(token));
        assertFalse(ConsentData.getPurposes().isEmpty());
    }

    /** Start button → login page (the WebView's redirect with the code) → home screen, as the app wires it. */
    private static Activity loginToHome() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        tap(start.findViewById(R.id.startButton));
        ShadowActivity startShadow = shadowOf(start);
        await(() -> startShadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult login = startShadow.getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        Activity loginActivity = Robolectric.buildActivity(LoginActivity.class, login.intent).setup().get();
        WebView webView = loginActivity.findViewById(R.id.webView);
        // the WebView loads the sign-in page, which redirects to the app's redirection URL with a code
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
        page.setInstanceFollowRedirects(false);
        String redirect = page.getHeaderField("Location");
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect));
        await(loginActivity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(loginActivity).getResultCode());
        startShadow.receiveResult(login.intent, Activity.RESULT_OK, shadowOf(loginActivity).getResultIntent());
        await(() -> startShadow.peekNextStartedActivity() != null);
        Intent home = startShadow.getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(NavigationActivity.class, home).setup().get();
    }
}
