package feature.fenmevel.datamodel

/**
 * Where an asset offered for transfer has come from (manual search, an inventory of an entity or
 * location, the initial transfer inventory), or its warranty exchange status when it came from
 * identification (OK, replaceable, replaced, replaced with an invalid lock code, locked, not
 * replaceable, exchange service error).
 */
enum class AssetSource {
    MANUAL_SEARCH,
    ENTITY_INVENTORY,
    LOCATION,
    INITIAL_TRANSFER_INVENTORY,
    OK,
    REPLACEABLE,
    REPLACED,
    REPLACED_INVALID_LOCKCODE,
    LOCKED,
    NOT_REPLACEABLE,
    WES_ERROR
}
