package app.quantityitem.di;

/**
 * Access marker of the quantity-item data component's constructors (the argument Dagger's
 * generated builders pass to them); it carries nothing and the builders pass null.
 */
public final class QuantityItemDataComponentFactory {
    private QuantityItemDataComponentFactory() {
    }
}
