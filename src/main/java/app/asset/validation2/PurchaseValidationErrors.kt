/*
 * Lists, per purchase field, the ValidationError values that belong to it; each getter returns a
 * newly built set and nothing is kept between calls.
 */
package app.asset.validation2

import app.assets.errors.ValidationError

class PurchaseValidationErrors {
    fun getCostCodeErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.COST_CODE_INVALID_LENGTH,
            ValidationError.COST_CODE_INVALID
        )

    fun getPurchaseOrderNumberErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.PURCHASE_ORDER_NUMBER_INVALID_LENGTH,
            ValidationError.PURCHASE_ORDER_NUMBER_INVALID
        )

    /**
     * The mandatory entry is the general currency error rather than one named for purchases, so it
     * is matched by this field too.
     */
    fun getPurchaseCurrencyErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.PURCHASE_CURRENCY_CODE_INVALID_LENGTH,
            ValidationError.PURCHASE_CURRENCY_CODE_NOT_EXIST,
            ValidationError.CURRENCY_MANDATORY
        )

    fun getPurchaseDateErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.PURCHASE_DATE_GREATER,
            ValidationError.PURCHASE_DATE_INVALID,
            ValidationError.PURCHASE_DATE_INVALID_FORMAT
        )

    /**
     * Price covers length, format and a missing value.
     */
    fun getPurchasePriceErrors(): Set<ValidationError> =
        hashSetOf(
            ValidationError.PURCHASE_PRICE_INVALID_LENGTH,
            ValidationError.PURCHASE_PRICE_INVALID,
            ValidationError.PURCHASE_PRICE_MANDATORY
        )

    /**
     * The vendor maps only to a length error.
     */
    fun getVendorErrors(): Set<ValidationError> =
        hashSetOf(ValidationError.VENDOR_INVALID_LENGTH)
}
