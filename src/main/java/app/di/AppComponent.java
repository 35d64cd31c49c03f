/*
 * Builds the application's object graph by hand: the constructor turns eight module objects into
 * provider fields, and the create methods hand out feature subcomponents that read those fields.
 * Most providers are wrapped in Dagger's DoubleCheck, which runs the factory on the first get()
 * and returns that same object afterwards. A few providers are left unwrapped and go back to their
 * factory on every get(). Environment attributes flow into several URL strings, each URL into its
 * own Retrofit, and all four Retrofits share one OkHttpClient, call adapter factory and converter
 * factory. The subcomponents declared here are inner classes, so they can reach app-wide providers
 * through AppComponent.this while caching their own feature objects per instance.
 */
package app.di;

import android.app.DownloadManager;
import android.content.Context;

import app.di.providers.UserDashboardProvider;
import app.di.providers.PositionTrackingProvider;
import app.di.providers.NetworkProvider;
import app.di.providers.Contract;
import app.di.providers.PermissionRequest;
import app.di.providers.ScanProvider;
import app.cart.menu.CartMenuRepository;
import app.cart.menu.TrackingRepositoryImpl;
import app.asset.common.di.AssetCommonModule;
import app.asset.common.di.AssetSelectionFactory;
import app.asset.common.model.AssetSelection;
import app.asset.data.AppliedSortAndFilters;
import app.asset.service.remote.AssetServiceApi;
import app.asset.service.remote.AssetServiceDataSource;
import app.asset.service.repository.AssetServiceRepository;
import app.asset.inject.AssetServiceApiFactory;
import app.asset.inject.AssetModule;
import app.asset.inject.AssetServiceRemoteDataSourceFactory;
import app.asset.inject.AssetServiceContractFactory;
import app.asset.inject.ServiceItemRepositoryFactory;
import asset.service.mapper.ServiceItemRepository;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentSettings;
import app.context.AppContextHolder;
import app.context.PositionTrackingGateway;
import app.context.TrackingContextFactory;
import app.context.TrackingApiFactory;
import app.context.AssetDetailsPresenterFactory;
import app.context.ActivityContextFactory;
import app.context.AssetMapInteractorFactory;
import app.context.TransferHistoryModule;
import app.context.AssetDetailsFactory;
import app.context.ContactUsFactory;
import app.context.AssetDetailsViewModelFactory;
import app.context.AssetDetailsMapperFactory;
import app.context.WarrantyExchangeApiFactory;
import app.context.PositionTrackingModule;
import app.context.AssetMapFactory;
import app.context.TrackingInteractorFactory;
import app.context.WarrantyExchangeFactory;
import app.context.DdIdentifierFactory;
import app.context.AssetMapServiceFactory;
import app.context.TransferHistoryFactory;
import app.context.FeatureToggleFactory;
import app.asset.mapper.AttachmentSource;
import app.asset.details.wrapper.PositionTrackingApi;
import asset.details.wrapper.AssetMarker;
import asset.details.ui.AssetStatusState;
import asset.details.ui.AssetDetailsMapper;
import app.sbe.flowcontroller.DisableBatteryFlowController;
import app.asset.details.model.AssetDetailsRepositoryContract;
import app.troubleshooting.flow.TroubleshootingFlowController;
import app.asset.details.model.section.DetailSectionWrapper;
import app.context2.AlertComponent;
import app.context2.ContextHolder;
import app.context2.AppliedSortAndFiltersFactory;
import app.context2.TransferRepositoryFactory;
import app.context2.AlertApiFactory;
import app.context2.AlertDatabaseFactory;
import app.context2.AlertAssetSyncFailedFactory;
import app.context2.AlertDetailToggleFactory;
import app.context2.AlertDetailHistoryFactory;
import app.context2.AlertLocalFactory;
import app.context2.AlertDetailViewModelFactory;
import app.context2.AlertDetailMenuFactory;
import app.context2.AlertDetailAssetFactory;
import app.context2.AlertDetailTransferFactory;
import app.context2.AlertDetailOptionsFactory;
import app.context2.AlertListViewModelFactory;
import app.context2.AlertServiceFactory;
import app.context2.EmptyPlaceholder;
import app.context2.AlertStorageFactory;
import app.context2.AlertDetailSummaryFactory;
import app.context2.FeatureToggleRepositoryFactory;
import app.context2.TransferCartRepositoryFactory;
import app.di.factory.UserProvider;
import app.di.factory.ServiceProvider;
import app.di.factory.AlertSettingsProvider;
import app.di.factory.AssetApiContract;
import app.di.factory.ServiceComponent;
import app.di.factory2.BackendRetrofitProvider;
import app.di.factory2.BaseUrlProvider;
import app.di.factory2.ConverterFactory;
import app.di.factory2.HttpClientFactory;
import app.di.factory2.ImageLoaderProvider;
import app.di.factory2.RetrofitProvider;
import app.di.factory2.UrlBuilderFactory;
import app.di.factory2.ApiModule;
import app.di.factory2.GroupFactory;
import app.di.factory2.ApplicationContextFactory;
import app.di.factory2.ApplicationModule;
import app.di.factory2.CacheProvider;
import app.di.factory2.ListRepositoryFactory;
import app.di.factory2.ClientModule;
import app.di.factory2.CodeFactory;
import app.di.factory2.ContextAnalyticsFactory;
import app.di.factory2.ContextPreferencesFactory;
import app.di.factory2.ContextServiceFactory;
import app.di.factory2.ContextSettingsFactory;
import app.di.factory2.GsonFactory;
import app.di.factory2.DataModule;
import app.di.factory2.DataStoreProvider;
import app.di.factory2.DefaultServiceFactory;
import app.di.factory2.DescriptionFactory;
import app.di.factory2.DownloadClientProvider;
import app.di.factory2.DownloadManagerProvider;
import app.di.factory2.DownloadTaskProvider;
import app.di.factory2.EnvironmentFactory;
import app.di.factory2.ContextStorageFactory;
import app.di.factory2.GsonProvider;
import app.di.factory2.OkHttpClientProvider;
import app.di.factory2.RestAdapterProvider;
import app.di.factory2.KeyFactory;
import app.di.factory2.LabelFactory;
import app.di.factory2.ManagerFactory;
import app.di.factory2.PreferencesProvider;
import app.di.factory2.ProvidersModule;
import app.di.factory2.RepositoryFactory;
import app.di.factory2.RepositoryModule;
import app.di.factory2.ApiClientFactory;
import app.di.factory2.ConfigProvider;
import app.di.factory2.EndpointUrlProvider;
import app.di.factory2.IdentifierFactory;
import app.di.factory2.ServiceModule;
import app.di.factory2.ServiceModule2;
import app.di.factory2.HostFactory;
import app.di.factory2.ServiceClientFactory;
import app.di.factory2.StorageProvider;
import app.di.factory2.SingletonProvider;
import app.di.factory2.PathFactory;
import app.di.factory2.UrlConcatFactory;
import app.download.DownloadTask;
import h.a.a.c.b.repository.AlertRepository;
import app.language.domain.LanguageInteractorContract;
import app.alerts.detail.AlertDetailIntentFactory;
import app.alerts.detail.GatewayOfflineAlertDetailFragment;
import app.alerts.detail.ServiceAlertFragment;
import alert.detail.actions.AssetSyncFailedRepository;
import alert.detail.actions.AlertDetailViewModelImpl;
import alert.detail.actions.UniqueAlertDetailPresenter;
import alert.detail.actions.AlertDetailGatewayImpl;
import alert.detail.actions.WorkerAlertDetailPresenter;
import alert.detail.actions.AlertDetailPresenter;
import alert.detail.actions.TransferAlertDetailPresenter;
import alert.detail.actions.AlertDetailActionsImpl;
import alert.detail.actions.AlertListRepository;
import alert.detail.actions.QtyAlertDetailPresenter;
import app.monitor.ActivityLifecycleObserver;
import app.monitor.AppStateHelper;
import app.barcode.navigation.MultipleBarcodeScannerNavigator;
import app.network.interceptor.TokenFailureInterceptor;
import app.network.interceptor2.NetworkConnectionInterceptor;
import app.service.network.ServiceRetrofitApi;
import app.service.network.ServiceApi;
import app.service.repository.ServiceRepository;
import app.service.repository.ServiceAssociationApi;
import app.main.feature.service.module.BaseModule;
import app.main.feature.service.module.FeatureModule;
import app.checkinventory.di.NavigationTarget;
import app.main.feature.service.module.ServiceFactory;
import app.main.feature.service.module.ContextFactory;
import app.main.feature.service.module.ViewModelFactory;
import app.main.feature.service.module.PresenterFactory;
import app.main.feature.service.module.UseCaseFactory;
import app.main.feature.service.module.DataSourceFactory;
import app.attachment.data.ServiceRepositoryImpl;
import app.attachment.data.AttachmentRepository;
import app.checkinventory.data.CheckInventoryRepositoryImpl;
import app.checkinventory.di.NavigationProvider;
import app.checkinventory.di.InventoryProvider;
import app.reader.di.ReaderGraph;
import app.checkinventory.di.ContractMarker;
import app.checkinventory.di.CheckInventoryInteractorProvider;
import app.checkinventory.di.InventoryStorageProvider;
import app.checkinventory.di.WorkerInteractorProvider;
import app.checkinventory.di.ScopeKey;
import app.checkinventory.listeners.DetailHolder;
import contactus.data.ContactUsInfoApi;
import contactus.data.ContactUsInfoRepository;
import app.contactus.data.repository.ContactUsDataRepository;
import app.settings.inject.SettingsApiFactory;
import app.settings.inject.SettingsModule;
import app.settings.inject.SettingsMapperFactory;
import app.settings.inject.SettingsDataSourceFactory;
import app.settings.inject.SettingsRepositoryFactory;
import app.contactus.domain.ContactUsDomainRepository;
import app.search.di.AssetComponent;
import app.main.feature.asset.create.di.AddAssetModule;
import app.main.feature.asset.create.di.CurrencyInfoSourceImplFactory;
import app.main.feature.asset.create.di.AddAssetInteractorFactory;
import app.main.feature.asset.create.di.CurrencyInteractorFactory;
import app.main.feature.asset.create.di.DocumentUploadInteractorFactory;
import app.main.feature.asset.create.di.IdentifyFlowControllerFactory;
import app.main.feature.asset.create.di.LocationWorkerRuleFactory;
import app.main.feature.asset.create.di.IdentificationRuleFactory;
import app.main.feature.asset.create.di.AssetAddRepositoryImplFactory;
import app.main.feature.asset.create.di.DocumentUploaderFactory;
import app.main.feature.asset.create.di.GetFeatureToggleInteractorFactory;
import app.asset.add.repository.AssetCheck;
import app.asset.add.repository.AssetRule;
import app.asset.add.repository.AssetAddRepository;
import app.asset.add.repository.DocumentUploadApi;
import app.currency.info.CurrencyInfoSource;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.FillAssetDetailsActivity;
import com.gartevo.assetmanagement.uniqueasset.addasset.presentation.view.AddAssetResponseActivity;
import com.gartevo.assetmanagement.uniqueasset.assetdetails.presentation.view.AssetDetailsActivity;
import h.a.a.a.d.d.a.navigation.AssetDetailsNavigator;
import okhttp3.OkHttpClient;
import com.google.gson.Gson;
import app.activetracking.domain.ActiveTrackingUseCase;
import app.cache.domain.CacheStatusPolicy;
import h.b.c.b.c.addasset.AddAssetUseCase;
import app.domain.currency.CurrencyUseCase;
import network.connectivity.ConnectivityProvider;
import app.document.domain.DocumentUploader;
import app.user.domain.UserAuthRepository;
import app.user.domain.UserApi;
import h.b.c.a0.provider.UserProviderApi;
import assetgroup.domain.UpdateAssetGroupInteractor;
import app.alert.domain.UserAlertSettingsUseCase;
import app.alert.domain.AlertAction;
import app.alert.domain.AlertAssetSyncFailed;
import app.alert.domain.AlertDetails;
import app.alert.domain.AlertListUseCase;
import app.transfer.uniqueasset.UniqueAssetToTransferContract;
import app.transfer.history.AssetTransferHistoryInteractor;
import app.transfer.cart.ViewCartInteractor;
import app.asset.domain.AssetService;
import app.asset.domain.AssetStatusUseCase;
import app.worker.domain.WorkerUseCases;
import app.checkinventory.convert.CheckInventoryUseCase;
import featuretoggle.domain.FeatureToggleInteractor;
import app.lanvimex.domain.PositionTrackingUseCase;
import app.ats.scan.AssetScanner;
import app.location.LocationSettingsChecker;
import app.startup.AppStartHandler;
import feature.identify.flowcontroller.IdentifyFlowController;
import app.asset.details.model.PrimarySectionsBuilder;
import warrantyexchange.domain.WarrantyExchangeUseCase;
import tools.features.presentation.DDIdentifier;
import core.ui.share.ShareModule;
import app.asset.details.model.SecondarySectionsBuilder;
import dagger.internal.DoubleCheck;
import retrofit2.Retrofit;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import javax.inject.Provider;
import com.gartevo.assetmanagement.start.presentation.view.StartActivity;
import app.legal.presenter.StartRepositoryContract;
import app.status.contract.StatusSource;
import legal.model.LegalRequest;
import legal.model.LegalResponse;
import legal.model.LegalStartPresenterFactory;
import legal.model.LegalStatus;
import app.addqty.factory.InteractorProvider;
import app.addqty.factory.ViewModelProvider;
import app.user.domain.PushNotificationRepository;
import app.user.settings.UserSettingsRepository;
import com.gartevo.assetmanagement.usersettings.presentation.view.MeActivity;
import login.flowcontroller.LoginFlowController;
import legal.model.LegalUserInteractorFactory;
import legal.model.LegalViewFactory;
import legal.model.StartViewFactory;
import start.di.StartModule;
import start.view.EnvironmentLabelProvider;
import start.view.StartFlowController;

