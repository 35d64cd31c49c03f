package app.di;

import android.app.DownloadManager;
import android.content.Context;

import app.account.di.AccountDialogBuilderFactory;
import app.account.di.AccountPresenterFactory;
import app.account.di.AccountSummaryPresenterFactory;
import app.account.di.AccountTextResolverFactory;
import app.di.providers.Contract;
import app.di.providers.PermissionRequest;
import app.account.di.SessionStoreFactory;
import app.account.ui.AccountPresenter;
import app.account.ui.AccountSummaryPresenter;
import app.asset.common.di.AssetCommonModule;
import app.asset.common.di.AssetSelectionFactory;
import app.asset.common.model.AssetSelection;
import app.asset.common.store.AssetStore;
import app.asset.prefs.di.AssetPrefsModule;
import app.asset.prefs.di.ScopedPreferencesFactory;
import app.catalog.data.remote.CatalogApi;
import app.catalog.data.remote.CatalogRemoteSource;
import app.catalog.data.repository.CatalogRepository;
import app.catalog.di.CatalogApiFactory;
import app.catalog.di.CatalogModule;
import app.catalog.di.CatalogRemoteSourceFactory;
import app.catalog.di.CatalogRepositoryFactory;
import app.catalog.di.CatalogUseCaseFactory;
import app.catalog.domain.CatalogUseCase;
import app.config.EnvironmentAttributes;
import app.config.EnvironmentSettings;
import app.context.AppContextHolder;
import app.context.LanviMexGateway;
import app.context.ContextAccountStoreFactory;
import app.context.ContextApiFactory;
import app.context.ContextDetailPresenterFactory;
import app.context.ContextDialogBuilderFactory;
import app.context.ContextFilterOptionsFactory;
import app.context.ContextImageModule;
import app.context.ContextImageStoreFactory;
import app.context.ContextItemPresenterFactory;
import app.context.ContextListPresenterFactory;
import app.context.ContextOverviewPresenterFactory;
import app.context.ContextPickerConfigFactory;
import app.context.ContextRemoteModule;
import app.context.ContextRemoteSourceFactory;
import app.context.ContextRepositoryFactory;
import app.context.ContextRowPresenterFactory;
import app.context.ContextScanSettingsFactory;
import app.context.ContextSelectionPresenterFactory;
import app.context.ContextSortOptionsFactory;
import app.context.ContextTextResolverFactory;
import app.context.data.ContextRepository;
import app.context.remote.ContextApi;
import app.context.remote.ContextRemoteSource;
import app.context.ui.DetailPresenter;
import app.context.ui.OverviewPresenter;
import app.context.ui.list.ItemPresenter;
import app.context.ui.list.ListPresenter;
import app.context.ui.list.RowPresenter;
import app.context.ui.list.selection.SelectionPresenter;
import app.context2.AlertComponent;
import app.context2.ContextHolder;
import app.context2.LibraryAssetStoreFactory;
import app.context2.LibraryAudioPlayerFactory;
import app.context2.LibraryDatabaseFactory;
import app.context2.LibraryDownloadsFactory;
import app.context2.LibraryDownloadsPresenterFactory;
import app.context2.LibraryEntryPresenterFactory;
import app.context2.LibraryHistoryPresenterFactory;
import app.context2.LibraryIndexFactory;
import app.context2.LibraryInteractorFactory;
import app.context2.LibraryItemPresenterFactory;
import app.context2.LibraryListPresenterFactory;
import app.context2.LibraryMediaPresenterFactory;
import app.context2.LibraryOptionsPresenterFactory;
import app.context2.LibraryPresenterFactory;
import app.context2.LibraryStateFactory;
import app.context2.LibraryStateModule;
import app.context2.LibraryStoreFactory;
import app.context2.LibrarySummaryPresenterFactory;
import app.context2.LibraryTextResolverFactory;
import app.context2.LibraryVideoPlayerFactory;
import app.di.factory.FeedLibraryCacheFactory;
import app.di.factory.FeedModule;
import app.di.factory.FeedPresenterFactory;
import app.di.factory.FeedRepositoryFactory;
import app.di.factory.FeedUiModule;
import app.di.factory.ServiceComponent;
import app.di.factory2.ApiBaseUrlFactory;
import app.di.factory2.ApiModule;
import app.di.factory2.ApiPathFactory;
import app.di.factory2.ApplicationContextFactory;
import app.di.factory2.ApplicationModule;
import app.di.factory2.BackendRetrofitProvider;
import app.di.factory2.CacheProvider;
import app.di.factory2.CallAdapterFactory;
import app.di.factory2.ClientInterceptorFactory;
import app.di.factory2.ClientModule;
import app.di.factory2.CodeFactory;
import app.di.factory2.ContextAnalyticsFactory;
import app.di.factory2.ContextPreferencesFactory;
import app.di.factory2.ContextServiceFactory;
import app.di.factory2.ContextSettingsFactory;
import app.di.factory2.ConverterFactory;
import app.di.factory2.DataModule;
import app.di.factory2.DataStoreProvider;
import app.di.factory2.DefaultServiceFactory;
import app.di.factory2.DescriptionFactory;
import app.di.factory2.DownloadClientProvider;
import app.di.factory2.DownloadManagerProvider;
import app.di.factory2.DownloadTaskProvider;
import app.di.factory2.EnvironmentFactory;
import app.di.factory2.ExternalServiceFactory;
import app.di.factory2.FileCacheFactory;
import app.di.factory2.GsonProvider;
import app.di.factory2.HttpClientFactory;
import app.di.factory2.ImageDownloaderFactory;
import app.di.factory2.ImageLoaderProvider;
import app.di.factory2.KeyFactory;
import app.di.factory2.LabelFactory;
import app.di.factory2.NetworkConnectionInterceptorFactory;
import app.di.factory2.PreferencesProvider;
import app.di.factory2.ProvidersModule;
import app.di.factory2.RepositoryFactory;
import app.di.factory2.RepositoryModule;
import app.di.factory2.RetrofitProvider;
import app.di.factory2.SecurityLevelAccessorFactory;
import app.di.factory2.Service2BaseUrlFactory;
import app.di.factory2.Service2PathFactory;
import app.di.factory2.Service2RetrofitFactory;
import app.di.factory2.ServiceBaseUrlFactory;
import app.di.factory2.ServiceModule;
import app.di.factory2.ServiceModule2;
import app.di.factory2.ServicePathFactory;
import app.di.factory2.ServiceRetrofitFactory;
import app.di.factory2.StorageProvider;
import app.di.factory2.TokenFailureInterceptorFactory;
import app.di.factory2.UrlBuilderFactory;
import app.di.factory2.UrlConcatFactory;
import app.download.DownloadTask;
import app.feed.data.FeedRepository;
import app.feed.ui.FeedPresenter;
import app.language.domain.LanguageInteractorContract;
import app.library.state.LibraryState;
import app.library.ui.LibraryDownloadsPresenter;
import app.library.ui.LibraryEntryPresenter;
import app.library.ui.LibraryHistoryPresenter;
import app.library.ui.LibraryInteractor;
import app.library.ui.LibraryItemPresenter;
import app.library.ui.LibraryListPresenter;
import app.library.ui.LibraryMediaPresenter;
import app.library.ui.LibraryOptionsPresenter;
import app.library.ui.LibraryPresenter;
import app.library.ui.LibrarySummaryPresenter;
import app.monitor.ActivityLifecycleObserver;
import app.monitor.AppStateHelper;
import app.navigation.Navigator;
import app.network.ClientInterceptor;
import app.network.interceptor.TokenFailureInterceptor;
import app.network.interceptor2.NetworkConnectionInterceptor;
import app.playback.data.remote.PlaybackApi;
import app.playback.data.remote.PlaybackRemoteSource;
import app.playback.data.repository.PlaybackQueueRepository;
import app.playback.data.repository.PlaybackRepository;
import app.main.feature.service.module.BaseModule;
import app.main.feature.service.module.FeatureModule;
import app.checkinventory.di.NavigationTarget;
import app.playback.di.PlaybackApiFactory;
import app.playback.di.PlaybackConnectivityCheckerFactory;
import app.playback.di.PlaybackDetailsPresenterFactory;
import app.playback.di.PlaybackPresenterFactory;
import app.playback.di.PlaybackQueueRepositoryFactory;
import app.playback.di.PlaybackRemoteSourceFactory;
import app.playback.di.PlaybackRepositoryFactory;
import app.playback.ui.PlaybackDetailsPresenter;
import app.playback.ui.PlaybackPresenter;
import app.reader.data.ReaderRepository;
import app.reader.di.NavigatorFactory;
import app.reader.di.ReaderDialogPresenterFactory;
import app.reader.di.ReaderGraph;
import app.reader.di.ReaderNavigationModule;
import app.reader.di.ReaderRepositoryFactory;
import app.reader.di.ReaderSettingsFactory;
import app.reader.di.ReaderStorageFactory;
import app.checkinventory.di.ScopeKey;
import app.reader.ui.ReaderDialogPresenter;
import app.records.data.remote.RecordsApi;
import app.records.data.remote.RecordsRemoteSource;
import app.records.data.repository.RecordsRepository;
import app.records.di.RecordsApiFactory;
import app.records.di.RecordsModule;
import app.records.di.RecordsRemoteSourceFactory;
import app.records.di.RecordsRepositoryFactory;
import app.records.di.RecordsUseCaseFactory;
import app.records.domain.RecordsUseCase;
import app.search.di.AssetComponent;
import app.search.di.BarcodeRequest;
import app.search.di.ScanPresenterFactory;
import app.search.di.SearchBarcodeScannerFactory;
import app.search.di.SearchCameraControllerFactory;
import app.search.di.SearchConnectivityCheckerFactory;
import app.search.di.SearchDialogBuilderFactory;
import app.search.di.SearchHeaderPresenterFactory;
import app.search.di.SearchIndexPresenterFactory;
import app.search.di.SearchPresenterFactory;
import app.search.di.SearchQueryPresenterFactory;
import app.search.di.SearchTextResolverFactory;
import app.search.ui.SearchHeaderPresenter;
import app.search.ui.SearchIndexPresenter;
import app.search.ui.SearchPresenter;
import app.search.ui.SearchQueryPresenter;
import app.search.ui.scan.ScanPresenter;
import okhttp3.OkHttpClient;
import com.google.gson.Gson;
import core.account.AccountStore;
import core.account.session.SessionStore;
import core.barcode.BarcodeScanner;
import core.barcode.camera.CameraController;
import core.base.files.FileStore;
import core.base.store.DataStore;
import core.connectivity.ConnectivityChecker;
import core.device.DeviceAnalytics;
import core.device.DeviceInfo;
import core.device.network.NetworkStatus;
import core.files.FileCache;
import core.library.LibraryCache;
import core.library.LibraryDatabase;
import core.library.LibraryDownloads;
import core.library.LibraryIndex;
import core.library.LibraryStore;
import core.media.audio.AudioPlayer;
import core.media.image.ImageStore;
import core.media.video.VideoPlayer;
import core.preferences.PreferencesStore;
import core.preferences.ScopedPreferences;
import core.reader.ReaderStorage;
import core.reader.settings.ReaderSettings;
import core.text.TextResolver;
import core.transfer.DownloadClient;
import core.transfer.security.SecurityLevelAccessor;
import core.ui.dialog.DialogBuilder;
import core.ui.filter.FilterOptions;
import core.ui.picker.PickerConfig;
import core.ui.scan.ScanSettings;
import core.ui.share.ShareModule;
import core.ui.sort.SortOptions;
import dagger.internal.DoubleCheck;
import retrofit2.Retrofit;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import javax.inject.Provider;

