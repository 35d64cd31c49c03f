/*
 * Runs the bottom-navigation home screen and everything that happens around it. onCreate builds a
 * HomeRepository from interactors and component providers, binds the view, and selects a starting
 * tab. The repository's Rx streams then feed observer classes that hold this activity and call
 * back into its public fields and helpers, such as showBadge, handleUserLocation and
 * updateTransferBadge. Results from other screens arrive in onActivityResult, keyed by request
 * code. Scanning needs a permission chain in which requestLocationPermissions,
 * onRequestPermissionsResult and requestScanPermissions hand off to one another until the
 * background scan can start.
 */
package com.gartevo.assetmanagement.homescreen.navigation.presentation.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.landalia.mobile.ontrack3.R;
import com.gartevo.assetmanagement.common.LandaliaApplication;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.BatteryStatusSelectionActivity;
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity;

import app.addasset.view.DashboardFragment;
import app.addasset.view.DataReadyCallback;
import app.alert.domain.ActiveAlertCountInteractor;
import app.alert.state.AlertState;
import app.alerts.detail.AlertListFragment.AlertStateListener;
import app.ats.scan.AssetScanner;
import assettype.domain.AssetTypeInteractor;
import app.base.view.BaseActivity;
import app.config.DeploymentType;
import app.di.AppComponent;
import app.di.ComponentMarker;
import app.extensions.CommonExtensionsKt;
import featuretoggle.domain.GetFeatureToggleInteractor;
import featuretoggles.model.FeatureToggle;
import app.home.data.HomeRepository;
import app.home.data.HomeRepositoryImpl;
import app.language.domain.LanguageInteractor;
import app.location.LocationSettingsChecker;
import app.location.domain.LocationInteractor;
import app.location.filter.LocationArchiveState;
import app.location.parcelable.UserLocationParcelableItem;
import app.common.context.CacheDataProvider;
import app.common.context.ReportProvider;
import app.common.context.ScanRepositoryProvider;
import app.common.context.CacheContextProvider;
import app.common.context.TransferProvider;
import app.context2.ContextHolder;
import app.common.context.AssetProvider;
import app.common.context.ProfileProvider;
import app.navigation.listeners.AssetDetailsObserver;
import app.navigation.listeners.AssetSelectionListener;
import app.navigation.listeners.ErrorDisposableObserver;
import app.navigation.listeners.LocationMapper;
import app.navigation.listeners.LocationPermissionConstants;
import app.navigation.listeners.MenuCountObserver;
import app.navigation.listeners.NavigationItemListener;
import app.navigation.listeners.NavigationMenuObserver;
import app.navigation.listeners.NavigationRefreshObserver;
import app.navigation.listeners.NotificationBadgeObserver;
import app.navigation.listeners.RefreshCompletableObserver;
import app.navigation.listeners.ScanResultObserver;
import app.navigation.listeners.SilentCompletableObserver;
import app.navigation.listeners.ToolbarClickListener;
import app.navigation.listeners.UpdatePromptObserver;
import app.navigation.listeners.UserSessionObserver;
import app.network.exception.GenericApiException;
import app.nfc.model.NfcTag;
import app.startup.AppStartHandler;
import app.startup.jobservice.JobServiceScheduler;
import app.transfer.cart.ViewCartInteractor;
import app.fenmevel.view.TransferCartFragment.CartFragmentTag;
import asset.details.transfer.ScannedItem.NCPBattery;
import app.user.domain.PushNotificationInteractor;
import app.user.domain.UserInteractor;
import app.addqty.factory.PresenterProvider;
import app.addqty.factory.ConfigHolder;
import app.usersettings.presentation.PlaceholderHolder;
import feature.identify.flowcontroller.IdentifyFlowController;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import permissions.dispatcher.PermissionUtils;

