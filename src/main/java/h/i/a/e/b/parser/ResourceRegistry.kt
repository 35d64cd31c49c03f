/*
 * Builds a fixed table of resource definitions once and serves lookups from it by name. The init
 * block creates 35 Resource entries, pairs each with its own name as the key and stores them in a
 * read-only map. Every entry gets its value range from createRange, using the same value type it
 * declares. Callers such as the demo-mode parser fetch definitions through getDefinition, which
 * throws for an unknown key rather than returning null. No member writes to the table after
 * initialization, so every lookup sees the same 35 definitions.
 */
package h.i.a.e.b.parser

import h.i.a.e.a.b.model.ParentRef
import h.i.a.e.a.b.model.ParentType
import h.i.a.e.a.b.model.Properties as Properties2
import h.i.a.e.a.b.model.Resource
import h.i.a.e.a.b.model.ResourceType
import h.i.a.e.a.b.model.Unit
import h.i.a.e.a.b.model.ValueType

/**
 * As a Kotlin object this is a single instance that is built on first access. Its property
 * initializers and init block run once, top to bottom, before any member can be used. On the JVM,
 * an exception thrown while the table is being built leaves the object unusable for the rest of
 * the process, because a failed class initialization is not retried.
 */
object ResourceRegistry {
    /**
     * This parent reference is shared by every entry that belongs to no feature. All entries
     * except five use this same instance: four have a device_info parent and one has an
     * environment_monitoring parent, and each of those five builds its own ParentRef. It must stay
     * declared above the init block, because Kotlin runs initializers in text order, and if it
     * were moved below, init would read it before it is set.
     */
    val unknownDefinition = ParentRef("none", ParentType.UNKNOWN)
    /**
     * This property has no initializer, so Kotlin requires the init block to assign it exactly
     * once. It is typed as a read-only Map. Keys are the exact strings given as the first element
     * of each pair, matched case-sensitively and including spaces, so "special characters" and
     * "advertisement version" must be looked up with the space, not an underscore.
     */
    val definitionsByKey: Map<String, Resource>

    /**
     * Builds the range properties for one entry from the value type's own min and max, so an
     * entry's range always follows its type and is not set per entry. Every entry in this table
     * passes the same value type it declares as its own. Every entry passes exp 0 except
     * battery_voltage_resource, which passes -1.
     */
    fun createRange(valueType: ValueType, unit: Unit, exp: Int): Properties2{
        // Both bounds are turned into text with toPlainString. The arguments are passed as min,
        // max, exp, unit, while this function takes unit before exp, so the order differs on the
        // two sides of the call.
        return Properties2(valueType.min.toPlainString(), valueType.max.toPlainString(), exp, unit)
    }

    /**
     * Returns the definition stored under the exact key, with no fallback to unknownDefinition or
     * any default. DemoModeParser asks for five keys, and all of them are in the table:
     * cleaning_counter_resource, maintenance_counter_resource, cleaning_interval_resource,
     * maintenance_interval_resource and demo_mode_resource. Renaming any of those entries without
     * changing that parser would make its parse throw.
     */
    fun getDefinition(resourceKey: String): Resource {
        // A missing key throws IllegalArgumentException with the key in the message. For example,
        // "special_characters" fails because the stored key is "special characters".
        return definitionsByKey[resourceKey] ?: throw IllegalArgumentException("No support resource definition for the hrid ${resourceKey}")
    }