// Dagger component that wires the application-wide providers and creates the feature subcomponents.
public final class AppComponent implements ComponentMarker {
  /**
   * These fields are set once in the constructor and never reassigned. The inner subcomponents
   * read them through AppComponent.this, which is how they share the app-wide instances.
   */
  public Provider<ActivityLifecycleObserver> activityLifecycleObserverProvider;

  public Provider<Context> contextProvider;

  public Provider<EnvironmentSettings> environmentSettingsProvider;

  public Provider<LanguageInteractorContract> languageInteractorProvider;

  public Provider<AppStateHelper> appStateHelperProvider;

  public Provider<EnvironmentAttributes> environmentAttributesProvider;

  public Provider<String> descriptionProvider;

  public Provider<String> codeProvider;

  public Provider<String> labelProvider;

  public Provider<String> downloadUrlProvider;

  public Provider<DownloadManager> downloadManagerProvider;

  public Provider<FileStore> fileStoreProvider;

  public Provider<DeviceInfo> deviceInfoProvider;

  public Provider<DownloadTask> downloadTaskProvider;

  public Provider<DeviceAnalytics> deviceAnalyticsProvider;

  public Provider<PreferencesStore> preferencesStoreProvider;

  public Provider<DownloadClient> downloadClientProvider;

  public Provider<String> keyProvider;

  public Provider<String> mainBaseUrlProvider;

  public Provider<NetworkStatus> networkStatusProvider;

  public Provider<DataStore> dataStoreProvider;

  public Provider<ClientInterceptor> clientInterceptorProvider;

  public Provider<OkHttpClient> httpClientProvider;

  public Provider<retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  public Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactoryProvider;

  public Provider<Retrofit> mainRetrofitProvider;

  public Provider<OkHttp3Downloader> imageDownloaderProvider;

  public Provider<Picasso> imageLoaderProvider;

  public Provider<String> apiPathProvider;

  public Provider<String> apiBaseUrlProvider;

  public Provider<Retrofit> apiRetrofitProvider;

  public Provider<h.h.b.e.a.a.v.a> externalServiceProvider;

  public Provider<FileCache> fileCacheProvider;

  public Provider<Gson> gsonProvider;

  public Provider<NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public Provider<SecurityLevelAccessor> securityLevelAccessorProvider;

  public Provider<TokenFailureInterceptor> tokenFailureInterceptorProvider;

  public Provider<String> servicePathProvider;

  public Provider<String> serviceBaseUrlProvider;

  public Provider<Retrofit> serviceRetrofitProvider;

  public Provider<String> service2PathProvider;

  public Provider<String> service2BaseUrlProvider;

  public Provider<Retrofit> service2RetrofitProvider;

