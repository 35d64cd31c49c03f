/*
 * Wires the transfer view's object graph from a single TransferViewModule and hands the results to
 * fragments and activities. ComponentBuilder collects the module and calls the constructor, which
 * wraps every factory in a DoubleCheck provider in dependency order. Nothing is built at that
 * point; each object is created on its first get() and then reused for the life of the component.
 * The inject methods pull from these providers, so the first injection builds whatever chain of
 * dependencies it needs. Static probe arrays, one for the component and one for the builder,
 * record which steps ran.
 */
package app.transferview.di;

import app.asset.domain.AssetService;
import app.transfer.cart.ViewCartInteractor;
import app.transfer.converter.TransferInteractor;
import app.transfer.qtyitem.QtyItemToTransferContract;
import app.transfer.uniqueasset.UniqueAssetToTransferContract;
import app.transferview.detail.viewmodel.TransferDetailDataSource;
import app.transferview.detail.viewmodel.TransferSubmitContract;
import app.fenmevel.viewmodel.TransferCartRepository;
import app.fenmevel.view.TransferCartFragment;
import h.b.c.a0.provider.UserProviderApi;
import assettype.domain.AssetTypeUseCase;
import com.squareup.picasso.Picasso;
import dagger.internal.DoubleCheck;
import featuretoggle.domain.FeatureToggleInteractor;

import javax.inject.Provider;

public final class ViewComponent implements TransferViewDependencies {
  // Coverage probe flags
  public static transient boolean[] probes;

  /**
   * Each field holds a DoubleCheck provider, so a get() call returns the same instance every time
   * within one component; a second component builds its own instances.
   */
  public Provider<ViewCartInteractor> viewTransferCartInteractor;

  public Provider<UniqueAssetToTransferContract> uniqueAssetToTransferInteractor;

  public Provider<QtyItemToTransferContract> qtyItemAllocationToTransferInteractor;

  public Provider<AssetService> assetInteractor;

  public Provider<AssetTypeUseCase> assetTypeInteractor;

  public Provider<TransferCartRepository> transferCartViewModel;

  public Provider<UserProviderApi> userProvider;

  public Provider<Picasso> picasso;

  public Provider<TransferDetailDataSource> transferDetailViewModel;

  public Provider<TransferInteractor> transferSubmitInteractor;

  public Provider<FeatureToggleInteractor> getFeatureToggleInteractor;

  public Provider<TransferSubmitContract> transferSubmitViewModel;

