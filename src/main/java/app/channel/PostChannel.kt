/*
 * Sends payloads as HTTP POST requests with a bearer token and resends failed ones a configured
 * number of times. send wraps the caller's callback in a retry wrapper that keeps its remaining
 * count in retryCounts. sendPayload then builds a log summary, waits for a token and enqueues an
 * OkHttp call through HttpPayloadSender. Each call in flight and its callback are stored under the
 * call's hashCode in calls and callbacks, guarded by a lock on calls, so cancel and finishCall can
 * find and forget them. The id returned to callers is that hashCode, or -1 when no call was
 * enqueued.
 */
package app.channel

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import app.log.LogLevel
import app.log.Logger
import app.payload.summary.PayloadLogSummary
import app.utils.getGeoLocationAsJsonArray
import app.utils.payloadStatusXml
import app.utils.describeRequest
import com.google.gson.JsonArray
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.GeoLocationPayloadComponent
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.LandaliaPayload
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.Msg
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.thinpayloadv2.CompactPayload
import okhttp3.Call
import okhttp3.Request
import okhttp3.RequestBody
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import iot.payload.cache.ChannelError
import iot.payload.cache.ChannelErrorCode
import iot.payload.cache.Payload
import iot.payload.cache.PayloadChannel
import iot.payload.cache.ResultCallback
import iot.payload.cache.SendResult
import iot.payload.cache.StatusListener

