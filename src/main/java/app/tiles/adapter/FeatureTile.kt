/*
 * Holds one grid tile's label, top icon resource and the flags that pick its colours and Bluetooth
 * badge.
 */
package app.tiles.adapter

data class FeatureTile(val name: String, val icon: Int, val isBluetoothFeature: Boolean,
                                                                                                               val isToolBluetoothDiscovered: Boolean,
                                    val isEnabled: Boolean)
