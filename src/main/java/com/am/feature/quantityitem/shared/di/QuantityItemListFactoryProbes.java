package com.am.feature.quantityitem.shared.di;

/**
 * Coverage probe arrays of the quantity-item list module's provider factories, shared by the
 * component that inlines them. Each array stays null until first used, and is then reused.
 */
public final class QuantityItemListFactoryProbes {
    public static transient boolean[] userProviderFactoryProbes;
    public static transient boolean[] picassoFactoryProbes;
    public static transient boolean[] quantityItemsInteractorFactoryProbes;
    public static transient boolean[] featureToggleInteractorFactoryProbes;
    public static transient boolean[] sortAndFilterFactoryProbes;
    public static transient boolean[] viewModelFactoryProbes;

    private QuantityItemListFactoryProbes() {
    }
}
