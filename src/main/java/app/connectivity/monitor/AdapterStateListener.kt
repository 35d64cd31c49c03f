/*
 * Callbacks invoked when a watched hardware adapter turns on or off.
 */
package app.connectivity.monitor

interface AdapterStateListener {
	fun onAdapterOn()
	fun onAdapterOff()
}
