package featuretoggles.model

/**
 * The customer a rule applies to; ALL in a rule's customerType list matches every customer.
 */
enum class CustomerType {
    ONTRACK,
    ALL
}
