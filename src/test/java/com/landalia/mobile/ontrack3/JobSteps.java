package com.landalia.mobile.ontrack3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.job.JobParameters;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendServer;
import com.am.shared.startup.jobservice.NetworkJobService;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.homescreen.navigation.presentation.view.NavigationActivity;
import com.gartevo.assetmanagement.start.presentation.view.StartActivity;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.location.internal.GoogleLocationManagerService;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The steps the job tests share: signing in at the back-end stand-in, waiting, reading the screen, picking. */
public final class JobSteps {
    private JobSteps() {}

    public interface ThrowingFunction<T, R> { R apply(T t) throws Exception; }

    /** A fresh install: starts the back-end stand-in and signs in as the login page does. */
    public static BackendServer signedIn() throws Exception {
        processEnded(); // the app before this one (in this JVM) leaves its Realms open on the Rx threads
        RuntimeEnvironment.getApplication(); // a lazy application starts here
        Realm.deleteRealm(Realm.getDefaultConfiguration()); // Robolectric keeps Realm's statics from the test before
        return signIn(BackendServer.start());
    }

    /** Signs in through the app's own token exchange with the code that the stand-in's sign-in page hands out. */
    public static BackendServer signIn(BackendServer backend) throws Exception {
        HttpURLConnection login = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port() + "/auth/login?state=s").openConnection();
        login.setInstanceFollowRedirects(false);
        String code = login.getHeaderField("Location").replaceFirst(".*code=([^&]*).*", "$1");
        TestObserver<Void> signIn = ((LandaliaApplication) RuntimeEnvironment.getApplication()).appComponent
                .deviceAnalyticsProvider.get().authorize(code, "s", false).test();
        await(signIn::isTerminated); // the sign-in needs the main looper to run
        signIn.assertComplete();
        return backend;
    }

    /**
     * Ends a test as the app's process ends: the Rx worker threads go, with the Realms the app leaves open on them, so
     * the next test's application (in the same JVM) starts on fresh threads.
     */
    public static void processEnded() {
        Schedulers.shutdown();
        Schedulers.start();
    }

    /** Start screen → Start → the home screen it opens (for a signed-in user who accepted the terms). */
    public static NavigationActivity homeFromStart() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        tap(start.findViewById(R.id.startButton));
        await(() -> shadowOf(start).peekNextStartedActivity() != null);
        NavigationActivity home = home(shadowOf(start).getNextStartedActivity());
        shadowOf(home).clearNextStartedActivities(); // the app's started-activity log is one for all screens
        return home;
    }

    /** A phone with NFC, switched on (the app's NfcManager was made at its start, before a test could say so); its adapter. */
    public static android.nfc.NfcAdapter nfcOn() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        org.robolectric.util.ReflectionHelpers.setField(app.getSystemService(android.nfc.NfcManager.class), "mAdapter", android.nfc.NfcAdapter.getNfcAdapter(app));
        shadowOf(android.nfc.NfcAdapter.getDefaultAdapter(app)).setEnabled(true);
        return android.nfc.NfcAdapter.getDefaultAdapter(app);
    }

    /** The home screen with its consent notice answered and its tiles loaded, past the tiles' double-tap guard. */
    public static NavigationActivity home() throws InterruptedException {
        return home(null);
    }

    /** The home screen that this intent opens, past its consent notice (answered on a first run), with its tiles loaded and its active-tracking question postponed, as a user answers it before a tile. */
    public static NavigationActivity home(Intent intent) throws InterruptedException {
        NavigationActivity home = homeAsking(intent);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE), home.getString(R.string.postpone));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return home;
    }

    /** The same home screen up to its active-tracking question ("Postpone" / "Allow"), left open. */
    public static NavigationActivity homeAsking(Intent intent) throws InterruptedException {
        NavigationActivity home = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_agree) != null);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_agree));
        GridView tiles = home.findViewById(R.id.homeFragmentContainerGridView);
        await(() -> tiles.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return home;
    }

    /** Taps the home tile (of either grid: the asset tiles or the others) with this name; false when no such tile shows. */
    public static boolean tapTile(Activity home, int name) {
        for (int grid : new int[] {R.id.homeFragmentContainerGridView, R.id.assetHomeFragmentContainerGridView}) {
            GridView tiles = home.findViewById(grid);
            for (int i = 0; tiles.getAdapter() != null && i < tiles.getAdapter().getCount(); i++) {
                TextView label = tiles.getAdapter().getView(i, null, tiles).findViewById(R.id.homeGridMenuItemName);
                if (label.getText().toString().equals(home.getString(name))) {
                    if (i < tiles.getFirstVisiblePosition() || i > tiles.getLastVisiblePosition()) tiles.setSelection(i); // scrolled to
                    shadowOf(Looper.getMainLooper()).idle();
                    tapItem(tiles, tiles.getChildAt(i - tiles.getFirstVisiblePosition()));
                    return true;
                }
            }
        }
        return false;
    }

    /** Builds and starts the activity that this one started last. */
    public static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null && started[0].getComponent() != null); // past system intents
        return open(started[0]);
    }

    /** The intent as the system hands it to the started screen: its extras parcelled and read back (Robolectric passes the same objects). */
    public static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(JobSteps.class.getClassLoader());
        return copy;
    }

    /** Builds and starts the activity that this one started last for a result; as on Android, it knows its caller. */
    public static Activity nextForResult(Activity from) throws Exception {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await(() -> (started[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        shadowOf(from).getNextStartedActivity(); // the same start, so that next() waits for a later one
        @SuppressWarnings("unchecked") ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(started[0].intent.getComponent().getClassName()), started[0].intent);
        shadowOf(screen.get()).setCallingActivity(from.getComponentName());
        return screen.setup().get();
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** Taps a field that opens a selection screen for a result, chooses there and hands the result back. */
    public static void pick(Activity from, int field, ThrowingFunction<Activity, View> choose) throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // a form's list rebuilds its rows after the last result
        pick(from, from.findViewById(field), choose);
    }

    /** The same for a field that is one of several with its id (e.g. in a list row). */
    public static void pick(Activity from, View field, ThrowingFunction<Activity, View> choose) throws Exception {
        tap(field);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).getNextStartedActivity(); // the same start, so that next() waits for a later one
        Activity selection = open(started.intent);
        View choice = choose.apply(selection);
        if (choice != null) tap(choice);
        await(selection::isFinishing);
        shadowOf(from).receiveResult(started.intent, shadowOf(selection).getResultCode(), shadowOf(selection).getResultIntent());
    }

    /** Text typed into a search screen's box as a user does: its search icon tapped while the field is closed, the text typed into the field that shows; then the screen's typing pause. */
    public static void typeSearch(Activity search, String text) {
        SearchView box = search.findViewById(R.id.searchView);
        TextView field = box.findViewById(androidx.appcompat.R.id.search_src_text);
        if (!field.isShown()) tap(box.findViewById(androidx.appcompat.R.id.search_button));
        type(field, text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The add-asset form's first step: the scan code typed, then Next; step two, once shown. */
    public static void scanCodeAndNext(Activity add, String scanCode) throws InterruptedException {
        type(inForm(add, R.id.selectorScanCode).findViewById(R.id.etScanText).findViewById(R.id.etText), scanCode);
        View next = add.findViewById(R.id.btnNext);
        await(next::isEnabled);
        tap(next, "Next");
        await(() -> add.findViewById(R.id.elvAddAssetStepTwo) != null);
    }

    /** The add-asset form's second step: default location (first of the list), inventory and responsible worker (first found by the worker search); its Complete button, once enabled. */
    public static View locationAndWorkers(Activity add) throws Exception {
        pick(add, inForm(add, R.id.selectorDefLoc), location -> firstRow(location, R.id.locationSelectionList).findViewById(R.id.recyclerRowLayout));
        for (int worker : new int[] {R.id.selectorInvWorker, R.id.selectorRespWorker}) {
            pick(add, inForm(add, worker), workers -> {
                pick(workers, R.id.workerSearchText, search -> firstRow(search, R.id.searchListView));
                return null;
            });
        }
        View complete = add.findViewById(R.id.btnComplete);
        await(complete::isEnabled);
        return complete;
    }

    /** The view with this id in the add-asset form's list (of the step that shows, once shown), the list scrolled down to it from the top, as a user scrolls. */
    public static View inForm(Activity add, int id) throws InterruptedException {
        ListView[] form = new ListView[1];
        await(() -> (form[0] = add.findViewById(R.id.elvAddAssetStepTwo)) != null || (form[0] = add.findViewById(R.id.elvAddAssetStepOne)) != null);
        for (int i = 0; i < form[0].getCount(); i++) {
            form[0].setSelection(i);
            shadowOf(Looper.getMainLooper()).idle();
            View found = form[0].findViewById(id);
            if (found != null) return found;
        }
        throw new AssertionError(add.getResources().getResourceEntryName(id) + " is not in the form");
    }

    /** Taps the option with this text on the option sheet that the screen shows. */
    public static void chooseOption(FragmentActivity screen, String text) throws InterruptedException {
        Fragment[] sheet = new Fragment[1];
        await(() -> (sheet[0] = screen.getSupportFragmentManager().findFragmentByTag("OptionBottomSheetDialogFragment")) != null && sheet[0].getView() != null);
        tap(row((RecyclerView) sheet[0].getView().findViewById(R.id.optionListRecycleView), text).findViewById(R.id.optionRowItem));
    }

    /** Runs the app's sync job as the system would once the network is there (Robolectric runs no scheduled jobs). */
    public static void runSyncJob() throws InterruptedException {
        NetworkJobService sync = Robolectric.setupService(NetworkJobService.class);
        sync.onStartJob(JobParameters.CREATOR.createFromParcel(Parcel.obtain())); // blank parameters: the job only hands them back
        await(shadowOf(sync)::getIsJobFinished);
    }

    public static View firstRow(Activity screen, int list) throws InterruptedException {
        return firstRow(screen.getWindow().getDecorView(), list);
    }

    public static View firstRow(View screen, int list) throws InterruptedException {
        RecyclerView rows = screen.findViewById(list);
        await(() -> rows.getChildCount() > 0);
        return rows.getChildAt(0);
    }

    /** The row of a list that shows this text, the list scrolled to it as a user scrolls. */
    public static View row(Activity screen, int list, String text) throws InterruptedException {
        return row(screen.findViewById(list), text);
    }

    /** The row of this list (e.g. in a dialog) that shows this text once loaded, the list scrolled to it as a user scrolls. */
    public static View row(RecyclerView rows, String text) throws InterruptedException {
        View[] found = new View[1];
        await(() -> (found[0] = listed(rows, text)) != null); // the list's rows may still be coming from the back end
        return found[0];
    }

    private static View listed(RecyclerView rows, String text) {
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            if (row != null && shows(row.itemView, text)) return row.itemView;
        }
        return null;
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

    /** Taps a button as a user does: it shows, is enabled and bears this word. */
    public static void tap(View button, String word) {
        assertTrue("no shown, enabled " + word + " button", seen(button) && button.isEnabled() && shows(button, word));
        button.performClick();
    }

    /** Taps a view as a user does: it shows with something in it (see seen) and is enabled. */
    public static void tap(View view) {
        assertTrue(name(view) + " is not seen or not enabled", seen(view) && view.isEnabled());
        view.performClick();
    }

    /** Taps an item of a list or grid (a tile, a section header) as a user does: it shows (see seen), then the list takes the tap. */
    public static void tapItem(AbsListView list, View item) {
        assertTrue("the item is not seen", seen(item));
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
    }

    /** Opens (or closes) a section of an expandable list as a user does: scrolled to its header, the header tapped; the section's first row. */
    public static View openSection(ExpandableListView sections, int group) {
        int header = sections.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        sections.setSelection(header);
        shadowOf(Looper.getMainLooper()).idle();
        tapItem(sections, sections.getChildAt(header - sections.getFirstVisiblePosition()));
        shadowOf(Looper.getMainLooper()).idle();
        return sections.getChildAt(header + 1 - sections.getFirstVisiblePosition());
    }

    /** Types into a field as a user does: it shows with its words or hint and is enabled. */
    public static void type(View field, String text) {
        assertTrue(name(field) + " is not seen or not enabled", seen(field) && field.isEnabled());
        ((TextView) field).setText(text);
    }

    /**
     * What a user sees of a view on the default screen: it is shown, has a width and height after layout, lies on
     * the screen once scrolled to (as a user scrolls), and something in it shows (words or a hint, a picture, a
     * background).
     */
    public static boolean seen(View view) {
        shadowOf(Looper.getMainLooper()).idle(); // the pending layout pass
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        return view.getGlobalVisibleRect(new Rect()) && holdsSomething(view);
    }

    private static boolean holdsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) return false;
        if (view.getBackground() != null || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof TextView && (((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null && ((TextView) view).getHint().length() > 0)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (holdsSomething(((ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
    }

    /** The views of this type under root. */
    public static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) found.add(type.cast(root));
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), type));
        return found;
    }

    /** The screen drawn once; the pixel at the view's centre. */
    public static int drawnCentre(View view) {
        View root = view.getRootView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return screen.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /** The screen's frames drawn for a second, as the phone draws them (Robolectric draws none): a page sliding in comes to rest. */
    public static void framesDrawn(Activity screen) {
        View root = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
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

    /**
     * The phone set up for BLE tag scans as a real one is, before the app starts (tests with
     * LazyApplication: the scanner reads the BLE feature at start): Play services (with its location
     * service) and the Play Store installed, signed with Google's certificate (no Play-services APK
     * exists here, so it is the one the library itself compares with), location and Bluetooth on,
     * the permissions granted.
     */
    public static BluetoothAdapter blePhone() throws Exception {
        ReflectionHelpers.<java.util.Map<String, Boolean>>getStaticField(ShadowPackageManager.class, "systemFeatureList").put(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Context context = RuntimeEnvironment.getApplication();
        Object google = ReflectionHelpers.getStaticField(Class.forName("com.google.android.gms.common.zzm"), "zzc");
        java.lang.reflect.Method bytes = Class.forName("com.google.android.gms.common.zzi").getDeclaredMethod("zzc");
        bytes.setAccessible(true);
        for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[] {new Signature((byte[]) bytes.invoke(google))};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(GoogleLocationManagerService.ACTION).setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", GoogleLocationManagerService.class.getName()), new GoogleLocationManagerService(context));
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");   // no advertising id: the consent SDK falls back to its own
        LocationManager location = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        return adapter;
    }

    /**
     * A BLE tag's advertisement as the air carries it (flags, then manufacturer data of company 780
     * laid out as BleTagDefinition reads it, little-endian), handed by the OS to the app's running
     * scans (the app asks with no filter: every device).
     */
    public static void advertise(BluetoothAdapter adapter, String address, long serial) throws InterruptedException {
        await(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty(), 20);
        byte[] data = new byte[31];
        data[0] = 2; data[1] = 1; data[2] = 6; data[3] = 23; data[4] = (byte) 0xFF;
        long[][] fields = {{5, 2, 780}, {8, 3, 2153656}, {11, 4, serial}, {15, 3, 2145807}};
        for (long[] f : fields) {
            for (int i = 0; i < f[1]; i++) data[(int) f[0] + i] = (byte) (f[2] >> (8 * i));
        }
        ScanRecord record = ReflectionHelpers.callStaticMethod(ScanRecord.class, "parseFromBytes", ClassParameter.from(byte[].class, data));
        advertise(adapter, new ScanResult(adapter.getRemoteDevice(address), record, -60, System.nanoTime()));
    }

    /** A device's advertisement (e.g. a placed SensorTag's scanResult), handed by the OS to the app's running scans. */
    public static void advertise(BluetoothAdapter adapter, ScanResult advertisement) throws InterruptedException {
        await(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty(), 20);
        shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().forEach(c -> c.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement));
    }
}
