/*
 * Declares an empty callback interface with no methods to implement.
 */
package app.asset.details.model;

public interface AssetDetailsCallback {
}
