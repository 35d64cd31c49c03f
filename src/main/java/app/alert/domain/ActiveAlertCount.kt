/*
 * Contract that emits one string value, named as the active alert count.
 */
package app.alert.domain

import io.reactivex.Single

interface ActiveAlertCount {

  fun activeAlertCount(): Single<String>

}