  /**
   * Only wires the provider graph. No get() is called here, so no bound object is created until
   * something first asks for it. Each factory receives a field's current value, not the field
   * itself. Every field must therefore be assigned before any line that passes it on. Moving a
   * line above the assignment of a provider it takes would hand that factory null. The order below
   * follows the dependencies, e.g. contextProvider is set before everything that takes a Context.
   */
  public AppComponent(ApplicationModule applicationModuleParam, DataModule dataModuleParam, RepositoryModule repositoryModuleParam, ServiceModule serviceModuleParam, ServiceModule2 serviceModule2Param, ApiModule apiModuleParam, ClientModule clientModuleParam, ProvidersModule providersModuleParam, ConstructorTag output) {
    RepositoryFactory lifecycleObserverProviderOutput = new RepositoryFactory(applicationModuleParam);
    // DoubleCheck builds through the factory on the first get() and returns that same instance on
    // every later get() for the life of this component. The first call is locked, so two threads
    // do not build two. Every DoubleCheck field below follows this single-instance rule.
    this.activityLifecycleObserverProvider = DoubleCheck.provider(lifecycleObserverProviderOutput);
    ApplicationContextFactory contextProviderOutput = new ApplicationContextFactory(applicationModuleParam);
    // Nearly every application binding and every subcomponent takes this provider, so it must stay
    // among the first assignments.
    this.contextProvider = DoubleCheck.provider(contextProviderOutput);
    CacheProvider environmentSettingsProviderOutput = new CacheProvider(applicationModuleParam, this.contextProvider);
    // Every derived string below comes from this one cached settings object, by way of
    // environmentAttributesProvider. That covers description, code, label, key and the three path
    // values.
    this.environmentSettingsProvider = DoubleCheck.provider(environmentSettingsProviderOutput);
    ContextServiceFactory languageInteractorProviderOutput = new ContextServiceFactory(applicationModuleParam, this.contextProvider);
    this.languageInteractorProvider = DoubleCheck.provider(languageInteractorProviderOutput);
    DefaultServiceFactory appStateHelperProviderOutput = new DefaultServiceFactory(applicationModuleParam);
    this.appStateHelperProvider = DoubleCheck.provider(appStateHelperProviderOutput);
    EnvironmentFactory environmentAttributesProviderOutput = new EnvironmentFactory(dataModuleParam, this.environmentSettingsProvider);
    this.environmentAttributesProvider = DoubleCheck.provider(environmentAttributesProviderOutput);
    DescriptionFactory descriptionProviderOutput = new DescriptionFactory(dataModuleParam, this.environmentAttributesProvider);
    // description, code and label are cached Strings. DoubleCheck keeps the first result and
    // String is immutable. A later change in the environment attributes therefore reaches neither
    // these values nor any URL built from them while this component lives.
    this.descriptionProvider = DoubleCheck.provider(descriptionProviderOutput);
    CodeFactory codeProviderOutput = new CodeFactory(dataModuleParam, this.environmentAttributesProvider);
    this.codeProvider = DoubleCheck.provider(codeProviderOutput);
    LabelFactory labelProviderOutput = new LabelFactory(dataModuleParam, this.environmentAttributesProvider);
    this.labelProvider = DoubleCheck.provider(labelProviderOutput);
    UrlBuilderFactory downloadUrlProviderOutput = new UrlBuilderFactory(clientModuleParam, this.descriptionProvider, this.codeProvider, this.labelProvider);
    // The download URL is built from description, code and label. Like the other URL strings, it
    // is computed once on first use and then fixed.
    this.downloadUrlProvider = DoubleCheck.provider(downloadUrlProviderOutput);
    DownloadManagerProvider downloadManagerProviderOutput = new DownloadManagerProvider(applicationModuleParam, this.contextProvider);
    this.downloadManagerProvider = DoubleCheck.provider(downloadManagerProviderOutput);
    // This provider is not wrapped in DoubleCheck, so this component keeps no FileStore instance
    // and each get() goes straight to StorageProvider. downloadTaskProvider and dataStoreProvider
    // both receive this unwrapped provider.
    this.fileStoreProvider = new StorageProvider(repositoryModuleParam, this.contextProvider);
    ContextSettingsFactory deviceInfoProviderOutput = new ContextSettingsFactory(applicationModuleParam, this.contextProvider);
    this.deviceInfoProvider = DoubleCheck.provider(deviceInfoProviderOutput);
    // DownloadTask takes five providers, and all of them must be assigned above this line. All are
    // cached here except fileStoreProvider.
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
    // The main base URL shares description and code with the other URL strings but takes key as
    // its third input. The other strings take label, apiPath, servicePath or service2Path instead,
    // so only that last input tells the five apart.
    UrlConcatFactory mainBaseUrlProviderOutput = new UrlConcatFactory(providersModuleParam, this.descriptionProvider, this.codeProvider, this.keyProvider);
    this.mainBaseUrlProvider = DoubleCheck.provider(mainBaseUrlProviderOutput);
    ContextPreferencesFactory networkStatusProviderOutput = new ContextPreferencesFactory(applicationModuleParam, this.contextProvider);
    this.networkStatusProvider = DoubleCheck.provider(networkStatusProviderOutput);
    DataStoreProvider dataStoreProviderOutput = new DataStoreProvider(repositoryModuleParam, this.fileStoreProvider, this.contextProvider);
    this.dataStoreProvider = DoubleCheck.provider(dataStoreProviderOutput);
    // Not cached: HttpClientFactory receives this factory directly, and this component holds no
    // ClientInterceptor instance.
    this.clientInterceptorProvider = new ClientInterceptorFactory(repositoryModuleParam);
    HttpClientFactory httpClientProviderOutput = new HttpClientFactory(repositoryModuleParam, this.networkStatusProvider, this.dataStoreProvider, this.clientInterceptorProvider, this.environmentSettingsProvider);
    // One cached client is handed to all four retrofit-type providers and to the image downloader
    // below. Whatever it is built from is common to all of them: network status, data store,
    // client interceptor and environment settings.
    this.httpClientProvider = DoubleCheck.provider(httpClientProviderOutput);
    CallAdapterFactory callAdapterFactoryProviderOutput = new CallAdapterFactory(repositoryModuleParam);
    // The call adapter factory and the converter factory on the next line are single instances
    // shared by the main, api, service and service2 providers.
    this.callAdapterFactoryProvider = DoubleCheck.provider(callAdapterFactoryProviderOutput);
    ConverterFactory converterFactoryProviderOutput = new ConverterFactory(repositoryModuleParam);
    this.converterFactoryProvider = DoubleCheck.provider(converterFactoryProviderOutput);
    RetrofitProvider mainRetrofitProviderOutput = new RetrofitProvider(providersModuleParam, this.mainBaseUrlProvider, this.httpClientProvider, this.callAdapterFactoryProvider, this.converterFactoryProvider);
    // Combines the main base URL with the shared client, call adapter and converter.
    // SubscriptionComponent builds its ContextApi on this one.
    this.mainRetrofitProvider = DoubleCheck.provider(mainRetrofitProviderOutput);
    ImageDownloaderFactory imageDownloaderProviderOutput = new ImageDownloaderFactory(repositoryModuleParam, this.httpClientProvider);
    this.imageDownloaderProvider = DoubleCheck.provider(imageDownloaderProviderOutput);
    // The image loader depends on the image downloader, which in turn depends on the shared
    // client. The three must stay in that order.
    ImageLoaderProvider imageLoaderProviderOutput = new ImageLoaderProvider(applicationModuleParam, this.contextProvider, this.imageDownloaderProvider);
    this.imageLoaderProvider = DoubleCheck.provider(imageLoaderProviderOutput);
    ApiPathFactory apiPathProviderOutput = new ApiPathFactory(dataModuleParam, this.environmentAttributesProvider);
    this.apiPathProvider = DoubleCheck.provider(apiPathProviderOutput);
    // The api base URL is description plus code plus apiPath. The path comes from environment
    // attributes like the other parts.
    ApiBaseUrlFactory apiBaseUrlProviderOutput = new ApiBaseUrlFactory(apiModuleParam, this.descriptionProvider, this.codeProvider, this.apiPathProvider);
    this.apiBaseUrlProvider = DoubleCheck.provider(apiBaseUrlProviderOutput);
    BackendRetrofitProvider apiRetrofitProviderOutput = new BackendRetrofitProvider(apiModuleParam, this.apiBaseUrlProvider, this.httpClientProvider, this.callAdapterFactoryProvider, this.converterFactoryProvider);
    // SubscriptionComponent builds its RecordsApi on this provider.
    this.apiRetrofitProvider = DoubleCheck.provider(apiRetrofitProviderOutput);
    ExternalServiceFactory externalServiceProviderOutput = new ExternalServiceFactory(applicationModuleParam, this.contextProvider);
    this.externalServiceProvider = DoubleCheck.provider(externalServiceProviderOutput);
    FileCacheFactory fileCacheProviderOutput = new FileCacheFactory(applicationModuleParam, this.contextProvider);
    this.fileCacheProvider = DoubleCheck.provider(fileCacheProviderOutput);
    GsonProvider gsonProviderOutput = new GsonProvider(applicationModuleParam);
    // This single Gson instance is passed to the search presenter in SearchComponent.
    this.gsonProvider = DoubleCheck.provider(gsonProviderOutput);
    NetworkConnectionInterceptorFactory networkConnectionInterceptorProviderOutput = new NetworkConnectionInterceptorFactory(applicationModuleParam);
    this.networkConnectionInterceptorProvider = DoubleCheck.provider(networkConnectionInterceptorProviderOutput);
    SecurityLevelAccessorFactory securityLevelAccessorProviderOutput = new SecurityLevelAccessorFactory(applicationModuleParam);
    this.securityLevelAccessorProvider = DoubleCheck.provider(securityLevelAccessorProviderOutput);
    TokenFailureInterceptorFactory tokenFailureInterceptorProviderOutput = new TokenFailureInterceptorFactory(applicationModuleParam);
    this.tokenFailureInterceptorProvider = DoubleCheck.provider(tokenFailureInterceptorProviderOutput);
    ServicePathFactory servicePathProviderOutput = new ServicePathFactory(dataModuleParam, this.environmentAttributesProvider);
    this.servicePathProvider = DoubleCheck.provider(servicePathProviderOutput);
    // The service base URL is description plus code plus servicePath.
    ServiceBaseUrlFactory serviceBaseUrlProviderOutput = new ServiceBaseUrlFactory(serviceModuleParam, this.descriptionProvider, this.codeProvider, this.servicePathProvider);
    this.serviceBaseUrlProvider = DoubleCheck.provider(serviceBaseUrlProviderOutput);
    ServiceRetrofitFactory serviceRetrofitProviderOutput = new ServiceRetrofitFactory(serviceModuleParam, this.serviceBaseUrlProvider, this.httpClientProvider, this.callAdapterFactoryProvider, this.converterFactoryProvider);
    // LibraryComponent builds its catalog API on this provider, and PlaybackComponent builds its
    // playback API on it too.
    this.serviceRetrofitProvider = DoubleCheck.provider(serviceRetrofitProviderOutput);
    Service2PathFactory service2PathProviderOutput = new Service2PathFactory(dataModuleParam, this.environmentAttributesProvider);
    this.service2PathProvider = DoubleCheck.provider(service2PathProviderOutput);
    // The service2 base URL is description plus code plus service2Path. It gets its own module and
    // its own cached retrofit-type instance on the next lines.
    Service2BaseUrlFactory service2BaseUrlProviderOutput = new Service2BaseUrlFactory(serviceModule2Param, this.descriptionProvider, this.codeProvider, this.service2PathProvider);
    this.service2BaseUrlProvider = DoubleCheck.provider(service2BaseUrlProviderOutput);
    Service2RetrofitFactory service2RetrofitProviderOutput = new Service2RetrofitFactory(serviceModule2Param, this.service2BaseUrlProvider, this.httpClientProvider, this.callAdapterFactoryProvider, this.converterFactoryProvider);
    this.service2RetrofitProvider = DoubleCheck.provider(service2RetrofitProviderOutput);
  }

