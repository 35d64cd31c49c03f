/*
 * Starts the consent SDK offline, from a config file written ahead into the app's files folder. An
 * SdkInitializer runs on the SDK's executor, and the manager must then be ready, have run the
 * queued ready action and built its vendor and purpose catalog. Consents set through setConsentIds
 * must then reach a listener once and answer per-vendor queries. A new ConsentStore reading the
 * default shared preferences must find them again.
 */
package sdk.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.events.ConsentEvent;
import app.events.EventListener;

/**
 * The consent SDK started as LandaliaApplication starts it (manager, initializer on the SDK's
 * executor, action when ready), offline, with the app config cached by an earlier download.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentSdkStartTest {

    /**
     * This list records the ready action and the consent listener in the order they run, so the
     * assertions check both count and order.
     */
    private final List<String> seen = new ArrayList<>();

    @Test
    public void startsFromTheCachedConfigAndKeepsConsentOnTheDevice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the active network info makes the device look offline to code that asks
        // ConnectivityManager.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The cache file must exist before the initializer is submitted, since the task may start
        // reading at once on the executor thread.
        try (FileWriter out = new FileWriter(new File(app.getFilesDir(), "didomi_config_cache.json"))) {
            out.write("{\"app\":{\"name\":\"OnTrack\",\"gdprAppliesGlobally\":true,\"vendors\":{\"iab\":{\"all\":true}}},"
                    + "\"notice\":{\"daysBeforeShowingAgain\":365}}");
        }

        ConsentManager consentSdk = ConsentManager.getInstance();
        TaskExecutor executorHolder = TaskExecutor.getInstance();
        SdkInitializer initTask = new SdkInitializer(consentSdk, app, "YOUR_API_KEY", null, null, null, Boolean.FALSE);
        executorHolder.executor.execute(initTask);
        // The action is registered after submission, and the assertion after idle expects exactly
        // one "ready" entry either way.
        ConsentManager.getInstance().runWhenReady(() -> seen.add("ready"));
        // This waits at most 100 × 50 ms = 5 s for the initializer to finish.
        // getCompletedTaskCount is only approximate for a ThreadPoolExecutor. On timeout the loop
        // just ends, and the assertions below report the failure.
        for (int i = 0; i < 100 && executorHolder.executor.getCompletedTaskCount() == 0; i++) {
            Thread.sleep(50);
        }
        // Robolectric's main looper holds posted work until it is idled, so callbacks posted to
        // the main thread run only here.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(consentSdk.ready);
        assertEquals(Arrays.asList("ready"), seen);
        assertTrue(consentSdk.isConsentRequired());
        assertTrue(consentSdk.hasUnknownConsents());
        assertEquals(2, consentSdk.consentCatalog.vendors.size());
        assertEquals(3, consentSdk.consentCatalog.purposes.size());
        assertEquals("Usage statistics", consentSdk.consentService.getTranslation("analytics"));

        consentSdk.callbacks.listeners.add(new EventListener() {
            @Override
            public void onConsent(ConsentEvent event) {
                seen.add("consent");
            }
        });
        // The argument order, as the assertions below bear out, is: enabled purposes cookies and
        // analytics, disabled purpose crash_reports, enabled vendor 1, disabled vendor 2.
        assertTrue(consentSdk.setConsentIds(new HashSet<>(Arrays.asList("cookies", "analytics")),
                new HashSet<>(Arrays.asList("crash_reports")), new HashSet<>(Arrays.asList("1")), new HashSet<>(Arrays.asList("2"))));
        // Repeating the same sets must return false, and the later list assertion shows that no
        // second "consent" event is sent.
        assertFalse(consentSdk.setConsentIds(new HashSet<>(Arrays.asList("cookies", "analytics")),
                new HashSet<>(Arrays.asList("crash_reports")), new HashSet<>(Arrays.asList("1")), new HashSet<>(Arrays.asList("2"))));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("ready", "consent"), seen);
        assertTrue(consentSdk.getVendorConsent("1"));
        assertFalse(consentSdk.getVendorConsent("2"));
        assertFalse(consentSdk.hasUnknownConsents());
        // A fresh store over the same shared preferences shows the choice was written to storage,
        // not only held in the manager.
        ConsentStore reloaded = new ConsentStore(PreferenceManager.getDefaultSharedPreferences(app),
                consentSdk.consentCatalog, consentSdk.config, consentSdk.deviceInfo);
        assertEquals(new HashSet<>(Arrays.asList("cookies", "analytics")), reloaded.token.getEnabledPurposeIds());
        assertEquals(new HashSet<>(Arrays.asList("2")), reloaded.token.getDisabledVendorIds());
    }
}
