/*
 * Pairs the ErrorMapper with the prefix that turns server error codes into ValidationError keys.
 */
package app.addqty.service

import app.network.ErrorMapper

class AddEditQuantityItemErrorHandler constructor(val microServiceProvider: ErrorMapper) {

    val errorPrefix = "add_asset_"
}
