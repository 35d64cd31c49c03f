/*
 * Builds the asset group object graph by hand from three modules, each supplying an Android
 * Context. getAssetGroupApiEndpoints reads endpoint paths from a properties asset and prefixes
 * them with the environment's base URL; getMicroServiceProvider turns the add-group URL into a
 * network provider. provideAssetGroupService and provideAssetGroupStorage build the service and
 * storage that getAssetGroupRepository combines, and the inject methods hand that repository to
 * interactors. Nothing is cached between calls: the getters construct new configs, providers, DAOs
 * and services every time, and every path through getAssetGroupApiEndpoints reloads the properties
 * file. Each step marks slots in shared coverage probe arrays held here and in
 * AssetGroupFactoryFlags.
 */
package app.assetgroup.di;

import android.content.Context;

import app.network.ErrorMapper;
import app.network.MicroServiceProvider;
import network.config.NetworkConfig;
import app.storage.PersistenceStorage;
import app.asset.domain.AssetGroupFactoryFlags;
import app.assetgroup.repository.AssetGroupRepository;
import app.assetgroup.service.AddAssetGroupApi;
import app.assetgroup.service.AssetGroupApi;
import app.assetgroup.service.AssetGroupErrorHandling;
import app.assetgroup.service.AssetGroupService;
import app.assetgroup.service.AssetGroupServiceImpl;
import app.assetgroup.service.ParentAssetGroupApi;
import app.assetgroup.service.RecentStatusAssetGroupApi;
import app.assetgroup.storage2.AssetGroupStorage;
import app.assetgroup.storage2.AssetGroupStore;
import app.assetgroup.dao.AssetGroupDao;
import app.assetgroup.dao.RecentAssetGroupDao;
import assetgroup.endpoints.AssetGroupApiEndpoints;
import assetgroup.endpoints.AssetGroupEndPointConfig;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import h.b.c.a0.provider.UserProvider;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.InputStream;
import java.util.Objects;
import java.util.Properties;

/**
 * Dagger component wiring the asset group modules.
 */
public final class DaggerAssetGroupComponent {

    /**
     * Static 22-slot probe array shared by every instance, fetched lazily by getComponentFlags.
     */
    public static transient boolean[] componentFlags;

    /**
     * Supplies the Context for the user provider, and is null-checked before each service, API,
     * DAO, storage and repository step.
     */
    public final AssetGroupModule assetGroupModule;

    /**
     * Its Context is passed to EnvironmentConfig and AssetGroupEndPointConfig, and the latter uses
     * it to open the endpoint properties asset.
     */
    public final AssetGroupEnvironmentModule environmentModule;

    /**
     * Its Context goes into the NetworkConfig behind every MicroServiceProvider built here.
     */
    public final AssetGroupNetworkModule networkModule;

    /**
     * Stores the modules as given without null checks; Builder.build checks them first, but a
     * direct call with null fails only later, at the Objects.requireNonNull in whichever getter
     * first uses that module.
     */
    public DaggerAssetGroupComponent(
            AssetGroupModule assetGroupModuleParam,
            AssetGroupEnvironmentModule environmentModuleParam,
            AssetGroupNetworkModule networkModuleParam) {
        // Both locals hold the same shared array, so the constructor marks slots 0 and 21 of the
        // component probes.
        boolean[] $jacocoData = getComponentFlags();
        boolean[] $jacocoInit = getComponentFlags();
        this.assetGroupModule = assetGroupModuleParam;
        this.environmentModule = environmentModuleParam;
        this.networkModule = networkModuleParam;
        $jacocoInit[0] = true;
        $jacocoData[21] = true;
    }

    /**
     * Returns a fresh Builder; all three module setters must be called with non-null modules
     * before build succeeds.
     */
    public static Builder builder() {
        boolean[] $jacocoData = getComponentFlags();
        Builder builder = new Builder();
        $jacocoData[1] = true;
        return builder;
    }

