/*
 * Gathers top-level helpers that other code calls statically through the AppUtils class. They
 * cover log lines for scans, IoT responses, locations and HTTP requests; theme-attribute and
 * Material view helpers; walks over resource trees that find invalid entries; byte and JSON
 * conversions; and a binary patch applier. Shared state sits in four mutable top-level fields: the
 * registry is created lazily by getRegistry and read by getScanConfig and settingsOrDefault, and
 * appContext feeds iotSummaryLog. The patch path runs applyPatch, which decodes opcodes and hands
 * each run to copyFromPatch or copyFromSource. The invalid-resource path runs collectInvalid and
 * flattenInvalid in mutual recursion, and logInvalidResources formats what they return.
 */
@file:JvmName("AppUtils")

package app.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.ComponentName
import android.content.Context
import android.content.pm.ComponentInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewParent
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import app.ats.AppServices
import app.ats.AtsConfiguration
import app.ats.ForegroundConfiguration
import app.ats.ScanSummary
import app.task.Task
import app.connectivity.monitor.ConnectivityMonitor
import app.connectivity.monitor.NetworkType
import app.component.ComponentMap as DefaultRegistry
import app.component.ComponentRegistry as Registry
import task.scheduler.ScheduledRequest
import app.resource.BitmaskConverter
import app.resource.ResourceValue as Resource
import app.resource.ResourceArray
import app.resource.GroupResource as ResourceGroup
import app.resource.PeripheralResource as ResourceList
import app.resource.BaseResource as ResourceRepresentable
import h.i.a.e.a.b.model.Resource as ResourceDescriptor
import app.geolocation.LocationSnapshot
import iot.payload.cache.Payload as IotPayload
import h.i.nfc.channel.NfcIso15693Channel
import h.i.nfc.channel.NfcRequest
import h.i.nfc.channel.callback.ResponseCallbackAdapter as ByteArrayResponseCallback
import app.scan.foreground.ScanConfig
import app.sensortag.task.ActivationConfiguration
import com.quanenix.sdk.discovery.scan.ScanTarget as ScanResult
import com.quanenix.sdk.discovery.scan.ScanTarget as DeviceScanResult
import app.device.tag.TagDeviceInfo
import app.nfc.scan2.NfcScanSession
import com.google.android.material.circularreveal.CircularRevealWidget
import com.google.android.material.internal.ViewUtils
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import app.component.Component
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSyntaxException
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.GeoLocationPayloadComponent
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.LandaliaPayload
import com.landalia.connectivity.hiltiiot.hiltipayloadgenerator.thinpayloadv2.CompactPayload
import com.landalia.connectivity.iot.CacheDatabase
import okhttp3.Request
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.suspendCoroutine

@JvmField
var playCoreComponent: com.google.android.play.core.appupdate.AppUpdateManager? = null

/**
 * Volatile so that the double-checked locking in getRegistry publishes a fully built registry to
 * other threads. It stays null until getRegistry runs, unless a caller assigns it first, in which
 * case that instance is used instead of a default one.
 */
@Volatile
@JvmField
var registry: Registry? = null

/**
 * Read by iotSummaryLog; while it is null, that log reports battery level -1 and network type
 * NONE.
 */
@JvmField
var appContext: Context? = null

@JvmField
var cacheDatabase: CacheDatabase? = null

/**
 * Builds one comma-separated key:value log line. When the summary has no location, latitude,
 * longitude and accuracy print as -1.0 and the fix time as -1. completion_state is always the
 * literal "finished", and the timestamp is the wall clock at formatting time, not the scan time.
 */
fun scanSummaryLog(scanSummary: ScanSummary): String {
    return String.format(
        Locale.getDefault(),
        "type:scan_summary, timestamp:%1\$d, tags:%2\$d, battery_level:%3\$d, location:%4\$s;%5\$s;%6\$s;%7\$d, completion_state:%8\$s",
        System.currentTimeMillis(),
        scanSummary.tagCount,
        AppServices.delegate.bluetoothManagerProvider().batteryLevel,
        scanSummary.location?.latitude ?: -1.0f,
        scanSummary.location?.longitude ?: -1.0f,
        scanSummary.location?.accuracy ?: -1.0f,
        scanSummary.location?.fixTime ?: -1L,
        "finished"
    )
}

/**
 * Returns the raw data word of the resolved attribute without checking its type, so a color or
 * dimension attribute yields its packed int; only an attribute that the theme cannot resolve gives
 * defaultValue.
 */
fun resolveInteger(context: Context, attributeResId: Int, defaultValue: Int): Int {
    val value = resolve(context, attributeResId)
    if (value != null) {
        return value.data
    }
    return defaultValue
}

/**
 * Passes the view's class name into the error text, so the exception names the widget whose theme
 * lacks the attribute.
 */
fun resolveOrThrow(view: View, attributeResId: Int): Int {
    return resolveOrThrow(view.context, attributeResId, view.javaClass.canonicalName)
}

/**
 * Tries the resource id first through AppCompatResources. When the attribute holds an inline
 * color, resourceId is 0 and the array's own getColorStateList turns that color into a
 * single-state list. A null result from AppCompat also falls through to the array lookup.
 */
fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val list = AppCompatResources.getColorStateList(context, resourceId)
            if (list != null) {
                return list
            }
        }
    }
    return attributes.getColorStateList(index)
}

/**
 * Same lookup order as getColorStateList, applied to AppCompat's TintTypedArray wrapper.
 */
fun getTintColorStateList(context: Context, attributes: TintTypedArray, index: Int): ColorStateList? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val list = AppCompatResources.getColorStateList(context, resourceId)
            if (list != null) {
                return list
            }
        }
    }
    return attributes.getColorStateList(index)
}

/** Returns the representable itself if invalid, followed by all invalid entries of [children]. */
fun flattenInvalid(
    representable: ResourceRepresentable<*, *>,
    children: List<ResourceRepresentable<*, *>>
): List<ResourceRepresentable<*, *>> {
    val result = ArrayList<ResourceRepresentable<*, *>>()
    // The container is listed before its descendants, so the result reads in pre-order: parent
    // first, then each invalid child subtree in list order.
    if (!representable.isValid) {
        result.add(representable)
    }
    result.addAll(collectInvalid(children))
    return result
}