// Dagger component that wires the application-wide providers and creates the feature subcomponents.
public final class AppComponent implements ComponentMarker {
  /**
   * Cached lifecycle observer built from the ApplicationModule alone, with no other provider as
   * input.
   */
  public Provider<ActivityLifecycleObserver> activityLifecycleObserverProvider;

  /**
   * Application Context, cached and assigned second in the constructor, because many factories
   * here and in the subcomponents take this provider as an input.
   */
  public Provider<Context> contextProvider;

  /**
   * EnvironmentSettings is the root of the environment chain: EnvironmentAttributes is built from
   * it, and every URL string below comes from those attributes. The OkHttpClient factory also
   * takes it as an input.
   */
  public Provider<EnvironmentSettings> environmentSettingsProvider;

  public Provider<LanguageInteractorContract> languageInteractorProvider;

  public Provider<AppStateHelper> appStateHelperProvider;

  /**
   * Read by seven string factories: description, code, label, key, apiPath, servicePath and
   * service2Path. Because it is cached, all seven read the same attributes object.
   */
  public Provider<EnvironmentAttributes> environmentAttributesProvider;

  /**
   * Description and code are the first two inputs of all five URL providers: downloadUrl,
   * mainBaseUrl, apiBaseUrl, serviceBaseUrl and service2BaseUrl. A change to either string moves
   * every endpoint built here.
   */
  public Provider<String> descriptionProvider;

  public Provider<String> codeProvider;

  /**
   * Third input of the download URL only; no other URL reads it.
   */
  public Provider<String> labelProvider;

  /**
   * Download URL string from PathFactory on the ClientModule; DownloadTaskProvider is its only
   * consumer here.
   */
  public Provider<String> downloadUrlProvider;

  public Provider<DownloadManager> downloadManagerProvider;

  /**
   * Holds a ConnectivityProvider from StorageProvider and is not wrapped in DoubleCheck, so
   * nothing here caches its result between gets. Both the download task and the
   * NetworkConnectionInterceptor provider take it as an input.
   */
  public Provider<ConnectivityProvider> fileStoreProvider;

  /**
   * The app-wide UserApi. It is read by the download task and by the Account, Playback, Reader,
   * Search, Start and MeActivity subcomponents, so every one of them sees the same instance while
   * this AppComponent lives.
   */
  public Provider<UserApi> deviceInfoProvider;

  public Provider<DownloadTask> downloadTaskProvider;

  /**
   * The app-wide UserAuthRepository, read by the Start and MeActivity subcomponents.
   */
  public Provider<UserAuthRepository> deviceAnalyticsProvider;

  /**
   * The app-wide AssetService, read by the Reader subcomponent and twice by the Subscription
   * subcomponent: once for its AttachmentSource and once for its asset-details repository.
   */
  public Provider<AssetService> preferencesStoreProvider;

  /**
   * The app-wide PositionTrackingUseCase, read by the Account, Reader and Search subcomponents.
   */
  public Provider<PositionTrackingUseCase> downloadClientProvider;

  /**
   * Third input of the main base URL only.
   */
  public Provider<String> keyProvider;

  /**
   * Base URL of mainRetrofitProvider, built from description, code and key.
   */
  public Provider<String> mainBaseUrlProvider;

  /**
   * UserProviderApi from ContextPreferencesFactory. It is the first input of the shared
   * OkHttpClient.
   */
  public Provider<UserProviderApi> networkStatusProvider;

  /**
   * NetworkConnectionInterceptor built from the uncached ConnectivityProvider and the context. It
   * is the second input of the shared OkHttpClient.
   */
  public Provider<NetworkConnectionInterceptor> dataStoreProvider;

  /**
   * TokenFailureInterceptor from ListRepositoryFactory, assigned without DoubleCheck. It is the
   * third input of the shared OkHttpClient.
   */
  public Provider<TokenFailureInterceptor> clientInterceptorProvider;

  /**
   * The one OkHttpClient handed to all four Retrofits and to the Picasso downloader. A change to
   * its inputs therefore reaches every network path built in this class.
   */
  public Provider<OkHttpClient> httpClientProvider;

  /**
   * The RxJava2 call adapter factory; together with the converter factory below it, it is shared
   * by all four Retrofits.
   */
  public Provider<retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  public Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactoryProvider;

  /**
   * Retrofit on the main base URL; SubscriptionComponent builds its PositionTrackingApi on it.
   */
  public Provider<Retrofit> mainRetrofitProvider;

  /**
   * OkHttp3Downloader wrapped around the shared OkHttpClient, so image downloads use the same
   * client as the API calls.
   */
  public Provider<OkHttp3Downloader> imageDownloaderProvider;

  /**
   * The app-wide Picasso. It is passed to NearbyComponent, returned by
   * SubscriptionComponent.interceptorProvider() and injected into AssetDetailsActivity.
   */
  public Provider<Picasso> imageLoaderProvider;

  public Provider<String> apiPathProvider;

  public Provider<String> apiBaseUrlProvider;

  /**
   * Retrofit on the api base URL; SubscriptionComponent builds its ContactUsInfoApi on it.
   */
  public Provider<Retrofit> apiRetrofitProvider;

