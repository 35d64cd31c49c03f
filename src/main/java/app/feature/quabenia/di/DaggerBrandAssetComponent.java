/*
 * Builds the objects behind the brand asset list, search and detail screens by hand, with no
 * caching, so each injection creates a fresh graph. The Builder supplies three modules, each with
 * its own context: the environment module's drives endpoint resolution, the network module's the
 * network config, and the brand asset module's the user provider, template interactor and Picasso.
 * Data flows from createBrandAssetApiEndpoints, which joins environment base URLs with end points
 * read from a properties asset, into provideBrandAssetRepository, then into the list or detail
 * view model. The inject methods assign these and an authenticated Picasso to the activities,
 * while each step marks JaCoCo probe arrays, several cached in static fields of
 * BrandAssetFactories.
 */
package app.feature.quabenia.di;

import app.config.EnvironmentAttributes;
import app.config.EnvironmentConfig;
import h.b.c.a0.provider.UserProvider;
import h.b.c.a0.provider.UserProviderApi;
import app.network.MicroServiceProvider;
import network.config.NetworkConfig;
import app.network.AuthenticatedPicasso;
import app.feature.quabenia.BrandAssetFactories;
import com.am.feature.quabenia.presentation.view.QuabeNiaDetailActivity;
import com.am.feature.quabenia.presentation.view.QuabeNiaListActivity;
import com.am.feature.quabenia.presentation.view.QuabeNiaSearchActivity;
import dagger.internal.Preconditions;
import app.feature.quabenia.domain.BrandAssetDetailInteractor;
import app.feature.quabenia.domain.BrandAssetListInteractor;
import app.template.domain.TemplateInteractor;
import quabenia.endpoints.BrandAssetApiEndpoints;
import quabenia.endpoints.BrandAssetEndpointsConfig;
import quabenia.model.repository.AssetRepository;
import quabenia.model.repository.BrandAssetRepository;
import com.app.feature.brandasset.model.service.BrandAssetApi;
import com.app.feature.brandasset.model.service.BrandAssetService;
import quabenia.presentation.viewmodel.BrandAssetDetailViewModel;
import quabenia.presentation.viewmodel.ToolAssetDetailProvider;
import quabenia.presentation.viewmodel.ToolAssetListProvider;
import quabenia.presentation.viewmodel.BrandAssetListViewModel;
import com.squareup.picasso.Picasso;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class DaggerBrandAssetComponent implements BrandAssetComponent {
  /**
   * Probe array shared by every instance and filled on the first $jacocoInit call; the count
   * requested there, 24, bounds the indices used here, which go up to 23.
   */
  public static transient boolean[] $jacocoData;

  public final EnvironmentModule environmentModule;

  public final NetworkModule networkModule;

  public final BrandAssetModule brandAssetModule;

  /**
   * Stores the modules as given; Builder.build has already checked that all three are set.
   */
  private DaggerBrandAssetComponent(BrandAssetModule brandAssetModuleParam,
      EnvironmentModule environmentModuleParam, NetworkModule networkModuleParam) {
    boolean[] $jacocoInit = $jacocoInit();
    this.environmentModule = environmentModuleParam;
    this.networkModule = networkModuleParam;
    this.brandAssetModule = brandAssetModuleParam;
    $jacocoInit[0] = true;
    $jacocoInit[23] = true;
  }

  /**
   * Resolves the brand asset and document URLs anew on each call: it builds a fresh
   * EnvironmentConfig and endpoints config from the environment module's context, reads the end
   * point properties asset, and appends those end points to the environment's base URLs. Nothing
   * is cached, so provideBrandAssetRepository does all of this twice per repository.
   */
  public final BrandAssetApiEndpoints createBrandAssetApiEndpoints() {
    boolean[] $jacocoInit = $jacocoInit();
    // Coverage probes of the factory classes are kept in BrandAssetFactories
    boolean[] environmentConfigProbes = BrandAssetFactories.environmentConfigFactoryProbes;
    // Factory probe arrays are fetched on first use and cached in static fields of
    // BrandAssetFactories. The count passed, 5, must stay above the highest index set, here 3.
    if (environmentConfigProbes == null) {
      environmentConfigProbes = Offline.getProbes(4121994374866123249L,
          "com/am/feature/quabenia/di/EnvironmentModule_ProvidesEnvironmentConfigFactory", 5);
      BrandAssetFactories.environmentConfigFactoryProbes = environmentConfigProbes;
    }
    // The environment module's own probe array; indices 0 to 4 of it are set as the config objects
    // are built and the URLs resolved.
    boolean[] environmentModuleProbes = EnvironmentModule.getProbes();
    EnvironmentConfig environmentConfig = new EnvironmentConfig(environmentModule.context);
    environmentModuleProbes[0] = true;
    environmentConfigProbes[3] = true;
    boolean[] endpointsConfigProbes = BrandAssetFactories.endpointsConfigFactoryProbes;
    if (endpointsConfigProbes == null) {
      endpointsConfigProbes = Offline.getProbes(4957673376197806639L,
          "com/am/feature/quabenia/di/EnvironmentModule_ProvidesQuabeNiaEndpointsConfigFactory", 5);
      BrandAssetFactories.endpointsConfigFactoryProbes = endpointsConfigProbes;
    }
    environmentModuleProbes[1] = true;
    // Wraps the same context and the environment config just built; both are read back through its
    // fields further down.
    BrandAssetEndpointsConfig brandAssetEndpointsConfig = new BrandAssetEndpointsConfig(environmentModule.context, environmentConfig);
    environmentModuleProbes[2] = true;
    endpointsConfigProbes[3] = true;
    $jacocoInit[2] = true;
    boolean[] apiParamProbes = BrandAssetFactories.apiParamFactoryProbes;
    if (apiParamProbes == null) {
      apiParamProbes = Offline.getProbes(-4476061578911922685L,
          "com/am/feature/quabenia/di/EnvironmentModule_ProvidesQuabeNiaApiParamFactory", 5);
      BrandAssetFactories.apiParamFactoryProbes = apiParamProbes;
    }
    environmentModuleProbes[3] = true;
    // Unlike the factory arrays above, this one is fetched again on every call and never stored;
    // its id is the hashCode of the class-name string, and a count of 17 covers indices 0 to 16.
    boolean[] endpointsProbes = Offline.getProbes("com/am/feature/quabenia/endpoints/QuabeNiaEndpointsConfig".hashCode(),
        "com/am/feature/quabenia/endpoints/QuabeNiaEndpointsConfig", 17);
    // Starts empty, so if the asset cannot be opened every getProperty below returns null and both
    // end points keep the default.
    Properties properties = new Properties();
    try {
      endpointsProbes[11] = true;
      endpointsProbes[12] = true;
      // The try-with-resources closes the asset stream whether or not load succeeds; an
      // IOException is swallowed, keeping whatever properties were loaded before it.
      try (InputStream endpointsStream = brandAssetEndpointsConfig.context.getAssets().open(brandAssetEndpointsConfig.getEndpointsFileName())) {
        properties.load(endpointsStream);
      }
      endpointsProbes[13] = true;
    } catch (IOException e) {
      endpointsProbes[14] = true;
      endpointsProbes[15] = true;
    }
    endpointsProbes[16] = true;
    endpointsProbes[0] = true;
    EnvironmentAttributes environmentAttributes = brandAssetEndpointsConfig.environmentConfig.getEnvironmentAttributes();
    // Both end points start from this one default, so when nothing is read the two URLs differ
    // only by their base.
    String defaultEndPoint = brandAssetEndpointsConfig.getDefaultUrl();
    String brandAssetEndPoint = defaultEndPoint;
    String documentEndPoint = defaultEndPoint;
    // A missing key keeps the default end point for it and for every key read after it
    try {
      endpointsProbes[1] = true;
      endpointsProbes[2] = true;
      String unregisteredEndPoint = properties.getProperty(brandAssetEndpointsConfig.getUnregisteredEndpointKey());
      // checkNotNullExpressionValue throws a NullPointerException when the key is absent; the
      // catch below turns that into the fallback, and the message string only labels the failure.
      Intrinsics.checkNotNullExpressionValue(unregisteredEndPoint, "getProperty(KEY_UNREGIST\u2026ED_LANDALIA_ASSET_END_POINT)");
      brandAssetEndPoint = unregisteredEndPoint;
      endpointsProbes[3] = true;
      String documentProperty = properties.getProperty(brandAssetEndpointsConfig.getDocumentEndpointKey());
      Intrinsics.checkNotNullExpressionValue(documentProperty, "getProperty(KEY_DOCUMENT_END_POINT)");
      documentEndPoint = documentProperty;
      endpointsProbes[4] = true;
    } catch (Exception e) {
      endpointsProbes[5] = true;
      endpointsProbes[6] = true;
    }
    // Base and end point are joined by plain concatenation: for base "B/" and end point "assets"
    // the result is "B/assets", so any separating slash must come from one of the two parts.
    String brandAssetUrl = environmentAttributes.getPartnerIntegrationUrl() + brandAssetEndPoint;
    endpointsProbes[7] = true;
    String documentUrl = environmentAttributes.getDocumentMgmtUrl() + documentEndPoint;
    endpointsProbes[8] = true;
    boolean production = environmentAttributes.getDebugOn();
    endpointsProbes[9] = true;
    BrandAssetApiEndpoints brandAssetApiEndpoints = new BrandAssetApiEndpoints(brandAssetUrl, documentUrl, production);
    endpointsProbes[10] = true;
    environmentModuleProbes[4] = true;
    apiParamProbes[3] = true;
    $jacocoInit[3] = true;
    return brandAssetApiEndpoints;
  }

  /**
   * Builds the list chain inside out: a fresh repository, a list interactor over it and a list
   * view model over that interactor, returned as its ToolAssetListProvider type. Each call
   * therefore also resolves the endpoints twice through provideBrandAssetRepository.
   */
  public final ToolAssetListProvider provideBrandAssetListViewModel() {
    boolean[] $jacocoInit = $jacocoInit();
    AssetRepository brandAssetRepository = provideBrandAssetRepository();
    // Same lazy pattern as in createBrandAssetApiEndpoints: fetched once, stored in
    // BrandAssetFactories, and only index 3 is set.
    boolean[] listInteractorProbes = BrandAssetFactories.listInteractorFactoryProbes;
    if (listInteractorProbes == null) {
      listInteractorProbes = Offline.getProbes(-1548541018297410696L,
          "com/am/feature/quabenia/di/QuabeNiaModule_ProvideQuabeNiaListInteractorFactory", 5);
      BrandAssetFactories.listInteractorFactoryProbes = listInteractorProbes;
    }
    boolean[] brandAssetModuleProbes = BrandAssetModule.getProbes();
    brandAssetModuleProbes[2] = true;
    BrandAssetListInteractor brandAssetListInteractor = new BrandAssetListInteractor(brandAssetRepository);
    brandAssetModuleProbes[3] = true;
    listInteractorProbes[3] = true;
    $jacocoInit[9] = true;
    boolean[] listViewModelProbes = BrandAssetFactories.listViewModelFactoryProbes;
    if (listViewModelProbes == null) {
      listViewModelProbes = Offline.getProbes(3224120708112315962L,
          "com/am/feature/quabenia/di/QuabeNiaModule_ProvideQuabeNiaListViewModelFactory", 5);
      BrandAssetFactories.listViewModelFactoryProbes = listViewModelProbes;
    }
    brandAssetModuleProbes[0] = true;
    BrandAssetListViewModel brandAssetListViewModel = new BrandAssetListViewModel(brandAssetListInteractor);
    brandAssetModuleProbes[1] = true;
    listViewModelProbes[3] = true;
    $jacocoInit[10] = true;
    return brandAssetListViewModel;
  }

  /**
   * Returns a new detail view model, interactor, repository and template interactor on each call.
   */
  public final ToolAssetDetailProvider provideBrandAssetDetailViewModel() {
    // Unlike the other provide methods this one records no coverage probes; the repository still
    // comes from provideBrandAssetRepository, so the endpoints are resolved twice here too.
    BrandAssetDetailInteractor brandAssetDetailInteractor = new BrandAssetDetailInteractor(provideBrandAssetRepository());
    TemplateInteractor templateInteractor = new TemplateInteractor(brandAssetModule.context);
    return new BrandAssetDetailViewModel(brandAssetDetailInteractor, templateInteractor);
  }

  /**
   * Wires the repository step by step: endpoints, a network config on the network module's
   * context, a MicroServiceProvider over that config, an API object created by it, then a service
   * joining the API, a second endpoints object and the user provider, which the repository wraps.
   * The order follows the constructors, since each object takes the one built before it.
   */
  public final AssetRepository provideBrandAssetRepository() {
    boolean[] $jacocoInit = $jacocoInit();
    BrandAssetApiEndpoints brandAssetApiEndpoints = createBrandAssetApiEndpoints();
    boolean[] networkConfigProbes = BrandAssetFactories.networkConfigFactoryProbes;
    if (networkConfigProbes == null) {
      networkConfigProbes = Offline.getProbes(-1474679186167047407L,
          "com/am/feature/quabenia/di/NetworkModule_ProvidesNetworkConfigFactory", 5);
      BrandAssetFactories.networkConfigFactoryProbes = networkConfigProbes;
    }
    boolean[] networkModuleProbes = NetworkModule.getProbes();
    networkModuleProbes[0] = true;
    // The network config takes its URL from the first endpoints object; the service below gets a
    // second, separately resolved one, so both come from the same asset but are distinct objects.
    NetworkConfig networkConfig = new NetworkConfig(networkModule.context, brandAssetApiEndpoints.getUnregisteredHiltiassetsUrl(), null, false);
    networkModuleProbes[1] = true;
    networkConfigProbes[3] = true;
    $jacocoInit[4] = true;
    boolean[] microServiceProviderProbes = BrandAssetFactories.microServiceProviderFactoryProbes;
    if (microServiceProviderProbes == null) {
      microServiceProviderProbes = Offline.getProbes(-4171068658678527154L,
          "com/am/feature/quabenia/di/NetworkModule_ProvidesMicroServiceProviderFactory", 5);
      BrandAssetFactories.microServiceProviderFactoryProbes = microServiceProviderProbes;
    }
    networkModuleProbes[2] = true;
    MicroServiceProvider microServiceProvider = new MicroServiceProvider(networkConfig);
    networkModuleProbes[3] = true;
    microServiceProviderProbes[3] = true;
    $jacocoInit[5] = true;
    boolean[] apiProbes = BrandAssetFactories.apiFactoryProbes;
    if (apiProbes == null) {
      apiProbes = Offline.getProbes(-3113823958853484383L,
          "com/am/feature/quabenia/di/QuabeNiaModule_ProvideQuabeNiaApiFactory", 5);
      BrandAssetFactories.apiFactoryProbes = apiProbes;
    }
    // The same array BrandAssetModule hands out in the other provide methods; indices 8 to 13 mark
    // the repository, service and API steps.
    boolean[] brandAssetModuleProbes = BrandAssetModule.getProbes();
    brandAssetModuleProbes[12] = true;
    BrandAssetApi brandAssetApi = microServiceProvider.create(BrandAssetApi.class);
    brandAssetModuleProbes[13] = true;
    apiProbes[3] = true;
    $jacocoInit[6] = true;
    BrandAssetApiEndpoints brandAssetApiEndpoints2 = createBrandAssetApiEndpoints();
    // Obtained through the BrandAssetFactories helper. Each call here and in providePicasso makes
    // its own request.
    UserProvider userProvider = BrandAssetFactories.provideUserProvider(brandAssetModule);
    boolean[] serviceProbes = BrandAssetFactories.serviceFactoryProbes;
    if (serviceProbes == null) {
      serviceProbes = Offline.getProbes(-6230485250306673366L,
          "com/am/feature/quabenia/di/QuabeNiaModule_ProvideQuabeNiaServiceFactory", 5);
      BrandAssetFactories.serviceFactoryProbes = serviceProbes;
    }
    brandAssetModuleProbes[10] = true;
    BrandAssetService brandAssetServiceContract = new BrandAssetService(brandAssetApi, brandAssetApiEndpoints2, userProvider);
    brandAssetModuleProbes[11] = true;
    serviceProbes[3] = true;
    $jacocoInit[7] = true;
    boolean[] repositoryProbes = BrandAssetFactories.repositoryFactoryProbes;
    if (repositoryProbes == null) {
      repositoryProbes = Offline.getProbes(1995390063533455131L,
          "com/am/feature/quabenia/di/QuabeNiaModule_ProvideQuabeNiaRepositoryFactory", 5);
      BrandAssetFactories.repositoryFactoryProbes = repositoryProbes;
    }
    brandAssetModuleProbes[8] = true;
    BrandAssetRepository brandAssetRepository = new BrandAssetRepository(brandAssetServiceContract);
    brandAssetModuleProbes[9] = true;
    repositoryProbes[3] = true;
    $jacocoInit[8] = true;
    return brandAssetRepository;
  }

  /**
   * Builds a new Picasso on each call from the brand asset module's context and a freshly obtained
   * user provider.
   */
  public final Picasso providePicasso() {
    boolean[] $jacocoInit = $jacocoInit();
    // The cast below requires this provider to also implement UserProviderApi, otherwise it throws
    // a ClassCastException.
    UserProvider userProvider = BrandAssetFactories.provideUserProvider(brandAssetModule);
    boolean[] picassoProbes = BrandAssetFactories.picassoFactoryProbes;
    if (picassoProbes == null) {
      picassoProbes = Offline.getProbes(-4348117454808516664L,
          "com/am/feature/quabenia/di/QuabeNiaModule_ProvidePicassoFactory", 5);
      BrandAssetFactories.picassoFactoryProbes = picassoProbes;
    }
    boolean[] brandAssetModuleProbes = BrandAssetModule.getProbes();
    brandAssetModuleProbes[15] = true;
    // The user provider's companyName holds the authorization header value; it is taken once, at
    // this call.
    Picasso picasso = AuthenticatedPicasso.INSTANCE.createPicasso(brandAssetModule.context, ((UserProviderApi) userProvider).getCompanyName());
    brandAssetModuleProbes[16] = true;
    picassoProbes[3] = true;
    $jacocoInit[11] = true;
    return picasso;
  }

  /**
   * Set all three modules on the returned Builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The list and search screens get a new list view model and Picasso on each inject.
   */
  @Override
  public void inject(QuabeNiaListActivity activity) {
    activity.brandAssetListViewModel = provideBrandAssetListViewModel();
    activity.authenticatedPicasso = providePicasso();
  }

  /**
   * The search screen gets the same two fields as the list screen, each built fresh on every
   * inject.
   */
  @Override
  public void inject(QuabeNiaSearchActivity activity) {
    activity.brandAssetListViewModel = provideBrandAssetListViewModel();
    activity.authenticatedPicasso = providePicasso();
  }

  /**
   * The detail screen gets a new detail view model, over the tool detail interactor and the
   * template interactor, and Picasso on each inject.
   */
  @Override
  public void inject(QuabeNiaDetailActivity activity) {
    activity.viewModel = provideBrandAssetDetailViewModel();
    activity.authenticatedPicasso = providePicasso();
  }

  /**
   * Collects the three modules; each setter rejects null with a NullPointerException from
   * Preconditions.checkNotNull, and setters may be called in any order or repeated, the last value
   * winning.
   */
  public static final class Builder {
    public static transient boolean[] $jacocoData;

    public EnvironmentModule environmentModule;

    public NetworkModule networkModule;

    public BrandAssetModule brandAssetModule;

    private Builder() {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[0] = true;
      $jacocoInit[8] = true;
    }

    public Builder brandAssetModule(BrandAssetModule brandAssetModule) {
      this.brandAssetModule = Preconditions.checkNotNull(brandAssetModule);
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

    /**
     * Checks run in brand asset, environment, network order, so the first unset module is the one
     * named in the IllegalStateException; the modules then go to the constructor in its parameter
     * order.
     */
    public DaggerBrandAssetComponent build() {
      Preconditions.checkBuilderRequirement(brandAssetModule, BrandAssetModule.class);
      Preconditions.checkBuilderRequirement(environmentModule, EnvironmentModule.class);
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      return new DaggerBrandAssetComponent(brandAssetModule, environmentModule, networkModule);
    }

    /**
     * Same lazy fetch as the outer $jacocoInit, for the Builder's own array of 9 probes, of which
     * the constructor sets indices 0 and 8.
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
   * Returns the probe array, fetching it from the JaCoCo offline runtime on the first call and
   * caching it in $jacocoData, so later calls reuse it.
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
