package app.quantityitem.di;

/**
 * Access marker of the allocation data component's constructors (the argument Dagger's generated
 * builders pass to them); it carries nothing and the builders pass null.
 */
public final class AllocationDataComponentFactory {
    private AllocationDataComponentFactory() {
    }
}
