package barcodescanner.di.modules;

/**
 * Access marker of the barcode scanner component's constructors (the argument Dagger's generated builders
 * pass to them); it carries nothing and the builders pass null.
 */
public final class ComponentModules {
    private ComponentModules() {
    }
}
