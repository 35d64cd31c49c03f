/*
 * A static logging facade. When enabled, each message goes to logcat, tagged with the calling
 * class and method. It is also queued as a timestamped entry on a background worker, created on
 * first use, that writes it to the log file. copyLogFile waits for that queue to flush, then
 * copies the file's tail while holding the shared file lock.
 */
package app.overlay;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class Logger {
    public static boolean enabled;

    public static LogBuffer fileLogger = new LogBuffer();

    /**
     * Null messages are dropped. Args are applied with String.format only when some are given, so
     * a message containing % with no args is printed as it is.
     */
    public static void log(int logLevel, String logMessage, Object... args) {
        if (logMessage == null)
            return;

        if (enabled) {
            try {
                StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
                String tag = "WalkMeSDK: ";

                String textToLog;
                StackTraceElement caller = null;

                // Scans from index 2 for the first frame outside Logger, so the tag names the real
                // caller. If every remaining frame belongs to Logger, nothing is logged.
                if (stackTraceElements.length > 2) {
                    for (int i = 2; i < stackTraceElements.length; i++) {
                        if (!stackTraceElements[i].getClassName().equals(Logger.class.getCanonicalName())) {
                            caller = stackTraceElements[i];
                            break;
                        }
                    }

                    if (caller == null) {
                        return;
                    }

                    tag += caller.getClassName();
                    textToLog = caller.getMethodName() + "(): " + logMessage;

                } else {
                    textToLog = "noMethodFound() " + logMessage;
                }

                if (args != null && args.length > 0) {
                    Log.println(logLevel, tag, String.format(textToLog, args));
                } else {
                    Log.println(logLevel, tag, textToLog);
                }


                final String fullText;
                if (args != null && args.length > 0) {
                    fullText = String.format(textToLog, args);
                } else {
                    fullText = textToLog;
                }

                // the line is written to the log file on a background worker
                LogBuffer buffer = Logger.fileLogger;
                LogEntry entry = new LogEntry(logLevel, tag + ": " + fullText, System.currentTimeMillis());
                // The worker is created on first use and reused for every later entry.
                if (buffer.worker == null) {
                    buffer.worker = new BackgroundWorker("FileLogger");
                }
                buffer.worker.post(new QueueTask(buffer, entry));
            } catch (Exception e) {
                // Any Exception raised while logging is swallowed, so a log call does not throw
                // one to its caller.
                e.getMessage();
            }
        }
    }


    public static File copyLogFile() {
        File copy = null;

        try {
            // Pending lines are flushed first, and the flush awaited, so the copy includes them.
            Logger.fileLogger.flushLines().get();

            LogBuffer.fileLock.acquire();
            Context context = ActivityLifecycleTracker.getInstance().getCurrentActivity();

            // With no current activity there is no files directory to use, and the method returns
            // null.
            if (context != null) {
                File logFile = new File(context.getFilesDir(), LogBuffer.logFileName);

                copy = new File(context.getFilesDir(), "copy_" + LogBuffer.logFileName);
                Logger.fileLogger.copyTail(logFile, copy);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            LogBuffer.fileLock.release();
        }

        return copy;
    }

    public static void logException(Exception e) {
        if (enabled) {
            e.printStackTrace();
        }
    }
}
