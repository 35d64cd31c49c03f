/*
 * Holds the parameter keys sent with offline add-asset analytics events. The constant names carry
 * the OFFLINE_ADDASSETPROCESS prefix, while the keys actually sent are short snake_case strings.
 */
package app.analytics

/**
 * Parameter names of the offline add-asset analytics events (at most 40 characters each, as
 * analytics allows).
 */
object OfflineParams {
    /**
     * The latitude, longitude and timestamp of the check-in are sent as three separate keys.
     */
    const val OFFLINE_ADDASSETPROCESS_CHECKIN_LAT = "checkin_lat"
    const val OFFLINE_ADDASSETPROCESS_CHECKIN_LON = "checkin_lon"
    const val OFFLINE_ADDASSETPROCESS_CHECKIN_TIMESTAMP = "checkin_timestamp"
    const val OFFLINE_ADDASSETPROCESS_AVERAGE_PROCESS_TIME = "average_process_time"
    const val OFFLINE_ADDASSETPROCESS_ASSETCATEGORY = "asset_category"
    const val OFFLINE_ADDASSETPROCESS_ASSETSUBCATEGORY = "asset_sub_category"
    /**
     * The category, sub-category, group and characteristics of the asset are sent as separate
     * keys.
     */
    const val OFFLINE_ADDASSETPROCESS_ASSETGROUP = "asset_group"
    const val OFFLINE_ADDASSETPROCESS_ASSETCHARACTERISTICS = "asset_characteristics"
    const val OFFLINE_ADDASSETPROCESS_SOLD_COMPANY_CODE = "sold_company_code"
    const val OFFLINE_ADDASSETPROCESS_LEFTOWER = "left_tower"
    const val OFFLINE_ADDASSETPROCESS_RIGHTTOWER = "right_tower"
}
