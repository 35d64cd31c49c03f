package app.overlay;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

public class LogBuffer implements BroadcastHub.EventListener {

    //region Static Fields
    public static String logFileName = "WMLogger.txt";
    /**
     * A single permit, so appending and reading the log file exclude each other.
     */
    public static Semaphore fileLock = new Semaphore(1); // lock file from reading and writing at the same time
    //endregion

    //region Public Fields
    public AtomicInteger pendingCount;
    public long maxLogBytes;
    public LogFlushTask flushTask;
    public BackgroundWorker worker;
    public String[] logLines;
    //endregion

    //region Constructor
    public LogBuffer() {
        // Set the default values
        this.pendingCount = new AtomicInteger(0);
        // About 5 MB. copyTail keeps at most this many trailing bytes.
        this.maxLogBytes = 5000000L;
        this.flushTask = null;
        // 200 slots. Unfilled slots stay null and are skipped when written.
        this.logLines = new String[200];
        BroadcastHub.instance.register(this, "walkme.sdk.IS_APP_FOREGROUND");
    }
    //endregion

    //region Public Methods

    // Copy the last maxLogBytes bytes from a file
    public final void copyTail(File source, File target) {
        try {
            // skip to maxLogBytes bytes from the end of the file
            try (RandomAccessFile randomAccessFrom = new RandomAccessFile(source, "r")) {
                // Example: for a 7,000,000 byte file, skip becomes 2,000,000 and the last 5,000,000
                // bytes are copied. Smaller files are copied whole, and the target is overwritten.
                long skip = randomAccessFrom.length() - this.maxLogBytes;
                skip = skip > 0 ? skip : 0;
                randomAccessFrom.seek(skip);

                // copy the remaining bytes to the target file
                try (OutputStream writeTo = new FileOutputStream(target)) {
                    byte[] bytes = new byte[1024];
                    int length;
                    while ((length = randomAccessFrom.read(bytes)) > 0) {
                        writeTo.write(bytes, 0, length);
                    }
                    writeTo.close();
                }
                randomAccessFrom.close();
            }

        } catch (Exception ex) {
            // errors are not logged here
            ex.getMessage();
        }
    }

    public final LogFlushTask flushLines() {
        LogFlushTask task = new LogFlushTask();
        // The array is wrapped so the varargs call delivers it as params[0]. The field is then
        // replaced, so the task alone owns the flushed lines.
        task.execute(new String[][]{this.logLines});

        this.logLines = new String[200];
        this.pendingCount.set(0);
        return task;
    }

    public static class LogFlushTask extends AsyncTask<Object, Void, Void> {

        @Override
        public Void doInBackground(Object... params) {
            String[] lines = (String[]) params[0];
            if (lines == null)
                return null;
            Context context = WalkMeSdk.getApplication();
            if (context == null)
                return null;

            try {
                fileLock.acquire();
                try {
                    File outputFile = new File(context.getFilesDir(), logFileName);
                    if (!outputFile.exists())
                        outputFile.createNewFile();

                    // Append mode, so lines accumulate across flushes.
                    try (FileOutputStream output = new FileOutputStream(outputFile, true);
                         OutputStreamWriter writer = new OutputStreamWriter(output)) {
                        for (String line : lines) {
                            if (line != null) {
                                writer.append(line).append("\n");
                            }
                        }

                        // close file when done
                        writer.close();
                        output.close();
                    }
                } finally {
                    // Released in finally, so a failed write cannot leave the file locked.
                    fileLock.release();
                }

            } catch (Exception ex) {
                // errors are not logged here
                ex.getMessage();
            }

            return null;
        }
    }
    //endregion

    //region Override Event Listener Methods

    /**
     * An Event listener method to handle broadcast messages.
     *
     * @param broadcast The message sent.
     * @param extras    Relevant values to the message.
     */
    @Override
    public void onEvent(String broadcast, Bundle extras) {
        if (broadcast.equals("walkme.sdk.IS_APP_FOREGROUND")) {
            // A missing extra counts as foreground, which means no flush.
            boolean isAppForeground = extras.getBoolean("walkme.sdk.IS_APP_FOREGROUND", true);
            if (!isAppForeground && Logger.enabled) {
                try {
                    this.flushLines();

                } catch (Exception ex) {
                    ex.getMessage();
                }
            }
        }
    }
    //endregion

}
