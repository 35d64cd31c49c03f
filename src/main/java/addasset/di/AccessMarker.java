package addasset.di;

/**
 * Lets the builder reach DaggerAddAssetComponent's private constructor. It has no members and is
 * never instantiated; null is passed where one is asked for.
 */
final class AccessMarker {
}
