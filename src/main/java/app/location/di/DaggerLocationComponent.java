/*
 * Builds the location feature's dependency component. A Builder collects a
 * LocationViewModelModule, build() checks that the module was set and wraps it, and each inject
 * method then fills one field of an activity or adapter with a newly built view model.
 * getLocationViewModel wires a LocationViewModel from four collaborators, three of them made from
 * the module's context. getSelectLocationViewModel assembles a ServiceComponent from three
 * context-built modules and stacks a network API, a service and a repository under a
 * SelectLocationViewModel. Along the way the methods mark JaCoCo probe arrays, fetched lazily and
 * kept in static fields here and in CoverageFlags.
 */
package app.location.di;

import app.checkinventory.convert.CheckInventoryInteractor;
import app.location.domain.LocationInteractor;
import app.user.domain.UserInteractor;
import app.location2.CoverageFlags;
import app.location.filter.LocationFilter;
import app.location.viewmodel.LocationViewModel;
import app.location.viewmodel.LocationViewModelApi;
import app.location.viewmodel.SelectLocationViewModel;
import app.location.di2.LocationDataModule;
import app.location.di2.LocationEnvironmentModule;
import app.location.di2.LocationNetworkModule;
import app.location.di2.ServiceComponent;
import app.location.search.adapter.SearchInventoryLocationViewAdapter;
import app.location.search.adapter.SearchLocationViewAdapter;
import app.location.service.SelectLocationApi;
import app.location.service.SelectLocationService;
import app.network.MicroServiceProvider;
import app.shared.location.data.model.repository.SelectLocationRepository;
import com.am.feature.location.di.LocationComponent;
import com.am.feature.location.presentation.view.LocationActivity;
import com.am.feature.location.presentation.view.SelectLocationActivity;
import h.b.c.a0.provider.UserProvider;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class DaggerLocationComponent implements LocationModuleMarker, LocationComponent {

    /**
     * Shared by every instance because it is static, this array is filled on the first probeFlags
     * call and reused afterwards.
     */
    public static transient boolean[] probes;
    /**
     * Supplies the Android context for each collaborator built below; it is set once by the
     * constructor and never replaced.
     */
    public final LocationViewModelModule module;

    /**
     * Being private, this constructor is reached in the shown code only through Builder.build,
     * which first checks that the module is non-null.
     */
    private DaggerLocationComponent(LocationViewModelModule module) {
        boolean[] inst1 = probeFlags();
        this.module = module;
        inst1[0] = true;
    }

    /**
     * Callers set the module on the returned Builder and then call build(); no component exists
     * before that.
     */
    public static Builder builder() {
        boolean[] inst1 = probeFlags();
        Builder builder = new Builder();
        inst1[1] = true;
        return builder;
    }

    /**
     * Nothing is cached, so each call builds new interactors and a new LocationViewModel, and
     * LocationActivity and both search adapters each receive their own instance. Each factory's
     * probe array is kept in CoverageFlags so it is fetched once, while the module's own array is
     * fetched again on every call.
     */
    public final LocationViewModelApi getLocationViewModel() {
        boolean[] inst1 = probeFlags();
        LocationViewModelModule module = this.module;
        boolean[] locationInteractorFlags = CoverageFlags.locationInteractorFlags;
        // Only the first call reaches this branch; it fetches the factory's array and stores it,
        // so later calls skip the fetch.
        if (locationInteractorFlags == null) {
            locationInteractorFlags = Offline.getProbes(-7321764489107062342L,
                    "com/am/feature/location/di/LocationViewModelModule_ProvideLocationInteractorFactory", 5);
            CoverageFlags.locationInteractorFlags = locationInteractorFlags;
        }
        boolean[] moduleProbes = Offline.getProbes(-896477201057935171L, "com/am/feature/location/di/LocationViewModelModule", 6);
        // The location interactor, the user interactor and the check-inventory interactor each
        // take the module's context, while the filter is built with no arguments.
        LocationInteractor locationInteractor = new LocationInteractor(module.getContext());
        moduleProbes[3] = true;
        locationInteractorFlags[3] = true;
        boolean[] locationFilterFlags = CoverageFlags.locationFilterFlags;
        if (locationFilterFlags == null) {
            locationFilterFlags = Offline.getProbes(-5191342512999836872L,
                    "com/am/feature/location/di/LocationViewModelModule_ProvideLocationFilterFactory", 5);
            CoverageFlags.locationFilterFlags = locationFilterFlags;
        }
        LocationFilter locationFilter = new LocationFilter();
        moduleProbes[5] = true;
        locationFilterFlags[3] = true;
        boolean[] userInteractorFlags = CoverageFlags.userInteractorFlags;
        if (userInteractorFlags == null) {
            userInteractorFlags = Offline.getProbes(7859642743421612648L,
                    "com/am/feature/location/di/LocationViewModelModule_ProvideUserInteractorFactory", 5);
            CoverageFlags.userInteractorFlags = userInteractorFlags;
        }
        UserInteractor userInteractor = new UserInteractor(module.getContext());
        moduleProbes[4] = true;
        userInteractorFlags[3] = true;
        boolean[] checkInventoryFlags = CoverageFlags.checkInventoryFlags;
        if (checkInventoryFlags == null) {
            checkInventoryFlags = Offline.getProbes(3239180247653263833L,
                    "com/am/feature/location/di/LocationViewModelModule_ProvideCheckInventoryInteractorFactory", 5);
            CoverageFlags.checkInventoryFlags = checkInventoryFlags;
        }
        CheckInventoryInteractor checkInventoryInteractor = new CheckInventoryInteractor(module.getContext());
        moduleProbes[2] = true;
        checkInventoryFlags[3] = true;
        boolean[] locationViewModelFlags = CoverageFlags.locationViewModelFlags;
        if (locationViewModelFlags == null) {
            locationViewModelFlags = Offline.getProbes(2458412292167265072L,
                    "com/am/feature/location/di/LocationViewModelModule_ProvideLocationViewModelFactory", 5);
            CoverageFlags.locationViewModelFlags = locationViewModelFlags;
        }
        // All four collaborators must already exist here, which is why they are built first and in
        // this fixed order.
        moduleProbes[0] = true;
        LocationViewModel viewModel = new LocationViewModel(locationInteractor, locationFilter, userInteractor,
                checkInventoryInteractor);
        moduleProbes[1] = true;
        locationViewModelFlags[3] = true;
        inst1[2] = true;
        return viewModel;
    }

    /**
     * The select-location view model over the location tree service, whose endpoints and network
     * provider come from the location data component built on the module's context.
     */
    public final SelectLocationViewModel getSelectLocationViewModel() {
        // A new ServiceComponent is built on every call, from three modules that share the same
        // context; its network provider and its endpoints both feed the service below.
        ServiceComponent serviceComponent = ServiceComponent.builder()
                .setEnvironmentConfig(new LocationDataModule(module.getContext()))
                .setLocationParams(new LocationEnvironmentModule(module.getContext()))
                .setNetworkModule(new LocationNetworkModule(module.getContext()))
                .build();
        // The cast requires buildNetworkProvider to return a MicroServiceProvider, or a
        // ClassCastException is thrown here; create then yields the SelectLocationApi
        // implementation.
        SelectLocationApi selectLocationApi = ((MicroServiceProvider) serviceComponent.buildNetworkProvider()).create(SelectLocationApi.class);
        // The user provider, the endpoints and the API all come from the same context and
        // ServiceComponent, so the service sees one consistent configuration.
        SelectLocationService selectLocationService = new SelectLocationService(new UserProvider(module.getContext()), serviceComponent.buildLocationApiEndpoints(), selectLocationApi);
        return new SelectLocationViewModel(new SelectLocationRepository(selectLocationService));
    }

    /**
     * LocationActivity receives the full location view model in its locationRepository field.
     */
    @Override
    public void inject(LocationActivity activity) {
        activity.locationRepository = getLocationViewModel();
    }

    /**
     * SelectLocationActivity has a field of the same name, but it receives the select-location
     * view model instead.
     */
    @Override
    public void inject(SelectLocationActivity activity) {
        activity.locationRepository = getSelectLocationViewModel();
    }

    /**
     * Both search adapters get separate LocationViewModel instances rather than the one held by
     * the activity.
     */
    @Override
    public void inject(SearchLocationViewAdapter adapter) {
        adapter.locationViewModel = getLocationViewModel();
    }

    @Override
    public void inject(SearchInventoryLocationViewAdapter adapter) {
        adapter.locationViewModel = getLocationViewModel();
    }

    /**
     * Collects the single required module before the component is created; its probe array is
     * separate from the outer class's array.
     */
    public static final class Builder {

        public static transient boolean[] probes;
        public LocationViewModelModule module;

        private Builder() {
            boolean[] inst1 = probeFlags();
            inst1[0] = true;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException when the module was never set, so
         * build() fails here instead of creating a component that holds a null module.
         */
        public LocationComponent build() {
            boolean[] inst1 = probeFlags();
            dagger.internal.Preconditions.checkBuilderRequirement(module, LocationViewModelModule.class);
            inst1[2] = true;
            DaggerLocationComponent component = new DaggerLocationComponent(module);
            inst1[3] = true;
            return component;
        }

        /**
         * Has the same effect as setModule; both return this, so calls can be chained.
         */
        public Builder locationViewModelModule(LocationViewModelModule module) {
            return setModule(module);
        }

        /**
         * A null argument is accepted here and is only reported later, when build() checks it.
         */
        public Builder setModule(LocationViewModelModule module) {
            boolean[] inst1 = probeFlags();
            this.module = module;
            inst1[1] = true;
            return this;
        }

        /**
         * Fetches this nested class's array under its own class name on first use, then returns
         * the cached array on later calls.
         */
        public static boolean[] probeFlags() {
            boolean[] flags = probes;
            if (flags == null) {
                flags = Offline.getProbes(8345072335628731427L, "com/am/feature/location/di/DaggerLocationComponent$Builder", 5);
                probes = flags;
            }
            return flags;
        }
    }

    /**
     * Fetches the outer class's array once and returns the cached array afterwards; the probes in
     * the constructor, builder() and getLocationViewModel index into it.
     */
    public static boolean[] probeFlags() {
        boolean[] flags = probes;
        if (flags == null) {
            flags = Offline.getProbes(5542211243638630665L, "com/am/feature/location/di/DaggerLocationComponent", 13);
            probes = flags;
        }
        return flags;
    }
}
