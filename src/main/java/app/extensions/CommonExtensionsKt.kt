/*
 * Top-level helpers for an Android app that format numbers and dates, do date arithmetic and
 * parsing, handle images behind content URIs, join strings, toggle view visibility, classify
 * throwables and check the device model. For images, createImageUri makes an empty temp JPEG in
 * the app's external pictures directory and exposes it through FileProvider. loadScaledBitmap
 * reads a URI once for bounds and again for a downsampled decode, then hands the bitmap to
 * fixOrientation, which reads EXIF and rotates through rotateBitmap. clearPictureDirectory removes
 * that same directory. No function keeps state between calls; each formatter is built per call.
 */
@file:JvmName("CommonExtensionsKt")

package app.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface

import app.exceptions.NoNetworkConnectivityException
import app.exceptions.TokenException

import com.landalia.mobile.ontrack3.R

import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.net.ssl.SSLPeerUnverifiedException

fun formatDouble(value: Double): String {
    return try {
        // The default number instance groups digits and keeps at most three fraction digits, so
        // 1234.5678 in a US locale becomes "1,234.568".
        NumberFormat.getNumberInstance(Locale.getDefault()).format(value)
    } catch (e: Exception) {
        value.toString()
    }
}

/**
 * Without a distinct JVM name, this extension and the top-level formatDouble(Double) would both
 * compile to the same static signature in this class and clash.
 */
@JvmName("formatDoubleValue")
fun Double.formatDouble(): String = formatDouble(this)

fun formatInt(value: Int): String {
    return try {
        NumberFormat.getNumberInstance(Locale.getDefault()).format(value)
    } catch (e: Exception) {
        value.toString()
    }
}

/**
 * The passed Date is changed in place and that same instance is returned, so every holder of it
 * sees the shift. Calendar clamps overflowing days, so January 31 plus one Calendar.MONTH lands on
 * the last day of February.
 */
fun addToDate(date: Date, field: Int, amount: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.time = date
    calendar.add(field, amount)
    date.time = calendar.time.time
    calendar.clear()
    return date
}

fun clearPictureDirectory(context: Context) {
    // Deletes the directory itself along with its files; when external storage is unavailable the
    // null result makes this a no-op.
    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.deleteRecursively()
}


@Throws(IOException::class)
fun createImageUri(context: Context, providerPath: String): Uri {
    // createTempFile adds a random part after this timestamp, so two captures in the same second
    // still get distinct files.
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
    val image = File.createTempFile(
        "AM_" + timeStamp + "_",
        ".jpg",
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES))
    // providerPath must match a FileProvider authority declared for the app, or getUriForFile
    // throws IllegalArgumentException.
    return FileProvider.getUriForFile(context, providerPath, image)
}

fun formatDateUtc(date: Date?, format: String): String {
    // Locale.US keeps digits and month names fixed whatever the device language; a null date gives
    // an empty string.
    return if (date == null) "" else SimpleDateFormat(
        format,
        Locale.US
    ).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(date) ?: ""
}

fun formatIsoDate(date: Date?, tzString: String?): String {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // A null tzString keeps the device zone. An unknown ID makes getTimeZone fall back to GMT,
    // which can move a late-evening instant onto another calendar day.
    if (tzString != null) {
        format.timeZone = TimeZone.getTimeZone(tzString)
    }
    return if (date == null) "" else format.format(date) ?: ""
}

/** The date in the given pattern (e.g. "dd/MM/yyyy") in the device's time zone. */
fun formatDateString(date: Date, format: String): String = SimpleDateFormat(format, Locale.getDefault()).format(date)

fun joinOrDefault(string1: String?, string2: String?, default: String? = "", connector: String=" "): String {
    val string1 = string1 ?: ""
    val string2 = string2 ?: ""
    // The connector is only trimmed away at the ends: ("Ann", null) gives "Ann", (null, null)
    // gives the default, but with connector "-" both nulls give "-" and not the default.
    val string3 = ("$string1$connector$string2").trim()
    return if (string3.isEmpty())
        default ?: ""
    else
        string3
}

