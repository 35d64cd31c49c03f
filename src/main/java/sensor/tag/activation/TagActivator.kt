/*
 * Adapts the shared, callback-based activation service to RxJava. Construction obtains the service
 * once through ServiceProvider. Each subscription to the returned Single then starts one
 * activation, and its result reaches that subscription's emitter through a fresh
 * TagActivationCallback. Nothing runs until subscription.
 */
package sensor.tag.activation

import android.content.Context
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.TimeZone

internal class TagActivator constructor(context: Context) :
    TagActivationService {

    private val activationService = ServiceProvider
        .provideActivationService(context)

    override fun activate(tid: String, timestamp: Long, timezone: String): Single<String> {
        return Single.create(
            SingleOnSubscribe { emitter: SingleEmitter<String> ->
                var tz = try {
                    // TimeZone.getTimeZone returns GMT for an unrecognised ID instead of throwing,
                    // so the default zone is used only if the call itself throws.
                    TimeZone.getTimeZone(timezone)
                } catch(e: Exception) {
                    TimeZone.getDefault()
                }


                activationService
                    .activate(
                        serialNumber = tid,
                        activationTimestampMillis = timestamp,
                        timezone = tz,
                        callback = TagActivationCallback(this, emitter)
                    )

            }
                    )



    }
}
