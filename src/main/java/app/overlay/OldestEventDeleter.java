/*
 * Deletes the first file that OfflineEventStore.listEventFiles returns; does nothing when the
 * listing is null or empty and only logs any exception.
 */
package app.overlay;

import java.io.File;

import app.helpers.CommonHelpers;

public class OldestEventDeleter implements Runnable {

    public final OfflineEventStore queue;

    public OldestEventDeleter(OfflineEventStore q) {
        queue = q;
    }

    @Override
    public void run() {
        try {
            final File[] listEventFiles = queue.listEventFiles();
            if (listEventFiles != null && listEventFiles.length != 0) {
                // Which event this removes depends entirely on the order listEventFiles returns,
                // and the delete result is not checked.
                listEventFiles[0].delete();
            }
        } catch (Exception e) {
            Logger.log(6, CommonHelpers.appendExceptionLocalized(e,
                    CommonHelpers.newBuilderWithString("Couldn't delete event file: ")));
        }
    }
}
