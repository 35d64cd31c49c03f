/*
 * Loads filter attributes for an optional string id list under an AlertState.
 */
package app.alert.domain

import app.alert.datamodel.AlertFilterAttribute
import app.alert.state.AlertState
import io.reactivex.Single

interface AlertFilter {

   fun getFilterAttributes(id:List<String>?, alertState: AlertState): Single<AlertFilterAttribute>

}