  /**
   * Each of these methods returns a new subcomponent on every call. Bindings cached inside a
   * subcomponent are therefore one per call: two calls here give two LibraryStore instances.
   * Bindings taken from AppComponent, such as the Context, stay single across all of them.
   */
  public AlertComponent alertComponent(ContextHolder featureModuleParam) {
    return new LibraryComponent(featureModuleParam, null);
  }

  public ServiceComponent serviceComponent(FeedModule featureModuleParam) {
    return new FeedComponent(featureModuleParam, null);
  }

  public ReaderGraph readerGraph(ScopeKey featureModuleParam) {
    return new ReaderComponent(featureModuleParam, null);
  }

  public Contract contract(PermissionRequest featureModuleParam) {
    return new AccountComponent(featureModuleParam, null);
  }

  public NavigationTarget navigationTarget(FeatureModule featureModuleParam) {
    return new PlaybackComponent(featureModuleParam, null);
  }

  public AssetComponent assetComponent(BarcodeRequest featureModuleParam) {
    return new SearchComponent(featureModuleParam, null);
  }

  public LanviMexGateway lanviMexGateway(AppContextHolder featureModuleParam) {
    return new SubscriptionComponent(featureModuleParam, null);
  }

  /**
   * This is a non-static inner class, so it can exist only with an AppComponent. It takes the
   * app-wide download client, device info and Context from that parent.
   */
  public final class AccountComponent implements Contract {
    public Provider<SessionStore> sessionStoreProvider;

    public Provider<TextResolver> textResolverProvider;

    public Provider<AccountPresenter> accountPresenterProvider;

    public Provider<AccountSummaryPresenter> accountSummaryPresenterProvider;

    public Provider<DialogBuilder> dialogBuilderProvider;

