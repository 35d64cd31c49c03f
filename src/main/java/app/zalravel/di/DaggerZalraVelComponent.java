package app.zalravel.di;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import app.quantityitem.di.QuantityItemEnvironmentModule;
import app.quantityitem.di.QuantityItemProviders;
import app.quantityitem.domain.ZalraVelInteractor;
import com.am.feature.quantityitem.zalravel.presentation.view.ZalraVelActivity;
import com.squareup.picasso.Picasso;
import document.download.DownloadManagerDocumentDownloader;
import featuretoggle.domain.GetFeatureToggleInteractor;
import h.b.a.q.c.c.viewmodel.ZalraVelViewModel;
import h.b.c.a0.provider.UserProvider;

/**
 * Keeps the ZalraVelModule it was built with; the module reference is final and set only
 * in the constructor.
 */
public final class DaggerZalraVelComponent {
    public static transient boolean[] $jacocoData;
    public final ZalraVelModule module;
    private static Picasso sharedPicasso;

    public DaggerZalraVelComponent(ZalraVelModule module) {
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
        QuantityItemEnvironmentModule environmentModule = new QuantityItemEnvironmentModule(this.module.context);
        String documentUrl = QuantityItemProviders.provideQuantityItemApi(environmentModule,
                QuantityItemProviders.provideEndpointsConfig(environmentModule, QuantityItemProviders.provideEnvironmentConfig(environmentModule)))
                .getDocumentUrl();
        activity.zalraVelViewModel = new ZalraVelViewModel(
                new ZalraVelInteractor(this.module.context),
                new GetFeatureToggleInteractor(this.module.context),
                new DownloadManagerDocumentDownloader(this.module.context, documentUrl, new UserProvider(this.module.context)));
        synchronized (DaggerZalraVelComponent.class) {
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
        // Created on first call and cached in $jacocoData, so later calls return the same array. 8
        // is one above the highest index written in this class (7).
        boolean[] zArrCreateProbes = Offline.getProbes(-989395214993412289L, "com/am/feature/quantityitem/zalravel/di/DaggerZalraVelComponent", 8);
        $jacocoData = zArrCreateProbes;
        return zArrCreateProbes;
    }

    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public ZalraVelModule module;

        public Builder() {
            boolean[] zArr = $jacocoInit();
            zArr[0] = true;
            zArr[4] = true;
        }

        public Builder zalraVelModule(ZalraVelModule zalraVelModule) {
            this.module = (ZalraVelModule) dagger.internal.Preconditions.checkNotNull(zalraVelModule);
            return this;
        }

        public DaggerZalraVelComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, ZalraVelModule.class);
            return new DaggerZalraVelComponent(this.module);
        }

        public static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            // The Builder has its own array; 5 is one above the highest index it writes (4).
            boolean[] zArrCreateProbes = Offline.getProbes(-4289824863168873556L, "com/am/feature/quantityitem/zalravel/di/DaggerZalraVelComponent$Builder", 5);
            $jacocoData = zArrCreateProbes;
            return zArrCreateProbes;
        }
    }
}