    /**
     * Builds the four full asset group URLs plus the mock flag in three chained steps: an
     * EnvironmentConfig from the environment module's Context, then an AssetGroupEndPointConfig
     * from that Context and config, then the endpoints themselves.
     */
    public final AssetGroupApiEndpoints getAssetGroupApiEndpoints() {
        boolean[] $jacocoData = getComponentFlags();
        AssetGroupEnvironmentModule assetGroupEnvironmentModuleParam = environmentModule;
        boolean[] $jacocoInit = getComponentFlags();
        AssetGroupEnvironmentModule assetGroupEnvironmentModuleParam2 = environmentModule;
        boolean[] $jacocoData2 = AssetGroupFactoryFlags.environmentConfigFlags;
        if ($jacocoData2 == null) {
            $jacocoData2 = Offline.getProbes(-2805937343446224509L, "com/am/shared/assetgroup/di/AssetGroupEnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
            AssetGroupFactoryFlags.environmentConfigFlags = $jacocoData2;
        }
        // A null environment module throws NullPointerException here, before any Context is read
        // or asset opened.
        Objects.requireNonNull(assetGroupEnvironmentModuleParam2);
        boolean[] $jacocoInit2 = AssetGroupEnvironmentModule.getProbes();
        Context context = assetGroupEnvironmentModuleParam2.context;
        EnvironmentConfig environmentConfig = new EnvironmentConfig(context);
        $jacocoInit2[0] = true;
        $jacocoData2[3] = true;
        boolean[] $jacocoData3 = AssetGroupFactoryFlags.assetGroupEndPointConfigFlags;
        if ($jacocoData3 == null) {
            $jacocoData3 = Offline.getProbes(3070427255255616314L, "com/am/shared/assetgroup/di/AssetGroupEnvironmentModule_ProvidesAssetGroupEndPointConfigFactory", 5);
            AssetGroupFactoryFlags.assetGroupEndPointConfigFlags = $jacocoData3;
        }
        boolean[] $jacocoInit3 = AssetGroupEnvironmentModule.getProbes();
        Intrinsics.checkNotNullParameter(environmentConfig, "environmentConfig");
        $jacocoInit3[1] = true;
        Context context2 = assetGroupEnvironmentModuleParam2.context;
        AssetGroupEndPointConfig assetGroupEndPointConfig = new AssetGroupEndPointConfig(context2, environmentConfig);
        $jacocoInit3[2] = true;
        $jacocoData3[3] = true;
        $jacocoInit[3] = true;
        boolean[] $jacocoData4 = AssetGroupFactoryFlags.assetGroupApiEndPointsFlags;
        if ($jacocoData4 == null) {
            $jacocoData4 = Offline.getProbes(-5568167746244998730L, "com/am/shared/assetgroup/di/AssetGroupEnvironmentModule_ProvidesAssetGroupApiEndPointsFactory", 5);
            AssetGroupFactoryFlags.assetGroupApiEndPointsFlags = $jacocoData4;
        }
        Objects.requireNonNull(assetGroupEnvironmentModuleParam);
        boolean[] $jacocoInit4 = AssetGroupEnvironmentModule.getProbes();
        Intrinsics.checkNotNullParameter(assetGroupEndPointConfig, "assetGroupEndPointConfig");
        $jacocoInit4[3] = true;
        boolean[] $jacocoInit5 = AssetGroupEndPointConfig.getProbes();
        boolean[] $jacocoInit6 = AssetGroupEndPointConfig.getProbes();
        // Loaded afresh on every call from the asset named by the endpoint config's fileName
        // field; try-with-resources closes the stream even when load throws.
        Properties properties = new Properties();
        try {
            $jacocoInit6[15] = true;
            $jacocoInit6[16] = true;
            try (InputStream inputStream = assetGroupEndPointConfig.context.getAssets().open(assetGroupEndPointConfig.fileName)) {
                properties.load(inputStream);
            }
            $jacocoInit6[17] = true;
        } catch (Exception e) {
            // An unreadable file leaves the properties empty
            $jacocoInit6[18] = true;
            $jacocoInit6[19] = true;
        }
        $jacocoInit6[20] = true;
        $jacocoInit5[0] = true;
        // The base URL and debug flag come from the environment attributes, while the four paths
        // come from the properties file or the config's default value.
        EnvironmentAttributes environmentAttributes = assetGroupEndPointConfig.environmentConfig.getEnvironmentAttributes();
        String defaultEndPoint = assetGroupEndPointConfig.defaultValue;
        // All four paths start at the config's defaultValue and are overwritten only by keys read
        // successfully below.
        String addAssetGroupEndPoint = defaultEndPoint;
        String childAssetGroupEndPoint = defaultEndPoint;
        String parentAssetGroupEndPoint = defaultEndPoint;
        String recentStatusAssetGroupEndPoint = defaultEndPoint;
        // Keys are read in turn; the first missing one and all after it keep the default
        try {
            $jacocoInit5[1] = true;
            $jacocoInit5[2] = true;
            // getProperty returns null for a missing key, checkNotNullExpressionValue then throws
            // NullPointerException and the catch below swallows it, so that key's assignment and
            // every later one are skipped; for example, a file with only the add and child keys
            // gives file values for those two and the default for parent and recent status.
            String addValue = properties.getProperty(assetGroupEndPointConfig.getAddAssetGroupEndpointKey());
            Intrinsics.checkNotNullExpressionValue(addValue, "getProperty(KEY_ADD_ASSET_GROUP_END_POINT)");
            addAssetGroupEndPoint = addValue;
            $jacocoInit5[3] = true;
            String childValue = properties.getProperty(assetGroupEndPointConfig.getChildAssetGroupKey());
            Intrinsics.checkNotNullExpressionValue(childValue, "getProperty(KEY_CHILD_ASSET_GROUP_END_POINT)");
            childAssetGroupEndPoint = childValue;
            $jacocoInit5[4] = true;
            String parentValue = properties.getProperty(assetGroupEndPointConfig.getParentAssetGroupKey());
            Intrinsics.checkNotNullExpressionValue(parentValue, "getProperty(KEY_PARENT_ASSET_GROUP_END_POINT)");
            parentAssetGroupEndPoint = parentValue;
            $jacocoInit5[5] = true;
            String recentStatusValue = properties.getProperty(assetGroupEndPointConfig.getRecentStatusAssetGroupKey());
            Intrinsics.checkNotNullExpressionValue(recentStatusValue, "getProperty(KEY_RECENT_S\u2026US_ASSET_GROUP_END_POINT)");
            recentStatusAssetGroupEndPoint = recentStatusValue;
            $jacocoInit5[6] = true;
        } catch (Exception e) {
            $jacocoInit5[7] = true;
            $jacocoInit5[8] = true;
        }
        // Plain concatenation with no separator added: a base URL B and path P yield BP, so any
        // slash between them must already be part of one of the two strings.
        String addUrl = environmentAttributes.getBaseUrl() + addAssetGroupEndPoint;
        $jacocoInit5[9] = true;
        String childUrl = environmentAttributes.getBaseUrl() + childAssetGroupEndPoint;
        $jacocoInit5[10] = true;
        String parentUrl = environmentAttributes.getBaseUrl() + parentAssetGroupEndPoint;
        $jacocoInit5[11] = true;
        String recentStatusUrl = environmentAttributes.getBaseUrl() + recentStatusAssetGroupEndPoint;
        $jacocoInit5[12] = true;
        // The endpoints' mock flag is the environment's debug flag, not a value from the
        // properties file.
        boolean mockEnabled = environmentAttributes.getDebugOn();
        $jacocoInit5[13] = true;
        // Argument order is add, child, parent, recent status, then mock; getMicroServiceProvider
        // reads getAddAssetGroupEndPoint back from the result.
        AssetGroupApiEndpoints assetGroupApiEndpoints = new AssetGroupApiEndpoints(addUrl, childUrl, parentUrl, recentStatusUrl, mockEnabled);
        $jacocoInit5[14] = true;
        $jacocoInit4[4] = true;
        $jacocoData4[3] = true;
        $jacocoData[4] = true;
        return assetGroupApiEndpoints;
    }

    /**
     * Builds storage first, then the service, and passes both to a new AssetGroupRepository, so
     * each call yields a repository with its own storage, service, network providers and freshly
     * loaded endpoints.
     */
    public final AssetGroupRepository getAssetGroupRepository() {
        boolean[] $jacocoData = getComponentFlags();
        AssetGroupModule assetGroupModuleParam = assetGroupModule;
        AssetGroupStore provideAssetGroupStorage = provideAssetGroupStorage();
        AssetGroupService provideAssetGroupService = provideAssetGroupService();
        boolean[] $jacocoData2 = AssetGroupFactoryFlags.assetGroupRepositoryFlags;
        if ($jacocoData2 == null) {
            $jacocoData2 = Offline.getProbes(-5973047570876501650L, "com/am/shared/assetgroup/di/AssetGroupModule_ProvidesAssetGroupRepositoryFactory", 5);
            AssetGroupFactoryFlags.assetGroupRepositoryFlags = $jacocoData2;
        }
        // The module is checked here only after storage and service were built, so a null module
        // surfaces first as the NullPointerException inside provideAssetGroupStorage.
        Objects.requireNonNull(assetGroupModuleParam);
        boolean[] $jacocoInit = AssetGroupModule.getProbes();
        Intrinsics.checkNotNullParameter(provideAssetGroupStorage, "selectAssetGroupStorage");
        Intrinsics.checkNotNullParameter(provideAssetGroupService, "selectAssetGroupService");
        $jacocoInit[13] = true;
        AssetGroupRepository assetGroupRepository = new AssetGroupRepository(provideAssetGroupStorage, provideAssetGroupService);
        $jacocoInit[14] = true;
        $jacocoData2[3] = true;
        $jacocoData[13] = true;
        return assetGroupRepository;
    }

    /**
     * Gathers seven dependencies for AssetGroupServiceImpl in a fixed order: a UserProvider from
     * the module's Context, an error handler and four API interfaces each from its own provider,
     * then the endpoints. Since each getMicroServiceProvider call rebuilds the endpoints, one call
     * here builds five MicroServiceProvider instances and loads the endpoint properties six times.
     */
    public final AssetGroupService provideAssetGroupService() {
        boolean[] $jacocoData = getComponentFlags();
        AssetGroupModule assetGroupModuleParam = assetGroupModule;
        boolean[] $jacocoInit = AssetGroupFactoryFlags.userProviderFlags;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(-4848243632492130571L, "com/am/shared/assetgroup/di/AssetGroupModule_ProvidesUserProviderFactory", 5);
            AssetGroupFactoryFlags.userProviderFlags = $jacocoInit;
        }
        Objects.requireNonNull(assetGroupModuleParam);
        boolean[] $jacocoInit2 = AssetGroupModule.getProbes();
        Context context = assetGroupModuleParam.context;
        // Uses the asset group module's Context, not that of the environment or network module.
        UserProvider userProvider = new UserProvider(context);
        $jacocoInit2[0] = true;
        $jacocoInit[3] = true;
        AssetGroupModule assetGroupModuleParam2 = assetGroupModule;
        // The error handler gets a provider of its own, separate from the four used to create the
        // API interfaces below.
        ErrorMapper microServiceProvider = getMicroServiceProvider();
        boolean[] $jacocoInit3 = AssetGroupFactoryFlags.assetGroupErrorHandlingFlags;
        if ($jacocoInit3 == null) {
            $jacocoInit3 = Offline.getProbes(7458029797665372129L, "com/am/shared/assetgroup/di/AssetGroupModule_ProvidesAssetGroupErrorHandlingFactory", 5);
            AssetGroupFactoryFlags.assetGroupErrorHandlingFlags = $jacocoInit3;
        }
        Objects.requireNonNull(assetGroupModuleParam2);
        boolean[] $jacocoInit4 = AssetGroupModule.getProbes();
        Intrinsics.checkNotNullParameter(microServiceProvider, "microServiceProvider");
        $jacocoInit4[11] = true;
        AssetGroupErrorHandling assetGroupErrorHandling = new AssetGroupErrorHandling(microServiceProvider);
        $jacocoInit4[12] = true;
        $jacocoInit3[3] = true;
        $jacocoData[7] = true;
        AssetGroupModule assetGroupModuleParam3 = assetGroupModule;
        ErrorMapper microServiceProvider2 = getMicroServiceProvider();
        boolean[] $jacocoInit5 = AssetGroupFactoryFlags.assetGroupApiFlags;
        if ($jacocoInit5 == null) {
            $jacocoInit5 = Offline.getProbes(8216209715963413826L, "com/am/shared/assetgroup/di/AssetGroupModule_ProvidesAssetGroupApiFactory", 5);
            AssetGroupFactoryFlags.assetGroupApiFlags = $jacocoInit5;
        }
        Objects.requireNonNull(assetGroupModuleParam3);
        boolean[] $jacocoInit6 = AssetGroupModule.getProbes();
        Intrinsics.checkNotNullParameter(microServiceProvider2, "microServiceProvider");
        $jacocoInit6[5] = true;
        // The four APIs are created the same way, each through createService on a separately built
        // provider.
        AssetGroupApi assetGroupApi = microServiceProvider2.createService(AssetGroupApi.class);
        $jacocoInit6[6] = true;
        $jacocoInit5[3] = true;
        $jacocoData[8] = true;
        AssetGroupModule assetGroupModuleParam4 = assetGroupModule;
        ErrorMapper microServiceProvider3 = getMicroServiceProvider();
        boolean[] $jacocoInit7 = AssetGroupFactoryFlags.parentAssetGroupApiFlags;
        if ($jacocoInit7 == null) {
            $jacocoInit7 = Offline.getProbes(-4903208872760105684L, "com/am/shared/assetgroup/di/AssetGroupModule_ProvidesParentAssetGroupApiFactory", 5);
            AssetGroupFactoryFlags.parentAssetGroupApiFlags = $jacocoInit7;
        }
        Objects.requireNonNull(assetGroupModuleParam4);
        boolean[] $jacocoInit8 = AssetGroupModule.getProbes();
        Intrinsics.checkNotNullParameter(microServiceProvider3, "microServiceProvider");
        $jacocoInit8[7] = true;
        ParentAssetGroupApi parentAssetGroupApi = microServiceProvider3.createService(ParentAssetGroupApi.class);
        $jacocoInit8[8] = true;
        $jacocoInit7[3] = true;
        $jacocoData[9] = true;
        AssetGroupModule assetGroupModuleParam5 = assetGroupModule;
        ErrorMapper microServiceProvider4 = getMicroServiceProvider();
        boolean[] $jacocoInit9 = AssetGroupFactoryFlags.addAssetGroupApiFlags;
        if ($jacocoInit9 == null) {
            $jacocoInit9 = Offline.getProbes(-8864749337251849501L, "com/am/shared/assetgroup/di/AssetGroupModule_ProvidesAddAssetGroupApiFactory", 5);
            AssetGroupFactoryFlags.addAssetGroupApiFlags = $jacocoInit9;
        }
        Objects.requireNonNull(assetGroupModuleParam5);
        boolean[] $jacocoInit10 = AssetGroupModule.getProbes();
        Intrinsics.checkNotNullParameter(microServiceProvider4, "microServiceProvider");
        $jacocoInit10[3] = true;
        AddAssetGroupApi addAssetGroupApi = microServiceProvider4.createService(AddAssetGroupApi.class);
        $jacocoInit10[4] = true;
        $jacocoInit9[3] = true;
        $jacocoData[10] = true;
        AssetGroupModule assetGroupModuleParam6 = assetGroupModule;
        ErrorMapper microServiceProvider5 = getMicroServiceProvider();
        boolean[] $jacocoInit11 = AssetGroupFactoryFlags.recentStatusAssetGroupApiFlags;
        if ($jacocoInit11 == null) {
            $jacocoInit11 = Offline.getProbes(-2828756631006694720L, "com/am/shared/assetgroup/di/AssetGroupModule_ProvidesRecentStatusAssetGroupApiFactory", 5);
            AssetGroupFactoryFlags.recentStatusAssetGroupApiFlags = $jacocoInit11;
        }
        Objects.requireNonNull(assetGroupModuleParam6);
        boolean[] $jacocoInit12 = AssetGroupModule.getProbes();
        Intrinsics.checkNotNullParameter(microServiceProvider5, "microServiceProvider");
        $jacocoInit12[9] = true;
        RecentStatusAssetGroupApi recentStatusAssetGroupApi = microServiceProvider5.createService(RecentStatusAssetGroupApi.class);
        $jacocoInit12[10] = true;
        $jacocoInit11[3] = true;
        $jacocoData[11] = true;
        // Fetched last, after the APIs, to give the service the four full URLs and the mock flag;
        // this is the sixth load of the properties file in this call.
        AssetGroupApiEndpoints assetGroupApiEndPoints = getAssetGroupApiEndpoints();
        boolean[] $jacocoInit13 = AssetGroupFactoryFlags.assetGroupServiceFlags;
        if ($jacocoInit13 == null) {
            $jacocoInit13 = Offline.getProbes(-5853944850723779938L, "com/am/shared/assetgroup/di/AssetGroupModule_ProvideAssetGroupServiceFactory", 5);
            AssetGroupFactoryFlags.assetGroupServiceFlags = $jacocoInit13;
        }
        Objects.requireNonNull(assetGroupModuleParam);
        boolean[] $jacocoInit14 = AssetGroupModule.getProbes();
        Intrinsics.checkNotNullParameter(userProvider, "userProvider");
        Intrinsics.checkNotNullParameter(assetGroupErrorHandling, "errorHandling");
        Intrinsics.checkNotNullParameter(assetGroupApi, "assetGroupApi");
        Intrinsics.checkNotNullParameter(parentAssetGroupApi, "parentAssetGroupApi");
        Intrinsics.checkNotNullParameter(addAssetGroupApi, "addAssetGroupApi");
        Intrinsics.checkNotNullParameter(recentStatusAssetGroupApi, "recentStatusAssetGroupApi");
        Intrinsics.checkNotNullParameter(assetGroupApiEndPoints, "modelApiEndpoints");
        $jacocoInit14[15] = true;
        // Positional order is user provider, error handling, then the asset group, parent, add and
        // recent status APIs, then the endpoints.
        AssetGroupServiceImpl assetGroupServiceImpl = new AssetGroupServiceImpl(userProvider, assetGroupErrorHandling, assetGroupApi, parentAssetGroupApi, addAssetGroupApi, recentStatusAssetGroupApi, assetGroupApiEndPoints);
        $jacocoInit14[16] = true;
        $jacocoInit13[3] = true;
        $jacocoData[12] = true;
        return assetGroupServiceImpl;
    }

