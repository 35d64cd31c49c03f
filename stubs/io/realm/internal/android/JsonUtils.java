// Stand-in for Realm Java's io.realm.internal.android.JsonUtils: JSON values to dates and bytes.
package io.realm.internal.android;

import android.util.Base64;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date text must be plain milliseconds, "/Date(ms)/" or one of two fixed patterns read as UTC,
 * while Realm's own parser also takes ISO-8601 zone offsets.
 */
public class JsonUtils {
    private JsonUtils() {}

    /** Milliseconds as a number, "/Date(ms)/", or an ISO-8601 date-time in UTC. */
    public static Date stringToDate(String date) {
        if (date == null || date.length() == 0) return null;
        String text = date.startsWith("/Date(") && date.endsWith(")/") ? date.substring(6, date.length() - 2) : date;
        try {
            return new Date(Long.parseLong(text));
        } catch (NumberFormatException notMillis) {
            SimpleDateFormat format = new SimpleDateFormat(text.length() > 19 ? "yyyy-MM-dd'T'HH:mm:ss.SSS" : "yyyy-MM-dd'T'HH:mm:ss", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(text);
            } catch (ParseException e) {
                throw new IllegalArgumentException("Unparseable date: " + date, e);
            }
        }
    }

    public static byte[] stringToBytes(String str) {
        if (str == null || str.length() == 0) return new byte[0];
        return Base64.decode(str, Base64.DEFAULT);
    }
}
