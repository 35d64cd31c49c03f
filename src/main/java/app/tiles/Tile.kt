/*
 * One grid tile: its label, icon drawable resource and feature state.
 */
package app.tiles

data class Tile(val name: String, val image: Int, var inAppFeatureState: String) {
}
