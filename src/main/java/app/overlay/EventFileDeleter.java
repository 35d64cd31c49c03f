/*
 * Runnable that deletes every file the offline event store lists, logging and stopping at the
 * first exception.
 */
package app.overlay;

import android.util.Log;

import app.helpers.CommonHelpers;

import java.io.File;

public class EventFileDeleter implements Runnable {
    public final OfflineEventStore eventFileStore;

    public EventFileDeleter(OfflineEventStore eventFileStore) {
        this.eventFileStore = eventFileStore;
    }

    @Override
    public void run() {
        try {
            Logger.log(Log.INFO, "Offline - feature flag - delete all files");
            File[] allFiles = eventFileStore.listEventFiles();
            // A null or empty listing means there is nothing to delete.
            if (allFiles == null || allFiles.length == 0) return;
            // Each delete result is ignored, so a file that can't be deleted stays in place
            // without any log entry.
            for (File file : allFiles) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        } catch (final Exception e) {
            Logger.log(Log.ERROR, CommonHelpers.appendExceptionLocalized(e, new StringBuilder("Couldn't delete event file: ")));
        }
    }
}
