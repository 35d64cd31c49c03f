package app.assetmetadata.manufacturer.di;

/**
 * Access marker of the generated manufacturer component's constructors; never instantiated.
 */
public final class ManufacturerComponentImplMarker {
    private ManufacturerComponentImplMarker() {
    }
}
