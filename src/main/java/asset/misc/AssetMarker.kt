/*
 * Declares an empty class with no members, state or behavior.
 */
package asset.misc

class AssetMarker
