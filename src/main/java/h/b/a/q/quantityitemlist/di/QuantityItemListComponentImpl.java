/*
 * Implements QuantityItemListDependencies by building the list screen's Picasso and view model
 * from a required QuantityItemListModule on each call. Each provide method repeats a chain of
 * factory steps inline. For each factory it fetches a probe array on first use and caches it in a
 * static field of QuantityItemListFactoryProbes. It then creates the dependency from the module's
 * context and sets the module's and the factory's probe flags. Nothing is cached between calls, so
 * every inject gives the activity new objects. The builder requires a module and returns the
 * implementation typed as the dependencies interface.
 */
package h.b.a.q.quantityitemlist.di;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.network.AuthenticatedPicasso;
import featuretoggle.domain.GetFeatureToggleInteractor;
import app.quantityitem.domain.QuantityItemsInteractor;
import h.b.c.a0.provider.UserProvider;
import quantity.list.viewmodel.QuantityItemListContract;
import quantity.list.viewmodel.QuantityItemListViewModel;
import com.am.feature.quantityitem.shared.di.QuantityItemListFactoryProbes;
import app.filter2.AppliedFilterManager;
import com.squareup.picasso.Picasso;
import com.am.feature.quantityitem.quantityitemlist.presentation.view.QuantityAssetListActivity;

public final class QuantityItemListComponentImpl implements QuantityItemListDependencies {
    public static transient boolean[] $jacocoData;
    /**
     * Set once in the constructor; both provide methods read its context for every object they
     * create.
     */
    public final QuantityItemListModule module;

