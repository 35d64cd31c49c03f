package app.feature.quabenia.di;

import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import h.b.c.a0.provider.UserProvider;
import h.b.c.a0.provider.UserProviderApi;
import app.network.MicroServiceProvider;
import network.config.NetworkConfig;
import app.network.AuthenticatedPicasso;
import app.feature.quabenia.QuabeNiaFactories;
import com.am.feature.quabenia.presentation.view.QuabeNiaDetailActivity;
import com.am.feature.quabenia.presentation.view.QuabeNiaListActivity;
import com.am.feature.quabenia.presentation.view.QuabeNiaSearchActivity;
import dagger.internal.Preconditions;
import app.feature.quabenia.domain.QuabeNiaDetailInteractor;
import app.feature.quabenia.domain.QuabeNiaListInteractor;
import app.template.domain.TemplateInteractor;
import quabenia.endpoints.QuabeNiaApiEndpoints;
import quabenia.endpoints.QuabeNiaEndpointsConfig;
import quabenia.model.repository.AssetRepository;
import quabenia.model.repository.QuabeNiaRepository;
import com.app.feature.brandasset.model.service.BrandAssetApi;
import com.app.feature.brandasset.model.service.BrandAssetService;
import quabenia.presentation.viewmodel.QuabeNiaDetailViewModel;
import quabenia.presentation.viewmodel.ToolAssetDetailProvider;
import quabenia.presentation.viewmodel.ToolAssetListProvider;
import quabenia.presentation.viewmodel.QuabeNiaListViewModel;
import com.squareup.picasso.Picasso;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Dagger component for the asset list feature. Each provide method builds its whole object graph
 * again on every call. Nothing is scoped or cached between calls. JaCoCo coverage probes are set
 * around each step.
 */
public final class DaggerQuabeNiaComponent implements QuabeNiaComponent {
  public static transient boolean[] $jacocoData;

  public final EnvironmentModule environmentModule;

  public final NetworkModule networkModule;

  public final QuabeNiaModule quabeNiaModule;

  /**
   * Modules are stored as given, without a null check. A null module only fails when a provide
   * method reads its context.
   */
  private DaggerQuabeNiaComponent(QuabeNiaModule quabeNiaModuleParam,
      EnvironmentModule environmentModuleParam, NetworkModule networkModuleParam) {
    boolean[] $jacocoInit = $jacocoInit();
    this.environmentModule = environmentModuleParam;
    this.networkModule = networkModuleParam;
    this.quabeNiaModule = quabeNiaModuleParam;
    $jacocoInit[0] = true;
    $jacocoInit[23] = true;
  }

