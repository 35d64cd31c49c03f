package app.assetmetadata.torrilor.di;

/**
 * Access marker of the scan-code type (TorriLor) component's constructors (the argument Dagger's generated builders
 * pass to them); it carries nothing and the builders pass null.
 */
public final class TorriLorComponentMarker {
    private TorriLorComponentMarker() {
    }
}