/**
 * Builds a single comma-separated log line for TagDeviceInfo items, reading several fields from
 * the item's nested identifier object. Any other type falls back to toString, so a null item
 * yields "null".
 */
fun <T> describeTag(item: T): String {
    if (item is TagDeviceInfo) {
        val builder = StringBuilder("type:acme_tag_discovery, ")
        builder.append("rssi: " + item.scanFlags + ", ")
        builder.append("company_id: " + item.companyId + ", ")
        builder.append("sc: " + item.landaliaIdentifier.region + ", ")
        builder.append("vfe: " + item.landaliaIdentifier.vfe + ", ")
        builder.append("ffe: " + item.landaliaIdentifier.ffe + ", ")
        builder.append("serial: " + item.landaliaIdentifier.serialNumber + ", ")
        builder.append("app_id: " + item.appId + ", ")
        builder.append("temperature_deg: " + item.ambientTemperature + ", ")
        builder.append("battery_voltage: " + item.batteryVoltage + ", ")
        builder.append("broadcast_interval_ms: " + item.broadcastInterval + ", ")
        builder.append("tx_power_dBm: " + item.txPower + ", ")
        builder.append("tx_counter: " + item.txCounter + ", ")
        builder.append("rssi_calibration: " + item.rssiCalibration + ", ")
        builder.append("timestamp: " + item.scanMode)
        return builder.toString()
    }
    return item.toString()
}

/**
 * Same order as getColorStateList: an AppCompat load by resource id first, then the array's own
 * getDrawable, which also covers attributes that have no resource id.
 */
fun getDrawable(context: Context, attributes: TypedArray, index: Int): Drawable? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val drawable = AppCompatResources.getDrawable(context, resourceId)
            if (drawable != null) {
                return drawable
            }
        }
    }
    return attributes.getDrawable(index)
}

/**
 * A missing entry, or one of another type, is replaced by a fresh default ScanConfig. The default
 * is not stored back in the registry, so each call without a registered config returns a new
 * instance.
 */
fun getScanConfig(): ScanConfig {
    val entry = getRegistry().get(ScanConfig::class.java)
    return (entry as? ScanConfig) ?: ScanConfig()
}

/** The activation settings registered in the registry, or the defaults when none are registered. */
val settingsOrDefault: ActivationConfiguration
    get() = (getRegistry().get(ActivationConfiguration::class.java) as? ActivationConfiguration) ?: ActivationConfiguration()

/**
 * Walks message[0].block[0]["geolocation"] and returns the inner array only when the outer array
 * holds exactly one element and that element holds exactly seven; any other shape returns null. A
 * geolocation value that is present but is not an array, or an inner element that is not an array,
 * makes the casts throw ClassCastException.
 */
fun CompactPayload.getGeoLocationAsJsonArray(): JsonArray? {
    if (message.isNotEmpty() && message[0].block.isNotEmpty()) {
        val geolocation = message[0].block[0].get("geolocation") as JsonArray?
        if (geolocation != null && geolocation.size() == 1) {
            val inner = geolocation.get(0) as JsonArray
            if (inner.size() == 7) {
                return inner
            }
        }
    }
    return null
}

/**
 * Double-checked locking: the unsynchronized first check keeps later calls lock-free, and the
 * second check inside the lock stops two threads that both saw null from each creating a registry.
 * The lock is the DefaultRegistry class object, so other code synchronizing on that class contends
 * with this call.
 */
fun getRegistry(): Registry {
    if (registry == null) {
        synchronized(DefaultRegistry::class.java) {
            if (registry == null) {
                registry = DefaultRegistry()
            }
        }
    }
    return registry!!
}

/** Collects all invalid representables, descending into groups, arrays and lists. */
fun collectInvalid(resourceRepresentables: List<ResourceRepresentable<*, *>>): List<ResourceRepresentable<*, *>> {
    val result = ArrayList<ResourceRepresentable<*, *>>()
    for (representable in resourceRepresentables) {
        // A leaf resource contributes only itself. Each container kind goes through
        // flattenInvalid, which calls back into this function for its children, so nesting of any
        // depth is walked. A type that matches none of the branches contributes nothing, even when
        // it is invalid.
        val invalid: List<ResourceRepresentable<*, *>> = when (representable) {
            is Resource -> if (!representable.isValid) listOf(representable) else emptyList()
            is ResourceGroup -> flattenInvalid(representable, representable.resources)
            is ResourceArray -> flattenInvalid(representable, representable.getResources())
            is ResourceList -> flattenInvalid(representable, representable.value)
            else -> emptyList()
        }
        result.addAll(invalid)
    }
    return result
}

/**
 * Creates a new ConnectivityMonitor on every call when appContext is set, so each line reflects
 * the battery and network state at logging time.
 */
fun iotSummaryLog(response: String, responseTimeMs: Long, bufferSize: Int): String {
    val context = appContext
    val monitor: ConnectivityMonitor?
    if (context != null) {
        monitor = ConnectivityMonitor(context)
    } else {
        monitor = null
    }
    var batteryLevel = -1
    var networkType = NetworkType.NONE
    if (monitor != null) {
        batteryLevel = monitor.batteryLevel
        networkType = monitor.getNetworkType() ?: NetworkType.NONE
    }
    // Response times of one second or more print in whole seconds, truncated down; shorter ones
    // print in milliseconds. So 1999 becomes "1 sec" and 999 stays "999 ms".
    return String.format(
        Locale.getDefault(),
        "type:iot_summary, timestamp:%1\$s, response:%2\$s, response_time_m:%3\$s, buffer_size:%4\$d, battery_level:%5\$d, network_type:%6\$s",
        System.currentTimeMillis(),
        response,
        if (responseTimeMs >= TimeUnit.SECONDS.toMillis(1L)) "${TimeUnit.MILLISECONDS.toSeconds(responseTimeMs)} sec" else "$responseTimeMs ms",
        bufferSize,
        batteryLevel,
        networkType
    )
}