    /**
     * Dependencies are wired before the providers that use them. The cart view model needs five
     * interactor providers, Picasso needs the user provider, the detail view model needs the cart
     * interactor and user provider, and the submit view model needs the submit and feature toggle
     * interactors. Moving a dependent block above its inputs would hand it a null provider field.
     */
    public ViewComponent(TransferViewModule transferViewModule) {
    
    boolean[] constructorProbes = coverageProbes();
    
    boolean[] initProbes = coverageProbes();
    initProbes[0] = true;
    boolean[] fieldProbes = coverageProbes();
    boolean[] cartInteractorProbes = TransferCartInteractorFactory.coverageProbes();
    Provider<ViewCartInteractor> cartInteractorFactory = new TransferCartInteractorFactory(transferViewModule);
    cartInteractorProbes[2] = true;
    
    // Wrapping in DoubleCheck here matters because this same provider is later given to both the
    // cart view model factory and the detail view model factory, so they share one cart
    // interactor.
    this.viewTransferCartInteractor = DoubleCheck.provider(cartInteractorFactory);
    fieldProbes[3] = true;
    boolean[] uniqueAssetProbes = UniqueAssetToTransferInteractorFactory.$jacocoInit();
    Provider<UniqueAssetToTransferContract> uniqueAssetFactory = new UniqueAssetToTransferInteractorFactory(transferViewModule);
    uniqueAssetProbes[2] = true;
    
    this.uniqueAssetToTransferInteractor = DoubleCheck.provider(uniqueAssetFactory);
    fieldProbes[4] = true;
    boolean[] qtyItemProbes = QtyItemAllocationToTransferInteractorFactory.coverageProbes();
    Provider<QtyItemToTransferContract> qtyItemFactory = new QtyItemAllocationToTransferInteractorFactory(transferViewModule);
    qtyItemProbes[2] = true;
    
    this.qtyItemAllocationToTransferInteractor = DoubleCheck.provider(qtyItemFactory);
    fieldProbes[5] = true;
    boolean[] assetProbes = AssetInteractorFactory.coverageProbes();
    Provider<AssetService> assetFactory = new AssetInteractorFactory(transferViewModule);
    assetProbes[2] = true;
    
    this.assetInteractor = DoubleCheck.provider(assetFactory);
    fieldProbes[6] = true;
    boolean[] assetTypeProbes = AssetTypeInteractorFactory.coverageProbes();
    Provider<AssetTypeUseCase> assetTypeFactory = new AssetTypeInteractorFactory(transferViewModule);
    assetTypeProbes[2] = true;
    
    this.assetTypeInteractor = DoubleCheck.provider(assetTypeFactory);
    fieldProbes[7] = true;
    
    // The five provider fields read here must already be assigned by the blocks above, or the
    // factory would keep nulls and fail later inside get().
    boolean[] cartViewModelProbes = TransferCartViewModelFactory.coverageProbes();
    Provider<TransferCartRepository> cartViewModelFactory = new TransferCartViewModelFactory(
          transferViewModule,
          this.viewTransferCartInteractor,
          this.uniqueAssetToTransferInteractor,
          this.qtyItemAllocationToTransferInteractor,
          this.assetInteractor,
          this.assetTypeInteractor);
    cartViewModelProbes[2] = true;
    this.transferCartViewModel = DoubleCheck.provider(cartViewModelFactory);
    fieldProbes[8] = true;
    boolean[] userProviderProbes = UserProviderFactory.coverageProbes();
    Provider<UserProviderApi> userProviderFactory = new UserProviderFactory(transferViewModule);
    userProviderProbes[2] = true;
    
    this.userProvider = DoubleCheck.provider(userProviderFactory);
    fieldProbes[9] = true;
    // Picasso receives the DoubleCheck user provider, so the company name it reads comes from the
    // same UserProviderApi the detail view model uses.
    boolean[] picassoProbes = PicassoFactory.coverageProbes();
    Provider<Picasso> picassoFactory = new PicassoFactory(transferViewModule, this.userProvider);
    picassoProbes[2] = true;
    
    this.picasso = DoubleCheck.provider(picassoFactory);
    fieldProbes[10] = true;
    
    boolean[] detailViewModelProbes = TransferDetailViewModelFactory.coverageProbes();
    Provider<TransferDetailDataSource> detailViewModelFactory = new TransferDetailViewModelFactory(
          transferViewModule, this.viewTransferCartInteractor, this.userProvider);
    detailViewModelProbes[2] = true;
    this.transferDetailViewModel = DoubleCheck.provider(detailViewModelFactory);
    fieldProbes[11] = true;
    boolean[] submitInteractorProbes = TransferSubmitInteractorFactory.coverageProbes();
    Provider<TransferInteractor> submitInteractorFactory = new TransferSubmitInteractorFactory(transferViewModule);
    submitInteractorProbes[2] = true;
    
    this.transferSubmitInteractor = DoubleCheck.provider(submitInteractorFactory);
    fieldProbes[12] = true;
    boolean[] featureToggleProbes = GetFeatureToggleInteractorFactory.coverageProbes();
    Provider<FeatureToggleInteractor> featureToggleFactory = new GetFeatureToggleInteractorFactory(transferViewModule);
    featureToggleProbes[2] = true;
    
    this.getFeatureToggleInteractor = DoubleCheck.provider(featureToggleFactory);
    fieldProbes[13] = true;
    
    // The submit interactor and feature toggle providers were assigned just above, so this factory
    // receives non-null wrapped providers.
    boolean[] submitViewModelProbes = TransferSubmitViewModelFactory.coverageProbes();
    Provider<TransferSubmitContract> submitViewModelFactory = new TransferSubmitViewModelFactory(
          transferViewModule, this.transferSubmitInteractor, this.getFeatureToggleInteractor);
    submitViewModelProbes[2] = true;
    this.transferSubmitViewModel = DoubleCheck.provider(submitViewModelFactory);
    fieldProbes[14] = true;
    // Index 1 of the probe array is marked only once every provider field is assigned, and index
    // 30 is the last of the component's 31 probes.
    initProbes[1] = true;
    constructorProbes[30] = true;
  }

