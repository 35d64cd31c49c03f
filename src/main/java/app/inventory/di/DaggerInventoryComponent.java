/*
 * Implements InventoryContract by wiring InventoryModule-based objects into the inventory landing
 * and smart inventory check activities. Setup runs create, then setInventoryModule, then build.
 * Each inject call builds new objects rather than reusing earlier ones. The landing activity gets
 * a GatewayAssetSourceImpl over a new asset interactor. The check activity gets a
 * SmartInventoryViewModel built from a SmartInventoryInteractor and an asset interactor, plus a
 * Picasso that AuthenticatedPicasso creates from the module context and a UserProvider's company
 * name. The provider methods also mark probe arrays kept in InventoryModuleFactories and
 * InventoryModuleProvideAssetInteractorFactory.
 */
package app.inventory.di;

import app.di.ComponentMarker;
import app.asset.domain.AssetService;
import app.checkinventory.convert.SmartInventoryInteractor;
import app.inventory.check.viewmodel.GatewayAssetSourceImpl;
import app.inventory.check.viewmodel.SmartInventoryService;
import com.am.feature.inventory.presentation.view.InventoryLandingActivity;
import com.am.feature.inventory.presentation.view.SmartInventoryCheckActivity;
import app.inventory.check.viewmodel.SmartInventoryViewModel;
import app.inventory.factories.InventoryModuleProvideAssetInteractorFactory;
import app.network.AuthenticatedPicasso;
import h.b.c.a0.provider.UserProvider;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import com.squareup.picasso.Picasso;

public final class DaggerInventoryComponent implements InventoryContract {

    public static transient boolean[] probes;

    /**
     * Supplied by the builder; its context is read on every inject.
     */
    public final InventoryModule inventoryModule;

    public DaggerInventoryComponent(InventoryModule inventoryModule, ComponentMarker accessTag) {
        boolean[] hits = $jacocoInit();
        boolean[] innerHits = $jacocoInit();
        this.inventoryModule = inventoryModule;
        innerHits[0] = true;
        hits[13] = true;
    }

    /**
     * Returns a builder, not a component; setInventoryModule and build must follow.
     */
    public static DaggerInventoryComponentBuilder create() {
        boolean[] hits = $jacocoInit();
        DaggerInventoryComponentBuilder daggerInventoryComponentBuilder = new DaggerInventoryComponentBuilder(null);
        hits[1] = true;
        return daggerInventoryComponentBuilder;
    }

    /**
     * Builds a new UserProvider and a new Picasso on each call. The factory probe arrays are
     * cached in static fields, but the module's nine-slot array is fetched from the agent each
     * time it is needed.
     */
    public final Picasso providePicasso() {
        boolean[] hits = $jacocoInit();
        InventoryModule inventoryModule = this.inventoryModule;
        boolean[] userProviderHits = InventoryModuleFactories.userProviderFactoryProbes;
        if (userProviderHits == null) {
            userProviderHits = Offline.getProbes(4177571200189186453L, "com/am/feature/inventory/di/InventoryModule_ProvidesUserProviderFactory", 5);
            InventoryModuleFactories.userProviderFactoryProbes = userProviderHits;
        }
        // Not cached; the same id and name are requested again below.
        boolean[] moduleHits = Offline.getProbes(-4413981609820684567L, "com/am/feature/inventory/di/InventoryModule", 9);
        UserProvider userProvider = new UserProvider(inventoryModule.context);
        moduleHits[6] = true;
        userProviderHits[3] = true;
        boolean[] picassoHits = InventoryModuleProvideAssetInteractorFactory.picassoFactoryProbes;
        if (picassoHits == null) {
            picassoHits = Offline.getProbes(9044050982815239329L, "com/am/feature/inventory/di/InventoryModule_ProvidePicassoFactory", 5);
            InventoryModuleProvideAssetInteractorFactory.picassoFactoryProbes = picassoHits;
        }
        boolean[] picassoModuleHits = Offline.getProbes(-4413981609820684567L, "com/am/feature/inventory/di/InventoryModule", 9);
        picassoModuleHits[7] = true;
        // The company name read from the new UserProvider is passed along with the module context.
        Picasso providePicasso = AuthenticatedPicasso.INSTANCE.createPicasso(inventoryModule.context, userProvider.getCompanyName());
        picassoModuleHits[8] = true;
        picassoHits[3] = true;
        hits[4] = true;
        return providePicasso;
    }