fun loadScaledBitmap(context: Context, uri: Uri): Bitmap? {
    val options = BitmapFactory.Options()

    context.contentResolver.openInputStream(uri)?.apply {

        // First decode with inJustDecodeBounds=true to check dimensions
        options.apply {
            inJustDecodeBounds = true
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }

        BitmapFactory.decodeStream(this, null, options)
        close()

        // A width or height of -1 after a bounds-only decode means the stream could not be read as
        // an image.
        if (options.outWidth == -1)
            return null
        if (options.outHeight == -1)
            return null

    }

    // Downsize so that the larger side fits into maxSize
    val maxSize = 8192
    // The longer side sets the ratio: 16384 x 9000 gives 16384 / 8192 = 2.0.
    val ratio = if (options.outHeight < options.outWidth) options.outWidth.toDouble() / maxSize.toDouble()
    else options.outHeight.toDouble() / maxSize.toDouble()
    // A ratio at or below 1 means the image already fits, so the sample size stays 1.
    val scaleFactor = if (ratio <= 1.0) 1.0 else ratio

    //Calculate inSampleSize
    val scaledOptions = BitmapFactory.Options().apply {
        // The decoder only honours powers of two, so the factor is rounded up to the next power
        // of two. For example, 16384 wide gives 2 and decodes at 8192, and 12000 wide also gives
        // 2 and decodes at 6000.
        inSampleSize = Integer.highestOneBit(Math.ceil(scaleFactor).toInt() * 2 - 1).takeIf { it != 0 } ?: 1
        inPreferredConfig = Bitmap.Config.ARGB_8888
    }

    // The first stream was consumed by the bounds pass and closed, so the URI is opened again for
    // the real decode.
    return context.contentResolver.openInputStream(uri)?.let {
        val bitmap = BitmapFactory.decodeStream(it, null, scaledOptions)
        it.close()
        // Rotation runs on the downsampled bitmap, so the rotated copy stays within the same size
        // limit.
        bitmap?.let { decoded -> fixOrientation(context, decoded, uri) }
    }
}

/**
 * Only the first row is read. A null cursor makes the check pass as true. The comparison is
 * strict: 3,145,728 bytes is 3.0 MB, which is not below 3.
 */
fun isSizeBelowMb(context: Context, uri: Uri, sizeMb: Float): Boolean {
    (context.contentResolver.query(uri, null, null, null, null))?.use { cursor ->
        val sizeIndex = cursor.getColumnIndex(MediaStore.Images.Media.SIZE)
        cursor.moveToFirst()
        val sizeInMb = cursor.getLong(sizeIndex) / (1024f * 1024f)
        return sizeInMb < sizeMb
    }
    return true
}

fun rotateBitmap(
    img: Bitmap,
    rotation: Int
): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(rotation.toFloat())
    // The filter flag smooths the rotated pixels; for 90 and 270 degrees the result has width and
    // height swapped.
    return Bitmap.createBitmap(
        img,
        0,
        0,
        img.width,
        img.height,
        matrix,
        true
    )
}

fun fixOrientation(context: Context, img: Bitmap, imageUri: Uri): Bitmap {
    var _bitmap = img
    val exif = context.contentResolver.openInputStream(imageUri).use {
        val path = imageUri.path
        // Throws IllegalArgumentException when the stream cannot be opened or the URI has no path.
        require(it != null && path != null)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            ExifInterface(it)
        } else {
            ExifInterface(it)
        }
    }

    // "Orientation" is the EXIF orientation tag. Mirrored and transverse values fall into the else
    // branch and return the bitmap unrotated.
    when (exif.getAttributeInt("Orientation", ExifInterface.ORIENTATION_NORMAL)) {
        ExifInterface.ORIENTATION_ROTATE_90 -> _bitmap = rotateBitmap(_bitmap, 90)
        ExifInterface.ORIENTATION_ROTATE_180 -> _bitmap = rotateBitmap(_bitmap, 180)
        ExifInterface.ORIENTATION_ROTATE_270 -> _bitmap = rotateBitmap(_bitmap, 270)
        else -> {
        }
    }

    return _bitmap
}

/**
 * Parses this text with the given pattern in the device locale; text that does not fit the
 * pattern throws a ParseException.
 */
fun String.toDate(format: String): Date = SimpleDateFormat(format, Locale.getDefault()).parse(this)

fun readBytes(uri: Uri, context: Context): ByteArray? {
    // The whole content is loaded into memory; null when the resolver gives no stream.
    return context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
}

fun formatDateLocalized(date: Date?, tzString: String?): String {
    val format = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())
    // Unlike formatIsoDate, an empty zone string is also ignored here and the device zone is kept.
    if (!tzString.isNullOrEmpty())
        format.timeZone = TimeZone.getTimeZone(tzString)
    return if (date == null) "" else format.format(date) ?: ""
}

