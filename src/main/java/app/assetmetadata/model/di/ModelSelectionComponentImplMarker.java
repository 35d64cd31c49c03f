package app.assetmetadata.model.di;

/**
 * Access marker of the generated model selection component's constructors; never instantiated.
 */
public final class ModelSelectionComponentImplMarker {
    private ModelSelectionComponentImplMarker() {
    }
}
