package asset.details.transfer

/**
 * The transfer history adapter names a transfer's from/to location TransferLocation; it is the
 * package's AssetTransferEntity (id, name).
 */
typealias TransferLocation = AssetTransferEntity
