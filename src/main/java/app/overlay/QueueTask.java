/*
 * Appends one log entry's text to the owning buffer's line array at the next pending slot, and
 * flushes the buffer when the count reaches 200.
 */
package app.overlay;

import android.util.Log;

public class QueueTask implements Runnable {
    public final LogEntry item;
    public final LogBuffer owner;

    public QueueTask(LogBuffer owner, LogEntry item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void run() {
        try {
            // getAndIncrement claims the slot, so the entry lands at the old count.
            owner.logLines[owner.pendingCount.getAndIncrement()] = item.toString();
            // Flush once 200 lines are buffered
            if (owner.pendingCount.get() == 200) {
                owner.flushLines();
            }
        } catch (final Exception e) {
            Logger.log(Log.ERROR, e.getMessage());
        }
    }
}
