/*
 * Holds a ScanCodeTypeModule in a final field set by the constructor, and lets a nested builder
 * exist alongside it. Each class fetches its JaCoCo probe array once and sets flags in it; those
 * flags only record coverage.
 */
package app.assetmetadata.torrilor.di;

import app.di.ComponentMarker;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

/**
 * Component that stores a ScanCodeTypeModule; it is created through the public constructor.
 */
public final class ScanCodeTypeComponent {
    public static transient boolean[] $jacocoData;
    /**
     * Set once by the private constructor and never reassigned.
     */
    public final ScanCodeTypeModule dependencies;

    public static final class ScanCodeTypeComponentBuilder {
        public static transient boolean[] $jacocoData;
        public ScanCodeTypeModule dependencies;

        /**
         * The marker argument is ignored, and both $jacocoInit calls return the same cached array.
         */
        public ScanCodeTypeComponentBuilder(ComponentMarker marker) {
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
            boolean[] a = Offline.getProbes(-7800682033095773786L, "com/am/feature/assetmetadata/torrilor/di/DaggerTorriLorComponent$Builder", 5);
            $jacocoData = a;
            return a;
        }
    }

    public static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        boolean[] a = Offline.getProbes(4680401107080813105L, "com/am/feature/assetmetadata/torrilor/di/DaggerTorriLorComponent", 6);
        $jacocoData = a;
        return a;
    }

    /**
     * The marker argument is not read; the constructor delegates to the private one, then records
     * a coverage flag.
     */
    public ScanCodeTypeComponent(ScanCodeTypeModule scanCodeTypeModule, ComponentMarker scanCodeTypeComponentMarker) {
        this(scanCodeTypeModule);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
    }

    /**
     * Stores the module as given, without a null check.
     */
    private ScanCodeTypeComponent(ScanCodeTypeModule dependencyModule) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dependencies = dependencyModule;
        $jacocoInit[0] = true;
    }
}