fun describeLocation(location: LocationSnapshot): String {
    val time = location.fixTime
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    // The pattern ends in a literal 'Z', so UTC must be set here; otherwise the formatter would
    // print device-local time with a Z suffix.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    val formattedTime = dateFormat.format(Date(time))
    return String.format(
        Locale.getDefault(),
        "Location lat:%1\$f, lng:%2\$f, acc:%3\$s, ts:%4\$s",
        location.latitude,
        location.longitude,
        location.accuracy,
        formattedTime
    )
}

/**
 * Style values 0 to 3 follow the FULL, LONG, MEDIUM and SHORT constants of java.text.DateFormat,
 * and any other value throws. The date and time patterns are joined with a space and pinned to
 * Locale.US, so (2, 3) yields "MMM d, yyyy h:mm a". Time styles 0 and 1 share one pattern that
 * includes the zone name.
 */
fun getUsDateTimeFormat(dateStyle: Int, timeStyle: Int): DateFormat {
    val builder = StringBuilder()
    val datePattern = when (dateStyle) {
        0 -> "EEEE, MMMM d, yyyy"
        1 -> "MMMM d, yyyy"
        2 -> "MMM d, yyyy"
        3 -> "M/d/yy"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
    }
    builder.append(datePattern).append(" ")
    val timePattern = when (timeStyle) {
        0, 1 -> "h:mm:ss a z"
        2 -> "h:mm:ss a"
        3 -> "h:mm a"
        else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
    }
    return SimpleDateFormat(builder.append(timePattern).toString(), Locale.US)
}

/**
 * True as soon as one top-level representable has a nonzero hrid; an empty list gives false.
 */
fun ScanResult<*>.hasHiDaMoBlock(): Boolean {
    return resourceRepresentables.firstOrNull { it.definition.hrid != 0 } != null
}

fun isLayoutRtl(view: View): Boolean {
    return view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

/**
 * Checks only each listed entry's own isValid, not its children; an empty list returns true.
 */
fun allValid(list: List<ResourceRepresentable<*, *>>): Boolean {
    for (representable in list) {
        if (!representable.isValid) {
            return false
        }
    }
    return true
}

/**
 * Scales the overlay's existing alpha by overlayAlpha before compositing it over the background. A
 * fully opaque overlay at 0.5 gets alpha round(255 × 0.5) = 128, while an overlay that is already
 * at alpha 127 ends up at 64.
 */
fun layerColors(backgroundColor: Int, overlayColor: Int, overlayAlpha: Float): Int {
    return ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)),
        backgroundColor
    )
}

/**
 * Logs only when some top-level representable is invalid. The list it then logs comes from
 * collectInvalid, so it also includes nested invalid entries, each written as "hrid: <id>, error:
 * <status>; ".
 */
fun ScanResult<*>.logInvalidResources() {
    if (containsInvalidResources()) {
        val invalidResources = collectInvalid(resourceRepresentables)
        val builder = StringBuilder()
        for (representable in invalidResources) {
            builder.append("hrid: " + representable.definition.hrid + ", " + "error: " + representable.status + "; ")
        }
        // For NFC sessions, each tool data list is scanned the same way and wrapped as "Tool
        // data[index]:[...];" only when it has invalid entries. Entries here end in ";" without
        // the trailing space used above.
        if (this is NfcScanSession) {
            val sb = StringBuilder()
            toolDataList.forEachIndexed { index, data ->
                val invalidToolData = collectInvalid(data)
                if (invalidToolData.isNotEmpty()) {
                    sb.append("Tool data[$index]:[")
                }
                for (representable in invalidToolData) {
                    sb.append("hrid: " + representable.definition.hrid + ", " + "error: " + representable.status + ";")
                }
                if (invalidToolData.isNotEmpty()) {
                    sb.append("];")
                }
            }
            builder.append(sb.toString())
        }
        val message = "Invalid resources: $builder"
        // Written at warning level under a fixed Timber tag.
        timber.log.Timber.tag("AcmeScan").w(message)
    }
}

/**
 * Copies copyLength bytes, starting at inputOffset of source, into output. maxLength is the output
 * budget that applyPatch passes in. All three checks run before any byte is read, so a bad
 * instruction fails without writing partial output.
 */
@Throws(IOException::class)
fun copyFromSource(
    buffer: ByteArray,
    source: com.google.android.play.core.internal.cb,
    output: OutputStream,
    inputOffset: Long,
    copyLength: Int,
    maxLength: Long
) {
    var remaining = copyLength
    if (remaining < 0) {
        throw IOException("copyLength negative")
    }
    if (inputOffset < 0L) {
        throw IOException("inputOffset negative")
    }
    val length = remaining.toLong()
    if (length > maxLength) {
        throw IOException("Output length overrun")
    }
    try {
        val slice = com.google.android.play.core.internal.cc(source, inputOffset, length)
        val stream: InputStream = slice.c()
        while (remaining > 0) {
            try {
                // Chunks are capped at 16384 bytes, so the buffer must hold at least that many. A
                // copyLength of 40000 runs as chunks of 16384, 16384 and 7232 bytes.
                val chunk = Math.min(remaining, 16384)
                var offset = 0
                // A single read may return fewer bytes than requested, so this loop keeps reading
                // until the chunk is full. Reaching end of stream before that is reported as a
                // truncated input stream.
                while (offset < chunk) {
                    val read = stream.read(buffer, offset, chunk - offset)
                    if (read == -1) {
                        throw IOException("truncated input stream")
                    }
                    offset += read
                }
                output.write(buffer, 0, chunk)
                remaining -= chunk
            } catch (e: Throwable) {
                try {
                    stream.close()
                } catch (closeError: Throwable) {
                    e.addSuppressed(closeError)
                }
                throw e
            }
        }
        stream.close()
    } catch (e: EOFException) {
        throw IOException("patch underrun", e)
    }
}

/**
 * peek decides whether the input is empty: a document with no tokens at all returns JsonNull.
 * Malformed text and bad numbers become JsonSyntaxException, and other I/O failures become
 * JsonIOException.
 */