  public Provider<com.google.android.play.core.appupdate.testing.FakeAppUpdateManager> externalServiceProvider;

  /**
   * UpdateAssetGroupInteractor from ContextStorageFactory, read only by SearchComponent's
   * AssetAddRepository.
   */
  public Provider<UpdateAssetGroupInteractor> fileCacheProvider;

  /**
   * Gson from the ApplicationModule, injected into FillAssetDetailsActivity and handed to the
   * AssetAddRepository. GsonFactory, which builds the Retrofit converter factory, is not given
   * this provider.
   */
  public Provider<Gson> gsonProvider;

  public Provider<LocationSettingsChecker> locationSettingsCheckerProvider;

  public Provider<AssetScanner> assetScannerProvider;

  public Provider<AppStartHandler> appStartHandlerProvider;

  public Provider<String> servicePathProvider;

  public Provider<String> serviceBaseUrlProvider;

  /**
   * Retrofit on the service base URL; LibraryComponent's AssetServiceApi and PlaybackComponent's
   * ServiceRetrofitApi are both built on it.
   */
  public Provider<Retrofit> serviceRetrofitProvider;

  public Provider<String> service2PathProvider;

  public Provider<String> service2BaseUrlProvider;

  /**
   * Retrofit on the second service base URL, built from description, code and the service2 path.
   */
  public Provider<Retrofit> service2RetrofitProvider;

  /**
   * Builds every app-wide provider in one pass. Each step makes a factory from a module and the
   * provider fields already set, then usually wraps it in DoubleCheck. The order follows the
   * dependencies: a factory keeps the provider references it is given, so moving a step above the
   * assignment of a field it reads would hand it null. For example, the EnvironmentSettings
   * factory reads contextProvider, which is assigned one step earlier.
   */
  public AppComponent(ApplicationModule applicationModuleParam, DataModule dataModuleParam, RepositoryModule repositoryModuleParam, ServiceModule serviceModuleParam, ServiceModule2 serviceModule2Param, ApiModule apiModuleParam, ClientModule clientModuleParam, ProvidersModule providersModuleParam, ComponentMarker output) {
    RepositoryFactory lifecycleObserverProviderOutput = new RepositoryFactory(applicationModuleParam);
    // DoubleCheck makes this lazy: RepositoryFactory runs on the first get(), and later gets
    // return that same observer.
    this.activityLifecycleObserverProvider = DoubleCheck.provider(lifecycleObserverProviderOutput);
    ApplicationContextFactory contextProviderOutput = new ApplicationContextFactory(applicationModuleParam);
    this.contextProvider = DoubleCheck.provider(contextProviderOutput);
    // EnvironmentSettings needs the context provider, so it must follow it.
    CacheProvider environmentSettingsProviderOutput = new CacheProvider(applicationModuleParam, this.contextProvider);
    this.environmentSettingsProvider = DoubleCheck.provider(environmentSettingsProviderOutput);
    ContextServiceFactory languageInteractorProviderOutput = new ContextServiceFactory(applicationModuleParam, this.contextProvider);
    this.languageInteractorProvider = DoubleCheck.provider(languageInteractorProviderOutput);
    DefaultServiceFactory appStateHelperProviderOutput = new DefaultServiceFactory(applicationModuleParam);
    this.appStateHelperProvider = DoubleCheck.provider(appStateHelperProviderOutput);
    // EnvironmentAttributes needs the cached EnvironmentSettings. The seven string providers below
    // all read this provider, so it must be assigned before any of them.
    EnvironmentFactory environmentAttributesProviderOutput = new EnvironmentFactory(dataModuleParam, this.environmentSettingsProvider);
    this.environmentAttributesProvider = DoubleCheck.provider(environmentAttributesProviderOutput);
    DescriptionFactory descriptionProviderOutput = new DescriptionFactory(dataModuleParam, this.environmentAttributesProvider);
    this.descriptionProvider = DoubleCheck.provider(descriptionProviderOutput);
    CodeFactory codeProviderOutput = new CodeFactory(dataModuleParam, this.environmentAttributesProvider);
    this.codeProvider = DoubleCheck.provider(codeProviderOutput);
    LabelFactory labelProviderOutput = new LabelFactory(dataModuleParam, this.environmentAttributesProvider);
    this.labelProvider = DoubleCheck.provider(labelProviderOutput);
    // The download URL combines description, code and label. All three are assigned just above;
    // otherwise PathFactory would hold null providers.
    PathFactory downloadUrlProviderOutput = new PathFactory(clientModuleParam, this.descriptionProvider, this.codeProvider, this.labelProvider);
    this.downloadUrlProvider = DoubleCheck.provider(downloadUrlProviderOutput);
    DownloadManagerProvider downloadManagerProviderOutput = new DownloadManagerProvider(applicationModuleParam, this.contextProvider);
    this.downloadManagerProvider = DoubleCheck.provider(downloadManagerProviderOutput);
    // Not wrapped in DoubleCheck. The download task and the data store provider each receive this
    // factory object itself.
    this.fileStoreProvider = new StorageProvider(repositoryModuleParam, this.contextProvider);
    ContextSettingsFactory deviceInfoProviderOutput = new ContextSettingsFactory(applicationModuleParam, this.contextProvider);
    this.deviceInfoProvider = DoubleCheck.provider(deviceInfoProviderOutput);
    // The download task takes five providers: download URL, DownloadManager, the uncached
    // ConnectivityProvider, UserApi and context. The task itself is cached, so its factory runs
    // only once.
    DownloadTaskProvider downloadTaskProviderOutput = new DownloadTaskProvider(applicationModuleParam, this.downloadUrlProvider, this.downloadManagerProvider, this.fileStoreProvider, this.deviceInfoProvider, this.contextProvider);
    this.downloadTaskProvider = DoubleCheck.provider(downloadTaskProviderOutput);
    ContextAnalyticsFactory deviceAnalyticsProviderOutput = new ContextAnalyticsFactory(applicationModuleParam, this.contextProvider);
    this.deviceAnalyticsProvider = DoubleCheck.provider(deviceAnalyticsProviderOutput);
    PreferencesProvider preferencesStoreProviderOutput = new PreferencesProvider(applicationModuleParam, this.contextProvider);
    this.preferencesStoreProvider = DoubleCheck.provider(preferencesStoreProviderOutput);
    DownloadClientProvider downloadClientProviderOutput = new DownloadClientProvider(applicationModuleParam, this.contextProvider);
    this.downloadClientProvider = DoubleCheck.provider(downloadClientProviderOutput);
    KeyFactory keyProviderOutput = new KeyFactory(dataModuleParam, this.environmentAttributesProvider);
    this.keyProvider = DoubleCheck.provider(keyProviderOutput);
    // Main base URL from description, code and key; the key provider is assigned just above for
    // this step.
    UrlConcatFactory mainBaseUrlProviderOutput = new UrlConcatFactory(providersModuleParam, this.descriptionProvider, this.codeProvider, this.keyProvider);
    this.mainBaseUrlProvider = DoubleCheck.provider(mainBaseUrlProviderOutput);
    ContextPreferencesFactory networkStatusProviderOutput = new ContextPreferencesFactory(applicationModuleParam, this.contextProvider);
    this.networkStatusProvider = DoubleCheck.provider(networkStatusProviderOutput);
    // The data store takes the same uncached ConnectivityProvider factory as the download task.
    DataStoreProvider dataStoreProviderOutput = new DataStoreProvider(repositoryModuleParam, this.fileStoreProvider, this.contextProvider);
    this.dataStoreProvider = DoubleCheck.provider(dataStoreProviderOutput);
    // The TokenFailureInterceptor provider is stored without DoubleCheck and handed straight to
    // the OkHttpClient factory.
    this.clientInterceptorProvider = new ListRepositoryFactory(repositoryModuleParam);
    // The OkHttpClient takes the UserProviderApi, the NetworkConnectionInterceptor, the
    // TokenFailureInterceptor and the EnvironmentSettings, so those four must be assigned before
    // this step.
    OkHttpClientProvider httpClientProviderOutput = new OkHttpClientProvider(repositoryModuleParam, this.networkStatusProvider, this.dataStoreProvider, this.clientInterceptorProvider, this.environmentSettingsProvider);
    this.httpClientProvider = DoubleCheck.provider(httpClientProviderOutput);
    ConverterFactory callAdapterFactoryProviderOutput = new ConverterFactory(repositoryModuleParam);
    this.callAdapterFactoryProvider = DoubleCheck.provider(callAdapterFactoryProviderOutput);
    GsonFactory converterFactoryProviderOutput = new GsonFactory(repositoryModuleParam);
    this.converterFactoryProvider = DoubleCheck.provider(converterFactoryProviderOutput);
    // First of four Retrofits. All four take the shared client and both shared factories; they
    // differ only in their module and their base URL provider.
    ApiClientFactory mainRetrofitProviderOutput = new ApiClientFactory(providersModuleParam, this.mainBaseUrlProvider, this.httpClientProvider, this.callAdapterFactoryProvider, this.converterFactoryProvider);
    this.mainRetrofitProvider = DoubleCheck.provider(mainRetrofitProviderOutput);
    // The image downloader needs the shared OkHttpClient, so it comes after it.
    RestAdapterProvider imageDownloaderProviderOutput = new RestAdapterProvider(repositoryModuleParam, this.httpClientProvider);
    this.imageDownloaderProvider = DoubleCheck.provider(imageDownloaderProviderOutput);
    // Picasso takes the context and the downloader assigned just above.
    HttpClientFactory imageLoaderProviderOutput = new HttpClientFactory(applicationModuleParam, this.contextProvider, this.imageDownloaderProvider);
    this.imageLoaderProvider = DoubleCheck.provider(imageLoaderProviderOutput);
    // The api path from GroupFactory, then the api base URL from description, code and that path,
    // then its Retrofit: the same three-step pattern as the two service endpoints below.
    GroupFactory apiPathProviderOutput = new GroupFactory(dataModuleParam, this.environmentAttributesProvider);
    this.apiPathProvider = DoubleCheck.provider(apiPathProviderOutput);
    BaseUrlProvider apiBaseUrlProviderOutput = new BaseUrlProvider(apiModuleParam, this.descriptionProvider, this.codeProvider, this.apiPathProvider);
    this.apiBaseUrlProvider = DoubleCheck.provider(apiBaseUrlProviderOutput);
    RetrofitProvider apiRetrofitProviderOutput = new RetrofitProvider(apiModuleParam, this.apiBaseUrlProvider, this.httpClientProvider, this.callAdapterFactoryProvider, this.converterFactoryProvider);
    this.apiRetrofitProvider = DoubleCheck.provider(apiRetrofitProviderOutput);
    ImageLoaderProvider externalServiceProviderOutput = new ImageLoaderProvider(applicationModuleParam, this.contextProvider);
    this.externalServiceProvider = DoubleCheck.provider(externalServiceProviderOutput);
    ContextStorageFactory fileCacheProviderOutput = new ContextStorageFactory(applicationModuleParam, this.contextProvider);
    this.fileCacheProvider = DoubleCheck.provider(fileCacheProviderOutput);
    GsonProvider gsonProviderOutput = new GsonProvider(applicationModuleParam);
    this.gsonProvider = DoubleCheck.provider(gsonProviderOutput);
    // The local variable names in these three steps do not match the fields they fill. This output
    // becomes the LocationSettingsChecker provider, and the next two become the AssetScanner and
    // AppStartHandler providers. All three take only the ApplicationModule.
    ManagerFactory networkConnectionInterceptorProviderOutput = new ManagerFactory(applicationModuleParam);
    this.locationSettingsCheckerProvider = DoubleCheck.provider(networkConnectionInterceptorProviderOutput);
    ConfigProvider securityLevelAccessorProviderOutput = new ConfigProvider(applicationModuleParam);
    this.assetScannerProvider = DoubleCheck.provider(securityLevelAccessorProviderOutput);
    SingletonProvider tokenFailureInterceptorProviderOutput = new SingletonProvider(applicationModuleParam);
    this.appStartHandlerProvider = DoubleCheck.provider(tokenFailureInterceptorProviderOutput);
    // Service endpoint: the path from HostFactory, the base URL from description, code and that
    // path (via UrlBuilderFactory), then its Retrofit from ServiceClientFactory.
    HostFactory servicePathProviderOutput = new HostFactory(dataModuleParam, this.environmentAttributesProvider);
    this.servicePathProvider = DoubleCheck.provider(servicePathProviderOutput);
    UrlBuilderFactory serviceBaseUrlProviderOutput = new UrlBuilderFactory(serviceModuleParam, this.descriptionProvider, this.codeProvider, this.servicePathProvider);
    this.serviceBaseUrlProvider = DoubleCheck.provider(serviceBaseUrlProviderOutput);
    ServiceClientFactory serviceRetrofitProviderOutput = new ServiceClientFactory(serviceModuleParam, this.serviceBaseUrlProvider, this.httpClientProvider, this.callAdapterFactoryProvider, this.converterFactoryProvider);
    this.serviceRetrofitProvider = DoubleCheck.provider(serviceRetrofitProviderOutput);
    // Second service endpoint: the path from IdentifierFactory, the base URL from
    // EndpointUrlProvider on ServiceModule2, then its Retrofit from BackendRetrofitProvider.
    IdentifierFactory service2PathProviderOutput = new IdentifierFactory(dataModuleParam, this.environmentAttributesProvider);
    this.service2PathProvider = DoubleCheck.provider(service2PathProviderOutput);
    EndpointUrlProvider service2BaseUrlProviderOutput = new EndpointUrlProvider(serviceModule2Param, this.descriptionProvider, this.codeProvider, this.service2PathProvider);
    this.service2BaseUrlProvider = DoubleCheck.provider(service2BaseUrlProviderOutput);
    BackendRetrofitProvider service2RetrofitProviderOutput = new BackendRetrofitProvider(serviceModule2Param, this.service2BaseUrlProvider, this.httpClientProvider, this.callAdapterFactoryProvider, this.converterFactoryProvider);
    this.service2RetrofitProvider = DoubleCheck.provider(service2RetrofitProviderOutput);
  }

