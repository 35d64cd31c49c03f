package app.widget.assetstatus.model.status

/**
 * Asset status codes as the back end sends them (operational, broken, in repair, lost or stolen,
 * retired, disposed). The badge helper branches on the ordinal: operational gets no badge,
 * broken and lost are critical, the others informative.
 */
enum class AssetStatusGroup {
    OPR,
    BRK,
    INREP,
    LSTORSTOL,
    RETR,
    DISPOSED
}