fun parseJson(reader: JsonReader): JsonElement {
    var isEmpty = true
    try {
        reader.peek()
        // Set only after peek succeeds; from here on an EOFException means truncated content
        // rather than an empty input.
        isEmpty = false
        return TypeAdapters.JSON_ELEMENT.read(reader)
    } catch (e: EOFException) {
        if (isEmpty) {
            return JsonNull.INSTANCE
        }
        throw JsonSyntaxException(e)
    } catch (e: MalformedJsonException) {
        throw JsonSyntaxException(e)
    } catch (e: IOException) {
        throw JsonIOException(e)
    } catch (e: NumberFormatException) {
        throw JsonSyntaxException(e)
    }
}

/**
 * Maps the listed integer codes onto PorterDuff modes; any other value, including negative ones,
 * returns defaultMode, which may itself be null.
 */
fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
    return when (value) {
        3 -> PorterDuff.Mode.SRC_OVER
        5 -> PorterDuff.Mode.SRC_IN
        9 -> PorterDuff.Mode.SRC_ATOP
        14 -> PorterDuff.Mode.MULTIPLY
        15 -> PorterDuff.Mode.SCREEN
        16 -> PorterDuff.Mode.ADD
        else -> defaultMode
    }
}

/**
 * Blocks the calling thread until the task completes, then returns its result or throws
 * ExecutionException wrapping its failure. An already complete task returns at once without
 * registering listeners.
 */
@Throws(InterruptedException::class, ExecutionException::class)
fun <ResultT> await(task: com.google.android.play.core.tasks.Task<ResultT>): ResultT {
    ensureNotNull(task, "Task must not be null")
    val complete = task.isComplete
    if (complete) {
        return getResult(task)
    }
    val listener = java.util.concurrent.CountDownLatch(1)
    // The direct executor runs the callbacks on whichever thread completes the task, so no looper
    // is needed. If that completing thread is the one waiting here, the latch never opens.
    val executor = java.util.concurrent.Executor { it.run() }
    // Both success and failure count the latch down, so the wait ends either way and getResult
    // turns a failure into ExecutionException.
    task.addOnSuccessListener(executor) { listener.countDown() }
    task.addOnFailureListener(executor) { listener.countDown() }
    listener.await()
    return getResult(task)
}

/** Adds a zero-length animator spanning the longest child so the set lasts as long as its children. */
fun playTogether(animatorSet: AnimatorSet, animators: MutableList<Animator>) {
    val size = animators.size
    // The length is the largest start delay plus duration: a 300 ms animator after a 100 ms delay
    // and a 350 ms one with no delay give 400 ms. An empty list gives a filler of 0 ms.
    var totalDuration = 0L
    for (i in 0 until size) {
        val animator = animators[i]
        val startDelay = animator.startDelay
        totalDuration = Math.max(totalDuration, animator.duration + startDelay)
    }
    val fix: Animator = ValueAnimator.ofInt(0, 0)
    fix.duration = totalDuration
    // Inserted at index 0 of the caller's own list, so the list passed in is changed and grows by
    // one.
    animators.add(0, fix)
    animatorSet.playTogether(animators)
}

/**
 * Builds a three-line description: method and URL, content type, then the body text the caller
 * passes in. A request without a body, or a body without a content type, prints a single space as
 * the content type.
 */
fun describeRequest(request: Request, body: String): String {
    val requestBody = request.body
    return StringBuilder().append(request.method).append(" URL: ").append(request.url).append("\nContent type: ")
        .append(requestBody?.contentType() ?: " ").append("\nBODY: ").append(body).toString()
}

/**
 * Called by await only after the task has completed. A task that did not succeed throws
 * ExecutionException with the task's exception as its cause.
 */
@Suppress("UNCHECKED_CAST")
@Throws(ExecutionException::class)
fun <ResultT> getResult(task: com.google.android.play.core.tasks.Task<ResultT>): ResultT {
    if (task.isSuccessful) {
        return task.result as ResultT
    }
    val exception = task.exception
    throw ExecutionException(exception)
}

/**
 * resolveRefs is true, so a reference to another attribute or resource is followed to its final
 * value. A null return means the theme does not define the attribute.
 */
fun resolve(context: Context, attributeResId: Int): TypedValue? {
    val value = TypedValue()
    if (context.theme.resolveAttribute(attributeResId, value, true)) {
        return value
    }
    return null
}

/**
 * Throws with no message, so the stack trace is the only clue to which argument failed.
 */
fun checkArgument(condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException()
    }
}

/**
 * Only a boolean-typed value overrides the default; an attribute that resolves to an integer or a
 * string still returns defaultValue. Boolean data is nonzero for true.
 */
fun resolveBoolean(context: Context, attributeResId: Int, defaultValue: Boolean): Boolean {
    var result = defaultValue
    val value = resolve(context, attributeResId)
    if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN) {
        result = value.data != 0
    }
    return result
}

/**
 * Stops at the first invalid top-level entry. Unlike collectInvalid, it does not visit entries
 * nested inside containers.
 */
fun ScanResult<*>.containsInvalidResources(): Boolean {
    for (representable in resourceRepresentables) {
        if (!representable.isValid) {
            return true
        }
    }
    return false
}

/**
 * The error text names the component and the attribute's full resource name. value.data is
 * returned without checking its type.
 */
fun resolveOrThrow(context: Context, attributeResId: Int, componentName: String?): Int {
    val value = resolve(context, attributeResId)
    if (value == null) {
        throw IllegalArgumentException(
            String.format(
                "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                componentName,
                context.resources.getResourceName(attributeResId)
            )
        )
    }
    return value.data
}

/**
 * Class.name gives JVM binary names, so a nested class appears as Outer$Inner, which is the form
 * Class.forName in instantiateTasks can load back.
 */
fun taskClassNames(vararg tasks: Class<out Task<*>>): Array<String> {
    val names = ArrayList<String>()
    for (task in tasks) {
        names.add(task.name)
    }
    return names.toTypedArray()
}

/**
 * Any configuration that is not a ForegroundConfiguration maps to the background name.
 */
fun taskNameFor(configuration: AtsConfiguration): String {
    return if (configuration is ForegroundConfiguration) "AtsForegroundTask" else "AtsBackgroundTask"
}

fun libraryVersionComponent(libraryName: String, version: String): Component {
    return LibraryVersionComponent.create(libraryName, version)
}