fun Long.timeAgo(context: Context): String {
    // The receiver is epoch milliseconds. A month is taken as 30 days and a year as 360, so 45
    // days gives "1 month" and 400 days gives "1 year". Under a minute yields quantity 0, and a
    // future time gives negative values that reach the minutes branch.
    val milliSeconds = Date().time - this // elapsed time in millis
    var seconds = milliSeconds / 1000
    var minutes = seconds / 60
    var hours = minutes / 60
    var days = hours / 24
    var months = days / 30
    var years = months / 12
    return when {
        years > 0 -> context.resources.getQuantityString(
            R.plurals.duration_years_ago,
            (years).toInt(),
            (years).toInt()
        )
        months > 0 -> context.resources.getQuantityString(
            R.plurals.duration_months_ago,
            (months).toInt(),
            (months).toInt()
        )
        days > 0 -> context.resources.getQuantityString(
            R.plurals.duration_days_ago,
            (days).toInt(),
            (days).toInt()
        )
        hours > 0 -> context.resources.getQuantityString(
            R.plurals.duration_hours_ago,
            (hours).toInt(),
            (hours).toInt()
        )
        else -> context.resources.getQuantityString(
            R.plurals.duration_minutes_ago,
            (minutes).toInt(),
            (minutes).toInt()
        )
    }
}

fun Uri?.getDisplayName(context: Context): String? {
    if(this != null) {
        context.contentResolver.query(this, null, null, null, null)?.let {
            // A query with no rows returns null after closing the cursor; a null receiver or a
            // null cursor also yields null.
            if (!it.moveToFirst()) {
                it.close()
                return null
            }
            val displayName = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            it.close()
            return displayName
        }
    }
    return null
}

fun Date?.formatDate(): String {
    // Accepts null and returns an empty string, while formatTime below requires a non-null Date.
    return if (this == null) "" else DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(this) ?: ""
}

fun Date.formatTime(): String {
    return DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.getDefault()).format(this) ?: ""
}

fun TextView.setTextOrHide(value: String?) {
    // TextUtils.isEmpty is true for both null and "". Hiding leaves the previous text in the view,
    // so a later show must set new text.
    if (!TextUtils.isEmpty(value)) {
        text = value
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
    }
}

/**
 * Every matching branch returns true, so their order does not change the result.
 */
fun Throwable.isAppInternalException(): Boolean = when {
    this.isNetworkException() -> true
    this.isTokenExpiredException() -> true
    this is SSLPeerUnverifiedException -> true
    else -> false
}

fun isSamsungFlagship(): Boolean {
    when {
        // Substring matching also catches variants with carrier prefixes or region suffixes, such
        // as "SM-G960F" or "SAMSUNG-SM-G960U".
        android.os.Build.MODEL.contains("SM-G960") -> return true
        android.os.Build.MODEL.contains("SM-G965") -> return true
        android.os.Build.MODEL.contains("SM-N950") -> return true
        android.os.Build.MODEL.contains("SM-G950") -> return true
        android.os.Build.MODEL.contains("SM-G955") -> return true
        android.os.Build.MODEL.contains("SM-N930") -> return true
        android.os.Build.MODEL.contains("SM-G930") -> return true
        android.os.Build.MODEL.contains("SM-G935") -> return true
        android.os.Build.MODEL.contains("SM-G891A") -> return true
        android.os.Build.MODEL.contains("SM-G920") -> return true
        android.os.Build.MODEL.contains("SM-G925") -> return true
        else -> return false
    }
}

fun isLegacyNexus5(): Boolean {
    return when {
        android.os.Build.MODEL == "SAMSUNG-SM-G920A" -> false
        android.os.Build.MODEL == "SAMSUNG-SM-G900A" -> false
        // Only a "Nexus 5" on API 21 or 22 returns true; any other model or API level returns
        // false.
        android.os.Build.MODEL == "Nexus 5" && android.os.Build.VERSION.SDK_INT == 21 -> true
        android.os.Build.MODEL == "Nexus 5" && android.os.Build.VERSION.SDK_INT == 22 ->  true
        else -> false
    }
}

/**
 * An is-check, so subclasses of NoNetworkConnectivityException count too; the same holds for
 * TokenException below.
 */
fun Throwable.isNetworkException(): Boolean = this is NoNetworkConnectivityException

fun Throwable.isTokenExpiredException(): Boolean = this is TokenException