  /**
   * Each call builds a new LibraryComponent with its own cached providers. Objects cached inside
   * it live as long as the returned component, while the app-wide objects it reads live as long as
   * this AppComponent.
   */
  public LibraryComponent createLibraryComponent(ContextHolder featureModuleParam) {
    return new LibraryComponent(featureModuleParam, null);
  }

  public FeedComponent createFeedComponent(app.di.factory.ContextHolder featureModuleParam) {
    return new FeedComponent(featureModuleParam, null);
  }

  /**
   * NearbyComponent is a separate class, not an inner one, so it gets the context and Picasso
   * providers as explicit arguments instead of reaching them through AppComponent.this.
   */
  public app.nearby.di.NearbyComponent nearbyComponent(app.nearby.placeholder.NearByEmptyMarker nearbyModuleParam) {
    return new app.nearby.di.NearbyComponent(nearbyModuleParam, this.contextProvider, this.imageLoaderProvider);
  }

  public ReaderComponent createReaderComponent(ScopeKey featureModuleParam) {
    return new ReaderComponent(featureModuleParam, null);
  }

  public AccountComponent createAccountComponent(PermissionRequest featureModuleParam) {
    return new AccountComponent(featureModuleParam, null);
  }

  public PlaybackComponent createPlaybackComponent(FeatureModule featureModuleParam) {
    return new PlaybackComponent(featureModuleParam, null);
  }

  public SearchComponent createSearchComponent(AddAssetModule featureModuleParam) {
    return new SearchComponent(featureModuleParam, null);
  }

  public SubscriptionComponent createSubscriptionComponent(AppContextHolder featureModuleParam) {
    return new SubscriptionComponent(featureModuleParam, null);
  }

  public StartComponent createStartComponent(StartModule startModuleParam) {
    return new StartComponent(startModuleParam, null);
  }

  public MeActivityComponent meActivityComponent(app.addqty.factory.ContextHolder meModuleParam) {
    return new MeActivityComponent(meModuleParam, null);
  }

  /**
   * AucStateComponent holds no providers; it builds its objects inside inject.
   */
  public AucStateComponent createAucStateComponent(app.auc.misc.UnusedMarker aucStateModuleParam) {
    return new AucStateComponent(null);
  }

  /**
   * Account graph on a PermissionRequest module. A cached CacheStatusPolicy and an uncached
   * FeatureToggleInteractor feed the cached CartMenuRepository, together with the app-wide
   * PositionTrackingUseCase and UserApi.
   */
  public final class AccountComponent implements Contract {
    public Provider<CacheStatusPolicy> sessionStoreProvider;

    public Provider<FeatureToggleInteractor> textResolverProvider;

    public Provider<CartMenuRepository> signInProvider;

    public Provider<TrackingRepositoryImpl> passwordProvider;

    public Provider<IdentifyFlowController> recoveryProvider;

    public AccountComponent(PermissionRequest featureModuleParam, ComponentMarker outputParam) {
      ScanProvider sessionStoreProviderOutput = new ScanProvider(featureModuleParam, AppComponent.this.contextProvider);
      this.sessionStoreProvider = DoubleCheck.provider(sessionStoreProviderOutput);
      // The FeatureToggleInteractor provider is stored without DoubleCheck, so the repository
      // factory receives the NetworkProvider object itself.
      this.textResolverProvider = new NetworkProvider(featureModuleParam, AppComponent.this.contextProvider);
      // Argument order: module, PositionTrackingUseCase, CacheStatusPolicy,
      // FeatureToggleInteractor, UserApi. Both local providers must be assigned above this step.
      UserDashboardProvider accountPresenterProviderOutput = new UserDashboardProvider(featureModuleParam, AppComponent.this.downloadClientProvider, this.sessionStoreProvider, this.textResolverProvider, AppComponent.this.deviceInfoProvider);
      this.signInProvider = DoubleCheck.provider(accountPresenterProviderOutput);
      // TrackingRepositoryImpl reads only the app-wide PositionTrackingUseCase from the parent.
      PositionTrackingProvider accountSummaryPresenterProviderOutput = new PositionTrackingProvider(featureModuleParam, AppComponent.this.downloadClientProvider);
      this.passwordProvider = DoubleCheck.provider(accountSummaryPresenterProviderOutput);
      // app.di.providers.CacheProvider is a different class from the CacheProvider that builds
      // EnvironmentSettings; here it yields an IdentifyFlowController from the module and the
      // context.
      app.di.providers.CacheProvider dialogBuilderProviderOutput = new app.di.providers.CacheProvider(featureModuleParam, AppComponent.this.contextProvider);
      this.recoveryProvider = DoubleCheck.provider(dialogBuilderProviderOutput);
    }
  }

  /**
   * Two-step alert settings graph on the ContextHolder from app.di.factory.
   * UserAlertSettingsUseCase comes first, and the AlertRepository is built on it. No provider is
   * read from the parent.
   */
  public final class FeedComponent implements ServiceComponent {
    public Provider<UserAlertSettingsUseCase> libraryCacheProvider;

    public Provider<AlertRepository> feedRepositoryProvider;

