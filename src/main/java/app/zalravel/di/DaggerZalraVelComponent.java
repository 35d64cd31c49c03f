package app.zalravel.di;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

/**
 * Keeps the ZalraVelModule it was built with; the module reference is final and set only
 * in the constructor.
 */
public final class DaggerZalraVelComponent {
    public static transient boolean[] $jacocoData;
    public final ZalraVelModule module;

    public DaggerZalraVelComponent(ZalraVelModule module) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        this.module = module;
        $jacocoInit()[7] = true;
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
