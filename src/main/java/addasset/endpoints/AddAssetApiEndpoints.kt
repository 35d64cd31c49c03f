/*
 * Holds the add-asset service URLs and a debug flag; every field is mutable.
 */
package addasset.endpoints

data class AddAssetApiEndpoints (
        var addAssetUrl : String,
        var documentUrl : String,
        var currencyUrl : String,
        var labelsUrl : String,
        var scanCodeTypeUrl : String,
        var isDebugOn: Boolean)