    /**
     * Reads PersistenceStorage.INSTANCE once and hands that same object to both DAOs, then
     * combines them in a new AssetGroupStorage returned through the AssetGroupStore type.
     */
    public final AssetGroupStore provideAssetGroupStorage() {
        boolean[] $jacocoData = getComponentFlags();
        AssetGroupModule assetGroupModuleParam = assetGroupModule;
        boolean[] $jacocoInit = AssetGroupFactoryFlags.assetGroupDaoFlags;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(5985659518196446351L, "com/am/shared/assetgroup/di/AssetGroupModule_ProvidesAssetGroupDaoFactory", 5);
            AssetGroupFactoryFlags.assetGroupDaoFlags = $jacocoInit;
        }
        Objects.requireNonNull(assetGroupModuleParam);
        boolean[] $jacocoInit2 = AssetGroupModule.getProbes();
        PersistenceStorage persistenceStorage = PersistenceStorage.INSTANCE;
        AssetGroupDao assetGroupDao = new AssetGroupDao(persistenceStorage);
        $jacocoInit2[1] = true;
        $jacocoInit[3] = true;
        AssetGroupModule assetGroupModuleParam2 = assetGroupModule;
        boolean[] $jacocoInit3 = AssetGroupFactoryFlags.recentAssetGroupDaoFlags;
        if ($jacocoInit3 == null) {
            $jacocoInit3 = Offline.getProbes(8478992776200252218L, "com/am/shared/assetgroup/di/AssetGroupModule_ProvidesRecentAssetGroupDaoFactory", 5);
            AssetGroupFactoryFlags.recentAssetGroupDaoFlags = $jacocoInit3;
        }
        Objects.requireNonNull(assetGroupModuleParam2);
        boolean[] $jacocoInit4 = AssetGroupModule.getProbes();
        RecentAssetGroupDao recentAssetGroupDao = new RecentAssetGroupDao(persistenceStorage);
        $jacocoInit4[2] = true;
        $jacocoInit3[3] = true;
        boolean[] $jacocoInit5 = AssetGroupFactoryFlags.assetGroupStorageFlags;
        if ($jacocoInit5 == null) {
            $jacocoInit5 = Offline.getProbes(6739395739770168242L, "com/am/shared/assetgroup/di/AssetGroupModule_ProvideAssetGroupStorageFactory", 5);
            AssetGroupFactoryFlags.assetGroupStorageFlags = $jacocoInit5;
        }
        Objects.requireNonNull(assetGroupModuleParam);
        boolean[] $jacocoInit6 = AssetGroupModule.getProbes();
        Intrinsics.checkNotNullParameter(assetGroupDao, "assetGroupDao");
        Intrinsics.checkNotNullParameter(recentAssetGroupDao, "recentAssetGroupDaoContract");
        $jacocoInit6[19] = true;
        AssetGroupStorage assetGroupStorage = new AssetGroupStorage(assetGroupDao, recentAssetGroupDao);
        $jacocoInit6[20] = true;
        $jacocoInit5[3] = true;
        $jacocoData[2] = true;
        return assetGroupStorage;
    }

    /**
     * Builds a network provider whose NetworkConfig gets the network module's Context and the
     * add-group URL from freshly built endpoints, with the last two NetworkConfig arguments fixed
     * at null and false; the result is declared as ErrorMapper, the type the service steps call
     * createService on.
     */
    public final ErrorMapper getMicroServiceProvider() {
        boolean[] $jacocoData = getComponentFlags();
        AssetGroupNetworkModule assetGroupNetworkModuleParam = networkModule;
        AssetGroupApiEndpoints assetGroupApiEndPoints = getAssetGroupApiEndpoints();
        boolean[] $jacocoInit = AssetGroupFactoryFlags.networkConfigFlags;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(1060042181804644229L, "com/am/shared/assetgroup/di/AssetGroupNetworkModule_ProvidesNetworkConfigFactory", 5);
            AssetGroupFactoryFlags.networkConfigFlags = $jacocoInit;
        }
        Objects.requireNonNull(assetGroupNetworkModuleParam);
        boolean[] $jacocoInit2 = AssetGroupNetworkModule.getProbes();
        Intrinsics.checkNotNullParameter(assetGroupApiEndPoints, "assetGroupApiEndpoints");
        $jacocoInit2[0] = true;
        Context context = assetGroupNetworkModuleParam.context;
        boolean[] $jacocoInit3 = AssetGroupApiEndpoints.getProbes();
        // Only this add-group URL reaches the network config; the child, parent and recent status
        // URLs and the mock flag are dropped here.
        String str = assetGroupApiEndPoints.getAddAssetGroupEndPoint();
        $jacocoInit3[0] = true;
        NetworkConfig networkConfig = new NetworkConfig(context, str, null, false);
        $jacocoInit2[1] = true;
        $jacocoInit[3] = true;
        $jacocoData[5] = true;
        AssetGroupNetworkModule assetGroupNetworkModuleParam2 = networkModule;
        boolean[] $jacocoInit4 = AssetGroupFactoryFlags.microServiceProviderFlags;
        if ($jacocoInit4 == null) {
            $jacocoInit4 = Offline.getProbes(8939358587516549382L, "com/am/shared/assetgroup/di/AssetGroupNetworkModule_ProvidesMicroServiceProviderFactory", 5);
            AssetGroupFactoryFlags.microServiceProviderFlags = $jacocoInit4;
        }
        Objects.requireNonNull(assetGroupNetworkModuleParam2);
        boolean[] $jacocoInit5 = AssetGroupNetworkModule.getProbes();
        Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
        $jacocoInit5[2] = true;
        MicroServiceProvider microServiceProvider = new MicroServiceProvider(networkConfig);
        $jacocoInit5[3] = true;
        $jacocoInit4[3] = true;
        $jacocoData[6] = true;
        return microServiceProvider;
    }

    /**
     * Each injection builds a new repository graph, so two interactors injected from one component
     * share no repository, service or storage instance.
     */
    public void inject(assetgroup.domain.GetAssetGroupInteractor instance) {
        instance.setSelectAssetGroupRepositoryContract(getAssetGroupRepository());
    }

    /**
     * Same wiring as the other overload, through the same setter name on
     * UpdateAssetGroupInteractor.
     */
    public void inject(assetgroup.domain.UpdateAssetGroupInteractor instance) {
        instance.setSelectAssetGroupRepositoryContract(getAssetGroupRepository());
    }

    /**
     * Lazily fetches the 22-slot probe array and caches it in componentFlags; the constructor,
     * builder() and the getters call it first, so slot indexes 0 to 21 are the valid range.
     */
    public static boolean[] getComponentFlags() {
        boolean[] $jacocoData = componentFlags;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(-8812907647489984626L, "com/am/shared/assetgroup/di/DaggerAssetGroupComponent", 22);
            componentFlags = $jacocoData;
        }
        return $jacocoData;
    }

    /**
     * Collects the three modules through chained setters; calling a setter again replaces the
     * module set earlier.
     */
    public static final class Builder {
        /**
         * Nine-slot probe array for the builder, fetched lazily by getBuilderFlags.
         */
        public static transient boolean[] builderFlags;

        public AssetGroupEnvironmentModule environmentModule;

        public AssetGroupModule assetGroupModule;

        public AssetGroupNetworkModule networkModule;

        /**
         * Starts with all three modules null, so build fails until each setter has been given a
         * non-null module.
         */
        public Builder() {
            boolean[] $jacocoData = getBuilderFlags();
            boolean[] $jacocoInit = getBuilderFlags();
            $jacocoData[8] = true;
            $jacocoInit[0] = true;
        }

        /**
         * Accepts null without complaint; the check happens only in build.
         */
        public Builder assetGroupModule(AssetGroupModule assetGroupModuleParam) {
            boolean[] $jacocoInit = getBuilderFlags();
            this.assetGroupModule = assetGroupModuleParam;
            $jacocoInit[1] = true;
            return this;
        }

        public Builder environmentModule(AssetGroupEnvironmentModule assetGroupEnvironmentModuleParam) {
            boolean[] $jacocoInit = getBuilderFlags();
            this.environmentModule = assetGroupEnvironmentModuleParam;
            $jacocoInit[2] = true;
            return this;
        }

        public Builder networkModule(AssetGroupNetworkModule networkModuleParam) {
            boolean[] $jacocoInit = getBuilderFlags();
            this.networkModule = networkModuleParam;
            $jacocoInit[3] = true;
            return this;
        }

        /**
         * Checks the asset group, environment and network modules in that order, so when several
         * are missing the IllegalStateException from checkBuilderRequirement names the first
         * missing one in that order.
         */
        public DaggerAssetGroupComponent build() {
            boolean[] $jacocoInit = getBuilderFlags();
            dagger.internal.Preconditions.checkBuilderRequirement(assetGroupModule, AssetGroupModule.class);
            $jacocoInit[4] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(environmentModule, AssetGroupEnvironmentModule.class);
            $jacocoInit[5] = true;
            dagger.internal.Preconditions.checkBuilderRequirement(networkModule, AssetGroupNetworkModule.class);
            $jacocoInit[6] = true;
            DaggerAssetGroupComponent daggerAssetGroupComponent = new DaggerAssetGroupComponent(assetGroupModule, environmentModule, networkModule);
            $jacocoInit[7] = true;
            return daggerAssetGroupComponent;
        }

        /**
         * Same lazy fetch as getComponentFlags, but for the builder's own array of 9 slots.
         */
        public static boolean[] getBuilderFlags() {
            boolean[] $jacocoData = builderFlags;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(8866168246753312449L, "com/am/shared/assetgroup/di/DaggerAssetGroupComponent$Builder", 9);
                builderFlags = $jacocoData;
            }
            return $jacocoData;
        }
    }
}
