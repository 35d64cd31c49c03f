package app.assetmetadata.stockunit.di;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

/**
 * Holds the StockUnitModule it is given in dependencies. No object is built from it in this class.
 */
public final class StockUnitComponent {
    public static transient boolean[] $jacocoData;
    public final StockUnitModule dependencies;

    /**
     * Returns the component's coverage flags, created on the first call and cached in $jacocoData.
     */
    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        boolean[] a = Offline.getProbes(-1015473382947306622L, "com/am/feature/assetmetadata/stockunit/di/DaggerStockUnitComponent", 6);
        $jacocoData = a;
        return a;
    }

    /**
     * Builder that only carries a dependencies field, which callers assign directly.
     */
    public static final class StockUnitComponentBuilder {
        public static transient boolean[] $jacocoData;
        public StockUnitModule dependencies;

        public StockUnitComponentBuilder(StockUnitComponentMarker marker) {
            boolean[] zArr = $jacocoInit();
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            zArr[4] = true;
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
     * The marker is not read; only the module is stored, through the private constructor.
     */
    public StockUnitComponent(StockUnitModule stockUnitModule, StockUnitComponentMarker stockUnitComponentMarker) {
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