/**
 * Returns a new array and leaves the input unchanged; an empty input gives an empty array.
 * toBigInteger uses it to turn little-endian bytes into the big-endian order that BigInteger's
 * constructors read.
 */
fun reverse(bytes: ByteArray): ByteArray {
    val length = bytes.size
    val reversed = ByteArray(length)
    for (i in 0 until length) {
        reversed[i] = bytes[length - 1 - i]
    }
    return reversed
}

/**
 * Pairs two animators. One moves the widget's stored RevealInfo towards the end circle; the other
 * is the framework's circular reveal clip, starting from the radius currently stored. Playing both
 * together keeps the widget's reveal state in step with the clip. revealInfo must be set before
 * the call, otherwise IllegalStateException is thrown.
 */
fun createCircularReveal(view: CircularRevealWidget, centerX: Float, centerY: Float, endRadius: Float): Animator {
    val revealInfoAnimator = ObjectAnimator.ofObject(
        view,
        CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
        CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL,
        CircularRevealWidget.RevealInfo(centerX, centerY, endRadius)
    )
    val revealInfo = view.revealInfo
        ?: throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
    val startRadius = revealInfo.radius
    val circularRevealAnimator = ViewAnimationUtils.createCircularReveal(
        view as View, centerX.toInt(), centerY.toInt(), startRadius, endRadius
    )
    val set = AnimatorSet()
    set.playTogether(revealInfoAnimator, circularRevealAnimator)
    return set
}

/**
 * Suspends until the callback adapter built from the continuation resumes it. Because it uses
 * suspendCoroutine, cancelling the caller does not interrupt the wait; the coroutine stays
 * suspended until the callback fires.
 */
suspend fun NfcIso15693Channel.awaitVicc(request: NfcRequest): ByteArray {
    return suspendCoroutine { continuation ->
        sendRequest(request, ByteArrayResponseCallback(continuation))
    }
}

/**
 * Family 1 gives cut corners; 0 and every other value give rounded ones.
 */
fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
    return when (cornerFamily) {
        0 -> RoundedCornerTreatment()
        1 -> CutCornerTreatment()
        else -> RoundedCornerTreatment()
    }
}

/**
 * A background of any other drawable type is left alone, so the call has no effect for it.
 */
fun setElevation(view: View, elevation: Float) {
    val background = view.background
    if (background is MaterialShapeDrawable) {
        background.elevation = elevation
    }
}

/**
 * Returns an existing path as is, without checking whether it is a regular file. For a new path it
 * first creates missing parent directories, ignoring whether mkdirs succeeds; a parent that is
 * still missing makes createNewFile throw IOException, which returns null. createNewFile returning
 * false, meaning the file appeared in between, also gives null.
 */
fun createFile(path: String): File? {
    val file = File(path)
    if (!file.exists()) {
        try {
            val parent = file.parent
            if (parent != null) {
                val parentDir = File(parent)
                if (!parentDir.exists()) {
                    parentDir.mkdirs()
                }
            }
            return if (!file.createNewFile()) null else file
        } catch (e: IOException) {
            return null
        }
    }
    return file
}

/**
 * Sums the elevation of every ancestor that is a View and stops at the first non-View parent, such
 * as the window root; ancestors with elevation 2 and 4 give 6. Does nothing when the drawable's
 * elevation overlay is off.
 */
fun setParentAbsoluteElevation(view: View, drawable: MaterialShapeDrawable) {
    if (drawable.isElevationOverlayEnabled) {
        var parent: ViewParent? = view.parent
        var absoluteElevation = 0.0f
        while (parent is View) {
            absoluteElevation += parent.elevation
            parent = (parent as View).parent
        }
        drawable.parentAbsoluteElevation = absoluteElevation
    }
}

/**
 * Produces a single self-closing XML tag carrying the payload's geolocation time as epoch
 * milliseconds, followed by the given status.
 */
