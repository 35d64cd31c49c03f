/*
 * Declares a closed set of singleton UX-flow toggles, each bundling a lookup key, a typed default
 * value, a default enabled state, a constant name, a wire name and a permission type. Each toggle
 * holds two mutable, volatile caches that code elsewhere writes. The value and isEnabled getters
 * read those caches and fall back to the constructor defaults whenever a cache is null. Because
 * every toggle is an object, the caches are process-wide shared state, so one write is seen by
 * every reader. Since the class is sealed, a when over UxFlowToggle can be exhaustive over the
 * listed objects.
 */
package featuretoggles.model

import app.user.domain.permission.PermissionType

/**
 * T is the type of the cached and default value, and every toggle declared here uses Boolean.
 * defaultEnabled is private, so outside code reads the enabled state only through isEnabled.
 */
sealed class UxFlowToggle<T>(
    val key: String,
    val defaultValue: T,
    private val defaultEnabled: Boolean,
    val constantName: String,
    val wireName: String,
    val access: PermissionType,
    source: Source
) {

    // Set from outside; null means the default is used.
    @Volatile
    @JvmField
    var cachedValue: T? = null
    @Volatile
    @JvmField
    var cachedOverride: Boolean? = null

    /**
     * The Elvis operator gives the fallback: with cachedValue null, AddAssetToggle.value yields
     * its default true. After cachedValue is set to false it yields false until the cache is reset
     * to null.
     */
    val value: T get() = cachedValue ?: defaultValue
    /**
     * This is independent of value, so a toggle can report value true while isEnabled is false,
     * since each getter reads its own cache and default.
     */
    val isEnabled: Boolean get() = cachedOverride ?: defaultEnabled

    /**
     * Off by default, because defaultValue and defaultEnabled are both false, and it needs only
     * PermissionType.DEFAULT.
     */
    object AssetDetailsWithTabToggle : UxFlowToggle<Boolean>(
        key = "asset_details_with_tab",
        defaultValue = false,
        defaultEnabled = false,
        constantName = "ASSET_DETAILS_TAB",
        wireName = "asset_details_with_tab",
        access = PermissionType.DEFAULT,
        source = Source.Default
    )

    /**
     * Default-on toggles like this one report both value and isEnabled as true until a cache is
     * set to false.
     */
    object AddAssetToggle : UxFlowToggle<Boolean>(
        key = "add_asset",
        defaultValue = true,
        defaultEnabled = true,
        constantName = "ADD_ASSETS",
        wireName = "add_asset",
        access = PermissionType.ADD_ASSETS,
        source = Source.Default
    )

    object AddQuantityItemToggle : UxFlowToggle<Boolean>(
        key = "add_qty_items",
        defaultValue = true,
        defaultEnabled = true,
        constantName = "ADD_QTY_ITEMS",
        wireName = "add_qty_items",
        access = PermissionType.ADD_QTY_ITEMS,
        source = Source.Default
    )

    /**
     * The access constant GENERAL_ACCESS_QTY_ITEMS is not named like constantName
     * VIEW_QUANTITY_ITEMS.
     */
    object ViewQuantityItemsToggle : UxFlowToggle<Boolean>(
        key = "view_quantity_items",
        defaultValue = true,
        defaultEnabled = true,
        constantName = "VIEW_QUANTITY_ITEMS",
        wireName = "view_quantity_items",
        access = PermissionType.GENERAL_ACCESS_QTY_ITEMS,
        source = Source.Default
    )

    /**
     * This shares PermissionType.SET_STORAGE_ASSET with AddAsStorageAssetToggle, so one permission
     * covers both while their keys stay distinct.
     */
    object EditAsStorageAssetToggle : UxFlowToggle<Boolean>(
        key = "edit_as_storage_asset",
        defaultValue = true,
        defaultEnabled = true,
        constantName = "EDIT_STORAGE_ASSET",
        wireName = "edit_as_storage_asset",
        access = PermissionType.SET_STORAGE_ASSET,
        source = Source.Default
    )

    /**
     * Here constantName matches the permission name SET_STORAGE_ASSET rather than this toggle's
     * key.
     */
    object AddAsStorageAssetToggle : UxFlowToggle<Boolean>(
        key = "add_as_storage_asset",
        defaultValue = true,
        defaultEnabled = true,
        constantName = "SET_STORAGE_ASSET",
        wireName = "add_as_storage_asset",
        access = PermissionType.SET_STORAGE_ASSET,
        source = Source.Default
    )

    object LimitedEditAssetDetailsToggle : UxFlowToggle<Boolean>(
        key = "limited_edit_asset_details",
        defaultValue = true,
        defaultEnabled = true,
        constantName = "LIMITED_EDIT",
        wireName = "limited_edit_asset_details",
        access = PermissionType.LIMITED_EDIT,
        source = Source.Default
    )

    object ManageServicesToggle : UxFlowToggle<Boolean>(
        key = "manage_services",
        defaultValue = true,
        defaultEnabled = true,
        constantName = "MANAGE_SERVICES",
        wireName = "manage_services",
        access = PermissionType.MANAGE_SERVICES,
        source = Source.Default
    )

    object PerformTransferToggle : UxFlowToggle<Boolean>(
        key = "perform_transfer",
        defaultValue = true,
        defaultEnabled = true,
        constantName = "PERFORM_TRANSFER",
        wireName = "perform_transfer",
        access = PermissionType.PERFORM_TRANSFER,
        source = Source.Default
    )

    object QuickActionsToggle : UxFlowToggle<Boolean>(
        key = "quick_actions",
        defaultValue = true,
        defaultEnabled = true,
        constantName = "QUICK_ACTIONS",
        wireName = "quick_actions",
        access = PermissionType.QUICK_ACTIONS,
        source = Source.Default
    )

    object SnoozeDismissToggle : UxFlowToggle<Boolean>(
        key = "snooze_dismiss",
        defaultValue = true,
        defaultEnabled = true,
        constantName = "SNOOZE_DISMISS",
        wireName = "snooze_dismiss",
        access = PermissionType.SNOOZE_DISMISS,
        source = Source.Default
    )

    object EditTemplatesToggle : UxFlowToggle<Boolean>(
        key = "edit_templates",
        defaultValue = true,
        defaultEnabled = true,
        constantName = "EDIT_TEMPLATES",
        wireName = "edit_templates",
        access = PermissionType.EDIT_TEMPLATES,
        source = Source.Default
    )

    /**
     * This reuses PermissionType.PERFORM_TRANSFER, the same permission as PerformTransferToggle.
     */
    object ViewTransferCartToggle : UxFlowToggle<Boolean>(
        key = "view_transfer_cart",
        defaultValue = true,
        defaultEnabled = true,
        constantName = "VIEW_TRANSFER_CART",
        wireName = "view_transfer_cart",
        access = PermissionType.PERFORM_TRANSFER,
        source = Source.Default
    )

    /**
     * It is the only default-on toggle whose access is PermissionType.DEFAULT.
     */
    object EditAssetOverflowMenuToggle : UxFlowToggle<Boolean>(
        key = "edit_asset_overflow_menu",
        defaultValue = true,
        defaultEnabled = true,
        constantName = "EDIT_ASSET_OVERFLOW_MENU",
        wireName = "edit_asset_overflow_menu",
        access = PermissionType.DEFAULT,
        source = Source.Default
    )

    /**
     * The key uses hyphens while wireName uses underscores, so for this toggle only the two
     * strings differ. A lookup by key and one by wireName each need their own form.
     */
    object IdentifyWithTouchToggle : UxFlowToggle<Boolean>(
        key = "identify-with-touch",
        defaultValue = false,
        defaultEnabled = false,
        constantName = "IDENTIFY_WITH_TOUCH",
        wireName = "identify_with_touch",
        access = PermissionType.DEFAULT,
        source = Source.Default
    )

    object SbeToggle : UxFlowToggle<Boolean>(
        key = "sbe",
        defaultValue = false,
        defaultEnabled = false,
        constantName = "SBE",
        wireName = "sbe",
        access = PermissionType.DEFAULT,
        source = Source.Default
    )

    object ConfirmDeliveryToggle : UxFlowToggle<Boolean>(
        key = "confirm_delivery",
        defaultValue = false,
        defaultEnabled = false,
        constantName = "CONFIRM_DELIVERY",
        wireName = "confirm_delivery",
        access = PermissionType.DEFAULT,
        source = Source.Default
    )

    object NearbyScanSmartToolsToggle : UxFlowToggle<Boolean>(
        key = "nearby_scan_smart_tools",
        defaultValue = false,
        defaultEnabled = false,
        constantName = "NEARBY_SCAN_SMART_TOOLS",
        wireName = "nearby_scan_smart_tools",
        access = PermissionType.DEFAULT,
        source = Source.Default
    )

    /**
     * It is the only default-off toggle whose access is not PermissionType.DEFAULT.
     */
    object ViewLastPurchaseToggle : UxFlowToggle<Boolean>(
        key = "view_last_purchase",
        defaultValue = false,
        defaultEnabled = false,
        constantName = "VIEW_LAST_PURCHASE",
        wireName = "view_last_purchase",
        access = PermissionType.PRICING_QTY_ITEMS,
        source = Source.Default
    )

    /**
     * This is a two-case origin marker, and every toggle declared here passes Source.Default.
     */
    sealed class Source {
        object Default : Source()
        object Config : Source()
    }
}
