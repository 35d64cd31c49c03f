/*
 * Dependency component for the sorting field screen. A builder takes a FilterViewModule, and
 * inject creates the screen's view model by building its whole object graph inline. Four data
 * sources, namely assets, alert filter, quantity item filter and sorting repository, are each
 * built from the module's context. They are then combined into a FilterInteractor, which goes into
 * a SortAndFilterViewModel together with the same context. The probe arrays for each provider step
 * are cached in public static fields of
 * SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory, not in this class.
 */
package h.b.a.sortandfilter.di;

import app.alert.domain.AlertFilterInteractor;
import app.asset.domain.AssetInteractor;
import app.quantityitem.domain.QuantityItemFilterInteractor;
import app.sorting.model.SortingRepository;
import h.b.a.sortandfilter.domain.FilterInteractor;
import app.sortandfilter.repository.SortAndFilterRepository;
import app.sortandfilter.repository.SortAndFilterViewModel;
import com.am.feature.sortandfilter.presentation.view.SortingFieldSelectionActivity;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class DaggerFilterComponent implements FilterModuleTag {
    public static transient boolean[] $jacocoData;
    /**
     * Non-null when built through the builder; every graph this component creates reads its
     * context from this one module.
     */
    public final FilterViewModule module;

    public DaggerFilterComponent(FilterViewModule filterViewModule) {
        this.module = filterViewModule;
        $jacocoInit()[0] = true;
        $jacocoInit()[10] = true;
    }

    /**
     * Fetches the array on the first call and caches it afterwards; there are 11 probes, indices 0
     * to 10.
     */
    public static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(4159385576888645726L, "com/am/feature/sortandfilter/di/DaggerFilterComponent", 11);
            $jacocoData = data;
        }
        return data;
    }

    /**
     * Starts without a module, so setModule must precede build().
     */
    public static DaggerFilterComponentBuilder builder() {
        boolean[] $jacocoInit = $jacocoInit();
        DaggerFilterComponentBuilder daggerFilterComponentBuilder = new DaggerFilterComponentBuilder();
        $jacocoInit[1] = true;
        return daggerFilterComponentBuilder;
    }

    public static final class DaggerFilterComponentBuilder {
        public static transient boolean[] $jacocoData;
        public FilterViewModule module;

        public DaggerFilterComponentBuilder() {
            $jacocoInit()[0] = true;
            $jacocoInit()[4] = true;
        }

        public static boolean[] $jacocoInit() {
            boolean[] data = $jacocoData;
            if (data == null) {
                data = Offline.getProbes(1652963930888143185L, "com/am/feature/sortandfilter/di/DaggerFilterComponent$Builder", 5);
                $jacocoData = data;
            }
            return data;
        }

        /**
         * Returns this for chaining; calling it again replaces the module.
         */
        public DaggerFilterComponentBuilder setModule(FilterViewModule module) {
            boolean[] $jacocoInit = $jacocoInit();
            this.module = module;
            $jacocoInit[1] = true;
            return this;
        }

        public FilterModuleTag build() {
            boolean[] $jacocoInit = $jacocoInit();
            // Throws IllegalStateException if setModule was never called or was given null.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, FilterViewModule.class);
            $jacocoInit[2] = true;
            DaggerFilterComponent daggerFilterComponent = new DaggerFilterComponent(this.module);
            $jacocoInit[3] = true;
            return daggerFilterComponent;
        }
    }

    // Builds the sorting field view model together with the filter interactor it depends on.
    public final SortAndFilterRepository createFilterInteractor() {
        // The two locals fetched here refer to the same cached array once it exists, so index 2
        // set below and index 3 set at the end both land in this class's probes.
        boolean[] $jacocoInit = $jacocoInit();
        // All the module locals in this method alias this.module, so every object in the graph
        // shares one context.
        FilterViewModule viewModelModule = this.module;
        boolean[] filterInteractorInit = $jacocoInit();

        FilterViewModule assetModule = this.module;
        // This provider's probe cache lives in the factory class; the null check fetches it once,
        // and later calls reuse it.
        boolean[] assetFactoryData = SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory.assetInteractorFactoryData;
        if (assetFactoryData == null) {
            assetFactoryData = Offline.getProbes(5447306890425224724L, "com/am/feature/sortandfilter/di/FilterViewModule_ProvideAssetInteractorFactory", 5);
            SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory.assetInteractorFactoryData = assetFactoryData;
        }
        boolean[] assetModuleData = FilterViewModule.$jacocoInit();
        // The context field is read directly, and a new interactor is made on every call.
        AssetInteractor assetInteractor = new AssetInteractor(assetModule.context);
        assetModuleData[4] = true;
        assetFactoryData[3] = true;

        FilterViewModule alertModule = this.module;
        boolean[] alertFactoryData = SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory.alertFilterFactoryData;
        if (alertFactoryData == null) {
            alertFactoryData = Offline.getProbes(-8075491023251065277L, "com/am/feature/sortandfilter/di/FilterViewModule_ProvidesAlertFilterInteractorFactory", 5);
            SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory.alertFilterFactoryData = alertFactoryData;
        }
        boolean[] alertModuleData = FilterViewModule.$jacocoInit();
        AlertFilterInteractor alertFilterInteractor = new AlertFilterInteractor(alertModule.context);
        alertModuleData[5] = true;
        alertFactoryData[3] = true;

        FilterViewModule quantityItemModule = this.module;
        boolean[] quantityItemFactoryData = SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory.quantityItemFilterFactoryData;
        if (quantityItemFactoryData == null) {
            quantityItemFactoryData = Offline.getProbes(6360312678874195961L, "com/am/feature/sortandfilter/di/FilterViewModule_ProvideQuantityItemFilterInteractorFactory", 5);
            SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory.quantityItemFilterFactoryData = quantityItemFactoryData;
        }
        boolean[] quantityItemModuleData = FilterViewModule.$jacocoInit();
        QuantityItemFilterInteractor quantityItemFilterInteractor = new QuantityItemFilterInteractor(quantityItemModule.context);
        quantityItemModuleData[6] = true;
        quantityItemFactoryData[3] = true;

        FilterViewModule sortingModule = this.module;
        boolean[] sortingFactoryData = SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory.sortingRepositoryFactoryData;
        if (sortingFactoryData == null) {
            sortingFactoryData = Offline.getProbes(-551014286435994382L, "com/am/feature/sortandfilter/di/FilterViewModule_ProvideSortingRepositoryContractFactory", 5);
            SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory.sortingRepositoryFactoryData = sortingFactoryData;
        }
        boolean[] sortingModuleData = FilterViewModule.$jacocoInit();
        // All four sources receive the same context, and each call creates a new set of them, so
        // no interactor is shared between injected activities.
        SortingRepository sortingRepository = new SortingRepository(sortingModule.context);
        sortingModuleData[7] = true;
        sortingFactoryData[3] = true;

        boolean[] filterFactoryData = SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory.filterInteractorFactoryData;
        if (filterFactoryData == null) {
            filterFactoryData = Offline.getProbes(670994496216570667L, "com/am/feature/sortandfilter/di/FilterViewModule_ProvideFilterInteractorContactFactory", 5);
            SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory.filterInteractorFactoryData = filterFactoryData;
        }
        boolean[] filterModuleData = FilterViewModule.$jacocoInit();
        filterModuleData[0] = true;
        // The four sources are passed positionally as asset, alert, quantity item and sorting, so
        // any change to FilterInteractor's parameter list must be mirrored here.
        FilterInteractor filterInteractor = new FilterInteractor(assetInteractor, alertFilterInteractor, quantityItemFilterInteractor, sortingRepository);
        filterModuleData[1] = true;
        filterFactoryData[3] = true;
        filterInteractorInit[2] = true;

        boolean[] viewModelFactoryData = SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory.sortingFieldViewModelFactoryData;
        if (viewModelFactoryData == null) {
            viewModelFactoryData = Offline.getProbes(-4925113829727515537L, "com/am/feature/sortandfilter/di/FilterViewModule_ProvideSortingFieldViewModelFactory", 5);
            SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory.sortingFieldViewModelFactoryData = viewModelFactoryData;
        }
        boolean[] viewModelModuleData = FilterViewModule.$jacocoInit();
        viewModelModuleData[2] = true;
        // The view model takes both the combined interactor and the context, and it is returned
        // through its SortAndFilterRepository type.
        SortAndFilterViewModel sortingField = new SortAndFilterViewModel(filterInteractor, viewModelModule.context);
        viewModelModuleData[3] = true;
        viewModelFactoryData[3] = true;
        $jacocoInit[3] = true;
        return sortingField;
    }

    /**
     * Members injection of the sorting field screen: its repository is the one built above.
     */
    public final void inject(SortingFieldSelectionActivity activity) {
        // Calling inject again replaces the field with a newly built view model and a new graph.
        activity.sortingFieldViewModelContract = createFilterInteractor();
    }
}
