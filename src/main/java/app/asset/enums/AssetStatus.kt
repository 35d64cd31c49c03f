package app.asset.enums

/**
 * The status codes of an asset as the back end sends them (read with valueOf): operational,
 * broken, in repair, lost or stolen, retired, disposed.
 */
enum class AssetStatus {
    OPR,
    BRK,
    INREP,
    LSTORSTOL,
    RETR,
    DISPOSED
}
