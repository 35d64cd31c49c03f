package app.search

/**
 * What a search screen searches. Passed as its ordinal in the "search_type" extra (the check
 * inventory report screen sends 4 for its worker search, the inventory and gateway location
 * pickers 3 for their location search).
 */
enum class SearchType {
    SEARCHTYPE_LOCATION,
    SEARCHTYPE_WORKER,
    SEARCHTYPE_INVENTORY_WORKER,
    SEARCHTYPE_INVENTORY_LOCATION,
    SEARCHTYPE_SEND_REPORT_WORKER,
    SEARCHTYPE_UPCOMING_HISTORIC_SERVICES
}
