/*
 * Holds one log record with its level, message and millisecond timestamp, and renders it as a
 * single text line.
 */
package app.overlay;

import android.text.format.DateFormat;
import android.util.Log;

import java.util.Calendar;

public class LogEntry {
    public int level;
    public String message;
    public long timestamp;

    public LogEntry(int level, String message, long timestamp) {
        this.level = level;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(this.timestamp);
        // Uses the device's default time zone, because the Calendar comes from
        // Calendar.getInstance.
        CharSequence timeStr = DateFormat.format("dd-MM-yyyy HH:mm:ss", cal);

        String errorLevelStr = "";
        // Only Log.ERROR gets a prefix; other levels leave it empty, which puts a double space
        // before the message.
        if (this.level == Log.ERROR) {
            errorLevelStr = "ERROR:";
        }

        return String.format("%s : %s %s", timeStr.toString(), errorLevelStr, this.message);
    }
}
