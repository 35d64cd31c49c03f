/*
 * Groups the ValidationError values that belong to each fleet field, so callers can check whether
 * a reported error concerns a given input. Each getter builds and returns a new HashSet on every
 * call, and no state is shared between calls or between instances.
 */
package app.asset.validation2

import app.assets.errors.ValidationError

class FleetValidationErrors {
    /**
     * The same two cost code errors are also returned by the loan, purchase and rental groups, so
     * a cost code error matches in each of them.
     */
    fun getCostCodeErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.COST_CODE_INVALID_LENGTH,
            ValidationError.COST_CODE_INVALID
        )

    fun getFleetCostCenterErrors(): Set<ValidationError> =
        hashSetOf(ValidationError.FLEET_COST_CENTER_INVALID)

    /**
     * Covers format problems and a missing value, so an empty currency also falls under this
     * field.
     */
    fun getFleetCurrencyErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.FLEET_CURRENCY_CODE_INVALID_LENGTH,
            ValidationError.FLEET_CURRENCY_CODE_NOT_EXIST,
            ValidationError.FLEET_CURRENCY_CODE_MANDATORY
        )

    fun getFleetDeliveryDateErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.FLEET_DELIVERY_DATE_GREATER,
            ValidationError.FLEET_DELIVERY_DATE_INVALID,
            ValidationError.FLEET_DELIVERY_DATE_INVALID_FORMAT
        )

    /**
     * Includes an error whose name covers warranty dates as well, so that error is mapped to the
     * exchange date field here.
     */
    fun getFleetExchangeDateErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.FLEET_EXCHANGE_DATE_INVALID,
            ValidationError.FLEET_EXCHANGE_OR_WARRANTY_DATE_INVALID_FORMAT
        )

    fun getFleetInventoryNumberErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.FLEET_INVENTORY_NUMBER_INVALID_LENGTH,
            ValidationError.FLEET_INVENTORY_NUMBER_INVALID
        )

    fun getMonthlyFleetRateErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.MONTHLY_FLEET_RATE_MANDATORY,
            ValidationError.MONTHLY_FLEET_RATE_INVALID_LENGTH,
            ValidationError.MONTHLY_FLEET_RATE_INVALID
        )

    fun getFleetOrganizationReferenceErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.FLEET_ORGANIZATION_REFERENCE_NUMBER_INVALID_LENGTH,
            ValidationError.FLEET_ORGANIZATION_REFERENCE_NUMBER_INVALID
        )

    fun getFleetPurchaseOrderErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.FLEET_PURCHASE_ORDER_NUMBER_INVALID_LENGTH,
            ValidationError.FLEET_PURCHASE_ORDER_NUMBER_INVALID
        )

    fun getFleetReplacementCostErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.FLEET_REPLACEMENT_COST_INVALID_LENGTH,
            ValidationError.FLEET_REPLACEMENT_COST_INVALID
        )
}