    /**
     * Runs once, after unknownDefinition is set, and builds every entry before assigning
     * definitionsByKey, so the map is complete the first time any caller can reach it. Each
     * Resource receives, in order: its name, 0, a resource type, a description, a parent
     * reference, the range from createRange and the value type.
     */
    init {
        // In every pair, the key repeats the Resource's own first argument, so the name a
        // definition carries matches the key it is looked up by. Six value types appear: BYTE in
        // 11 entries, MEDIUM_WORD in 10, SHORT_INTEGER in 6, WORD in 3, DOUBLE_WORD in 3 and
        // LONG_INTEGER in 2. The counter, interval and demo-mode entries used by DemoModeParser
        // are all MEDIUM_WORD.
        val resources = arrayOf(
            Pair("manufacturer_id",
                Resource(
                    "manufacturer_id",
                    0,
                    ResourceType.ID,
                    "the device manufacturer id",
                    unknownDefinition,
                    createRange(
                        ValueType.WORD,
                        Unit.NONE, 0
                    ),
                    ValueType.WORD
                )
            ),
            Pair("special characters",
                Resource(
                    "special characters",
                    0,
                    ResourceType.ID,
                    "The device special characters.",
                    unknownDefinition,
                    createRange(
                        ValueType.BYTE,
                        Unit.NONE, 0
                    ),
                    ValueType.BYTE
                )
            ),
            Pair("region",
                Resource(
                    "region",
                    0,
                    ResourceType.REGION,
                    "Region.",
                    unknownDefinition,
                    createRange(ValueType.BYTE,
                        Unit.NONE, 0
                    ),
                    ValueType.BYTE
                )
            ),
            Pair("advertisement version",
                Resource(
                    "advertisement version",
                    0,
                    ResourceType.ADVERTISEMENT_VERSION,
                    "Advertisement version.",
                    unknownDefinition,
                    createRange(
                        ValueType.BYTE,
                        Unit.NONE, 0
                    ),
                    ValueType.BYTE
                )
            ),
            Pair("device_material_number",
                Resource(
                    "device_material_number",
                    0,
                    ResourceType.MATERIAL_NUMBER,
                    "Acme tools are uniquely identified by a combination of serial_number vfe and ffe.",
                    ParentRef("device_info", ParentType.FEATURE),
                    createRange(
                        ValueType.MEDIUM_WORD,
                        Unit.NONE, 0
                    ),
                    ValueType.MEDIUM_WORD
                )
            ),
            Pair("device_info_const_vfe",
                Resource(
                    "device_info_const_vfe",
                    0,
                    ResourceType.MATERIAL_NUMBER,
                    "Acme tools are uniquely identified by a combination of serial_number vfe and ffe.",
                    ParentRef("device_info", ParentType.FEATURE),
                    createRange(
                        ValueType.MEDIUM_WORD,
                        Unit.NONE, 0
                    ),
                    ValueType.MEDIUM_WORD
                )
            ),
            Pair("device_info_const_serial_number",
                Resource(
                    "device_info_const_serial_number",
                    0,
                    ResourceType.SERIAL_NUMBER,
                    "Acme tools are uniquely identified by a combination of serial_number vfe and ffe.",
                    ParentRef("device_info", ParentType.FEATURE),
                    createRange(
                        ValueType.DOUBLE_WORD,
                        Unit.NONE, 0
                    ),
                    ValueType.DOUBLE_WORD
                )
            ),
            Pair("device_info_const_ffe",
                Resource(
                    "device_info_const_ffe",
                    0,
                    ResourceType.MATERIAL_NUMBER,
                    "Acme tools are uniquely identified by a combination of serial_number vfe and ffe.",
                    ParentRef("device_info", ParentType.FEATURE),
                    createRange(
                        ValueType.MEDIUM_WORD,
                        Unit.NONE, 0
                    ),
                    ValueType.MEDIUM_WORD
                )
            ),
            Pair("app_id",
                Resource(
                    "app_id",
                    0,
                    ResourceType.ID,
                    "Application id.",
                    unknownDefinition,
                    createRange(
                        ValueType.BYTE,
                        Unit.NONE, 0
                    ),
                    ValueType.BYTE
                )
            ),
            Pair("environment_monitoring_live_ambient_temperature",
                Resource(
                    "environment_monitoring_live_ambient_temperature",
                    0,
                    ResourceType.TEMPERATURE,
                    "The temperature of the environment. Not the same as the temperature of the tool or motor or electronics. It may be approximated.",
                    ParentRef("environment_monitoring", ParentType.FEATURE) ,
                    createRange(
                        ValueType.SHORT_INTEGER,
                        Unit.DEGREE_CELSIUS, 0
                    ),
                    ValueType.SHORT_INTEGER
                )
            ),
            Pair("tag_battery_live_voltage",
                Resource(
                    "tag_battery_live_voltage",
                    0,
                    ResourceType.TAG_VOLTAGE,
                    "the voltage of the battery right now.",
                    unknownDefinition,
                    createRange(
                        ValueType.SHORT_INTEGER,
                        Unit.VOLT, 0
                    ),
                    ValueType.SHORT_INTEGER
                )
            ),
            Pair("tag_broadcast_interval",
                Resource(
                    "tag_broadcast_interval",
                    0,
                    ResourceType.BROADCAST_INTERVAL,
                    "Indicates how frequently the tag is broadcasting advertisements.",
                    unknownDefinition,
                    createRange(
                        ValueType.SHORT_INTEGER,
                        Unit.MILLISECONDS, 0
                    ),
                    ValueType.SHORT_INTEGER
                )
            ),
            Pair("tx_power",
                Resource(
                    "tx_power",
                    0,
                    ResourceType.INTEGER,
                    "Tx Power is reported in dBm as a signed integer. Values from -127 dBm to +127 dBm are tx_power valid.",
                    unknownDefinition,
                    createRange(
                        ValueType.SHORT_INTEGER,
                        Unit.DBM, 0
                    ),
                    ValueType.SHORT_INTEGER
                )
            ),
            Pair("tx_counter",
                Resource(
                    "tx_counter",
                    0,
                    ResourceType.INTEGER,
                    "A counter that increments each time a broadcast is sent.",
                    unknownDefinition,
                    createRange(
                        ValueType.BYTE,
                        Unit.NONE, 0
                    ),
                    ValueType.BYTE
                )
            ),
            Pair("rssi_calibration",
                Resource(
                    "rssi_calibration",
                    0,
                    ResourceType.INTEGER,
                    "Identical to how stock EMBC01 / EMBC02 present the expected RSSI @ 1meter for iBeacon format..",
                    unknownDefinition,
                    createRange(
                        ValueType.SHORT_INTEGER,
                        Unit.DBM, 0
                    ),
                    ValueType.SHORT_INTEGER
                )
            ),
            Pair("cleaning_counter_resource",
                Resource(
                    "cleaning_counter_resource",
                    0,
                    ResourceType.COUNTER,
                    "dx service cleaning counter",
                    unknownDefinition,
                    createRange(
                        ValueType.MEDIUM_WORD,
                        Unit.NONE, 0
                    ),
                    ValueType.MEDIUM_WORD
                )
            ) ,
            Pair("maintenance_counter_resource",
                Resource(
                    "maintenance_counter_resource",
                    0,
                    ResourceType.COUNTER,
                    "dx service maintenance counter",
                    unknownDefinition,
                    createRange(
                        ValueType.MEDIUM_WORD,
                        Unit.NONE, 0
                    ),
                    ValueType.MEDIUM_WORD
                )
            ),
            Pair("cleaning_interval_resource",
                Resource(
                    "cleaning_interval_resource",
                    0,
                    ResourceType.DX_INTERVAL,
                    "dx service cleaning interval",
                    unknownDefinition,
                    createRange(
                        ValueType.MEDIUM_WORD,
                        Unit.NONE, 0
                    ),
                    ValueType.MEDIUM_WORD
                )
            ),
            Pair("maintenance_interval_resource",
                Resource(
                    "maintenance_interval_resource",
                    0,
                    ResourceType.DX_INTERVAL,
                    "dx service maintenance interval",
                    unknownDefinition,
                    createRange(
                        ValueType.MEDIUM_WORD,
                        Unit.NONE, 0
                    ),
                    ValueType.MEDIUM_WORD
                )
            ),
            Pair("demo_mode_resource",
                Resource(
                    "demo_mode_resource",
                    0,
                    ResourceType.COUNTER,
                    "demo mode status resource",
                    unknownDefinition,
                    createRange(
                        ValueType.MEDIUM_WORD,
                        Unit.NONE, 0
                    ),
                    ValueType.MEDIUM_WORD
                )
            ),
            Pair("last_cleaning_fastenings_resource",
                Resource(
                    "last_cleaning_fastenings_resource",
                    0,
                    ResourceType.COUNTER,
                    "the number of fastenings this tool has performed since it was last cleaned",
                    unknownDefinition,
                    createRange(
                        ValueType.MEDIUM_WORD,
                        Unit.NONE, 0
                    ),
                    ValueType.MEDIUM_WORD
                )
            ),
            Pair("last_maintenance_fastenings_resource",
                Resource(
                    "last_maintenance_fastenings_resource",
                    0,
                    ResourceType.COUNTER,
                    "the number of fastenings that the device has made",
                    unknownDefinition,
                    createRange(
                        ValueType.MEDIUM_WORD,
                        Unit.NONE, 0
                    ),
                    ValueType.MEDIUM_WORD
                )
            ),
            Pair("time_from_last_cleaning_resource",
                Resource(
                    "time_from_last_cleaning_resource",
                    0,
                    ResourceType.TIME_COUNTER_DX,
                    "the length of time in seconds this tool was running since it was last cleaned",
                    unknownDefinition,
                    createRange(
                        ValueType.DOUBLE_WORD,
                        Unit.SECONDS, 0
                    ),
                    ValueType.DOUBLE_WORD
                )
            ),
            Pair("time_from_last_service_resource",
                Resource(
                    "time_from_last_service_resource",
                    0,
                    ResourceType.TIME_COUNTER_DX,
                    "none",
                    unknownDefinition,
                    createRange(
                        ValueType.DOUBLE_WORD,
                        Unit.SECONDS, 0
                    ),
                    ValueType.DOUBLE_WORD
                )
            ),
            Pair("battery_status_resource",
                Resource(
                    "battery_status_resource",
                    0,
                    ResourceType.PERCENT,
                    "how fully charged this battery is right now",
                    unknownDefinition,
                    createRange(
                        ValueType.BYTE,
                        Unit.NONE, 0
                    ),
                    ValueType.BYTE
                )
            ),
            Pair("active_error_resource",
                Resource(
                    "active_error_resource",
                    0,
                    ResourceType.ERROR_CODE,
                    "the event or error that is currently 'active.' This is duplicating an event code that is already in a log in this tool. This resource contains only the two byte event code, not the full event entry with more bytes of context and diagnostic information",
                    unknownDefinition,
                    createRange(
                        ValueType.BYTE,
                        Unit.NONE, 0
                    ),
                    ValueType.BYTE
                )
            ),
            Pair("battery_voltage_resource",
                Resource(
                    "battery_voltage_resource",
                    0,
                    ResourceType.VOLTAGE,
                    "the voltage of the power source right now",
                    unknownDefinition,
                    createRange(
                        ValueType.BYTE,
                        Unit.VOLT, -1
                    ),
                    ValueType.BYTE
                )
            ),
            Pair("temperature_motor_resource",
                Resource(
                    "temperature_motor_resource",
                    0,
                    ResourceType.TEMPERATURE,
                    "the current temperature of this motor",
                    unknownDefinition,
                    createRange(
                        ValueType.SHORT_INTEGER,
                        Unit.DEGREE_CELSIUS, 0
                    ),
                    ValueType.SHORT_INTEGER
                )
            ),
            Pair("broadcast_version_resource",
                Resource(
                    "broadcast_version_resource",
                    0,
                    ResourceType.VERSION,
                    "none",
                    unknownDefinition,
                    createRange(
                        ValueType.BYTE,
                        Unit.NONE, 0
                    ),
                    ValueType.BYTE
                )
            ),
            Pair("battery_type_resource",
                Resource(
                    "battery_type_resource",
                    0,
                    ResourceType.BATTERY_TYPE_BX,
                    "the type of battery this tool is currently using",
                    unknownDefinition,
                    createRange(
                        ValueType.BYTE,
                        Unit.NONE, 0
                    ),
                    ValueType.BYTE
                )
            ),
            Pair("battery_type_bx3_resource",
                Resource(
                    "battery_type_bx3_resource",
                    0,
                    ResourceType.INTEGER,
                    "the type of BX3 tool battery",
                    unknownDefinition,
                    createRange(
                        ValueType.BYTE,
                        Unit.NONE, 0
                    ),
                    ValueType.BYTE
                )
            ),
            Pair("last_service_fastenings_resource",
                Resource(
                    "last_service_fastenings_resource",
                    0,
                    ResourceType.COUNTER,
                    "none",
                    unknownDefinition,
                    createRange(
                        ValueType.LONG_INTEGER,
                        Unit.NONE, 0
                    ),
                    ValueType.LONG_INTEGER
                )
            ),
            Pair("total_fastening_resource",
                Resource(
                    "total_fastening_resource",
                    0,
                    ResourceType.COUNTER,
                    "none",
                    unknownDefinition,
                    createRange(
                        ValueType.LONG_INTEGER,
                        Unit.NONE, 0
                    ),
                    ValueType.LONG_INTEGER
                )
            ),
            Pair("hw_revision_resource",
                Resource(
                    "hw_revision_resource",
                    0,
                    ResourceType.REVISION,
                    "none",
                    unknownDefinition,
                    createRange(
                        ValueType.WORD,
                        Unit.NONE, 0
                    ),
                    ValueType.WORD
                )
            ),
            Pair("sw_revision_resource",
                Resource(
                    "sw_revision_resource",
                    0,
                    ResourceType.REVISION,
                    "none",
                    unknownDefinition,
                    createRange(
                        ValueType.WORD,
                        Unit.NONE, 0
                    ),
                    ValueType.WORD
                )
            )

        )

        // Spreads the array into mapOf as varargs, and the resulting map keeps the entries in the
        // order listed. If two pairs ever shared a key, the later one would replace the earlier
        // without error, leaving 34 definitions instead of 35. All 35 keys here are distinct.
        definitionsByKey = mapOf(*resources)
    }

}
