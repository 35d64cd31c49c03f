package app.checkinventory.model

// This class provides an overview of the current inventory session, including the number of assets
// expected to be found, those actually found, and those flagged as conflicts. Additionally, it captures
// metadata about the session itself, such as its worker, its location and the last session timestamp.

data class CheckInventorySessionModel (

    var sessionId: Int,
    var totalAssetCount: Int,
    var foundAssetsSet: Set<CheckInventoryAssetModel>?,
    var conflictsAssetsSet: Set<CheckInventoryAssetModel>?,
    var sessionWorkerId: Int,
    var sessionWorkerName: String?,
    var sessionWorkerEmail: String?,
    var sessionLocationId: Int,
    var sessionLocationName: String?,
    var lastSessionTimestamp: Double
)
