package app.resource;

/**
 * Why a resource value did not decode: its raw bytes have the wrong size for the value type, its
 * value lies outside the enumeration, the primitive range or the resource's min/max, or its HRID
 * is not in the HRID repository.
 */
public enum ResourceErrorCode implements ResourceStatus {
    INCORRECT_RESOURCE_VALUE_BYTE_SIZE,
    OUT_OF_ENUMERATION_VALUE_RANGE,
    OUT_OF_PRIMITIVE_VALUE_RANGE,
    OUT_OF_RESOURCE_VALUE_RANGE,
    UNKNOWN_HRID
}
