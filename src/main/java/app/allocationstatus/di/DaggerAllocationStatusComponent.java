/*
 * Builds a holder for an AllocationStatusModule and injects a new AllocationStatusViewModel into
 * the allocation status activity. A caller goes through builder(), may set a module, then calls
 * build(), which falls back to a default-constructed module when none was set. inject can then be
 * called any number of times. Each static $jacocoInit fetches a JaCoCo probe array for its class
 * on first use and caches it in $jacocoData.
 */
package app.allocationstatus.di;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;
import app.allocationstatus.viewmodel.AllocationStatusViewModel;
import com.am.feature.quantityitem.allocationstatus.presentation.view.AllocationStatusActivity;

public final class DaggerAllocationStatusComponent {
    public static transient boolean[] $jacocoData;
    public final AllocationStatusModule module;

    public DaggerAllocationStatusComponent(AllocationStatusModule module) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        this.module = module;
        $jacocoInit()[5] = true;
    }

    public static boolean[] $jacocoInit() {
        // Once the field is filled, later calls return the cached array, so the probe lookup
        // happens only on the first call for this class.
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] zArrCreateProbes = Offline.getProbes(-8419781701357447116L, "com/am/feature/quantityitem/allocationstatus/di/DaggerAllocationStatusComponent", 6);
        $jacocoData = zArrCreateProbes;
        return zArrCreateProbes;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new view model on every call, so injecting the same activity twice replaces its
     * field with a separate instance.
     */
    public void inject(AllocationStatusActivity activity) {
        activity.qtyItemStatusViewModel = new AllocationStatusViewModel();
    }

    public static final class Builder {
        public static transient boolean[] $jacocoData;
        public AllocationStatusModule module;

        public Builder allocationStatusModule(AllocationStatusModule module) {
            // checkNotNull throws on a null argument straight away, so the field can only be null
            // here if this setter was never called.
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerAllocationStatusComponent build() {
            // A missing module is not an error in this builder: build substitutes a
            // default-constructed AllocationStatusModule before creating the component.
            if (module == null) {
                this.module = new AllocationStatusModule();
            }
            return new DaggerAllocationStatusComponent(module);
        }

        public Builder() {
            boolean[] zArr = $jacocoInit();
            zArr[0] = true;
            zArr[6] = true;
        }

        public static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            boolean[] zArrCreateProbes = Offline.getProbes(-3641031541505476452L, "com/am/feature/quantityitem/allocationstatus/di/DaggerAllocationStatusComponent$Builder", 7);
            $jacocoData = zArrCreateProbes;
            return zArrCreateProbes;
        }
    }
}
