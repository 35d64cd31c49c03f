package h.b.a.q.valrivo.di;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import app.allocation.domain.AllocationListInteractor;
import app.transfer.cart.ViewCartInteractorImpl;
import com.am.feature.quantityitem.valrivo.presentation.view.ValriVoActivity;
import valrivo.viewmodel.ValriVoViewModel;
import com.squareup.picasso.Picasso;

/**
 * Keeps the ValriVoListModule it was built with; the module reference is final and set
 * only in the constructor.
 */
public final class DaggerValriVoListComponent {
    public static transient boolean[] $jacocoData;
    public final ValriVoListModule module;
    private static Picasso sharedPicasso;

    public DaggerValriVoListComponent(ValriVoListModule module) {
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
        activity.valriVoViewModel = new ValriVoViewModel(
                new AllocationListInteractor(this.module.context),
                new ViewCartInteractorImpl(this.module.context));
        synchronized (DaggerValriVoListComponent.class) {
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
        boolean[] zArrCreateProbes = Offline.getProbes(9022521732720067144L, "com/am/feature/quantityitem/valrivo/di/DaggerValriVoListComponent", 8);
        $jacocoData = zArrCreateProbes;
        return zArrCreateProbes;
    }

    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public ValriVoListModule module;

        public Builder() {
            boolean[] zArr = $jacocoInit();
            zArr[0] = true;
            zArr[4] = true;
        }

        public Builder valriVoListModule(ValriVoListModule valriVoListModule) {
            this.module = (ValriVoListModule) dagger.internal.Preconditions.checkNotNull(valriVoListModule);
            return this;
        }

        public DaggerValriVoListComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, ValriVoListModule.class);
            return new DaggerValriVoListComponent(this.module);
        }

        public static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            // The Builder has its own array; 5 is one above the highest index it writes (4).
            boolean[] zArrCreateProbes = Offline.getProbes(4901133461793163480L, "com/am/feature/quantityitem/valrivo/di/DaggerValriVoListComponent$Builder", 5);
            $jacocoData = zArrCreateProbes;
            return zArrCreateProbes;
        }
    }
}
