/*
 * Supplies SortAndFilterFlowController, either as a javax.inject.Provider bound to a module
 * instance or through the static method directly. Apart from its own probe cache, the class holds
 * public static probe caches that DaggerFilterComponent fills for the FilterViewModule providers,
 * so it acts as shared storage for those arrays.
 */
package h.b.a.sortandfilter.di;

import app.sortfilter.view.SortAndFilterFlowController;

import org.jacoco.agent.rt.internal_aeaf9ab.Offline;

public final class SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory implements javax.inject.Provider {
    public static transient boolean[] assetInteractorFactoryData;
    public static transient boolean[] filterInteractorFactoryData;
    public static transient boolean[] quantityItemFilterFactoryData;
    public static transient boolean[] sortingFieldViewModelFactoryData;
    public static transient boolean[] sortingRepositoryFactoryData;
    public static transient boolean[] alertFilterFactoryData;
    public static transient boolean[] flowControllerFactoryData;
    public static transient boolean[] spareData;
    public static transient boolean[] extraData;
    public static transient boolean[] auxiliaryData;
    public static transient boolean[] additionalData;
    public final SortAndFilterFlowControllerModule module;

    public SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory(SortAndFilterFlowControllerModule module) {
        this.module = module;
    }

    @Override
    public SortAndFilterFlowController get() {
        return provideSortAndFilterFlowController(module);
    }

    /**
     * Lazily fetches two arrays: its own with 5 probes and the module class's with 2. It writes
     * the second back into SortAndFilterFlowControllerModule.$jacocoData so the module class sees
     * the same array.
     */
    public static SortAndFilterFlowController provideSortAndFilterFlowController(SortAndFilterFlowControllerModule module) {
        boolean[] $jacocoInit = flowControllerFactoryData;
        if ($jacocoInit == null) {
            $jacocoInit = Offline.getProbes(6415836175852742038L, "com/am/feature/sortandfilter/di/SortAndFilterFlowControllerModule_ProvideSortAndFilterFlowControllerFactory", 5);
            flowControllerFactoryData = $jacocoInit;
        }
        boolean[] moduleData = SortAndFilterFlowControllerModule.$jacocoData;
        if (moduleData == null) {
            moduleData = Offline.getProbes(5961170675291950085L, "com/am/feature/sortandfilter/di/SortAndFilterFlowControllerModule", 2);
            SortAndFilterFlowControllerModule.$jacocoData = moduleData;
        }
        SortAndFilterFlowController provideSortAndFilterFlowController = new SortAndFilterFlowController();
        moduleData[0] = true;
        $jacocoInit[3] = true;
        return provideSortAndFilterFlowController;
    }
}
