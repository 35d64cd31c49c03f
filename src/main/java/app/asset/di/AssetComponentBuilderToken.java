package app.asset.di;

/**
 * Marks the asset component's and its builder's constructors as reached through the component's
 * own builder; never instantiated.
 */
final class AssetComponentBuilderToken {
    private AssetComponentBuilderToken() {
    }
}