    public FeedComponent(app.di.factory.ContextHolder localModuleParam, ComponentMarker outputParam) {
      UserProvider libraryCacheProviderOutput = new UserProvider(localModuleParam);
      this.libraryCacheProvider = DoubleCheck.provider(libraryCacheProviderOutput);
      AlertSettingsProvider feedRepositoryProviderOutput = new AlertSettingsProvider(localModuleParam, this.libraryCacheProvider);
      this.feedRepositoryProvider = DoubleCheck.provider(feedRepositoryProviderOutput);
    }
  }

  /**
   * Alert graph. Four modules are created with each instance; the other bindings come from the
   * ContextHolder passed in. One cached AlertDetailGatewayImpl provider is shared by seven
   * alert-detail providers, and one cached FeatureToggleInteractor provider by nine. Any of those
   * factories that calls get() therefore receives the same gateway and toggle interactor within
   * one component.
   */
  public final class LibraryComponent implements AlertComponent {
    public final EmptyPlaceholder libraryStateModule = new EmptyPlaceholder();

    public final AssetApiContract feedUiModule = new AssetApiContract();

    public final ShareModule shareModule = new ShareModule();

    public final AssetModule catalogModule = new AssetModule();

    public Provider<AlertListUseCase> libraryStoreProvider;

    public Provider<AlertAction> libraryDatabaseProvider;

    public Provider<FeatureToggleInteractor> textResolverProvider;

    public Provider<AlertAssetSyncFailed> libraryDownloadsProvider;

    public Provider<AppliedSortAndFilters> assetStoreProvider;

    public Provider<AlertListRepository> libraryPresenterProvider;

    public Provider<AlertDetailIntentFactory> libraryStateProvider;

    public Provider<h.a.a.c.b.settings.EmptyPlaceholder> feedPresenterProvider;

    public Provider<AlertDetails> libraryIndexProvider;

    public Provider<AlertDetailGatewayImpl> libraryInteractorProvider;

    public Provider<AssetServiceApi> catalogApiProvider;

    public Provider<AssetServiceDataSource> catalogRemoteSourceProvider;

    public Provider<AssetServiceRepository> catalogRepositoryProvider;

    public Provider<ServiceItemRepository> catalogUseCaseProvider;

    public Provider<AlertDetailPresenter> libraryListPresenterProvider;

    public Provider<UniqueAssetToTransferContract> audioPlayerProvider;

    public Provider<ViewCartInteractor> videoPlayerProvider;

    public Provider<TransferAlertDetailPresenter> libraryMediaPresenterProvider;

    public Provider<AssetSyncFailedRepository> libraryDownloadsPresenterProvider;

    public Provider<AlertDetailActionsImpl> libraryOptionsPresenterProvider;

    public Provider<QtyAlertDetailPresenter> librarySummaryPresenterProvider;

    public Provider<UniqueAlertDetailPresenter> libraryHistoryPresenterProvider;

    public Provider<WorkerAlertDetailPresenter> libraryItemPresenterProvider;

    public Provider<AlertDetailViewModelImpl> libraryEntryPresenterProvider;

    public LibraryComponent(ContextHolder libraryModuleParam, ComponentMarker outputParam) {
      AlertStorageFactory libraryStoreProviderOutput = new AlertStorageFactory(libraryModuleParam, AppComponent.this.contextProvider);
      this.libraryStoreProvider = DoubleCheck.provider(libraryStoreProviderOutput);
      AlertApiFactory libraryDatabaseProviderOutput = new AlertApiFactory(libraryModuleParam, AppComponent.this.contextProvider);
      this.libraryDatabaseProvider = DoubleCheck.provider(libraryDatabaseProviderOutput);
      FeatureToggleRepositoryFactory textResolverProviderOutput = new FeatureToggleRepositoryFactory(libraryModuleParam);
      this.textResolverProvider = DoubleCheck.provider(textResolverProviderOutput);
      AlertDatabaseFactory libraryDownloadsProviderOutput = new AlertDatabaseFactory(libraryModuleParam, AppComponent.this.contextProvider);
      this.libraryDownloadsProvider = DoubleCheck.provider(libraryDownloadsProviderOutput);
      AppliedSortAndFiltersFactory assetStoreProviderOutput = new AppliedSortAndFiltersFactory(libraryModuleParam);
      this.assetStoreProvider = DoubleCheck.provider(assetStoreProviderOutput);
      // The alert list repository takes five providers, in this order: AlertListUseCase,
      // AlertAction, FeatureToggleInteractor, AlertAssetSyncFailed and AppliedSortAndFilters. All
      // five are assigned above.
      AlertListViewModelFactory libraryPresenterProviderOutput = new AlertListViewModelFactory(libraryModuleParam, this.libraryStoreProvider, this.libraryDatabaseProvider, this.textResolverProvider, this.libraryDownloadsProvider, this.assetStoreProvider);
      this.libraryPresenterProvider = DoubleCheck.provider(libraryPresenterProviderOutput);
      // These two steps use the inline modules created with the component, not the ContextHolder
      // passed in.
      AlertServiceFactory libraryStateProviderOutput = new AlertServiceFactory(this.libraryStateModule);
      this.libraryStateProvider = DoubleCheck.provider(libraryStateProviderOutput);
      ServiceProvider feedPresenterProviderOutput = new ServiceProvider(this.feedUiModule);
      this.feedPresenterProvider = DoubleCheck.provider(feedPresenterProviderOutput);
      AlertLocalFactory libraryIndexProviderOutput = new AlertLocalFactory(libraryModuleParam, AppComponent.this.contextProvider);
      this.libraryIndexProvider = DoubleCheck.provider(libraryIndexProviderOutput);
      // The gateway is built from AlertDetails and AlertAction. The AlertAction provider is the
      // same cached one the list repository receives.
      AlertDetailViewModelFactory libraryInteractorProviderOutput = new AlertDetailViewModelFactory(libraryModuleParam, this.libraryIndexProvider, this.libraryDatabaseProvider);
      this.libraryInteractorProvider = DoubleCheck.provider(libraryInteractorProviderOutput);
      // The asset-service chain runs on the service Retrofit: API, remote data source, repository,
      // then ServiceItemRepository. None of the four links is wrapped in DoubleCheck; each one
      // holds the factory of the link before it.
      AssetServiceApiFactory catalogApiProviderOutput = new AssetServiceApiFactory(this.catalogModule, AppComponent.this.serviceRetrofitProvider);
      this.catalogApiProvider = catalogApiProviderOutput;
      AssetServiceRemoteDataSourceFactory catalogRemoteSourceProviderOutput = new AssetServiceRemoteDataSourceFactory(this.catalogModule, catalogApiProviderOutput);
      this.catalogRemoteSourceProvider = catalogRemoteSourceProviderOutput;
      AssetServiceContractFactory catalogRepositoryProviderOutput = new AssetServiceContractFactory(this.catalogModule, catalogRemoteSourceProviderOutput);
      this.catalogRepositoryProvider = catalogRepositoryProviderOutput;
      ServiceItemRepositoryFactory catalogUseCaseProviderOutput = new ServiceItemRepositoryFactory(this.catalogModule, catalogRepositoryProviderOutput);
      this.catalogUseCaseProvider = catalogUseCaseProviderOutput;
      // The last link of the chain is passed as the local factory variable; it is the same object
      // stored in catalogUseCaseProvider. The presenter built here is cached, so it keeps a single
      // result.
      AlertDetailAssetFactory libraryListPresenterProviderOutput = new AlertDetailAssetFactory(libraryModuleParam, this.libraryInteractorProvider, this.textResolverProvider, catalogUseCaseProviderOutput);
      this.libraryListPresenterProvider = DoubleCheck.provider(libraryListPresenterProviderOutput);
      TransferRepositoryFactory audioPlayerProviderOutput = new TransferRepositoryFactory(libraryModuleParam);
      this.audioPlayerProvider = DoubleCheck.provider(audioPlayerProviderOutput);
      TransferCartRepositoryFactory videoPlayerProviderOutput = new TransferCartRepositoryFactory(libraryModuleParam);
      this.videoPlayerProvider = DoubleCheck.provider(videoPlayerProviderOutput);
      // The transfer presenter takes the gateway, both transfer repositories and the toggle
      // interactor.
      AlertDetailTransferFactory libraryMediaPresenterProviderOutput = new AlertDetailTransferFactory(libraryModuleParam, this.libraryInteractorProvider, this.audioPlayerProvider, this.videoPlayerProvider, this.textResolverProvider);
      this.libraryMediaPresenterProvider = DoubleCheck.provider(libraryMediaPresenterProviderOutput);
      // The sync-failed presenter takes the AlertAssetSyncFailed provider and the toggle
      // interactor. It is the only detail presenter here that does not take the gateway.
      AlertAssetSyncFailedFactory libraryDownloadsPresenterProviderOutput = new AlertAssetSyncFailedFactory(libraryModuleParam, this.libraryDownloadsProvider, this.textResolverProvider);
      this.libraryDownloadsPresenterProvider = DoubleCheck.provider(libraryDownloadsPresenterProviderOutput);
      AlertDetailOptionsFactory libraryOptionsPresenterProviderOutput = new AlertDetailOptionsFactory(libraryModuleParam, this.libraryInteractorProvider, this.textResolverProvider);
      this.libraryOptionsPresenterProvider = DoubleCheck.provider(libraryOptionsPresenterProviderOutput);
      AlertDetailSummaryFactory librarySummaryPresenterProviderOutput = new AlertDetailSummaryFactory(libraryModuleParam, this.libraryInteractorProvider, this.textResolverProvider);
      this.librarySummaryPresenterProvider = DoubleCheck.provider(librarySummaryPresenterProviderOutput);
      AlertDetailHistoryFactory libraryHistoryPresenterProviderOutput = new AlertDetailHistoryFactory(libraryModuleParam, this.libraryInteractorProvider, this.textResolverProvider);
      this.libraryHistoryPresenterProvider = DoubleCheck.provider(libraryHistoryPresenterProviderOutput);
      AlertDetailMenuFactory libraryItemPresenterProviderOutput = new AlertDetailMenuFactory(libraryModuleParam, this.libraryInteractorProvider, this.textResolverProvider);
      this.libraryItemPresenterProvider = DoubleCheck.provider(libraryItemPresenterProviderOutput);
      AlertDetailToggleFactory libraryEntryPresenterProviderOutput = new AlertDetailToggleFactory(libraryModuleParam, this.libraryInteractorProvider, this.textResolverProvider);
      this.libraryEntryPresenterProvider = DoubleCheck.provider(libraryEntryPresenterProviderOutput);
    }

