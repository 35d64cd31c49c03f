package app.device.tag

import app.ble.peripheral.BlePeripheral
import com.quanenix.sdk.discovery.scan.DeviceIdentifier
import com.mirezo.connect.ble.advertising.decoder.Parser
import com.mirezo.connect.ble.advertising.decoder.ValueOutOfRangeException
import app.resource.BaseResource
import app.resource.BigDecimalTwoValue
import app.resource.DecimalStringValue
import app.resource.GroupResource
import app.resource.PeripheralResource
import app.resource.RegionValue
import app.resource.ResourceArray
import app.resource.ResourceValue
import app.resource.RevisionValue
import device.driver.Converter
import device.peripheral.PeripheralData
import resource.enums.Revision
import app.utils.logInvalidResources
import app.utils.toHexString

/**
 * Base for fixed-layout advertisement decoders. Each subclass supplies field parsers with absolute
 * byte positions, the header position and the minimum packet length.
 */
abstract class BleAdvertisementParser : Converter<PeripheralData?, BleDevice> {

    /**
     * Overwritten on every packet that passes the header check with the header byte minus one, so
     * it only reflects the latest parse on this instance. With header 0x17 it becomes 22.
     */
    var lastIndex = 0

    /**
     * A null or non-BLE argument throws here instead of returning null.
     */
    override fun convert(peripheralData: PeripheralData?) =
        parse(peripheralData as BlePeripheral)

    /**
     * A missing or differently typed entry leaves its field null. Serial falls back to "" and
     * version to NOT_DEFINED. When "device_material_number" is absent, the material number reuses
     * the vfe value.
     */
    open fun buildIdentifier(resourceMap: Map<String, ResourceValue>): DeviceIdentifier {
        return DeviceIdentifier(
            (resourceMap["device_info_const_vfe"]?.instantiate(BigDecimalTwoValue::class.java) as? BigDecimalTwoValue)?.value?.toInt(),
            (resourceMap["device_info_const_serial_number"]?.instantiate(DecimalStringValue::class.java) as? DecimalStringValue)?.value as? String ?: "",
            (resourceMap["device_info_const_ffe"]?.instantiate(BigDecimalTwoValue::class.java) as? BigDecimalTwoValue)?.value?.toInt(),
            (resourceMap["region"]?.instantiate(RegionValue::class.java) as? RegionValue)?.value,
            (resourceMap["advertisement version"]?.instantiate(RevisionValue::class.java) as? RevisionValue)?.value
                ?: Revision.NOT_DEFINED,
            null,
            (resourceMap["device_material_number"]?.instantiate(BigDecimalTwoValue::class.java) as? BigDecimalTwoValue)?.value?.toInt() ?: run {
                (resourceMap["device_info_const_vfe"]?.instantiate(BigDecimalTwoValue::class.java) as? BigDecimalTwoValue)?.value?.toInt()
            }
        )

    }


    /**
     * Parser method defines parsing raw scanned data
     *
     */
    open fun parse(peripheral: BlePeripheral): BleDevice? {

        val rawData = peripheral.rawData
        val msg = "message: (Acme %1s parser) ".format(getName())

        // Null raw data throws. This length check must run first, because the header reads below
        // index without bounds checks.
        if (rawData!!.size < getMinLength()) {
            timber.log.Timber.tag("AcmeScan")
            return null
        }

        val offset = getOffset()
        // The subclass header byte must sit at the offset and 0xFF right after it. Anything else
        // is not this format.
        if (!isHeaderByte(rawData[offset].toInt()) || rawData[offset + 1] != 255.toByte()) {
            timber.log.Timber.tag("AcmeScan")
            return null
        }

        // A Byte minus an Int gives an Int, computed from the signed byte value.
        lastIndex = rawData[offset] - 1

        val representables = ArrayList<BaseResource<*, *>>()
        val iterator = getRepresentables().iterator()

        while (iterator.hasNext()) {
            val parser = iterator.next()
            try {
                // Each parser's id is an absolute start index into the raw data. It slices [id, id
                // + size), so a 3-byte field at 5 reads indices 5..7.
                val resourceRepresentables = parser.parse(
                    rawData.copyOfRange(parser.id, parser.id + parser.size)
                )
                @Suppress("UNCHECKED_CAST")
                representables.addAll(resourceRepresentables as Collection<BaseResource<*, *>>)
            } catch (e: ValueOutOfRangeException) {
                val error = "$msg$e"
                timber.log.Timber.tag("AcmeScan")
                return null
            }
        }

        // A packet that passes the header check but yields no resources is still rejected.
        if (representables.isEmpty()) {
            timber.log.Timber.tag("AcmeScan")
            return null
        }

        // Flattens groups, arrays and peripheral resources into single values keyed by definition
        // name. With duplicate names, associateBy keeps the last one.
        val identifierResources = representables.flatMap {
            when (it) {
                is ResourceValue -> listOf(it)
                is GroupResource -> it.resources
                is ResourceArray -> it.toList()
                is PeripheralResource -> it.value.toList()
                else -> emptyList()
            }
        }.associateBy { resource -> resource.definition.name }


        // Same flattening as the lookup map, but duplicates are kept here.
        val result = createResult(
            buildIdentifier(identifierResources),
            peripheral,
            representables
                .flatMap {
                    when (it) {
                        is ResourceValue -> listOf(it)
                        is GroupResource -> it.resources
                        is ResourceArray -> it.toList()
                        is PeripheralResource -> it.value.toList()
                        else -> emptyList()
                    }
                },
            representables,
        )

        getName()
        val summary = "vfe=${result.landaliaIdentifier.vfe}, " +
                "ffe=${result.landaliaIdentifier.ffe}, " +
                "serial number=${result.landaliaIdentifier.serialNumber}, " +
                "region=${result.landaliaIdentifier.region}, " +
                "version=${result.landaliaIdentifier.version}"
        result.toPrintable()

        rawData.toHexString()
        timber.log.Timber.tag("AcmeScan")

        // Runs after the result is built. The result is returned either way.
        result.logInvalidResources()

        return result
    }

    abstract fun getRepresentables(): ArrayList<Parser>

    abstract fun getOffset(): Int

    abstract fun getName(): String

    /**
     * This check is used to get package length. For some packages you don't have to
     * store it in final byte array, so you can take it just to verify if byte array have needed length
     * because needed length should be no less than return parameter
     */
    abstract fun getMinLength(): Int

    /**
     * This is used for defining right parser on runtime depends on bytes that are in array on specific
     * offset. You are giving byte from needed position as a parameter to this function and it has to analyse that byte if it's proper byte
     * @param byte
     * @return
     */
    abstract fun isHeaderByte(byte: Int): Boolean

    /**
     * Function is used to create result object from all stored resources
     *
     * landaliaId - identifier object which identifies the device
     *
     * peripheral - peripheral device which came as a parameter to parse(peripheral)
     *
     * resources - all parsed resources
     *
     * resourceRepresentables - list of parsed resource representables
     */
    abstract fun createResult(
        landaliaId: DeviceIdentifier,
        peripheral: BlePeripheral,
        resources: List<ResourceValue>,
        resourceRepresentables: List<BaseResource<*, *>>,
    ): BleDevice
}
