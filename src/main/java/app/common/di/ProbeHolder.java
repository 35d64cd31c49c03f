package app.common.di;

/**
 * Coverage probe array of the quantity-item API factory, shared by the generated component that
 * inlines that factory. Stays null until first fetched.
 */
public final class ProbeHolder {
    public static transient boolean[] quantityItemApiFactoryProbes;

    private ProbeHolder() {
    }
}
