/*
 * Asynchronous contract for activating a tag, delivering the result as a Single.
 */
package sensor.tag.activation

import io.reactivex.Single

interface TagActivationService {

    fun activate(tid: String, timestamp: Long, timezone: String): Single<String>

}