    public void inject(ServiceAlertFragment fragment) {
      // The provider is cached, so repeated injects from one LibraryComponent give the same
      // AlertDetailPresenter; a new LibraryComponent gives a new one.
      fragment.viewModel = this.libraryListPresenterProvider.get();
    }

    public void inject(GatewayOfflineAlertDetailFragment fragment) {
      // The fragment receives the AlertDetailViewModelImpl built by AlertDetailToggleFactory on
      // the shared gateway and toggle interactor.
      fragment.gatewayAlertGroupDetailViewModel = this.libraryEntryPresenterProvider.get();
    }
  }

  /**
   * Service-attachment graph on the service Retrofit. ServiceRetrofitApi feeds ServiceApi, which
   * splits into two branches: ServiceAssociationApi into AttachmentRepository with a
   * DocumentUploader, and ServiceRepository into ServiceRepositoryImpl with the app-wide UserApi.
   * Both branches read the one cached ServiceApi.
   */
  public final class PlaybackComponent implements NavigationTarget {
    public final BaseModule baseModule = new BaseModule();

    public Provider<ServiceRetrofitApi> playbackApiProvider;

    public Provider<ServiceApi> playbackRemoteSourceProvider;

    public Provider<ServiceAssociationApi> playbackRepositoryProvider;

    public Provider<DocumentUploader> connectivityCheckerProvider;

    public Provider<AttachmentRepository> playbackPresenterProvider;

    public Provider<ServiceRepository> playbackQueueRepositoryProvider;

    public Provider<ServiceRepositoryImpl> playbackDetailsPresenterProvider;

    public PlaybackComponent(FeatureModule localModuleParam, ComponentMarker outputParam) {
      // The inline BaseModule builds the API and data links, while the FeatureModule passed in
      // builds the context-based and top-level objects.
      ServiceFactory playbackApiProviderOutput = new ServiceFactory(this.baseModule, AppComponent.this.serviceRetrofitProvider);
      this.playbackApiProvider = DoubleCheck.provider(playbackApiProviderOutput);
      // This RepositoryFactory comes from the feature package, not the app.di.factory2 class used
      // for the lifecycle observer.
      app.main.feature.service.module.RepositoryFactory playbackRemoteSourceProviderOutput = new app.main.feature.service.module.RepositoryFactory(this.baseModule, this.playbackApiProvider);
      this.playbackRemoteSourceProvider = DoubleCheck.provider(playbackRemoteSourceProviderOutput);
      DataSourceFactory playbackRepositoryProviderOutput = new DataSourceFactory(this.baseModule, this.playbackRemoteSourceProvider);
      this.playbackRepositoryProvider = DoubleCheck.provider(playbackRepositoryProviderOutput);
      ContextFactory connectivityCheckerProviderOutput = new ContextFactory(localModuleParam, AppComponent.this.contextProvider);
      this.connectivityCheckerProvider = DoubleCheck.provider(connectivityCheckerProviderOutput);
      // AttachmentRepository needs the ServiceAssociationApi and the DocumentUploader, both
      // assigned above.
      PresenterFactory playbackPresenterProviderOutput = new PresenterFactory(localModuleParam, this.playbackRepositoryProvider, this.connectivityCheckerProvider);
      this.playbackPresenterProvider = DoubleCheck.provider(playbackPresenterProviderOutput);
      // The second branch starts from the same cached ServiceApi as the first.
      UseCaseFactory playbackQueueRepositoryProviderOutput = new UseCaseFactory(this.baseModule, this.playbackRemoteSourceProvider);
      this.playbackQueueRepositoryProvider = DoubleCheck.provider(playbackQueueRepositoryProviderOutput);
      ViewModelFactory playbackDetailsPresenterProviderOutput = new ViewModelFactory(localModuleParam, this.playbackQueueRepositoryProvider, AppComponent.this.deviceInfoProvider);
      this.playbackDetailsPresenterProvider = DoubleCheck.provider(playbackDetailsPresenterProviderOutput);
    }
  }

  /**
   * Inventory-check graph on the ScopeKey module. Two context-based use cases and three app-wide
   * providers feed one cached CheckInventoryRepositoryImpl, beside a navigator from the inline
   * ContractMarker module and a DetailHolder.
   */
  public final class ReaderComponent implements ReaderGraph {
    public final ContractMarker navigationModule = new ContractMarker();

    public Provider<CheckInventoryUseCase> readerSettingsProvider;

    public Provider<WorkerUseCases> readerStorageProvider;

    public Provider<CheckInventoryRepositoryImpl> readerRepositoryProvider;

    public Provider<MultipleBarcodeScannerNavigator> navigatorProvider;

    public Provider<DetailHolder> readerDialogPresenterProvider;

    public ReaderComponent(ScopeKey localModuleParam, ComponentMarker outputParam) {
      InventoryStorageProvider readerSettingsProviderOutput = new InventoryStorageProvider(localModuleParam, AppComponent.this.contextProvider);
      this.readerSettingsProvider = DoubleCheck.provider(readerSettingsProviderOutput);
      WorkerInteractorProvider readerStorageProviderOutput = new WorkerInteractorProvider(localModuleParam, AppComponent.this.contextProvider);
      this.readerStorageProvider = DoubleCheck.provider(readerStorageProviderOutput);
      // Argument order: PositionTrackingUseCase, AssetService, CheckInventoryUseCase, UserApi,
      // WorkerUseCases. Both local providers above must be assigned first.
      CheckInventoryInteractorProvider readerRepositoryProviderOutput = new CheckInventoryInteractorProvider(localModuleParam, AppComponent.this.downloadClientProvider, AppComponent.this.preferencesStoreProvider, this.readerSettingsProvider, AppComponent.this.deviceInfoProvider, this.readerStorageProvider);
      this.readerRepositoryProvider = DoubleCheck.provider(readerRepositoryProviderOutput);
      NavigationProvider navigatorProviderOutput = new NavigationProvider(this.navigationModule);
      this.navigatorProvider = DoubleCheck.provider(navigatorProviderOutput);
      InventoryProvider readerDialogPresenterProviderOutput = new InventoryProvider(localModuleParam);
      this.readerDialogPresenterProvider = DoubleCheck.provider(readerDialogPresenterProviderOutput);
    }
  }

  /**
   * Every binding here comes from the AddAssetModule passed in, plus providers read from the
   * parent.
   */
  public final class SearchComponent implements AssetComponent {
    public Provider<AddAssetUseCase> barcodeScannerProvider;

    public Provider<DocumentUploader> connectivityCheckerProvider;

    public Provider<FeatureToggleInteractor> textResolverProvider;

    public Provider<AssetAddRepository> searchPresenterProvider;

    public Provider<IdentifyFlowController> dialogBuilderProvider;

    public Provider<CurrencyUseCase> cameraControllerProvider;

    public Provider<CurrencyInfoSource> currencyInfoSourceProvider;

    public Provider<AssetCheck> sorterProvider;

    public Provider<AssetRule> queryFilterProvider;

    public Provider<DocumentUploadApi> searchQueryPresenterProvider;

