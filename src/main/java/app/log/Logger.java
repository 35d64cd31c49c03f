package app.log;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.landalia.mobile.ontrack3.R;

import timber.log.Timber;

import java.util.List;

/**
 * Static entry point that installs one FileLogger per process.
 */
public class Logger {

    public static FileLogger instance;

    /**
     * Init {@link FileLogger}, which writes logs into the files.
     * After success init the first log message contains the core version,
     * the SDK api and the device.
     *
     * @param context See {@link Context}.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static synchronized void init(Context context) {
        String authority = context.getPackageName() + "." + context.getString(R.string.logger_file_provider_authority);

        // The synchronized method plus this null check make a repeated init only log a message.
        if (instance == null) {
            List<Timber.Tree> forest = Timber.forest();
            synchronized (forest) {
                Timber.uprootAll();
            }
            // The constructor only queues rotation, so the log file may not be set yet when the
            // message below is logged.
            instance = new FileLogger(context);
            Uri uri = Uri.fromFile(instance.logDir);
            Timber.plant(new Timber.DebugTree());
            Timber.plant(instance);
            // The version text is a fixed literal, while the API level and model are read at
            // runtime.
            log(LogLevel.INFO, "Core version: 1.1.1, SDK api " + Build.VERSION.SDK_INT + ", device " + Build.MODEL);
        } else {
            log(LogLevel.INFO, "Logger is already initialized!");
        }
    }

    public static void log(LogLevel level, String msg) {
        Timber.tag(null);
        level.ordinal();
    }

    /**
     * Same as {@link #log(LogLevel, String)}, under the given log tag.
     */
    public static void log(LogLevel level, String tag, String msg) {
        Timber.tag(tag);
        level.ordinal();
    }
}