  /**
   * Builds a new environment config and rereads the endpoints properties asset on every call. Each
   * URL is an environment base URL with the configured or default end point appended.
   */
  public final QuabeNiaApiEndpoints createQuabeNiaApiEndpoints() {
    boolean[] $jacocoInit = $jacocoInit();
    // Coverage probes of the factory classes are kept in QuabeNiaFactories
    boolean[] environmentConfigProbes = QuabeNiaFactories.environmentConfigFactoryProbes;
    // Factory probe arrays are fetched on first use and cached in static fields of
    // QuabeNiaFactories. The count passed, 5, must stay above the highest index set, here 3.
    if (environmentConfigProbes == null) {
      environmentConfigProbes = Offline.getProbes(4121994374866123249L,
          "com/am/feature/quabenia/di/EnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
      QuabeNiaFactories.environmentConfigFactoryProbes = environmentConfigProbes;
    }
    boolean[] environmentModuleProbes = EnvironmentModule.getProbes();
    EnvironmentConfig environmentConfig = new EnvironmentConfig(environmentModule.context);
    environmentModuleProbes[0] = true;
    environmentConfigProbes[3] = true;
    boolean[] endpointsConfigProbes = QuabeNiaFactories.endpointsConfigFactoryProbes;
    if (endpointsConfigProbes == null) {
      endpointsConfigProbes = Offline.getProbes(4957673376197806639L,
          "com/am/feature/quabenia/di/EnvironmentModule_ProvidesQuabeNiaEndpointsConfigFactory", 5);
      QuabeNiaFactories.endpointsConfigFactoryProbes = endpointsConfigProbes;
    }
    environmentModuleProbes[1] = true;
    QuabeNiaEndpointsConfig quabeNiaEndpointsConfig = new QuabeNiaEndpointsConfig(environmentModule.context, environmentConfig);
    environmentModuleProbes[2] = true;
    endpointsConfigProbes[3] = true;
    $jacocoInit[2] = true;
    boolean[] apiParamProbes = QuabeNiaFactories.apiParamFactoryProbes;
    if (apiParamProbes == null) {
      apiParamProbes = Offline.getProbes(-4476061578911922685L,
          "com/am/feature/quabenia/di/EnvironmentModule_ProvidesQuabeNiaApiParamFactory", 5);
      QuabeNiaFactories.apiParamFactoryProbes = apiParamProbes;
    }
    environmentModuleProbes[3] = true;
    boolean[] endpointsProbes = Offline.getProbes("com/am/feature/quabenia/endpoints/QuabeNiaEndpointsConfig".hashCode(),
        "com/am/feature/quabenia/endpoints/QuabeNiaEndpointsConfig", 17);
    Properties properties = new Properties();
    // A failed open or load is swallowed. The properties stay empty, so every lookup below returns
    // null and both end points keep the default.
    try {
      endpointsProbes[11] = true;
      endpointsProbes[12] = true;
      try (InputStream endpointsStream = quabeNiaEndpointsConfig.context.getAssets().open(quabeNiaEndpointsConfig.getEndpointsFileName())) {
        properties.load(endpointsStream);
      }
      endpointsProbes[13] = true;
    } catch (IOException e) {
      endpointsProbes[14] = true;
      endpointsProbes[15] = true;
    }
    endpointsProbes[16] = true;
    endpointsProbes[0] = true;
    EnvironmentAttributes environmentAttributes = quabeNiaEndpointsConfig.environmentConfig.getEnvironmentAttributes();
    String defaultEndPoint = quabeNiaEndpointsConfig.getDefaultUrl();
    String quabeNiaEndPoint = defaultEndPoint;
    String documentEndPoint = defaultEndPoint;
    // A missing key keeps the default end point for it and for every key read after it
    try {
      endpointsProbes[1] = true;
      endpointsProbes[2] = true;
      String unregisteredEndPoint = properties.getProperty(quabeNiaEndpointsConfig.getUnregisteredEndpointKey());
      // Throws NullPointerException when the key is absent, which skips the remaining assignments.
      Intrinsics.checkNotNullExpressionValue(unregisteredEndPoint, "getProperty(KEY_UNREGIST\u2026ED_LANDALIA_ASSET_END_POINT)");
      quabeNiaEndPoint = unregisteredEndPoint;
      endpointsProbes[3] = true;
      String documentProperty = properties.getProperty(quabeNiaEndpointsConfig.getDocumentEndpointKey());
      Intrinsics.checkNotNullExpressionValue(documentProperty, "getProperty(KEY_DOCUMENT_END_POINT)");
      documentEndPoint = documentProperty;
      endpointsProbes[4] = true;
    } catch (Exception e) {
      endpointsProbes[5] = true;
      endpointsProbes[6] = true;
    }
    // The parts are joined by plain concatenation with no separator. Base "a/" plus end point "b"
    // gives "a/b", but "a" plus "b" gives "ab".
    String quabeNiaUrl = environmentAttributes.getPartnerIntegrationUrl() + quabeNiaEndPoint;
    endpointsProbes[7] = true;
    String documentUrl = environmentAttributes.getDocumentMgmtUrl() + documentEndPoint;
    endpointsProbes[8] = true;
    boolean production = environmentAttributes.getDebugOn();
    endpointsProbes[9] = true;
    QuabeNiaApiEndpoints quabeNiaApiEndpoints = new QuabeNiaApiEndpoints(quabeNiaUrl, documentUrl, production);
    endpointsProbes[10] = true;
    environmentModuleProbes[4] = true;
    apiParamProbes[3] = true;
    $jacocoInit[3] = true;
    return quabeNiaApiEndpoints;
  }

  /**
   * Returns a new view model, interactor and repository on each call, so nothing is shared between
   * calls.
   */
  public final ToolAssetListProvider provideQuabeNiaListViewModel() {
    boolean[] $jacocoInit = $jacocoInit();
    AssetRepository quabeNiaRepository = provideQuabeNiaRepository();
    boolean[] listInteractorProbes = QuabeNiaFactories.listInteractorFactoryProbes;
    if (listInteractorProbes == null) {
      listInteractorProbes = Offline.getProbes(-1548541018297410696L,
          "com/am/feature/quabenia/di/QuabeNiaModule_ProvideQuabeNiaListInteractorFactory", 5);
      QuabeNiaFactories.listInteractorFactoryProbes = listInteractorProbes;
    }
    boolean[] quabeNiaModuleProbes = QuabeNiaModule.getProbes();
    quabeNiaModuleProbes[2] = true;
    QuabeNiaListInteractor quabeNiaListInteractor = new QuabeNiaListInteractor(quabeNiaRepository);
    quabeNiaModuleProbes[3] = true;
    listInteractorProbes[3] = true;
    $jacocoInit[9] = true;
    boolean[] listViewModelProbes = QuabeNiaFactories.listViewModelFactoryProbes;
    if (listViewModelProbes == null) {
      listViewModelProbes = Offline.getProbes(3224120708112315962L,
          "com/am/feature/quabenia/di/QuabeNiaModule_ProvideQuabeNiaListViewModelFactory", 5);
      QuabeNiaFactories.listViewModelFactoryProbes = listViewModelProbes;
    }
    quabeNiaModuleProbes[0] = true;
    QuabeNiaListViewModel quabeNiaListViewModel = new QuabeNiaListViewModel(quabeNiaListInteractor);
    quabeNiaModuleProbes[1] = true;
    listViewModelProbes[3] = true;
    $jacocoInit[10] = true;
    return quabeNiaListViewModel;
  }

  /**
   * Returns a new detail view model, interactor, repository and template interactor on each call.
   */
  public final ToolAssetDetailProvider provideQuabeNiaDetailViewModel() {
    QuabeNiaDetailInteractor quabeNiaDetailInteractor = new QuabeNiaDetailInteractor(provideQuabeNiaRepository());
    TemplateInteractor templateInteractor = new TemplateInteractor(quabeNiaModule.context);
    return new QuabeNiaDetailViewModel(quabeNiaDetailInteractor, templateInteractor);
  }

  public final AssetRepository provideQuabeNiaRepository() {
    boolean[] $jacocoInit = $jacocoInit();
    // The network config takes its base URL from this endpoints instance.
    QuabeNiaApiEndpoints quabeNiaApiEndpoints = createQuabeNiaApiEndpoints();
    boolean[] networkConfigProbes = QuabeNiaFactories.networkConfigFactoryProbes;
    if (networkConfigProbes == null) {
      networkConfigProbes = Offline.getProbes(-1474679186167047407L,
          "com/am/feature/quabenia/di/NetworkModule_ProvidesNetworkConfigFactory", 5);
      QuabeNiaFactories.networkConfigFactoryProbes = networkConfigProbes;
    }
    boolean[] networkModuleProbes = NetworkModule.getProbes();
    networkModuleProbes[0] = true;
    NetworkConfig networkConfig = new NetworkConfig(networkModule.context, quabeNiaApiEndpoints.getUnregisteredHiltiassetsUrl(), null, false);
    networkModuleProbes[1] = true;
    networkConfigProbes[3] = true;
    $jacocoInit[4] = true;
    boolean[] microServiceProviderProbes = QuabeNiaFactories.microServiceProviderFactoryProbes;
    if (microServiceProviderProbes == null) {
      microServiceProviderProbes = Offline.getProbes(-4171068658678527154L,
          "com/am/feature/quabenia/di/NetworkModule_ProvidesMicroServiceProviderFactory", 5);
      QuabeNiaFactories.microServiceProviderFactoryProbes = microServiceProviderProbes;
    }
    networkModuleProbes[2] = true;
    MicroServiceProvider microServiceProvider = new MicroServiceProvider(networkConfig);
    networkModuleProbes[3] = true;
    microServiceProviderProbes[3] = true;
    $jacocoInit[5] = true;
    boolean[] apiProbes = QuabeNiaFactories.apiFactoryProbes;
    if (apiProbes == null) {
      apiProbes = Offline.getProbes(-3113823958853484383L,
          "com/am/feature/quabenia/di/QuabeNiaModule_ProvideQuabeNiaApiFactory", 5);
      QuabeNiaFactories.apiFactoryProbes = apiProbes;
    }
    boolean[] quabeNiaModuleProbes = QuabeNiaModule.getProbes();
    quabeNiaModuleProbes[12] = true;
    BrandAssetApi quabeNiaApi = microServiceProvider.create(BrandAssetApi.class);
    quabeNiaModuleProbes[13] = true;
    apiProbes[3] = true;
    $jacocoInit[6] = true;
    // A second endpoints instance, rebuilt from the properties asset, goes to the service. It
    // matches the one used for the network config only while the asset and environment stay the
    // same between the two reads.
    QuabeNiaApiEndpoints quabeNiaApiEndpoints2 = createQuabeNiaApiEndpoints();
    // Obtained through the QuabeNiaFactories helper. Each call here and in providePicasso makes
    // its own request.
    UserProvider userProvider = QuabeNiaFactories.provideUserProvider(quabeNiaModule);
    boolean[] serviceProbes = QuabeNiaFactories.serviceFactoryProbes;
    if (serviceProbes == null) {
      serviceProbes = Offline.getProbes(-6230485250306673366L,
          "com/am/feature/quabenia/di/QuabeNiaModule_ProvideQuabeNiaServiceFactory", 5);
      QuabeNiaFactories.serviceFactoryProbes = serviceProbes;
    }
    quabeNiaModuleProbes[10] = true;
    BrandAssetService quabeNiaServiceContract = new BrandAssetService(quabeNiaApi, quabeNiaApiEndpoints2, userProvider);
    quabeNiaModuleProbes[11] = true;
    serviceProbes[3] = true;
    $jacocoInit[7] = true;
    boolean[] repositoryProbes = QuabeNiaFactories.repositoryFactoryProbes;
    if (repositoryProbes == null) {
      repositoryProbes = Offline.getProbes(1995390063533455131L,
          "com/am/feature/quabenia/di/QuabeNiaModule_ProvideQuabeNiaRepositoryFactory", 5);
      QuabeNiaFactories.repositoryFactoryProbes = repositoryProbes;
    }
    quabeNiaModuleProbes[8] = true;
    QuabeNiaRepository quabeNiaRepository = new QuabeNiaRepository(quabeNiaServiceContract);
    quabeNiaModuleProbes[9] = true;
    repositoryProbes[3] = true;
    $jacocoInit[8] = true;
    return quabeNiaRepository;
  }

  /**
   * Builds a new Picasso instance on each call.
   */
  public final Picasso providePicasso() {
    boolean[] $jacocoInit = $jacocoInit();
    UserProvider userProvider = QuabeNiaFactories.provideUserProvider(quabeNiaModule);
    boolean[] picassoProbes = QuabeNiaFactories.picassoFactoryProbes;
    if (picassoProbes == null) {
      picassoProbes = Offline.getProbes(-4348117454808516664L,
          "com/am/feature/quabenia/di/QuabeNiaModule_ProvidePicassoFactory", 5);
      QuabeNiaFactories.picassoFactoryProbes = picassoProbes;
    }
    boolean[] quabeNiaModuleProbes = QuabeNiaModule.getProbes();
    quabeNiaModuleProbes[15] = true;
    // The user provider's companyName holds the authorization header value; it is taken once, at
    // this call.
    Picasso picasso = AuthenticatedPicasso.INSTANCE.createPicasso(quabeNiaModule.context, ((UserProviderApi) userProvider).getCompanyName());
    quabeNiaModuleProbes[16] = true;
    picassoProbes[3] = true;
    $jacocoInit[11] = true;
    return picasso;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The list and search screens get a new list view model and Picasso on each inject.
   */
  @Override
  public void inject(QuabeNiaListActivity activity) {
    activity.quabeNiaListViewModel = provideQuabeNiaListViewModel();
    activity.authenticatedPicasso = providePicasso();
  }

  @Override
  public void inject(QuabeNiaSearchActivity activity) {
    activity.quabeNiaListViewModel = provideQuabeNiaListViewModel();
    activity.authenticatedPicasso = providePicasso();
  }

  /**
   * The detail screen gets a new detail view model, over the tool detail interactor and the
   * template interactor, and Picasso on each inject.
   */
  @Override
  public void inject(QuabeNiaDetailActivity activity) {
    activity.viewModel = provideQuabeNiaDetailViewModel();
    activity.authenticatedPicasso = providePicasso();
  }

  /**
   * Holds the modules in public fields. The constructor is private.
   */
  public static final class Builder {
    public static transient boolean[] $jacocoData;

    public EnvironmentModule environmentModule;

    public NetworkModule networkModule;

    public QuabeNiaModule quabeNiaModule;

    private Builder() {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[0] = true;
      $jacocoInit[8] = true;
    }

    public Builder quabeNiaModule(QuabeNiaModule quabeNiaModule) {
      this.quabeNiaModule = Preconditions.checkNotNull(quabeNiaModule);
      return this;
    }

    public Builder environmentModule(EnvironmentModule environmentModule) {
      this.environmentModule = Preconditions.checkNotNull(environmentModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public DaggerQuabeNiaComponent build() {
      Preconditions.checkBuilderRequirement(quabeNiaModule, QuabeNiaModule.class);
      Preconditions.checkBuilderRequirement(environmentModule, EnvironmentModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new DaggerQuabeNiaComponent(quabeNiaModule, environmentModule, networkModule);
    }

    /**
     * Fetches the builder's 9 probes once and caches them. The constructor sets index 8, the
     * highest in range.
     */
    public static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if (probes == null) {
        probes = Offline.getProbes(-2853755225333635300L, "com/am/feature/quabenia/di/DaggerQuabeNiaComponent$Builder", 9);
        $jacocoData = probes;
      }
      return probes;
    }
  }

  /**
   * A count of 24 covers indices 0 to 23, and the constructor marks 23. Any new higher index needs
   * a larger count, or the array access throws.
   */
  public static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = Offline.getProbes(4795123718686805131L, "com/am/feature/quabenia/di/DaggerQuabeNiaComponent", 24);
      $jacocoData = probes;
    }
    return probes;
  }
}
