/*
 * Component that wires the quantity item detail activity from a required
 * QuantityItemDetailsModule. build() throws if no module was given. Each inject call then builds a
 * new view model and its dependencies from the module's context. The activity gets one Picasso,
 * which is shared by every instance of this component class.
 */
package app.zalravel.di;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import app.quantityitem.di.QuantityItemEnvironmentModule;
import app.quantityitem.di.QuantityItemProviders;
import app.quantityitem.domain.QuantityItemDetailsInteractor;
import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity;
import com.squareup.picasso.Picasso;
import document.download.DownloadManagerDocumentDownloader;
import featuretoggle.domain.GetFeatureToggleInteractor;
import h.b.a.q.c.c.viewmodel.QuantityItemDetailsViewModel;
import h.b.c.a0.provider.UserProvider;

/**
 * Keeps the QuantityItemDetailsModule it was built with; the module reference is final and set only
 * in the constructor.
 */
public final class DaggerQuantityItemDetailsComponent {
    public static transient boolean[] $jacocoData;
    public final QuantityItemDetailsModule module;
    /**
     * Static, so every instance of this component shares it; it is guarded by the class lock in
     * inject and built on first injection from that caller's module context.
     */
    private static Picasso sharedPicasso;

    public DaggerQuantityItemDetailsComponent(QuantityItemDetailsModule module) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        this.module = module;
        $jacocoInit()[7] = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Members injection of the quantity item detail screen: its view model over the detail
     * interactor, the feature toggles and an attachment downloader for the quantity item
     * document URL, and a Picasso, all built on the module's context.
     */
    public void inject(ZalraVelActivity activity) {
        // A new environment module is made for each injection; the nested provider calls go from
        // environment config to endpoints config to the API, whose document URL is passed to the
        // downloader.
        QuantityItemEnvironmentModule environmentModule = new QuantityItemEnvironmentModule(this.module.context);
        String documentUrl = QuantityItemProviders.provideQuantityItemApi(environmentModule,
                QuantityItemProviders.provideEndpointsConfig(environmentModule, QuantityItemProviders.provideEnvironmentConfig(environmentModule)))
                .getDocumentUrl();
        activity.quantityItemDetailsViewModel = new QuantityItemDetailsViewModel(
                new QuantityItemDetailsInteractor(this.module.context),
                new GetFeatureToggleInteractor(this.module.context),
                new DownloadManagerDocumentDownloader(this.module.context, documentUrl, new UserProvider(this.module.context)));
        // Locking on the class object makes the null check and the creation one atomic step across
        // threads and instances, so only one Picasso is built; later injections reuse it even if
        // their module context differs.
        synchronized (DaggerQuantityItemDetailsComponent.class) {
            if (sharedPicasso == null) {
                sharedPicasso = new Picasso.Builder(this.module.context).build();
            }
            activity.picasso = sharedPicasso;
        }
    }

    public static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] zArrCreateProbes = Offline.getProbes(-989395214993412289L, "com/am/feature/quantityitem/zalravel/di/DaggerZalraVelComponent", 8);
        $jacocoData = zArrCreateProbes;
        return zArrCreateProbes;
    }

    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public QuantityItemDetailsModule module;

        public Builder() {
            boolean[] zArr = $jacocoInit();
            zArr[0] = true;
            zArr[4] = true;
        }

        public Builder quantityItemDetailsModule(QuantityItemDetailsModule quantityItemDetailsModule) {
            // A null argument is rejected here at once instead of failing later in build.
            this.module = (QuantityItemDetailsModule) dagger.internal.Preconditions.checkNotNull(quantityItemDetailsModule);
            return this;
        }

        public DaggerQuantityItemDetailsComponent build() {
            // Throws if quantityItemDetailsModule was never called, because this builder has no
            // default module.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, QuantityItemDetailsModule.class);
            return new DaggerQuantityItemDetailsComponent(this.module);
        }

        public static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            boolean[] zArrCreateProbes = Offline.getProbes(-4289824863168873556L, "com/am/feature/quantityitem/zalravel/di/DaggerZalraVelComponent$Builder", 5);
            $jacocoData = zArrCreateProbes;
            return zArrCreateProbes;
        }
    }
}