  /**
   * Gives the cart fragment this component's Picasso and cart view model.
   */
  public final void inject(TransferCartFragment transferCartFragment) {
    // The first call builds the user provider and Picasso, and the second builds the cart
    // interactor and the four other interactors the cart view model needs; later injections reuse
    // all of these.
    transferCartFragment.appSettings = this.picasso.get();
    transferCartFragment.viewModelContract = this.transferCartViewModel.get();
  }

  /**
   * Each of these three activities gets the same Picasso instance from the shared provider.
   */
  public final void inject(com.am.feature.transferview.transferdetail.presentation.view.TransferWorkerSelectionActivity activity) {
    activity.picasso = this.picasso.get();
  }

  public final void inject(com.am.feature.transferview.transferdetail.presentation.view.SelectReturnDateActivity activity) {
    activity.picasso = this.picasso.get();
  }

  public final void inject(com.am.feature.transferview.transferdetail.presentation.view.TransferConfirmationActivity activity) {
    activity.picasso = this.picasso.get();
  }

  public final void inject(com.am.feature.transferview.transferdetail.presentation.view.TransferSubmitActivity activity) {
    // The first call builds the submit interactor, the feature toggle interactor and then the
    // submit view model; later submit activities receive that same view model.
    activity.transferSubmitViewModel = this.transferSubmitViewModel.get();
  }

  /**
   * Entry point for construction: set the module with component(...), then call build().
   */
  public static ComponentBuilder builder() {
    boolean[] builderCallProbes = coverageProbes();
    ComponentBuilder componentBuilder = new ComponentBuilder();
    builderCallProbes[2] = true;
    return componentBuilder;
  }

    /**
     * Returns the component's 31-entry probe array, fetched on first use and cached in the static
     * field. The constructor and builder() mark indices in it.
     */
    public static boolean[] coverageProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(6251856538014270882L, "com/am/feature/transferview/di/DaggerTransferComponent", 31);
            probes = result;
        }
        return result;
    }

    /**
     * Holds the module between component(...) and build(). Inside this class, coverageProbes()
     * resolves to the builder's own method and array, not the component's.
     */
    public static final class ComponentBuilder {
        // Coverage probe flags
        public static transient boolean[] builderProbes;
        public TransferViewModule component;

        /**
         * Only marks probe flags; the module stays null until component(...) is called.
         */
        public ComponentBuilder() {
            boolean[] constructorProbes = coverageProbes();
            boolean[] initProbes = coverageProbes();
            initProbes[0] = true;
            constructorProbes[4] = true;
        }

        /**
         * Calling it again replaces the stored module, and passing null leaves build() to throw.
         */
        public ComponentBuilder component(TransferViewModule transferViewModule) {
            boolean[] setterProbes = coverageProbes();
            this.component = transferViewModule;
            setterProbes[1] = true;
            return this;
        }

        /**
         * Each call makes a new ViewComponent, so two builds from one builder produce separate
         * object graphs that share nothing.
         */
        public ViewComponent build() {
            boolean[] buildProbes = coverageProbes();
            // Throws if no module was set, before any factory is created.
            dagger.internal.Preconditions.checkBuilderRequirement(this.component, TransferViewModule.class);
            buildProbes[2] = true;
            ViewComponent viewComponent = new ViewComponent(this.component);
            buildProbes[3] = true;
            return viewComponent;
        }

        /**
         * Returns the builder's five-entry probe array, kept in builderProbes apart from the
         * component's probes.
         */
        public static boolean[] coverageProbes() {
            boolean[] result = builderProbes;
            if (result == null) {
                result = org.jacoco.agent.rt.internal_aeaf9ab.Offline.getProbes(496014167569424230L, "com/am/feature/transferview/di/DaggerTransferComponent$Builder", 5);
                builderProbes = result;
            }
            return result;
        }
    }
}
