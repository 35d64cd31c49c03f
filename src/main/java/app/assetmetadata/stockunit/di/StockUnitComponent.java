/*
 * Supplies the stock-unit selection screen with its view model. The builder takes a
 * StockUnitModule, build() refuses to proceed when none was given, and inject(...) builds a new
 * StockUnitViewModel over a new StockUnitInteractor on each call. Probe arrays only record JaCoCo
 * coverage.
 */
package app.assetmetadata.stockunit.di;

import app.di.ComponentMarker;
import app.stockunit.viewmodel.StockUnitViewModel;
import com.am.feature.assetmetadata.stockunit.presentation.view.StockUnitSelectionActivity;
import h.b.c.x.domain.StockUnitInteractor;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class StockUnitComponent {
    public static transient boolean[] $jacocoData;
    /**
     * Read directly through its context field in inject; it is final and set once by the private
     * constructor.
     */
    public final StockUnitModule dependencies;

    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        boolean[] a = Offline.getProbes(-1015473382947306622L, "com/am/feature/assetmetadata/stockunit/di/DaggerStockUnitComponent", 6);
        $jacocoData = a;
        return a;
    }

    public static StockUnitComponentBuilder builder() {
        return new StockUnitComponentBuilder(null);
    }

    /**
     * The selection screen's view model on a stock-unit interactor of the module's context.
     */
    public void inject(StockUnitSelectionActivity stockUnitSelectionActivity) {
        stockUnitSelectionActivity.stockUnitViewModel = new StockUnitViewModel(new StockUnitInteractor(this.dependencies.context));
    }

    public static final class StockUnitComponentBuilder {
        public static transient boolean[] $jacocoData;
        public StockUnitModule dependencies;

        public StockUnitComponentBuilder(ComponentMarker marker) {
            boolean[] zArr = $jacocoInit();
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            zArr[4] = true;
        }

        /**
         * Stores the argument as given, null included; the null check happens later, in build().
         */
        public StockUnitComponentBuilder stockUnitModule(StockUnitModule stockUnitModule) {
            this.dependencies = stockUnitModule;
            return this;
        }

        /**
         * Dagger's checkBuilderRequirement throws IllegalStateException when no module was set, so
         * a component from build() always holds a module.
         */
        public StockUnitComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, StockUnitModule.class);
            return new StockUnitComponent(this.dependencies, null);
        }

        public static boolean[] $jacocoInit() {
            boolean[] $jacocoData2 = $jacocoData;
            if ($jacocoData2 != null) {
                return $jacocoData2;
            }
            boolean[] a = Offline.getProbes(6419269045134738633L, "com/am/feature/assetmetadata/stockunit/di/DaggerStockUnitComponent$Builder", 5);
            $jacocoData = a;
            return a;
        }
    }

    /**
     * The marker argument is not read; the constructor delegates to the private one and records a
     * coverage flag.
     */
    public StockUnitComponent(StockUnitModule stockUnitModule, ComponentMarker stockUnitComponentMarker) {
        this(stockUnitModule);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
    }

    private StockUnitComponent(StockUnitModule dependencyModule) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dependencies = dependencyModule;
        $jacocoInit[0] = true;
    }
}
