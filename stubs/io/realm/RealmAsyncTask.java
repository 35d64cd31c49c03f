// Stand-in for Realm Java's io.realm.RealmAsyncTask: a running async transaction that can be cancelled.
package io.realm;

import java.util.concurrent.Future;

public class RealmAsyncTask {
    private final Future<?> future;
    private volatile boolean cancelled;

    RealmAsyncTask(Future<?> future) { this.future = future; }

    public void cancel() {
        future.cancel(true);
        cancelled = true;
    }

    public boolean isCancelled() { return cancelled; }
}
