/*
 * Wires the confirm-delivery screens. A Builder takes the required module, and build() checks it
 * before creating the component. Each inject call then builds view models over new interactors,
 * plus an authenticated Picasso for the delivery screen, all from the module's context. Nothing is
 * cached, so every inject or provide call constructs its view models and interactors anew. The
 * module's context is read at each call rather than captured at build time.
 */
package app.confirmdelivery.di.component;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

import app.alerts.detail.AssetUtilsKt;
import app.confirmdelivery.domain.ConfirmDeliveryInteractor;
import app.network.AuthenticatedPicasso;
import app.user.domain.UserInteractor;
import com.am.feature.confirmdelivery.presentation.view.ConfirmDeliveryActivity;
import com.am.feature.confirmdelivery.presentation.view.InBoundTransferListActivity;
import feature.confirmdelivery.viewmodel.InBoundTransferListViewModel;
import feature.confirmdelivery.viewmodel.ConfirmDeliveryViewModel;
import h.b.c.a0.provider.UserProvider;

public final class DaggerConfirmDeliverFeatureComponent implements FeatureComponent {
    public final ConfirmDeliveryFeatureModule featureModule;
    public static transient boolean[] $jacocoData;

    public static final class Builder {
        public ConfirmDeliveryFeatureModule featureModule;
        public static transient boolean[] $jacocoData;

        public static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            boolean[] newProbes = Offline.getProbes(-6881998105336465201L, "com/am/feature/confirmdelivery/di/DaggerConfirmDeliverFeatureComponent$Builder", 5);
            $jacocoData = newProbes;
            return newProbes;
        }

        public Builder() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
            probes[4] = true;
        }

        /**
         * Alias for confirmDeliveryFeatureModule; both setters write the same field and mark the
         * same coverage flag.
         */
        public final Builder featureModule(ConfirmDeliveryFeatureModule confirmDeliveryFeatureModule) {
            return confirmDeliveryFeatureModule(confirmDeliveryFeatureModule);
        }

        public final Builder confirmDeliveryFeatureModule(ConfirmDeliveryFeatureModule confirmDeliveryFeatureModule) {
            boolean[] probes = $jacocoInit();
            this.featureModule = confirmDeliveryFeatureModule;
            probes[1] = true;
            return this;
        }

        public final DaggerConfirmDeliverFeatureComponent build() {
            boolean[] probes = $jacocoInit();
            // Checks the module with AssetUtilsKt.checkNotNull, passing the module class, before
            // any component is constructed.
            AssetUtilsKt.checkNotNull(this.featureModule, ConfirmDeliveryFeatureModule.class);
            probes[2] = true;
            DaggerConfirmDeliverFeatureComponent featureComponent = new DaggerConfirmDeliverFeatureComponent(this.featureModule);
            probes[3] = true;
            return featureComponent;
        }
    }

    public static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-1791082052885248996L, "com/am/feature/confirmdelivery/di/DaggerConfirmDeliverFeatureComponent", 11);
        $jacocoData = newProbes;
        return newProbes;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The view model over a new delivery interactor and user interactor, both on the module's
     * context.
     */
    public final ConfirmDeliveryViewModel provideConfirmDeliveryViewModel() {
        boolean[] probes = $jacocoInit();
        ConfirmDeliveryViewModel viewModel = new ConfirmDeliveryViewModel(new ConfirmDeliveryInteractor(featureModule.context), new UserInteractor(featureModule.context));
        probes[1] = true;
        return viewModel;
    }

    /**
     * Picasso that sends the signed-in user's authorization header with each image request.
     */
    public final com.squareup.picasso.Picasso providePicasso() {
        boolean[] probes = $jacocoInit();
        // A UserProvider built on the same context supplies the company name, which goes with the
        // context into AuthenticatedPicasso.createPicasso; that call is repeated on every
        // providePicasso call.
        com.squareup.picasso.Picasso picasso = AuthenticatedPicasso.INSTANCE.createPicasso(featureModule.context, new UserProvider(featureModule.context).getCompanyName());
        probes[2] = true;
        return picasso;
    }

    public final void inject(ConfirmDeliveryActivity confirmDeliveryActivity) {
        boolean[] probes = $jacocoInit();
        // Both fields come from fresh provide calls, so injecting the same activity twice gives it
        // a different view model each time.
        confirmDeliveryActivity.viewModel = provideConfirmDeliveryViewModel();
        confirmDeliveryActivity.picasso = providePicasso();
        probes[3] = true;
    }

    public final void inject(InBoundTransferListActivity inBoundTransferListActivity) {
        boolean[] probes = $jacocoInit();
        // The transfer list needs only the delivery interactor, so no UserInteractor or Picasso is
        // built for it.
        inBoundTransferListActivity.inBoundTransferListViewModel = new InBoundTransferListViewModel(new ConfirmDeliveryInteractor(featureModule.context));
        probes[4] = true;
    }

    /**
     * Stores the module without a check of its own; only build() verifies it, so direct callers
     * must pass a non-null module.
     */
    public DaggerConfirmDeliverFeatureComponent(ConfirmDeliveryFeatureModule featureModuleArg) {
        boolean[] probes = $jacocoInit();
        this.featureModule = featureModuleArg;
        probes[0] = true;
        probes[10] = true;
    }
}
