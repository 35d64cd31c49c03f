/*
 * Thirteen static probe arrays for the worker feature. createWorkerViewModelFactory fills
 * checkInventoryProbes, userProbes, workerProbes and viewModelProbes on first use; the others
 * start null.
 */
package com.app.feature.worker;

public final class WorkerFeatureFlags {
    public static transient boolean[] checkInventoryProbes;
    public static transient boolean[] userProbes;
    public static transient boolean[] workerProbes;
    public static transient boolean[] viewModelProbes;
    public static transient boolean[] builderProbes;
    public static transient boolean[] cacheProbes;
    public static transient boolean[] componentProbes;
    public static transient boolean[] dependencyProbes;
    public static transient boolean[] feedProbes;
    public static transient boolean[] moduleProbes;
    public static transient boolean[] routerProbes;
    public static transient boolean[] sessionProbes;
    public static transient boolean[] stateProbes;
}
