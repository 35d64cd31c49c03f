/*
 * Sets up process-wide state when Android creates the application object. It stores the
 * application context, installs a RealmDB storage delegate built from twelve Realm modules and
 * twelve storage change objects, and builds the dependency component, taking four services from
 * it. It also creates one shared AssetScanner, starts consent and Sentry setup, and fills
 * NavigatorProvider's static fields with navigator instances. Other classes read most of this
 * static state later, so the order of steps in onCreate matters, and onTerminate closes the
 * storage delegate that onCreate installed. As a BaseScreen, the class also supplies the user's
 * language code, a title and a way back to the start screen.
 */
package com.gartevo.assetmanagement.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.am.shared.addasset.db.AddAssetRealmModule;
import com.am.shared.alert.db.AlertRealmModule;
import com.am.shared.assetgroup.db.AssetGroupRealmModule;
import com.am.shared.ats.db.LanviMexRealmModule;
import com.am.shared.ci.db.CheckInventoryRealmModule;
import com.am.shared.language.db.LanguageRealmModule;
import com.am.shared.locationdata.db.LocationRealmModule;
import com.am.shared.manufacturer.db.ManufacturerRealmModule;
import com.am.shared.modeldata.db.ModelRealmModule;
import com.am.shared.transfer.db.TransferRealmModule;
import com.am.shared.user.db.UserRealmModule;
import com.am.shared.worker.db.WorkerRealmModule;
import com.raltavik.landalia.core.DidomiLandalia;
import com.gartevo.assetmanagement.start.presentation.view.StartActivity;

import app.monitor.ActivityLifecycleObserver;
import app.monitor.AppStateHelper;
import app.monitor.AppStateHolder;
import app.monitor.SentryConfig;
import app.di.ComponentMarker;
import app.di.AppComponent;
import app.di.factory2.ApplicationModule;
import app.di.factory2.DataModule;
import app.di.factory2.ServiceModule;
import app.di.factory2.ServiceModule2;
import app.di.factory2.ApiModule;
import app.di.factory2.ClientModule;
import app.di.factory2.RepositoryModule;
import app.di.factory2.ProvidersModule;
import app.base.view.BaseScreen;
import app.config.EnvironmentSettings;
import app.language.domain.LanguageInteractorContract;
import app.language.model.datamodel.LanguageModel;
import app.cache.domain.CacheStatusInteractor;
import app.storage.PersistenceStorage;
import app.storage.contract.StorageBackend;
import app.storage.realm.RealmDB;
import app.storage.exception.DbNotInitializedException;
import app.user.db.UserStorageChange;
import app.storage.inventory.CheckInventoryStorageChange;
import app.language.db.LanguageStorageChange;
import app.location.storage.LocationStorageChange;
import app.assets.storage.PositionTrackingStorageChange;
import app.manufacturer.storage.ManufacturerStorageChange;
import app.modeldata.db.ModelStorageChange;
import app.worker.storage.WorkerStorageChange;
import app.assetgroup.storage.AssetGroupStorageChange;
import h.b.c.b.db.AddAssetStorageChange;
import app.transfer.db.TransferStorageChange;
import app.alert.storage.AlertStorageChange;
import app.ats.scan.AssetScanner;
import navigator.NavigatorProvider;
import app.checkinventory.CheckInventoryNavigatorContract;
import ui.checkinventory.navigation.CheckInventoryNavigator;
import app.navigation.asset.AssetNavigator;
import app.navigation.impl.HomeNavigator;
import inventory.navigator.InventoryNavigator;
import app.location.navigator.LocationNavigator;
import app.welribex.navigator.StorageAssetNavigator;
import app.worker.view.navigator.WorkerNavigator;
import app.stockunit.navigator.StockUnitNavigator;
import h.a.a.a.d.d.a.navigation.AssetDetailsNavigator;
import app.barcode.navigation2.BarcodeScanNavigator;
import app.addqty.allocation.navigator.AddAllocationNavigator;
import app.addqty.quantityitem.navigator.AddEditQtyItemNavigator;
import app.allocationstatus.navigator.AllocationStatusNavigator;
import app.manufacturer.navigation.ManufacturerNavigator;
import allocationlist.navigator.AllocationListNavigator;
import app.quantityitem.detail.navigator.QuantityItemDetailsNavigatorImpl;
import quantityitem.quantityitemlist.navigator.QuantityAssetListNavigator;
import valrivo.navigator.TransferAllocationNavigator;
import seltalia.navigator.NearbyHelpNavigator;
import app.tags.navigator.TagNavigator;
import addasset.navigator.AddAssetNavigatorFeature;
import app.tools.navigator.ToolsNavigator;
import app.hol.navigator.HOLNavigator;

import kotlin.collections.CollectionsKt;

