/*
 * A Future that passes itself to a StatusListener and then waits, up to a timeout, for a string
 * result. Only the timed get works. The untimed get throws, and cancellation is never possible.
 * Whoever completes it sets result and done and counts down the latch; nothing in this class sets
 * them.
 */
package app.channel;

import android.text.TextUtils;

import iot.payload.cache.StatusListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class PendingResult implements Future {

    public final StatusListener sender;
    /**
     * A count of one means a single countDown releases the waiting get.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    public String result;
    public boolean done;

    public PendingResult(StatusListener sender) {
        this.sender = sender;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation is refused, so a caller can only wait for the timeout.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    @Override
    public Object get() throws ExecutionException {
        // The untimed get always throws, so callers must use the timed one.
        throw new ExecutionException(new IllegalStateException("Method is not supported"));
    }

    @Override
    public String get(long timeout, TimeUnit unit)
            throws InterruptedException {
        // The listener is notified on every call, before any waiting.
        sender.onStatus(new FutureHolder(this));
        // A null or empty result triggers the wait. The await's timeout outcome is ignored, so
        // result may still be null when returned.
        if (TextUtils.isEmpty(result))
            // wait until the result arrives or the timeout passes
            latch.await(timeout, unit);
        return result;
    }

}