    /**
     * Most bindings here take only the module and the context. Three have inner dependencies: the
     * AssetAddRepository, the CurrencyInfoSource built on CurrencyUseCase, and the
     * DocumentUploadApi built on DocumentUploader.
     */
    public SearchComponent(AddAssetModule searchModuleParam, ComponentMarker outputParam) {
      AddAssetInteractorFactory barcodeScannerProviderOutput = new AddAssetInteractorFactory(searchModuleParam, AppComponent.this.contextProvider);
      this.barcodeScannerProvider = DoubleCheck.provider(barcodeScannerProviderOutput);
      DocumentUploadInteractorFactory connectivityCheckerProviderOutput = new DocumentUploadInteractorFactory(searchModuleParam, AppComponent.this.contextProvider);
      this.connectivityCheckerProvider = DoubleCheck.provider(connectivityCheckerProviderOutput);
      GetFeatureToggleInteractorFactory textResolverProviderOutput = new GetFeatureToggleInteractorFactory(searchModuleParam, AppComponent.this.contextProvider);
      this.textResolverProvider = DoubleCheck.provider(textResolverProviderOutput);
      // The AssetAddRepository takes seven providers: the local AddAssetUseCase, DocumentUploader
      // and FeatureToggleInteractor, and the app-wide PositionTrackingUseCase,
      // UpdateAssetGroupInteractor, UserApi and Gson.
      AssetAddRepositoryImplFactory searchPresenterProviderOutput = new AssetAddRepositoryImplFactory(searchModuleParam, this.barcodeScannerProvider, AppComponent.this.downloadClientProvider, AppComponent.this.fileCacheProvider, this.connectivityCheckerProvider, AppComponent.this.deviceInfoProvider, this.textResolverProvider, AppComponent.this.gsonProvider);
      this.searchPresenterProvider = DoubleCheck.provider(searchPresenterProviderOutput);
      IdentifyFlowControllerFactory dialogBuilderProviderOutput = new IdentifyFlowControllerFactory(searchModuleParam, AppComponent.this.contextProvider);
      this.dialogBuilderProvider = DoubleCheck.provider(dialogBuilderProviderOutput);
      CurrencyInteractorFactory cameraControllerProviderOutput = new CurrencyInteractorFactory(searchModuleParam, AppComponent.this.contextProvider);
      this.cameraControllerProvider = DoubleCheck.provider(cameraControllerProviderOutput);
      // CurrencyInfoSource needs the CurrencyUseCase provider assigned just above.
      CurrencyInfoSourceImplFactory scanPresenterProviderOutput = new CurrencyInfoSourceImplFactory(searchModuleParam, this.cameraControllerProvider);
      this.currencyInfoSourceProvider = DoubleCheck.provider(scanPresenterProviderOutput);
      LocationWorkerRuleFactory searchHeaderPresenterProviderOutput = new LocationWorkerRuleFactory(searchModuleParam);
      this.sorterProvider = DoubleCheck.provider(searchHeaderPresenterProviderOutput);
      IdentificationRuleFactory searchIndexPresenterProviderOutput = new IdentificationRuleFactory(searchModuleParam);
      this.queryFilterProvider = DoubleCheck.provider(searchIndexPresenterProviderOutput);
      // The DocumentUploadApi gets the same cached DocumentUploader provider as the repository, so
      // both see one uploader.
      DocumentUploaderFactory searchQueryPresenterProviderOutput = new DocumentUploaderFactory(searchModuleParam, this.connectivityCheckerProvider);
      this.searchQueryPresenterProvider = DoubleCheck.provider(searchQueryPresenterProviderOutput);
    }

    /**
     * Sets the three injected fields of the add-asset screen. The repository and the scanner
     * navigator are cached per component; the Gson is the app-wide one.
     */
    public void inject(FillAssetDetailsActivity activity) {
      activity.addAssetUseCase = this.searchPresenterProvider.get();
      // The navigator field receives the cached IdentifyFlowController from
      // IdentifyFlowControllerFactory.
      activity.barcodeScannerNavigator = this.dialogBuilderProvider.get();
      activity.gson = AppComponent.this.gsonProvider.get();
    }

    /**
     * Sets the document uploader of the add-asset result screen.
     */
    public void inject(AddAssetResponseActivity activity) {
      activity.responseViewModel = this.searchQueryPresenterProvider.get();
    }
  }

  /**
   * Asset-details graph. Five modules are created inline, and the AppContextHolder passed in
   * supplies most of the rest. The hub is the cached AssetDetailsRepositoryContract, built from
   * eight providers, among them the end of the contact-us chain on the api Retrofit and an
   * uncached AttachmentSource on the app-wide AssetService. The AssetStatusState is built on that
   * hub, and the activity receives the hub directly.
   */
  public final class SubscriptionComponent implements PositionTrackingGateway {
    public final PositionTrackingModule remoteModule = new PositionTrackingModule();

    public final app.ownership.di.ServiceModule assetPrefsModule = new app.ownership.di.ServiceModule();

    public final TransferHistoryModule imageModule = new TransferHistoryModule();

    public final SettingsModule recordsModule = new SettingsModule();

    public final AssetCommonModule assetCommonModule = new AssetCommonModule();

    public Provider<PositionTrackingApi> contextApiProvider;

    public Provider<AssetMarker> contextRemoteSourceProvider;

    public Provider<DetailSectionWrapper> selectionPresenterProvider;

    public Provider<AssetDetailsMapper> overviewPresenterProvider;

    public Provider<PrimarySectionsBuilder> filterOptionsProvider;

    public Provider<ActiveTrackingUseCase> accountStoreProvider;

    public Provider<AttachmentSource> contextRepositoryProvider;

    public Provider<AssetStatusUseCase> scopedPreferencesProvider;

    public Provider<FeatureToggleInteractor> textResolverProvider;

    public Provider<AssetTransferHistoryInteractor> imageStoreProvider;

    public Provider<WarrantyExchangeUseCase> pickerConfigProvider;

    public Provider<ContactUsInfoApi> recordsApiProvider;

    public Provider<ContactUsInfoRepository> recordsRemoteSourceProvider;

    public Provider<ContactUsDataRepository> recordsRepositoryProvider;

    public Provider<ContactUsDomainRepository> recordsUseCaseProvider;

    public Provider<DDIdentifier> scanSettingsProvider;

    public Provider<AssetDetailsRepositoryContract> listPresenterProvider;

    public Provider<IdentifyFlowController> dialogBuilderProvider;

    public Provider<SecondarySectionsBuilder> sortOptionsProvider;

    public Provider<AssetStatusState> detailPresenterProvider;

    public Provider<AssetSelection> assetSelectionProvider;

    public Provider<DisableBatteryFlowController> itemPresenterProvider;

    public Provider<TroubleshootingFlowController> rowPresenterProvider;

    public SubscriptionComponent(AppContextHolder localModuleParam, ComponentMarker outputParam) {
      // Tracking chain on the main Retrofit: PositionTrackingApi, then AssetMarker, then
      // DetailSectionWrapper, each cached.
      TrackingApiFactory contextApiProviderOutput = new TrackingApiFactory(this.remoteModule, AppComponent.this.mainRetrofitProvider);
      this.contextApiProvider = DoubleCheck.provider(contextApiProviderOutput);
      AssetMapFactory contextRemoteSourceProviderOutput = new AssetMapFactory(this.remoteModule, this.contextApiProvider);
      this.contextRemoteSourceProvider = DoubleCheck.provider(contextRemoteSourceProviderOutput);
      AssetMapServiceFactory selectionPresenterProviderOutput = new AssetMapServiceFactory(localModuleParam, this.contextRemoteSourceProvider);
      this.selectionPresenterProvider = DoubleCheck.provider(selectionPresenterProviderOutput);
      AssetDetailsMapperFactory overviewPresenterProviderOutput = new AssetDetailsMapperFactory(localModuleParam);
      this.overviewPresenterProvider = DoubleCheck.provider(overviewPresenterProviderOutput);
      AssetMapInteractorFactory filterOptionsProviderOutput = new AssetMapInteractorFactory(localModuleParam);
      this.filterOptionsProvider = DoubleCheck.provider(filterOptionsProviderOutput);
      // These two are left without DoubleCheck. accountStoreProvider holds the factory itself, and
      // the AttachmentSource factory is handed that same object, so nothing between them caches
      // the ActiveTrackingUseCase.
      TrackingContextFactory accountStoreProviderOutput = new TrackingContextFactory(this.remoteModule, AppComponent.this.contextProvider);
      this.accountStoreProvider = accountStoreProviderOutput;
      this.contextRepositoryProvider = new TrackingInteractorFactory(this.remoteModule, AppComponent.this.preferencesStoreProvider, accountStoreProviderOutput);
      // This ContextServiceFactory comes from app.ownership.di and is a different class from the
      // app.di.factory2 one that builds the language interactor.
      app.ownership.di.ContextServiceFactory scopedPreferencesProviderOutput = new app.ownership.di.ContextServiceFactory(this.assetPrefsModule, AppComponent.this.contextProvider);
      this.scopedPreferencesProvider = DoubleCheck.provider(scopedPreferencesProviderOutput);
      FeatureToggleFactory textResolverProviderOutput = new FeatureToggleFactory(localModuleParam, AppComponent.this.contextProvider);
      this.textResolverProvider = DoubleCheck.provider(textResolverProviderOutput);
      AssetDetailsFactory imageStoreProviderOutput = new AssetDetailsFactory(this.imageModule, AppComponent.this.contextProvider);
      this.imageStoreProvider = DoubleCheck.provider(imageStoreProviderOutput);
      WarrantyExchangeApiFactory pickerConfigProviderOutput = new WarrantyExchangeApiFactory(localModuleParam, AppComponent.this.contextProvider);
      this.pickerConfigProvider = DoubleCheck.provider(pickerConfigProviderOutput);
      // Contact-us chain on the api Retrofit: ContactUsInfoApi, then ContactUsInfoRepository,
      // ContactUsDataRepository and ContactUsDomainRepository, each cached and each built on the
      // one before.
      SettingsApiFactory recordsApiProviderOutput = new SettingsApiFactory(this.recordsModule, AppComponent.this.apiRetrofitProvider);
      this.recordsApiProvider = DoubleCheck.provider(recordsApiProviderOutput);
      SettingsMapperFactory recordsRemoteSourceProviderOutput = new SettingsMapperFactory(this.recordsModule, this.recordsApiProvider);
      this.recordsRemoteSourceProvider = DoubleCheck.provider(recordsRemoteSourceProviderOutput);
      SettingsDataSourceFactory recordsRepositoryProviderOutput = new SettingsDataSourceFactory(this.recordsModule, this.recordsRemoteSourceProvider);
      this.recordsRepositoryProvider = DoubleCheck.provider(recordsRepositoryProviderOutput);
      SettingsRepositoryFactory recordsUseCaseProviderOutput = new SettingsRepositoryFactory(this.recordsModule, this.recordsRepositoryProvider);
      this.recordsUseCaseProvider = DoubleCheck.provider(recordsUseCaseProviderOutput);
      DdIdentifierFactory scanSettingsProviderOutput = new DdIdentifierFactory(localModuleParam);
      this.scanSettingsProvider = DoubleCheck.provider(scanSettingsProviderOutput);
      // Argument order after the module: AttachmentSource, AssetService, AssetStatusUseCase,
      // FeatureToggleInteractor, AssetTransferHistoryInteractor, WarrantyExchangeUseCase,
      // ContactUsDomainRepository, DDIdentifier. Every one of them must be assigned above this
      // step.
      AssetDetailsViewModelFactory listPresenterProviderOutput = new AssetDetailsViewModelFactory(localModuleParam, this.contextRepositoryProvider, AppComponent.this.preferencesStoreProvider, this.scopedPreferencesProvider, this.textResolverProvider, this.imageStoreProvider, this.pickerConfigProvider, this.recordsUseCaseProvider, this.scanSettingsProvider);
      this.listPresenterProvider = DoubleCheck.provider(listPresenterProviderOutput);
      ActivityContextFactory dialogBuilderProviderOutput = new ActivityContextFactory(localModuleParam, AppComponent.this.contextProvider);
      this.dialogBuilderProvider = DoubleCheck.provider(dialogBuilderProviderOutput);
      TransferHistoryFactory sortOptionsProviderOutput = new TransferHistoryFactory(localModuleParam);
      this.sortOptionsProvider = DoubleCheck.provider(sortOptionsProviderOutput);
      // AssetStatusState gets the same cached provider the activity reads, so any get() through it
      // yields the activity's AssetDetailsRepositoryContract.
      AssetDetailsPresenterFactory detailPresenterProviderOutput = new AssetDetailsPresenterFactory(localModuleParam, this.listPresenterProvider);
      this.detailPresenterProvider = DoubleCheck.provider(detailPresenterProviderOutput);
      // AssetSelection comes from the inline AssetCommonModule, not from the AppContextHolder.
      AssetSelectionFactory assetSelectionProviderOutput = new AssetSelectionFactory(this.assetCommonModule);
      this.assetSelectionProvider = DoubleCheck.provider(assetSelectionProviderOutput);
      ContactUsFactory itemPresenterProviderOutput = new ContactUsFactory(localModuleParam);
      this.itemPresenterProvider = DoubleCheck.provider(itemPresenterProviderOutput);
      WarrantyExchangeFactory rowPresenterProviderOutput = new WarrantyExchangeFactory(localModuleParam);
      this.rowPresenterProvider = DoubleCheck.provider(rowPresenterProviderOutput);
    }

