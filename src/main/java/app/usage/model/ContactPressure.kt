package app.usage.model

/**
 * The contact pressure recommendation shown in the performance section.
 */
enum class ContactPressure {
    ZERO_CONTACT_PRESSURE,
    LOW_CONTACT_PRESSURE,
    HIGH_CONTACT_PRESSURE,
    PERFECT_CONTACT_PRESSURE,
    DECREASE_CONTACT_PRESSURE
}