    public QuantityItemListComponentImpl(QuantityItemListModule module) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        this.module = module;
        $jacocoInit()[10] = true;
    }

    public final Picasso providePicasso() {
        boolean[] zArr = $jacocoInit();
        QuantityItemListModule quantityItemListModule = this.module;
        // This static field is shared across instances; it is filled on first use, so later calls
        // skip the probe lookup.
        boolean[] userProviderProbes = QuantityItemListFactoryProbes.userProviderFactoryProbes;
        if (userProviderProbes == null) {
            userProviderProbes = Offline.getProbes(113456663910248139L, "com/am/feature/quantityitem/quantityitemlist/di/QuantityItemListModule_ProvideUserProviderFactory", 5);
            QuantityItemListFactoryProbes.userProviderFactoryProbes = userProviderProbes;
        }
        boolean[] moduleProbes = QuantityItemListModule.$jacocoInit();
        // This UserProvider only supplies the company name to the authenticated Picasso built
        // below.
        UserProvider userProvider = new UserProvider(quantityItemListModule.context);
        moduleProbes[6] = true;
        userProviderProbes[3] = true;
        boolean[] picassoProbes = QuantityItemListFactoryProbes.picassoFactoryProbes;
        if (picassoProbes == null) {
            picassoProbes = Offline.getProbes(4555487831895328657L, "com/am/feature/quantityitem/quantityitemlist/di/QuantityItemListModule_ProvidePicassoFactory", 5);
            QuantityItemListFactoryProbes.picassoFactoryProbes = picassoProbes;
        }
        boolean[] picassoModuleProbes = QuantityItemListModule.$jacocoInit();
        // Kotlin's parameter check throws on null, but userProvider was just created with new, so
        // this check never fails.
        Intrinsics.checkNotNullParameter(userProvider, "userProvider");
        picassoModuleProbes[0] = true;
        // Each call builds a new Picasso through AuthenticatedPicasso, passing the module context
        // and the company name as read at call time.
        Picasso picasso = AuthenticatedPicasso.INSTANCE.createPicasso(quantityItemListModule.context, userProvider.getCompanyName());
        picassoModuleProbes[1] = true;
        picassoProbes[3] = true;
        zArr[2] = true;
        return picasso;
    }

    /**
     * Builds the list view model's three inputs first, each on its own: the items interactor, the
     * feature toggle interactor and a new AppliedFilterManager. It then builds the view model over
     * all three.
     */
    public final QuantityItemListContract provideQuantityItemListViewModel() {
        boolean[] zArr = $jacocoInit();
        QuantityItemListModule quantityItemListModule = this.module;
        boolean[] interactorProbes = QuantityItemListFactoryProbes.quantityItemsInteractorFactoryProbes;
        if (interactorProbes == null) {
            interactorProbes = Offline.getProbes(7554447903183573584L, "com/am/feature/quantityitem/quantityitemlist/di/QuantityItemListModule_ProvideQuantityItemsInteractorFactory", 5);
            QuantityItemListFactoryProbes.quantityItemsInteractorFactoryProbes = interactorProbes;
        }
        boolean[] interactorModuleProbes = QuantityItemListModule.$jacocoInit();
        QuantityItemsInteractor quantityItemsInteractor = new QuantityItemsInteractor(quantityItemListModule.context);
        interactorModuleProbes[5] = true;
        interactorProbes[3] = true;
        // The same final field is read again into a second local, so both locals refer to the same
        // module.
        QuantityItemListModule quantityItemListModule2 = this.module;
        boolean[] featureToggleProbes = QuantityItemListFactoryProbes.featureToggleInteractorFactoryProbes;
        if (featureToggleProbes == null) {
            featureToggleProbes = Offline.getProbes(-7375227408774624494L, "com/am/feature/quantityitem/quantityitemlist/di/QuantityItemListModule_ProvideGetFeatureToggleInteractorFactory", 5);
            QuantityItemListFactoryProbes.featureToggleInteractorFactoryProbes = featureToggleProbes;
        }
        boolean[] featureToggleModuleProbes = QuantityItemListModule.$jacocoInit();
        GetFeatureToggleInteractor getFeatureToggleInteractor = new GetFeatureToggleInteractor(quantityItemListModule2.context);
        featureToggleModuleProbes[4] = true;
        featureToggleProbes[3] = true;
        boolean[] sortAndFilterProbes = QuantityItemListFactoryProbes.sortAndFilterFactoryProbes;
        if (sortAndFilterProbes == null) {
            sortAndFilterProbes = Offline.getProbes(1382797169529575590L, "com/am/feature/quantityitem/quantityitemlist/di/QuantityItemListModule_ProvideSortAndFilterFactory", 5);
            QuantityItemListFactoryProbes.sortAndFilterFactoryProbes = sortAndFilterProbes;
        }
        boolean[] sortAndFilterModuleProbes = QuantityItemListModule.$jacocoInit();
        // A new filter manager is made on each call, so two view models built by this component do
        // not share applied sort and filter state.
        AppliedFilterManager appliedFilterManager = new AppliedFilterManager();
        sortAndFilterModuleProbes[7] = true;
        sortAndFilterProbes[3] = true;
        boolean[] viewModelProbes = QuantityItemListFactoryProbes.viewModelFactoryProbes;
        if (viewModelProbes == null) {
            viewModelProbes = Offline.getProbes(1943866371608549597L, "com/am/feature/quantityitem/quantityitemlist/di/QuantityItemListModule_ProvideQuantityItemListViewModelFactory", 5);
            QuantityItemListFactoryProbes.viewModelFactoryProbes = viewModelProbes;
        }
        boolean[] viewModelModuleProbes = QuantityItemListModule.$jacocoInit();
        // These checks throw on null, but each argument was created above with new, so none of
        // them can fail here.
        Intrinsics.checkNotNullParameter(quantityItemsInteractor, "quantityItemsInteractor");
        Intrinsics.checkNotNullParameter(getFeatureToggleInteractor, "getFeatureToggleInteractor");
        Intrinsics.checkNotNullParameter(appliedFilterManager, "appliedSortAndFilterViewModel");
        viewModelModuleProbes[2] = true;
        QuantityItemListViewModel quantityItemListViewModel = new QuantityItemListViewModel(quantityItemsInteractor, getFeatureToggleInteractor, appliedFilterManager);
        viewModelModuleProbes[3] = true;
        viewModelProbes[3] = true;
        zArr[3] = true;
        return quantityItemListViewModel;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets the list screen's view model and Picasso, each built anew by its provide method.
     */
    public void inject(QuantityAssetListActivity activity) {
        // Neither provide method caches, so each call replaces both fields with newly built
        // objects.
        activity.quantityItemListViewModel = provideQuantityItemListViewModel();
        activity.picasso = providePicasso();
    }

    public static boolean[] $jacocoInit() {
        // Returns the cached probe array when one is present; otherwise it fetches this class's 11
        // probes once and stores them in the static field.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] zArrCreateProbes = Offline.getProbes(-2263327106032407994L, "com/am/feature/quantityitem/quantityitemlist/di/DaggerQuantityItemListComponent", 11);
        $jacocoData = zArrCreateProbes;
        return zArrCreateProbes;
    }

    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public QuantityItemListModule module;

        public Builder() {
            boolean[] zArr = $jacocoInit();
            zArr[0] = true;
            zArr[4] = true;
        }

        public Builder module(QuantityItemListModule quantityItemListModule) {
            // A null module is rejected here straight away instead of in build.
            this.module = (QuantityItemListModule) dagger.internal.Preconditions.checkNotNull(quantityItemListModule);
            return this;
        }

        public QuantityItemListDependencies build() {
            boolean[] zArr = $jacocoInit();
            // Throws if module() was never called; unlike the allocation status builder, this one
            // has no default module.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, QuantityItemListModule.class);
            zArr[2] = true;
            QuantityItemListComponentImpl quantityItemListComponentImpl = new QuantityItemListComponentImpl(this.module);
            zArr[3] = true;
            return quantityItemListComponentImpl;
        }

        public static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            boolean[] zArrCreateProbes = Offline.getProbes(7066561264729060533L, "com/am/feature/quantityitem/quantityitemlist/di/DaggerQuantityItemListComponent$Builder", 5);
            $jacocoData = zArrCreateProbes;
            return zArrCreateProbes;
        }
    }
}
