package app.assetmetadata.torrilor.di;

import app.di.ComponentMarker;
import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

/**
 * Holds the TorriLorModule it is given in dependencies. No object is built from it in this
 * class.
 */
public final class TorriLorComponent {
    public static transient boolean[] $jacocoData;
    public final TorriLorModule dependencies;

    /**
     * Builder that only carries a dependencies field, which callers assign directly.
     */
    public static final class TorriLorComponentBuilder {
        public static transient boolean[] $jacocoData;
        public TorriLorModule dependencies;

        public TorriLorComponentBuilder(ComponentMarker marker) {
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

    /**
     * Returns the component's coverage flags, created on the first call and cached in $jacocoData.
     */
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
     * The marker is not read; only the module is stored, through the private constructor.
     */
    public TorriLorComponent(TorriLorModule torriLorModule, ComponentMarker torriLorComponentMarker) {
        this(torriLorModule);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
    }

    private TorriLorComponent(TorriLorModule dependencyModule) {
        boolean[] $jacocoInit = $jacocoInit();
        this.dependencies = dependencyModule;
        $jacocoInit[0] = true;
    }
}
