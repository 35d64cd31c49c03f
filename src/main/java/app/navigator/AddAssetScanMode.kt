package app.navigator

/**
 * Where a scan was started from; its name travels in intents (e.g. "CALLING_SCREEN_TYPE") and
 * decides where the scan result leads.
 */
enum class AddAssetScanMode {
    DEFAULT,
    ADD_ASSET,
    HOME_DASHBOARD
}
