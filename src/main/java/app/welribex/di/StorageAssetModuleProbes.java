package app.welribex.di;

// Coverage probe arrays of the storage asset module factories.
public final class StorageAssetModuleProbes {
    public static transient boolean[] assetInteractorProbes;
    /**
     * Each array stays null until a component first asks for it, and is then reused.
     */
    public static transient boolean[] assetViewModelProbes;
    public static transient boolean[] picassoProbes;
    public static transient boolean[] spareProbesD;
    public static transient boolean[] spareProbesE;
    public static transient boolean[] userProviderProbes;
}
