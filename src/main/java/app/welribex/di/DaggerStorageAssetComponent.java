/*
 * Wires the storage asset screens: a Builder takes one required StorageAssetModule, and the
 * component then builds a StorageAssetViewModel over an AssetInteractor, plus a Picasso instance
 * authenticated with the user's company name, both from the module's context. Each inject call
 * gets fresh instances from the two getters and hands them to the target's setters, so nothing is
 * cached between calls. Every step marks JaCoCo coverage probes in lazily fetched static arrays,
 * including the shared ones in StorageAssetModuleProbes.
 */
package app.welribex.di;

import app.welribex.viewmodel.StorageAssetFacade;

import app.welribex.viewmodel.StorageAssetViewModel;

import app.welribex.search.adapter.SearchStorageAssetViewAdapter;

import com.am.feature.welribex.presentation.view.WelriBexListActivity;

import kotlin.jvm.internal.Intrinsics;

import app.asset.domain.AssetInteractor;

import h.b.c.a0.provider.UserProvider;

import app.network.AuthenticatedPicasso;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import com.squareup.picasso.Picasso;

import java.util.Objects;

/**
 * Holds only the module, and every getter reads its context.
 */
public final class DaggerStorageAssetComponent {
    /**
     * Twelve probes with indices 0 to 11: the constructor uses 0 and 11, the view model getter
     * uses 2 and the Picasso getter uses 3.
     */
    public static transient boolean[] $jacocoData;
    public final StorageAssetModule storageAssetModule;

    public static final class Builder {
        /**
         * Five probes: the constructor uses 0 and 4, and build uses 2 and 3.
         */
        public static transient boolean[] $jacocoData;
        public StorageAssetModule storageAssetModule;

        public Builder() {
            boolean[] $jacocoInit = $jacocoInit();
            boolean[] $jacocoInit2 = $jacocoInit();
            $jacocoInit2[0] = true;
            $jacocoInit[4] = true;
        }

        /**
         * Rejects null at once with NullPointerException, so a null module never reaches build;
         * this setter marks no probe.
         */
        public Builder storageAssetModule(StorageAssetModule storageAssetModule) {
            Objects.requireNonNull(storageAssetModule);
            this.storageAssetModule = storageAssetModule;
            return this;
        }

        public DaggerStorageAssetComponent build() {
            boolean[] $jacocoInit = $jacocoInit();
            // Throws IllegalStateException when the module was never set, since it has no default.
            dagger.internal.Preconditions.checkBuilderRequirement(this.storageAssetModule, StorageAssetModule.class);
            $jacocoInit[2] = true;
            DaggerStorageAssetComponent daggerStorageAssetComponent = new DaggerStorageAssetComponent(this.storageAssetModule);
            $jacocoInit[3] = true;
            return daggerStorageAssetComponent;
        }

