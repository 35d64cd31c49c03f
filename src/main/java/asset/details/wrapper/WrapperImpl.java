/*
 * Implements AssetMarker by holding one AssetTag fixed at construction.
 */
package asset.details.wrapper;

public class WrapperImpl implements AssetMarker {
    public final AssetTag inner;

    public WrapperImpl(AssetTag t) { this.inner = t; }
}