    /**
     * sessionStoreProvider and textResolverProvider must be assigned before
     * AccountPresenterFactory, which takes both.
     */
    public AccountComponent(PermissionRequest featureModuleParam, ConstructorTag outputParam) {
      SessionStoreFactory sessionStoreProviderOutput = new SessionStoreFactory(featureModuleParam, AppComponent.this.contextProvider);
      this.sessionStoreProvider = DoubleCheck.provider(sessionStoreProviderOutput);
      // Not wrapped in DoubleCheck, so this component keeps no TextResolver instance and each
      // get() goes to the factory.
      this.textResolverProvider = new AccountTextResolverFactory(featureModuleParam, AppComponent.this.contextProvider);
      AccountPresenterFactory accountPresenterProviderOutput = new AccountPresenterFactory(featureModuleParam, AppComponent.this.downloadClientProvider, this.sessionStoreProvider, this.textResolverProvider, AppComponent.this.deviceInfoProvider);
      this.accountPresenterProvider = DoubleCheck.provider(accountPresenterProviderOutput);
      AccountSummaryPresenterFactory accountSummaryPresenterProviderOutput = new AccountSummaryPresenterFactory(featureModuleParam, AppComponent.this.downloadClientProvider);
      this.accountSummaryPresenterProvider = DoubleCheck.provider(accountSummaryPresenterProviderOutput);
      AccountDialogBuilderFactory dialogBuilderProviderOutput = new AccountDialogBuilderFactory(featureModuleParam, AppComponent.this.contextProvider);
      this.dialogBuilderProvider = DoubleCheck.provider(dialogBuilderProviderOutput);
    }
  }

  /**
   * Nothing is taken from the parent here. The LibraryCache is cached per FeedComponent and handed
   * to that component's FeedRepository.
   */
  public final class FeedComponent implements ServiceComponent {
    public Provider<LibraryCache> libraryCacheProvider;

    public Provider<FeedRepository> feedRepositoryProvider;

    public FeedComponent(FeedModule localModuleParam, ConstructorTag outputParam) {
      FeedLibraryCacheFactory libraryCacheProviderOutput = new FeedLibraryCacheFactory(localModuleParam);
      this.libraryCacheProvider = DoubleCheck.provider(libraryCacheProviderOutput);
      FeedRepositoryFactory feedRepositoryProviderOutput = new FeedRepositoryFactory(localModuleParam, this.libraryCacheProvider);
      this.feedRepositoryProvider = DoubleCheck.provider(feedRepositoryProviderOutput);
    }
  }

  /**
   * These four modules are created with each instance, and the caller cannot supply them. Only the
   * ContextHolder passed in differs between LibraryComponent instances.
   */
  public final class LibraryComponent implements AlertComponent {
    public final LibraryStateModule libraryStateModule = new LibraryStateModule();

    public final FeedUiModule feedUiModule = new FeedUiModule();

    public final ShareModule shareModule = new ShareModule();

    public final CatalogModule catalogModule = new CatalogModule();

    public Provider<LibraryStore> libraryStoreProvider;

    public Provider<LibraryDatabase> libraryDatabaseProvider;

    public Provider<TextResolver> textResolverProvider;

    public Provider<LibraryDownloads> libraryDownloadsProvider;

    public Provider<AssetStore> assetStoreProvider;

    public Provider<LibraryPresenter> libraryPresenterProvider;

    public Provider<LibraryState> libraryStateProvider;

    public Provider<FeedPresenter> feedPresenterProvider;

    public Provider<LibraryIndex> libraryIndexProvider;

    public Provider<LibraryInteractor> libraryInteractorProvider;

    public Provider<CatalogApi> catalogApiProvider;

    public Provider<CatalogRemoteSource> catalogRemoteSourceProvider;

    public Provider<CatalogRepository> catalogRepositoryProvider;

    public Provider<CatalogUseCase> catalogUseCaseProvider;

    public Provider<LibraryListPresenter> libraryListPresenterProvider;

    public Provider<AudioPlayer> audioPlayerProvider;

    public Provider<VideoPlayer> videoPlayerProvider;

    public Provider<LibraryMediaPresenter> libraryMediaPresenterProvider;

    public Provider<LibraryDownloadsPresenter> libraryDownloadsPresenterProvider;

    public Provider<LibraryOptionsPresenter> libraryOptionsPresenterProvider;

    public Provider<LibrarySummaryPresenter> librarySummaryPresenterProvider;

    public Provider<LibraryHistoryPresenter> libraryHistoryPresenterProvider;

    public Provider<LibraryItemPresenter> libraryItemPresenterProvider;

    public Provider<LibraryEntryPresenter> libraryEntryPresenterProvider;

