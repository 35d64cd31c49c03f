package app.analytics

/**
 * Names of the analytics events that the offline queue reports.
 */
object OfflineEventName {
    const val OFFLINE_ADDASSET_SYNCED_SUCCESS = "offline_addasset_synced_success"
    const val OFFLINE_ADDASSET_SYNCED_FAILED = "offline_addasset_synced_failed"
}
