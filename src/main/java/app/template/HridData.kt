package app.template

/**
 * Represents a sealed hierarchy for HRID data mapping.
 */
sealed class HridData {
    /**
     * Refers to the catalog default value of a resource.
     * @param defaultHrid The HRID of the resource data.
     */
    data class DefaultHrid(val defaultHrid: Int) : HridData() {
        /**
         * The toString names differ from the class names (DefaultHridData, EvalHridData,
         * HridData), so log text won't show DefaultHrid or EvalHrid.
         */
        override fun toString(): String = "DefaultHridData(defaultHrid=$defaultHrid)"
    }

    /**
     * Refers to a resource value, falling back to the catalog default.
     * @param evalHrid The HRID of the resource data.
     */
    data class EvalHrid(val evalHrid: Int) : HridData() {
        /**
         * An unresolved EvalHrid falls back to the catalog default, but a ReferenceData pointing
         * at it still yields null when the device lacks the resource.
         */
        override fun toString(): String = "EvalHridData(evalHrid=$evalHrid)"
    }

    /**
     * Refers to a resource value by its HRID.
     * @param hrid The HRID of the resource data.
     */
    data class Hrid(val hrid: Int) : HridData() {
        override fun toString(): String = "HridData(hrid=$hrid)"
    }

    /**
     * represents a calculation
     * @param function The function to compute the resource data.
     */
    data class FunctionData(val function: Attribute) : HridData()

    /**
     * represents a data value from a resource value element
     * @param reference The Reference Id in the form "@{id}".
     */
    data class ReferenceData(val reference: String) : HridData()

    /**
     * represents a data type
     * @param text The name of the resource data.
     */
    enum class Attribute(val text: String) {
        /**
         * Resolution in the generator switches on the enum constant, not on text. TIME's text
         * carries a leading underscore, unlike the others.
         */
        GATEWAY_IDENTIFIER("gatewayidentifier"),
        GATEWAY_TIME("gatewaytime"),
        LATITUDE("latitude"),
        LONGITUDE("longitude"),
        ELEVATION("elevation"),
        ACCURACY("accuracy"),
        ORIGIN("origin"),
        GEOLOCATION_UPDATE_TIME("geolocationupdatetime"),
        SCAN_STATE("scanstate"),
        SCAN_MODE("scanmode"),
        APPLICATION_IDENTIFIER("applicationidentifier"),
        TEMPERATURE("temperature"),
        BATTERY_LEVEL("batterylevel"),
        DUTY_CYCLE("dutycycle"),
        TRANSMISSION_POWER("transmissionpower"),
        RSSI("rssi"),
        TRANSMISSION_COUNTER("transmissioncounter"),
        CALIBRATION("calibration"),
        TIME("_time")
    }
}
