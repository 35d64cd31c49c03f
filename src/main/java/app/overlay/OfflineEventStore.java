/*
 * Buffers events in memory, writes them as encrypted JSON arrays to files under the app's files
 * directory, and reads back the oldest file. addEvent fills pendingEvents and calls flushToFile
 * once the flush threshold is reached; flushToFile serialises and encrypts the buffer, and
 * writeFile stores it, clearing the buffer only after the file is closed. The directory path is
 * static, so it is shared by every instance and set by whichever constructor last found a context.
 * A size limit or flush threshold of zero switches the store into offline mode, in which addEvent
 * drops every event.
 */
package app.overlay;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfflineEventStore {
    /**
     * Events waiting to be flushed; replaced by a new list after each completed write.
     */
    public ArrayList<JSONObject> pendingEvents;
    public int retentionLimit;
    public int sizeLimit;
    public int flushThreshold;
    public StringCipher cipher;
    /**
     * Set only in the constructor; when true, addEvent ignores incoming events.
     */
    public boolean offlineMode;

    public static String eventsDirectory;
    public static final Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

    public OfflineEventStore(int retentionLimit, int sizeLimit, int flushThreshold) {
        Application app = WalkMeSdk.getApplication();
        // Falls back to the current activity when the application is unavailable; with neither,
        // there is no cipher, so flushToFile writes nothing and readEvents returns null.
        Context context = app != null ? app.getApplicationContext() : ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (context != null) {
            this.cipher = new StringCipher(context);
            eventsDirectory = context.getFilesDir().toString() + "/events";
        }
        pendingEvents = new ArrayList<>();
        this.retentionLimit = retentionLimit;
        this.sizeLimit = sizeLimit;
        this.flushThreshold = flushThreshold;
        // Either limit at zero sets offline mode and starts EventFileDeleter; otherwise
        // OldEventFileCleaner runs. Each runs on its own thread, so the constructor does not wait
        // for file work.
        if (sizeLimit == 0 || flushThreshold == 0) {
            new Thread(new EventFileDeleter(this)).start();
            offlineMode = true;
        } else {
            new Thread(new OldEventFileCleaner(this)).start();
        }
    }

    public void flushToFile() {
        synchronized (this) {
            if (!pendingEvents.isEmpty()) {
                synchronized (this) {
                    // EventFileTrimmer starts on its own thread before the new file is written, so
                    // it runs alongside the write.
                    new Thread(new EventFileTrimmer(this)).start();
                }
                try {
                    if (!TextUtils.isEmpty(eventsDirectory)) {
                        new File(eventsDirectory).mkdirs();
                    }
                    utcCalendar.setTime(new Date());
                    // File names are whole UTC seconds. Example: a clock of 12,345,678 ms gives
                    // the name 12345, so two flushes within the same second target the same file.
                    long currentTimeUTC = utcCalendar.getTimeInMillis() / 1000;
                    String stringFileUTC = Long.toString(currentTimeUTC);
                    String str = new JSONArray(pendingEvents).toString();
                    if (this.cipher != null) {
                        String str1 = this.cipher.encrypt(str);
                        if (!TextUtils.isEmpty(str1)) {
                            if (!TextUtils.isEmpty(eventsDirectory)) {
                                writeFile(eventsDirectory + "/" + stringFileUTC, str1);
                            }
                        }
                    }
                } catch (JSONException e) {
                    Logger.log(Log.ERROR, "Couldn't create events directory: " + e.getLocalizedMessage());
                } catch (Exception e) {
                    Logger.log(Log.ERROR, "Couldn't encrypt events file: " + e.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * Overwrites any existing file at the path with the whole string.
     */
    public final void writeFile(String path, String str) {
        try {
            FileWriter fstream = new FileWriter(path);
            BufferedWriter out = new BufferedWriter(fstream);
            out.write(str);
            // The buffer is cleared only after the file is closed, so a failed write keeps the events.
            out.close();
            pendingEvents = new ArrayList<>();
            Logger.log(Log.INFO, "Offline - flushed events to file successfully");
        } catch (IOException e1) {
            Logger.log(Log.ERROR, "Couldn't write events to file: " + e1.getLocalizedMessage());
        }
    }

    public void addEvent(JSONObject event) {
        try {
            if (!offlineMode) {
                // Each stored event is tagged with offline set to "1" before it is buffered.
                event.put("offline", "1");
                pendingEvents.add(event);
                Logger.log(Log.INFO, "Offline - added event of type: " + event.optString("type"));
                // A flush fires whenever the count reaches or exceeds the threshold.
                if (pendingEvents.size() >= flushThreshold) {
                    flushToFile();
                }
            }
        } catch (JSONException e) {
            Logger.log(Log.ERROR, "Could not add offline event: " + e.getLocalizedMessage());
        }
    }

    public JSONArray readEvents() {
        try {
            File[] files = listEventFiles();
            if (files != null && files.length != 0) {
                if (TextUtils.isEmpty(eventsDirectory)) {
                    return null;
                }
                // Files arrive sorted by ascending modification time, so index 0 is the oldest;
                // only that one file is read per call.
                String oldestName = files[0].getName();
                File file = files[0];
                byte[] bytes = new byte[(int) file.length()];
                try (FileInputStream in = new FileInputStream(eventsDirectory + "/" + oldestName)) { in.read(bytes); }
                String fileData = new String(bytes);
                // Without a cipher nothing can be decrypted, so null is returned, as for a missing
                // directory or when there are no files.
                if (this.cipher != null) {
                    String data = this.cipher.decrypt(fileData);
                    return new JSONArray(data);
                }
                return null;
            } else {
                return null;
            }
        } catch (IOException | JSONException e) {
            Logger.log(Log.ERROR, "Couldn't read events from file: " + e.getLocalizedMessage());
            return null;
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Couldn't decrypt events file: " + e.getLocalizedMessage());
            return null;
        }
    }

    /**
     * Returns null rather than an empty array when the directory is unset, cannot be listed or is
     * empty.
     */
    public final File[] listEventFiles() {
        if (TextUtils.isEmpty(eventsDirectory)) {
            return null;
        }
        File dir = new File(eventsDirectory);
        File[] files = dir.listFiles();
        if (files == null || files.length == 0) {
            return null;
        }
        Arrays.sort(files, new Comparator() {
            @Override
            public int compare(Object lhs, Object rhs) {
                File file1 = (File) lhs;
                File file2 = (File) rhs;
                return Long.valueOf(file1.lastModified()).compareTo(file2.lastModified());
            }
        });
        return files;
    }
}
