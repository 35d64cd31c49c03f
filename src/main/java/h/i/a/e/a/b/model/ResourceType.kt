/*
 * Maps the type labels used in resource definitions to a fixed set of constants. Lookup by label
 * ignores case and returns UNKNOWN rather than failing when the label is null or unmatched. A
 * separate check marks which of these types hold enumerated values.
 */
package h.i.a.e.a.b.model

/**
 * label is the lowercase text matched by from(), and it can differ from the constant's name:
 * THING_ID's label is thing_id_construction, and DX_DATETIME's is legacy_dx_datetime.
 */
enum class ResourceType(val label: String) {
    UNKNOWN(""),
    ACCURACY_CHECK_ADJUSTMENT_RESULT_TYPE("accuracy_check_adjustment_result_type"),
    ADVERTISEMENT_VERSION("advertisement_version"),
    ANGLE("angle"),
    BATTERY_TYPE("battery_type"),
    BATTERY_TYPE_BX("support_battery_type_bx"),
    BATT_SOH_BAD_SOH_REASON("batt_soh_bad_soh_reason"),
    BIT_FIELD("bit_field"),
    BIT_RATE("bit_rate"),
    BLOB("blob"),
    BOOLEAN("boolean"),
    BROADCAST_INTERVAL("broadcast_interval"),
    BYTE("byte"),
    COULOMB("coulomb"),
    COMMON_DEVICE_FUNCTIONS("common_device_functions"),
    COMMON_DEVICE_STATE_TYPE("common_device_state_type"),
    COUNTER("counter"),
    CURRENT("current"),
    DATETIME("datetime"),
    DISTANCE("distance"),
    DX_DATETIME("legacy_dx_datetime"),
    DX_INTERVAL("legacy_dx_interval"),
    ERROR_CODE("legacy_error_code"),
    EVENT_CODE("event_code"),
    EXT_REGION("ext_region"),
    FREQUENCY("frequency"),
    GATEWAY_ORIGIN("gateway_origin"),
    GEAR("gear"),
    HYDRAULIC_APPLICATION_STATUS_TYPE("hydraulic_application_status_type"),
    ID("id"),
    INDUCTANCE("inductance"),
    INTEGER("integer"),
    MATERIAL_NUMBER("material_number"),
    MEASURING_ERROR_INFO("measuring_error_info"),
    OPERATING_DIRECTION_TYPE("operating_direction_type"),
    PERCENT("percent"),
    REGION("region"),
    RESISTANCE("resistance"),
    REVISION_NUMBER("revision_number"),
    REVISION("revision"),
    ROTATIONAL_SPEED("rotational_speed"),
    SERIAL_NUMBER("serial_number"),
    STRING("string"),
    TAG_VOLTAGE("tag_voltage"),
    TEMPERATURE("temperature"),
    THING_ID("thing_id_construction"),
    TIME_COUNTER_DX("legacy_time_counter_dx"),
    TIME_COUNTER("time_counter"),
    TORQUE("torque"),
    USAGE_MODE_TYPE("usage_mode_type"),
    UTC_TIME_OFFSET("utc_time_offset"),
    VACUUM_PERFORMANCE_TYPE("vacuum_performance_type"),
    VERSION("version"),
    VOLTAGE("voltage");

    companion object {
        /**
         * Scans values() in declaration order and returns the first constant whose label equals
         * the string ignoring case, so "Voltage" gives VOLTAGE; a null string or a label that no
         * constant has gives UNKNOWN.
         */
        fun from(string: String?): ResourceType {
            return try {
                string?.let {
                    values().firstOrNull { type -> type.label.equals(it, ignoreCase = true) }
                } ?: UNKNOWN
            } catch (e: IllegalArgumentException) {
                UNKNOWN
            }
        }
    }

    /**
     * True only for the eleven constants listed here; every other type returns false, including
     * UNKNOWN and BATTERY_TYPE_BX, even though BATTERY_TYPE itself is listed.
     */
    fun isEnumerationType(): Boolean {
        return this == ACCURACY_CHECK_ADJUSTMENT_RESULT_TYPE || this == BATTERY_TYPE ||
                this == BATT_SOH_BAD_SOH_REASON || this == GATEWAY_ORIGIN ||
                this == HYDRAULIC_APPLICATION_STATUS_TYPE || this == OPERATING_DIRECTION_TYPE ||
                this == COMMON_DEVICE_FUNCTIONS || this == COMMON_DEVICE_STATE_TYPE ||
                this == USAGE_MODE_TYPE || this == UTC_TIME_OFFSET || this == VACUUM_PERFORMANCE_TYPE
    }
}
