package addasset.di;

/**
 * Lets the builders reach DaggerAddAssetComponent's and LabelComponentImpl's constructors. It has no
 * members and is never instantiated; null is passed where one is asked for.
 */
public final class AccessMarker {
}
