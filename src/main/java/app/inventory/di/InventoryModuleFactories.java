/*
 * Holds six static probe array fields; DaggerInventoryComponent lazily fills and reuses the ones
 * for the interactor, view model and user provider paths.
 */
package app.inventory.di;

public final class InventoryModuleFactories {

    public static transient boolean[] smartInventoryInteractorFactoryProbes;

    public static transient boolean[] smartInventoryViewModelFactoryProbes;

    public static transient boolean[] userProviderFactoryProbes;

    public static transient boolean[] fourthFactoryProbes;

    public static transient boolean[] fifthFactoryProbes;

    public static transient boolean[] sixthFactoryProbes;
}
