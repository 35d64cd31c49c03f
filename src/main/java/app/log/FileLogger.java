package app.log;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import app.utils.AppUtils;

import timber.log.Timber;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Writes log files under the app files directory. Size-based rotation runs on this logger's own
 * single thread.
 */
public class FileLogger extends Timber.Tree {

    /**
     * Log directory relative to the files directory: /package name/logs.
     */
    public static final String LOG_DIR = File.separator + Objects.requireNonNull(FileLogger.class.getPackage()).getName() + (File.separator + "logs");
    /**
     * Same as class simple name.
     */
    public static final String TAG = FileLogger.class.getSimpleName();
    /**
     * Maps android.util.Log priority constants to lower-case level names.
     */
    @SuppressLint("UseSparseArrays")
    public static final HashMap<Integer, String> LEVEL_NAMES = new HashMap<>();

    static {
        LEVEL_NAMES.put(Log.DEBUG, "debug");
        LEVEL_NAMES.put(Log.ERROR, "error");
        LEVEL_NAMES.put(Log.INFO, "info");
        LEVEL_NAMES.put(Log.WARN, "warn");
        LEVEL_NAMES.put(Log.VERBOSE, "verbose");
    }

    /**
     * Format 'Log' + date_time + '.xml', e.g. Log01-01-2018_12-30-56.xml
     */
    public final String fileName;
    /**
     * Resolves to filesDir + LOG_DIR, e.g. <filesDir>/app.log/logs for this package.
     */
    public final File logDir;
    public final Executor executor;
    /**
     * Size in bytes. Log rotation if a log file size is over or equal to this value.
     */
    public long maxBytes;
    /**
     * Set by rotateLogFile on the executor thread, so it is null until that task has run.
     */
    public File logFile;

    public FileLogger(Context context) {
        String appPackagePath = context.getFilesDir() + LOG_DIR;
        this.logDir = new File(appPackagePath);
        // 20 * 1024 * 1024 = 20971520 bytes.
        this.maxBytes = 20971520; // 20mb
        // hh is the 12-hour clock with no AM/PM field, so 00:30:56 and 12:30:56 on the same day
        // both give Log01-01-2018_12-30-56.xml.
        this.fileName = "Log" + new SimpleDateFormat("dd-MM-yyyy_hh-mm-ss", Locale.getDefault()).format(new Date()).concat(".xml");
        this.executor = Executors.newSingleThreadExecutor();
        // Rotation does file I/O, so it runs off the calling thread. Later work on the same
        // single-thread executor sees logFile already set.
        executor.execute(this::rotateLogFile);
    }

    /**
     * Sets the log file: if the existing log file size is over or equal to {@code maxBytes},
     * it is renamed to a backup and a new one is created; if there is no log file, a new one is created.
     */
    public final void rotateLogFile() {

        // An existing .xml file in logDir is reused. A file named after this instance is created
        // only when none is found.
        File file = AppUtils.findFileWithExtension(logDir, ".xml");

        // A file under maxBytes is kept as is, even one created by an earlier run under another
        // name.
        if (file == null || !file.exists() || file.length() < maxBytes) {
            if (file == null || !file.exists()) {
                file = AppUtils.createFile(logDir + File.separator + fileName);
            }

            this.logFile = file;
            return;
        }

        // Only one backup is kept: an existing .bak is deleted before the current log is renamed.
        File bakFile = AppUtils.findFileWithExtension(logDir, ".bak");

        if (bakFile != null) {
            //noinspection ResultOfMethodCallIgnored
            bakFile.delete();
        }

        String absolutePath = file.getAbsolutePath();
        // Replaces the extension, e.g. .../Log01-01-2018_12-30-56.xml becomes
        // .../Log01-01-2018_12-30-56.bak.
        String backupPath = absolutePath.substring(0, absolutePath.lastIndexOf('.')) + ".bak";

        // renameTo reports failure by returning false rather than throwing. A new log file is
        // still created below.
        if (!file.renameTo(new File(backupPath))) {
            Timber.tag("Logger");
        }

        // The new file takes this instance's fileName, not the name of the file just rotated.
        this.logFile = AppUtils.createFile(logDir + File.separator + fileName);
    }

    /**
     * Appends one line per log call to logFile, on the executor, so it runs after rotateLogFile.
     */
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        executor.execute(() -> {
            try (FileWriter writer = new FileWriter(logFile, true)) {
                writer.write("<" + LEVEL_NAMES.get(priority) + " tag=\"" + tag + "\">" + message + "</" + LEVEL_NAMES.get(priority) + ">\n");
            } catch (IOException e) {
                Log.e(TAG, "Could not write log file", e);
            }
        });
    }
}
