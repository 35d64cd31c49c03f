package app.welribex.di;

import app.welribex.viewmodel.WelriBexFacade;

import app.welribex.viewmodel.WelriBexViewModel;

import app.welribex.search.adapter.SearchWelriBexViewAdapter;

import com.am.feature.welribex.presentation.view.WelriBexListActivity;

import kotlin.jvm.internal.Intrinsics;

import app.asset.domain.AssetInteractor;

import h.b.c.a0.provider.UserProvider;

import app.network.AuthenticatedPicasso;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import com.squareup.picasso.Picasso;

import java.util.Objects;

/**
 * Holds one module and builds a fresh object graph from it on every getter call. Nothing is cached
 * between calls.
 */
public final class DaggerWelriBexComponent {
    public static transient boolean[] $jacocoData;
    public final WelriBexModule welriBexModule;

    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public WelriBexModule welriBexModule;

        /**
         * The access argument is never read. Only the coverage probes are touched.
         */
        public Builder() {
            boolean[] $jacocoInit = $jacocoInit();
            boolean[] $jacocoInit2 = $jacocoInit();
            $jacocoInit2[0] = true;
            $jacocoInit[4] = true;
        }

        /**
         * The component keeps this one module instance for its whole lifetime, so the module has
         * to be in place before this runs.
         */
        public Builder welriBexModule(WelriBexModule welriBexModule) {
            Objects.requireNonNull(welriBexModule);
            this.welriBexModule = welriBexModule;
            return this;
        }

        public DaggerWelriBexComponent build() {
            boolean[] $jacocoInit = $jacocoInit();
            // The module gets no default here, unlike the optional modules in other builders.
            dagger.internal.Preconditions.checkBuilderRequirement(this.welriBexModule, WelriBexModule.class);
            $jacocoInit[2] = true;
            DaggerWelriBexComponent daggerWelriBexComponent = new DaggerWelriBexComponent(this.welriBexModule);
            $jacocoInit[3] = true;
            return daggerWelriBexComponent;
        }

        // Lazily fetches the coverage probe array of the builder.
        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                // The count 5 must exceed every index set on this array; the highest used is 4.
                probes = Offline.getProbes(-5722637283610419327L, "com/am/feature/welribex/di/DaggerWelriBexComponent$Builder", 5);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * The access argument is ignored. The module reference is stored as given.
     */
    public DaggerWelriBexComponent(WelriBexModule welriBexModuleParam) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean[] $jacocoInit2 = $jacocoInit();
        this.welriBexModule = welriBexModuleParam;
        $jacocoInit2[0] = true;
        $jacocoInit[11] = true;
    }

    /**
     * Each call builds a new AssetInteractor from the module context and wraps it in a new
     * WelriBexViewModel, so two calls return distinct facades.
     */
    public final WelriBexViewModel getWelriBexFacade() {
        boolean[] $jacocoInit = $jacocoInit();
        WelriBexModule welriBexModule = this.welriBexModule;
        // Factory probe arrays are looked up once and kept in static fields, so later calls skip
        // the lookup.
        boolean[] $jacocoInit2 = WelriBexModuleProbes.assetInteractorProbes;
        if ($jacocoInit2 == null) {
            $jacocoInit2 = Offline.getProbes(-5665621207180172831L, "com/am/feature/welribex/di/WelriBexModule_ProvideAssetInteractorFactory", 5);
            WelriBexModuleProbes.assetInteractorProbes = $jacocoInit2;
        }
        Objects.requireNonNull(welriBexModule);
        boolean[] $jacocoInit3 = WelriBexModule.$jacocoInit();
        AssetInteractor provideAssetInteractor = new AssetInteractor(welriBexModule.context);
        $jacocoInit3[2] = true;
        $jacocoInit2[3] = true;
        boolean[] $jacocoInit4 = WelriBexModuleProbes.assetViewModelProbes;
        if ($jacocoInit4 == null) {
            $jacocoInit4 = Offline.getProbes(5282063926898437871L, "com/am/feature/welribex/di/WelriBexModule_ProvideAssetViewModelFactory", 5);
            WelriBexModuleProbes.assetViewModelProbes = $jacocoInit4;
        }
        Objects.requireNonNull(welriBexModule);
        boolean[] $jacocoInit5 = WelriBexModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(provideAssetInteractor, "assetInteractor");
        $jacocoInit5[0] = true;
        WelriBexViewModel welriBexViewModel = new WelriBexViewModel(provideAssetInteractor);
        $jacocoInit5[1] = true;
        $jacocoInit4[3] = true;
        $jacocoInit[2] = true;
        return welriBexViewModel;
    }

    /**
     * Each call creates a new UserProvider and a new Picasso instance.
     */
    public final Picasso getPicassoWithAuth() {
        boolean[] $jacocoInit = $jacocoInit();
        WelriBexModule welriBexModule = this.welriBexModule;
        boolean[] $jacocoInit2 = WelriBexModuleProbes.userProviderProbes;
        if ($jacocoInit2 == null) {
            $jacocoInit2 = Offline.getProbes(8278663748747807774L, "com/am/feature/welribex/di/WelriBexModule_ProvideUserProviderFactory", 5);
            WelriBexModuleProbes.userProviderProbes = $jacocoInit2;
        }
        Objects.requireNonNull(welriBexModule);
        boolean[] $jacocoInit3 = WelriBexModule.$jacocoInit();
        UserProvider provideUserProvider = new UserProvider(welriBexModule.context);
        $jacocoInit3[5] = true;
        $jacocoInit2[3] = true;
        boolean[] $jacocoInit4 = WelriBexModuleProbes.picassoProbes;
        if ($jacocoInit4 == null) {
            $jacocoInit4 = Offline.getProbes(-4675087021108811990L, "com/am/feature/welribex/di/WelriBexModule_ProvidesPicassoFactory", 5);
            WelriBexModuleProbes.picassoProbes = $jacocoInit4;
        }
        Objects.requireNonNull(welriBexModule);
        boolean[] $jacocoInit5 = WelriBexModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(provideUserProvider, "userProvider");
        $jacocoInit5[3] = true;
        // The company name is read at call time, so a later change shows only in Picassos built
        // after it.
        Picasso createPicasso = AuthenticatedPicasso.INSTANCE.createPicasso(welriBexModule.context, provideUserProvider.getCompanyName());
        $jacocoInit5[4] = true;
        $jacocoInit4[3] = true;
        $jacocoInit[3] = true;
        return createPicasso;
    }

    // Lazily fetches the coverage probe array of the component.
    public static Builder builder() {
        return new Builder();
    }

    public final void inject(WelriBexListActivity instance) {
        instance.setPicasso(getPicassoWithAuth());
        instance.setWelriBexViewModel(getWelriBexFacade());
    }

    public final void inject(SearchWelriBexViewAdapter instance) {
        instance.setWelriBexViewModel(getWelriBexFacade());
        instance.setPicasso(getPicassoWithAuth());
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The count 12 must exceed every index set on this array; the highest used is 11.
            probes = Offline.getProbes(-7862585707986050716L, "com/am/feature/welribex/di/DaggerWelriBexComponent", 12);
            $jacocoData = probes;
        }
        return probes;
    }
}