    /**
     * The app-wide Picasso, for screens that load images through this component.
     */
    public Provider<Picasso> interceptorProvider() {
      // Returns the provider itself, not a Picasso, so callers resolve it when they need it. Since
      // the provider is cached, each get() returns the same instance AssetDetailsActivity
      // receives.
      return AppComponent.this.imageLoaderProvider;
    }

    /**
     * Sets the seven injected fields of the asset-details screen. The navigator is the app-wide
     * asset-detail navigator; the Picasso is the app-wide one.
     */
    public void inject(AssetDetailsActivity activity) {
      // Read from a static field at inject time and cast; the cast throws ClassCastException if
      // the field holds another type. Nothing here caches the value, so each inject reads whatever
      // the field holds at that moment.
      activity.assetDetailsRouter = (AssetDetailsNavigator) navigator.NavigatorProvider.assetDetailNavigator;
      activity.assetStore = this.assetSelectionProvider.get();
      // The same cached AssetDetailsRepositoryContract the AssetStatusState provider was built on.
      activity.assetDetailsViewModel = this.listPresenterProvider.get();
      activity.identifyFlowController = this.dialogBuilderProvider.get();
      activity.disableBatteryFlowController = this.itemPresenterProvider.get();
      activity.picasso = AppComponent.this.imageLoaderProvider.get();
      activity.troubleshootingFlowController = this.rowPresenterProvider.get();
    }
  }

  /**
   * The start screen's component. Its three legal modules are created with each instance and the
   * StartModule passed in is kept. The session source is built on the app-wide user API and user
   * auth repository; the start repository adds the app-wide settings and language interactor.
   */
  public final class StartComponent {
    public final StartModule startModule;

    /**
     * The three legal modules are split by role: LegalResponse feeds only the session source,
     * LegalRequest feeds both the start repository and the label provider, and LegalStatus feeds
     * only the flow controller.
     */
    public final LegalRequest legalRequest = new LegalRequest();

    public final LegalResponse legalResponse = new LegalResponse();

    public final LegalStatus legalStatus = new LegalStatus();

    public Provider<StatusSource> statusSourceProvider;

    public Provider<StartRepositoryContract> startRepositoryProvider;

    public Provider<EnvironmentLabelProvider> environmentLabelProvider;

    public Provider<StartFlowController> startFlowControllerProvider;

    public StartComponent(StartModule startModuleParam, ComponentMarker outputParam) {
      this.startModule = startModuleParam;
      // Argument order after the LegalResponse: UserApi, then UserAuthRepository, both app-wide.
      LegalUserInteractorFactory statusSourceProviderOutput = new LegalUserInteractorFactory(this.legalResponse, AppComponent.this.deviceInfoProvider, AppComponent.this.deviceAnalyticsProvider);
      this.statusSourceProvider = DoubleCheck.provider(statusSourceProviderOutput);
      // The repository must come after the session source, and the label provider after the
      // repository, because each takes the provider assigned before it.
      LegalStartPresenterFactory startRepositoryProviderOutput = new LegalStartPresenterFactory(this.legalRequest, this.statusSourceProvider, AppComponent.this.environmentSettingsProvider, AppComponent.this.languageInteractorProvider);
      this.startRepositoryProvider = DoubleCheck.provider(startRepositoryProviderOutput);
      StartViewFactory environmentLabelProviderOutput = new StartViewFactory(this.legalRequest, this.startRepositoryProvider);
      this.environmentLabelProvider = DoubleCheck.provider(environmentLabelProviderOutput);
      // The flow controller takes only the LegalStatus module, so its place in this order does not
      // matter.
      LegalViewFactory startFlowControllerProviderOutput = new LegalViewFactory(this.legalStatus);
      this.startFlowControllerProvider = DoubleCheck.provider(startFlowControllerProviderOutput);
    }

    /**
     * Sets the three injected fields of the start screen. Each provider is cached, so a second
     * inject from the same component gives the same objects.
     */
    public void inject(StartActivity activity) {
      activity.startCoordinator = this.startFlowControllerProvider.get();
      activity.startViewModel = this.startRepositoryProvider.get();
      activity.environmentViewHandler = this.environmentLabelProvider.get();
    }
  }

  /**
   * The settings screen's graph. The push notification interactor is built from the ContextHolder
   * passed in; the settings repository takes it with the app-wide user API, user auth repository and
   * language interactor. None is cached, so each inject builds new objects.
   */
  public final class MeActivityComponent {
    public Provider<PushNotificationRepository> pushNotificationProvider;

    public Provider<UserSettingsRepository> userSettingsRepositoryProvider;

    public Provider<StartFlowController> startFlowControllerProvider;

    public MeActivityComponent(app.addqty.factory.ContextHolder meModuleParam, ComponentMarker outputParam) {
      // Stored without DoubleCheck; the settings repository factory receives this
      // InteractorProvider object itself.
      this.pushNotificationProvider = new InteractorProvider(meModuleParam);
      // Argument order: ContextHolder, UserApi, UserAuthRepository, LanguageInteractorContract,
      // PushNotificationRepository.
      this.userSettingsRepositoryProvider = new ViewModelProvider(meModuleParam, AppComponent.this.deviceInfoProvider, AppComponent.this.deviceAnalyticsProvider, AppComponent.this.languageInteractorProvider, this.pushNotificationProvider);
      // A new LegalStatus is created here, so this flow controller shares no module with any
      // StartComponent. Without DoubleCheck, each get() goes to LegalViewFactory again.
      this.startFlowControllerProvider = new LegalViewFactory(new LegalStatus());
    }

    public void inject(MeActivity activity) {
      activity.meViewModel = this.userSettingsRepositoryProvider.get();
      activity.startFlowController = this.startFlowControllerProvider.get();
      // The login flow controller is made with new on each inject rather than taken from a
      // provider.
      activity.loginFlowController = new LoginFlowController();
    }
  }

  /**
   * The usage-condition state list's graph: a new service, repository and interactor on each
   * inject, on the asset management micro service of the current environment.
   */
  public final class AucStateComponent {
    public AucStateComponent(ComponentMarker outputParam) {
    }

    public void inject(com.gartevo.assetmanagement.uniqueasset.addasset.aucselection.presentation.view.AucStateSelectionActivity activity) {
      // The context is the app-wide cached one; it is used both for the environment lookup and for
      // the network configuration.
      Context context = AppComponent.this.contextProvider.get();
      // A fresh EnvironmentConfig is built from the context to read the asset management URL; the
      // app-wide EnvironmentAttributes provider is not used. The service is created by
      // MicroServiceProvider, not by any of the four Retrofit providers of this component.
      app.auc.state.response.AucStateService service = new app.network.MicroServiceProvider(
          new network.config.NetworkConfig(context,
              new app.config.EnvironmentConfig(context).getEnvironmentAttributes().getAssetMgmtUrl(), null, false))
          .create(app.auc.state.response.AucStateService.class);
      // The repository wraps the service and the interactor wraps the repository; the interactor
      // is stored in the activity's view model field.
      activity.aucStateViewModel = new app.auc.state.interactor.AucStateInteractor(
          new app.auc.state.repository.AucStateRepository(service));
    }
  }
}
