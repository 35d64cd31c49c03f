package app.overlay;

import android.util.Log;

import java.io.File;

/**
 * Deletes the stored event files older than the store's retention limit (days, by modification
 * time); runs on its own thread when the store is created.
 */
public class OldEventFileCleaner implements Runnable {

    public final OfflineEventStore store;

    public OldEventFileCleaner(OfflineEventStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        try {
            File[] files = store.listEventFiles();
            if (files == null) return;
            long oldest = System.currentTimeMillis() - store.retentionLimit * 24L * 60 * 60 * 1000;
            for (File file : files) {
                if (file.lastModified() < oldest) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            Logger.log(Log.ERROR, "Couldn't delete old event files: " + e.getLocalizedMessage());
        }
    }
}
