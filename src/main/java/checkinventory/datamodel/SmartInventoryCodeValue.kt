/*
 * A code and display value pair taken from a response object.
 */
package checkinventory.datamodel

import h.b.c.i.model.datamodel.SmartInventoryCodeValueResponse

data class SmartInventoryCodeValue(val code: String, val value: String)
{
    /**
     * Missing code or value becomes an empty string, so callers never deal with nulls.
     */
    constructor(smartInventoryCodeValueResponse: SmartInventoryCodeValueResponse) :
            this(
                smartInventoryCodeValueResponse.code ?: "",
                smartInventoryCodeValueResponse.value ?: ""
            )
}
