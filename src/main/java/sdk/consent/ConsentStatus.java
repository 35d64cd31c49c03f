package sdk.consent;

/** Configured status of either a purpose or a vendor. */
public enum ConsentStatus {
    /**
     * UNKNOWN means the id is in neither the enabled nor the disabled set.
     */
    ENABLE,
    DISABLE,
    UNKNOWN
}