    /**
     * Most presenters below share one TextResolver and one LibraryInteractor per component. The
     * interactor goes to seven of them: list, media, options, summary, history, item and entry.
     */
    public LibraryComponent(ContextHolder libraryModuleParam, ConstructorTag outputParam) {
      LibraryStoreFactory libraryStoreProviderOutput = new LibraryStoreFactory(libraryModuleParam, AppComponent.this.contextProvider);
      this.libraryStoreProvider = DoubleCheck.provider(libraryStoreProviderOutput);
      LibraryDatabaseFactory libraryDatabaseProviderOutput = new LibraryDatabaseFactory(libraryModuleParam, AppComponent.this.contextProvider);
      this.libraryDatabaseProvider = DoubleCheck.provider(libraryDatabaseProviderOutput);
      LibraryTextResolverFactory textResolverProviderOutput = new LibraryTextResolverFactory(libraryModuleParam);
      this.textResolverProvider = DoubleCheck.provider(textResolverProviderOutput);
      LibraryDownloadsFactory libraryDownloadsProviderOutput = new LibraryDownloadsFactory(libraryModuleParam, AppComponent.this.contextProvider);
      this.libraryDownloadsProvider = DoubleCheck.provider(libraryDownloadsProviderOutput);
      LibraryAssetStoreFactory assetStoreProviderOutput = new LibraryAssetStoreFactory(libraryModuleParam);
      this.assetStoreProvider = DoubleCheck.provider(assetStoreProviderOutput);
      LibraryPresenterFactory libraryPresenterProviderOutput = new LibraryPresenterFactory(libraryModuleParam, this.libraryStoreProvider, this.libraryDatabaseProvider, this.textResolverProvider, this.libraryDownloadsProvider, this.assetStoreProvider);
      this.libraryPresenterProvider = DoubleCheck.provider(libraryPresenterProviderOutput);
      // LibraryState and FeedPresenter come from this component's own modules, not from
      // libraryModuleParam.
      LibraryStateFactory libraryStateProviderOutput = new LibraryStateFactory(this.libraryStateModule);
      this.libraryStateProvider = DoubleCheck.provider(libraryStateProviderOutput);
      FeedPresenterFactory feedPresenterProviderOutput = new FeedPresenterFactory(this.feedUiModule);
      this.feedPresenterProvider = DoubleCheck.provider(feedPresenterProviderOutput);
      LibraryIndexFactory libraryIndexProviderOutput = new LibraryIndexFactory(libraryModuleParam, AppComponent.this.contextProvider);
      this.libraryIndexProvider = DoubleCheck.provider(libraryIndexProviderOutput);
      // The index and database providers must be assigned above, because the interactor takes
      // both.
      LibraryInteractorFactory libraryInteractorProviderOutput = new LibraryInteractorFactory(libraryModuleParam, this.libraryIndexProvider, this.libraryDatabaseProvider);
      this.libraryInteractorProvider = DoubleCheck.provider(libraryInteractorProviderOutput);
      // The catalog chain is not wrapped in DoubleCheck, so none of its four objects is cached by
      // this component. Each step receives the local factory object, which is the same object just
      // stored in the field.
      CatalogApiFactory catalogApiProviderOutput = new CatalogApiFactory(this.catalogModule, AppComponent.this.serviceRetrofitProvider);
      this.catalogApiProvider = catalogApiProviderOutput;
      CatalogRemoteSourceFactory catalogRemoteSourceProviderOutput = new CatalogRemoteSourceFactory(this.catalogModule, catalogApiProviderOutput);
      this.catalogRemoteSourceProvider = catalogRemoteSourceProviderOutput;
      CatalogRepositoryFactory catalogRepositoryProviderOutput = new CatalogRepositoryFactory(this.catalogModule, catalogRemoteSourceProviderOutput);
      this.catalogRepositoryProvider = catalogRepositoryProviderOutput;
      CatalogUseCaseFactory catalogUseCaseProviderOutput = new CatalogUseCaseFactory(this.catalogModule, catalogRepositoryProviderOutput);
      this.catalogUseCaseProvider = catalogUseCaseProviderOutput;
      // This presenter is cached, and it is the catalog use case's consumer in this class.
      LibraryListPresenterFactory libraryListPresenterProviderOutput = new LibraryListPresenterFactory(libraryModuleParam, this.libraryInteractorProvider, this.textResolverProvider, catalogUseCaseProviderOutput);
      this.libraryListPresenterProvider = DoubleCheck.provider(libraryListPresenterProviderOutput);
      LibraryAudioPlayerFactory audioPlayerProviderOutput = new LibraryAudioPlayerFactory(libraryModuleParam);
      this.audioPlayerProvider = DoubleCheck.provider(audioPlayerProviderOutput);
      LibraryVideoPlayerFactory videoPlayerProviderOutput = new LibraryVideoPlayerFactory(libraryModuleParam);
      this.videoPlayerProvider = DoubleCheck.provider(videoPlayerProviderOutput);
      // The audio and video players are cached per component, so this media presenter always
      // receives the same pair within one LibraryComponent.
      LibraryMediaPresenterFactory libraryMediaPresenterProviderOutput = new LibraryMediaPresenterFactory(libraryModuleParam, this.libraryInteractorProvider, this.audioPlayerProvider, this.videoPlayerProvider, this.textResolverProvider);
      this.libraryMediaPresenterProvider = DoubleCheck.provider(libraryMediaPresenterProviderOutput);
      LibraryDownloadsPresenterFactory libraryDownloadsPresenterProviderOutput = new LibraryDownloadsPresenterFactory(libraryModuleParam, this.libraryDownloadsProvider, this.textResolverProvider);
      this.libraryDownloadsPresenterProvider = DoubleCheck.provider(libraryDownloadsPresenterProviderOutput);
      LibraryOptionsPresenterFactory libraryOptionsPresenterProviderOutput = new LibraryOptionsPresenterFactory(libraryModuleParam, this.libraryInteractorProvider, this.textResolverProvider);
      this.libraryOptionsPresenterProvider = DoubleCheck.provider(libraryOptionsPresenterProviderOutput);
      LibrarySummaryPresenterFactory librarySummaryPresenterProviderOutput = new LibrarySummaryPresenterFactory(libraryModuleParam, this.libraryInteractorProvider, this.textResolverProvider);
      this.librarySummaryPresenterProvider = DoubleCheck.provider(librarySummaryPresenterProviderOutput);
      LibraryHistoryPresenterFactory libraryHistoryPresenterProviderOutput = new LibraryHistoryPresenterFactory(libraryModuleParam, this.libraryInteractorProvider, this.textResolverProvider);
      this.libraryHistoryPresenterProvider = DoubleCheck.provider(libraryHistoryPresenterProviderOutput);
      LibraryItemPresenterFactory libraryItemPresenterProviderOutput = new LibraryItemPresenterFactory(libraryModuleParam, this.libraryInteractorProvider, this.textResolverProvider);
      this.libraryItemPresenterProvider = DoubleCheck.provider(libraryItemPresenterProviderOutput);
      LibraryEntryPresenterFactory libraryEntryPresenterProviderOutput = new LibraryEntryPresenterFactory(libraryModuleParam, this.libraryInteractorProvider, this.textResolverProvider);
      this.libraryEntryPresenterProvider = DoubleCheck.provider(libraryEntryPresenterProviderOutput);
    }
  }

  /**
   * baseModule is created with each instance and builds the API, remote source and both
   * repositories. The module passed in supplies the connectivity checker and the two presenters.
   */
  public final class PlaybackComponent implements NavigationTarget {
    public final BaseModule baseModule = new BaseModule();

    public Provider<PlaybackApi> playbackApiProvider;

    public Provider<PlaybackRemoteSource> playbackRemoteSourceProvider;

    public Provider<PlaybackRepository> playbackRepositoryProvider;

    public Provider<ConnectivityChecker> connectivityCheckerProvider;

    public Provider<PlaybackPresenter> playbackPresenterProvider;

    public Provider<PlaybackQueueRepository> playbackQueueRepositoryProvider;

    public Provider<PlaybackDetailsPresenter> playbackDetailsPresenterProvider;

    public PlaybackComponent(FeatureModule localModuleParam, ConstructorTag outputParam) {
      PlaybackApiFactory playbackApiProviderOutput = new PlaybackApiFactory(this.baseModule, AppComponent.this.serviceRetrofitProvider);
      this.playbackApiProvider = DoubleCheck.provider(playbackApiProviderOutput);
      // The repository and the queue repository both take this cached provider. Within one
      // PlaybackComponent they therefore share one remote source.
      PlaybackRemoteSourceFactory playbackRemoteSourceProviderOutput = new PlaybackRemoteSourceFactory(this.baseModule, this.playbackApiProvider);
      this.playbackRemoteSourceProvider = DoubleCheck.provider(playbackRemoteSourceProviderOutput);
      PlaybackRepositoryFactory playbackRepositoryProviderOutput = new PlaybackRepositoryFactory(this.baseModule, this.playbackRemoteSourceProvider);
      this.playbackRepositoryProvider = DoubleCheck.provider(playbackRepositoryProviderOutput);
      // This ConnectivityChecker is cached per PlaybackComponent. SearchComponent builds and
      // caches its own, separate one.
      PlaybackConnectivityCheckerFactory connectivityCheckerProviderOutput = new PlaybackConnectivityCheckerFactory(localModuleParam, AppComponent.this.contextProvider);
      this.connectivityCheckerProvider = DoubleCheck.provider(connectivityCheckerProviderOutput);
      PlaybackPresenterFactory playbackPresenterProviderOutput = new PlaybackPresenterFactory(localModuleParam, this.playbackRepositoryProvider, this.connectivityCheckerProvider);
      this.playbackPresenterProvider = DoubleCheck.provider(playbackPresenterProviderOutput);
      PlaybackQueueRepositoryFactory playbackQueueRepositoryProviderOutput = new PlaybackQueueRepositoryFactory(this.baseModule, this.playbackRemoteSourceProvider);
      this.playbackQueueRepositoryProvider = DoubleCheck.provider(playbackQueueRepositoryProviderOutput);
      // The details presenter mixes a component-level repository with the app-wide device info.
      PlaybackDetailsPresenterFactory playbackDetailsPresenterProviderOutput = new PlaybackDetailsPresenterFactory(localModuleParam, this.playbackQueueRepositoryProvider, AppComponent.this.deviceInfoProvider);
      this.playbackDetailsPresenterProvider = DoubleCheck.provider(playbackDetailsPresenterProviderOutput);
    }
  }

