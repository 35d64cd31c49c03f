/*
 * Empty marker interface, implemented by WrapperImpl around an AssetTag.
 */
package asset.details.wrapper;

public interface AssetMarker {}