public class NavigationActivity extends BaseActivity
  implements DataReadyCallback, CartFragmentTag, AlertStateListener
{
    /**
     * Fallback for the "move_to_menu_index" extra. onCreate turns this value into the home tab,
     * while onNewIntent passes it through unchanged.
     */
    public static final int DEFAULT_REQUEST_CODE = 0;

    /**
     * Filled by ButterKnife.bind in onCreate and null until then, so no code that touches it may
     * run before that call.
     */
    @BindView(R.id.navigation)
    public BottomNavigationView bottomNavigationView;
    public HomeRepository homeRepository;
    public LocationSettingsChecker locationSettingsChecker;
    public PlaceholderHolder placeholderHolder;
    public AssetScanner assetScanner;
    public AppStartHandler appStartHandler;
    public IdentifyFlowController identifyFlowController;
    /**
     * Read by onBackPressed to choose between leaving the app and returning to the home tab.
     */
    public Fragment currentFragment;
    public UserLocationParcelableItem userLocation;
    public String badgeCount = "0";
    public boolean notifiedFlag = false;
    /**
     * Guards requestScanPermissions so the scanner's startScan stream is subscribed at most once
     * for each activity instance.
     */
    public boolean scanObserverRegistered = false;
    /**
     * Tab that is selected again when a result arrives for request code 1.
     */
    public int navigationKey;
    public boolean shouldRedirectToTransferList = false;
    /**
     * Millisecond time of the last transfer-cart badge fetch. It starts at 0, so the first
     * refreshBadgeIfStale fetches, and it is reset to 0 to force another fetch.
     */
    public long lastSyncTime;
    public boolean checkUpdate = false;
    public FeatureToggle featureToggle = FeatureToggle.INCLUDE;
    /**
     * Created with the activity, so it exists before onCreate attaches it to the bottom bar.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new NavigationItemListener(this);
    public long tabsInfo = 0;
    public boolean syncLanguage = false;
    /**
     * Passes a device id and push token from the local "firebase_messaging_token" broadcast to the
     * repository. It is registered only between onStart and onStop.
     */
    public BroadcastReceiver tokenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String deviceName = intent.getExtras().getString("deviceId");
            String token = intent.getExtras().getString("notificationToken");
            if (deviceName != null && token != null) {
                // Registration runs only when both extras are present, and
                // SilentCompletableObserver receives the outcome.
                homeRepository.registerPushToken(deviceName, token).subscribe(new SilentCompletableObserver(NavigationActivity.this));
            }
        }
    };
    /**
     * Turns a local "firebase_messaging_notification" broadcast into a system notification that
     * reopens this activity when tapped.
     */
    public BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The body runs only when the string form of DeploymentType.PLAYSTORE is not
            // "playstore" in any letter case.
            if (!"playstore".equalsIgnoreCase(DeploymentType.PLAYSTORE.toString())) {
                String title = intent.getExtras().getString("notificationTitle");
                String message = intent.getExtras().getString("notificationBody");
                if (title != null && message != null) {
                    // The activity itself becomes the context for the intent, the pending intent
                    // and the system service below.
                    context = NavigationActivity.this;
                    Intent intent1 = new Intent(context, NavigationActivity.class);
                    intent1.addFlags(67108864);
                    // Notification id. Because it is fixed, each new message replaces the one
                    // still on screen instead of adding another.
                    int i = 0;
                    PendingIntent pendingIntent = PendingIntent.getActivity((Context) context, 0, intent1, 1073741824);
                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(2);
                    // Posts to channel "channel_id", which is created below. From Android 8.0 a
                    // notification is shown only if its channel exists.
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder((Context) context, "channel_id").setSmallIcon(R.drawable.ic_launcher).setContentTitle(title).setContentText(message).setAutoCancel(true).setSound(defaultSoundUri).setContentIntent(pendingIntent);
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                    Object channel;
                    // Notification channels exist only from API 26, so older devices post without
                    // creating one.
                    if (Build.VERSION.SDK_INT >= 26) {
                        notificationManager.createNotificationChannel((NotificationChannel) (channel = new NotificationChannel("channel_id", "Channel human readable title", 3)));
                    }
                    notificationManager.notify(i, notificationBuilder.build());
                }
            }
        }
    };

    /**
     * Fetches the transfer-cart count only when at least 300000 ms (five minutes) have passed
     * since lastSyncTime. Example: with lastSyncTime 1,000,000 and now 1,250,000 the gap is
     * 250,000, so nothing happens; at now 1,300,000 the fetch runs and lastSyncTime becomes
     * 1,300,000.
     */
    public final void refreshBadgeIfStale() {
        long now = System.currentTimeMillis();
        if (now - lastSyncTime >= 300000L) {
            homeRepository.getTransferCartCount().subscribe(new NotificationBadgeObserver(this));
            // The time moves on when the fetch is subscribed, not when it succeeds, so a failed
            // fetch is only tried again after another five minutes.
            lastSyncTime = now;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_screen);
        getSimpleActionBar().setActionButtons(R.string.application_name, R.drawable.ic_user, new ToolbarClickListener(this), null);
        Context appContext = LandaliaApplication.instance;
        AppComponent appComponent = ((LandaliaApplication) getApplicationContext()).appComponent;
        ContextHolder navigationModule = new ContextHolder(this);
        AppComponent component = appComponent;
        ConfigHolder placeholderModule = new ConfigHolder();
        // Each DoubleCheck provider memoizes its factory. Every provider here is read exactly
        // once, so together they give one set of interactors for this activity's repository.
        Provider<LocationInteractor> locationInteractorProvider = DoubleCheck.provider(new TransferProvider(navigationModule));
        Provider<GetFeatureToggleInteractor> featureToggleInteractorProvider = DoubleCheck.provider(new ScanRepositoryProvider(navigationModule));
        Provider<ActiveAlertCountInteractor> activeAlertCountInteractorProvider = DoubleCheck.provider(new CacheDataProvider(navigationModule));
        Provider<ViewCartInteractor> transferCartInteractorProvider = DoubleCheck.provider(new ProfileProvider(navigationModule));
        Provider<AssetTypeInteractor> assetTypeInteractorProvider = DoubleCheck.provider(new ReportProvider(navigationModule));
        Provider<PushNotificationInteractor> pushNotificationInteractorProvider = DoubleCheck.provider(new AssetProvider(navigationModule));
        Provider<PlaceholderHolder> placeholderHolderProvider = DoubleCheck.provider(new PresenterProvider(placeholderModule));
        Provider<IdentifyFlowController> identifyFlowControllerProvider = DoubleCheck.provider(new CacheContextProvider(navigationModule));
        LocationInteractor locationInteractor = locationInteractorProvider.get();
        // These two interactors come from the application component, not from the activity-level
        // ContextHolder.
        UserInteractor userInteractor = (UserInteractor) component.deviceInfoProvider.get();
        GetFeatureToggleInteractor featureToggleInteractor = featureToggleInteractorProvider.get();
        ActiveAlertCountInteractor activeAlertCountInteractor = activeAlertCountInteractorProvider.get();
        ViewCartInteractor transferCartInteractor = transferCartInteractorProvider.get();
        LanguageInteractor languageInteractor = (LanguageInteractor) component.languageInteractorProvider.get();
        AssetTypeInteractor assetTypeInteractor = assetTypeInteractorProvider.get();
        PushNotificationInteractor pushNotificationInteractor = pushNotificationInteractorProvider.get();
        // Assigned before anything below subscribes. Lifecycle callbacks and both receivers also
        // read this field, so onCreate must set it.
        this.homeRepository = new HomeRepositoryImpl(locationInteractor, userInteractor, featureToggleInteractor, activeAlertCountInteractor, transferCartInteractor, languageInteractor, assetTypeInteractor, pushNotificationInteractor);
        this.placeholderHolder = placeholderHolderProvider.get();
        this.locationSettingsChecker = component.locationSettingsCheckerProvider.get();
        this.assetScanner = component.assetScannerProvider.get();
        this.appStartHandler = component.appStartHandlerProvider.get();
        this.identifyFlowController = identifyFlowControllerProvider.get();
        // Fills bottomNavigationView. The menu setup that follows would hit a null view if it ran
        // first.
        ButterKnife.bind(this);
        bottomNavigationView.inflateMenu(R.menu.bottom_navigation_items);
        // A null tint list keeps the menu icons' own colours instead of tinting them.
        bottomNavigationView.setItemIconTintList(null);
        bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener);
        // The feature toggles go to NavigationMenuObserver, which holds this activity.
        homeRepository.getFeatureToggles().subscribe(new NavigationMenuObserver(this));
        // When true, the next onResume resets the language once and then clears the flag.
        syncLanguage = getIntent().getBooleanExtra("sync_device_language_to_server", false);
        // While checkUpdate is set, the update config is fetched on every resume; an optional
        // update clears it once prompted (UpdatePromptObserver), a mandatory one keeps it.
        checkUpdate = getIntent().getBooleanExtra("check_update", false);
        // AssetSelectionListener handles the instance-id result on the main thread.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(TaskExecutors.MAIN_THREAD, new AssetSelectionListener(this));
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        // Runs only on a fresh start, so a recreated activity skips the explicit tab selection.
        if (savedInstanceState == null) {
            int action = getIntent().getIntExtra("move_to_menu_index", DEFAULT_REQUEST_CODE);
            // Example: with no extra the value is 0, which becomes R.id.action_home; any other
            // value is used as a menu item id.
            if (action == DEFAULT_REQUEST_CODE) {
                action = R.id.action_home;
            }
            bottomNavigationView.setSelectedItemId(action);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without the extra this passes 0, with no fallback to the home tab as in onCreate.
        int action = intent.getIntExtra("move_to_menu_index", DEFAULT_REQUEST_CODE);
        bottomNavigationView.setSelectedItemId(action);
    }

    @Override
    public void onResume() {
        // AppStartHandler keeps one job scheduler for the app; it is built on the first resume.
        if (appStartHandler.getAppStartUpModule() == null) {
            appStartHandler.setAppStartUpModule(new JobServiceScheduler(getApplicationContext()));
        }
        // Scheduling runs on every resume, always on the one shared scheduler.
        appStartHandler.getAppStartUpModule().schedule();
        // The language reset runs on the first resume after a launch that asked for it. Every
        // other resume only reads the language code for UserSessionObserver.
        if (syncLanguage) {
            syncLanguage = false;
            homeRepository.resetLanguage().subscribe(new RefreshCompletableObserver(this));
        } else {
            homeRepository.getLanguageCode().subscribe(new UserSessionObserver(this));
        }
        // Throttled, so frequent resumes do not fetch the transfer count again each time.
        refreshBadgeIfStale();
        // The alert count is fetched again on every resume, and results reach MenuCountObserver on
        // the main thread.
        homeRepository.getAlertCountLabel().observeOn(AndroidSchedulers.mainThread()).subscribe(new MenuCountObserver(this));
        if (checkUpdate) {
            homeRepository.fetchAppUpdateConfig().subscribe(new UpdatePromptObserver(this));
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        // Receivers listen only while the activity is started. onStop unregisters the same two
        // instances, which keeps each registration paired.
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenReceiver, new IntentFilter("firebase_messaging_token"));
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("firebase_messaging_notification"));
        super.onStart();
    }

    @Override
    public void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 333 with data, under any request code, sets lastSyncTime to 0 so the next
        // refreshBadgeIfStale fetches the cart count at once.
        if (resultCode == 333 && data != null) {
            lastSyncTime = 0;
        }
        switch (requestCode) {
            // Shows the scan outcome as a snackbar on the content root, with an icon chosen by
            // scanResult. A missing or empty message shows nothing.
            case 13555:
                if (resultCode == -1 && data != null) {
                    boolean scanResult = data.getBooleanExtra("scanResult", false);
                    if (data.hasExtra("scanMessage")) {
                        String scanMessage = data.getExtras().getString("scanMessage", "");
                        if (!scanMessage.isEmpty()) {
                            if (scanResult) {
                                getSnackBarView().showWithIcon(findViewById(android.R.id.content), scanMessage, 0, R.drawable.ic_alert_check);
                            } else {
                                getSnackBarView().showWithIcon(findViewById(android.R.id.content), scanMessage, 0, R.drawable.ic_alert_error);
                            }
                        }
                    }
                    break;
                }
                break;
            // Return from a scan. The saved tab is selected again first. Then only one of barcode,
            // invalid-barcode message or NFC tag is handled, checked in that order.
            case 1:
                bottomNavigationView.setSelectedItemId(navigationKey);
                if (data != null) {
                    if (data.hasExtra("key_barcode_data")) {
                        final String barcodeData = data.getStringExtra("key_barcode_data");
                        showProgressBar();
                        if (barcodeData != null) {
                            // ScanResultObserver receives both the asset-type lookup result and
                            // the raw barcode.
                            homeRepository.getAssetType(barcodeData).subscribe(new ScanResultObserver(this, barcodeData));
                        }
                    } else if (data.hasExtra("key_invalid_barcode_message")) {
                        showSnackBar(data.getStringExtra("key_invalid_barcode_message"));
                    } else if (data.hasExtra("key_nfc_data")) {
                        // Only SBE battery tags produce data. Any other tag opens no screen.
                        final NCPBattery batteryScanInfo = parseNfcData((NfcTag) data.getParcelableExtra("key_nfc_data"));
                        if (batteryScanInfo != null) {
                            Intent batteryIntent = new Intent(this, BatteryStatusSelectionActivity.class);
                            batteryIntent.putExtra("battery_data", batteryScanInfo);
                            startActivity(batteryIntent);
                        }
                    }
                }
                break;
            // Result of the Me screen opened by openMeScreen. A new location replaces userLocation
            // and updates the archived badge. A language change relaunches with the current intent
            // so the screen is rebuilt.
            case 4:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    UserLocationParcelableItem updatedLocation = data.getParcelableExtra("update_location_result");
                    if (updatedLocation != null) {
                        userLocation = updatedLocation;
                        handleUserLocation(updatedLocation);
                    }
                    boolean languageUpdated = data.getBooleanExtra("update_language_result", false);
                    if (languageUpdated) {
                        relaunchWithIntent(getIntent());
                    }
                    return;
                }
                break;
            // Always falls back to the home tab, then shows any error text sent back from asset
            // details.
            case 3:
                bottomNavigationView.setSelectedItemId(R.id.action_home);
                if (data != null && data.hasExtra("AssetDetailsErrorText")) {
                    showSnackBar(data.getExtras().getString("AssetDetailsErrorText"));
                }
                break;
            // Result of the battery-optimisation request made in requestScanPermissions. Only an
            // OK result starts the background scan.
            case 1001:
                if (resultCode == Activity.RESULT_OK) {
                    assetScanner.startBackgroundScan();
                    return;
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // On the dashboard, back closes this activity and those below it in the task. On any other
        // tab it returns to the home tab instead.
        if (currentFragment instanceof DashboardFragment) {
            finishAffinity();
        } else {
            bottomNavigationView.setSelectedItemId(R.id.action_home);
        }
    }

    @Override
    public void onDestroy() {
        // The scanner is stopped and released before the scheduler is cancelled. The null check
        // matches onResume, which creates the scheduler only when needed.
        assetScanner.stopScan();
        assetScanner = null;
        if (appStartHandler.getAppStartUpModule() != null) {
            appStartHandler.getAppStartUpModule().cancel();
        }
        super.onDestroy();
    }

    /**
     * Called once location permissions are held. It subscribes to scan results once, then starts
     * the background scan if the tag-scan permission is ready. Otherwise it passes control to the
     * location and Bluetooth settings check.
     */
    public final void requestScanPermissions() {
        if (!scanObserverRegistered) {
            scanObserverRegistered = true;
            assetScanner.startScan().subscribe(new NavigationRefreshObserver(this));
        }
        if (assetScanner.getTagScanPermission().isReadyForScan()) {
            // Below M the background scan starts as soon as permission is present. From M on, the
            // app must also be exempt from battery optimisation, which isBluetoothOn reports.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                assetScanner.startBackgroundScan();
                return;
            } else if (assetScanner.getTagScanPermission().isBluetoothOn()) {
                assetScanner.startBackgroundScan();
                return;
            } else {
                // Asks the system to exempt this package from battery optimisation, and the answer
                // comes back as request code 1001.
                Intent enableBluetoothIntent = new Intent();
                enableBluetoothIntent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                enableBluetoothIntent.setData(Uri.parse("package:" + this.getPackageName()));
                startActivityForResult(enableBluetoothIntent, 1001);
                return;
            }
        } else {
            locationSettingsChecker.checkLocationAndBluetooth(this);
        }
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Codes 9, 10 and 11 match the requests made by requestLocationPermissions. Any denied
        // entry in a result stops the chain there.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean check;
        switch (requestCode) {
            case 9:
                check = PermissionUtils.verifyPermissions(grantResults);
                if (check) {
                    requestScanPermissions();
                    break;
                }
                break;
            // Code 10 follows the first request on Android Q and later. If the second permission
            // set is still missing it is requested under code 9, and that result then leads to
            // requestScanPermissions.
            case 10:
                check = PermissionUtils.verifyPermissions(grantResults);
                if (check) {
                    if (PermissionUtils.hasSelfPermissions(this, LocationPermissionConstants.mPermissions)) {
                        requestScanPermissions();
                        break;
                    } else {
                        ActivityCompat.requestPermissions(this, LocationPermissionConstants.mPermissions, 9);
                        break;
                    }
                }
                break;
            case 11:
                check = PermissionUtils.verifyPermissions(grantResults);
                if (check) {
                    requestScanPermissions();
                    break;
                }
                break;
        }
    }

    /**
     * From Android Q the request takes two steps: mPermissionsq under code 10, then mPermissions
     * under code 9. Older versions ask for PERMISSIONS once, under code 11. When every needed
     * permission is already held, requestScanPermissions runs at once with no prompt.
     */
    public void requestLocationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String[] mPermissionsq = LocationPermissionConstants.mPermissionsq;
            if (PermissionUtils.hasSelfPermissions(this, mPermissionsq)) {
                String[] mPermissions = LocationPermissionConstants.mPermissions;
                if (PermissionUtils.hasSelfPermissions(this, mPermissions)) {
                    requestScanPermissions();
                } else {
                    ActivityCompat.requestPermissions(this, mPermissions, 9);
                }
            } else {
                ActivityCompat.requestPermissions(this, mPermissionsq, 10);
            }
        } else {
            String[] permissions = LocationPermissionConstants.PERMISSIONS;
            if (PermissionUtils.hasSelfPermissions(this, permissions)) {
                requestScanPermissions();
            } else {
                ActivityCompat.requestPermissions(this, permissions, 11);
            }
        }
    }

    /**
     * An archived location, matched by its location code, turns on the red toolbar badge and
     * fetches user settings for AssetDetailsObserver. A null location or any other state hides the
     * badge.
     */
    public final void handleUserLocation(final UserLocationParcelableItem userLocation) {
        if (userLocation != null && userLocation.getLocationState().getLocationCode().equals(LocationArchiveState.ARCHIVED.getState())) {
            getSimpleActionBar().setRedBadgeVisible(true);
            homeRepository.getUserSettings().subscribe(new AssetDetailsObserver(this));
        } else {
            hideArchivedBanner();
        }
    }

    public final void replaceFragment(Fragment fragment) {
        // Replaces the container's fragment without a tag. The commit is not immediate, and
        // committing after the state has been saved throws.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_frame, fragment, null).commit();
    }

    public final void openMeScreen() {
        trackEvent("open_me_screen");
        // Request code 4 sends the result to the location and language handling in
        // onActivityResult.
        startActivityForResult(new Intent(this, MeActivity.class), 4);
    }

    public final void hideArchivedBanner() {
        getSimpleActionBar().setRedBadgeVisible(false);
    }

    public void showSnackBar(String message) {
        // Anchored to placeSnackBar, not to the content root used for scan messages.
        getSnackBarView().showIfNotEmpty(findViewById(R.id.placeSnackBar), message);
    }

    /**
     * Reuses a badge already on the menu item or inflates a new one into it. Later calls only
     * change the text, so repeated calls never stack badges.
     */
    public void showBadge(int id, String countValue) {
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(id);
        if (itemView != null) {
            View badge = itemView.findViewById(R.id.badge_frame_layout);
            if (badge == null) {
                // With attachToRoot true, inflate returns itemView itself, so the count lookup
                // below searches the whole item.
                badge = LayoutInflater.from(this).inflate(R.layout.layout_notification_badge,
                        itemView, true);
            }
            AppCompatTextView notificationTextView = badge.findViewById(R.id.badgeCountRed);
            notificationTextView.setText(countValue);
        }
    }

    public void hideBadge(int id) {
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(id);
        if (itemView != null) {
            // Does nothing when the item or its badge is absent. The badge is removed from the
            // item it was inflated into.
            View badge = itemView.findViewById(R.id.badge_frame_layout);
            if (badge != null) {
                itemView.removeView(badge);
            }
        }
    }

    @Override
    public boolean isOfflineCapable() {
        return true;
    }

    /**
     * Maps only SBE battery tags to NCPBattery, copying serial number, material number, health
     * status and lock state. Any other tag, or null, gives null.
     */
    private NCPBattery parseNfcData(NfcTag nfcTag) {
        NCPBattery batteryScanInfo = null;
        if (nfcTag instanceof NfcTag.SbeBattery) {
            NfcTag.SbeBattery sbeBattery = (NfcTag.SbeBattery) nfcTag;
            batteryScanInfo = new NCPBattery(sbeBattery.getSerialNumber(), sbeBattery.getMaterialNumber(), sbeBattery.isHealthStatusOk(), sbeBattery.isBatteryLocked());
        }
        return batteryScanInfo;
    }

    @Override
    public void onDataReady() {
        // Loads the user location and maps it through LocationMapper, then on the main thread
        // stores it and updates the archived badge. The subscription joins the composite
        // disposable, so it is disposed along with the activity's other subscriptions.
        homeRepository.getUserLocationItem()
                .flatMap(new LocationMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserLocationParcelableItem>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getCompositeDisposable().add(d);
                    }

                    @Override
                    public void onSuccess(UserLocationParcelableItem asset) {
                        userLocation = asset;
                        handleUserLocation(asset);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Internal exceptions are handled once and stop here. For an API error
                        // whose first error code is "1091", the user session is cleared on an io
                        // thread, and then the error gets the same handling as every other error.
                        if (CommonExtensionsKt.isAppInternalException(throwable)) {
                            handleError(throwable);
                            return;
                        } else if (throwable instanceof GenericApiException) {
                            GenericApiException apiException = (GenericApiException) throwable;
                            if (!com.google.android.gms.common.util.CollectionUtils.isEmpty(apiException.getApiErrorList().getErrors()) && apiException.getApiErrorList().getErrors().get(0).getCode().equals("1091")) {
                                homeRepository.clearUserSession()
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new ErrorDisposableObserver(NavigationActivity.this));
                            }
                        }
                        handleError(throwable);
                    }
                });
    }

    @Override
    public void onAlertStateChanged(AlertState state) {
        // Setting lastSyncTime to now delays the next transfer-cart fetch in refreshBadgeIfStale
        // by five minutes, while the alert count is fetched again at once.
        lastSyncTime = System.currentTimeMillis();
        homeRepository.getAlertCountLabel().observeOn(AndroidSchedulers.mainThread()).subscribe(new MenuCountObserver(this));
        "Alert State: ".concat(state.name());
    }

    /**
     * Zero hides the transfer-list badge. Counts from 1 to 99 show the number, and anything above
     * 99 shows a fixed string resource. Example: 42 shows "42", and 150 shows the max-count
     * string.
     */
    public void updateTransferBadge(Integer badgeCount) {
        if (badgeCount == 0) {
            hideBadge(R.id.action_transfer_list);
        } else {
            String countBadgeValue = String.valueOf(badgeCount);
            if (badgeCount > 99) {
                countBadgeValue =
                        this.getString(R.string.transfer_asset_max_badge_count);
            }

            showBadge(R.id.action_transfer_list, countBadgeValue);
        }
    }
}
