/*
 * Contract for watching a hardware adapter's presence, state and listeners.
 */
package app.connectivity.monitor

interface AdapterMonitor {
	fun addListener(listener: AdapterStateListener)
	fun removeListener(listener: AdapterStateListener)

	fun isAvailable(): Boolean
	fun isEnabled(): Boolean
}
