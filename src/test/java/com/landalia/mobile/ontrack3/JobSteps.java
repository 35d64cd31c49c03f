package com.landalia.mobile.ontrack3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import io.reactivex.observers.TestObserver;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The steps the job tests share: signing in at the back-end stand-in, waiting, reading the screen, picking. */
public final class JobSteps {
    private JobSteps() {}

    public interface ThrowingFunction<T, R> { R apply(T t) throws Exception; }

    /** Starts the back-end stand-in and signs in through the app's own token exchange with the code its sign-in page hands out. */
    public static BackendServer signedIn() throws Exception {
        BackendServer backend = BackendServer.start();
        HttpURLConnection login = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/auth/login?state=s").openConnection();
        login.setInstanceFollowRedirects(false);
        String code = login.getHeaderField("Location").replaceFirst(".*code=([^&]*).*", "$1");
        TestObserver<Void> signIn = ((LandaliaApplication) RuntimeEnvironment.getApplication()).appComponent
                .deviceAnalyticsProvider.get().authorize(code, "s", false).test();
        await(signIn::isTerminated); // the sign-in needs the main looper to run
        signIn.assertComplete();
        return backend;
    }

    /** The home screen with its consent notice answered and its tiles loaded, past the tiles' double-tap guard. */
    public static NavigationActivity home() throws InterruptedException {
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_agree) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_agree).performClick();
        GridView tiles = home.findViewById(R.id.homeFragmentContainerGridView);
        await(() -> tiles.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return home;
    }

    /** Taps the home tile (of either grid: the asset tiles or the others) with this name; false when no such tile shows. */
    public static boolean tapTile(Activity home, int name) {
        for (int grid : new int[] {R.id.homeFragmentContainerGridView, R.id.assetHomeFragmentContainerGridView}) {
            GridView tiles = home.findViewById(grid);
            for (int i = 0; tiles.getAdapter() != null && i < tiles.getAdapter().getCount(); i++) {
                TextView label = tiles.getAdapter().getView(i, null, tiles).findViewById(R.id.homeGridMenuItemName);
                if (label.getText().toString().equals(home.getString(name))) {
                    tiles.performItemClick(null, i, 0);
                    return true;
                }
            }
        }
        return false;
    }

    /** Builds and starts the activity that this one started last. */
    public static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return open(started[0]);
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Taps a field that opens a selection screen for a result, chooses there and hands the result back. */
    public static void pick(Activity from, int field, ThrowingFunction<Activity, View> choose) throws Exception {
        pick(from, from.findViewById(field), choose);
    }

    /** The same for a field that is one of several with its id (e.g. in a list row). */
    public static void pick(Activity from, View field, ThrowingFunction<Activity, View> choose) throws Exception {
        field.performClick();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        Activity selection = open(started.intent);
        View choice = choose.apply(selection);
        if (choice != null) choice.performClick();
        await(selection::isFinishing);
        shadowOf(from).receiveResult(started.intent, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
    }

    public static View firstRow(Activity screen, int list) throws InterruptedException {
        RecyclerView rows = screen.findViewById(list);
        await(() -> rows.getChildCount() > 0);
        return rows.getChildAt(0);
    }

    /** The row of a list that shows this text, the list laid out on a phone-wide screen. */
    public static View row(Activity screen, int list, String text) {
        RecyclerView rows = screen.findViewById(list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0);
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shows(rows.getChildAt(i), text)) return rows.getChildAt(i);
        }
        throw new AssertionError(text + " is not listed");
    }

    public static int count(Activity screen, int list) {
        RecyclerView rows = screen.findViewById(list);
        return rows == null || rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }

    public static boolean shows(View view, String text) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        await(condition, 10);
    }

    /** Idles the main looper, where the app's Rx chains come back, until the condition holds. */
    public static void await(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (long until = System.currentTimeMillis() + seconds * 1000L; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < until);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