import io.sentry.core.Sentry;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * The main class of the application. Its onCreate() method stores the application
 * context in {@link #instance} and prepares the database, the dependency graph and
 * the screen navigators.
 */
public class LandaliaApplication extends Application implements BaseScreen {
    /**
     * Set to this application at the start of onCreate and null before that; the
     * AssetDetailsNavigator built later in onCreate receives it, so it must be assigned before
     * that point.
     */
    public static Context instance;

    /**
     * Assigned only by initDependencies, which reads the four fields below from it; all five stay
     * null until that method runs.
     */
    public AppComponent appComponent;
    public EnvironmentSettings preferences;
    public ActivityLifecycleObserver lifecycleCallbacks;
    public AppStateHelper dependencies;
    /**
     * Language source for observeResult; calling observeResult before initDependencies would
     * dereference null.
     */
    public LanguageInteractorContract repository;

    /**
     * Returns the application instance for the given context.
     */
    public static LandaliaApplication get(Context context) {
        // Throws ClassCastException when the application object is not a LandaliaApplication.
        return (LandaliaApplication) context.getApplicationContext();
    }

    /**
     * Builds the result lazily: it asks the language interactor for the user language with the
     * flag true and maps the model to its code string, so nothing is fetched until a subscriber
     * subscribes.
     */
    @Override
    public Single<String> observeResult() {
        Single<String> result = repository
                .getUserLanguage(true)
                .map(LanguageModel::getCode);
        return result;
    }

    /**
     * Returns the user to StartActivity on top of the given activity.
     */
    @Override
    public void bindActivity(Activity activity) {
        // The Intent is built with the application as its context, but it is started through the
        // passed activity, so the launch runs in that activity's task.
        Intent intent = new Intent(this, StartActivity.class);
        // The value is added as an Intent flag bit and combines with any flags already set on this
        // Intent.
        intent.addFlags(536870912);
        activity.startActivity(intent);
    }

    /**
     * Builds the whole dependency graph from eight freshly created modules and then pulls the
     * needed services out of it. onCreate calls it after the storage delegate is set and before
     * the lifecycle observer is registered, because registration uses the lifecycleCallbacks field
     * assigned here.
     */
    public final void initDependencies() {
        final ApplicationModule applicationModule = new ApplicationModule(this);
        RepositoryModule repositoryModule = new RepositoryModule();
        final DataModule dataModule = new DataModule();
        final ServiceModule serviceModule = new ServiceModule();
        final ServiceModule2 serviceModule2 = new ServiceModule2();
        final ApiModule apiModule = new ApiModule();
        final ClientModule clientModule = new ClientModule();
        final ProvidersModule providersModule = new ProvidersModule();
        // The eight modules are passed positionally, so this argument order has to match the
        // AppComponent constructor; the ninth argument is passed as null.
        AppComponent component = new AppComponent(applicationModule, dataModule, repositoryModule, serviceModule, serviceModule2, apiModule, clientModule, providersModule, null);
        this.appComponent = component;

        // Each provider is asked once here and the result is kept in a field, so later code uses
        // these same instances instead of asking the component again.
        this.lifecycleCallbacks = component.activityLifecycleObserverProvider.get();
        this.preferences = component.environmentSettingsProvider.get();
        this.repository = component.languageInteractorProvider.get();
        this.dependencies = component.appStateHelperProvider.get();

        // Records the deployment type with the flag false every time the graph is built, so it is
        // reapplied on each process start.
        preferences.setDeploymentType("playstore", false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come first: the static context is read later in this method and by other classes
        // after startup.
        instance = this;

        // Installs a CacheStatusInteractor bound to this application as the shared store,
        // replacing whatever AppStateHolder held before.
        AppStateHolder.sharedStore = new CacheStatusInteractor(this);

        ArrayList moduleList = new ArrayList<>();
        moduleList.add(new UserRealmModule());
        moduleList.add(new CheckInventoryRealmModule());
        moduleList.add(new LanguageRealmModule());
        moduleList.add(new LocationRealmModule());
        moduleList.add(new LanviMexRealmModule());
        moduleList.add(new ManufacturerRealmModule());
        moduleList.add(new ModelRealmModule());
        moduleList.add(new WorkerRealmModule());
        moduleList.add(new AssetGroupRealmModule());
        moduleList.add(new TransferRealmModule());
        moduleList.add(new AddAssetRealmModule());
        moduleList.add(new AlertRealmModule());
        // The Kotlin toList call returns a read-only List holding the same twelve module objects,
        // which RealmDB then receives.
        List modules = CollectionsKt.toList(moduleList);

        ArrayList changeList = new ArrayList<>();
        changeList.add(new UserStorageChange());
        changeList.add(new CheckInventoryStorageChange());
        changeList.add(new LanguageStorageChange());
        changeList.add(new LocationStorageChange());
        changeList.add(new PositionTrackingStorageChange());
        changeList.add(new ManufacturerStorageChange());
        changeList.add(new ModelStorageChange());
        changeList.add(new WorkerStorageChange());
        changeList.add(new AssetGroupStorageChange());
        changeList.add(new AddAssetStorageChange());
        changeList.add(new TransferStorageChange());
        changeList.add(new AlertStorageChange());
        // A second read-only list with twelve change objects for RealmDB. The order is not the
        // same as the module list: the AddAsset and Transfer entries are swapped.
        List changes = CollectionsKt.toList(changeList);

        boolean[] storageProbes = PersistenceStorage.getProbes();
        storageProbes[0] = true;
        // Only here is the storage delegate assigned; onTerminate throws if it is still null when
        // the app terminates.
        PersistenceStorage.delegate = new RealmDB(this, modules, changes);
        storageProbes[1] = true;

        // Must run before the next line; otherwise lifecycleCallbacks would still be null when it
        // is registered.
        initDependencies();
        registerActivityLifecycleCallbacks(lifecycleCallbacks);

        // Create the shared scanner once
        boolean[] scannerProbes = AssetScanner.coverageFlags();
        AssetScanner.Companion companion = AssetScanner.Companion;
        boolean[] companionProbes = AssetScanner.Companion.coverageFlags();
        try {
            // Locks on the Companion object so the null check and the creation of the scanner
            // happen as one step, and at most one AssetScanner is installed even if this code runs
            // more than once.
            synchronized (companion) {
                companionProbes[0] = true;
                companionProbes[1] = true;
                boolean[] instanceProbes = AssetScanner.coverageFlags();
                AssetScanner scanner = AssetScanner.instance;
                instanceProbes[57] = true;
                // An existing scanner is kept as it is; a new one bound to this application is
                // created only when none is set.
                if (scanner != null) {
                    companionProbes[2] = true;
                } else {
                    companionProbes[3] = true;
                    AssetScanner.setInstance(new AssetScanner(this));
                    companionProbes[4] = true;
                }
            }
        } catch (Throwable error) {
            companionProbes[5] = true;
            // Flag 5 marks the failure, then the same Throwable is rethrown, so a failure while
            // creating the scanner aborts onCreate.
            throw error;
        }
        companionProbes[6] = true;
        scannerProbes[60] = true;

        // Initialize the consent SDK in the background
        try {
            // Any Exception from the consent setup below is caught and discarded by the empty
            // handler, so onCreate still goes on to Sentry and the navigators.
            sdk.consent.ConsentManager consentSdk = sdk.consent.ConsentManager.getInstance();
            sdk.consent.TaskExecutor executorHolder = sdk.consent.TaskExecutor.getInstance();
            sdk.consent.SdkInitializer initTask = new sdk.consent.SdkInitializer(consentSdk, this, "YOUR_API_KEY", null, null, null, Boolean.FALSE);
            // Hands the init task to the SDK's executor instead of running it here, so onCreate
            // goes on without waiting for it.
            executorHolder.executor.execute(initTask);
            DidomiLandalia.sdk = sdk.consent.ConsentManager.getInstance();
            // DidomiLandalia.start is queued through runWhenReady; the code leaves it to the SDK
            // to decide when it runs relative to the init task above.
            sdk.consent.ConsentManager.getInstance().runWhenReady(DidomiLandalia::start);
        } catch (Exception e) {
        }

        try {
            // Starts Sentry with the shared SentryConfig instance; any Exception is discarded, so
            // startup continues without it.
            Sentry.init(SentryConfig.instance);
        } catch (Exception e) {
        }

        // Register the screen navigators
        boolean[] navigatorProbes;

        // Each block below creates a navigator, stores it in a static field of NavigatorProvider
        // and sets one flag in that class's array. Several field names differ from the class
        // stored in them, such as productNavigator holding the check-inventory navigator and
        // itemNavigator the stock-unit navigator.
        CheckInventoryNavigator checkInventoryNavigator = new CheckInventoryNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.productNavigator = checkInventoryNavigator;
        navigatorProbes[3] = true;

        InventoryNavigator inventoryNavigator = new InventoryNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.inventoryNavigator = inventoryNavigator;
        navigatorProbes[7] = true;

        LocationNavigator locationNavigator = new LocationNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.locationNavigator = locationNavigator;
        navigatorProbes[11] = true;

        StorageAssetNavigator storageAssetNavigator = new StorageAssetNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.storageAssetNavigator = storageAssetNavigator;
        navigatorProbes[19] = true;

        HomeNavigator homeNavigator = new HomeNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.homeNavigator = homeNavigator;
        navigatorProbes[15] = true;

        WorkerNavigator workerNavigator = new WorkerNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.workerNavigator = workerNavigator;
        navigatorProbes[23] = true;

        StockUnitNavigator stockUnitNavigator = new StockUnitNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.itemNavigator = stockUnitNavigator;
        navigatorProbes[27] = true;

        AssetNavigator assetNavigator = new AssetNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.assetListNavigator = assetNavigator;
        navigatorProbes[31] = true;

        // The only navigator built with a context, here the static application context assigned at
        // the start of onCreate.
        AssetDetailsNavigator assetDetailsNavigator = new AssetDetailsNavigator(instance);
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.assetDetailNavigator = assetDetailsNavigator;
        navigatorProbes[35] = true;

        BarcodeScanNavigator barcodeScanNavigator = new BarcodeScanNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.identifyNavigator = barcodeScanNavigator;
        navigatorProbes[39] = true;

        AddAllocationNavigator addAllocationNavigator = new AddAllocationNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.addEditAllocationNavigator = addAllocationNavigator;
        navigatorProbes[43] = true;

        AddEditQtyItemNavigator addEditQtyItemNavigator = new AddEditQtyItemNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.addEditQtyItemNavigator = addEditQtyItemNavigator;
        navigatorProbes[47] = true;

        AllocationStatusNavigator allocationStatusNavigator = new AllocationStatusNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.allocationStatusNavigator = allocationStatusNavigator;
        navigatorProbes[51] = true;

        ManufacturerNavigator manufacturerNavigator = new ManufacturerNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        // The ManufacturerNavigator goes into the field named countNavigator.
        NavigatorProvider.countNavigator = manufacturerNavigator;
        navigatorProbes[55] = true;

        AllocationListNavigator allocationListNavigator = new AllocationListNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.allocationListNavigator = allocationListNavigator;
        navigatorProbes[59] = true;

        QuantityItemDetailsNavigatorImpl quantityItemDetailsNavigator = new QuantityItemDetailsNavigatorImpl();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.quantityItemDetailsNavigator = quantityItemDetailsNavigator;
        navigatorProbes[63] = true;

        QuantityAssetListNavigator quantityAssetListNavigator = new QuantityAssetListNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.quantityAssetListNavigator = quantityAssetListNavigator;
        navigatorProbes[67] = true;

        TransferAllocationNavigator transferAllocationNavigator = new TransferAllocationNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.transferAllocationNavigator = transferAllocationNavigator;
        navigatorProbes[71] = true;

        NearbyHelpNavigator nearbyHelpNavigator = new NearbyHelpNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.nearbyHelpNavigator = nearbyHelpNavigator;
        navigatorProbes[83] = true;

        TagNavigator tagNavigator = new TagNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.tagNavigator = tagNavigator;
        navigatorProbes[75] = true;

        AddAssetNavigatorFeature addAssetNavigator = new AddAssetNavigatorFeature();
        navigatorProbes = NavigatorProvider.coverageFlags();
        CheckInventoryNavigatorContract currentNavigator = NavigatorProvider.productNavigator;
        navigatorProbes[79] = true;

        ToolsNavigator toolsNavigator = new ToolsNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        // The ToolsNavigator goes into the field named menuNavigator.
        NavigatorProvider.menuNavigator = toolsNavigator;
        navigatorProbes[91] = true;

        HOLNavigator holNavigator = new HOLNavigator();
        navigatorProbes = NavigatorProvider.coverageFlags();
        NavigatorProvider.holNavigator = holNavigator;
        navigatorProbes[87] = true;
    }

    /**
     * Closes the storage delegate before calling the parent method. If onCreate never set it, this
     * throws DbNotInitializedException, and super.onTerminate and the scanner steps that follow
     * are skipped.
     */
    @Override
    public void onTerminate() {
        boolean[] storageProbes = PersistenceStorage.getProbes();
        StorageBackend storageBackend = PersistenceStorage.delegate;
        if (storageBackend == null) {
            DbNotInitializedException exception = new DbNotInitializedException();
            storageProbes[10] = true;
            // The helper throws the checked exception without this method declaring it, and
            // writing throw here tells the compiler this branch ends.
            throw sneakyThrow(exception);
        }
        storageBackend.close();
        storageProbes[11] = true;
        super.onTerminate();
        boolean[] scannerProbes = AssetScanner.coverageFlags();
        AssetScanner.Companion.getInstance();
        scannerProbes[62] = true;
        AssetScanner.coverageFlags()[47] = true;
    }

    @Override
    public String getTitle() {
        // Returns a fixed string, whatever the build or deployment type set in initDependencies.
        return "com.example.assetapp";
    }

    // Throws the given throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is not checked when the code runs, so the original Throwable is
        // thrown unchanged. At the call site T is taken to be RuntimeException, which lets a
        // checked exception escape without a throws clause, and the method never returns normally.
        throw (T) thrown;
    }
}
