/*
 * Deletes one stored event file when the offline store holds more files than its sizeLimit. It
 * lists the files twice and deletes the first entry of the second listing, so with a limit of 10
 * and 12 files one run leaves 11. Errors are logged, not thrown.
 */
package app.overlay;

import android.util.Log;

import java.io.File;

public class EventFileTrimmer implements Runnable {

    public final OfflineEventStore fileStore;

    public EventFileTrimmer(OfflineEventStore fileStore) {
        this.fileStore = fileStore;
    }

    @Override
    public void run() {
        try {
            File[] storedFiles = fileStore.listEventFiles();
            if (storedFiles != null && storedFiles.length > fileStore.sizeLimit) {
                File[] files = fileStore.listEventFiles();
                if (files != null && files.length > 0) {
                    files[0].delete();
                    Logger.log(Log.INFO, "Offline - deleted a file after reaching max size allowed");
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Couldn't delete event file: " + e.getLocalizedMessage());
        }
    }
}
