/*
 * Component that wires the transfer allocation activity from a required
 * TransferAllocationListModule. Each inject call creates a new view model from the module's
 * context. It also gives the activity one Picasso, shared by all instances of this component class
 * and created on first use under the class lock. The builder rejects a null module and throws from
 * build when none was set.
 */
package h.b.a.q.valrivo.di;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import app.allocation.domain.AllocationListInteractor;
import app.transfer.cart.ViewCartInteractorImpl;
import com.am.feature.quantityitem.valrivo.presentation.view.ValriVoActivity;
import valrivo.viewmodel.TransferAllocationViewModel;
import com.squareup.picasso.Picasso;

public final class DaggerTransferAllocationListComponent {
    public static transient boolean[] $jacocoData;
    public final TransferAllocationListModule module;
    /**
     * Kept apart from the detail component's shared Picasso; it is built from the module context
     * of the first inject call and kept for the life of the class.
     */
    private static Picasso sharedPicasso;

    public DaggerTransferAllocationListComponent(TransferAllocationListModule module) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        this.module = module;
        $jacocoInit()[7] = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Members injection of the transfer allocation screen: its view model over the allocation
     * list interactor and the transfer cart interactor, both built on the module's context.
     */
    public void inject(ValriVoActivity activity) {
        activity.transferAllocationViewModel = new TransferAllocationViewModel(
                new AllocationListInteractor(this.module.context),
                new ViewCartInteractorImpl(this.module.context));
        // The class-level lock makes check-and-create atomic, so concurrent injections cannot
        // build two instances; the activity field is assigned inside the lock, so it always gets
        // the created value.
        synchronized (DaggerTransferAllocationListComponent.class) {
            if (sharedPicasso == null) {
                sharedPicasso = new Picasso.Builder(this.module.context).build();
            }
            activity.picasso = sharedPicasso;
        }
    }

    /**
     * Fetches this class's 8 probes once and caches them in the static field; later calls return
     * the cached array.
     */
    public static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] zArrCreateProbes = Offline.getProbes(9022521732720067144L, "com/am/feature/quantityitem/valrivo/di/DaggerValriVoListComponent", 8);
        $jacocoData = zArrCreateProbes;
        return zArrCreateProbes;
    }

    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public TransferAllocationListModule module;

        public Builder() {
            boolean[] zArr = $jacocoInit();
            zArr[0] = true;
            zArr[4] = true;
        }

        /**
         * checkNotNull throws on a null argument straight away.
         */
        public Builder transferAllocationListModule(TransferAllocationListModule transferAllocationListModule) {
            this.module = (TransferAllocationListModule) dagger.internal.Preconditions.checkNotNull(transferAllocationListModule);
            return this;
        }

        public DaggerTransferAllocationListComponent build() {
            // There is no default module, so build fails when transferAllocationListModule was
            // never called.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, TransferAllocationListModule.class);
            return new DaggerTransferAllocationListComponent(this.module);
        }

        public static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            boolean[] zArrCreateProbes = Offline.getProbes(4901133461793163480L, "com/am/feature/quantityitem/valrivo/di/DaggerValriVoListComponent$Builder", 5);
            $jacocoData = zArrCreateProbes;
            return zArrCreateProbes;
        }
    }
}