  /**
   * navigationModule is created with each instance. The ScopeKey passed in supplies settings,
   * storage, repository and the dialog presenter.
   */
  public final class ReaderComponent implements ReaderGraph {
    public final ReaderNavigationModule navigationModule = new ReaderNavigationModule();

    public Provider<ReaderSettings> readerSettingsProvider;

    public Provider<ReaderStorage> readerStorageProvider;

    public Provider<ReaderRepository> readerRepositoryProvider;

    public Provider<Navigator> navigatorProvider;

    public Provider<ReaderDialogPresenter> readerDialogPresenterProvider;

    public ReaderComponent(ScopeKey localModuleParam, ConstructorTag outputParam) {
      ReaderSettingsFactory readerSettingsProviderOutput = new ReaderSettingsFactory(localModuleParam, AppComponent.this.contextProvider);
      this.readerSettingsProvider = DoubleCheck.provider(readerSettingsProviderOutput);
      ReaderStorageFactory readerStorageProviderOutput = new ReaderStorageFactory(localModuleParam, AppComponent.this.contextProvider);
      this.readerStorageProvider = DoubleCheck.provider(readerStorageProviderOutput);
      // The reader repository mixes app-wide bindings with this component's own. The app-wide ones
      // are the download client, preferences and device info; the local ones are settings and
      // storage. Settings and storage must be assigned first.
      ReaderRepositoryFactory readerRepositoryProviderOutput = new ReaderRepositoryFactory(localModuleParam, AppComponent.this.downloadClientProvider, AppComponent.this.preferencesStoreProvider, this.readerSettingsProvider, AppComponent.this.deviceInfoProvider, this.readerStorageProvider);
      this.readerRepositoryProvider = DoubleCheck.provider(readerRepositoryProviderOutput);
      NavigatorFactory navigatorProviderOutput = new NavigatorFactory(this.navigationModule);
      this.navigatorProvider = DoubleCheck.provider(navigatorProviderOutput);
      ReaderDialogPresenterFactory readerDialogPresenterProviderOutput = new ReaderDialogPresenterFactory(localModuleParam);
      this.readerDialogPresenterProvider = DoubleCheck.provider(readerDialogPresenterProviderOutput);
    }
  }

  /**
   * Every binding here comes from the BarcodeRequest passed in, plus providers read from the
   * parent.
   */
  public final class SearchComponent implements AssetComponent {
    public Provider<BarcodeScanner> barcodeScannerProvider;

    public Provider<ConnectivityChecker> connectivityCheckerProvider;

    public Provider<TextResolver> textResolverProvider;

    public Provider<SearchPresenter> searchPresenterProvider;

    public Provider<DialogBuilder> dialogBuilderProvider;

    public Provider<CameraController> cameraControllerProvider;

    public Provider<ScanPresenter> scanPresenterProvider;

    public Provider<SearchHeaderPresenter> searchHeaderPresenterProvider;

    public Provider<SearchIndexPresenter> searchIndexPresenterProvider;

    public Provider<SearchQueryPresenter> searchQueryPresenterProvider;

    public SearchComponent(BarcodeRequest searchModuleParam, ConstructorTag outputParam) {
      SearchBarcodeScannerFactory barcodeScannerProviderOutput = new SearchBarcodeScannerFactory(searchModuleParam, AppComponent.this.contextProvider);
      this.barcodeScannerProvider = DoubleCheck.provider(barcodeScannerProviderOutput);
      SearchConnectivityCheckerFactory connectivityCheckerProviderOutput = new SearchConnectivityCheckerFactory(searchModuleParam, AppComponent.this.contextProvider);
      this.connectivityCheckerProvider = DoubleCheck.provider(connectivityCheckerProviderOutput);
      SearchTextResolverFactory textResolverProviderOutput = new SearchTextResolverFactory(searchModuleParam, AppComponent.this.contextProvider);
      this.textResolverProvider = DoubleCheck.provider(textResolverProviderOutput);
      // The search presenter takes eight providers. The connectivity checker is shared with the
      // query presenter below, so both see the same instance per component.
      SearchPresenterFactory searchPresenterProviderOutput = new SearchPresenterFactory(searchModuleParam, this.barcodeScannerProvider, AppComponent.this.downloadClientProvider, AppComponent.this.fileCacheProvider, this.connectivityCheckerProvider, AppComponent.this.deviceInfoProvider, this.textResolverProvider, AppComponent.this.gsonProvider);
      this.searchPresenterProvider = DoubleCheck.provider(searchPresenterProviderOutput);
      SearchDialogBuilderFactory dialogBuilderProviderOutput = new SearchDialogBuilderFactory(searchModuleParam, AppComponent.this.contextProvider);
      this.dialogBuilderProvider = DoubleCheck.provider(dialogBuilderProviderOutput);
      SearchCameraControllerFactory cameraControllerProviderOutput = new SearchCameraControllerFactory(searchModuleParam, AppComponent.this.contextProvider);
      this.cameraControllerProvider = DoubleCheck.provider(cameraControllerProviderOutput);
      // The camera controller must be assigned above, because the scan presenter takes it.
      ScanPresenterFactory scanPresenterProviderOutput = new ScanPresenterFactory(searchModuleParam, this.cameraControllerProvider);
      this.scanPresenterProvider = DoubleCheck.provider(scanPresenterProviderOutput);
      SearchHeaderPresenterFactory searchHeaderPresenterProviderOutput = new SearchHeaderPresenterFactory(searchModuleParam);
      this.searchHeaderPresenterProvider = DoubleCheck.provider(searchHeaderPresenterProviderOutput);
      SearchIndexPresenterFactory searchIndexPresenterProviderOutput = new SearchIndexPresenterFactory(searchModuleParam);
      this.searchIndexPresenterProvider = DoubleCheck.provider(searchIndexPresenterProviderOutput);
      SearchQueryPresenterFactory searchQueryPresenterProviderOutput = new SearchQueryPresenterFactory(searchModuleParam, this.connectivityCheckerProvider);
      this.searchQueryPresenterProvider = DoubleCheck.provider(searchQueryPresenterProviderOutput);
    }
  }

  /**
   * Five modules are created with each instance. The AppContextHolder passed in supplies the
   * presenters, options and settings.
   */
  public final class SubscriptionComponent implements LanviMexGateway {
    public final ContextRemoteModule remoteModule = new ContextRemoteModule();

    public final AssetPrefsModule assetPrefsModule = new AssetPrefsModule();

    public final ContextImageModule imageModule = new ContextImageModule();

    public final RecordsModule recordsModule = new RecordsModule();

    public final AssetCommonModule assetCommonModule = new AssetCommonModule();

    public Provider<ContextApi> contextApiProvider;

    public Provider<ContextRemoteSource> contextRemoteSourceProvider;

    public Provider<SelectionPresenter> selectionPresenterProvider;

    public Provider<OverviewPresenter> overviewPresenterProvider;

    public Provider<FilterOptions> filterOptionsProvider;

    public Provider<AccountStore> accountStoreProvider;

    public Provider<ContextRepository> contextRepositoryProvider;

    public Provider<ScopedPreferences> scopedPreferencesProvider;

    public Provider<TextResolver> textResolverProvider;

