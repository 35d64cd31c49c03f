/*
 * Wraps a platform scanner from a factory and turns its raw peripherals into device objects. On
 * construction it subscribes an internal callback to the scanner. Found peripherals pass through
 * converters built from the default config's device types, and converted batches go to the
 * registered callbacks. start maps the default config through the factory's mapper, configures the
 * scanner and starts it; the scanning flag is cleared only when the scanner reports a stop.
 */
package app.scan

import device.driver.ConfigMapper
import device.driver.Converter
import device.driver.Labeled
import device.driver.PlatformFactory
import device.peripheral.PeripheralConfiguration
import device.peripheral.PeripheralData
import device.peripheral.PeripheralPlatform
import timber.log.Timber

open class DeviceScanner<
		Factory : PlatformFactory<Scanner, Peripheral, Device, Mapper>,
		Scanner : PeripheralPlatform<Peripheral, ScanStopReason, Config>,
		Peripheral : PeripheralData,
		ScanStopReason : StopReason,
		Config : PeripheralConfiguration,
		Device : Labeled<Peripheral>,
		DeviceConfig : device.driver.DeviceConfig<out Device>,
		Mapper : ConfigMapper<DeviceConfig, Config>>
	(protected val factory: Factory,
	 var defaultConfig: DeviceConfig) :
		ScanController<Device, ScanStopReason, DeviceConfig> {

	val scanner: Scanner = factory.scanner
	private val callbacks: MutableSet<DeviceScanCallback<Device, ScanStopReason>> = mutableSetOf()
	var scanning = false
		private set
	/**
	 * Built on first access from defaultConfig's device types; changing defaultConfig later does
	 * not rebuild it.
	 */
	private val devicesLazy: Lazy<ArrayList<Converter<Peripheral, out Device>>> =
		lazy { createDeviceList() }

	val deviceList: ArrayList<Converter<Peripheral, out Device>>
		get() = devicesLazy.value

	private val scanCallback = object : DeviceScanCallback<Peripheral, ScanStopReason> {
		override fun onDevicesFound(device: List<Peripheral>) {
			// Each peripheral is offered to the converters in list order, and the first non-null
			// conversion wins; a peripheral no converter accepts is dropped, so three peripherals
			// with one unmatched yield two devices.
			val converted = device.mapNotNull { device ->
				deviceList.asSequence().mapNotNull { deviceConverter ->
					deviceConverter.convert(device)
				}.firstOrNull()
			}

			// Batches with no recognized devices are not forwarded.
			if (converted.isNotEmpty()) {
				callbacks.forEach { it.onDevicesFound(converted) }
			}
		}

		override fun onScanStarted() {
			callbacks.forEach { it.onScanStarted() }
		}

		override fun onScanStopped(reason: ScanStopReason) {
			// Only a stop reported by the scanner clears the flag, since stop() leaves it set; the
			// copy lets callbacks remove themselves while they are being notified.
			scanning = false
			callbacks.toList().forEach { it.onScanStopped(reason) }
		}
	}

	init {
		scanner.addCallback(scanCallback)
	}

	override fun addCallback(callback: DeviceScanCallback<Device, ScanStopReason>) {
		callbacks.add(callback)
	}

	override fun removeCallback(callback: DeviceScanCallback<Device, ScanStopReason>) {
		callbacks.remove(callback)
	}

	override fun configure(config: DeviceConfig) {
	}

	fun createDeviceList(): ArrayList<Converter<Peripheral, out Device>> {
		val list = ArrayList<Converter<Peripheral, out Device>>()

		val types = defaultConfig.deviceTypes
		types.forEach {
			// Device types for which the factory has no converter are skipped.
			val converter = factory.getConverter(it)
			converter?.let { converter -> list.add(converter) }
		}

		return list
	}

	override fun start() {
		// A start while already scanning does nothing.
		if (this.scanning) {
			Timber.tag("DeviceScanner")
			return
		}

		// The scanner is configured again from defaultConfig on every start.
		scanner.configure(factory.mapper.map(defaultConfig))
		scanner.start()
		scanning = true
	}

	override fun stop() {
		if (this.scanning) {
			scanner.stop()
		}
	}
}