        // Lazily fetches the coverage probe array of the builder.
        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-5722637283610419327L, "com/am/feature/welribex/di/DaggerWelriBexComponent$Builder", 5);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Stores the module only; construction builds no dependencies.
     */
    public DaggerStorageAssetComponent(StorageAssetModule storageAssetModuleParam) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean[] $jacocoInit2 = $jacocoInit();
        this.storageAssetModule = storageAssetModuleParam;
        $jacocoInit2[0] = true;
        $jacocoInit[11] = true;
    }

    /**
     * Returns a StorageAssetViewModel built on a new AssetInteractor on each call; two probe
     * arrays from StorageAssetModuleProbes record the two steps.
     */
    public final StorageAssetViewModel getStorageAssetFacade() {
        boolean[] $jacocoInit = $jacocoInit();
        StorageAssetModule storageAssetModule = this.storageAssetModule;
        boolean[] $jacocoInit2 = StorageAssetModuleProbes.assetInteractorProbes;
        if ($jacocoInit2 == null) {
            $jacocoInit2 = Offline.getProbes(-5665621207180172831L, "com/am/feature/welribex/di/WelriBexModule_ProvideAssetInteractorFactory", 5);
            StorageAssetModuleProbes.assetInteractorProbes = $jacocoInit2;
        }
        Objects.requireNonNull(storageAssetModule);
        boolean[] $jacocoInit3 = StorageAssetModule.$jacocoInit();
        // The interactor needs only the module's context.
        AssetInteractor provideAssetInteractor = new AssetInteractor(storageAssetModule.context);
        $jacocoInit3[2] = true;
        $jacocoInit2[3] = true;
        boolean[] $jacocoInit4 = StorageAssetModuleProbes.assetViewModelProbes;
        if ($jacocoInit4 == null) {
            $jacocoInit4 = Offline.getProbes(5282063926898437871L, "com/am/feature/welribex/di/WelriBexModule_ProvideAssetViewModelFactory", 5);
            StorageAssetModuleProbes.assetViewModelProbes = $jacocoInit4;
        }
        Objects.requireNonNull(storageAssetModule);
        boolean[] $jacocoInit5 = StorageAssetModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(provideAssetInteractor, "assetInteractor");
        $jacocoInit5[0] = true;
        StorageAssetViewModel storageAssetViewModel = new StorageAssetViewModel(provideAssetInteractor);
        $jacocoInit5[1] = true;
        $jacocoInit4[3] = true;
        $jacocoInit[2] = true;
        return storageAssetViewModel;
    }

    /**
     * Reads the company name from a new UserProvider and passes it, with the context, to
     * AuthenticatedPicasso.
     */
    public final Picasso getPicassoWithAuth() {
        boolean[] $jacocoInit = $jacocoInit();
        StorageAssetModule storageAssetModule = this.storageAssetModule;
        boolean[] $jacocoInit2 = StorageAssetModuleProbes.userProviderProbes;
        if ($jacocoInit2 == null) {
            $jacocoInit2 = Offline.getProbes(8278663748747807774L, "com/am/feature/welribex/di/WelriBexModule_ProvideUserProviderFactory", 5);
            StorageAssetModuleProbes.userProviderProbes = $jacocoInit2;
        }
        Objects.requireNonNull(storageAssetModule);
        boolean[] $jacocoInit3 = StorageAssetModule.$jacocoInit();
        UserProvider provideUserProvider = new UserProvider(storageAssetModule.context);
        $jacocoInit3[5] = true;
        $jacocoInit2[3] = true;
        boolean[] $jacocoInit4 = StorageAssetModuleProbes.picassoProbes;
        if ($jacocoInit4 == null) {
            $jacocoInit4 = Offline.getProbes(-4675087021108811990L, "com/am/feature/welribex/di/WelriBexModule_ProvidesPicassoFactory", 5);
            StorageAssetModuleProbes.picassoProbes = $jacocoInit4;
        }
        Objects.requireNonNull(storageAssetModule);
        boolean[] $jacocoInit5 = StorageAssetModule.$jacocoInit();
        Intrinsics.checkNotNullParameter(provideUserProvider, "userProvider");
        $jacocoInit5[3] = true;
        // A new Picasso is requested on every call, and the component keeps no reference to it.
        Picasso createPicasso = AuthenticatedPicasso.INSTANCE.createPicasso(storageAssetModule.context, provideUserProvider.getCompanyName());
        $jacocoInit5[4] = true;
        $jacocoInit4[3] = true;
        $jacocoInit[3] = true;
        return createPicasso;
    }

    // Lazily fetches the coverage probe array of the component.
    public static Builder builder() {
        // Returns a new Builder and, unlike the other methods, records no coverage probe.
        return new Builder();
    }

    /**
     * Gives the list activity its own Picasso and view model, both built anew on each inject call,
     * with the Picasso set first.
     */
    public final void inject(WelriBexListActivity instance) {
        instance.setPicasso(getPicassoWithAuth());
        instance.setStorageAssetViewModel(getStorageAssetFacade());
    }

    /**
     * Sets the view model first and then the Picasso, the reverse of the order in the activity's
     * inject.
     */
    public final void inject(SearchStorageAssetViewAdapter instance) {
        instance.setStorageAssetViewModel(getStorageAssetFacade());
        instance.setPicasso(getPicassoWithAuth());
    }

    /**
     * Fetches the 12-entry array on the first call and caches it in $jacocoData.
     */
    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7862585707986050716L, "com/am/feature/welribex/di/DaggerWelriBexComponent", 12);
            $jacocoData = probes;
        }
        return probes;
    }
}
