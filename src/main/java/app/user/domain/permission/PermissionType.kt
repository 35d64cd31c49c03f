package app.user.domain.permission

/**
 * The permissions a feature can need. The user has one when the permission list of the sign-in
 * token holds its name as a code; DEFAULT needs none.
 */
enum class PermissionType {
    DEFAULT,
    ADD_ASSETS,
    ADD_QTY_ITEMS,
    GENERAL_ACCESS_QTY_ITEMS,
    PRICING_QTY_ITEMS,
    SET_STORAGE_ASSET,
    LIMITED_EDIT,
    MANAGE_SERVICES,
    PERFORM_TRANSFER,
    QUICK_ACTIONS,
    SNOOZE_DISMISS,
    EDIT_TEMPLATES
}
