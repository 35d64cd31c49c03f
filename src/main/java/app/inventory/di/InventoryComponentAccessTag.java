package app.inventory.di;

/**
 * Access marker of the inventory component's constructors (the argument Dagger's generated builder
 * passes to them); it carries nothing and the builder passes null.
 */
public final class InventoryComponentAccessTag {
    private InventoryComponentAccessTag() {
    }
}