    /**
     * Returns a new SmartInventoryViewModel typed as SmartInventoryService. It is assembled from a
     * new SmartInventoryInteractor on the module context and an asset interactor from the factory,
     * so nothing is shared between calls.
     */
    public final SmartInventoryService provideSmartInventoryViewModel() {
        boolean[] hits = $jacocoInit();
        InventoryModule inventoryModule = this.inventoryModule;
        boolean[] interactorHits = InventoryModuleFactories.smartInventoryInteractorFactoryProbes;
        if (interactorHits == null) {
            interactorHits = Offline.getProbes(-2658087382901063897L, "com/am/feature/inventory/di/InventoryModule_ProvidesSmartInventoryInteractorFactory", 5);
            InventoryModuleFactories.smartInventoryInteractorFactoryProbes = interactorHits;
        }
        boolean[] moduleHits = Offline.getProbes(-4413981609820684567L, "com/am/feature/inventory/di/InventoryModule", 9);
        SmartInventoryInteractor smartInventoryInteractor = new SmartInventoryInteractor(inventoryModule.context);
        moduleHits[3] = true;
        interactorHits[3] = true;
        // The factory builds a new AssetInteractor from the same module context.
        AssetService provideAssetInteractor = InventoryModuleProvideAssetInteractorFactory.provideAssetInteractor(this.inventoryModule);
        boolean[] viewModelHits = InventoryModuleFactories.smartInventoryViewModelFactoryProbes;
        if (viewModelHits == null) {
            viewModelHits = Offline.getProbes(-5242223427712279668L, "com/am/feature/inventory/di/InventoryModule_ProvidesSmartInventoryViewModelFactory", 5);
            InventoryModuleFactories.smartInventoryViewModelFactoryProbes = viewModelHits;
        }
        boolean[] viewModelModuleHits = Offline.getProbes(-4413981609820684567L, "com/am/feature/inventory/di/InventoryModule", 9);
        viewModelModuleHits[4] = true;
        SmartInventoryViewModel smartInventoryViewModel = new SmartInventoryViewModel(smartInventoryInteractor, provideAssetInteractor);
        viewModelModuleHits[5] = true;
        viewModelHits[3] = true;
        hits[3] = true;
        return smartInventoryViewModel;
    }

    /**
     * Returns the fourteen-slot array, fetched once and cached for the constructor and create.
     */
    public static boolean[] $jacocoInit() {
        boolean[] hits = probes;
        if (hits != null) {
            return hits;
        }
        boolean[] created = Offline.getProbes(-3796751154008182787L, "com/am/feature/inventory/di/DaggerInventoryComponent", 14);
        probes = created;
        return created;
    }

    /**
     * The landing screen's gateway source on a new asset interactor.
     */
    @Override
    public final void inject(InventoryLandingActivity inventoryLandingActivity) {
        // The asset interactor made here is separate from the one inside the check activity's view
        // model.
        inventoryLandingActivity.inventoryViewModel = new GatewayAssetSourceImpl(InventoryModuleProvideAssetInteractorFactory.provideAssetInteractor(this.inventoryModule));
    }

    @Override
    public final void inject(SmartInventoryCheckActivity smartInventoryCheckActivity) {
        // The two providers share no objects, so assigning the view model before Picasso carries
        // no dependency.
        smartInventoryCheckActivity.smartInventoryViewModel = provideSmartInventoryViewModel();
        smartInventoryCheckActivity.picasso = providePicasso();
    }

    public static final class DaggerInventoryComponentBuilder {

        public static transient boolean[] probes;

        public InventoryModule inventoryModule;

        /**
         * Starts with no module set.
         */
        public DaggerInventoryComponentBuilder(ComponentMarker accessTag) {
            boolean[] hits = $jacocoInit();
            boolean[] innerHits = $jacocoInit();
            innerHits[0] = true;
            hits[4] = true;
        }

        /**
         * Throws IllegalStateException when setInventoryModule was never called; otherwise returns
         * the new component typed as InventoryContract.
         */
        public InventoryContract build() {
            boolean[] hits = $jacocoInit();
            dagger.internal.Preconditions.checkBuilderRequirement(this.inventoryModule, InventoryModule.class);
            hits[2] = true;
            DaggerInventoryComponent daggerInventoryComponent = new DaggerInventoryComponent(this.inventoryModule, null);
            hits[3] = true;
            return daggerInventoryComponent;
        }

        /**
         * Accepts null without a check, unlike the other builders shown; a null module then fails
         * in build.
         */
        public DaggerInventoryComponentBuilder setInventoryModule(InventoryModule inventoryModule) {
            boolean[] hits = $jacocoInit();
            this.inventoryModule = inventoryModule;
            hits[1] = true;
            return this;
        }

        public static boolean[] $jacocoInit() {
            boolean[] hits = probes;
            if (hits != null) {
                return hits;
            }
            boolean[] created = Offline.getProbes(1541887722568659651L, "com/am/feature/inventory/di/DaggerInventoryComponent$Builder", 5);
            probes = created;
            return created;
        }
    }
}