class PostChannel<T : Payload<*>>(context: Context?, tokenProvider: StatusListener?) :
    PayloadChannel<T> {
    @SuppressLint("UseSparseArrays")
    private val calls = HashMap<Int, Call>()
    /**
     * Maps the same id to the callback that was passed to sendPayload. From send, that callback is
     * the retry wrapper, not the caller's callback.
     */
    private val callbacks = HashMap<Int, ResultCallback>()
    /**
     * Remaining resends for each retry wrapper. An entry exists from send until the wrapper passes
     * on a final result, and cancel sets it to 0 to stop further resends.
     */
    private val retryCounts = HashMap<ResultCallback, Int>()
    private val sender: PayloadClient
    /**
     * Settings source: its delegate gives the attempt count used in send and the limits that
     * CompactPayloadChannel reads.
     */
    val queue: SettingsDelegate
    private val tokenProvider: StatusListener?

    init {
        // The context is stored globally, so constructing another channel replaces it.
        PayloadGlobals.appContext = context
        this.tokenProvider = tokenProvider
        queue = SettingsDelegate()
        sender = HttpPayloadSender(queue)
    }

    override fun getChannelId(): String {
        return PostChannel::class.java.simpleName
    }

    override fun send(payload: T, callback: ResultCallback): Long {
        timber.log.Timber.tag("AssetTrack")
        if (payload == null) {
            throw IllegalArgumentException("payload can't be null")
        }
        if (callback == null) {
            throw IllegalArgumentException("callback can't be null")
        }
        // On each result, resend the same payload with this same wrapper while the result has a
        // result code and retries remain. Otherwise, remove the counter and pass the result to the
        // caller. If no counter exists, for example after a final result, the result is dropped.
        val wrapped: ResultCallback = object : ResultCallback {
            override fun onResult(result: SendResult) {
                val retriesLeft: Int? = retryCounts[this]
                if (retriesLeft != null) {
                    var retries: Int = retriesLeft
                    if (result.resultCode != null && retries > 0) {
                        retries--
                        retryCounts[this] = retries
                        sendPayload(payload, this)
                    } else {
                        retryCounts.remove(this)
                        callback.onResult(result)
                    }
                }
            }
        }
        // The configured count includes the first send, so one is subtracted to get the number of
        // resends. A count of 3 gives 2 resends and at most 3 sends, while a count of 0 gives a
        // single send with no resends.
        var retries: Int = queue.delegate.count
        if (retries > 0) --retries
        retryCounts[wrapped] = retries
        // The returned id belongs to this first call only. Resends go through sendPayload again
        // and get new ids that are not handed back.
        return sendPayload(payload, wrapped)
    }

    override fun cancel(id: Long) {
        // The id is narrowed back to the int hash it was widened from.
        val token: Int = id.toInt()
        val call: Call? = synchronized(calls) {
            val pending: ResultCallback? = callbacks.remove(token)
            // Setting the count to 0 makes the next result go straight to the caller instead of
            // starting a resend.
            if (pending != null && retryCounts.containsKey(pending)) {
                retryCounts[pending] = 0
            }
            calls.remove(token)
        }
        if (call != null) {
            // The call is cancelled outside the lock. An id with no tracked call leaves nothing to
            // cancel.
            call.cancel()
        }
    }

    private fun sendPayload(payload: T, callback: ResultCallback): Long {
        val time: String
        val gwId: String
        val location: String
        val tagsList: String
        var timestamp: String? = ""
        val summary: PayloadLogSummary
        // The summary fields are filled according to the payload type. Any other type, or an empty
        // message list, gives empty fields.
        if (payload is LandaliaPayload) {
            val payloadMessageList = (payload as LandaliaPayload).payloadMessageList
            if (!payloadMessageList.isEmpty()) {
                // Only the first message supplies time, gateway and location. Its payload is cast
                // to GeoLocationPayloadComponent, and the cast throws if it is another type.
                val msg = payloadMessageList[0] as Msg
                val geoLocationPayloadComponent = msg.payload as GeoLocationPayloadComponent
                run {
                    // The time must match UTC ISO-8601 with milliseconds and a literal Z. It
                    // becomes epoch milliseconds as a decimal string. If parsing fails, the
                    // timestamp stays empty.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    try {
                        val geoDate: Date? = format.parse(geoLocationPayloadComponent.time)
                        if (geoDate != null) {
                            timestamp = geoDate.time.toString() + ""
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                time = timestamp.toString()
                gwId = geoLocationPayloadComponent.gatewayIdentifier
                // %f uses the default locale, so the decimal separator may be a comma; it prints
                // six decimal places.
                location = java.lang.String.format(
                    Locale.getDefault(),
                    "<location lat=\"%1\$f\" lon=\"%2\$f\" accuracy=\"%3\$f\"/>",
                    geoLocationPayloadComponent.latitude,
                    geoLocationPayloadComponent.longitude,
                    geoLocationPayloadComponent.accuracy
                )
                val sb = StringBuilder()
                for (tag in (payloadMessageList[0] as Msg).ids) {
                    val tagItem: String = java.lang.String.format(
                        Locale.getDefault(),
                        "<tag id=\"%1\$s\"/>",
                        tag.id
                    )
                    sb.append(tagItem)
                }
                tagsList = sb.toString()
            } else {
                time = ""
                gwId = ""
                location = ""
                tagsList = ""
            }
            summary = PayloadLogSummary(time, gwId, tagsList, location)
        } else if (payload is CompactPayload) {
            val messageList = (payload as CompactPayload).message
            if (!messageList.isEmpty()) {
                // The geolocation array is read by position: elements 0, 1 and 3 fill latitude,
                // longitude and accuracy, and element 6 holds the time string.
                val eventArrayList: JsonArray? = payload.getGeoLocationAsJsonArray()
                if (eventArrayList != null) {
                    location = java.lang.String.format(
                        Locale.getDefault(),
                        "<location lat=\"%1\$f\" lon=\"%2\$f\" accuracy=\"%3\$f\"/>",
                        eventArrayList.get(0).asDouble,
                        eventArrayList.get(1).asDouble,
                        eventArrayList.get(3).asDouble
                    )
                    val timestampString: String? = eventArrayList.get(6).asString
                    run {
                        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                        format.timeZone = TimeZone.getTimeZone("UTC")
                        try {
                            val geoDate: Date? = format.parse(timestampString)
                            if (geoDate != null) {
                                timestamp = geoDate.time.toString() + ""
                            }
                        } catch (e: ParseException) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    timestamp = ""
                    location = ""
                }
                val shared = messageList[0].shared
                // The gateway id comes from position 2 of the first message's shared array, and
                // only when that array has exactly 4 elements.
                if (shared.size() == 4) {
                    gwId = shared.get(2).asString
                } else {
                    gwId = ""
                }
                val sb = StringBuilder()
                // Unlike the other branch, this writes one tag for every message, using its tid.
                for (msg in messageList) {
                    val id: String? = msg.tid
                    val tag: String = java.lang.String.format(
                        Locale.getDefault(),
                        "<tag id=\"%1\$s\"/>",
                        id
                    )
                    sb.append(tag)
                }
                time = timestamp.toString()
                tagsList = sb.toString()
            } else {
                time = ""
                gwId = ""
                tagsList = ""
                location = ""
            }
            summary = PayloadLogSummary(time, gwId, tagsList, location)
        } else {
            summary = PayloadLogSummary("", "", "", "")
        }
        val XML_PAYLOAD_FORMAT =
            "<payload timestamp=\"%1\$s\" status=\"pending\" gateway_id=\"%2\$s\"><tags>%3\$s</tags>%4\$s</payload>"
        val payloadXml: String = java.lang.String.format(
            Locale.getDefault(),
            XML_PAYLOAD_FORMAT,
            summary.time,
            summary.gatewayId,
            summary.tagsList,
            summary.location
        )
        timber.log.Timber.tag("AssetTrack")
        var token: String? = null
        // Blocks this thread for up to TIMEOUT_MS while waiting for a token from tokenProvider. An
        // interrupt is logged and leaves the token null.
        val pendingResult = PendingResult(tokenProvider)
        try {
            token = pendingResult[TIMEOUT_MS, TimeUnit.MILLISECONDS]
        } catch (e: InterruptedException) {
            Logger.log(LogLevel.ERROR, e.toString())
        }
        // A null or empty token ends the send here: the status is recorded, the callback gets a
        // CHANNEL_ERROR result, and -1 is returned with no call tracked.
        if (TextUtils.isEmpty(token)) {
            payloadStatusXml(payload, "failed: token is null")
            timber.log.Timber.tag("AssetTrack")
            callback.onResult(SendResult(ChannelError(ChannelErrorCode.CHANNEL_ERROR, "token is null!")))
            return -1L
        }
        val listener = SendCallback(this, callback, payload, callback)
        val httpSender = sender as HttpPayloadSender
        val url: String = (httpSender.config.delegate as DefaultConfig).url
        val requestPayload: String = payload.requestPayload as String
        // The body is the payload's requestPayload, cast to String and sent with the sender's
        // media type.
        val body: RequestBody = RequestBody.create(HttpPayloadSender.mediaType, requestPayload)
        var handle: Call? = null
        try {
            val builder = Request.Builder()
            builder.url(url)
            builder.addHeader("Authorization", "Bearer " + token)
            builder.addHeader("Content-Type", "application/json")
            builder.method("POST", body)
            val request: Request = builder.build()
            describeRequest(request, requestPayload)
            timber.log.Timber.tag("AssetTrack")
            val call: Call = httpSender.client.newCall(request)
            // The response callback gets the same hash that serves as the map key, which ties the
            // response back to its entries.
            val requestCallback = httpSender.ResponseCallback(call.hashCode(), listener)
            synchronized(calls) {
                calls[call.hashCode()] = call
                callbacks[call.hashCode()] = callback
            }
            try {
                call.enqueue(requestCallback)
            } catch (e: Exception) {
                // If enqueue throws, the entries are removed so no dead call stays tracked, and
                // the rethrow goes to the outer catch.
                synchronized(calls) {
                    calls.remove(call.hashCode())
                    callbacks.remove(call.hashCode())
                }
                throw e
            }
            handle = call
        } catch (e: Exception) {
            // Any failure while building or enqueuing the request is reported through SendCallback
            // with id -1. handle stays null, so -1 is returned.
            listener.onFailure(-1, e)
        }
        if (handle != null) {
            // The call is tracked before it is enqueued, so cancel can find it by the
            // returned id.
            return handle.hashCode().toLong()
        }
        return -1L
    }

    abstract inner class ResponseHandler<T, E>(var callback: ResultCallback?) :
        HttpPayloadSender.ResponseListener<T, E>
    companion object {
        /**
         * Longest wait for a token in sendPayload: 5 seconds, which is 5000 ms.
         */
        private val TIMEOUT_MS = TimeUnit.SECONDS.toMillis(5)

        // Forgets a finished call and hands its result to the callback, if any.
        @JvmStatic
        fun finishCall(channel: PostChannel<*>, id: Int, result: SendResult, callback: ResultCallback?) {
            synchronized(channel.calls) {
                channel.calls.remove(id)
                channel.callbacks.remove(id)
            }
            // The callback runs only after the lock has been released.
            if (callback != null) {
                callback.onResult(result)
            }
        }
    }
}