fun <T : IotPayload<*>> payloadStatusXml(payload: T, status: String): String {
    var timestamp = ""
    if (payload is LandaliaPayload) {
        val payloadMessageList = payload.payloadMessageList
        if (payloadMessageList.isNotEmpty()) {
            // For this payload type the time comes from the first message's component, which must
            // be a GeoLocationPayloadComponent or the cast throws ClassCastException.
            val time = (payloadMessageList[0].payload as GeoLocationPayloadComponent).time
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            // A time string that does not match the pattern prints a stack trace and leaves
            // timestamp empty, so the tag is still written, with timestamp="".
            try {
                val date = format.parse(time)
                if (date != null) {
                    timestamp = "" + date.time
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    } else if (payload is CompactPayload) {
        val geolocation = payload.getGeoLocationAsJsonArray()
        if (geolocation != null && geolocation.size() == 7) {
            // For compact payloads the time is element 6, the last of the seven-element
            // geolocation array.
            val time = geolocation.get(6).asString
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            format.timeZone = TimeZone.getTimeZone("UTC")
            try {
                val date = format.parse(time)
                if (date != null) {
                    timestamp = "" + date.time
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
    }
    // Other payload types, an empty message list or a time that cannot be parsed all give
    // timestamp="".
    return String.format(Locale.getDefault(), "<payload timestamp=\"%1\$s\" status=\"%2\$s\"/>", timestamp, status)
}

/** Picks the narrowest JSON number type that can hold [value], falling back to a string. */
fun toJsonPrimitive(value: String): JsonPrimitive {
    // The order of the checks matters: "42" stops at Int, "3000000000" overflows Int and becomes
    // Long, "1.50" becomes BigDecimal 1.50 with its scale kept, and text such as "abc" or "-05:30"
    // stays a string.
    return when {
        value.toIntOrNull() != null -> JsonPrimitive(value.toInt())
        value.toLongOrNull() != null -> JsonPrimitive(value.toLong())
        value.toBigDecimalOrNull() != null -> JsonPrimitive(BigDecimal(value))
        value.toDoubleOrNull() != null -> JsonPrimitive(BigDecimal.valueOf(value.toDouble()))
        else -> JsonPrimitive(value)
    }
}

/**
 * Loads each name with Class.forName and builds it through its no-argument constructor. Names that
 * cannot be loaded, built or cast are dropped, so the result can be shorter than the input. A null
 * array yields an empty one.
 */
fun instantiateTasks(classNames: Array<String?>?): Array<Task<*>> {
    val tasks = classNames?.mapNotNull { className ->
        timber.log.Timber.tag("TaskWorker")
        try {
            Class.forName(className!!).newInstance() as Task<*>
        } catch (e: ClassNotFoundException) {
            timber.log.Timber.tag("ContentValues")
            null
        } catch (e: IllegalAccessException) {
            timber.log.Timber.tag("ContentValues")
            null
        } catch (e: InstantiationException) {
            timber.log.Timber.tag("ContentValues")
            null
        } catch (e: InvocationTargetException) {
            timber.log.Timber.tag("ContentValues")
            null
        } catch (e: kotlin.TypeCastException) {
            timber.log.Timber.tag("ContentValues")
            null
        }
    }
    return tasks?.toTypedArray() ?: arrayOf()
}

/** Interprets [bytes] as a little-endian number. */
fun toBigInteger(bytes: ByteArray?, signed: Boolean): BigInteger {
    if (bytes != null && bytes.isNotEmpty()) {
        // Example: [0xFF, 0x00] reversed is [0x00, 0xFF], which is 255 whether signed or not
        // because the top byte is 0x00. [0xFF] alone is -1 signed and 255 unsigned. Null or empty
        // input gives zero.
        if (signed) {
            return BigInteger(reverse(bytes))
        }
        return BigInteger(1, reverse(bytes))
    }
    return BigInteger.ZERO
}

/**
 * Writes the low byte first: 258 with length 2 gives [0x02, 0x01]. shiftRight is arithmetic, so a
 * negative value fills the extra bytes with 0xFF; -1 at length 3 gives three 0xFF bytes. Bytes
 * beyond length are dropped without error, so 258 with length 1 gives [0x02].
 */
fun toLittleEndianBytes(value: BigInteger, length: Int): ByteArray {
    var remaining = value
    val bytes = ByteArray(length)
    for (i in 0 until length) {
        bytes[i] = remaining.toByte()
        remaining = remaining.shiftRight(8)
    }
    return bytes
}

/**
 * Euclidean distance, computed in double through hypot and then narrowed to float.
 */
fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
    return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
}

/**
 * Formats each byte as two uppercase hex digits inside brackets, so [10, -1] gives "[0A, FF]".
 * Negative bytes print as their unsigned value, and an empty array gives "[]".
 */
fun ByteArray.toHexString(): String {
    val stringBuilder = StringBuilder()
    stringBuilder.append("[")
    val lastIndex = size - 1
    if (lastIndex == -1) {
        return "[]"
    }
    forEachIndexed { index, byte ->
        stringBuilder.append(String.format("%02X", byte))
        if (index != lastIndex) {
            stringBuilder.append(", ")
        }
    }
    return stringBuilder.append(']').toString()
}

/**
 * Records the view's padding once, at call time. Every insets dispatch hands the listener a fresh
 * copy, so padding added in one pass is not added again in the next. Setting this listener
 * replaces any insets listener already on the view.
 */
fun doOnApplyWindowInsets(view: View, listener: ViewUtils.OnApplyWindowInsetsListener) {
    val initialPadding = ViewUtils.RelativePadding(
        view.paddingStart,
        view.paddingTop,
        view.paddingEnd,
        view.paddingBottom
    )
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        listener.onApplyWindowInsets(v, insets, ViewUtils.RelativePadding(initialPadding))
    }
    // A view that is not attached would drop the request, so the request waits for the first
    // attach, and the one-shot listener then removes itself.
    if (view.isAttachedToWindow) {
        view.requestApplyInsets()
    } else {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}

/**
 * Reads the bytes as little-endian two's complement; for inputs longer than 8 bytes, only the low
 * 64 bits survive.
 */
fun bytesToSignedLong(bytes: ByteArray?): Long {
    return bytesToLong(bytes, true)
}

/**
 * Scales by the display density: 16 dp at density 2.0 gives 32.0 px.
 */
fun dpToPx(context: Context, dp: Int): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}

/**
 * toLong keeps only the low 64 bits, so eight 0xFF bytes read unsigned still give -1.
 */
fun bytesToLong(bytes: ByteArray?, signed: Boolean): Long {
    return toBigInteger(bytes, signed).toLong()
}

/**
 * Uses the tint's color for the drawable's current state, falling back to 0 (transparent) when the
 * list has no match. A null tint or null mode returns null.
 */
fun createTintFilter(drawable: Drawable, tint: ColorStateList?, tintMode: PorterDuff.Mode?): PorterDuffColorFilter? {
    if (tint != null && tintMode != null) {
        val color = tint.getColorForState(drawable.state, 0)
        return PorterDuffColorFilter(color, tintMode)
    }
    return null
}

/**
 * Returns null for an invalid resource. Ordinal 7 builds an array of ints from the
 * BitmaskConverter instance and ignores the text. Ordinal 39 keeps the text as a string even when
 * it looks numeric. A null type or any other ordinal goes through toJsonPrimitive.
 */
fun Resource.valueAsJson(): JsonElement? {
    if (!isValid) {
        return null
    }
    val meta = definition as ResourceDescriptor
    val text = this.typedValue.value.toString()
    val dataType = meta.resourceType
    if (dataType != null) {
        when (dataType.ordinal) {
            7 -> {
                val intArray = instantiate(BitmaskConverter::class.java).value
                val jsonArray = JsonArray()
                for (element in intArray) {
                    jsonArray.add(element)
                }
                return jsonArray
            }
            39 -> return JsonPrimitive(text)
            50 -> {
                // UTC offsets are stored as e.g. "UTC_p0100" and become "+01:00"
                val utc = text.replace("UTC_", "", false).replace("p", "+", false).replace("m", "-", false)
                // Inserts the colon before the last two characters: "UTC_m0530" becomes "-0530"
                // and then "-05:30", which toJsonPrimitive keeps as a string. Text shorter than
                // two characters after the replacements would make insert throw.
                val offset = StringBuilder(utc).insert(utc.length - 2, ":").toString()
                return toJsonPrimitive(offset)
            }
        }
    }
    return toJsonPrimitive(text)
}

/**
 * The extension must include the dot, as in ".apk", and must match the text after the last dot of
 * the absolute path exactly and case-sensitively. Returns the first match in listFiles order,
 * which is not sorted. A missing or unreadable directory returns null.
 */
fun findFileWithExtension(directory: File?, extension: String): File? {
    if (directory != null && directory.exists()) {
        val files = directory.listFiles()
        if (files != null) {
            for (file in files) {
                val path = file.absolutePath
                val dotIndex = path.lastIndexOf('.')
                if (dotIndex >= 0 && extension == path.substring(dotIndex)) {
                    return file
                }
            }
        }
    }
    return null
}

/**
 * Maps each primitive class to its boxed class (int to Integer and so on) and void to Void; any
 * non-primitive class is returned unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T> wrapPrimitive(type: Class<T>): Class<T> {
    val raw: Class<*> = type
    if (raw == Integer.TYPE) {
        return Int::class.javaObjectType as Class<T>
    }
    if (raw == java.lang.Float.TYPE) {
        return Float::class.javaObjectType as Class<T>
    }
    if (raw == java.lang.Byte.TYPE) {
        return Byte::class.javaObjectType as Class<T>
    }
    if (raw == java.lang.Double.TYPE) {
        return Double::class.javaObjectType as Class<T>
    }
    if (raw == java.lang.Long.TYPE) {
        return Long::class.javaObjectType as Class<T>
    }
    if (raw == Character.TYPE) {
        return Char::class.javaObjectType as Class<T>
    }
    if (raw == java.lang.Boolean.TYPE) {
        return Boolean::class.javaObjectType as Class<T>
    }
    if (raw == java.lang.Short.TYPE) {
        return Short::class.javaObjectType as Class<T>
    }
    return if (raw == java.lang.Void.TYPE) java.lang.Void::class.java as Class<T> else type
}

/**
 * Returns the first resource whose descriptor hrid matches, or null. Every definition visited must
 * be a ResourceDescriptor or the cast throws ClassCastException. Searches resources, not
 * resourceRepresentables.
 */
fun ScanResult<*>.findResourceByHrid(hrid: Int): Resource? {
    return resources.firstOrNull { hrid == (it.definition as ResourceDescriptor).hrid }
}

/**
 * The name comparison is exact and case-sensitive.
 */
fun ScanResult<*>.findResourceByName(name: String): Resource? {
    return (this as DeviceScanResult).resources.firstOrNull { name == (it.definition as ResourceDescriptor).name }
}

/**
 * Looks only at top-level representables, not inside groups or lists.
 */
fun ScanResult<*>.findResourceRepresentablesByHrid(hrid: Int): ResourceRepresentable<*, *>? {
    return (this as DeviceScanResult).resourceRepresentables.firstOrNull { hrid == it.definition.hrid }
}

/**
 * Uses a new Gson per call; malformed JSON makes Gson throw JsonSyntaxException.
 */
fun parseWorkerRequestInfo(jsonData: String): ScheduledRequest {
    return Gson().fromJson(jsonData, ScheduledRequest::class.java)
}

/**
 * Throws with the type's canonical name, for example "java.lang.String must be set"; any non-null
 * value passes. A local or anonymous class has no canonical name, so the message would read "null
 * must be set".
 */
fun <T> checkBuilderRequirement(value: T?, type: Class<T>) {
    if (value == null) {
        throw IllegalStateException("${type.canonicalName} must be set")
    }
}

/** Applies a patch from [patchStream] on top of [source], writing the result to [output]. */
fun applyPatch(source: com.google.android.play.core.internal.cb, patchStream: InputStream, output: OutputStream, outputLength: Long) {
    // 16384 matches the chunk cap in copyFromPatch and copyFromSource, which both fill this
    // buffer.
    val buffer = ByteArray(16384)
    val bufferedStream = BufferedInputStream(patchStream, 4096)
    val input = DataInputStream(bufferedStream)
    // The header is a four-byte big-endian int that must equal the expected constant, followed by
    // one version byte that must be 4. Either mismatch throws before any output is written.
    val magic = input.readInt()
    if (magic != -771763713) {
        throw com.google.android.play.core.internal.ca("Unexpected magic=" + String.format("%x", magic))
    }
    val version = input.read()
    if (version != 4) {
        throw com.google.android.play.core.internal.ca("Unexpected version=$version")
    }
    var written = 0L
    try {
        while (true) {
            // remaining is the output budget. Each instruction is checked against it, so the runs
            // together can never exceed outputLength.
            val remaining = outputLength - written
            val opcode = input.read()
            if (opcode == -1) {
                throw IOException("Patch file overrun")
            }
            // Opcode 0 ends the patch normally; reaching end of stream before it is an error.
            if (opcode == 0) {
                return
            }
            val length: Int
            // Offsets and lengths are big-endian through DataInputStream, with widths set by the
            // opcode. 247 and 248 are literal runs with 2- and 4-byte lengths. 249 to 254 copy
            // from source with a 2- or 4-byte offset and a 1-, 2- or 4-byte length, and 255 takes
            // an 8-byte offset. Example: 250 followed by 00 10 00 20 copies 32 bytes from source
            // offset 16.
            when (opcode) {
                247 -> {
                    length = input.readUnsignedShort()
                    copyFromPatch(buffer, input, output, length, remaining)
                }
                248 -> {
                    length = input.readInt()
                    copyFromPatch(buffer, input, output, length, remaining)
                }
                249 -> {
                    val offset = input.readUnsignedShort().toLong()
                    length = input.read()
                    // read() returns -1 at end of stream instead of throwing, so one-byte lengths
                    // need this explicit check.
                    if (length == -1) {
                        throw IOException("Unexpected end of patch")
                    }
                    copyFromSource(buffer, source, output, offset, length, remaining)
                }
                250 -> {
                    val offset = input.readUnsignedShort().toLong()
                    length = input.readUnsignedShort()
                    copyFromSource(buffer, source, output, offset, length, remaining)
                }
                251 -> {
                    val offset = input.readUnsignedShort().toLong()
                    length = input.readInt()
                    copyFromSource(buffer, source, output, offset, length, remaining)
                }
                252 -> {
                    val offset = input.readInt().toLong()
                    length = input.read()
                    if (length == -1) {
                        throw IOException("Unexpected end of patch")
                    }
                    copyFromSource(buffer, source, output, offset, length, remaining)
                }
                253 -> {
                    val offset = input.readInt().toLong()
                    length = input.readUnsignedShort()
                    copyFromSource(buffer, source, output, offset, length, remaining)
                }
                254 -> {
                    val offset = input.readInt().toLong()
                    length = input.readInt()
                    copyFromSource(buffer, source, output, offset, length, remaining)
                }
                255 -> {
                    val offset = input.readLong()
                    length = input.readInt()
                    copyFromSource(buffer, source, output, offset, length, remaining)
                }
                else -> {
                    // Opcodes 1..246 are literal runs of that many bytes
                    length = opcode
                    copyFromPatch(buffer, input, output, length, remaining)
                }
            }
            // written advances only after the instruction has been fully copied; an exception
            // propagates with written unchanged.
            written += length.toLong()
        }
    } finally {
        // Flushes whatever was written, even when the patch fails midway.
        output.flush()
    }
}

/**
 * amount 0 returns start and 1 returns stop; 0.25 between 0 and 100 gives 25. Values outside 0..1
 * extrapolate.
 */
fun lerp(start: Float, stop: Float, amount: Float): Float {
    return amount * stop + (1.0f - amount) * start
}

/**
 * Copies copyLength literal bytes from the patch itself to output, in chunks of at most 16384;
 * readFully loops until each chunk is complete. The length checks run first, so an oversized run
 * writes nothing. If the patch runs out mid-run, the error surfaces as "patch underrun" after the
 * earlier chunks have already been written.
 */
@Throws(IOException::class)
fun copyFromPatch(buffer: ByteArray, input: DataInputStream, output: OutputStream, copyLength: Int, maxLength: Long) {
    var remaining = copyLength
    if (remaining < 0) {
        throw IOException("copyLength negative")
    }
    if (remaining > maxLength) {
        throw IOException("Output length overrun")
    }
    while (remaining > 0) {
        try {
            val chunk = Math.min(remaining, 16384)
            input.readFully(buffer, 0, chunk)
            output.write(buffer, 0, chunk)
            remaining -= chunk
        } catch (e: EOFException) {
            throw IOException("patch underrun")
        }
    }
}

fun <ResultT> forResult(result: ResultT): com.google.android.play.core.tasks.Task<ResultT> {
    // Play Core's public factory of a completed task (named a/b in the published jar)
    return com.google.android.play.core.tasks.Tasks.a(result)
}

fun <ResultT> forException(exception: Exception): com.google.android.play.core.tasks.Task<ResultT> {
    return com.google.android.play.core.tasks.Tasks.b<ResultT>(exception)
}

fun onOff(enabled: Boolean): String {
    return if (enabled) "on" else "off"
}

/**
 * Example: "base-master.apk" gives the empty string, and "base-fr.apk" gives "config.fr".
 * "feature-master.apk" gives "feature", and "feature-fr.apk" gives "feature.config.fr".
 */
fun splitNameFromApk(file: File): String {
    if (!file.name.endsWith(".apk")) {
        throw IllegalArgumentException("Non-apk found in splits directory.")
    }
    val fileName = file.name
    var replacement = ""
    // Strips ".apk" together with an optional "_<digits>" before it, so "base-fr_3.apk" becomes
    // "base-fr".
    var name = fileName.replaceFirst(Regex("(_\\d+)?\\.apk"), "")
    if (name == "base-master") {
        return ""
    }
    var target = "base-"
    // Base splits swap the "base-" prefix for "config.". Other names turn every dash into
    // ".config." and then drop a ".config.master" ending.
    if (name.startsWith("base-")) {
        replacement = "config."
    } else {
        name = name.replace("-", ".config.")
        target = ".config.master"
    }
    return name.replace(target, replacement)
}

/**
 * message is cast to String?, so a non-null message of any other type throws ClassCastException
 * before the null check runs.
 */
fun <T> ensureNotNull(value: T, message: Any?) {
    Objects.requireNonNull(value, message as String?)
}

/**
 * Pre-sizes the builder from the part lengths. A null second counts as the four characters of
 * "null", which is the text append writes, so "id" and null give "id:null".
 */
fun concatWithColon(first: String, second: String?): String {
    val length = first.length
    val secondLength = second.toString().length
    return StringBuilder(length + 1 + secondLength).append(first).append(":").append(second).toString()
}

/**
 * Same sizing rule as concatWithColon, for three parts and two colons.
 */
fun concatWithColons(first: String, second: String?, third: String?): String {
    val length = first.length
    val secondLength = second.toString().length
    val thirdLength = third.toString().length
    val builder = StringBuilder(length + 2 + secondLength + thirdLength)
    builder.append(first).append(":").append(second).append(":")
    return builder.append(third).toString()
}

/**
 * Enables the component unless it is already on. An explicit enabled state returns at once; an
 * explicit disabled state goes straight to enabling; any other state looks up the manifest
 * declaration. Only activities, services and providers are searched, so a receiver is never found
 * there and is always set enabled. A missing package, a missing declaration or a component
 * disabled in the manifest all lead to the set call, which uses DONT_KILL_APP.
 */
fun ensureComponentEnabled(packageManager: PackageManager, componentName: ComponentName, flags: Int) {
    val componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName)
    if (componentEnabledSetting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
        return
    }
    if (componentEnabledSetting != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
        val packageName = componentName.packageName
        val className = componentName.className
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, flags or 0x200)
            // Each array is null when the package declares nothing of that kind, hence the null
            // check inside the loop.
            val components = arrayOf<Array<out ComponentInfo>?>(
                packageInfo.activities,
                packageInfo.services,
                packageInfo.providers
            )
            var found: ComponentInfo? = null
            search@ for (group in components) {
                if (group != null) {
                    for (info in group) {
                        if (info.name == className) {
                            found = info
                            break@search
                        }
                    }
                }
            }
            if (found != null && found.isEnabled) {
                return
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
    }
    packageManager.setComponentEnabledSetting(
        componentName,
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        PackageManager.DONT_KILL_APP
    )
}
