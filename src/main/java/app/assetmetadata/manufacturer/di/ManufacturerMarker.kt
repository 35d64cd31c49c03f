/*
 * Empty marker interface; it declares no members to implement.
 */
package app.assetmetadata.manufacturer.di

interface ManufacturerMarker {
}