    public Provider<ImageStore> imageStoreProvider;

    public Provider<PickerConfig> pickerConfigProvider;

    public Provider<RecordsApi> recordsApiProvider;

    public Provider<RecordsRemoteSource> recordsRemoteSourceProvider;

    public Provider<RecordsRepository> recordsRepositoryProvider;

    public Provider<RecordsUseCase> recordsUseCaseProvider;

    public Provider<ScanSettings> scanSettingsProvider;

    public Provider<ListPresenter> listPresenterProvider;

    public Provider<DialogBuilder> dialogBuilderProvider;

    public Provider<SortOptions> sortOptionsProvider;

    public Provider<DetailPresenter> detailPresenterProvider;

    public Provider<AssetSelection> assetSelectionProvider;

    public Provider<ItemPresenter> itemPresenterProvider;

    public Provider<RowPresenter> rowPresenterProvider;

    public SubscriptionComponent(AppContextHolder localModuleParam, ConstructorTag outputParam) {
      // ContextApi is built on the main retrofit-type provider, unlike the catalog and playback
      // APIs, which use the service one.
      ContextApiFactory contextApiProviderOutput = new ContextApiFactory(this.remoteModule, AppComponent.this.mainRetrofitProvider);
      this.contextApiProvider = DoubleCheck.provider(contextApiProviderOutput);
      ContextRemoteSourceFactory contextRemoteSourceProviderOutput = new ContextRemoteSourceFactory(this.remoteModule, this.contextApiProvider);
      this.contextRemoteSourceProvider = DoubleCheck.provider(contextRemoteSourceProviderOutput);
      ContextSelectionPresenterFactory selectionPresenterProviderOutput = new ContextSelectionPresenterFactory(localModuleParam, this.contextRemoteSourceProvider);
      this.selectionPresenterProvider = DoubleCheck.provider(selectionPresenterProviderOutput);
      ContextOverviewPresenterFactory overviewPresenterProviderOutput = new ContextOverviewPresenterFactory(localModuleParam);
      this.overviewPresenterProvider = DoubleCheck.provider(overviewPresenterProviderOutput);
      ContextFilterOptionsFactory filterOptionsProviderOutput = new ContextFilterOptionsFactory(localModuleParam);
      this.filterOptionsProvider = DoubleCheck.provider(filterOptionsProviderOutput);
      // The account store and the context repository are not cached by this component. The
      // repository factory receives the local account store factory object itself.
      ContextAccountStoreFactory accountStoreProviderOutput = new ContextAccountStoreFactory(this.remoteModule, AppComponent.this.contextProvider);
      this.accountStoreProvider = accountStoreProviderOutput;
      this.contextRepositoryProvider = new ContextRepositoryFactory(this.remoteModule, AppComponent.this.preferencesStoreProvider, accountStoreProviderOutput);
      ScopedPreferencesFactory scopedPreferencesProviderOutput = new ScopedPreferencesFactory(this.assetPrefsModule, AppComponent.this.contextProvider);
      this.scopedPreferencesProvider = DoubleCheck.provider(scopedPreferencesProviderOutput);
      ContextTextResolverFactory textResolverProviderOutput = new ContextTextResolverFactory(localModuleParam, AppComponent.this.contextProvider);
      this.textResolverProvider = DoubleCheck.provider(textResolverProviderOutput);
      ContextImageStoreFactory imageStoreProviderOutput = new ContextImageStoreFactory(this.imageModule, AppComponent.this.contextProvider);
      this.imageStoreProvider = DoubleCheck.provider(imageStoreProviderOutput);
      ContextPickerConfigFactory pickerConfigProviderOutput = new ContextPickerConfigFactory(localModuleParam, AppComponent.this.contextProvider);
      this.pickerConfigProvider = DoubleCheck.provider(pickerConfigProviderOutput);
      // The records chain runs on the api retrofit-type provider, and every step in it is cached
      // per component.
      RecordsApiFactory recordsApiProviderOutput = new RecordsApiFactory(this.recordsModule, AppComponent.this.apiRetrofitProvider);
      this.recordsApiProvider = DoubleCheck.provider(recordsApiProviderOutput);
      RecordsRemoteSourceFactory recordsRemoteSourceProviderOutput = new RecordsRemoteSourceFactory(this.recordsModule, this.recordsApiProvider);
      this.recordsRemoteSourceProvider = DoubleCheck.provider(recordsRemoteSourceProviderOutput);
      RecordsRepositoryFactory recordsRepositoryProviderOutput = new RecordsRepositoryFactory(this.recordsModule, this.recordsRemoteSourceProvider);
      this.recordsRepositoryProvider = DoubleCheck.provider(recordsRepositoryProviderOutput);
      RecordsUseCaseFactory recordsUseCaseProviderOutput = new RecordsUseCaseFactory(this.recordsModule, this.recordsRepositoryProvider);
      this.recordsUseCaseProvider = DoubleCheck.provider(recordsUseCaseProviderOutput);
      ContextScanSettingsFactory scanSettingsProviderOutput = new ContextScanSettingsFactory(localModuleParam);
      this.scanSettingsProvider = DoubleCheck.provider(scanSettingsProviderOutput);
      // The list presenter takes nine providers, and every one of them must be assigned above this
      // line. It is cached, so this component builds at most one list presenter.
      ContextListPresenterFactory listPresenterProviderOutput = new ContextListPresenterFactory(localModuleParam, this.contextRepositoryProvider, AppComponent.this.preferencesStoreProvider, this.scopedPreferencesProvider, this.textResolverProvider, this.imageStoreProvider, this.pickerConfigProvider, this.recordsUseCaseProvider, this.scanSettingsProvider);
      this.listPresenterProvider = DoubleCheck.provider(listPresenterProviderOutput);
      ContextDialogBuilderFactory dialogBuilderProviderOutput = new ContextDialogBuilderFactory(localModuleParam, AppComponent.this.contextProvider);
      this.dialogBuilderProvider = DoubleCheck.provider(dialogBuilderProviderOutput);
      ContextSortOptionsFactory sortOptionsProviderOutput = new ContextSortOptionsFactory(localModuleParam);
      this.sortOptionsProvider = DoubleCheck.provider(sortOptionsProviderOutput);
      // The detail presenter receives the cached list presenter provider. Any list presenter it
      // obtains is the same instance that this component holds.
      ContextDetailPresenterFactory detailPresenterProviderOutput = new ContextDetailPresenterFactory(localModuleParam, this.listPresenterProvider);
      this.detailPresenterProvider = DoubleCheck.provider(detailPresenterProviderOutput);
      // AssetSelection depends only on assetCommonModule, which is created with this component.
      AssetSelectionFactory assetSelectionProviderOutput = new AssetSelectionFactory(this.assetCommonModule);
      this.assetSelectionProvider = DoubleCheck.provider(assetSelectionProviderOutput);
      ContextItemPresenterFactory itemPresenterProviderOutput = new ContextItemPresenterFactory(localModuleParam);
      this.itemPresenterProvider = DoubleCheck.provider(itemPresenterProviderOutput);
      ContextRowPresenterFactory rowPresenterProviderOutput = new ContextRowPresenterFactory(localModuleParam);
      this.rowPresenterProvider = DoubleCheck.provider(rowPresenterProviderOutput);
    }
  }
}
